/*
 * Base for association rows keyed by a String id column, which ORMLite treats as the primary key
 * and indexes.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.common;

import com.j256.ormlite.field.DatabaseField;

public class AssociationData {

	public static final String COLUMN_ID = "id";
	public static final String COLUMN_FIRST_ID = "first_id";
	public static final String COLUMN_SECOND_ID = "second_id";
	
	@DatabaseField(columnName = COLUMN_ID, id = true, index = true)
	protected String id;

	public String getId() {
		return id;
	}
}
