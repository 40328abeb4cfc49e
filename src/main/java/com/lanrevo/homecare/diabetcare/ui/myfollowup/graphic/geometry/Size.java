/*
 * An immutable pair of float width and height, created only through the of factory.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry;

/**
 * Generic size value object.
 */
public class Size {
	public final float width;
	public final float height;

	public static Size of(float width, float height) {
		return new Size(width, height);
	}

	private Size(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
