package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

/**
 * Period displayed with a simple text
 */
public interface Period {

	/**
	 * Label text; may hold a newline for two-line display.
	 */
	public String text();
}
