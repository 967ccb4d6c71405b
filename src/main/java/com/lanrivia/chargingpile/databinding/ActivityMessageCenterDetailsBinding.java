/*
 * Binds the activity_message_center_details layout, whose root is a NestedScrollView, to seven
 * typed fields. Unlike the child views, nsTop is not looked up: bind takes it from the root
 * itself, so nsTop and getRoot return the same object. The other six views are found in a fixed
 * order, and the first missing one aborts with its resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityMessageCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds the same instance as rootView, exposed publicly.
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

  private ActivityMessageCenterDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsTop, @NonNull RelativeLayout rlSummary,
      @NonNull TextView tvContent, @NonNull TextView tvSendTime, @NonNull TextView tvSummary,
      @NonNull TextView tvSummaryTitle, @NonNull TextView tvTitle) {
    // Called only by bind after all six child lookups have succeeded.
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
  public static ActivityMessageCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root comes back for bind. Attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No findViewById is done for nsTop, because the root view is that view.
      NestedScrollView nsTop = (NestedScrollView) rootView;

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

      // Passing the root twice fills both rootView and nsTop with the one instance.
      return new ActivityMessageCenterDetailsBinding((NestedScrollView) rootView, nsTop, rlSummary,
          tvContent, tvSendTime, tvSummary, tvSummaryTitle, tvTitle);
    }
    // Reached only through a break, with id naming the first of the six views that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
