/*
 * Binds a small join layout whose root is a LinearLayout holding two text views. inflate creates
 * the tree and may add it to a parent, then bind finds both text views by ID and either builds the
 * binding or throws naming the first absent one.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutCompanyJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinHint;

  private LayoutCompanyJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinHint) {
    this.rootView = rootView;
    this.tvJoin = tvJoin;
    this.tvJoinHint = tvJoinHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the attach itself is the separate addView below.
    View root = inflater.inflate(R.layout.layout_company_join, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyJoinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    // tv_join is checked before tv_join_hint, so if both are missing the error names tv_join only.
    missingId: {
      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_hint;
      TextView tvJoinHint = rootView.findViewById(id);
      if (tvJoinHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutCompanyJoinBinding((LinearLayout) rootView, tvJoin, tvJoinHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
