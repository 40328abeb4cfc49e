/*
 * Declares the storage operations that AlertUseCase delegates to: save, delete, lookup by id, all
 * alerts, alerts within a date range, and the demo-expiration list.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert.usecase;

import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;

import java.util.Date;
import java.util.List;

public interface AlertStorage {
    Alert save(Alert alert);

    boolean delete(Alert alert);

    Alert alert(Integer alertId);

    List<Alert> alerts();

    List<Alert> alertsFrom(Date from, Date to);

    List<Alert> alertsOfDemoExpiration();
}
