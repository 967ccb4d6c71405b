/*
 * Gives typed access to the thirteen child views of the activity_feedback_details_v2 layout: a
 * back image, a title bar, two linear layouts, a recycler list and eight text views. Callers get
 * an instance from inflate, which always ends in bind, or by calling bind on an existing view.
 * Bind resolves each child by id in a fixed order and either builds the binding with all of them
 * or throws, naming the first missing id. The root is cast to ConstraintLayout, so the layout's
 * root element must be of that class, and the fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityFeedbackDetailsV2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * handAnswerLayout and handAnswerText come from separate ids, ll_hand_answer and tv_hand_answer,
   * and the binding keeps no link between them.
   */
  @NonNull
  public final LinearLayout handAnswerLayout;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView gunCodeText;

  @NonNull
  public final TextView handAnswerText;

  @NonNull
  public final TextView operatorNameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final TextView suggestContentText;

  @NonNull
  public final TextView suggestThemeText;

  /**
   * Filled from tv_title_name rather than tv_title, so it is a different id from the one the
   * driving license binding uses for its title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Takes the views in the same order as the fields are declared, and bind passes them in that
   * order, so reordering parameters means reordering the call in bind too.
   */
  private ActivityFeedbackDetailsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCenter, @NonNull LinearLayout llHandAnswer,
      @NonNull RecyclerView recycleFeedbackDetails, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGunCode, @NonNull TextView tvHandAnswer,
      @NonNull TextView tvOperatorName, @NonNull TextView tvState,
      @NonNull TextView tvStationName, @NonNull TextView tvSuggestContent,
      @NonNull TextView tvSuggestTheme, @NonNull TextView tvTitleName) {
    this.rootLayout = rootView;
    this.backImage = ivBack;
    this.centerLayout = llCenter;
    this.handAnswerLayout = llHandAnswer;
    this.detailsRecycler = recycleFeedbackDetails;
    this.titleLayout = rlTitle;
    this.gunCodeText = tvGunCode;
    this.handAnswerText = tvHandAnswer;
    this.operatorNameText = tvOperatorName;
    this.stateText = tvState;
    this.stationNameText = tvStationName;
    this.suggestContentText = tvSuggestContent;
    this.suggestThemeText = tvSuggestTheme;
    this.titleText = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout params until it is
   * added to a container.
   */
  @NonNull
  public static ActivityFeedbackDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the caller is responsible for adding the root. With it true,
   * addView attaches the root before bind runs, and parent must then be non-null.
   */
  @NonNull
  public static ActivityFeedbackDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailsV2Binding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in order, and each sets id first, so a null result breaks out with id
    // naming that view. If tv_state and tv_title_name are both missing, the exception names
    // tv_state because it is checked earlier.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ll_hand_answer;
      LinearLayout handAnswerLayout = rootView.findViewById(id);
      if (handAnswerLayout == null) {
        break missingId;
      }

      id = R.id.recycle_feedback_details;
      RecyclerView detailsRecycler = rootView.findViewById(id);
      if (detailsRecycler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView gunCodeText = rootView.findViewById(id);
      if (gunCodeText == null) {
        break missingId;
      }

      id = R.id.tv_hand_answer;
      TextView handAnswerText = rootView.findViewById(id);
      if (handAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView operatorNameText = rootView.findViewById(id);
      if (operatorNameText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView stationNameText = rootView.findViewById(id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.tv_suggest_content;
      TextView suggestContentText = rootView.findViewById(id);
      if (suggestContentText == null) {
        break missingId;
      }

      id = R.id.tv_suggest_theme;
      TextView suggestThemeText = rootView.findViewById(id);
      if (suggestThemeText == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFeedbackDetailsV2Binding((ConstraintLayout) rootView, backImage,
          centerLayout, handAnswerLayout, detailsRecycler, titleLayout, gunCodeText,
          handAnswerText, operatorNameText, stateText, stationNameText, suggestContentText,
          suggestThemeText, titleText);
    }
    // getResourceName yields the package-qualified name of the missing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
