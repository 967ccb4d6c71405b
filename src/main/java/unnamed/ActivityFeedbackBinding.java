/*
 * Binds the views of the feedback screen layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind looks up every required child by id and throws a NullPointerException naming
 * the first one that is absent. The object only holds references, and getRoot returns the same
 * RelativeLayout that was passed to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.SlideRecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final SlideRecyclerView recycleMyFeedback;

  @NonNull
  public final SlideRecyclerView recycleMyFeedbackFault;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBottomText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * binding is null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull CollapsingToolbarLayout ctlTop,
      @NonNull CommonTabLayout prescriptionTab, @NonNull SlideRecyclerView recycleMyFeedback,
      @NonNull SlideRecyclerView recycleMyFeedbackFault, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.ctlTop = ctlTop;
    this.prescriptionTab = prescriptionTab;
    this.recycleMyFeedback = recycleMyFeedback;
    this.recycleMyFeedbackFault = recycleMyFeedbackFault;
    this.refreshIndex = refreshIndex;
    this.rlBottom = rlBottom;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent only supplies layout params, and the root is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one that was not found.
    int id;
    // Each lookup stores its id in id before calling findViewById, so a break out of this block
    // leaves id naming the view that was missing; lookups run in order and stop at the first null.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.prescriptionTab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_my_feedback;
      SlideRecyclerView recycleMyFeedback = rootView.findViewById(id);
      if (recycleMyFeedback == null) {
        break missingId;
      }

      id = R.id.recycleMyFeedback_fault;
      SlideRecyclerView recycleMyFeedbackFault = rootView.findViewById(id);
      if (recycleMyFeedbackFault == null) {
        break missingId;
      }

      id = R.id.refreshIndex;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException follows.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, cardPostLogin, ctlTop,
          prescriptionTab, recycleMyFeedback, recycleMyFeedbackFault, refreshIndex, rlBottom,
          tvBottomText);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // <package>:id/tv_bottom_text when that view is absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
