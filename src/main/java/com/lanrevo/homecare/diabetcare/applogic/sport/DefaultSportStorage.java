/*
 * Maps sport and user-sport rows from the DatabaseManager DAOs to the Sport and UserSport value
 * types and back. Reads convert each DbSport or DbUserSport through sportFrom or userSportFrom,
 * and user-sport queries are limited to the user from getUser(). save either updates or inserts a
 * row, then reads it back through userSport, so callers get the stored form. A null DAO result
 * becomes null for sports() and for the date-range query, but an empty list for userSports().
 */
package com.lanrevo.homecare.diabetcare.applogic.sport;

import android.content.Context;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.sport.DbSport;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.sport.DbUserSport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultSportStorage extends BaseStorage implements SportStorage {

    @Inject public DefaultSportStorage(Context context) {
        super(context);
    }

    @Override public List<Sport> sports() {
        List<DbSport> dbSports = DatabaseManager.getInstance().getSportDao().selectAll();
        List<Sport> sports;
        // A null DAO result passes through as null rather than as an empty list, so callers must
        // check for it.
        if (dbSports == null) {
            sports = null;
        } else {
            sports = new ArrayList<>();
            for (DbSport dbSport : dbSports) {
                sports.add(sportFrom(dbSport));
            }
        }
        return sports;
    }

    @Override public Sport sport(Integer sportId) {
        DbSport dbSport = DatabaseManager.getInstance().getSportDao().select(sportId);
        // Returns null when select finds no row for the id.
        return dbSport == null ? null : sportFrom(dbSport);
    }

    @Override public UserSport userSport(Integer userSportId) {
        DbUserSport dbUserSport = DatabaseManager.getInstance().getUserSportDAO().select(userSportId);
        return dbUserSport == null ? null : userSportFrom(dbUserSport);
    }

    @Override public List<UserSport> userSports(Date startDate, Date endDate) {
        List<UserSport> userSports;

        // Loads every row for the current user and filters in memory. The range is exclusive at
        // both ends: with start 10:00 and end 12:00, a row updated at 11:00 is kept, but rows at
        // exactly 10:00 or 12:00 are dropped.
        List<DbUserSport> dbUserSports = DatabaseManager.getInstance().getUserSportDAO().selectAll(getUser());
        if(dbUserSports == null){
            userSports = null;
        }else {
            userSports = new ArrayList<>();
            for(DbUserSport dbUserSport : dbUserSports){
                if(dbUserSport.getUpdatedAt().after(startDate) && dbUserSport.getUpdatedAt().before(endDate)) {
                    userSports.add(userSportFrom(dbUserSport));
                }
            }
        }

        return userSports;
    }

    @Override public List<UserSport> userSports() {
        List<DbUserSport> dbUserSports = DatabaseManager.getInstance().getUserSportDAO().selectAll(getUser());
        // Unlike the ranged query, a null DAO result yields an empty list. Collections2.transform
        // gives a lazy view, and copying it into a new list runs userSportFrom once per row up
        // front.
        return dbUserSports == null ?
                new ArrayList<UserSport>() :
                Lists.newArrayList(Collections2.transform(dbUserSports, new Function<DbUserSport, UserSport>() {
                    @Nullable @Override public UserSport apply(@Nullable DbUserSport input) {
                        return userSportFrom(input);
                    }})
                );
    }

    @Override public UserSport save(UserSport userSport) {
        DbUserSport dbUserSport;

        // A known identifier updates the matching row. If no row matches, or the identifier is
        // null, a new row with the same field values is inserted instead.
        if (userSport.identifier() != null) {
            dbUserSport = DatabaseManager.getInstance().getUserSportDAO().select(userSport.identifier());
            if (dbUserSport != null) {
                // Every field is overwritten from the value object: duration is stored as
                // hour().timeInMinutes(), and the row is assigned to the current user.
                dbUserSport.setUpdatedAt(userSport.updatedAt());
                dbUserSport.setDuration(userSport.hour().timeInMinutes());
                dbUserSport.setSport(sportTo(userSport.sportIdentifier()));
                dbUserSport.setUser(getUser());
                DatabaseManager.getInstance().getUserSportDAO().update(dbUserSport);
            } else {
                dbUserSport = new DbUserSport();
                dbUserSport.setUpdatedAt(userSport.updatedAt());
                dbUserSport.setDuration(userSport.hour().timeInMinutes());
                dbUserSport.setSport(sportTo(userSport.sportIdentifier()));
                dbUserSport.setUser(getUser());
                DatabaseManager.getInstance().getUserSportDAO().insert(dbUserSport);
            }
        } else {
            dbUserSport = new DbUserSport();
            dbUserSport.setUpdatedAt(userSport.updatedAt());
            dbUserSport.setDuration(userSport.hour().timeInMinutes());
            dbUserSport.setSport(sportTo(userSport.sportIdentifier()));
            dbUserSport.setUser(getUser());
            DatabaseManager.getInstance().getUserSportDAO().insert(dbUserSport);
        }

        // Re-reads by the id now held on dbUserSport, so the result reflects the stored row, or is
        // null if select finds none.
        return userSport(dbUserSport.getId());
    }

    @Override public boolean delete(UserSport userSport) {
        // A null argument returns false without touching the DAO; otherwise the row is looked up
        // by identifier before deletion.
        return userSport != null ? DatabaseManager.getInstance().getUserSportDAO().delete(userSportTo(userSport)) : false;
    }

    private Sport sportFrom(DbSport dbSport) {
        return Sport.builder()
                .identifier(dbSport.getId())
                .name(dbSport.getName())
                .build();
    }

    private UserSport userSportFrom(DbUserSport dbUserSport) {
        // A row must carry a sport, because its id fills sportIdentifier, which build() requires.
        return UserSport.builder()
                .identifier(dbUserSport.getId())
                .updatedAt(dbUserSport.getUpdatedAt())
                .hour(Hour.create(dbUserSport.getDuration()))
                .sportIdentifier(dbUserSport.getSport().getId())
                .build();
    }

    private DbSport sportTo(Sport sport) {
        return sport.identifier() != null ? DatabaseManager.getInstance().getSportDao().select(sport.identifier()) : null;
    }

    private DbSport sportTo(Integer sportId) {
        // save uses this to attach the chosen sport to the row by id.
        return DatabaseManager.getInstance().getSportDao().select(sportId);
    }

    private DbUserSport userSportTo(UserSport userSport) {
        return userSport.identifier() != null ? DatabaseManager.getInstance().getUserSportDAO().select(userSport.identifier()) : null;
    }

    private DbUserSport userSportTo(Integer userSportId) {
        return DatabaseManager.getInstance().getUserSportDAO().select(userSportId);
    }
}
