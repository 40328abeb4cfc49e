package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

import com.itextpdf.text.Image;

/**
 * {@link ImageElement} defines data to generate PDF file.
 *
 * {@link #rectangle()} define where the {@link #image()} should be placed into the PDF document.
 *
 */
public interface ImageElement extends Element {

	/**
	 * May return null; the generator then skips this element but keeps its rectangle.
	 */
	public Image image();
}
