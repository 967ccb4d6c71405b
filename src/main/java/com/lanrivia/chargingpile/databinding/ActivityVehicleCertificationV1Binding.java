/*
 * Binds the activity_vehicle_certification_v1 layout, rooted in a ConstraintLayout, to twenty-six
 * typed view fields, among them checkboxes, a Switch, an EditText, a RecyclerView and a
 * PlantEditLayoutView. The two inflate overloads feed the inflated root into bind, which looks
 * each view up by id in field order. bind stops at the first null and reports that id through a
 * NullPointerException. Only when all twenty-six are found does bind call the private constructor,
 * so every public field of a built instance refers to a view found under the root that getRoot
 * returns.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;

public final class ActivityVehicleCertificationV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so bind accepts any TextView or subclass under btn_control, and
   * callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView btnControl;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * A ConstraintLayout looked up by cl_license, separate from the root field; it is found by id
   * anywhere below the root.
   */
  @NonNull
  public final ConstraintLayout clLicense;

  @NonNull
  public final EditText editRechargeMileage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCertifiedContent;

  @NonNull
  public final LinearLayout llCertifiedSwitch;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llScanTip;

  @NonNull
  public final LinearLayout llVehicleModel;

  /**
   * The lookup in bind needs the view under pv_plant to be this library class or a subclass, or
   * the assignment cast fails.
   */
  @NonNull
  public final PlantEditLayoutView pvPlant;

  @NonNull
  public final RecyclerView rcvUse;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This is android.widget.Switch. A SwitchCompat under switch_open would not match, because
   * SwitchCompat does not extend Switch, and bind would throw ClassCastException.
   */
  @NonNull
  public final Switch switchOpen;

  @NonNull
  public final TextView tvIdentifier;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleModel;

  /**
   * Typed as plain View, so any widget under view_mask satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so bind is the only way to build an instance. Its parameters are positional and many
   * share a type: seven TextView, six LinearLayout and three ImageView. Swapping two arguments of
   * the same type would still compile, so the call in bind must keep this order.
   */
  private ActivityVehicleCertificationV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnControl, @NonNull CheckBox cbDefault, @NonNull CheckBox cbProtocol,
      @NonNull ConstraintLayout clLicense, @NonNull EditText editRechargeMileage,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCertifiedContent,
      @NonNull LinearLayout llCertifiedSwitch, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llScanTip, @NonNull LinearLayout llVehicleModel,
      @NonNull PlantEditLayoutView pvPlant, @NonNull RecyclerView rcvUse,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull Switch switchOpen,
      @NonNull TextView tvIdentifier, @NonNull TextView tvProtocol, @NonNull TextView tvReUpload,
      @NonNull TextView tvServiceDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvVehicleModel, @NonNull View viewMask) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.cbDefault = cbDefault;
    this.cbProtocol = cbProtocol;
    this.clLicense = clLicense;
    this.editRechargeMileage = editRechargeMileage;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLicense = ivLicense;
    this.llBottom = llBottom;
    this.llCertifiedContent = llCertifiedContent;
    this.llCertifiedSwitch = llCertifiedSwitch;
    this.llProtocol = llProtocol;
    this.llScanTip = llScanTip;
    this.llVehicleModel = llVehicleModel;
    this.pvPlant = pvPlant;
    this.rcvUse = rcvUse;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.switchOpen = switchOpen;
    this.tvIdentifier = tvIdentifier;
    this.tvProtocol = tvProtocol;
    this.tvReUpload = tvReUpload;
    this.tvServiceDescription = tvServiceDescription;
    this.tvTitle = tvTitle;
    this.tvVehicleModel = tvVehicleModel;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleCertificationV1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleCertificationV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only supplies layout params. If attachToParent is true,
    // parent must be non-null because addView is called on it directly. bind then runs with the
    // root already attached.
    View root = inflater.inflate(R.layout.activity_vehicle_certification_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleCertificationV1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks out of this labeled block, which skips the return and lands on the
    // error path. Falling out of the block is the only way to reach the throw.
    missingId: {
      id = R.id.btn_control;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view of an
      // unrelated class throws ClassCastException here rather than breaking.
      TextView btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cl_license;
      ConstraintLayout clLicense = rootView.findViewById(id);
      if (clLicense == null) {
        break missingId;
      }

      id = R.id.edit_recharge_mileage;
      EditText editRechargeMileage = rootView.findViewById(id);
      if (editRechargeMileage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_certified_content;
      LinearLayout llCertifiedContent = rootView.findViewById(id);
      if (llCertifiedContent == null) {
        break missingId;
      }

      id = R.id.ll_certified_switch;
      LinearLayout llCertifiedSwitch = rootView.findViewById(id);
      if (llCertifiedSwitch == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_scan_tip;
      LinearLayout llScanTip = rootView.findViewById(id);
      if (llScanTip == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_model;
      LinearLayout llVehicleModel = rootView.findViewById(id);
      if (llVehicleModel == null) {
        break missingId;
      }

      id = R.id.pv_plant;
      PlantEditLayoutView pvPlant = rootView.findViewById(id);
      if (pvPlant == null) {
        break missingId;
      }

      id = R.id.rcv_use;
      RecyclerView rcvUse = rootView.findViewById(id);
      if (rcvUse == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.switch_open;
      Switch switchOpen = rootView.findViewById(id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_identifier;
      TextView tvIdentifier = rootView.findViewById(id);
      if (tvIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_re_upload;
      TextView tvReUpload = rootView.findViewById(id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tv_service_description;
      TextView tvServiceDescription = rootView.findViewById(id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded. The root must be a ConstraintLayout
      // or this cast fails.
      return new ActivityVehicleCertificationV1Binding((ConstraintLayout) rootView, btnControl,
          cbDefault, cbProtocol, clLicense, editRechargeMileage, ivBack, ivBg, ivLicense, llBottom,
          llCertifiedContent, llCertifiedSwitch, llProtocol, llScanTip, llVehicleModel, pvPlant,
          rcvUse, rlTitle, rlTop, switchOpen, tvIdentifier, tvProtocol, tvReUpload,
          tvServiceDescription, tvTitle, tvVehicleModel, viewMask);
    }
    // Reached only via a break, with id set to the first view that came back null. For example, if
    // ll_scan_tip is missing, the message ends with id/ll_scan_tip, and the twelve lookups after
    // it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
