/*
 * Wraps the inflated appointment charge tip dialog layout, keeping its RelativeLayout root, three
 * TextViews and a MaterialCardView. Both inflate overloads finish in bind, which finds the four
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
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
 * A view binding class for the view {@code dialog_appointment_charge_tip.xml}
 */
public final class AppointmentChargeTipDialogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with the ID {@code tv_check}
   */
  @NonNull
  public final TextView tvCheck;

  /**
   * The view with the ID {@code tv_content}
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The view with the ID {@code tv_knew}
   */
  @NonNull
  public final MaterialCardView tvKnew;

  /**
   * The view with the ID {@code tv_tip_title}
   */
  @NonNull
  public final TextView tvTipTitle;

  private AppointmentChargeTipDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvContent, @NonNull MaterialCardView tvKnew, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvKnew = tvKnew;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentChargeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentChargeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root pointing at the inflated layout,
    // which is what bind must search.
    View root = inflater.inflate(R.layout.dialog_appointment_charge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentChargeTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the missing view's id, so the later
    // lookups never run.
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_knew;
      MaterialCardView tvKnew = rootView.findViewById(id);
      if (tvKnew == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Built only after all four children were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AppointmentChargeTipDialogBinding((RelativeLayout) rootView, tvCheck, tvContent,
          tvKnew, tvTipTitle);
    }
    // The numeric id is converted to its resource name so the error states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
