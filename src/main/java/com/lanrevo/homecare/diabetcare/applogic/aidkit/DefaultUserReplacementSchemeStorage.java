package com.lanrevo.homecare.diabetcare.applogic.aidkit;

import android.content.Context;

import com.zentetor.debugger.Debugger;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserReplacementScheme;

/**
 * Reads and writes the current user's insulin replacement scheme; a user has at most one.
 */
public class DefaultUserReplacementSchemeStorage extends BaseStorage {

    public DefaultUserReplacementSchemeStorage(Context context) {
        super(context);
    }

    /**
     * Returns null when the current user has no scheme yet.
     */
    public DbUserReplacementScheme select() {
        return DatabaseManager.getInstance().getUserReplacementSchemeDao().selectBy(getUser());
    }

    /**
     * Ties the scheme to the current user and stamps it before inserting or updating it.
     */
    public void update(DbUserReplacementScheme userReplacementScheme) {
        userReplacementScheme.setUser(getUser());
        userReplacementScheme.setUpdatedAt(Debugger.currentDate());
        DatabaseManager.getInstance().getUserReplacementSchemeDao().insertOrUpdate(userReplacementScheme);
    }
}
