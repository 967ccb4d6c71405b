/*
 * Binds the phone login layout. inflate creates it from R.layout.activity_login_phone. bind finds
 * the card, the two edit fields and the message-code text view by id and keeps them, with the
 * LinearLayout root, in fields. bind throws if any of the four views is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final AppCompatEditText editMsgCode;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final TextView tvMsgCode;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private LoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardPostLogin,
      @NonNull AppCompatEditText editMsgCode, @NonNull AppCompatEditText editPhone,
      @NonNull TextView tvMsgCode) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.editMsgCode = editMsgCode;
    this.editPhone = editPhone;
    this.tvMsgCode = tvMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters, then
    // attached by addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // id keeps the id just looked up, so after breaking out of the labelled block it identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.edit_msg_code;
      AppCompatEditText editMsgCode = rootView.findViewById(id);
      if (editMsgCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = rootView.findViewById(id);
      if (tvMsgCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoginPhoneBinding((LinearLayout) rootView, cardPostLogin, editMsgCode, editPhone,
          tvMsgCode);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
