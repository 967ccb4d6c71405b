/*
 * Maps the activity_pile_share_bind_bank layout, rooted at a ConstraintLayout, to typed fields:
 * bind and unbind buttons, a card number field of the project's BankCardEditText type, a name
 * field and a text view. Both inflate methods funnel into bind. bind resolves the five ids in a
 * fixed order and throws on the first absent one instead of returning a partial binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.utils.Bankcard.BankCardEditText;

public final class ActivityPileShareBindBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final BankCardEditText editCardNumber;

  @NonNull
  public final AppCompatEditText editUserRealName;

  @NonNull
  public final TextView tvCardName;

  private ActivityPileShareBindBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBind, @NonNull Button btnUnbind,
      @NonNull BankCardEditText editCardNumber, @NonNull AppCompatEditText editUserRealName,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnUnbind = btnUnbind;
    this.editCardNumber = editCardNumber;
    this.editUserRealName = editUserRealName;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileShareBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileShareBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The explicit addView
    // below runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_share_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileShareBindBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with btn_bind found and btn_unbind missing, id still holds R.id.btn_unbind when
    // the block is left. That name is reported and the remaining three lookups are skipped.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      Button btnUnbind = rootView.findViewById(id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      // The found view is cast to BankCardEditText on assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id path.
      BankCardEditText editCardNumber = rootView.findViewById(id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_user_real_name;
      AppCompatEditText editUserRealName = rootView.findViewById(id);
      if (editUserRealName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      return new ActivityPileShareBindBankBinding((ConstraintLayout) rootView, btnBind, btnUnbind,
          editCardNumber, editUserRealName, tvCardName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
