/*
 * Holds typed references to the views of the dialog_appointment_charge_count_down_confirm layout,
 * including two countdown timer widgets. inflate creates the layout and hands it to bind. bind
 * finds seven child views by id in a fixed order and constructs the binding only when every one
 * exists; otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * the root, cast to RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerTitleView;
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView;
import com.google.android.material.card.MaterialCardView;

public final class DialogAppointmentChargeCountDownConfirmBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOrderAppeal;

  @NonNull
  public final RushBuyCountDownTimerView timerView;

  @NonNull
  public final RushBuyCountDownTimerTitleView timerViewTitle;

  /**
   * Despite its tv prefix, this field is a RelativeLayout, found under the tv_cancel id.
   */
  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final TextView tvCancelBottom;

  /**
   * Despite its tv prefix, this field is a MaterialCardView, found under the ll_sure id.
   */
  @NonNull
  public final MaterialCardView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogAppointmentChargeCountDownConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderAppeal, @NonNull RushBuyCountDownTimerView timerView,
      @NonNull RushBuyCountDownTimerTitleView timerViewTitle, @NonNull RelativeLayout tvCancel,
      @NonNull TextView tvCancelBottom, @NonNull MaterialCardView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llOrderAppeal = llOrderAppeal;
    this.timerView = timerView;
    this.timerViewTitle = timerViewTitle;
    this.tvCancel = tvCancel;
    this.tvCancelBottom = tvCancelBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_count_down_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentChargeCountDownConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past this block with id still set to the failing view's id, so the
    // statements after the block run only on failure.
    missingId: {
      id = R.id.ll_order_appeal;
      LinearLayout llOrderAppeal = rootView.findViewById(id);
      if (llOrderAppeal == null) {
        break missingId;
      }

      id = R.id.timer_view;
      RushBuyCountDownTimerView timerView = rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.timer_view_title;
      RushBuyCountDownTimerTitleView timerViewTitle = rootView.findViewById(id);
      if (timerViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RelativeLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_bottom;
      TextView tvCancelBottom = rootView.findViewById(id);
      if (tvCancelBottom == null) {
        break missingId;
      }

      // A missing confirm card is reported under the ll_sure resource name, not under a name
      // matching the field.
      id = R.id.ll_sure;
      MaterialCardView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogAppointmentChargeCountDownConfirmBinding((RelativeLayout) rootView,
          llOrderAppeal, timerView, timerViewTitle, tvCancel, tvCancelBottom, tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
