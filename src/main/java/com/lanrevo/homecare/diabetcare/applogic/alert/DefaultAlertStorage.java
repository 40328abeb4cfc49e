package com.lanrevo.homecare.diabetcare.applogic.alert;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps Alert entities to and from DbAlert rows. Alerts are not tied to a user.
 */
@Singleton
public class DefaultAlertStorage extends BaseStorage implements AlertStorage {

    @Inject
    public DefaultAlertStorage(Context context) {
        super(context);
    }

    /**
     * Returns the alert as stored, with the identifier the database gave a new row.
     */
    @Override
    public Alert save(Alert alert) {
        DbAlert dbAlert = dbAlert(alert);
        DatabaseManager.getInstance().getAlertDao().insertOrUpdate(dbAlert);
        return alertFrom(dbAlert);
    }

    /**
     * An alert without a stored row gives false.
     */
    @Override
    public boolean delete(Alert alert) {
        return alert != null ? DatabaseManager.getInstance().getAlertDao().delete(alertTo(alert)) : false;
    }

    @Override
    public Alert alert(Integer alertId) {
        return alertFrom(DatabaseManager.getInstance().getAlertDao().select(alertId));
    }

    @Override
    public List<Alert> alerts() {
        return alertsFrom(DatabaseManager.getInstance().getAlertDao().selectAll());
    }

    /**
     * Keeps dated alerts from 'from' to 'to', both included. Alerts without a date are left out.
     */
    @Override
    public List<Alert> alertsFrom(Date from, Date to) {
        List<Alert> alerts = new ArrayList<>();
        for (Alert alert : alerts()) {
            if (alert.date() != null && !alert.date().before(from) && !alert.date().after(to)) {
                alerts.add(alert);
            }
        }
        return alerts;
    }

    /**
     * Returns a new mutable list, so the caller may sort it in place.
     */
    @Override
    public List<Alert> alertsOfDemoExpiration() {
        List<Alert> alerts = new ArrayList<>();
        for (Alert alert : alerts()) {
            if (alert.type() == Alert.Type.DEMO_EXPIRATION) {
                alerts.add(alert);
            }
        }
        return alerts;
    }

    /**
     * A null DAO result gives an empty list.
     */
    private List<Alert> alertsFrom(List<DbAlert> dbAlerts) {
        List<Alert> alerts = new ArrayList<>();
        if (dbAlerts != null) {
            for (DbAlert dbAlert : dbAlerts) {
                alerts.add(alertFrom(dbAlert));
            }
        }
        return alerts;
    }

    private Alert alertFrom(DbAlert forDbAlert) {
        return forDbAlert == null
                ? null
                : Alert.builder()
                .identifier(forDbAlert.getId())
                .title(forDbAlert.getTitle())
                .text(forDbAlert.getText())
                .date(forDbAlert.getDate())
                .hasAlarm(forDbAlert.hasAlarm())
                .type(forDbAlert.getType())
                .build();
    }

    private DbAlert alertTo(Alert alert) {
        return alert.identifier() != null ? DatabaseManager.getInstance().getAlertDao().select(alert.identifier()) : null;
    }

    /**
     * Reuses the stored alert with the same identifier, or creates one with that id. In both cases
     * every field is then overwritten from the entity.
     */
    private DbAlert dbAlert(Alert forAlert) {
        DbAlert dbAlert = alertTo(forAlert);
        if (dbAlert == null) {
            dbAlert = new DbAlert(forAlert.title());
            dbAlert.setId(forAlert.identifier());
        }

        dbAlert.setType(forAlert.type());
        dbAlert.setTitle(forAlert.title());
        dbAlert.setDate(forAlert.date());
        dbAlert.setHasAlarm(forAlert.hasAlarm());
        dbAlert.setText(forAlert.text());

        return dbAlert;
    }
}
