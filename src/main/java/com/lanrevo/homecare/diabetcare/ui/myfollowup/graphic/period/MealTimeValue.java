/*
 * Wraps a list of float values that a period carries as its data.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

import java.util.List;

public class MealTimeValue {

	public final List<Float> values;

	public MealTimeValue(List<Float> values) {
		this.values = values;
	}
}
