/*
 * Maps a contact row: first and last name, phone number, a localization key, an icon flag, an
 * ordering priority, and flags for whether the contact may be edited or removed. ORMLite reads and
 * writes each annotated field under the column name given by its matching constant.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.contact;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

/**
 * The table name is written here as a literal while TABLE repeats it, so both must be changed
 * together.
 */
@DatabaseTable(tableName = "contact")
public class DbContact extends Data {

	protected static final String TABLE = "contact";
	
	public static final String COLUMN_FIRSTNAME = "firstname";
	public static final String COLUMN_LASTNAME = "lastname";
	public static final String COLUMN_PHONE_NUMBER = "phone_number";
	public static final String COLUMN_LOCALIZATION_KEY = "localization_key";
	public static final String COLUMN_HAS_ICON = "has_icon";
	public static final String COLUMN_ORDER_PRIORITY = "order_priority";
	public static final String COLUMN_IS_REMOVABLE = "is_removable";
	public static final String COLUMN_IS_EDITABLE = "is_editable";
	
	/**
	 * Primitive booleans default to false, so a contact built with the name constructor is not
	 * editable, not removable and has no icon until the setters say otherwise.
	 */
	@DatabaseField(columnName = COLUMN_IS_EDITABLE)
	private boolean isEditable;
	
	@DatabaseField(columnName = COLUMN_IS_REMOVABLE)
	private boolean isRemovable;
		
	@DatabaseField(columnName = COLUMN_HAS_ICON)
	private boolean hasIcon;
	
	@DatabaseField(columnName = COLUMN_LOCALIZATION_KEY)
	private String localizationKey;
	
	/**
	 * This is a primitive, so a new contact starts at 0 until setOrderPriority is called.
	 */
	@DatabaseField(columnName = COLUMN_ORDER_PRIORITY)
	private int orderPriority;

	@DatabaseField(columnName = COLUMN_PHONE_NUMBER)
	private String phoneNumber;
	
	@DatabaseField(columnName = COLUMN_FIRSTNAME)
	private String firstname;
	
	@DatabaseField(columnName = COLUMN_LASTNAME)
	private String lastname;
	
	/**
	 * ORMLite needs this no-argument constructor to build contacts from rows; other code goes
	 * through the name constructor.
	 */
	protected DbContact() {
		super();
	}
	
	/**
	 * Leaves the phone number and localization key null and all flags false.
	 */
	public DbContact (String firstname, String lastname) {
		super();
		setFirstname(firstname);
		setLastname(lastname);
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setIsEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	public boolean isRemovable() {
		return isRemovable;
	}

	public void setIsRemovable(boolean isRemovable) {
		this.isRemovable = isRemovable;
	}


	public boolean isHasIcon() {
		return hasIcon;
	}

	public void setHasIcon(boolean hasIcon) {
		this.hasIcon = hasIcon;
	}

	public String getLocalizationKey() {
		return localizationKey;
	}

	public void setLocalizationKey(String localizationKey) {
		this.localizationKey = localizationKey;
	}

	public int getOrderPriority() {
		return orderPriority;
	}

	public void setOrderPriority(int orderPriority) {
		this.orderPriority = orderPriority;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}
	

}
