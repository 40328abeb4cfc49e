/*
 * A circle that can draw itself as a SimpleRenderer from a center point and a radius.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer.SimpleRenderer;

/**
 * Circle around center, drawn with whatever paint the caller passes.
 */
public class Circle implements SimpleRenderer {
	public final Point center;
	public final float radius;

	public static Circle of(Point center, float radius) {
		return new Circle(center, radius);
	}

	private Circle(Point center, float radius) {
		this.center = center;
		this.radius = radius;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		// The stroke, fill and colour all come from the caller's paint.
		canvas.drawCircle(this.center.x, this.center.y, this.radius, paint);
	}
}
