/*
 * Shows and plays a video bundled with the app: start() opens the screen, and onCreate sets up the
 * toolbar with an up arrow, attaches playback controls and begins playing at once.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.common.BaseActivity;

/**
 * Plays the app's presentation video, the raw resource named "video".
 */
public class VideoActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // setSupportActionBar just above is what makes getSupportActionBar non-null here.
        getSupportActionBar().setTitle(R.string.video_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/video"));
        // VideoView accepts start before the video is prepared and begins playback once it is
        // ready.
        videoView.start();
    }
}
