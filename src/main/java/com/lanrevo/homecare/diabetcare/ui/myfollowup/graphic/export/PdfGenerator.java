package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

import android.content.Context;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.lanrevo.homecare.diabetcare.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class to build a PDF file with images (embedding into the PDF file)
 *
 * Basic example:
 *
 * <pre>
 *
 *
 * <code>
 *	private ImageElement sampleImageElement(final int x, final int y, final int resId) {
 *		return new ImageElement() {
 *			@Override
 *			public Image image() {
 *				try {
 *					ByteArrayOutputStream stream = new ByteArrayOutputStream();
 *					((BitmapDrawable)getResources().getDrawable(resId)).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
 *					return Image.getInstance(stream.toByteArray());
 *				} catch (IOException e) {
 *					return null;
 *				} catch (BadElementException e) {
 *					return null;
 *				}
 *			}

 *			@Override
 *			public Rectangle rectangle() {
 *				int width = 640;
 *				int height = 640;
 *
 *				return new Rectangle(x, y, x + width, y + height);
 *			}
 *		};
 *	}
 *
 *
 *
 *	PdfGenerator.generatePdf(this, pdfPath,
 *		sampleImageElement(0, 0, R.drawable.image_1),
 *		sampleImageElement(640, 400, R.drawable.image_2),
 *		sampleImageElement(1000, 1080, R.drawable.image_3)
 *	);
 * </code>
 * </pre>
 *
 */
public class PdfGenerator {

	private static final String TAG = "PdfGenerator";

	/**
	 *
	 * @param context
	 * @param toPdfFilePath destination path of the new file to generate.
	 * @param imageElements
	 */
	public static void generatePdf(final Context context, final String toPdfFilePath, final ImageElement... imageElements) {
		// Dimension value in pixels, used unchanged as PDF units.
		float margin = context.getResources().getDimension(R.dimen.size_16);

		// Page size is the largest right and bottom of all rectangles plus a margin on each side.
		// Example: largest right 1640, largest bottom 1080, margin 16 give a 1672 x 1112 page.
		// With no elements the page is 2 margins square.
		float documentWidth = 0;
		float documentHeight = 0;
		for (int i = 0; i < imageElements.length; i++) {
			com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export.Element element = imageElements[i];
			Rectangle rectangle = element.rectangle();
			documentWidth = Math.max(documentWidth, rectangle.getRight());
			documentHeight = Math.max(documentHeight, rectangle.getBottom());
		}

		documentWidth += 2.0f * margin;
		documentHeight += 2.0f * margin;
		com.itextpdf.text.Rectangle toPage = new Rectangle(0f, 0f, documentWidth, documentHeight);
		Document document = new Document(toPage);
		// Absolute image positions below add the margin themselves; these document margins do not
		// move them.
		document.setMargins(margin, margin, margin, margin);
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(toPdfFilePath);
			PdfWriter.getInstance(document, outputStream);
			document.open();
			// PDF y grows upwards, so the bottom value is flipped: bottom 400 on a 1112-high page
			// with margin 16 gives y 696.
			float pageHeight = document.getPageSize().getHeight();
			for (int i = 0; i < imageElements.length; i++) {
				ImageElement imageElement = imageElements[i];
				Image image = imageElement.image();
				// Skipped elements still counted towards the page size above.
				if (image == null) {
					continue;
				}
				// rectangle() is called again here, so it must return the same box as in the
				// sizing loop.
				image.setAbsolutePosition(
					imageElement.rectangle().getLeft() + margin,
					pageHeight - imageElement.rectangle().getBottom() - margin
				);
				document.add(image);
			}
			document.close();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		File file = new File(toPdfFilePath);
		Log.d(TAG, "success to generate : " + file.exists());
	}
}
