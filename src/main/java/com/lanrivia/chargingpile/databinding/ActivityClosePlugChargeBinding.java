/*
 * Holds typed references to the views of the activity_close_plug_charge layout so callers need no
 * lookups of their own. Either inflate method builds the view tree from that layout and passes its
 * root to bind. Bind can also be called directly on a tree that is already inflated. It finds five
 * child views by ID and wraps them, with the root, in one instance whose fields never change. A
 * missing child makes bind throw, so a binding that is returned has every field set.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityClosePlugChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardPostLogin;

  @NonNull
  public final LinearLayout llNotData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleClosePlugCharge;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityClosePlugChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardPostLogin, @NonNull LinearLayout llNotData,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recycleClosePlugCharge,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.llNotData = llNotData;
    this.llTop = llTop;
    this.recycleClosePlugCharge = recycleClosePlugCharge;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosePlugChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosePlugChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_close_plug_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosePlugChargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.card_post_login;
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_not_data;
      LinearLayout llNotData = rootView.findViewById(id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycle_close_plug_charge;
      RecyclerView recycleClosePlugCharge = rootView.findViewById(id);
      if (recycleClosePlugCharge == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ActivityClosePlugChargeBinding((RelativeLayout) rootView, cardPostLogin,
          llNotData, llTop, recycleClosePlugCharge, rlBottom);
    }
    // id still holds the ID of the lookup that failed. For example, if card_post_login and
    // ll_not_data are found but ll_top is absent, the message names ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
