package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

/**
 * A view binding class for the view {@code item_deposit_payment_method.xml}
 */
public final class DepositPaymentMethodItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the ID {@code check_box}
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The view with the ID {@code iv_icon}
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The view with the ID {@code ll_recharge}
   */
  @NonNull
  public final LinearLayout llRecharge;

  /**
   * The view with the ID {@code tv_name}
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view with the ID {@code view_dividing_line}
   */
  @NonNull
  public final View viewDividingLine;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private DepositPaymentMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivIcon, @NonNull LinearLayout llRecharge,
      @NonNull TextView tvName, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.llRecharge = llRecharge;
    this.tvName = tvName;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving layout params from the XML root unresolved.
   */
  @NonNull
  public static DepositPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view afterwards, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DepositPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DepositPaymentMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the first view that was not found.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // Looked up as a plain View, so any view type with this id is accepted.
      View viewDividingLine = rootView.findViewById(id);
      if (viewDividingLine == null) {
        break missingId;
      }

      return new DepositPaymentMethodItemBinding((LinearLayout) rootView, checkBox, ivIcon,
          llRecharge, tvName, viewDividingLine);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
