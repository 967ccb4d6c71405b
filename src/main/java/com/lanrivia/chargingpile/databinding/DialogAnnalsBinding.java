/*
 * Binds the dialog_annals layout: a RelativeLayout root holding an ImageView (image_view) and a
 * RelativeLayout with id tv_cancel. bind finds both by id and builds the holder. If either is
 * absent, it throws a NullPointerException naming that id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class DialogAnnalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RelativeLayout, so a layout that gives tv_cancel to a view of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvCancel;

  private DialogAnnalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout tvCancel) {
    this.rootView = rootView;
    this.imageView = ivImage;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_annals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The declared type here must match the XML element for tv_cancel, because findViewById
      // casts to it on assignment.
      RelativeLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The constructor's ivImage parameter fills the imageView field.
      return new DialogAnnalsBinding((RelativeLayout) rootView, imageView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
