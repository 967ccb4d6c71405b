/*
 * Holds typed references to the views of the timeout_list_item resource, whose root is a
 * LinearLayout. inflate builds the layout without attaching it, optionally adds it to the parent,
 * and passes it to bind. bind checks seven TextViews by id in a fixed order and throws a
 * NullPointerException naming the first one missing. llCenter is not looked up; it is the root
 * view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

public final class TimeoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGmtCreate;

  @NonNull
  public final TextView tvOccupyTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvTitle;

  private TimeoutListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCopy, @NonNull TextView tvEndTime, @NonNull TextView tvGmtCreate,
      @NonNull TextView tvOccupyTime, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvGmtCreate = tvGmtCreate;
    this.tvOccupyTime = tvOccupyTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view itself comes back for bind. When
    // attachToParent is true the view is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.timeout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // llCenter is the root cast to LinearLayout, so it and rootView are one object. A root of
      // another type throws ClassCastException here, before any lookup.
      LinearLayout llCenter = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id of the first missing
      // view in this order.
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gmt_create;
      TextView tvGmtCreate = rootView.findViewById(id);
      if (tvGmtCreate == null) {
        break missingId;
      }

      id = R.id.tv_occupy_time;
      TextView tvOccupyTime = rootView.findViewById(id);
      if (tvOccupyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = rootView.findViewById(id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TimeoutListItemBinding((LinearLayout) rootView, llCenter, tvCopy, tvEndTime,
          tvGmtCreate, tvOccupyTime, tvOrderNo, tvOrderNoTitle, tvTitle);
    }
    // The resource name of that id goes into the exception message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
