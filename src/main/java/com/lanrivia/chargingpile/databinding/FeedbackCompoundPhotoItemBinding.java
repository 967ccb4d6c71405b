/*
 * Binds the feedback_compound_photo_item layout, rooted in a RelativeLayout, to a RoundImageView,
 * a second RelativeLayout and the root itself. Both inflate overloads inflate the layout,
 * optionally attach it, and call bind, which finds ivPhoto and then rlDel and either returns the
 * binding or throws a NullPointerException naming whichever id was not found first.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RoundImageView;

public final class FeedbackCompoundPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView photo;

  @NonNull
  public final RelativeLayout delLayout;

  /**
   * Holds the root layout itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private FeedbackCompoundPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.photo = ivPhoto;
    this.delLayout = rlDel;
    this.itemLayout = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCompoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCompoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only shapes layout params; a true attachToParent adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_compound_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCompoundPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhoto;
      RoundImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rlDel;
      RelativeLayout delLayout = rootView.findViewById(id);
      if (delLayout == null) {
        break missingId;
      }

      // The root is taken as itemLayout only after both lookups succeed, so a missing child is
      // reported before any ClassCastException from a wrong root type.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new FeedbackCompoundPhotoItemBinding((RelativeLayout) rootView, photo, delLayout,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
