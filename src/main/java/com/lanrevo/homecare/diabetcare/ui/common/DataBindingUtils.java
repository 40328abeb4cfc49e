/*
 * Static binding adapters that let layouts set listeners, images, HTML content, input filters and
 * text watchers through app: attributes. They also format dates, hours, durations and unit amounts
 * into TextViews. Formatting goes through the Converters helpers and the app's string resources,
 * so a change of format belongs in those resources. Each adapter writes straight to its view and
 * keeps no state.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Resources;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

public class DataBindingUtils {

    @BindingAdapter("app:onClickListener")
    public static void setOnClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    @BindingAdapter({"app:avatar", "app:placeHolder"})
    public static void setAvatar(ImageView imageView, Uri avatarUri, Drawable placeHolder) {
        // Picasso loads the image asynchronously and applies PicassoCircleTransform, showing the
        // placeholder drawable until the load completes.
        Picasso.with(imageView.getContext()).load(avatarUri).transform(new PicassoCircleTransform()).placeholder(placeHolder).into(imageView);
    }

    /* Start Html source support */

    @BindingAdapter("app:html")
    public static void setHtmlForTextView(TextView textView, String html) {
        // The string is parsed as HTML, so its tags become styled text rather than appearing
        // literally.
        textView.setText(Html.fromHtml(html));
    }

    @BindingAdapter("app:html")
    public static void setHtmlForWebView(WebView webView, String html) {
        // With a null base URL the page loads as about:blank, so relative links have nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @BindingAdapter("app:html_asset_path")
    public static void setHtmlAssetFilePath(WebView webView, String htmlAssetFilePath) {
        // The lines are joined with no separator, so line breaks in the asset are lost. If the
        // asset cannot be opened or read, the error is only printed and whatever was read so far,
        // possibly nothing, is loaded.
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = webView.getContext().getAssets().open(htmlAssetFilePath);
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        webView.loadDataWithBaseURL(null, buf.toString(), "text/html", "utf-8", null);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    /* End Html source support */

    @BindingAdapter("app:filters")
    public static void setFilters(EditText view, InputFilter filter) {
        // Replaces any filters already on the field with this single one.
        view.setFilters(new InputFilter[]{filter});
    }

    @BindingAdapter("app:textWatcher")
    public static void setTextWatcher(EditText editText, TextWatcher oldTextWatcher, TextWatcher newTextWatcher) {
        editText.removeTextChangedListener(oldTextWatcher);
        editText.addTextChangedListener(newTextWatcher);
    }

    @BindingAdapter("app:updateDate")
    public static void setUpdateDate(TextView textView, Date date) {
        // The date is formatted with the pattern dd/MM/yyyy and placed into the last_update_format
        // text.
        textView.setText(String.format(textView.getContext().getString(R.string.last_update_format), Converters.stringOf(date, "dd/MM/yyyy")));
    }

    @BindingAdapter({"app:from", "app:to"})
    public static void setSchedule(TextView textView, Hour from, Hour to) {
        textView.setText(textView.getContext().getString(R.string.schedule_time_format, Converters.stringOf(from), Converters.stringOf(to)));
    }

    @BindingAdapter("app:hour")
    public static void setHour(TextView textView, Hour hour) {
        textView.setText(Converters.stringOf(hour));
    }

    @BindingAdapter("app:duration")
    public static void setDuration(TextView textView, Hour hour) {
        String format;
        // The format depends on the minute count: 0 minutes uses the hours-only format, 1 uses the
        // singular minute format, and any other count, such as 30, uses the plural one.
        if (hour.minutes() == 0) {
            format = textView.getContext().getString(R.string.hour_without_minutes_format);
        } else if (hour.minutes() == 1) {
            format = textView.getContext().getString(R.string.hour_minute_format);
        } else {
            format = textView.getContext().getString(R.string.hour_minutes_format);
        }
        textView.setText(Converters.stringOfDuration(hour, format));
    }

    @BindingAdapter("app:unitPerHour")
    public static void setUnitPerHour(TextView textView, float unit) {
        // Converters.stringOf formats the number, which is followed by a space and the unit label.
        textView.setText(Converters.stringOf(unit) + " " + textView.getContext().getString(R.string.international_unit_per_hour));
    }

    @BindingAdapter("app:unit")
    public static void setUnit(TextView textView, float unit) {
        textView.setText(Converters.stringOf(unit) + " " + textView.getContext().getString(R.string.international_unit));
    }

    @BindingAdapter("app:unitInGram")
    public static void setUnitInGrams(TextView textView, float gram) {
        textView.setText(Converters.stringOf(gram) + " " + textView.getContext().getString(R.string.unit_grams));
    }

    @BindingAdapter({"app:unitAliment", "app:isDrink"})
    public static void setUnitAliment(TextView textView, float unitAliment, boolean isDrink) {
        // isDrink selects the unit_ml label, otherwise unit_grams.
        textView.setText(Converters.stringOf(unitAliment) + " " + textView.getContext().getString(isDrink ? R.string.unit_ml : R.string.unit_grams));
    }

    @BindingAdapter({"app:rangeFrom", "app:rangeTo"})
    public static void setRange(TextView textView, float rangeFrom, float rangeTo) {
        textView.setText(String.format(textView.getContext().getString(R.string.range_format), Converters.stringOf(rangeFrom),
                Converters.stringOf(rangeTo)));
    }

    @BindingAdapter({"app:date", "app:dateFormat"})
    public static void setDateString(TextView textView, Date date, String dateFormat) {
        textView.setText(Converters.stringOf(date, dateFormat));
    }

    @BindingAdapter("app:src")
    public static void setImage(ImageView view, Drawable image) {
        view.setImageDrawable(image);
    }

    @BindingAdapter("app:imageKey")
    public static void setImageKey(ImageView view, String imageKey) {
        // The key is looked up as a drawable resource name through
        // Resources.getDrawableResourceByName.
        view.setImageDrawable(Resources.getDrawableResourceByName(view.getContext(), imageKey));
    }

    @BindingAdapter("app:floatValue")
    public static void setFloatValue(TextView view, Float value) {
        // A null value clears the text instead of failing on unboxing.
        view.setText(value == null ? null : Converters.stringOf(value.floatValue()));
    }

}
