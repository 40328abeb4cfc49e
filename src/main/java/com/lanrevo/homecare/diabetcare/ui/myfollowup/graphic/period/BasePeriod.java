/*
 * Base for periods that carry a public value of the generic type.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

/**
 * Period carrying a value.
 */
public abstract class BasePeriod<T> implements Period {

	public final T value;

	protected BasePeriod(T value) {
		this.value = value;
	}
}
