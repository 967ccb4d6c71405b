/*
 * Binds the three card views of the payment password setting layout to typed fields on a
 * RelativeLayout root. Inflation builds the tree and passes it to bind. bind looks up each card by
 * id in turn and throws a NullPointerException naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class PaymentPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView tvForget;

  @NonNull
  public final MaterialCardView tvFree;

  @NonNull
  public final MaterialCardView tvModify;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private PaymentPasswordSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView tvForget, @NonNull MaterialCardView tvFree,
      @NonNull MaterialCardView tvModify) {
    this.rootView = rootView;
    this.tvForget = tvForget;
    this.tvFree = tvFree;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_payment_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPasswordSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one that was not found.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id pointing at the missing card.
    missingId: {
      id = R.id.tv_forget;
      MaterialCardView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_free;
      MaterialCardView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      MaterialCardView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new PaymentPasswordSettingBinding((RelativeLayout) rootView, tvForget, tvFree,
          tvModify);
    }
    // Resolves the id to its resource name so the exception names the view, such as
    // <package>:id/tv_free.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
