/*
 * Gives typed access to the views of the activity_company_join layout, including a nested binding
 * for an included sub-layout. Both inflate methods inflate that layout and hand its root to bind.
 * Bind resolves nineteen views by ID in a fixed order, turns the include_status view into a
 * LayoutCompanyJoinBinding, and builds one instance whose fields never change. The first missing
 * view stops the lookups and raises a NullPointerException naming that view, so a binding that is
 * returned has no null fields.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;

public final class ActivityCompanyJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final AppCompatEditText editAmount;

  @NonNull
  public final AppCompatEditText editNickname;

  /**
   * Holds a binding object rather than a View. Its root is the view found under include_status.
   */
  @NonNull
  public final LayoutCompanyJoinBinding includeStatus;

  /**
   * findViewById is generic, so the cast to LabelsView happens at assignment in bind. A view of
   * another class under labels_sum fails there with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final LabelsView labelsSum;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBackView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSiteRange;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvControl;

  /**
   * Typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTopBg;

  private ActivityCompanyJoinBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAli,
      @NonNull CheckBox cbWx, @NonNull AppCompatEditText editAmount,
      @NonNull AppCompatEditText editNickname, @NonNull LayoutCompanyJoinBinding includeStatus,
      @NonNull LabelsView labelsSum, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llBackView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llSiteRange,
      @NonNull LinearLayout llWxPay, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollContent, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvControl, @NonNull View viewStatusBar,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.editAmount = editAmount;
    this.editNickname = editNickname;
    this.includeStatus = includeStatus;
    this.labelsSum = labelsSum;
    this.llAliPay = llAliPay;
    this.llBackView = llBackView;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llSiteRange = llSiteRange;
    this.llWxPay = llWxPay;
    this.rlTitle = rlTitle;
    this.scrollContent = scrollContent;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvControl = tvControl;
    this.viewStatusBar = viewStatusBar;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView is called by
    // hand, so a null parent throws at that point.
    View root = inflater.inflate(R.layout.activity_company_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyJoinBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.cb_ali;
      CheckBox cbAli = rootView.findViewById(id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = rootView.findViewById(id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      AppCompatEditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      AppCompatEditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.include_status;
      // Only the include's root is checked here. The views inside it are resolved by the nested
      // bind call on the next line, with that view as their root.
      View includeStatus = rootView.findViewById(id);
      if (includeStatus == null) {
        break missingId;
      }
      LayoutCompanyJoinBinding binding_includeStatus = LayoutCompanyJoinBinding.bind(includeStatus);

      id = R.id.labels_sum;
      LabelsView labelsSum = rootView.findViewById(id);
      if (labelsSum == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_back_view;
      LinearLayout llBackView = rootView.findViewById(id);
      if (llBackView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_site_range;
      LinearLayout llSiteRange = rootView.findViewById(id);
      if (llSiteRange == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six LinearLayouts, two TextViews,
      // two plain Views, two CheckBoxes and two AppCompatEditTexts sit side by side, so swapping
      // two neighbours of the same type would still compile.
      return new ActivityCompanyJoinBinding((ConstraintLayout) rootView, cbAli, cbWx, editAmount,
          editNickname, binding_includeStatus, labelsSum, llAliPay, llBackView, llBottom, llInput,
          llSiteRange, llWxPay, rlTitle, scrollContent, toolbarBack, toolbarTitle, tvControl,
          viewStatusBar, viewTopBg);
    }
    // Example: if every view up to labels_sum is found but ll_ali_pay is absent, id equals
    // R.id.ll_ali_pay here. getResourceName turns it into its full package:type/entry name, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
