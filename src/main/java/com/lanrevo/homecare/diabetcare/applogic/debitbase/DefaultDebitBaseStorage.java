/*
 * Stores the current user's list of DebitBase intervals through the DatabaseManager DAOs and
 * records when that list was last written. Reading turns each of the user's rows into a DebitBase,
 * converting the stored minute values into Hour objects. Writing first unlinks every existing row
 * from the user. It then links back or creates a row for each incoming interval, calls cleanOlds,
 * and stamps the user's edit-info row with the current time. updateAt reads that stamp back,
 * giving null if no save has happened yet.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBase;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.debitbase.DbUserDebitBaseEditInfo;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultDebitBaseStorage extends BaseStorage implements DebitBaseStorage {

    @Inject
    public DefaultDebitBaseStorage(Context context) {
        super(context);
    }

    @Override
    public List<DebitBase> debitBases() {
        // Rows come back in whatever order the DAO gives; DebitBaseUseCase sorts them by start
        // time afterwards.
        final Collection<DbUserDebitBase> dbUserDebitBases = DatabaseManager.getInstance().getUserDebitBaseDao().findForUser(getUser());
        final List<DebitBase> debitBaseList = new ArrayList<>();
        for(DbUserDebitBase dbUserDebitBase : dbUserDebitBases) {
            // The row id is kept as the identifier so that a later save can find and update this
            // same row instead of inserting a copy.
            debitBaseList.add(DebitBase.builder()
                    .identifier(dbUserDebitBase.getId())
                    .from(Hour.create(dbUserDebitBase.getFromInMinutes()))
                    .to(Hour.create(dbUserDebitBase.getToInMinutes()))
                    .numberOfUnit(Float.valueOf(dbUserDebitBase.getNumberOfUnit()))
                    .build());
        }
        return debitBaseList;
    }

    @Override
    public void debitBases(List<DebitBase> debitBases) {
        final DbUser dbUser = getUser();

        Collection<DbUserDebitBase> dbUserDebitBases = DatabaseManager.getInstance().getUserDebitBaseDao().findForUser(dbUser);
        for(DbUserDebitBase dbUserDebitBase : dbUserDebitBases) {
            // Unlinking every row first means that any interval missing from the incoming list no
            // longer belongs to the user after the save. Rows that are kept get their user back in
            // the next loop.
            dbUserDebitBase.setUser(null);
            DatabaseManager.getInstance().getUserDebitBaseDao().insertOrUpdate(dbUserDebitBase);
        }

        for(DebitBase debitBase : debitBases) {
            DbUserDebitBase dbUserDebitBase = null;
            // New intervals have no identifier and skip the lookup. An identifier that matches no
            // row also falls through to a fresh DbUserDebitBase.
            if(debitBase.identifier() != null) {
                dbUserDebitBase = DatabaseManager.getInstance().getUserDebitBaseDao().select(debitBase.identifier());
            }
            if(dbUserDebitBase == null)
                dbUserDebitBase = new DbUserDebitBase();
            // timeInMinutes is called on both hours, so a null from or to would throw
            // NullPointerException; DebitBaseUseCase rejects such intervals before it calls this
            // method.
            dbUserDebitBase.setFromInMinutes(debitBase.from().timeInMinutes()).setToInMinutes(debitBase.to().timeInMinutes()).setNumberOfUnit(debitBase.numberOfUnit()).setUser(dbUser);
            DatabaseManager.getInstance().getUserDebitBaseDao().insertOrUpdate(dbUserDebitBase);
        }

        DatabaseManager.getInstance().getUserDebitBaseDao().cleanOlds();

        // There is one edit-info row per user, created on the first save and updated on later
        // ones.
        DbUserDebitBaseEditInfo dbUserDebitBaseEditInfo = DatabaseManager.getInstance().getUserDebitBaseEditInfoDAO().userDebitBaseEditInfo(getUser());

        if(dbUserDebitBaseEditInfo == null) {
            dbUserDebitBaseEditInfo = new DbUserDebitBaseEditInfo().setUser(getUser());
        }

        dbUserDebitBaseEditInfo.setUpdateAt(new Date());
        DatabaseManager.getInstance().getUserDebitBaseEditInfoDAO().insertOrUpdate(dbUserDebitBaseEditInfo);
    }

    @Override
    public Date updateAt() {
        DbUserDebitBaseEditInfo dbUserDebitBaseEditInfo = DatabaseManager.getInstance().getUserDebitBaseEditInfoDAO().userDebitBaseEditInfo(getUser());
        return dbUserDebitBaseEditInfo != null ? dbUserDebitBaseEditInfo.getUpdateAt() : null;
    }

}
