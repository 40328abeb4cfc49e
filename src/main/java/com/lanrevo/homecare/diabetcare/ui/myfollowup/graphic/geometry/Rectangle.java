/*
 * A box given by its left-top and right-bottom points that draws itself with Canvas.drawRect; the
 * Paint's style decides whether it is outlined or filled.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer.SimpleRenderer;

public class Rectangle implements SimpleRenderer {
	private final Point leftTop;
	private final Point rightBottom;

	public static Rectangle of(Point leftTop, Point rightBottom) {
		return new Rectangle(leftTop, rightBottom);
	}

	private Rectangle(Point leftTop, Point rightBottom) {
		this.leftTop = leftTop;
		this.rightBottom = rightBottom;
	}

	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawRect(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y, paint);
	}
}
