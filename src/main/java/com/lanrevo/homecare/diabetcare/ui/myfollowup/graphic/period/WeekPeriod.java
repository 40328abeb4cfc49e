/*
 * Covers the week that contains the given date, as bounded by Dates. Its label has two lines: "du"
 * before the first day's dd/MM and "au" before the last day's.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Dates;

import java.util.Date;

/**
 * See {@link Period}
 */
class WeekPeriod<T> extends DatePeriod implements Period {
	private String text;

	WeekPeriod(Date date, T value) {
		this(Dates.beginingOfWeekWith(date), Dates.endingOfWeekWith(date), value);
	}

	protected WeekPeriod(Date from, Date to, Object value) {
		super(from, to, value);
		this.text = "du " + Converters.stringOf(from, "dd/MM") + "\nau " + Converters.stringOf(to, "dd/MM");
	}

	@Override
	public String text() {
		return this.text;
	}
}
