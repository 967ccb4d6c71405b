/*
 * Gives typed access to the views of the pickerview_site_detail_custom_time layout. Under a
 * LinearLayout root it holds six WheelView columns from year down to second, start and end
 * RadioButtons, a close image, confirm and reset texts and an inner timepicker LinearLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind finds every child by id and
 * passes them to the private constructor, so an instance only exists when all twelve children were
 * found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;

public final class PickerviewSiteDetailCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RadioButton rbEndTime;

  @NonNull
  public final RadioButton rbStartTime;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final WheelView year;

  /**
   * Argument order in bind must match this list. Six parameters share the WheelView type, so
   * swapping two would still compile and bind, for example, hour to the minute wheel.
   */
  private PickerviewSiteDetailCustomTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull ImageView ivClose,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull RadioButton rbEndTime,
      @NonNull RadioButton rbStartTime, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.min = min;
    this.month = month;
    this.rbEndTime = rbEndTime;
    this.rbStartTime = rbStartTime;
    this.second = second;
    this.timepicker = timepicker;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy, so showing it shows every view
    // the fields point to.
    return rootView;
  }

  @NonNull
  public static PickerviewSiteDetailCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewSiteDetailCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in all cases, so parent only supplies layout params and
    // the returned view is this layout's root. LayoutInflater would return parent instead if it
    // were asked to attach.
    View root = inflater.inflate(R.layout.pickerview_site_detail_custom_time, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in alphabetical order rather than field order, so if both day and year are
   * absent the error names day.
   */
  @NonNull
  public static PickerviewSiteDetailCustomTimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rb_end_time;
      RadioButton rbEndTime = rootView.findViewById(id);
      if (rbEndTime == null) {
        break missingId;
      }

      id = R.id.rb_start_time;
      RadioButton rbStartTime = rootView.findViewById(id);
      if (rbStartTime == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after every child was found.
      return new PickerviewSiteDetailCustomTimeBinding((LinearLayout) rootView, day, hour, ivClose,
          min, month, rbEndTime, rbStartTime, second, timepicker, tvConfirm, tvReset, year);
    }
    // Turns the int id into its full package:type/entry name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
