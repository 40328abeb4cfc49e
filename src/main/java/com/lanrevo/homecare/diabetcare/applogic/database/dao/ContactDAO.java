/*
 * DAO for DbContact rows with Integer ids; it adds nothing to the inherited insert, update, delete
 * and select operations.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.model.contact.DbContact;

public class ContactDAO extends DAO<DbContact, Integer>
{
    public ContactDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbContact.class);
    }

}
