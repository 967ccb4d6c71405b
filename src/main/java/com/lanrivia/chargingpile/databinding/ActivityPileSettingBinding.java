/*
 * Gives typed access to four views of the activity_pile_setting layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which looks up each child by id in a fixed
 * order. It either returns a binding holding all four or throws naming the first id it did not
 * find. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPileSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView llWhiteList;

  @NonNull
  public final MaterialCardView mcvParamConfiguration;

  @NonNull
  public final RelativeLayout rlOta;

  @NonNull
  public final TextView tvUpgradeLabel;

  private ActivityPileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView llWhiteList, @NonNull MaterialCardView mcvParamConfiguration,
      @NonNull RelativeLayout rlOta, @NonNull TextView tvUpgradeLabel) {
    this.rootView = rootView;
    this.llWhiteList = llWhiteList;
    this.mcvParamConfiguration = mcvParamConfiguration;
    this.rlOta = rlOta;
    this.tvUpgradeLabel = tvUpgradeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. Attaching is done below and
    // only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPileSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failed one. For example, if
    // ll_white_list is found but mcv_param_configuration is not, the message names
    // mcv_param_configuration, and rl_ota and tv_upgrade_label are never searched.
    missingId: {
      id = R.id.ll_white_list;
      MaterialCardView llWhiteList = rootView.findViewById(id);
      if (llWhiteList == null) {
        break missingId;
      }

      id = R.id.mcv_param_configuration;
      MaterialCardView mcvParamConfiguration = rootView.findViewById(id);
      if (mcvParamConfiguration == null) {
        break missingId;
      }

      id = R.id.rl_ota;
      RelativeLayout rlOta = rootView.findViewById(id);
      if (rlOta == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_label;
      TextView tvUpgradeLabel = rootView.findViewById(id);
      if (tvUpgradeLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityPileSettingBinding((LinearLayout) rootView, llWhiteList,
          mcvParamConfiguration, rlOta, tvUpgradeLabel);
    }
    // Converts the numeric id to its package:type/entry name so the exception reports a readable
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
