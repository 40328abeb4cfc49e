/*
 * Maps a row of the color table to a hex string, an optional default type and an update time,
 * persisted through ORMLite field annotations.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.color;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.Date;

/**
 * The table name comes from TABLE, so renaming that constant renames the mapped table.
 */
@DatabaseTable(tableName = DbColor.TABLE)
public class DbColor extends Data {
	public static final String TABLE = "color";
	public static final String COLUMN_HEX = "hex";
	public static final String COLUMN_DEFAULT_TYPE = "default_type";
	public static final String COLUMN_UPDATED_AT = "updated_at";
	
	@DatabaseField(columnName = COLUMN_HEX)
	private String hex;
	
	@DatabaseField(columnName = COLUMN_DEFAULT_TYPE)
	private String defaultType;

	@DatabaseField(columnName = COLUMN_UPDATED_AT)
	private Date updatedAt;

	/**
	 * ORMLite builds instances through this no-argument constructor when it reads rows.
	 */
	public DbColor(){
		
	}
	
	/**
	 * Neither value constructor sets updatedAt. It stays null until setUpdatedAt is called or a
	 * row is read.
	 */
	public DbColor(String hex){
		super();
		setHex(hex);
	}
	
	public DbColor(String hex, String defaultType){
		this(hex);
		setDefaultType(defaultType);
	}

	public String getHex() {
		return hex;
	}

	public void setHex(String hex) {
		this.hex = hex;
	}

	public String getDefaultType() {
		return defaultType;
	}

	public void setDefaultType(String defaultType) {
		this.defaultType = defaultType;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

}
