/*
 * Holds typed references to the views of the activity_feedback_suggest_v2 layout, so callers reach
 * each view through a field instead of a lookup. Both inflate overloads end in the three-argument
 * one. It inflates the layout, optionally attaches it to a parent and hands the root to bind. bind
 * looks up every required id under that root in a fixed order and passes the results to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a binding that gets built has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

/**
 * 报告问题v2
 */
public final class ActivityFeedbackSuggestV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, stored as a RelativeLayout because bind casts the view it
   * receives to that type; getRoot hands back this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardPostLogin;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editGunCode;

  @NonNull
  public final ImageView ivAddImage;

  /**
   * Declared as a LinearLayout, not an ImageView, so only LinearLayout methods are available on
   * this field without a further cast.
   */
  @NonNull
  public final LinearLayout ivAddPhoto;

  /**
   * Custom LabelsView from the app's widget package; bind only checks that the id exists and that
   * the view found is of this class.
   */
  @NonNull
  public final LabelsView labelsQuestionType;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCenterSelect;

  @NonNull
  public final LinearLayout llInputGunCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final LinearLayout llRescan;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RecyclerView recyclePhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Declared as a LinearLayout, like rlSuggestShape below; if the layout gave this id another view
   * class, the typed lookup in bind would raise ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPhotoList;

  @NonNull
  public final LinearLayout rlSuggestShape;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvInputHide;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneUpdate;

  @NonNull
  public final TextView tvPhotographHint;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSuggestTheme;

  private ActivityFeedbackSuggestV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardPostLogin, @NonNull AppCompatEditText editContent,
      @NonNull AppCompatEditText editGunCode, @NonNull ImageView ivAddImage,
      @NonNull LinearLayout ivAddPhoto, @NonNull LabelsView labelsQuestionType,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCenterSelect,
      @NonNull LinearLayout llInputGunCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRelevance, @NonNull LinearLayout llRescan,
      @NonNull NestedScrollView nsTop, @NonNull RecyclerView recyclePhoto,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlPhotoList,
      @NonNull LinearLayout rlSuggestShape, @NonNull TextView tvAddImage,
      @NonNull TextView tvGunCode, @NonNull TextView tvInputHide, @NonNull TextView tvOperatorName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneUpdate,
      @NonNull TextView tvPhotographHint, @NonNull TextView tvStationName,
      @NonNull TextView tvSuggestTheme) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.editContent = editContent;
    this.editGunCode = editGunCode;
    this.ivAddImage = ivAddImage;
    this.ivAddPhoto = ivAddPhoto;
    this.labelsQuestionType = labelsQuestionType;
    this.llCenter = llCenter;
    this.llCenterSelect = llCenterSelect;
    this.llInputGunCode = llInputGunCode;
    this.llPhone = llPhone;
    this.llRelevance = llRelevance;
    this.llRescan = llRescan;
    this.nsTop = nsTop;
    this.recyclePhoto = recyclePhoto;
    this.rlBottom = rlBottom;
    this.rlPhotoList = rlPhotoList;
    this.rlSuggestShape = rlSuggestShape;
    this.tvAddImage = tvAddImage;
    this.tvGunCode = tvGunCode;
    this.tvInputHide = tvInputHide;
    this.tvOperatorName = tvOperatorName;
    this.tvPhone = tvPhone;
    this.tvPhoneUpdate = tvPhoneUpdate;
    this.tvPhotographHint = tvPhotographHint;
    this.tvStationName = tvStationName;
    this.tvSuggestTheme = tvSuggestTheme;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to build layout params from, and the view is attached nowhere.
   */
  @NonNull
  public static ActivityFeedbackSuggestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSuggestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build matching layout params, but attachToRoot stays
    // false so the call returns the inflated root itself rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_feedback_suggest_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's views, however it was inflated, provided
   * rootView itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityFeedbackSuggestV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.card_post_login;
      // findViewById searches rootView and its descendants and returns the first match; assigning
      // to a typed local casts the result, so a view of another class under this id raises
      // ClassCastException before the null check.
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      // Lookups run in constructor order and stop at the first null, so if edit_content and
      // tv_phone were both absent, the message would name only edit_content.
      id = R.id.edit_content;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_gun_code;
      AppCompatEditText editGunCode = rootView.findViewById(id);
      if (editGunCode == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      LinearLayout ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.labels_question_type;
      LabelsView labelsQuestionType = rootView.findViewById(id);
      if (labelsQuestionType == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_center_select;
      LinearLayout llCenterSelect = rootView.findViewById(id);
      if (llCenterSelect == null) {
        break missingId;
      }

      id = R.id.ll_input_gun_code;
      LinearLayout llInputGunCode = rootView.findViewById(id);
      if (llInputGunCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_relevance;
      LinearLayout llRelevance = rootView.findViewById(id);
      if (llRelevance == null) {
        break missingId;
      }

      id = R.id.ll_rescan;
      LinearLayout llRescan = rootView.findViewById(id);
      if (llRescan == null) {
        break missingId;
      }

      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.recycle_photo;
      RecyclerView recyclePhoto = rootView.findViewById(id);
      if (recyclePhoto == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPhotoList;
      LinearLayout rlPhotoList = rootView.findViewById(id);
      if (rlPhotoList == null) {
        break missingId;
      }

      id = R.id.rl_suggest_shape;
      LinearLayout rlSuggestShape = rootView.findViewById(id);
      if (rlSuggestShape == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      TextView tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tvInputHide;
      TextView tvInputHide = rootView.findViewById(id);
      if (tvInputHide == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneUpdate;
      TextView tvPhoneUpdate = rootView.findViewById(id);
      if (tvPhoneUpdate == null) {
        break missingId;
      }

      id = R.id.tvPhotographHint;
      TextView tvPhotographHint = rootView.findViewById(id);
      if (tvPhotographHint == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvSuggestTheme;
      TextView tvSuggestTheme = rootView.findViewById(id);
      if (tvSuggestTheme == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException for any other root class.
      return new ActivityFeedbackSuggestV2Binding((RelativeLayout) rootView, cardPostLogin,
          editContent, editGunCode, ivAddImage, ivAddPhoto, labelsQuestionType, llCenter,
          llCenterSelect, llInputGunCode, llPhone, llRelevance, llRescan, nsTop, recyclePhoto,
          rlBottom, rlPhotoList, rlSuggestShape, tvAddImage, tvGunCode, tvInputHide,
          tvOperatorName, tvPhone, tvPhoneUpdate, tvPhotographHint, tvStationName, tvSuggestTheme);
    }
    // For example, if tv_phone is absent, id still equals R.id.tv_phone here, and getResourceName
    // returns its full name in the form package:id/tv_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
