/*
 * Binds the generic DAO directly to DbUserGlycemiaObjectif with Integer ids, instead of the
 * per-user base class that most DAOs here extend.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.dao.user.glycemiaobjectif;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseOpenHelper;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycemiaobjectif.DbUserGlycemiaObjectif;

public class UserGlycemiaObjectifDAO extends DAO<DbUserGlycemiaObjectif, Integer> {

    public UserGlycemiaObjectifDAO(DatabaseOpenHelper databaseHelper)
    {
        super(databaseHelper, DbUserGlycemiaObjectif.class);
    }
}
