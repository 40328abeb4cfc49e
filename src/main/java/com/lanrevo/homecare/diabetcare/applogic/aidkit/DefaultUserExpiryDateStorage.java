package com.lanrevo.homecare.diabetcare.applogic.aidkit;

import android.content.Context;

import com.zentetor.debugger.Debugger;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserExpiryDate;

/**
 * Reads and writes the current user's expiry date of one aid kit item.
 */
public class DefaultUserExpiryDateStorage extends BaseStorage {

    public DefaultUserExpiryDateStorage(Context context) {
        super(context);
    }

    /**
     * Returns null when the current user has no expiry date for this item.
     */
    public DbUserExpiryDate select(DbMaterial aidKit) {
        return DatabaseManager.getInstance().getUserExpiryDateDao().selectBy(getUser(), aidKit);
    }

    /**
     * Ties the row to the current user and stamps it before inserting or updating it.
     */
    public void update(DbUserExpiryDate userExpiryDate) {
        userExpiryDate.setUser(getUser());
        userExpiryDate.setUpdatedAt(Debugger.currentDate());
        DatabaseManager.getInstance().getUserExpiryDateDao().insertOrUpdate(userExpiryDate);
    }
}
