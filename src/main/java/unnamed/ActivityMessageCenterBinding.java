/*
 * Gives typed access to twelve views of the activity_message_center layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds each view by id in a fixed order and hands them, with the root, to the private
 * constructor. The first id that finds nothing makes bind throw a NullPointerException naming it,
 * so a returned binding never holds a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout for this field, so a layout whose root is
   * another class fails with a ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final CommonTabLayout prescriptionTab;

  @NonNull
  public final RecyclerView recycleMessageCenter;

  @NonNull
  public final SmartRefreshLayout refreshIndex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvActivityMsg;

  @NonNull
  public final TextView tvSysMsg;

  /**
   * Only stores the views; every null check has already run in bind, which is the only caller.
   */
  private ActivityMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull LinearLayout llBack, @NonNull LinearLayout llClean,
      @NonNull CommonTabLayout prescriptionTab, @NonNull RecyclerView recycleMessageCenter,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView toolbarBack, @NonNull TextView tvActivityMsg,
      @NonNull TextView tvSysMsg) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llBack = llBack;
    this.llClean = llClean;
    this.prescriptionTab = prescriptionTab;
    this.recycleMessageCenter = recycleMessageCenter;
    this.refreshIndex = refreshIndex;
    this.rlTitle = rlTitle;
    this.toolbarBack = toolbarBack;
    this.tvActivityMsg = tvActivityMsg;
    this.tvSysMsg = tvSysMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, and bind
    // needs that root to cast and search; parent, when present, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so rootView may be this layout's root
   * from any source, as long as it is a RelativeLayout holding all twelve ids.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Ids are checked in alphabetical order, and the first miss breaks out with id still holding
    // it: with guideline_2 and ll_back both absent, guideline_2 is reported. A view of the wrong
    // class under an id throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_message_center;
      RecyclerView recycleMessageCenter = rootView.findViewById(id);
      if (recycleMessageCenter == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_msg;
      TextView tvActivityMsg = rootView.findViewById(id);
      if (tvActivityMsg == null) {
        break missingId;
      }

      id = R.id.tv_sys_msg;
      TextView tvSysMsg = rootView.findViewById(id);
      if (tvSysMsg == null) {
        break missingId;
      }

      // Returning from inside the block skips the throw below, which runs only after a break.
      return new ActivityMessageCenterBinding((RelativeLayout) rootView, ctlTop, guideline1,
          guideline2, llBack, llClean, prescriptionTab, recycleMessageCenter, refreshIndex, rlTitle,
          toolbarBack, tvActivityMsg, tvSysMsg);
    }
    // getResourceName gives the full resource name, ending in id/ctl_top for example, so the
    // message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
