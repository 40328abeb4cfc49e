/*
 * A segment between two points that draws itself on an Android Canvas with the caller's Paint;
 * instances come only from the of factory because the constructor is private.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer.SimpleRenderer;

public class Line implements SimpleRenderer {
	public final Point point1;
	public final Point point2;

	public static Line of(Point point1, Point point2) {
		return new Line(point1, point2);
	}

	private Line(Point point1, Point point2) {
		this.point1 = point1;
		this.point2 = point2;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawLine(this.point1.x, this.point1.y, this.point2.x, this.point2.y, paint);
	}
}
