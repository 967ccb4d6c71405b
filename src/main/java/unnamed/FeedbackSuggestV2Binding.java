/*
 * Holds direct references to the views of the activity_feedback_suggest_v2 layout so callers can
 * use them without their own lookups. A binding comes either from one of the inflate methods,
 * which inflate the layout and then delegate to bind, or from calling bind on a root that is
 * already inflated. bind looks up all twenty-six child views by id in a fixed order and passes
 * them, with the root, to the private constructor. The first lookup that returns null aborts the
 * whole binding with an exception naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class FeedbackSuggestV2Binding implements ViewBinding {
  /**
   * The inflated root, which is private and reachable only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor from a lookup in bind
   * that succeeded, so none of them is null on a binding that was returned.
   */
  @NonNull
  public final AppCompatTextView cardPostLogin;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editGunCode;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout ivAddPhoto;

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

  /**
   * Private, so instances only come out of bind, which has already checked that every argument was
   * found; the constructor only stores the references and does no lookup or checking itself.
   */
  private FeedbackSuggestV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardPostLogin, @NonNull AppCompatEditText editContent,
      @NonNull AppCompatEditText editGunCode, @NonNull ImageView ivAddImage,
      @NonNull LinearLayout ivAddPhoto, @NonNull LabelsView labelsQuestionType,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llCenterSelect,
      @NonNull LinearLayout llInputGunCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRelevance, @NonNull LinearLayout llRescan,
      @NonNull NestedScrollView nsTop, @NonNull RecyclerView recyclePhoto,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlPhotoList,
      @NonNull LinearLayout rlSuggestShape, @NonNull TextView tvAddImage,
      @NonNull TextView tvGunCode, @NonNull TextView tvInputHide,
      @NonNull TextView tvOperatorName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneUpdate, @NonNull TextView tvPhotographHint,
      @NonNull TextView tvStationName, @NonNull TextView tvSuggestTheme) {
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
   * Returns the same RelativeLayout that was passed to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static FeedbackSuggestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuggestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the parent
    // only supplies layout parameters and the layout's own root is returned; any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_feedback_suggest_v2, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that holds every listed id somewhere in its
   * hierarchy; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static FeedbackSuggestV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is stored before each lookup, so if this lookup fails and the block is left, id
      // still holds the missing one; no lookups are made after the first failure.
      id = R.id.card_post_login;
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      // The same assign, look up, break-on-null pattern repeats for every field, and this order
      // decides which id is reported when several are missing: if edit_content and tv_phone are
      // both absent, only edit_content is named.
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

      id = R.id.iv_addImage;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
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

      id = R.id.tv_add_image;
      TextView tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_gun_code;
      TextView tvGunCode = rootView.findViewById(id);
      if (tvGunCode == null) {
        break missingId;
      }

      id = R.id.tv_input_hide;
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

      id = R.id.tv_phone_update;
      TextView tvPhoneUpdate = rootView.findViewById(id);
      if (tvPhoneUpdate == null) {
        break missingId;
      }

      id = R.id.tv_photograph_hint;
      TextView tvPhotographHint = rootView.findViewById(id);
      if (tvPhotographHint == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_suggest_theme;
      TextView tvSuggestTheme = rootView.findViewById(id);
      if (tvSuggestTheme == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast throws a ClassCastException
      // if the root is any other view type.
      return new FeedbackSuggestV2Binding((RelativeLayout) rootView, cardPostLogin, editContent,
          editGunCode, ivAddImage, ivAddPhoto, labelsQuestionType, llCenter, llCenterSelect,
          llInputGunCode, llPhone, llRelevance, llRescan, nsTop, recyclePhoto, rlBottom, rlPhotoList,
          rlSuggestShape, tvAddImage, tvGunCode, tvInputHide, tvOperatorName, tvPhone,
          tvPhoneUpdate, tvPhotographHint, tvStationName, tvSuggestTheme);
    }
    // Turns the failing numeric id into its resource name, in the package:type/entry form, for the
    // message; for example, a missing tv_phone produces a name ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
