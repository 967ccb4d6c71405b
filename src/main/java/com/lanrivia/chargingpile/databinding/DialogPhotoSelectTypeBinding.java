/*
 * Wraps the dialog_photo_select_type layout, rooted at a LinearLayout, with typed references to
 * two of its views. inflate builds the tree and passes its root to bind. bind finds tvGalleryType
 * and then tvPhotoType, throwing a NullPointerException that names the first id it cannot find.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogPhotoSelectTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the view with id tvGalleryType.
     */
    @NonNull
    public final TextView galleryTypeText;

    /**
     * Holds the view with id tvPhotoType, which in this layout is a RelativeLayout rather than a
     * text view.
     */
    @NonNull
    public final RelativeLayout photoTypeLayout;

    private DialogPhotoSelectTypeBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvGalleryType, @NonNull RelativeLayout tvPhotoType) {
        this.rootView = rootView;
        this.galleryTypeText = tvGalleryType;
        this.photoTypeLayout = tvPhotoType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself; the root is attached afterwards
        // only when the caller asks for it.
        View root = inflater.inflate(R.layout.dialog_photo_select_type, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoSelectTypeBinding bind(@NonNull View rootView) {
        // Look up each required view; on a miss, report the id that was not found.
        int id;
        missingId: {
            id = R.id.tvGalleryType;
            TextView galleryTypeText = rootView.findViewById(id);
            if (galleryTypeText == null) {
                break missingId;
            }

            id = R.id.tvPhotoType;
            RelativeLayout photoTypeLayout = rootView.findViewById(id);
            if (photoTypeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new DialogPhotoSelectTypeBinding((LinearLayout) rootView, galleryTypeText,
                photoTypeLayout);
        }
        // The break leaves id at the failed lookup. For example, if only tvPhotoType is missing,
        // that id's resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
