/*
 * Reads a user's stored expiry-date records through the inherited repository, matching rows by
 * user and by aid kit. Both lookups swallow SQLException and return null instead, so callers must
 * treat null as either no data or a failed query.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.aidkit;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin.DbUserExpiryDate;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserExpiryDateDAO extends DAO<DbUserExpiryDate, Integer> {

    public UserExpiryDateDAO(DatabaseOpenHelper databaseHelper) {
        super(databaseHelper, DbUserExpiryDate.class);
    }

    /**
     * Returns the first row matching both user_id and aid_kit_id, or null when the list is null or
     * empty. If several rows match, the repository's result order decides which one comes back.
     */
    public DbUserExpiryDate selectBy(DbUser user, DbMaterial aidKit) {
        DbUserExpiryDate userExpiryDate;
        try {
            Repository.Parameter userParameter = new Repository.Parameter("user_id", user);
            Repository.Parameter aidKitParameter = new Repository.Parameter("aid_kit_id", aidKit);
            List<DbUserExpiryDate> data = getRepository().findAllBy(userParameter, aidKitParameter);
            userExpiryDate = (data == null || data.size() <= 0) ? null : data.get(0);
        } catch (SQLException e) {
            userExpiryDate = null;
        }
        return userExpiryDate;
    }

    /**
     * Unlike the two-key lookup, this returns the whole list for the user. Null here comes from a
     * failed query or a null repository result.
     */
    public List<DbUserExpiryDate> selectBy(DbUser user) {
        List<DbUserExpiryDate> data;
        try {
            Repository.Parameter userParameter = new Repository.Parameter("user_id", user);
            data = getRepository().findAllBy(userParameter);
        } catch (SQLException e) {
            data = null;
        }
        return data;
    }
}
