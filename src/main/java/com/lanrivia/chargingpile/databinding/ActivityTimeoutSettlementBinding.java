/*
 * Binds the timeout settlement layout. inflate builds the view tree under a RelativeLayout root,
 * and bind looks up seventeen required child views by id and passes them to the private
 * constructor, which stores each in a public final field. Lookups run in a fixed order and stop at
 * the first id that is absent, so a binding exists only when every field is non-null. Callers read
 * the fields after inflate or bind and attach getRoot to their window or parent.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.kwad.sdk.R;

public final class ActivityTimeoutSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout orderAppealLayout;

  @NonNull
  public final LinearLayout topLimitPriceLayout;

  @NonNull
  public final MaterialCardView startCard;

  @NonNull
  public final NestedScrollView topScrollView;

  @NonNull
  public final RelativeLayout centerRelative;

  @NonNull
  public final TextView content0Text;

  @NonNull
  public final TextView content1Text;

  @NonNull
  public final TextView content2Text;

  @NonNull
  public final TextView content3Text;

  @NonNull
  public final TextView hasTimeoutText;

  /**
   * Found under the id tv_l_lock, and the view there is typed and used as a LinearLayout.
   */
  @NonNull
  public final LinearLayout lockLayout;

  /**
   * Found under tv_start_charging; startCard is a separate MaterialCardView found under mcv_start.
   */
  @NonNull
  public final MaterialCardView startChargingCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topLimitPriceText;

  /**
   * Private, so instances come only from bind. Parameters carry the id-derived names and are
   * stored under the public field names, for example llBottom becomes bottomLayout and
   * tvHasATimeout becomes hasTimeoutText.
   */
  private ActivityTimeoutSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometer, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llOrderAppeal,
      @NonNull LinearLayout llTopLimitPrice, @NonNull MaterialCardView mcvStart,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlCenter,
      @NonNull TextView tvContent0, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvHasATimeout, @NonNull LinearLayout tvLLock,
      @NonNull MaterialCardView tvStartCharging, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLimitPrice) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.bottomLayout = llBottom;
    this.centerLayout = llCenter;
    this.orderAppealLayout = llOrderAppeal;
    this.topLimitPriceLayout = llTopLimitPrice;
    this.startCard = mcvStart;
    this.topScrollView = nsTop;
    this.centerRelative = rlCenter;
    this.content0Text = tvContent0;
    this.content1Text = tvContent1;
    this.content2Text = tvContent2;
    this.content3Text = tvContent3;
    this.hasTimeoutText = tvHasATimeout;
    this.lockLayout = tvLLock;
    this.startChargingCard = tvStartCharging;
    this.titleText = tvTitle;
    this.topLimitPriceText = tvTopLimitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeoutSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeoutSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root rather than the
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.lanrivia.chargingpile.R.layout.activity_timeout_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeoutSettlementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so a view with this id
      // anywhere in the inflated tree satisfies the lookup.
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.ll_orderAppeal;
      LinearLayout llOrderAppeal = rootView.findViewById(id);
      if (llOrderAppeal == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.ll_topLimitPrice;
      LinearLayout llTopLimitPrice = rootView.findViewById(id);
      if (llTopLimitPrice == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.mcv_start;
      MaterialCardView mcvStart = rootView.findViewById(id);
      if (mcvStart == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_content_0;
      TextView tvContent0 = rootView.findViewById(id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_content_3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_hasATimeout;
      TextView tvHasATimeout = rootView.findViewById(id);
      if (tvHasATimeout == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_l_lock;
      LinearLayout tvLLock = rootView.findViewById(id);
      if (tvLLock == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_start_charging;
      MaterialCardView tvStartCharging = rootView.findViewById(id);
      if (tvStartCharging == null) {
        break missingId;
      }

      id = com.yd.saas.ks.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.lanrivia.chargingpile.R.id.tv_topLimitPrice;
      TextView tvTopLimitPrice = rootView.findViewById(id);
      if (tvTopLimitPrice == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise ClassCastException is
      // thrown even after all seventeen children were found.
      return new ActivityTimeoutSettlementBinding((RelativeLayout) rootView, chronometer,
          llBottom, llCenter, llOrderAppeal, llTopLimitPrice, mcvStart, nsTop, rlCenter,
          tvContent0, tvContent1, tvContent2, tvContent3, tvHasATimeout, tvLLock, tvStartCharging,
          tvTitle, tvTopLimitPrice);
    }
    // Reached only through a break, with id holding the failing lookup's id. For example, if
    // ll_center is absent, chronometer and ll_bottom were found, the later fourteen lookups never
    // run, and the message names ll_center in package:type/entry form. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
