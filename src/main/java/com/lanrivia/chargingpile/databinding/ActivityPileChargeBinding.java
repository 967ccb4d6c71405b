/*
 * Binds the activity_pile_charge layout, rooted in a LinearLayout, to fourteen typed child views,
 * eleven of which are TextViews. inflate loads the layout and passes its root to bind. bind finds
 * each view by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id that is missing. Each field is set once through the private constructor and
 * is non-null afterwards.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class ActivityPileChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding types cardPostLogin as MyTimeBtnDouble, while the feedback layout binding types
   * its cardPostLogin as AppCompatTextView. The view under this id in activity_pile_charge must
   * therefore be a MyTimeBtnDouble, or bind throws ClassCastException.
   */
  @NonNull
  public final MyTimeBtnDouble cardPostLogin;

  /**
   * Filled from the resource id ns_top, not nsTop, so a rename in the layout has to be mirrored in
   * bind.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final TextView tvConnectionState;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPileCode;

  @NonNull
  public final TextView tvRatedPower;

  @NonNull
  public final TextView tvRatedVoltage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStationName;

  /**
   * Stores the views unchanged. Ten of the parameters are consecutive TextViews, so the argument
   * order in bind must follow this list exactly; a swap would compile and bind the wrong text
   * field.
   */
  private ActivityPileChargeBinding(@NonNull LinearLayout rootView,
      @NonNull MyTimeBtnDouble cardPostLogin, @NonNull NestedScrollView nsTop,
      @NonNull RelativeLayout rlLicense, @NonNull TextView tvConnectionState,
      @NonNull TextView tvGunCode, @NonNull TextView tvLicense, @NonNull TextView tvParkNum,
      @NonNull TextView tvParking, @NonNull TextView tvPayType, @NonNull TextView tvPileCode,
      @NonNull TextView tvRatedPower, @NonNull TextView tvRatedVoltage, @NonNull TextView tvService,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.nsTop = nsTop;
    this.rlLicense = rlLicense;
    this.tvConnectionState = tvConnectionState;
    this.tvGunCode = tvGunCode;
    this.tvLicense = tvLicense;
    this.tvParkNum = tvParkNum;
    this.tvParking = tvParking;
    this.tvPayType = tvPayType;
    this.tvPileCode = tvPileCode;
    this.tvRatedPower = tvRatedPower;
    this.tvRatedVoltage = tvRatedVoltage;
    this.tvService = tvService;
    this.tvStationName = tvStationName;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the layout root rather than
   * the parent. The parent still supplies LayoutParams for the root, and the view is added to it
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityPileChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pile_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. A view found under an id but of
   * another class fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static ActivityPileChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves the block with id still naming the view
    // that was not found. Example: if tvPayType and tvService were both missing, the message would
    // name only tvPayType.
    missingId: {
      id = R.id.cardPostLogin;
      MyTimeBtnDouble cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rlLicense;
      RelativeLayout rlLicense = rootView.findViewById(id);
      if (rlLicense == null) {
        break missingId;
      }

      id = R.id.tvConnectionState;
      TextView tvConnectionState = rootView.findViewById(id);
      if (tvConnectionState == null) {
        break missingId;
      }

      id = R.id.tvGunCode;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvParkNum;
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tvParking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPileCode;
      TextView tvPileCode = rootView.findViewById(id);
      if (tvPileCode == null) {
        break missingId;
      }

      id = R.id.tvRatedPower;
      TextView tvRatedPower = rootView.findViewById(id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tvRatedVoltage;
      TextView tvRatedVoltage = rootView.findViewById(id);
      if (tvRatedVoltage == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast requires rootView itself to be a
      // LinearLayout and is the last check made.
      return new ActivityPileChargeBinding((LinearLayout) rootView, cardPostLogin, nsTop, rlLicense,
          tvConnectionState, tvGunCode, tvLicense, tvParkNum, tvParking, tvPayType, tvPileCode,
          tvRatedPower, tvRatedVoltage, tvService, tvStationName);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // failing id, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
