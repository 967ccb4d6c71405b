/*
 * Gives typed access to the views of the dialog_disclaimer layout. inflate reads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up seven children by ID
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing ID. The root must be a LinearLayout, because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginProtocol;

  @NonNull
  public final RelativeLayout rlLoginProtocol;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final MyTimeBtnDouble tvConfirm;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTipTitle;

  private DialogDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoginProtocol,
      @NonNull RelativeLayout rlLoginProtocol, @NonNull RelativeLayout rlProtocol,
      @NonNull MyTimeBtnDouble tvConfirm, @NonNull TextView tvDismiss, @NonNull TextView tvProtocol,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivLoginProtocol = ivLoginProtocol;
    this.rlLoginProtocol = rlLoginProtocol;
    this.rlProtocol = rlProtocol;
    this.tvConfirm = tvConfirm;
    this.tvDismiss = tvDismiss;
    this.tvProtocol = tvProtocol;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while attaching
    // stays explicit below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of the labeled block
    // therefore leaves the ID of the first missing view for the error message.
    missingId: {
      id = R.id.ivLoginProtocol;
      ImageView ivLoginProtocol = rootView.findViewById(id);
      if (ivLoginProtocol == null) {
        break missingId;
      }

      id = R.id.rlLoginProtocol;
      RelativeLayout rlLoginProtocol = rootView.findViewById(id);
      if (rlLoginProtocol == null) {
        break missingId;
      }

      id = R.id.rlProtocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MyTimeBtnDouble tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = rootView.findViewById(id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogDisclaimerBinding((LinearLayout) rootView, ivLoginProtocol, rlLoginProtocol,
          rlProtocol, tvConfirm, tvDismiss, tvProtocol, tvTipTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. A
    // missing view ends in NullPointerException, not a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
