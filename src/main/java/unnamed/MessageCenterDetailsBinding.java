/*
 * Binds the views of the message detail layout, whose root is a NestedScrollView, to typed fields.
 * The inflate overloads build the view tree and pass its root to bind. bind finds five required
 * children by id and throws a NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanrivia.chargingpile.R;

public final class MessageCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up.
   */
  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private MessageCenterDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlSummary,
      @NonNull TextView tvContent, @NonNull TextView tvSendTime, @NonNull TextView tvSummary,
      @NonNull TextView tvSummaryTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsTop = nsTop;
    this.rlSummary = rlSummary;
    this.tvContent = tvContent;
    this.tvSendTime = tvSendTime;
    this.tvSummary = tvSummary;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params, and the root is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; id holds the one that was not found.
    int id;
    missingId: {
      // The root itself serves as nsTop, so this cast throws a ClassCastException if the layout's
      // root is not a NestedScrollView; no id is checked for it.
      NestedScrollView nsTop = (NestedScrollView) rootView;

      // id is set before each lookup so that breaking out leaves it naming the missing view;
      // checks stop at the first null.
      id = R.id.rl_summary;
      RelativeLayout rlSummary = rootView.findViewById(id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageCenterDetailsBinding((NestedScrollView) rootView, nsTop, rlSummary,
          tvContent, tvSendTime, tvSummary, tvSummaryTitle, tvTitle);
    }
    // Converts the numeric id into its resource name for the message, such as
    // <package>:id/tv_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
