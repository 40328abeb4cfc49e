/*
 * Exports an HTML report as a PDF and offers it for sending by mail. The activity is first asked
 * for storage read/write permission, and only when it is granted does the callback write the PDF
 * into a folder under the app's external cache and then open a share chooser with the file
 * attached. Denial does nothing. Any I/O or PDF error is logged rather than thrown, so in those
 * cases no chooser appears.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;
import com.lanrevo.homecare.diabetcare.ui.common.Constants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PdfExport {

    private static final String TAG = "PdfExport";

    public static void generatePdfAndSendMail(final BaseActivity baseActivity, final String html, final Date date) {
        baseActivity.requestPermissionIfNeed(Constants.READ_WRITE_STORAGE_PERMISSIONS, Constants.READ_WRITE_STORAGE_PERMISSION_REQUEST_CODE, new BaseActivity.OnPermissionResponseListener() {
            @Override
            public void onPermissionAccept(int requestCode, String[] permissions, int[] grantResults) {
                try {
                    File file = new File(baseActivity.getExternalCacheDir(), "diabetcare_app_export");
                    // mkdirs returns false when the folder already exists; that result is ignored
                    // because the folder is usable either way.
                    file.mkdirs();
                    // The name carries only day, month and year, so a second export for the same
                    // day overwrites the first file.
                    file = new File(file, "historique_" + Converters.stringOf(date, "dd_MM_yyyy") + ".pdf");
                    // Rotating A4 gives a landscape page.
                    Document document = new Document(PageSize.A4.rotate());
                    FileOutputStream fOut = new FileOutputStream(file);
                    try {
                        PdfWriter writer = PdfWriter.getInstance(document, fOut);
                        // The writer must be bound to the document before open, and the document
                        // must be open before the HTML is parsed into it.
                        document.open();
                        // getBytes without a charset encodes with the platform default.
                        ByteArrayInputStream is = new ByteArrayInputStream(html.getBytes());
                        XMLWorkerHelper.getInstance().parseXHtml(writer, document, is);
                        document.close();
                    } finally {
                        // The stream is closed even when parsing throws; on success,
                        // document.close above has already flushed the finished PDF.
                        fOut.close();
                    }
                    // Reached only after the file was fully written; either caught exception skips
                    // the mail.
                    sendEmail(baseActivity, file);
                } catch (IOException ex) {
                    Log.e(TAG, String.valueOf(ex.getMessage()), ex);
                    ex.printStackTrace();
                } catch (DocumentException e) {
                    Log.e(TAG, String.valueOf(e.getMessage()), e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onPermissionDeny(int requestCode, String[] permissions, int[] grantResults) {

            }
        });
    }

    private static void sendEmail(Context context, File file) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.followup_export_mail_text_subject));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, context.getString(R.string.followup_export_mail_text_body));

        // Older versions attach a file URI; newer ones go through the FileProvider with read permission granted
        if (Build.VERSION.SDK_INT <= 21) {
            Uri uri = Uri.fromFile(file);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            // The provider is looked up with the package name as authority; getUriForFile throws
            // if that provider's configured paths don't cover the file.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName(), file);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.followup_export_mail_text_chooser)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

}
