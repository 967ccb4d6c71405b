/*
 * Gives direct references to the views of the include_home_charging layout, so callers use fields
 * instead of searching the view tree each time. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required view by id in a fixed order, then either builds the
 * binding or throws on the first view it cannot find. The nested time display is bound through
 * IncludePlaceholderTimeBinding.bind, so that class's checks run inside this one's. Once built, an
 * instance never changes, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class IncludeHomeChargingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which meets the ViewBinding contract; it is the very
   * view passed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnControl;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clPlaceholder;

  @NonNull
  public final Group groupCharging;

  @NonNull
  public final Group groupPlaceholder;

  /**
   * Holds a nested binding rather than a View, so the included time views are reached as
   * includePlaceholderTime.tvTimeHour and so on, and includePlaceholderTime.getRoot() is the
   * included view found by id.
   */
  @NonNull
  public final IncludePlaceholderTimeBinding includePlaceholderTime;

  @NonNull
  public final ImageView ivChargingNext;

  @NonNull
  public final ImageView ivImgCharging;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvChargingCount;

  @NonNull
  public final TextView tvChargingRulesHint;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvPlaceholderCountdown;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvRestTimeTitle;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvSocTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to create an instance, which is what guarantees that every
   * field below is non-null.
   */
  private IncludeHomeChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnControl, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clPlaceholder, @NonNull Group groupCharging,
      @NonNull Group groupPlaceholder, @NonNull IncludePlaceholderTimeBinding includePlaceholderTime,
      @NonNull ImageView ivChargingNext, @NonNull ImageView ivImgCharging,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llWallet, @NonNull TextView tvCharging,
      @NonNull TextView tvChargingCount, @NonNull TextView tvChargingRulesHint,
      @NonNull TextView tvControl, @NonNull TextView tvIntegral, @NonNull TextView tvIntegralTitle,
      @NonNull TextView tvPlaceholderCountdown, @NonNull TextView tvRestTime,
      @NonNull TextView tvRestTimeTitle, @NonNull TextView tvSoc, @NonNull TextView tvSocTitle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.clData = clData;
    this.clPlaceholder = clPlaceholder;
    this.groupCharging = groupCharging;
    this.groupPlaceholder = groupPlaceholder;
    this.includePlaceholderTime = includePlaceholderTime;
    this.ivChargingNext = ivChargingNext;
    this.ivImgCharging = ivImgCharging;
    this.llMyWallet = llMyWallet;
    this.llWallet = llWallet;
    this.tvCharging = tvCharging;
    this.tvChargingCount = tvChargingCount;
    this.tvChargingRulesHint = tvChargingRulesHint;
    this.tvControl = tvControl;
    this.tvIntegral = tvIntegral;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvPlaceholderCountdown = tvPlaceholderCountdown;
    this.tvRestTime = tvRestTime;
    this.tvRestTimeTitle = tvRestTimeTitle;
    this.tvSoc = tvSoc;
    this.tvSocTitle = tvSocTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent instead of
    // the layout root, and bind needs the root. Passing the parent still lets the inflater create
    // layout params that match it.
    View root = inflater.inflate(R.layout.include_home_charging, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeChargingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // below with id still holding the id that failed. Lookups run top to bottom, so when several
    // views are absent only the first is reported.
    missingId: {
      id = R.id.btn_control;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_placeholder;
      ConstraintLayout clPlaceholder = rootView.findViewById(id);
      if (clPlaceholder == null) {
        break missingId;
      }

      id = R.id.group_charging;
      Group groupCharging = rootView.findViewById(id);
      if (groupCharging == null) {
        break missingId;
      }

      id = R.id.group_placeholder;
      Group groupPlaceholder = rootView.findViewById(id);
      if (groupPlaceholder == null) {
        break missingId;
      }

      id = R.id.include_placeholder_time;
      // An include tag's id replaces the id of the included layout's root, so this lookup finds
      // the included root itself.
      View includePlaceholderTime = rootView.findViewById(id);
      if (includePlaceholderTime == null) {
        break missingId;
      }
      // The nested bind runs its own four lookups on the included view and, on failure, throws its
      // own missing-view error naming one of its ids rather than one from this layout.
      IncludePlaceholderTimeBinding binding_includePlaceholderTime = IncludePlaceholderTimeBinding.bind(includePlaceholderTime);

      id = R.id.iv_charging_next;
      ImageView ivChargingNext = rootView.findViewById(id);
      if (ivChargingNext == null) {
        break missingId;
      }

      id = R.id.iv_img_charging;
      ImageView ivImgCharging = rootView.findViewById(id);
      if (ivImgCharging == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = rootView.findViewById(id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_charging_count;
      TextView tvChargingCount = rootView.findViewById(id);
      if (tvChargingCount == null) {
        break missingId;
      }

      id = R.id.tv_charging_rules_hint;
      TextView tvChargingRulesHint = rootView.findViewById(id);
      if (tvChargingRulesHint == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_countdown;
      TextView tvPlaceholderCountdown = rootView.findViewById(id);
      if (tvPlaceholderCountdown == null) {
        break missingId;
      }

      id = R.id.tv_restTime;
      TextView tvRestTime = rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tv_restTime_title;
      TextView tvRestTimeTitle = rootView.findViewById(id);
      if (tvRestTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = rootView.findViewById(id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_soc_title;
      TextView tvSocTitle = rootView.findViewById(id);
      if (tvSocTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException.
      return new IncludeHomeChargingBinding((ConstraintLayout) rootView, btnControl, clData,
          clPlaceholder, groupCharging, groupPlaceholder, binding_includePlaceholderTime,
          ivChargingNext, ivImgCharging, llMyWallet, llWallet, tvCharging, tvChargingCount,
          tvChargingRulesHint, tvControl, tvIntegral, tvIntegralTitle, tvPlaceholderCountdown,
          tvRestTime, tvRestTimeTitle, tvSoc, tvSocTitle, tvTip);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_tip is reported
    // with a name ending in id/tv_tip rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, which lets a caller that
    // catches the exception see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
