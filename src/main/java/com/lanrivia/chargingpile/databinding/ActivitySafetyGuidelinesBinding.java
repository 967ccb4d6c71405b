/*
 * Binds the activity_safety_guidelines layout, whose root is a NestedScrollView, to an object that
 * exposes five ImageViews, five TextViews and the root itself a second time as nsTop. The inflate
 * methods create the view tree and pass it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks the ten child ids in order and calls the private constructor only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Built only by bind through the private constructor, and every field is final and set once.
 */
public final class ActivitySafetyGuidelinesBinding implements ViewBinding {
  /**
   * This holds the same reference as nsTop, because both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSafetyGuidelines1;

  @NonNull
  public final ImageView ivSafetyGuidelines2;

  @NonNull
  public final ImageView ivSafetyGuidelines3;

  @NonNull
  public final ImageView ivSafetyGuidelines4;

  @NonNull
  public final ImageView ivSafetyGuidelines5;

  /**
   * No lookup fills this field: bind assigns the root itself to it, so nsTop and getRoot() always
   * return the same object.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final TextView tvSafetyGuidelines1;

  @NonNull
  public final TextView tvSafetyGuidelines2;

  @NonNull
  public final TextView tvSafetyGuidelines3;

  @NonNull
  public final TextView tvSafetyGuidelines4;

  @NonNull
  public final TextView tvSafetyGuidelines5;

  /**
   * Arguments arrive in the order bind gathers them, and rootView and nsTop receive the same
   * reference.
   */
  private ActivitySafetyGuidelinesBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivSafetyGuidelines1, @NonNull ImageView ivSafetyGuidelines2,
      @NonNull ImageView ivSafetyGuidelines3, @NonNull ImageView ivSafetyGuidelines4,
      @NonNull ImageView ivSafetyGuidelines5, @NonNull NestedScrollView nsTop,
      @NonNull TextView tvSafetyGuidelines1, @NonNull TextView tvSafetyGuidelines2,
      @NonNull TextView tvSafetyGuidelines3, @NonNull TextView tvSafetyGuidelines4,
      @NonNull TextView tvSafetyGuidelines5) {
    this.rootView = rootView;
    this.ivSafetyGuidelines1 = ivSafetyGuidelines1;
    this.ivSafetyGuidelines2 = ivSafetyGuidelines2;
    this.ivSafetyGuidelines3 = ivSafetyGuidelines3;
    this.ivSafetyGuidelines4 = ivSafetyGuidelines4;
    this.ivSafetyGuidelines5 = ivSafetyGuidelines5;
    this.nsTop = nsTop;
    this.tvSafetyGuidelines1 = tvSafetyGuidelines1;
    this.tvSafetyGuidelines2 = tvSafetyGuidelines2;
    this.tvSafetyGuidelines3 = tvSafetyGuidelines3;
    this.tvSafetyGuidelines4 = tvSafetyGuidelines4;
    this.tvSafetyGuidelines5 = tvSafetyGuidelines5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and without layout parameters
   * derived from a parent.
   */
  @NonNull
  public static ActivitySafetyGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only shapes the root's layout parameters, and
    // the actual attach happens below.
    View root = inflater.inflate(R.layout.activity_safety_guidelines, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its whole subtree.
   */
  @NonNull
  public static ActivitySafetyGuidelinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw with id still holding the failing lookup's id, and
    // reaching the return means all ten children exist. If only tv_safety_guidelines_3 is absent,
    // the five images and the first two texts pass, id becomes R.id.tv_safety_guidelines_3, and
    // that name goes into the message.
    missingId: {
      id = R.id.iv_safety_guidelines_1;
      ImageView ivSafetyGuidelines1 = rootView.findViewById(R.id.iv_safety_guidelines_1);
      if (ivSafetyGuidelines1 == null) {
        break missingId;
      }

      id = R.id.iv_safety_guidelines_2;
      ImageView ivSafetyGuidelines2 = rootView.findViewById(R.id.iv_safety_guidelines_2);
      if (ivSafetyGuidelines2 == null) {
        break missingId;
      }

      id = R.id.iv_safety_guidelines_3;
      ImageView ivSafetyGuidelines3 = rootView.findViewById(R.id.iv_safety_guidelines_3);
      if (ivSafetyGuidelines3 == null) {
        break missingId;
      }

      id = R.id.iv_safety_guidelines_4;
      ImageView ivSafetyGuidelines4 = rootView.findViewById(R.id.iv_safety_guidelines_4);
      if (ivSafetyGuidelines4 == null) {
        break missingId;
      }

      id = R.id.iv_safety_guidelines_5;
      ImageView ivSafetyGuidelines5 = rootView.findViewById(R.id.iv_safety_guidelines_5);
      if (ivSafetyGuidelines5 == null) {
        break missingId;
      }

      // This cast runs before the text view checks, so a root that is not a NestedScrollView fails
      // with ClassCastException even when a later text view is also missing. id is not updated
      // here because no lookup takes place.
      NestedScrollView nsTop = (NestedScrollView) rootView;

      id = R.id.tv_safety_guidelines_1;
      TextView tvSafetyGuidelines1 = rootView.findViewById(R.id.tv_safety_guidelines_1);
      if (tvSafetyGuidelines1 == null) {
        break missingId;
      }

      id = R.id.tv_safety_guidelines_2;
      TextView tvSafetyGuidelines2 = rootView.findViewById(R.id.tv_safety_guidelines_2);
      if (tvSafetyGuidelines2 == null) {
        break missingId;
      }

      id = R.id.tv_safety_guidelines_3;
      TextView tvSafetyGuidelines3 = rootView.findViewById(R.id.tv_safety_guidelines_3);
      if (tvSafetyGuidelines3 == null) {
        break missingId;
      }

      id = R.id.tv_safety_guidelines_4;
      TextView tvSafetyGuidelines4 = rootView.findViewById(R.id.tv_safety_guidelines_4);
      if (tvSafetyGuidelines4 == null) {
        break missingId;
      }

      id = R.id.tv_safety_guidelines_5;
      TextView tvSafetyGuidelines5 = rootView.findViewById(R.id.tv_safety_guidelines_5);
      if (tvSafetyGuidelines5 == null) {
        break missingId;
      }

      // This repeats the cast above on the same object, so it cannot fail once that cast has
      // succeeded.
      return new ActivitySafetyGuidelinesBinding((NestedScrollView) rootView, ivSafetyGuidelines1,
          ivSafetyGuidelines2, ivSafetyGuidelines3, ivSafetyGuidelines4, ivSafetyGuidelines5,
          nsTop, tvSafetyGuidelines1, tvSafetyGuidelines2, tvSafetyGuidelines3, tvSafetyGuidelines4,
          tvSafetyGuidelines5);
    }
    // Reports the failing id by full name, e.g.
    // "com.lanrivia.chargingpile:id/tv_safety_guidelines_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
