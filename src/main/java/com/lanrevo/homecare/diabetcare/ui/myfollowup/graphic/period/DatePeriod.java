/*
 * Adds a from and to date range to a period's value; subclasses compute the bounds and the label.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import java.util.Date;

/**
 * See {@link Period}
 */
abstract class DatePeriod<T> extends BasePeriod implements Period {

	public final Date from;
	public final Date to;

	protected DatePeriod(Date from, Date to, T value) {
		super(value);
		this.from = from;
		this.to = to;
	}

}
