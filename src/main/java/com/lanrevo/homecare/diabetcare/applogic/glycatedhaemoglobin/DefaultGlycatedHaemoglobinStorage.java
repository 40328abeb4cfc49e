/*
 * Converts between GlycatedHaemoglobin values and DbUserGlycatedHaemoglobin records, going each
 * time to the DAO from DatabaseManager.getInstance() and scoping every query to getUser(). Saving
 * first selects the current user's record for the same withdrawal date and rewrites it when one
 * comes back; otherwise it builds a new record for that user. The record is then passed to
 * insertOrUpdate. Reads turn each record back into a GlycatedHaemoglobin that carries only its
 * date and percent.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin;

import android.content.Context;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycatedhaemoglobin.DbUserGlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class DefaultGlycatedHaemoglobinStorage extends BaseStorage implements GlycatedHaemoglobinStorage {

    @Inject
    public DefaultGlycatedHaemoglobinStorage(final Context context) {
        super(context);
    }

    @Override
    public void saveGlycatedHaemoglobin(final GlycatedHaemoglobin glycatedHaemoglobin) {
        final DbUserGlycatedHaemoglobin dbUserGlycatedHaemoglobin = dbUserGlycatedHaemoglobin(glycatedHaemoglobin);
        DatabaseManager.getInstance().getUserGlycatedHaemoglobinDAO().insertOrUpdate(dbUserGlycatedHaemoglobin);
    }

    @Override
    public List<GlycatedHaemoglobin> glycatedHaemoglobins() {
        final List<DbUserGlycatedHaemoglobin> dbUserGlycatedHaemoglobins = DatabaseManager.getInstance().getUserGlycatedHaemoglobinDAO().findForUser(getUser());
        // A null or empty DAO result gives a fresh empty ArrayList, so callers always get a list
        // they can sort or add to.
        if ((dbUserGlycatedHaemoglobins == null) || (dbUserGlycatedHaemoglobins.isEmpty())) {
            return Lists.newArrayList();
        } else {
            // Collections2.transform is a lazy view; copying it into an ArrayList converts every
            // record once and gives GlycatedHaemoglobinUseCase a mutable list to sort in place.
            return Lists.newArrayList(Collections2.transform(dbUserGlycatedHaemoglobins, new Function<DbUserGlycatedHaemoglobin, GlycatedHaemoglobin>() {
                @Override
                @Nullable
                public GlycatedHaemoglobin apply(final DbUserGlycatedHaemoglobin input) {
                    return (glycatedHaemoglobin(input));
                }
            }));
        }
    }

    @Override
    public GlycatedHaemoglobin glycatedHaemoglobin(final Date withdrawDate) {
        final DbUserGlycatedHaemoglobin dbUserGlycatedHaemoglobin = DatabaseManager.getInstance().getUserGlycatedHaemoglobinDAO().select(getUser(), withdrawDate);
        // Passes null through when the DAO returns no record for this user and date.
        return ((dbUserGlycatedHaemoglobin != null) ? glycatedHaemoglobin(dbUserGlycatedHaemoglobin) : null);
    }

    private DbUserGlycatedHaemoglobin dbUserGlycatedHaemoglobin(final GlycatedHaemoglobin glycatedHaemoglobin) {
        DbUserGlycatedHaemoglobin dbUserGlycatedHaemoglobin = DatabaseManager.getInstance().getUserGlycatedHaemoglobinDAO()
            .select(getUser(), glycatedHaemoglobin.withdrawalDate());
        // When no record exists for this date, a new one is created and bound to the current user
        // before its fields are filled in.
        if (dbUserGlycatedHaemoglobin == null) {
            dbUserGlycatedHaemoglobin = new DbUserGlycatedHaemoglobin().setUser(getUser());
        }
        // The date is set on a found record too, and percent is always overwritten, so the record
        // sent for a second save on the same date holds the new percent.
        dbUserGlycatedHaemoglobin.setWithdrawDate(glycatedHaemoglobin.withdrawalDate()).setPercent(glycatedHaemoglobin.percent());
        return dbUserGlycatedHaemoglobin;
    }

    /**
     * Only the date and percent are carried over; the record's user is dropped.
     */
    private GlycatedHaemoglobin glycatedHaemoglobin(final DbUserGlycatedHaemoglobin dbUserGlycatedHaemoglobin) {
        return (GlycatedHaemoglobin.builder().withdrawalDate(dbUserGlycatedHaemoglobin.getWithdrawDate()).percent(dbUserGlycatedHaemoglobin.getPercent()
        ).build());
    }
}
