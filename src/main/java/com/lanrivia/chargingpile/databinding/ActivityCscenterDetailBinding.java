/*
 * Binds the four views of the activity_cscenter_detail layout, two ImageViews and two TextViews,
 * to final fields of a ConstraintLayout-rooted binding. inflate builds the tree, then bind finds
 * iv_solved, iv_unsolved, tv_content and tv_title in that order and throws on the first one
 * absent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityCscenterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSolved;

  @NonNull
  public final ImageView ivUnsolved;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityCscenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSolved, @NonNull ImageView ivUnsolved, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSolved = ivSolved;
    this.ivUnsolved = ivUnsolved;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCscenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCscenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the layout's root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_cscenter_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCscenterDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_solved;
      ImageView ivSolved = rootView.findViewById(id);
      if (ivSolved == null) {
        break missingId;
      }

      id = R.id.iv_unsolved;
      ImageView ivUnsolved = rootView.findViewById(id);
      if (ivUnsolved == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new ActivityCscenterDetailBinding((ConstraintLayout) rootView, ivSolved, ivUnsolved,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id holds the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
