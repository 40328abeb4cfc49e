/*
 * A period whose label is the text given at construction, which text() returns unchanged.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period;

/**
 * See {@link Period}
 */
class SimplePeriod<T> extends BasePeriod implements Period {

	private final String text;

	SimplePeriod(String text, T value) {
		super(value);
		this.text = text;
	}

	@Override
	public String text() {
		return this.text;
	}
}
