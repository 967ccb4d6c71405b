/*
 * Gives typed access to record_charging_share_item, a MaterialCardView root containing eight
 * TextViews and one plain View with id view_dividing_line1. inflate creates the card and delegates
 * to bind, which casts the root, resolves the nine children in order and throws on the first that
 * is missing. A successful bind leaves every field non-null, and itemCard and getRoot return the
 * same card.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class RecordChargingShareItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView tvChargeBegTime;

  @NonNull
  public final TextView tvChargeEndTime;

  @NonNull
  public final TextView tvChargeTimeLength;

  @NonNull
  public final TextView tvChargeTotalElectricity;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationType;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewDividingLine1;

  private RecordChargingShareItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItem, @NonNull TextView tvChargeBegTime,
      @NonNull TextView tvChargeEndTime, @NonNull TextView tvChargeTimeLength,
      @NonNull TextView tvChargeTotalElectricity, @NonNull TextView tvIncome,
      @NonNull TextView tvName, @NonNull TextView tvOperationType, @NonNull TextView tvState,
      @NonNull View viewDividingLine1) {
    this.rootView = rootView;
    // itemCard receives the listItem argument, which bind fills with the root card itself.
    this.itemCard = listItem;
    this.tvChargeBegTime = tvChargeBegTime;
    this.tvChargeEndTime = tvChargeEndTime;
    this.tvChargeTimeLength = tvChargeTimeLength;
    this.tvChargeTotalElectricity = tvChargeTotalElectricity;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvOperationType = tvOperationType;
    this.tvState = tvState;
    this.viewDividingLine1 = viewDividingLine1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordChargingShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordChargingShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; when attachToParent is
    // true the parent must be non-null, because addView is called on it right after.
    View root = inflater.inflate(R.layout.record_charging_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordChargingShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a MaterialCardView throws
      // ClassCastException at once instead of reaching the missing-id path.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      id = R.id.tvChargeBegTime;
      TextView tvChargeBegTime = rootView.findViewById(id);
      if (tvChargeBegTime == null) {
        break missingId;
      }

      id = R.id.tvChargeEndTime;
      TextView tvChargeEndTime = rootView.findViewById(id);
      if (tvChargeEndTime == null) {
        break missingId;
      }

      id = R.id.tvChargeTimeLength;
      TextView tvChargeTimeLength = rootView.findViewById(id);
      if (tvChargeTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_chargeTotalElectricity;
      TextView tvChargeTotalElectricity = rootView.findViewById(id);
      if (tvChargeTotalElectricity == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operationType;
      TextView tvOperationType = rootView.findViewById(id);
      if (tvOperationType == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all nine children were found.
      id = R.id.view_dividing_line1;
      View viewDividingLine1 = rootView.findViewById(id);
      if (viewDividingLine1 == null) {
        break missingId;
      }

      return new RecordChargingShareItemBinding((MaterialCardView) rootView, itemCard,
          tvChargeBegTime, tvChargeEndTime, tvChargeTimeLength, tvChargeTotalElectricity, tvIncome,
          tvName, tvOperationType, tvState, viewDividingLine1);
    }
    // Example: if tv_income is absent, id equals R.id.tv_income when the break happens and the
    // message ends with its qualified name, such as com.lanrivia.chargingpile:id/tv_income;
    // tvName, tv_operationType, tvState and view_dividing_line1 are not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
