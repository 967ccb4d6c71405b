/*
 * Holds typed references to the views of the activity_pile_share_protocol layout. inflate builds
 * the view tree from that layout and passes its root to bind, which looks up four required views
 * by id and stores them with the root in final fields. The first id that is not found stops the
 * lookups and throws a NullPointerException naming that id. Removing or renaming one of these ids
 * in the layout therefore fails as soon as the screen is bound.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityPileShareProtocolBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top element is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox balanceCheckBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPileShareProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBalance, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llControl, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.balanceCheckBox = cbBalance;
    this.contentLayout = llContent;
    this.controlLayout = llControl;
    this.bottomLayout = rlBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_share_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareProtocolBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cb_balance;
      CheckBox cbBalance = rootView.findViewById(id);
      if (cbBalance == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityPileShareProtocolBinding((ConstraintLayout) rootView, cbBalance,
          llContent, llControl, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
