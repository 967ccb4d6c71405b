/*
 * Gives typed access to the ten views of popup_home_filter_layout under its RelativeLayout root:
 * three LabelsView groups, a NestedScrollView top area, a facility RecyclerView, a distance
 * SeekBar and a TextView, a LinearLayout named llBottom, and two Buttons. inflate creates the
 * hierarchy and passes it to bind, which resolves every id in a fixed order and throws on the
 * first absent one. Only then does the private constructor store the references. Callers use
 * getRoot for the container and the public fields for the controls.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class PopupHomeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelsView labelsOperate;

  @NonNull
  public final LabelsView labelsService;

  @NonNull
  public final LabelsView labelsVoltage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RecyclerView rcvFacility;

  @NonNull
  public final SeekBar seekbarDistance;

  /**
   * Typed as Button despite the tv prefix; if the view at tv_determine is not a Button, bind fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button tvDetermine;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final Button tvReset;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind, and each is stored
   * without checks, since bind has already rejected nulls.
   */
  private PopupHomeFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelsView labelsOperate, @NonNull LabelsView labelsService,
      @NonNull LabelsView labelsVoltage, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nsTop, @NonNull RecyclerView rcvFacility,
      @NonNull SeekBar seekbarDistance, @NonNull Button tvDetermine, @NonNull TextView tvDistance,
      @NonNull Button tvReset) {
    this.rootView = rootView;
    this.labelsOperate = labelsOperate;
    this.labelsService = labelsService;
    this.labelsVoltage = labelsVoltage;
    this.llBottom = llBottom;
    this.nsTop = nsTop;
    this.rcvFacility = rcvFacility;
    this.seekbarDistance = seekbarDistance;
    this.tvDetermine = tvDetermine;
    this.tvDistance = tvDistance;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind can run on the complete tree; the addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id order, so when several views are missing, the exception names
      // labels_operate before any later one.
      id = R.id.labels_operate;
      LabelsView labelsOperate = rootView.findViewById(id);
      if (labelsOperate == null) {
        break missingId;
      }

      id = R.id.labels_service;
      LabelsView labelsService = rootView.findViewById(id);
      if (labelsService == null) {
        break missingId;
      }

      id = R.id.labels_voltage;
      LabelsView labelsVoltage = rootView.findViewById(id);
      if (labelsVoltage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.rcv_facility;
      RecyclerView rcvFacility = rootView.findViewById(id);
      if (rcvFacility == null) {
        break missingId;
      }

      id = R.id.seekbar_distance;
      SeekBar seekbarDistance = rootView.findViewById(id);
      if (seekbarDistance == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      Button tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      Button tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new PopupHomeFilterLayoutBinding((RelativeLayout) rootView, labelsOperate,
          labelsService, labelsVoltage, llBottom, nsTop, rcvFacility, seekbarDistance, tvDetermine,
          tvDistance, tvReset);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
