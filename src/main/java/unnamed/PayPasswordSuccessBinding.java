/*
 * Gives typed access to the views of the activity_set_new_pay_password_success layout. inflate
 * builds that layout and hands the root to bind, which finds each required child by id. If a child
 * is absent, bind throws a NullPointerException naming the first one missing. An instance exists
 * only once all seven views resolve, and getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class PayPasswordSuccessBinding implements ViewBinding {
  @NonNullable
  private final ConstraintLayout rootView;

  @NonNullable
  public final ImageView ivSuccess;

  @NonNullable
  public final LinearLayout llAgreement;

  @NonNullable
  public final MaterialCardView mcPositive;

  @NonNullable
  public final TextView tvAgreement;

  @NonNullable
  public final TextView tvNegative;

  @NonNullable
  public final TextView tvPositive;

  @NonNullable
  public final TextView tvSuccess;

  /**
   * Private, so instances come only from bind; it does no checks, because bind passes views it has
   * already found non-null.
   */
  private PayPasswordSuccessBinding(@NonNullable ConstraintLayout rootView, @NonNullable ImageView ivSuccess,
      @NonNullable LinearLayout llAgreement, @NonNullable MaterialCardView mcPositive, @NonNullable TextView tvAgreement,
      @NonNullable TextView tvNegative, @NonNullable TextView tvPositive, @NonNullable TextView tvSuccess) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.llAgreement = llAgreement;
    this.mcPositive = mcPositive;
    this.tvAgreement = tvAgreement;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSuccess = tvSuccess;
  }

  @NonNullable
  public static PayPasswordSuccessBinding bind(@NonNullable View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; the block itself can
    // only end by returning a binding.
    missingId: {
      // The id is recorded before each lookup, so when a break happens it still holds the id of
      // the view that was not found.
      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }
      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(R.id.ll_agreement);
      if (llAgreement == null) {
        break missingId;
      }
      id = R.id.mc_positive;
      MaterialCardView mcPositive = rootView.findViewById(R.id.mc_positive);
      if (mcPositive == null) {
        break missingId;
      }
      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }
      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(R.id.tv_negative);
      if (tvNegative == null) {
        break missingId;
      }
      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(R.id.tv_positive);
      if (tvPositive == null) {
        break missingId;
      }
      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(R.id.tv_success);
      if (tvSuccess == null) {
        break missingId;
      }
      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new PayPasswordSuccessBinding((ConstraintLayout) rootView, ivSuccess, llAgreement,
          mcPositive, tvAgreement, tvNegative, tvPositive, tvSuccess);
    }
    // Only the first missing view is reported; if both tv_agreement and tv_success are absent, the
    // message names tv_agreement's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullable
  public static PayPasswordSuccessBinding inflate(@NonNullable LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNullable
  public static PayPasswordSuccessBinding inflate(@NonNullable LayoutInflater inflater, @MaybeNull ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent only supply layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_set_new_pay_password_success, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullable
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
