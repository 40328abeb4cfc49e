package com.lanrevo.homecare.diabetcare.applogic.database.model.common;

import com.j256.ormlite.field.DatabaseField;

/**
 * Not a table itself. Subclass tables inherit the integer id column. The id is generated on
 * insert when it is null, and an id set beforehand, as for catalog rows, is kept.
 */
public class Data {

	public static final String COLUMN_ID = "id";

	@DatabaseField(columnName = COLUMN_ID, generatedId = true, allowGeneratedIdInsert = true)
	protected Integer id;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
