/*
 * Covers one whole day, from the start to the end of that day as Dates computes them. Its label
 * has two lines: day and month on the first line, and the year on the second.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Dates;

import java.util.Date;

/**
 * See {@link Period}
 */
public class TwoLineDayPeriod<T> extends DatePeriod implements Period {
	private String text;

	TwoLineDayPeriod(Date date, T value) {
		this(Dates.beginingOfDayWith(date), Dates.endingOfDayWith(date), value);
	}

	protected TwoLineDayPeriod(Date from, Date to, Object value) {
		super(from, to, value);
		this.text = Converters.stringOf(from, "dd/MM") + "\n" + Converters.stringOf(from, "yyyy");
	}

	@Override
	public String text() {
		return this.text;
	}
}
