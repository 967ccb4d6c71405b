/*
 * Holds typed references to the views of the activity_set_new_pay_password_confirm layout: a
 * confirm button, a pay keyboard, a password input and a tip text. inflate creates the layout and
 * hands it to bind. bind finds the four children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. getRoot returns the root, cast to
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class SetNewPayPasswordConfirmBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvTip;

  private SetNewPayPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull PayKeyboardView keyboardView,
      @NonNull PayPasswordInputView passwordInput, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.keyboardView = keyboardView;
    this.passwordInput = passwordInput;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetNewPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetNewPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, the root is added through
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_set_new_pay_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetNewPayPasswordConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id holding the failing view's id, so the statements
    // after the block run only on failure.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.password_input;
      PayPasswordInputView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SetNewPayPasswordConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          keyboardView, passwordInput, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name; an absent tip text, for example, is reported
    // with the tv_tip resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
