/*
 * Declares the rectangle that places each exported element on the PDF page.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

import com.itextpdf.text.Rectangle;

/**
 * See {@link ImageElement}
 */
public interface Element {

	public Rectangle rectangle();
}
