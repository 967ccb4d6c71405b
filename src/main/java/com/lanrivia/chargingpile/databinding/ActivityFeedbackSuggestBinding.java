/*
 * Binds the activity_feedback_suggest layout to typed references to its child views. inflate loads
 * the layout and hands the root to bind. bind looks up each required child by id in a fixed order,
 * then either builds an instance holding all of them or throws a NullPointerException naming the
 * first id it could not find. The root must be a RelativeLayout. Each child field is assigned once
 * and is non-null, so callers use the fields without lookups or null checks. Callers may also skip
 * inflate and call bind on a view tree they inflated themselves.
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

/**
 * The constructor is private and bind only calls it after every lookup has passed its null check,
 * which is what makes the NonNull annotations on the public fields hold.
 */
public final class ActivityFeedbackSuggestBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not a child found by id, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText acetText;

  @NonNull
  public final AppCompatTextView cardPostLogin;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final ImageView ivAddImage;

  /**
   * Typed as LinearLayout even though the name starts like the ImageView fields; whatever sits
   * under this id in the layout must be a LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivAddPhoto;

  /**
   * The six numbered ImageViews and the six numbered RelativeLayouts further down are separate
   * fields with separate ids, not an array, so code that walks them by index has to build its own
   * list.
   */
  @NonNull
  public final ImageView ivFeedbackSuggest0;

  @NonNull
  public final ImageView ivFeedbackSuggest1;

  @NonNull
  public final ImageView ivFeedbackSuggest2;

  @NonNull
  public final ImageView ivFeedbackSuggest3;

  @NonNull
  public final ImageView ivFeedbackSuggest4;

  @NonNull
  public final ImageView ivFeedbackSuggest5;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCenterSelect;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final LinearLayout llSuggestShape;

  /**
   * Filled from the layout id ns_top, so the field name differs from the resource name; renaming
   * the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RecyclerView recyclePhoto;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed as LinearLayout despite the rl prefix, so callers get LinearLayout methods here, while
   * rlBottom is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlPhotoList;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest0;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest1;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest2;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest3;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest4;

  @NonNull
  public final RelativeLayout rvFeedbackSuggest5;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvGunCode;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvInputHide;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneUpdate;

  @NonNull
  public final TextView tvRepairsImageHide;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSuggestTheme;

  /**
   * Stores the views unchanged. The parameter order must match the single call in bind exactly.
   * Many neighbouring parameters share a type, so swapping two of them would still compile and
   * silently bind the wrong view to a field.
   */
  private ActivityFeedbackSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText acetText, @NonNull AppCompatTextView cardPostLogin,
      @NonNull AppCompatEditText editContent, @NonNull ImageView ivAddImage,
      @NonNull LinearLayout ivAddPhoto, @NonNull ImageView ivFeedbackSuggest0,
      @NonNull ImageView ivFeedbackSuggest1, @NonNull ImageView ivFeedbackSuggest2,
      @NonNull ImageView ivFeedbackSuggest3, @NonNull ImageView ivFeedbackSuggest4,
      @NonNull ImageView ivFeedbackSuggest5, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llCenterSelect, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRelevance, @NonNull LinearLayout llSuggestShape,
      @NonNull NestedScrollView nsTop, @NonNull RecyclerView recyclePhoto,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlPhotoList,
      @NonNull RelativeLayout rvFeedbackSuggest0, @NonNull RelativeLayout rvFeedbackSuggest1,
      @NonNull RelativeLayout rvFeedbackSuggest2, @NonNull RelativeLayout rvFeedbackSuggest3,
      @NonNull RelativeLayout rvFeedbackSuggest4, @NonNull RelativeLayout rvFeedbackSuggest5,
      @NonNull TextView tvAddImage, @NonNull TextView tvGunCode, @NonNull TextView tvImageCount,
      @NonNull TextView tvInputHide, @NonNull TextView tvOperatorName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneUpdate, @NonNull TextView tvRepairsImageHide,
      @NonNull TextView tvStationName, @NonNull TextView tvSuggestTheme) {
    this.rootView = rootView;
    this.acetText = acetText;
    this.cardPostLogin = cardPostLogin;
    this.editContent = editContent;
    this.ivAddImage = ivAddImage;
    this.ivAddPhoto = ivAddPhoto;
    this.ivFeedbackSuggest0 = ivFeedbackSuggest0;
    this.ivFeedbackSuggest1 = ivFeedbackSuggest1;
    this.ivFeedbackSuggest2 = ivFeedbackSuggest2;
    this.ivFeedbackSuggest3 = ivFeedbackSuggest3;
    this.ivFeedbackSuggest4 = ivFeedbackSuggest4;
    this.ivFeedbackSuggest5 = ivFeedbackSuggest5;
    this.llCenter = llCenter;
    this.llCenterSelect = llCenterSelect;
    this.llPhone = llPhone;
    this.llRelevance = llRelevance;
    this.llSuggestShape = llSuggestShape;
    this.nsTop = nsTop;
    this.recyclePhoto = recyclePhoto;
    this.rlBottom = rlBottom;
    this.rlPhotoList = rlPhotoList;
    this.rvFeedbackSuggest0 = rvFeedbackSuggest0;
    this.rvFeedbackSuggest1 = rvFeedbackSuggest1;
    this.rvFeedbackSuggest2 = rvFeedbackSuggest2;
    this.rvFeedbackSuggest3 = rvFeedbackSuggest3;
    this.rvFeedbackSuggest4 = rvFeedbackSuggest4;
    this.rvFeedbackSuggest5 = rvFeedbackSuggest5;
    this.tvAddImage = tvAddImage;
    this.tvGunCode = tvGunCode;
    this.tvImageCount = tvImageCount;
    this.tvInputHide = tvInputHide;
    this.tvOperatorName = tvOperatorName;
    this.tvPhone = tvPhone;
    this.tvPhoneUpdate = tvPhoneUpdate;
    this.tvRepairsImageHide = tvRepairsImageHide;
    this.tvStationName = tvStationName;
    this.tvSuggestTheme = tvSuggestTheme;
  }

  /**
   * Satisfies ViewBinding.getRoot with the return type narrowed to RelativeLayout, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams for the root element
   * from, so the root's layout attributes are not applied until whatever later adds the view
   * supplies its own.
   */
  @NonNull
  public static ActivityFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout attributes become that parent's
   * LayoutParams. attachToRoot is always false because LayoutInflater would otherwise return the
   * parent, while this method needs the layout root for bind. Passing true for attachToParent with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the ids may sit at any depth. The final
   * cast still requires rootView itself to be a RelativeLayout. A view found under an id but of a
   * different class fails with ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public static ActivityFeedbackSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step assigns id before its lookup, so after a break the variable still holds the id
    // that failed. The only exit from the block without a break is the return at its end.
    missingId: {
      id = R.id.acetText;
      AppCompatEditText acetText = rootView.findViewById(id);
      if (acetText == null) {
        break missingId;
      }

      id = R.id.cardPostLogin;
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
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

      id = R.id.ivFeedbackSuggest0;
      ImageView ivFeedbackSuggest0 = rootView.findViewById(id);
      if (ivFeedbackSuggest0 == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSuggest1;
      ImageView ivFeedbackSuggest1 = rootView.findViewById(id);
      if (ivFeedbackSuggest1 == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSuggest2;
      ImageView ivFeedbackSuggest2 = rootView.findViewById(id);
      if (ivFeedbackSuggest2 == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSuggest3;
      ImageView ivFeedbackSuggest3 = rootView.findViewById(id);
      if (ivFeedbackSuggest3 == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSuggest4;
      ImageView ivFeedbackSuggest4 = rootView.findViewById(id);
      if (ivFeedbackSuggest4 == null) {
        break missingId;
      }

      id = R.id.ivFeedbackSuggest5;
      ImageView ivFeedbackSuggest5 = rootView.findViewById(id);
      if (ivFeedbackSuggest5 == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llCenterSelect;
      LinearLayout llCenterSelect = rootView.findViewById(id);
      if (llCenterSelect == null) {
        break missingId;
      }

      // Example: if the layout lacked both llPhone and tvPhone, the break happens here and the
      // message names llPhone. tvPhone is never looked up, so only the first missing view in this
      // order is ever reported.
      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llRelevance;
      LinearLayout llRelevance = rootView.findViewById(id);
      if (llRelevance == null) {
        break missingId;
      }

      id = R.id.llSuggestShape;
      LinearLayout llSuggestShape = rootView.findViewById(id);
      if (llSuggestShape == null) {
        break missingId;
      }

      // The resource id is ns_top while the local variable and field are nsTop.
      id = R.id.ns_top;
      NestedScrollView nsTop = rootView.findViewById(id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.recyclePhoto;
      RecyclerView recyclePhoto = rootView.findViewById(id);
      if (recyclePhoto == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPhotoList;
      LinearLayout rlPhotoList = rootView.findViewById(id);
      if (rlPhotoList == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest0;
      RelativeLayout rvFeedbackSuggest0 = rootView.findViewById(id);
      if (rvFeedbackSuggest0 == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest1;
      RelativeLayout rvFeedbackSuggest1 = rootView.findViewById(id);
      if (rvFeedbackSuggest1 == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest2;
      RelativeLayout rvFeedbackSuggest2 = rootView.findViewById(id);
      if (rvFeedbackSuggest2 == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest3;
      RelativeLayout rvFeedbackSuggest3 = rootView.findViewById(id);
      if (rvFeedbackSuggest3 == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest4;
      RelativeLayout rvFeedbackSuggest4 = rootView.findViewById(id);
      if (rvFeedbackSuggest4 == null) {
        break missingId;
      }

      id = R.id.rvFeedbackSuggest5;
      RelativeLayout rvFeedbackSuggest5 = rootView.findViewById(id);
      if (rvFeedbackSuggest5 == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      TextView tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvGunCode;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvInputHide;
      TextView tvInputHide = rootView.findViewById(id);
      if (tvInputHide == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneUpdate;
      TextView tvPhoneUpdate = rootView.findViewById(id);
      if (tvPhoneUpdate == null) {
        break missingId;
      }

      id = R.id.tvRepairsImageHide;
      TextView tvRepairsImageHide = rootView.findViewById(id);
      if (tvRepairsImageHide == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvSuggestTheme;
      TextView tvSuggestTheme = rootView.findViewById(id);
      if (tvSuggestTheme == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups found a view. The cast of rootView is checked
      // only at this point, so a wrong root type is detected after every child lookup has already
      // run.
      return new ActivityFeedbackSuggestBinding((RelativeLayout) rootView, acetText, cardPostLogin, editContent, ivAddImage, ivAddPhoto, ivFeedbackSuggest0, ivFeedbackSuggest1, ivFeedbackSuggest2, ivFeedbackSuggest3, ivFeedbackSuggest4, ivFeedbackSuggest5, llCenter, llCenterSelect, llPhone, llRelevance, llSuggestShape, nsTop, recyclePhoto, rlBottom, rlPhotoList, rvFeedbackSuggest0, rvFeedbackSuggest1, rvFeedbackSuggest2, rvFeedbackSuggest3, rvFeedbackSuggest4, rvFeedbackSuggest5, tvAddImage, tvGunCode, tvImageCount, tvInputHide, tvOperatorName, tvPhone, tvPhoneUpdate, tvRepairsImageHide, tvStationName, tvSuggestTheme);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends in something like id/llPhone rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing in the signature announces it, so a layout that
    // drifts from these ids fails only at run time, on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
