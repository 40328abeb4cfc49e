/*
 * Fetches one prescription for a user, filtered on a boolean flag column, through the inherited
 * repository; ids for this entity are Long.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.BaseUserEntityDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.material.DbUserPrescription;
import com.lanrevo.homecare.diabetcare.applogic.database.repository.Repository;

import java.sql.SQLException;
import java.util.List;

public class UserPrescriptionDAO extends BaseUserEntityDao<DbUserPrescription, Long> {

    public UserPrescriptionDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserPrescription.class);
    }

    /**
     * The flag goes into the "is_nestle_home_care" parameter and the DbUser object into "user". Of
     * the matching rows, only the one at index 0 is returned, so with several matches the others
     * are ignored.
     */
    public DbUserPrescription dbUserPrescription(DbUser dbUser, boolean isNestleHomecare) {

        DbUserPrescription dbUserPrescription = null;

        try {
            List<DbUserPrescription> dbUserPrescriptions = getRepository().findAllBy(
                    new Repository.Parameter("is_nestle_home_care", isNestleHomecare),
                    new Repository.Parameter("user", dbUser));

            if (dbUserPrescriptions != null && ! dbUserPrescriptions.isEmpty())
                dbUserPrescription = dbUserPrescriptions.get(0);
        } catch (SQLException e) {
            // The trace is printed and the method falls through to return null, so a failed query
            // looks the same to callers as no matching prescription.
            e.printStackTrace();
        }

        return  dbUserPrescription;
    }
}
