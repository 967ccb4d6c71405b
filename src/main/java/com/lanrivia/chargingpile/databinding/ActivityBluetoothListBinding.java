/*
 * Gives typed access to the LinearLayout root of the activity_bluetooth_list layout and its four
 * required children. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up the list, refresh layout, switch and text view in that order, and it builds the binding
 * only if each one is found. Otherwise it throws, naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBluetoothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView bluetoothListView;

  /**
   * Because bind assigns the lookup to this type, the view under refresh_index must be a
   * SmartRefreshLayout or a subclass. Any other class throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final TextView phoneNameText;

  /**
   * Private and called only from bind. The argument order must match the order of the fields being
   * set.
   */
  private ActivityBluetoothListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleBluetoothList, @NonNull SmartRefreshLayout refreshIndex,
      @NonNull Switch sIsDefault, @NonNull TextView tvPhoneName) {
    this.rootLayout = rootView;
    this.bluetoothListView = recycleBluetoothList;
    this.refreshLayout = refreshIndex;
    this.defaultSwitch = sIsDefault;
    this.phoneNameText = tvPhoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both refresh_index and tv_phone_name are
      // absent, only refresh_index is named, because the search stops there.
      id = R.id.recycle_bluetooth_list;
      RecyclerView rvBluetoothList = rootView.findViewById(id);
      if (rvBluetoothList == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.s_is_default;
      Switch sIsDefault = rootView.findViewById(id);
      if (sIsDefault == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBluetoothListBinding((LinearLayout) rootView, rvBluetoothList, refreshIndex,
          sIsDefault, tvPhoneName);
    }
    // The int id is turned into its resource name, so the exception text identifies the view by
    // its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
