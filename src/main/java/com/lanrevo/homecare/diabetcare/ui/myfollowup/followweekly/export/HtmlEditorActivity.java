/*
 * Shows a string of HTML in a full-screen web view under a toolbar with an up button; start is the
 * entry point that packs the HTML into the launching intent.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

public class HtmlEditorActivity extends BaseActivity {

    private static final String EXTRA_HTML = "html_editor.extras.html_content";

    public static void start(Context context, String html) {
        Intent intent = new Intent(context, HtmlEditorActivity.class);
        intent.putExtra(EXTRA_HTML, html);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HtmlEditorActivityDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_html_editor);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Reads the extra that start stored, so the activity expects to be launched through start.
        // A null base URL and utf-8 encoding render the text as a standalone page.
        String html = getIntent().getExtras().getString(EXTRA_HTML);
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
