/*
 * Binds the four child views of the activity_modify_pay_password_confirm layout to final fields on
 * a ConstraintLayout root. inflate inflates the layout and delegates to bind, which looks up each
 * id in order and throws, naming the id, if any view is missing.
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

public final class ModifyPayPasswordConfirmBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind after all four lookups have succeeded.
   */
  private ModifyPayPasswordConfirmBinding(@NonNull ConstraintLayout rootView,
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
  public static ModifyPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPayPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root is returned; when
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_modify_pay_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPayPasswordConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the missing view; if both
      // btn_confirm and tv_tip are absent, only btn_confirm is reported.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ModifyPayPasswordConfirmBinding((ConstraintLayout) rootView, btnConfirm,
          keyboardView, passwordInput, tvTip);
    }
    // getResourceName gives the package:type/entry name that the exception message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
