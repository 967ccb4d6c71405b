/*
 * Gives typed access to the driving-licence camera layout: a ConstraintLayout root with a capture
 * view, four ImageViews, a hint LinearLayout, a title RelativeLayout, a TextureView and two
 * TextViews. Both inflate overloads end in bind, which resolves ten ids in a fixed order. It
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityDrivingLicenseCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the control under capture_button can be any view class; callers need a
   * cast to reach subclass-specific methods.
   */
  @NonNull
  public final View captureButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cropIcon;

  @NonNull
  public final ImageView exampleIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the layout ids and differ from the fields: btn becomes captureButton,
   * ivCropView becomes cropIcon, llHint1 becomes hintLayout and tvHint2 becomes hintText.
   */
  private ActivityDrivingLicenseCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btn, @NonNull ImageView ivBack, @NonNull ImageView ivCropView,
      @NonNull ImageView ivExample, @NonNull ImageView ivGallery, @NonNull LinearLayout llHint1,
      @NonNull RelativeLayout rlTitle, @NonNull TextureView textureView, @NonNull TextView tvHint2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captureButton = btn;
    this.backIcon = ivBack;
    this.cropIcon = ivCropView;
    this.exampleIcon = ivExample;
    this.galleryIcon = ivGallery;
    this.hintLayout = llHint1;
    this.titleLayout = rlTitle;
    this.textureView = textureView;
    this.hintText = tvHint2;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLicenseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driving_license_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenseCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // capture_button is checked first and tv_title last; if several ids are missing, only the
      // earliest in this order appears in the message.
      id = R.id.capture_button;
      View btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crop_view;
      ImageView ivCropView = rootView.findViewById(id);
      if (ivCropView == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ll_hint_1;
      LinearLayout llHint1 = rootView.findViewById(id);
      if (llHint1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Unlike the other nine ids, the title id comes from com.yd.saas.ks.R instead of the app's R
      // class.
      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityDrivingLicenseCameraBinding((ConstraintLayout) rootView, btn, ivBack,
          ivCropView, ivExample, ivGallery, llHint1, rlTitle, textureView, tvHint2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
