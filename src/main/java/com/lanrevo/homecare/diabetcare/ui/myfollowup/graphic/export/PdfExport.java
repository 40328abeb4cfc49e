/*
 * Exports chart images as a PDF and offers it for sending by mail. Once the storage permission
 * request is accepted, it writes the PDF into a folder under the app's external cache through
 * PdfGenerator. It then builds an ACTION_SEND intent with a subject from resources, the given body
 * text and the file attached, and opens a chooser. The deny callback is empty, so nothing happens
 * when permission is refused.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.export;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;

import java.io.File;

public class PdfExport {

	public static void export(final BaseActivity baseActivity,
							  final String prefixFileName,
							  final String bodyMail,
							  final ImageElement... imageElements) {
		baseActivity.requestPermissionIfNeed(
			Constants.READ_WRITE_STORAGE_PERMISSIONS,
			Constants.READ_WRITE_STORAGE_PERMISSION_REQUEST_CODE,
			new BaseActivity.OnPermissionResponseListener() {
				@Override
				public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults) {
					File cachePath = new File(baseActivity.getExternalCacheDir(), "diabetcare_app_export");
					// Creates the export folder and any missing parents so that PdfGenerator can
					// open the output path; reusing a prefix overwrites the earlier file.
					cachePath.mkdirs();
					File pdfPath = new File(cachePath, prefixFileName + ".pdf");

					PdfGenerator.generatePdf(baseActivity, pdfPath.getAbsolutePath(), imageElements);

					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("plain/text");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, baseActivity.getString(R.string.graphic_export_mail_text_subject));
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, bodyMail);
					// Up to API 21 a file Uri is attached; newer versions get a FileProvider
					// content Uri whose authority is the package name, plus a read grant for the
					// receiving app.
					if (Build.VERSION.SDK_INT <= 21) {
						emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pdfPath));
					} else {
						emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(baseActivity, baseActivity.getApplicationContext().getPackageName(), pdfPath));
						emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					}
					// The chooser title comes from resources, and SINGLE_TOP is set on the chooser
					// intent.
					baseActivity.startActivity(Intent.createChooser(emailIntent, baseActivity.getString(R.string.graphic_export_mail_text_chooser)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				}

				@Override
				public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults) {

				}
			}
		);
	}
}
