/*
 * Binds the feedback_photo_item layout, rooted in a ConstraintLayout, to a RoundImageView and to
 * the root itself. Both inflate overloads inflate the layout, optionally attach it, and call bind,
 * which resolves ivPhoto and either returns the binding or throws a NullPointerException naming
 * that id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RoundImageView;

public final class FeedbackPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView photo;

  /**
   * Holds the root layout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  private FeedbackPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.photo = ivPhoto;
    this.itemLayout = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feedback_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhoto;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The cast runs only after ivPhoto is found, so a missing photo is reported before a wrong
      // root type fails the cast.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new FeedbackPhotoItemBinding((ConstraintLayout) rootView, photo, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
