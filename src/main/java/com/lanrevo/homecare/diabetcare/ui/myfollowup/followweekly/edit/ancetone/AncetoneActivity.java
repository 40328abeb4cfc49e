/*
 * Lets the user edit a single text value passed in through the CONTENT extra and hands the edited
 * text back. onCreate binds a fixed title and the incoming content to the layout, and wires a
 * delete button that empties the content. Choosing the valid action returns the current text of
 * the content field under the same CONTENT key with RESULT_OK and finishes. intentOf takes the
 * activity class as a parameter, so subclasses are launched with the same extra.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ancetone;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

public class AncetoneActivity extends BaseActivity {

    public static <T extends AncetoneActivity> Intent intentOf(Activity activity, Class<T> activityClass, String content){
        return new Intent(activity, activityClass)
                .putExtra(CONTENT, content);
    }

    public static final String CONTENT = "CONTENT";

    protected AncetoneActivityDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_followup_ancetone);

        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataBinding.setTitle(getString(R.string.followup_acentone));
        dataBinding.setContent(content());
        dataBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dataBinding.setContent("");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_followup_ancetone, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_valid) {
            // The text is read from the view, so what the user typed is returned rather than the
            // original extra.
            Intent intent = new Intent().putExtra(CONTENT, dataBinding.content.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Every other item, including the home-as-up arrow, is passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private String content(){
        // Returns null when the caller supplied no CONTENT extra.
        return getIntent().getStringExtra(CONTENT);
    }

}
