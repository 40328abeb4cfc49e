/*
 * Looks up the single replacement-scheme record stored for a user. It wraps the inherited
 * repository's multi-row query so callers get one entity or null.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.aidkit;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserReplacementScheme;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserReplacementSchemeDAO extends DAO<DbUserReplacementScheme, Integer> {

    public UserReplacementSchemeDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserReplacementScheme.class);
    }

    /**
     * Queries by user_id and keeps only the first row, ignoring any further rows for the same
     * user. A null or empty result and any SQLException all yield null, so a missing scheme and a
     * database error look the same.
     */
    public DbUserReplacementScheme selectBy(DbUser user) {
        DbUserReplacementScheme replacementScheme;
        try {
            Repository.Parameter userParameter = new Repository.Parameter("user_id", user);
            List<DbUserReplacementScheme> data = getRepository().findAllBy(userParameter);
            replacementScheme = (data != null && data.size() > 0) ? data.get(0) : null;
        } catch (SQLException e) {
            replacementScheme = null;
        }
        return replacementScheme;
    }
}
