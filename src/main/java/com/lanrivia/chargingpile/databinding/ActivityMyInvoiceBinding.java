/*
 * Binds the activity_my_invoice layout, whose root is a RelativeLayout, to seven typed fields.
 * These cover a card, a collapsing toolbar, a tab layout, a RecyclerView, a SmartRefreshLayout, a
 * bottom RelativeLayout and a TextView. inflate builds the tree and passes the root to bind. bind
 * looks up each id in a fixed sequence and calls the private constructor only when all seven are
 * found; a missing one ends the search and throws with its resource name. The fields are final, so
 * a binding reflects the views present when bind ran.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final RecyclerView recycleIndex;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvService;

  private ActivityMyInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull CollapsingToolbarLayout ctlTop,
      @NonNull CommonTabLayout prescriptionTab, @NonNull RecyclerView recycleIndex,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.ctlTop = ctlTop;
    this.prescriptionTab = prescriptionTab;
    this.recycleIndex = recycleIndex;
    this.refreshIndex = refreshIndex;
    this.rlBottom = rlBottom;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params to the root.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Seven lookups run in order, each reassigning id before searching. If, say, refresh_index is
    // absent, the first four succeed, the fifth returns null, and the break leaves id on
    // refresh_index for the message.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(id);
      if (recycleIndex == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ActivityMyInvoiceBinding((RelativeLayout) rootView, cardPostLogin, ctlTop,
          prescriptionTab, recycleIndex, refreshIndex, rlBottom, tvService);
    }
    // Converts the last id tried into its package:type/name string, so the NullPointerException
    // message identifies the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
