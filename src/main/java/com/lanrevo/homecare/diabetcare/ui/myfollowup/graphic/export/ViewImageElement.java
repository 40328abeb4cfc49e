package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A view drawn into a bitmap, placed at position (the content's top left by default).
 */
public class ViewImageElement implements ImageElement {

	private final View view;
	private final Position position;

	public static ViewImageElement of(View view) {
		return of(view, Position.of(0, 0));
	}

	public static ViewImageElement of(View view, Position position) {
		return new ViewImageElement(view, position);
	}

	private ViewImageElement(View view, Position position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public Image image() {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		try {
			return Image.getInstance(stream.toByteArray());
		} catch (IOException e) {
			return null;
		} catch (BadElementException e) {
			return null;
		}
	}

	/**
	 * Bottom is the lower edge measured down from the content top, as PdfGenerator reads it.
	 */
	@Override
	public Rectangle rectangle() {
		return new Rectangle(position.x, position.y + view.getHeight(), position.x + view.getWidth(), position.y);
	}
}
