/*
 * Binds the index_item layout, whose root is a LinearLayout. inflate creates the layout and passes
 * its root to bind. bind treats that root as indexItem, then looks up 24 more views by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find. Each
 * field then refers to a view inside that one root, fixed for the life of the binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class IndexItemBinding implements ViewBinding {
  /**
   * The same object as indexItem, since bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: bind casts the root to LinearLayout for this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout indexItem;

  @NonNull
  public final ImageView ivLimitedTimeTopUp;

  @NonNull
  public final LinearLayout llAutomobile;

  @NonNull
  public final LinearLayout llBicycle;

  @NonNull
  public final LinearLayout llCenter0;

  @NonNull
  public final LinearLayout llIsPayScore;

  @NonNull
  public final LinearLayout llSesameSeed;

  @NonNull
  public final LinearLayout lvNav;

  @NonNull
  public final RelativeLayout rlFast;

  @NonNull
  public final RelativeLayout rlSlow;

  @NonNull
  public final RelativeLayout rlStationSf;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargeFee1;

  @NonNull
  public final TextView tvChargeFee2;

  @NonNull
  public final TextView tvChargeFee3;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvIsParkingFeeCode;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvParkingOpenCode;

  @NonNull
  public final TextView tvPriceSeeTerminal;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationSf;

  @NonNull
  public final TextView tvSuperFastPileCount;

  @NonNull
  public final TextView tvTardiness;

  /**
   * Private, so instances come only from bind, which has checked every view for null first.
   */
  private IndexItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indexItem,
      @NonNull ImageView ivLimitedTimeTopUp, @NonNull LinearLayout llAutomobile,
      @NonNull LinearLayout llBicycle, @NonNull LinearLayout llCenter0,
      @NonNull LinearLayout llIsPayScore, @NonNull LinearLayout llSesameSeed,
      @NonNull LinearLayout lvNav, @NonNull RelativeLayout rlFast, @NonNull RelativeLayout rlSlow,
      @NonNull RelativeLayout rlStationSf, @NonNull TextView tvAddress,
      @NonNull TextView tvChargeFee1, @NonNull TextView tvChargeFee2,
      @NonNull TextView tvChargeFee3, @NonNull TextView tvFast,
      @NonNull TextView tvIsParkingFeeCode, @NonNull TextView tvNav, @NonNull TextView tvParking,
      @NonNull TextView tvParkingOpenCode, @NonNull TextView tvPriceSeeTerminal,
      @NonNull TextView tvStationName, @NonNull TextView tvStationSf,
      @NonNull TextView tvSuperFastPileCount, @NonNull TextView tvTardiness) {
    this.rootView = rootView;
    this.indexItem = indexItem;
    this.ivLimitedTimeTopUp = ivLimitedTimeTopUp;
    this.llAutomobile = llAutomobile;
    this.llBicycle = llBicycle;
    this.llCenter0 = llCenter0;
    this.llIsPayScore = llIsPayScore;
    this.llSesameSeed = llSesameSeed;
    this.lvNav = lvNav;
    this.rlFast = rlFast;
    this.rlSlow = rlSlow;
    this.rlStationSf = rlStationSf;
    this.tvAddress = tvAddress;
    this.tvChargeFee1 = tvChargeFee1;
    this.tvChargeFee2 = tvChargeFee2;
    this.tvChargeFee3 = tvChargeFee3;
    this.tvFast = tvFast;
    this.tvIsParkingFeeCode = tvIsParkingFeeCode;
    this.tvNav = tvNav;
    this.tvParking = tvParking;
    this.tvParkingOpenCode = tvParkingOpenCode;
    this.tvPriceSeeTerminal = tvPriceSeeTerminal;
    this.tvStationName = tvStationName;
    this.tvStationSf = tvStationSf;
    this.tvSuperFastPileCount = tvSuperFastPileCount;
    this.tvTardiness = tvTardiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout_ attributes on the layout's root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given, and that
    // root is what bind requires.
    View root = inflater.inflate(R.layout.index_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id holding the failing view's id; since the
    // lookups run top to bottom, the first absent view is the one reported.
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here. No break can happen before the first assignment of id, so id is
      // always set when the throw below runs.
      LinearLayout indexItem = (LinearLayout) rootView;

      id = R.id.iv_limited_time_top_up;
      // The result is cast to ImageView when it is assigned, so a view of another class with this
      // id throws ClassCastException rather than being reported as missing.
      ImageView ivLimitedTimeTopUp = rootView.findViewById(id);
      if (ivLimitedTimeTopUp == null) {
        break missingId;
      }

      id = R.id.ll_automobile;
      LinearLayout llAutomobile = rootView.findViewById(id);
      if (llAutomobile == null) {
        break missingId;
      }

      id = R.id.ll_bicycle;
      LinearLayout llBicycle = rootView.findViewById(id);
      if (llBicycle == null) {
        break missingId;
      }

      id = R.id.ll_center_0;
      LinearLayout llCenter0 = rootView.findViewById(id);
      if (llCenter0 == null) {
        break missingId;
      }

      id = R.id.ll_isPayScore;
      LinearLayout llIsPayScore = rootView.findViewById(id);
      if (llIsPayScore == null) {
        break missingId;
      }

      // Field names follow their ids with the underscores dropped and the next letter capitalized,
      // so ll_SesameSeed pairs with llSesameSeed and tv_chargeFee1 with tvChargeFee1.
      id = R.id.ll_SesameSeed;
      LinearLayout llSesameSeed = rootView.findViewById(id);
      if (llSesameSeed == null) {
        break missingId;
      }

      id = R.id.lv_nav;
      LinearLayout lvNav = rootView.findViewById(id);
      if (lvNav == null) {
        break missingId;
      }

      id = R.id.rl_fast;
      RelativeLayout rlFast = rootView.findViewById(id);
      if (rlFast == null) {
        break missingId;
      }

      id = R.id.rl_slow;
      RelativeLayout rlSlow = rootView.findViewById(id);
      if (rlSlow == null) {
        break missingId;
      }

      id = R.id.rl_station_sf;
      RelativeLayout rlStationSf = rootView.findViewById(id);
      if (rlStationSf == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chargeFee1;
      TextView tvChargeFee1 = rootView.findViewById(id);
      if (tvChargeFee1 == null) {
        break missingId;
      }

      id = R.id.tv_chargeFee2;
      TextView tvChargeFee2 = rootView.findViewById(id);
      if (tvChargeFee2 == null) {
        break missingId;
      }

      id = R.id.tv_chargeFee3;
      TextView tvChargeFee3 = rootView.findViewById(id);
      if (tvChargeFee3 == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_isParkingFeeCode;
      TextView tvIsParkingFeeCode = rootView.findViewById(id);
      if (tvIsParkingFeeCode == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_parkingOpenCode;
      TextView tvParkingOpenCode = rootView.findViewById(id);
      if (tvParkingOpenCode == null) {
        break missingId;
      }

      id = R.id.tv_price_see_terminal;
      TextView tvPriceSeeTerminal = rootView.findViewById(id);
      if (tvPriceSeeTerminal == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_sf;
      TextView tvStationSf = rootView.findViewById(id);
      if (tvStationSf == null) {
        break missingId;
      }

      id = R.id.tv_superFastPileCount;
      TextView tvSuperFastPileCount = rootView.findViewById(id);
      if (tvSuperFastPileCount == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all 24 searched views were found.
      id = R.id.tv_tardiness;
      TextView tvTardiness = rootView.findViewById(id);
      if (tvTardiness == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as indexItem, which keeps the two
      // fields identical.
      return new IndexItemBinding((LinearLayout) rootView, indexItem, ivLimitedTimeTopUp,
          llAutomobile, llBicycle, llCenter0, llIsPayScore, llSesameSeed, lvNav, rlFast, rlSlow,
          rlStationSf, tvAddress, tvChargeFee1, tvChargeFee2, tvChargeFee3, tvFast,
          tvIsParkingFeeCode, tvNav, tvParking, tvParkingOpenCode, tvPriceSeeTerminal, tvStationName,
          tvStationSf, tvSuperFastPileCount, tvTardiness);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_tardiness is reported with
    // a name ending in id/tv_tardiness.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix plus that name, so the first absent view is
    // identified without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
