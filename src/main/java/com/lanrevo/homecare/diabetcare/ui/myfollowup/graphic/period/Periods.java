/*
 * Factory methods for the kinds of period: a period with a fixed label, a single day labelled with
 * its weekday, a week labelled with its first and last days, and a glycated haemoglobin reading
 * placed on the day it was withdrawn.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;

import java.util.Date;
import java.util.List;

/**
 * See {@link Period}
 */
public class Periods {

	public static BasePeriod<List<MealTimeValue>> simplePeriod(String text, List<MealTimeValue> value) {
		return new SimplePeriod<>(text, value);
	}

	public static BasePeriod<List<MealTimeValue>> dayPeriod(Date date, List<MealTimeValue> value) {
		return new com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.WeekDayPeriod<>(date, value);
	}

	public static BasePeriod<List<MealTimeValue>> weekPeriod(Date date, List<MealTimeValue> value) {
		return new com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.WeekPeriod<>(date, value);
	}

	public static BasePeriod<GlycatedHaemoglobin> glycatedHaemoglobinePeriod(GlycatedHaemoglobin value) {
		// value must not be null, because its withdrawalDate is read to choose the day.
		return new com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.TwoLineDayPeriod<>(value.withdrawalDate(), value);
	}
}
