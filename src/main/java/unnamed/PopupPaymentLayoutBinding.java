/*
 * Holds typed references to the views of the popup_payment_layout resource. inflate builds the
 * layout, optionally adds it to the parent, and passes it to bind. bind looks up each required
 * view by id and builds the binding only if all of them are found. A missing view throws a
 * NullPointerException that names its resource. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.PayKeyboardView;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;

public final class PopupPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnControl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final PayPasswordInputView passwordInput;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every view has been checked to be non-null.
   */
  private PopupPaymentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnControl,
      @NonNull ImageView ivClose, @NonNull PayKeyboardView keyboardView,
      @NonNull LinearLayout llPrice, @NonNull PayPasswordInputView passwordInput,
      @NonNull TextView tvPrice, @NonNull TextView tvSiteName, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnControl = btnControl;
    this.ivClose = ivClose;
    this.keyboardView = keyboardView;
    this.llPrice = llPrice;
    this.passwordInput = passwordInput;
    this.tvPrice = tvPrice;
    this.tvSiteName = tvSiteName;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view itself rather than the parent,
    // which bind needs. The parent still supplies layout params. When attachToParent is true the
    // view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. id is set before each one so that, when several views are
    // absent, the first absent one in this order is the one named.
    missingId: {
      id = R.id.btn_control;
      Button btnControl = rootView.findViewById(id);
      if (btnControl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      PayKeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.password_input;
      PayPasswordInputView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new PopupPaymentLayoutBinding((ConstraintLayout) rootView, btnControl, ivClose,
          keyboardView, llPrice, passwordInput, tvPrice, tvSiteName, tvTip, viewLine);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
