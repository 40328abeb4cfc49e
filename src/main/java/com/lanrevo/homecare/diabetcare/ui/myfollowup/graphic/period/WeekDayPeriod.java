/*
 * Covers one whole day, bounded by the start and end that Dates gives, and labels it with the full
 * weekday name from the EEEE pattern.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Dates;

import java.util.Date;

/**
 * See {@link Period}
 */
class WeekDayPeriod<T> extends DatePeriod implements Period {
	private String text;

	WeekDayPeriod(Date date, T value) {
		this(Dates.beginingOfDayWith(date), Dates.endingOfDayWith(date), value);
	}

	protected WeekDayPeriod(Date from, Date to, Object value) {
		super(from, to, value);
		this.text = Converters.stringOf(from, "EEEE");
	}

	@Override
	public String text() {
		return this.text;
	}
}
