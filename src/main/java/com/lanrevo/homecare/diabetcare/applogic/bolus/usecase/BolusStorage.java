/*
 * Declares the storage BolusUseCase uses to read and write its bolus, read the meal times that
 * seed a new one, and report an update date.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.usecase;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Bolus;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.MealTime;

import java.util.Date;
import java.util.List;

public interface BolusStorage {

    void bolus(Bolus bolus);

    Bolus bolus();

    List<MealTime> mealTimes();

    Date updateAt();
}
