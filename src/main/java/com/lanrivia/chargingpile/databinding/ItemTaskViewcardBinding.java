/*
 * Binds the item_task_viewcard layout to typed fields: a LinearLayout root, a RelativeLayout card
 * container, a top LinearLayout, four progress bars and four text views. Both inflate overloads
 * produce the tree and delegate to bind. bind checks every child in a fixed order and builds the
 * binding only if all ten are present. The fields are final and public, so callers use the views
 * directly.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ItemTaskViewcardBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llCardLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progressBar0;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvExpUpgrade;

  @NonNull
  public final TextView tvGradeExpireTime;

  @NonNull
  public final TextView tvGradeNo;

  private ItemTaskViewcardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llCardLayout, @NonNull LinearLayout llTop,
      @NonNull ProgressBar progressBar0, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull TextView tvCurrentExp, @NonNull TextView tvExpUpgrade,
      @NonNull TextView tvGradeExpireTime, @NonNull TextView tvGradeNo) {
    this.rootView = rootView;
    this.llCardLayout = llCardLayout;
    this.llTop = llTop;
    this.progressBar0 = progressBar0;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvCurrentExp = tvCurrentExp;
    this.tvExpUpgrade = tvExpUpgrade;
    this.tvGradeExpireTime = tvGradeExpireTime;
    this.tvGradeNo = tvGradeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskViewcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskViewcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means bind always receives the layout's
    // own root view. parent may be null only when attachToParent is false, since addView is called
    // on it otherwise.
    View root = inflater.inflate(R.layout.item_task_viewcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskViewcardBinding bind(@NonNull View rootView) {
    // Lookups run from ll_card_layout to tv_gradeNo. The first one that returns null ends the
    // block with id naming it, so later views are never checked. Example: if only progressBar_2 is
    // absent, the error names progressBar_2.
    int id;
    missingId: {
      id = R.id.ll_card_layout;
      RelativeLayout llCardLayout = rootView.findViewById(id);
      if (llCardLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar_0;
      ProgressBar progressBar0 = rootView.findViewById(id);
      if (progressBar0 == null) {
        break missingId;
      }

      id = R.id.progressBar_1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar_2;
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar_3;
      ProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_currentExp;
      TextView tvCurrentExp = rootView.findViewById(id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R.id.tv_expUpgrade;
      TextView tvExpUpgrade = rootView.findViewById(id);
      if (tvExpUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_gradeExpireTime;
      TextView tvGradeExpireTime = rootView.findViewById(id);
      if (tvGradeExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_gradeNo;
      TextView tvGradeNo = rootView.findViewById(id);
      if (tvGradeNo == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, matching the @NonNull fields.
      return new ItemTaskViewcardBinding((LinearLayout) rootView, llCardLayout, llTop,
          progressBar0, progressBar1, progressBar2, progressBar3, tvCurrentExp, tvExpUpgrade,
          tvGradeExpireTime, tvGradeNo);
    }
    // Converts the failing id to its resource name so the thrown NullPointerException identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
