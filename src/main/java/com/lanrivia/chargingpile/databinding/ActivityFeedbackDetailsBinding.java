/*
 * Binds the views of the activity_feedback_details layout to final fields. inflate creates the
 * layout and calls bind. bind finds each view by id inside the root and then either builds the
 * object through the private constructor or throws NullPointerException naming the first absent
 * id. getRoot hands back the LinearLayout root for display. The layout must keep a LinearLayout
 * root and every listed id. Lookups search only within rootView, so ids that other layouts also
 * use, such as tv_gunCode, resolve to this layout's own views.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityFeedbackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHandAnswer;

  @NonNull
  public final RecyclerView recycleFeedbackDetails;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvHandAnswer;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final TextView tvSuggestTheme;

  private ActivityFeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llHandAnswer,
      @NonNull RecyclerView recycleFeedbackDetails, @NonNull TextView tvGunCode,
      @NonNull TextView tvHandAnswer, @NonNull TextView tvOperatorName, @NonNull TextView tvState,
      @NonNull TextView tvStationName, @NonNull TextView tvSuggestContent,
      @NonNull TextView tvSuggestTheme) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.llHandAnswer = llHandAnswer;
    this.recycleFeedbackDetails = recycleFeedbackDetails;
    this.tvGunCode = tvGunCode;
    this.tvHandAnswer = tvHandAnswer;
    this.tvOperatorName = tvOperatorName;
    this.tvState = tvState;
    this.tvStationName = tvStationName;
    this.tvSuggestContent = tvSuggestContent;
    this.tvSuggestTheme = tvSuggestTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; attaching happens below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_feedback_details; lookups cover rootView and all its
   * descendants.
   */
  @NonNull
  public static ActivityFeedbackDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id set to that view's id, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_hand_answer;
      LinearLayout llHandAnswer = rootView.findViewById(id);
      if (llHandAnswer == null) {
        break missingId;
      }

      id = R.id.recycle_feedback_details;
      RecyclerView recycleFeedbackDetails = rootView.findViewById(id);
      if (recycleFeedbackDetails == null) {
        break missingId;
      }

      id = R.id.tv_gunCode;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_hand_answer;
      TextView tvHandAnswer = rootView.findViewById(id);
      if (tvHandAnswer == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_suggestContent;
      TextView tvSuggestContent = rootView.findViewById(id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.tv_suggestTheme;
      TextView tvSuggestTheme = rootView.findViewById(id);
      if (tvSuggestTheme == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityFeedbackDetailsBinding((LinearLayout) rootView, llCenter, llHandAnswer,
          recycleFeedbackDetails, tvGunCode, tvHandAnswer, tvOperatorName, tvState, tvStationName,
          tvSuggestContent, tvSuggestTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, it ends in id/ll_center when
    // ll_center is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
