/*
 * Base class for storages that gives subclasses the Android context, the current user read from
 * the database, and string resources looked up by name.
 */
package com.lanrevo.homecare.diabetcare.applogic.common;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.common.Resources;

public class BaseStorage {

    protected final Context context;

    protected BaseStorage(Context context) {
        this.context = context;
    }

    protected DbUser getUser(){
        int userId = NHCSharedPreferences.getCurrentUserId();
        DbUser dbUser = DatabaseManager.getInstance().getUserDao().select(userId);
        // When no user row matches the saved current id, a demo user with blank fields is inserted
        // and its id is saved as the current user id. Later calls then read that row instead of
        // inserting another.
        if (dbUser == null){
            dbUser = new DbUser();
            dbUser.setRemoteId("DEMO");
            dbUser.setEmail("");
            dbUser.setPassword("");
            dbUser.setFirstname("");
            dbUser.setLastname("");
            dbUser.setAvatarPath("");
            dbUser.setType(DbUser.Type.DEMO);
            DatabaseManager.getInstance().getUserDao().insert(dbUser);
            NHCSharedPreferences.setCurrentUserId(dbUser.getId());
        }
        return dbUser;
    }

    protected String string(String key) {
        return Resources.getStringResourceByName(this.context, key);
    }
}
