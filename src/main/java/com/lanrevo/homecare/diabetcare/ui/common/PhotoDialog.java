/*
 * Title-less dialog, inflated from PhotoDialogDataBinding, that offers camera and gallery choices
 * and a cancel action. Cancel dismisses the dialog by itself. The camera and gallery setters wrap
 * the caller's listener so that it receives this dialog and can dismiss it, and they return the
 * dialog for chaining.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class PhotoDialog extends Dialog {

    PhotoDialogDataBinding photoDialogDataBinding;

    public PhotoDialog(Activity parentActivity) {
        super(parentActivity);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        photoDialogDataBinding = PhotoDialogDataBinding.inflate(LayoutInflater.from(parentActivity));
        setContentView(photoDialogDataBinding.getRoot());

        photoDialogDataBinding.setOnClickCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoDialog.this.dismiss();
            }
        });
    }

    public PhotoDialog setOnClickCameraSelectListener(final OnClickListener onClickListener) {
        photoDialogDataBinding.setOnClickCameraSelectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after a choice, and the callback decides whether to
                // dismiss it.
                onClickListener.onClick(PhotoDialog.this);
            }
        });
        return this;
    }

    public PhotoDialog setOnClickGallerySelectListener(final OnClickListener onClickListener) {
        photoDialogDataBinding.setOnClickGallerySelectListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(PhotoDialog.this);
            }
        });
        return this;
    }

    public interface OnClickListener {

        void onClick(PhotoDialog photoDialog);
    }
}
