/*
 * Persists login state. It maps the stored user row to a User and back through the DatabaseManager
 * DAOs, keeps the current user id, email, username-memory flag and demo dates in
 * NHCSharedPreferences, and computes the remaining demo days. Saving a user picks a row to update,
 * writes the credentials and type, fills in names only where they are empty, stores the row, marks
 * it as current, and seeds meals and bolus when the user has none. The demo checks read the user
 * through the inherited getUser(), so a current user row must exist before they are called.
 */
package com.lanrevo.homecare.diabetcare.applogic.login;

import android.content.Context;

import com.zentetor.debugger.Debugger;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.NHCSharedPreferences;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;

import java.util.Date;

import javax.inject.Inject;

import mobility.insign.tools.utils.DateUtils;
import mobility.insign.tools.utils.TextUtils;

public class DefaultLoginStorage extends BaseStorage implements LoginStorage {

    /**
     * Day count reported before any demo dates are stored.
     */
    private static final int DEMO_DAY_COUNT = 60;

    @Inject
    public DefaultLoginStorage(Context context) {
        super(context);
    }

    // region User

    @Override
    public User user() {
        return userFrom(getUser());
    }

    /**
     * A null row gives a null User. A non-null row must have an id, because intValue() is called
     * on it.
     */
    private User userFrom(DbUser dbuser) {
        return dbuser == null
                ? null
                : User.builder()
                .id(dbuser.getId().intValue())
                .identifier(dbuser.getRemoteId())

                .email(dbuser.getEmail())
                .password(dbuser.getPassword())

                .lastName(dbuser.getLastname())
                .firstName(dbuser.getFirstname())

                .isActivated(dbuser.getType() == DbUser.Type.ACTIVATED)
                .build();
    }

    @Override
    public void user(User user) {
        // A stored row with remote id "DEMO" is taken first, so the logging-in user takes over
        // that row instead of getting a second one.
        DbUser dbUser = (DatabaseManager.getInstance().getUserDao().selectByRemoteId("DEMO"));
        if (dbUser == null) {
            // no demo user stored --> look for this user in the database
            dbUser = (DatabaseManager.getInstance().getUserDao().selectByRemoteId(user.identifier()));
            if (dbUser == null) {
                // this is a new user
                dbUser = new DbUser();
            } else {
                dbUser.setRemoteId(user.identifier());
            }
        } else {
            dbUser.setRemoteId(user.identifier());
        }

        dbUser.setEmail(user.email());
        dbUser.setPassword(user.password());

        // Whichever row was picked, it ends up carrying the incoming identifier.
        dbUser.setRemoteId(user.identifier());

        // A user who is not activated is stored with the DEMO type.
        dbUser.setType(user.isActivated() ? DbUser.Type.ACTIVATED : DbUser.Type.DEMO);

        // keep the names already stored locally
        if (TextUtils.isEmpty(dbUser.getFirstname())) {
            dbUser.setFirstname(user.firstName());
        }
        if (TextUtils.isEmpty(dbUser.getLastname())) {
            dbUser.setLastname(user.lastName());
        }

        DatabaseManager.getInstance()
                .getUserDao()
                .insertOrUpdate(dbUser);

        // These preferences record the row just saved as the current user.
        NHCSharedPreferences.setCurrentUserId(dbUser.getId());
        NHCSharedPreferences.setCurrentUserEmail(dbUser.getEmail());

        if (DatabaseManager.getInstance().getUserMealDAO().findForUser(dbUser).isEmpty()) {
            // a user without meals yet (a new row, or the DEMO row taken over) starts with the
            // catalog's meals and a bolus per meal time
            NHCApplication.appComponent().followUpUseCase().initIfFirstTime();
            NHCApplication.appComponent().bolusUseCase().initBolusIfNot();
        }
    }

    @Override
    public User userByEmail(String email) {
        // Returns null when no row has that email.
        DbUser dbUser = DatabaseManager.getInstance().getUserDao().selectByEmail(email);

        return userFrom(dbUser);
    }
    // endregion

    // region UserCustom

    @Override
    public void userCustom(UserCustom userCustom) {
        // Nothing is saved when the identifier is null or no row matches it.
        if (userCustom.identifier() != null) {
            DbUser user = DatabaseManager.getInstance().getUserDao().selectByRemoteId(userCustom.identifier());
            if (user != null) {
                user.setCustomLastname(userCustom.lastName());
                user.setCustomFirstname(userCustom.firstName());
                user.setAvatarPath(userCustom.avatarFilePath());
                user.setUpdatedAt(Debugger.currentDate());

                DatabaseManager.getInstance().getUserDao().insertOrUpdate(user);
            }
        }
    }

    @Override
    public UserCustom userCustom(String userid) {
        // Stays null when userid is null or unknown.
        UserCustom userCustom = null;
        if (userid != null) {
            DbUser user = DatabaseManager.getInstance().getUserDao().selectByRemoteId(userid);
            if (user != null) {
                userCustom = UserCustom.builder()
                        .identifier(userid)
                        .firstName(user.getCustomFirstname())
                        .lastName(user.getCustomLastname())
                        .avatarFilePath(user.getAvatarPath())
                        .build();
            }
        }
        return userCustom;
    }
    // endregion

    // region Properties

    @Override
    public boolean isUsernameMemorised() {
        return NHCSharedPreferences.isUsernameMemorised();
    }

    @Override
    public void setUsernameMemorised(boolean usernameMemorised) {
        NHCSharedPreferences.setUsernameMemorised(usernameMemorised);
    }
    // endregion

    // region demo

    @Override
    public boolean isUserDemo() {
        // True only for a DEMO-type row with at least one day left. getUser() must not return null
        // here.
        return getUser().getType() == DbUser.Type.DEMO && getUserDayCount() > 0;
    }

    @Override
    public int getUserDayCount() {
        // A stored "today" date replaces the real current date, so day counts can be computed
        // against a fixed day.
        Date today = getUserDemoToday();
        Date demoStart = getUserDemoStart();
        Date demoEnd = getUserDemoEnd();

        int days;
        // The demo counts as not started only when both dates are absent. The other path needs an
        // end date, because it passes demoEnd to the date helpers.
        if (demoStart == null && demoEnd == null) {
            // demo was not yet started
            days = DEMO_DAY_COUNT;
        } else {
            days = DateUtils.getNbDaysBetween(today, demoEnd);
            // The sign shows which side of the end date today is on. If getNbDaysBetween gives 5
            // and today is before the end, the result is 5; on or after the end it is -5, which
            // makes isUserDemo false.
            days = (today.before(demoEnd)) ? days : -days;
        }

        return days;
    }

    @Override
    public void setUserDemo(Date demoStart, Date demoEnd) {
        // Start and end are written together, so the pair stays consistent in preferences.
        NHCSharedPreferences.setDemoDates(demoStart, demoEnd);
    }

    @Override
    public Date getUserDemoStart() {
        return NHCSharedPreferences.getDemoStartDate();
    }

    @Override
    public Date getUserDemoEnd() {
        return NHCSharedPreferences.getDemoEndDate();
    }

    @Override
    public Date getUserDemoToday() {
        // The stored date, when present, wins over Debugger.currentDate().
        return NHCSharedPreferences.getTodayDate() != null ? NHCSharedPreferences.getTodayDate() : Debugger.currentDate();
    }
    // endregion
}
