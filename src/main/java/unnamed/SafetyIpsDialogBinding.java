/*
 * Wraps the inflated safety tip dialog layout, keeping its RelativeLayout root, a MaterialCardView
 * and three TextViews. Both inflate overloads end in bind, which resolves the four children by id
 * in order and throws a NullPointerException naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the view {@code dialog_safety_ips.xml}
 */
public final class SafetyIpsDialogBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to RelativeLayout and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the ID {@code mc_positive}
   */
  @NonNull
  public final MaterialCardView mcPositive;

  /**
   * The view with the ID {@code tv_negative}
   */
  @NonNull
  public final TextView tvNegative;

  /**
   * The view with the ID {@code tv_positive}
   */
  @NonNull
  public final TextView tvPositive;

  /**
   * The view with the ID {@code tv_tip_title}
   */
  @NonNull
  public final TextView tvTipTitle;

  private SafetyIpsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView mcPositive, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.mcPositive = mcPositive;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyIpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyIpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; when requested, it is added
    // to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_safety_ips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyIpsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id, skipping the lookups
    // after it.
    missingId: {
      id = R.id.mc_positive;
      MaterialCardView mcPositive = rootView.findViewById(id);
      if (mcPositive == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Constructed only when all four views exist; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new SafetyIpsDialogBinding((RelativeLayout) rootView, mcPositive, tvNegative,
          tvPositive, tvTipTitle);
    }
    // The id is resolved to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
