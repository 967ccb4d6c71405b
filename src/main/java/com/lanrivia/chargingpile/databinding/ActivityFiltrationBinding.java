/*
 * Gives typed access to the views of the activity_filtration layout: ImageViews, LinearLayouts,
 * TextViews, a SeekBar, two MaterialCardView fields and a NestedScrollView. Both inflate overloads
 * funnel into the three-argument one, which inflates without attaching, adds the root to parent on
 * request and passes it to bind. bind looks up each required id in constructor order and stops at
 * the first null, throwing a NullPointerException that names it. Otherwise it casts the root to
 * RelativeLayout and builds the binding, whose final fields are set only by the private
 * constructor.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * 筛选界面
 */
public final class ActivityFiltrationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed RelativeLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each iv field has a matching ll and tv field with the same suffix (catering, convenience,
   * guard, lounge, rainshed, toilet); the binding holds them side by side and ties none of them
   * together.
   */
  @NonNull
  public final ImageView ivCatering;

  @NonNull
  public final ImageView ivConvenience;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivLounge;

  @NonNull
  public final ImageView ivRainshed;

  @NonNull
  public final ImageView ivToilet;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCatering;

  @NonNull
  public final LinearLayout llConvenience;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final LinearLayout llLounge;

  @NonNull
  public final LinearLayout llRainshed;

  @NonNull
  public final LinearLayout llToilet;

  @NonNull
  public final NestedScrollView nsTop;

  /**
   * The binding only looks this SeekBar up; it sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar sbCalculator;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCatering;

  /**
   * Has a tv prefix but is declared as MaterialCardView, so TextView methods such as setText are
   * not available on this field.
   */
  @NonNull
  public final MaterialCardView tvClear;

  /**
   * Also a MaterialCardView; the typed lookup in bind throws ClassCastException if the layout
   * gives tvConfirm another view class.
   */
  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvConvenience;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFreeParking;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvLounge;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvParkingCharge;

  @NonNull
  public final TextView tvRainshed;

  @NonNull
  public final TextView tvSF;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvToilet;

  @NonNull
  public final TextView tvTruckSpace;

  @NonNull
  public final TextView tvTwelveV;

  @NonNull
  public final TextView tvTwentyFourV;

  private ActivityFiltrationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCatering,
      @NonNull ImageView ivConvenience, @NonNull ImageView ivGuard, @NonNull ImageView ivLounge,
      @NonNull ImageView ivRainshed, @NonNull ImageView ivToilet, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCatering, @NonNull LinearLayout llConvenience,
      @NonNull LinearLayout llGuard, @NonNull LinearLayout llLounge,
      @NonNull LinearLayout llRainshed, @NonNull LinearLayout llToilet,
      @NonNull NestedScrollView nsTop, @NonNull SeekBar sbCalculator, @NonNull TextView tvAll,
      @NonNull TextView tvCatering, @NonNull MaterialCardView tvClear,
      @NonNull MaterialCardView tvConfirm, @NonNull TextView tvConvenience,
      @NonNull TextView tvDistance, @NonNull TextView tvFast, @NonNull TextView tvFreeParking,
      @NonNull TextView tvGuard, @NonNull TextView tvLounge, @NonNull TextView tvNoOpen,
      @NonNull TextView tvOpen, @NonNull TextView tvParking, @NonNull TextView tvParkingCharge,
      @NonNull TextView tvRainshed, @NonNull TextView tvSF, @NonNull TextView tvSlow,
      @NonNull TextView tvToilet, @NonNull TextView tvTruckSpace, @NonNull TextView tvTwelveV,
      @NonNull TextView tvTwentyFourV) {
    // Each field is final and assigned once, so the views a binding refers to cannot be swapped
    // after bind returns.
    this.rootView = rootView;
    this.ivCatering = ivCatering;
    this.ivConvenience = ivConvenience;
    this.ivGuard = ivGuard;
    this.ivLounge = ivLounge;
    this.ivRainshed = ivRainshed;
    this.ivToilet = ivToilet;
    this.llBottom = llBottom;
    this.llCatering = llCatering;
    this.llConvenience = llConvenience;
    this.llGuard = llGuard;
    this.llLounge = llLounge;
    this.llRainshed = llRainshed;
    this.llToilet = llToilet;
    this.nsTop = nsTop;
    this.sbCalculator = sbCalculator;
    this.tvAll = tvAll;
    this.tvCatering = tvCatering;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvConvenience = tvConvenience;
    this.tvDistance = tvDistance;
    this.tvFast = tvFast;
    this.tvFreeParking = tvFreeParking;
    this.tvGuard = tvGuard;
    this.tvLounge = tvLounge;
    this.tvNoOpen = tvNoOpen;
    this.tvOpen = tvOpen;
    this.tvParking = tvParking;
    this.tvParkingCharge = tvParkingCharge;
    this.tvRainshed = tvRainshed;
    this.tvSF = tvSF;
    this.tvSlow = tvSlow;
    this.tvToilet = tvToilet;
    this.tvTruckSpace = tvTruckSpace;
    this.tvTwelveV = tvTwelveV;
    this.tvTwentyFourV = tvTwentyFourV;
  }

  /**
   * Narrows the ViewBinding return type so callers receive the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_* attributes yield no layout params, and the
   * inflated view is not attached.
   */
  @NonNull
  public static ActivityFiltrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_filtration, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only one from inflate, as long as
   * rootView is a RelativeLayout.
   */
  @NonNull
  public static ActivityFiltrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor call so control
    // reaches the throw with id set to the failing id.
    missingId: {
      id = R.id.ivCatering;
      // findViewById returns the first view under rootView with this id; the typed assignment
      // casts it, so a view of the wrong class throws ClassCastException rather than being treated
      // as missing.
      ImageView ivCatering = rootView.findViewById(id);
      if (ivCatering == null) {
        break missingId;
      }

      id = R.id.ivConvenience;
      ImageView ivConvenience = rootView.findViewById(id);
      if (ivConvenience == null) {
        break missingId;
      }

      id = R.id.ivGuard;
      ImageView ivGuard = rootView.findViewById(id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.ivLounge;
      ImageView ivLounge = rootView.findViewById(id);
      if (ivLounge == null) {
        break missingId;
      }

      id = R.id.ivRainshed;
      ImageView ivRainshed = rootView.findViewById(id);
      if (ivRainshed == null) {
        break missingId;
      }

      id = R.id.ivToilet;
      ImageView ivToilet = rootView.findViewById(id);
      if (ivToilet == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCatering;
      LinearLayout llCatering = rootView.findViewById(id);
      if (llCatering == null) {
        break missingId;
      }

      id = R.id.llConvenience;
      LinearLayout llConvenience = rootView.findViewById(id);
      if (llConvenience == null) {
        break missingId;
      }

      id = R.id.llGuard;
      LinearLayout llGuard = rootView.findViewById(id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.llLounge;
      LinearLayout llLounge = rootView.findViewById(id);
      if (llLounge == null) {
        break missingId;
      }

      id = R.id.llRainshed;
      LinearLayout llRainshed = rootView.findViewById(id);
      if (llRainshed == null) {
        break missingId;
      }

      id = R.id.llToilet;
      LinearLayout llToilet = rootView.findViewById(id);
      if (llToilet == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      // Reordering these lookups only changes which id is reported when several are missing; with
      // all present, the result is the same.
      id = R.id.sbCalculator;
      SeekBar sbCalculator = rootView.findViewById(id);
      if (sbCalculator == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCatering;
      TextView tvCatering = rootView.findViewById(id);
      if (tvCatering == null) {
        break missingId;
      }

      id = R.id.tvClear;
      MaterialCardView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MaterialCardView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConvenience;
      TextView tvConvenience = rootView.findViewById(id);
      if (tvConvenience == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvFreeParking;
      TextView tvFreeParking = rootView.findViewById(id);
      if (tvFreeParking == null) {
        break missingId;
      }

      id = R.id.tvGuard;
      TextView tvGuard = rootView.findViewById(id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tvLounge;
      TextView tvLounge = rootView.findViewById(id);
      if (tvLounge == null) {
        break missingId;
      }

      id = R.id.tvNoOpen;
      TextView tvNoOpen = rootView.findViewById(id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvParking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tvParkingCharge;
      TextView tvParkingCharge = rootView.findViewById(id);
      if (tvParkingCharge == null) {
        break missingId;
      }

      id = R.id.tvRainshed;
      TextView tvRainshed = rootView.findViewById(id);
      if (tvRainshed == null) {
        break missingId;
      }

      id = R.id.tvSF;
      TextView tvSF = rootView.findViewById(id);
      if (tvSF == null) {
        break missingId;
      }

      id = R.id.tvSlow;
      TextView tvSlow = rootView.findViewById(id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvToilet;
      TextView tvToilet = rootView.findViewById(id);
      if (tvToilet == null) {
        break missingId;
      }

      id = R.id.tvTruckSpace;
      TextView tvTruckSpace = rootView.findViewById(id);
      if (tvTruckSpace == null) {
        break missingId;
      }

      id = R.id.tvTwelveV;
      TextView tvTwelveV = rootView.findViewById(id);
      if (tvTwelveV == null) {
        break missingId;
      }

      id = R.id.tvTwentyFourV;
      TextView tvTwentyFourV = rootView.findViewById(id);
      if (tvTwentyFourV == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ActivityFiltrationBinding((RelativeLayout) rootView, ivCatering, ivConvenience,
          ivGuard, ivLounge, ivRainshed, ivToilet, llBottom, llCatering, llConvenience, llGuard,
          llLounge, llRainshed, llToilet, nsTop, sbCalculator, tvAll, tvCatering, tvClear, tvConfirm,
          tvConvenience, tvDistance, tvFast, tvFreeParking, tvGuard, tvLounge, tvNoOpen, tvOpen,
          tvParking, tvParkingCharge, tvRainshed, tvSF, tvSlow, tvToilet, tvTruckSpace, tvTwelveV,
          tvTwentyFourV);
    }
    // For example, if tvSlow is the first id missing, id equals R.id.tvSlow here and the message
    // ends with its full resource name in the form package:id/tvSlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
