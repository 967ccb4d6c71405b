/*
 * Binds the deposit payment layout. inflate creates it from R.layout.activity_deposit_payment.
 * bind then finds the card, the top row, the payment list and two text views by id and keeps them,
 * with the RelativeLayout root, in fields. bind throws if any of the five views is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class DepositPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcvPayList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Only bind creates instances, and only after every required view has been found.
   */
  private DepositPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcvPayList, @NonNull TextView tvContent, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.llTop = llTop;
    this.rcvPayList = rcvPayList;
    this.tvContent = tvContent;
    this.tvDeposit = tvDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; attaching
    // is done separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositPaymentBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so after a break out of the labelled block it names
    // the missing view for the error message.
    int id;
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcv_pay_list;
      RecyclerView rcvPayList = rootView.findViewById(id);
      if (rcvPayList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DepositPaymentBinding((RelativeLayout) rootView, cardPostLogin, llTop, rcvPayList,
          tvContent, tvDeposit);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
