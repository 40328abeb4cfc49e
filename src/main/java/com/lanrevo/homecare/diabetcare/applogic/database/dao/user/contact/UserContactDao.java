/*
 * Fetches a single contact belonging to a user through the user-entity base DAO, with contacts
 * keyed by Long ids.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.contact;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.contact.DbUserContact;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserContactDao extends BaseUserEntityDao<DbUserContact, Long> {

    public UserContactDao(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserContact.class);
    }

    /**
     * Matches on both id and user, so an id that belongs to another user's contact yields null
     * rather than that contact. Null is also returned when nothing matches or when the query
     * throws SQLException, whose stack trace is printed.
     */
    public DbUserContact select(DbUser dbUser, Long id) {
        DbUserContact result = null;
        Repository.Parameter params1 = new Repository.Parameter("id", id);
        Repository.Parameter params2 = new Repository.Parameter("user", dbUser);
        try {
            List<DbUserContact> results = getRepository().findAllBy(params1, params2);
            result = (results != null && !results.isEmpty()) ? results.get(0) : null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }
}
