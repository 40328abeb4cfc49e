/*
 * Builds new anti-aliased Paint objects for chart drawing: grey strokes of width 1 for lines, grey
 * text at the 12 text-size dimension, and fills in the primary colour or in a colour the caller
 * gives as hex. Each call returns a new instance, so a caller can change one paint without
 * affecting the others.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextPaint;

import com.lanrevo.homecare.diabetcare.R;

public class Paints {

	public static Paint basicLinePaint(Context context) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.grey, null));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		return paint;
	}

	public static TextPaint basicTextPaint(Context context) {
		TextPaint paint = new TextPaint();
		paint.setAntiAlias(true);
		paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.grey, null));
		paint.setTextSize(context.getResources().getDimension(R.dimen.text_size_12));
		return paint;
	}

	public static Paint basicRectanglePaint(Context context, String rctangleFillColorHex) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// A null hex keeps the Paint's default colour; a string Color.parseColor cannot read makes
		// it throw IllegalArgumentException, while "#FF0000" gives red.
		if (rctangleFillColorHex != null) {
			paint.setColor(Color.parseColor(rctangleFillColorHex));
		}
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}

	public static Paint basicFillPaint(Context context) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}
}
