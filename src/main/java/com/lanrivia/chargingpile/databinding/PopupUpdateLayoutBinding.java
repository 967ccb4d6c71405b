/*
 * Gives typed access to the popup_update_layout view tree, a ConstraintLayout root, and exposes
 * ten child views as final fields, among them an OtaProgressBarView, a RecyclerView and four
 * TextViews. Both inflate overloads create the tree and finish in bind, which resolves every child
 * by id in a fixed order and builds the instance only if all ten are found. The root is held
 * privately and returned by getRoot.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.OtaProgressBarView;

public final class PopupUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper, but bind still requires it
   * like any visible child.
   */
  @NonNull
  public final Guideline guildeLine;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OtaProgressBarView progressBar;

  @NonNull
  public final RecyclerView rcvDescribe;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvEarlyAccess;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvVersionName;

  private PopupUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guildeLine,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull OtaProgressBarView progressBar,
      @NonNull RecyclerView rcvDescribe, @NonNull TextView tvControl,
      @NonNull TextView tvEarlyAccess, @NonNull TextView tvNewVersion,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guildeLine = guildeLine;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rcvDescribe = rcvDescribe;
    this.tvControl = tvControl;
    this.tvEarlyAccess = tvEarlyAccess;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; attaching is a separate
    // step, and when attachToParent is true the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.popup_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path; id is
    // reassigned just before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guilde_line;
      Guideline guildeLine = rootView.findViewById(id);
      if (guildeLine == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      OtaProgressBarView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_describe;
      RecyclerView rcvDescribe = rootView.findViewById(id);
      if (rcvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_early_access;
      TextView tvEarlyAccess = rootView.findViewById(id);
      if (tvEarlyAccess == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout ends in a ClassCastException here, not in a missing-id error.
      return new PopupUpdateLayoutBinding((ConstraintLayout) rootView, clContent, guildeLine, ivBg,
          ivClose, progressBar, rcvDescribe, tvControl, tvEarlyAccess, tvNewVersion, tvVersionName);
    }
    // Example: if tv_early_access is the first absent view, the break at its check leaves id equal
    // to R.id.tv_early_access, and the message ends with its qualified name such as
    // com.lanrivia.chargingpile:id/tv_early_access. Lookups stop at the first miss, so
    // tv_new_version and tv_version_name are not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
