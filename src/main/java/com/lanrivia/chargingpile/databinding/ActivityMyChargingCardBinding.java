/*
 * Binds the activity_my_charging_card layout to a LinearLayout and a RecyclerView held in final
 * fields under a RelativeLayout root. inflate creates the tree and hands it to bind, which finds
 * both views by id in order. bind throws with the missing id's name if either is absent, and
 * builds the binding otherwise.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class ActivityMyChargingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddSiteCollection;

  @NonNull
  public final RecyclerView recycleIndex;

  /**
   * Callers get instances only via bind, which passes views it has already verified are non-null.
   */
  private ActivityMyChargingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddSiteCollection, @NonNull RecyclerView recycleIndex) {
    this.rootView = rootView;
    this.llAddSiteCollection = llAddSiteCollection;
    this.recycleIndex = recycleIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChargingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChargingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; addView attaches
    // it when asked, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_charging_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChargingCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // ll_add_site_collection is checked before recycle_index. On the first null, control leaves
    // the block with id set to that entry, and the error names it.
    missingId: {
      id = R.id.ll_add_site_collection;
      LinearLayout llAddSiteCollection = rootView.findViewById(id);
      if (llAddSiteCollection == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(id);
      if (recycleIndex == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyChargingCardBinding((RelativeLayout) rootView, llAddSiteCollection,
          recycleIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
