package com.lanrevo.homecare.diabetcare.applogic.database;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.ColorDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.ContactDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.DAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.EventCategoryDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.EventTypeDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.MaterialDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.MaterialModelDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.MealDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.MealTimeDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.RapidInsulinInjectionDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.RendezVousDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.TimeOfDayDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.UserDao;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.UserSportDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.aidkit.UserExpiryDateDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.aidkit.UserReplacementSchemeDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus.UserBolusCategoryDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus.UserBolusDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus.UserBolusEditInfoDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.bolus.UserSliceDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.catheter.UserDayCatheterDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.color.UserColorDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.contact.UserContactDao;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.debitbase.UserDebitBaseDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.debitbase.UserDebitBaseEditInfoDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup.UserDayMealTimeDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup.UserDayMealTimeEventDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup.UserMealDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.followup.UserMealTimeDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.glycatedhaemoglobin.UserGlycatedHaemoglobinDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.glycemiaobjectif.UserGlycemiaObjectifDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material.UserCatheterDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material.UserInsulinDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material.UserInsulinPumpDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.material.UserPrescriptionDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal.UserAlimentDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal.UserDayDao;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal.UserDayMealAlimentDAO;
import com.lanrevo.homecare.diabetcare.applogic.database.dao.user.meal.UserDayMealDao;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.meal.DbMealCategory;
import com.lanrevo.homecare.diabetcare.applogic.database.model.sport.DbSport;

/**
 * Process-wide holder of one database helper that hands out DAO objects built on it.
 */
public class DatabaseManager {
    /**
     * Log tag for the warning in openDatabase.
     */
    private static final String TAG = "DatabaseManager";
    private static DatabaseManager instance = null;
    private DatabaseOpenHelper databaseHelper = null;

    /**
     * Opening here means the instance returned by getInstance already holds a helper.
     */
    private DatabaseManager(Context context) {
        // open database at instantiation
        openDatabase(context);
    }

    /**
     * Creates the single instance on first call, with the application context. The check and the
     * assignment share the class lock, so two threads cannot both construct it.
     */
    public static DatabaseManager getInstance() {
        synchronized (DatabaseManager.class) {
            if (instance == null) {
                instance = new DatabaseManager(NHCApplication.getContext());
            }
        }
        return instance;
    }

    /**
     * When a helper is already held this only logs a warning and returns, so repeated calls do not
     * acquire extra helpers. OpenHelperManager counts getHelper calls, and each must be paired
     * with one releaseHelper.
     */
    public void openDatabase(Context context) {
        if (databaseHelper != null) {
            Log.w(TAG, "Can not open database. Database is already open!");
            return;
        }
        databaseHelper = OpenHelperManager.getHelper(context, DatabaseOpenHelper.class);
    }

    /**
     * Releases one use of the helper and clears the field, so a later openDatabase acquires it
     * again. Each call here should follow exactly one successful openDatabase to keep the
     * OpenHelperManager count balanced.
     */
    public void closeDatabase() {
        OpenHelperManager.releaseHelper();
        databaseHelper = null;
    }

    /**
     * Every getter builds a new DAO around the helper held at that moment. After closeDatabase the
     * field is null until openDatabase runs again, so reopen before asking for any DAO.
     */
    public MaterialDAO getMaterialDao() {
        return new MaterialDAO(databaseHelper);
    }

    public MaterialModelDAO getMaterialModelDao() {
        return new MaterialModelDAO(databaseHelper);
    }

    public ColorDAO getColorDao() {
        return new ColorDAO(databaseHelper);
    }

    public ContactDAO getContactDao() {
        return new ContactDAO(databaseHelper);
    }

    /**
     * Return event type DAO.
     *
     * @return event type DAO
     */
    public EventTypeDAO getEventTypeDao() {
        return new EventTypeDAO(databaseHelper);
    }

    /**
     * Return event category DAO.
     *
     * @return event category DAO
     */
    public EventCategoryDAO getEventCategoryDao() {
        return new EventCategoryDAO(databaseHelper);
    }

    /**
     * Return time of day DAO.
     *
     * @return time of day DAO
     */
    public TimeOfDayDAO getTimeOfDayDao() {
        return new TimeOfDayDAO(databaseHelper);
    }

    /**
     * Return meal category DAO.
     *
     * @return meal category DAO
     */
    public DAO<DbMealCategory, Integer> getMealCategoryDao() {
        // Tables without a dedicated DAO class use the generic DAO with an Integer id type, as
        // sport and alert do below.
        return new DAO<>(databaseHelper, DbMealCategory.class);
    }

    /**
     * Return meal dao.
     *
     * @return meal DAO
     */
    public MealDAO getMealDao() {
        return new MealDAO(databaseHelper);
    }

    /**
     * Return meal time DAO.
     *
     * @return meal time DAO
     */
    public MealTimeDAO getMealTimeDao() {
        return new MealTimeDAO(databaseHelper);
    }

    /**
     * Return sport DAO.
     *
     * @return sport DAO
     */
    public DAO<DbSport, Integer> getSportDao() {
        return new DAO<>(databaseHelper, DbSport.class);
    }

    /**
     * Return alert DAO.
     *
     * @return alert DAO
     */
    public DAO<DbAlert, Integer> getAlertDao() {
        return new DAO<>(databaseHelper, DbAlert.class);
    }

    /**
     * Return user bolus DAO.
     *
     * @return user bolus DAO
     */
    public UserBolusDAO getUserBolusDao() {
        return new UserBolusDAO(databaseHelper);
    }

    /**
     * Return user bolus edit info DAO.
     *
     * @return the user bolus edit info DAO.
     */
    public UserBolusEditInfoDAO getUserBolusEditInfoDAO() {
        return new UserBolusEditInfoDAO(databaseHelper);
    }

    /**
     * Return user bolus category DAO.
     *
     * @return the use bolus category DAO
     */
    public UserBolusCategoryDAO getUserBolusCategoryDao() {
        return new UserBolusCategoryDAO(databaseHelper);
    }

    /**
     * Return user slice DAO.
     *
     * @return the user slice DAO
     */
    public UserSliceDAO getUserSliceDao() {
        return new UserSliceDAO(databaseHelper);
    }

    /**
     * Return user glycemia objectif DAO.
     *
     * @return the user glycemia objectif DAO
     */
    public UserGlycemiaObjectifDAO getUserGlycemiaObjectifDao() {
        return new UserGlycemiaObjectifDAO(databaseHelper);
    }

    /**
     * Return user DAO.
     *
     * @return the user DAO
     */
    public UserDao getUserDao() {
        return new UserDao(databaseHelper);
    }

    /**
     * Return user debit base DAO.
     *
     * @return the user debit base DAO
     */
    public UserDebitBaseDAO getUserDebitBaseDao() {
        return new UserDebitBaseDAO(databaseHelper);
    }

    /**
     * Return user debit base edit info DAO.
     *
     * @return the user debit base edit info DAO.
     */
    public UserDebitBaseEditInfoDAO getUserDebitBaseEditInfoDAO() {
        return new UserDebitBaseEditInfoDAO(databaseHelper);
    }

    /**
     * Return user day DAO.
     *
     * @return the user day DAO.
     */
    public UserDayDao getUserDayDao() {
        return new UserDayDao(databaseHelper);
    }

    /**
     * Return user day meal DAO.
     *
     * @return user day meal DAO
     */
    public UserDayMealDao getUserDayMealDao() {
        return new UserDayMealDao(databaseHelper);
    }

    /**
     * Return user day meal aliment DAO.
     *
     * @return the user day meal aliment DAO
     */
    public UserDayMealAlimentDAO getUserDayMealAlimentDao() {
        return new UserDayMealAlimentDAO(databaseHelper);
    }

    /**
     * Return user aliment DAO.
     *
     * @return the user aliment DAO
     */
    public UserAlimentDAO getUserAlimentDao() {
        return new UserAlimentDAO(databaseHelper);
    }

    /**
     * Return user meal time DAO.
     *
     * @return the user meal time DAO
     */
    public UserMealTimeDAO getUserMealTimeDao() {
        return new UserMealTimeDAO(databaseHelper);
    }

    /**
     * Return user day meal time DAO.
     *
     * @return the user day meal time DAO
     */
    public UserDayMealTimeDAO getUserDayMealTimeDao() {
        return new UserDayMealTimeDAO(databaseHelper);
    }


    /**
     * Return user replacement scheme DAO.
     *
     * @return the UserReplacementScheme DAO
     */
    public UserReplacementSchemeDAO getUserReplacementSchemeDao() {
        return new UserReplacementSchemeDAO(databaseHelper);
    }

    /**
     * Return user expiry date DAO.
     *
     * @return the UserExpiryDate DAO
     */
    public UserExpiryDateDAO getUserExpiryDateDao() {
        return new UserExpiryDateDAO(databaseHelper);
    }

    /**
     * Return rapid insulin injection DAO.
     *
     * @return the RapidInsulinInjection DAO
     */
    public RapidInsulinInjectionDAO getRapidInsulinInjectionDao() {
        return new RapidInsulinInjectionDAO(databaseHelper);
    }

     /**
     * Return user meal DAO.
     *
     * @return the user meal DAO
     */
    public UserMealDAO getUserMealDAO() {
        return new UserMealDAO(databaseHelper);
    }

    /**
     * Return user day meal time event DAO.
     *
     * @return the user day meal time event DAO
     */
    public UserDayMealTimeEventDAO getUserDayMealTimeEventDAO() {
        return new UserDayMealTimeEventDAO(databaseHelper);
    }

    /**
     * Return user day catheter DAO.
     *
     * @return the user day catheter DAO
     */
    public UserDayCatheterDAO getUserDayCatheterDAO() {
        return new UserDayCatheterDAO(databaseHelper);
    }

    /**
     * Return user sport DAO.
     *
     * @return the user sport DAO
     */
    public UserSportDAO getUserSportDAO() {
        return new UserSportDAO(databaseHelper);
    }

    /**
     * Return user glycated haemoglobin DAO.
     *
     * @return the user glycated haemoglobin DAO
     */
    public UserGlycatedHaemoglobinDAO getUserGlycatedHaemoglobinDAO() {
        return new UserGlycatedHaemoglobinDAO(databaseHelper);
    }

    public UserContactDao getUserContactDao() {
        return new UserContactDao(databaseHelper);
    }

    public UserCatheterDAO getUserCatheterDAO() {
        return new UserCatheterDAO(databaseHelper);
    }

    public UserInsulinDAO getUserInsulinDAO() {
        return new UserInsulinDAO(databaseHelper);
    }

    public UserInsulinPumpDAO getUserInsulinPumpDAO() {
        return new UserInsulinPumpDAO(databaseHelper);
    }

    public UserPrescriptionDAO getUserPrescriptionDAO() {
        return new UserPrescriptionDAO(databaseHelper);
    }

    /**
     * Return the rendez vous DAO.
     *
     * @return a rendez vous DAO.
     */
    public RendezVousDAO getRendezVousDAO() {
        return new RendezVousDAO(databaseHelper);
    }

    /**
     * Return user color DAO.
     *
     * @return a user color DAO.
     */
    public UserColorDAO getUserColorDAO() {
        return new UserColorDAO(databaseHelper);
    }
}
