package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry;

/**
 * Generic point value object, in canvas units (y grows downwards).
 */
public class Point {
	public final float x;
	public final float y;

	public static Point of(float x, float y) {
		return new Point(x, y);
	}

	private Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
