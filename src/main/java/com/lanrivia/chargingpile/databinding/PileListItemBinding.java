/*
 * Gives typed access to the twelve child views of one pile_list_item row under a ConstraintLayout
 * root. These are a title LinearLayout, pile name and more texts, mark and dividing-line views, a
 * cl_charge_data ConstraintLayout, and value, tip and unit texts for cumulative electricity and
 * cumulative times. inflate builds the row and bind resolves each child by id before the private
 * constructor stores them, so a layout lacking any of these ids cannot be bound at all.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Binding for one pile list row. Several fields are named differently from their ids: dividingLine
 * is view_dividing_line, markView is view_mark, pileNameText is tv_pile_name, and moreText is
 * tv_more.
 */
public final class PileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChargeData;

  /**
   * Typed as plain View, so whatever widget carries view_dividing_line in the layout satisfies the
   * lookup without a cast to a subclass.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View markView;

  @NonNull
  public final TextView pileNameText;

  @NonNull
  public final TextView tvCumulativeElectricity;

  @NonNull
  public final TextView tvCumulativeElectricityTip;

  @NonNull
  public final TextView tvCumulativeElectricityUnit;

  @NonNull
  public final TextView tvCumulativeTimes;

  @NonNull
  public final TextView tvCumulativeTimesTip;

  @NonNull
  public final TextView tvCumulativeTimesUnit;

  /**
   * Seven parameters are TextViews, so bind must pass arguments in exactly this order. A swap of
   * tvMore and tvPileName would compile and make moreText point at the pile name view.
   */
  private PileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChargeData, @NonNull View viewDividingLine,
      @NonNull LinearLayout llTitle, @NonNull TextView tvMore, @NonNull View viewMark,
      @NonNull TextView tvPileName, @NonNull TextView tvCumulativeElectricity,
      @NonNull TextView tvCumulativeElectricityTip, @NonNull TextView tvCumulativeElectricityUnit,
      @NonNull TextView tvCumulativeTimes, @NonNull TextView tvCumulativeTimesTip,
      @NonNull TextView tvCumulativeTimesUnit) {
    this.rootView = rootView;
    this.clChargeData = clChargeData;
    this.dividingLine = viewDividingLine;
    this.llTitle = llTitle;
    this.moreText = tvMore;
    this.markView = viewMark;
    this.pileNameText = tvPileName;
    this.tvCumulativeElectricity = tvCumulativeElectricity;
    this.tvCumulativeElectricityTip = tvCumulativeElectricityTip;
    this.tvCumulativeElectricityUnit = tvCumulativeElectricityUnit;
    this.tvCumulativeTimes = tvCumulativeTimes;
    this.tvCumulativeTimesTip = tvCumulativeTimesTip;
    this.tvCumulativeTimesUnit = tvCumulativeTimesUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout bind received; this is the view to add to a container, while
    // the fields reach into it.
    return rootView;
  }

  @NonNull
  public static PileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still gives the row layout params from parent
    // without adding it, which suits containers that add their children themselves.
    View root = inflater.inflate(R.layout.pile_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PileListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_charge_data;
      ConstraintLayout clChargeData = rootView.findViewById(id);
      if (clChargeData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_electricity;
      TextView tvCumulativeElectricity = rootView.findViewById(id);
      if (tvCumulativeElectricity == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_electricity_tip;
      TextView tvCumulativeElectricityTip = rootView.findViewById(id);
      if (tvCumulativeElectricityTip == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_electricity_unit;
      TextView tvCumulativeElectricityUnit = rootView.findViewById(id);
      if (tvCumulativeElectricityUnit == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_times;
      TextView tvCumulativeTimes = rootView.findViewById(id);
      if (tvCumulativeTimes == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_times_tip;
      TextView tvCumulativeTimesTip = rootView.findViewById(id);
      if (tvCumulativeTimesTip == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_times_unit;
      TextView tvCumulativeTimesUnit = rootView.findViewById(id);
      if (tvCumulativeTimesUnit == null) {
        break missingId;
      }

      // tv_more and tv_pile_name come after the cumulative texts because ids are visited
      // alphabetically. When several views are missing, the error names the first in that order,
      // for example cl_charge_data before view_mark.
      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_pile_name;
      TextView pileNameText = rootView.findViewById(id);
      if (pileNameText == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of pile_list_item. The arguments follow
      // the constructor's order, which differs from the lookup order above.
      return new PileListItemBinding((ConstraintLayout) rootView, clChargeData, dividingLine,
          llTitle, moreText, markView, pileNameText, tvCumulativeElectricity,
          tvCumulativeElectricityTip, tvCumulativeElectricityUnit, tvCumulativeTimes,
          tvCumulativeTimesTip, tvCumulativeTimesUnit);
    }
    // getResourceName may itself throw Resources.NotFoundException if the id is unknown to these
    // resources; otherwise it yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
