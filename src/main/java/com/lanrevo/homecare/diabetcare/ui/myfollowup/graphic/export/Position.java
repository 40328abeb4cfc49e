package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

/**
 * Top-left place of an element in the PDF content, in pixels, y going down.
 */
public class Position {
	public final float x;
	public final float y;

	public static Position of(float x, float y) {
		return new Position(x, y);
	}

	private Position(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
