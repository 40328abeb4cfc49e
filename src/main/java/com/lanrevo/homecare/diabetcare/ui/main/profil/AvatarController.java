/*
 * Starts the camera or the image picker from the held activity, and reports the chosen image URI
 * to one listener once the activity forwards the result. startCamera or startGallery must run
 * first. The activity then passes its result to onResult, which matches the request code and hands
 * avatarUri to the listener set by setOnImageLoadListener. The URI is kept in a field between the
 * two calls because on the camera path it is known before launch, not read from the result.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanrevo.homecare.diabetcare.ui.common.PerActivity;

import javax.inject.Inject;

@PerActivity
public class AvatarController {
    private Activity activity;
    private Uri avatarUri;
    private OnImageLoadListener onImageLoadListener;

    @Inject
    public AvatarController(Activity activity) {
        this.activity = activity;
    }

    public static final int REQUEST_CAMERA_IMAGE = 1000;
    public static final int REQUEST_GALLERY_IMAGE = 2000;

    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, activity.getApplication().getPackageName() + ".profile.picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Photo de profil");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // Inserting a row first gives a content URI that the camera writes the full photo into via
        // EXTRA_OUTPUT. It is stored here because onResult reports it on the camera path without
        // reading data.
        avatarUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);

        activity.startActivityForResult(intent, REQUEST_CAMERA_IMAGE);
    }

    public void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
    }

    public void setOnImageLoadListener(OnImageLoadListener onImageLoadListener) {
        // A null argument is ignored, so a listener once set can be replaced but never cleared.
        if (onImageLoadListener != null) {
            this.onImageLoadListener = onImageLoadListener;
        }
    }

    public void onResult(int requestCode, Intent data) {
        if (requestCode == REQUEST_CAMERA_IMAGE) {
            if (onImageLoadListener != null) {
                onImageLoadListener.onImageLoad(avatarUri);
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE) {
            avatarUri = data.getData();
            if (onImageLoadListener != null) {
                onImageLoadListener.onImageLoad(avatarUri);
            }
        }
    }

    public interface OnImageLoadListener {
        public void onImageLoad(Uri avatarUri);
    }
}
