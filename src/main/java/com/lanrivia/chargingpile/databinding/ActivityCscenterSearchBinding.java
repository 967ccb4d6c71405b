/*
 * Holds typed references to ten views of the activity_cscenter_search layout: an
 * AppCompatEditText, a ConstraintLayout Group, two ImageViews, a LabelsView, two LinearLayouts, a
 * RecyclerView and two TextViews. inflate creates the tree without letting the inflater attach it,
 * then passes the root to bind. bind resolves the ten ids in order and builds the binding only if
 * every one is present.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class ActivityCscenterSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references in the layout, so this one field can show or hide a set of views together.
   */
  @NonNull
  public final Group groupHot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LabelsView labelsHot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvSearch;

  private ActivityCscenterSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull Group groupHot, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull LabelsView labelsHot, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcvContent, @NonNull TextView tvCommon,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.groupHot = groupHot;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.labelsHot = labelsHot;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rcvContent = rcvContent;
    this.tvCommon = tvCommon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCscenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither given a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCscenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching happens below with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cscenter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCscenterSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block lets any lookup exit early with id set to the view that was not found;
    // only a run through all ten lookups reaches the constructor.
    missingId: {
      id = R.id.edit_search;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.group_hot;
      Group groupHot = rootView.findViewById(id);
      if (groupHot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.labels_hot;
      // Declared types are enforced by the cast on assignment: if labels_hot resolved to another
      // class, ClassCastException is thrown instead of taking the missing-view path.
      LabelsView labelsHot = rootView.findViewById(id);
      if (labelsHot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = rootView.findViewById(id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose root is another class fails
      // here, after the child lookups have passed.
      return new ActivityCscenterSearchBinding((ConstraintLayout) rootView, editSearch, groupHot,
          ivBack, ivClear, labelsHot, llSearch, llTitle, rcvContent, tvCommon, tvSearch);
    }
    // The message names the first missing id, such as "com.lanrivia.chargingpile:id/edit_search".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced; code that
    // catches binding failures has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
