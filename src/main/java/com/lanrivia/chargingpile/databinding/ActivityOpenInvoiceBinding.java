/*
 * Wraps the activity_open_invoice layout as fixed references to twenty required views under a
 * RelativeLayout root. These include two checkboxes, a CommonTabLayout, a RecyclerView inside a
 * SmartRefreshLayout, and text views for amount, count, confirm, filter, title and description.
 * Control always runs from inflate to bind to the private constructor: inflate creates the tree,
 * bind finds every view by id and stops at the first one that is absent, and the constructor only
 * stores what bind found. Some field names differ from the layout ids: tabLayout comes from
 * prescription_tab, recyclerView from recycle_index and refreshLayout from refresh_index.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOpenInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under cb_current_select_all. It is a separate view from selectAllBox, which comes from
   * cb_select_all, so code that toggles selection must pick the right one.
   */
  @NonNull
  public final CheckBox currentSelectAllBox;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final CollapsingToolbarLayout topToolbarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final LinearLayout bottomCenterLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Found under prescription_tab, not under an id that matches this field's name.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView invoiceDescriptionText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the layout id names and fields use other names. The assignments below are the
   * only link between the two, so renaming a field changes nothing in the layout ids.
   */
  private ActivityOpenInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCurrentSelectAll, @NonNull CheckBox cbSelectAll,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivService, @NonNull LinearLayout llBottomCenter,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull CommonTabLayout prescriptionTab, @NonNull RecyclerView recycleIndex,
      @NonNull SmartRefreshLayout refreshIndex, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAmount, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvDescriptionInvoice,
      @NonNull TextView tvFilter, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.currentSelectAllBox = cbCurrentSelectAll;
    this.selectAllBox = cbSelectAll;
    this.topToolbarLayout = ctlTop;
    this.backIcon = ivBack;
    this.serviceIcon = ivService;
    this.bottomCenterLayout = llBottomCenter;
    this.filterLayout = llFilter;
    this.titleLayout = llTitle;
    this.topLayout = llTop;
    this.tabLayout = prescriptionTab;
    this.recyclerView = recycleIndex;
    this.refreshLayout = refreshIndex;
    this.bottomLayout = rlBottom;
    this.topContainer = rlTop;
    this.amountText = tvAmount;
    this.confirmText = tvConfirm;
    this.countText = tvCount;
    this.invoiceDescriptionText = tvDescriptionInvoice;
    this.filterText = tvFilter;
    this.titleText = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root RelativeLayout are not turned into
    // layout parameters. Prefer the other overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes root the layout's own top view, not the
    // parent, which attach true would return. It also lets bind work on the layout itself. If
    // attachToParent is true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_open_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up in id before calling findViewById. A null
    // result breaks out of the labelled block, and the code after it reads id to name the missing
    // view. The order of the steps decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.cb_current_select_all;
      CheckBox cbCurrentSelectAll = rootView.findViewById(id);
      if (cbCurrentSelectAll == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_bottom_center;
      LinearLayout llBottomCenter = rootView.findViewById(id);
      if (llBottomCenter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // findViewById's result is cast to CommonTabLayout by this assignment. If the view under
      // this id has another type, the cast throws ClassCastException rather than returning null.
      id = R.id.prescription_tab;
      CommonTabLayout prescriptionTab = rootView.findViewById(id);
      if (prescriptionTab == null) {
        break missingId;
      }

      id = R.id.recycle_index;
      RecyclerView recycleIndex = rootView.findViewById(id);
      if (recycleIndex == null) {
        break missingId;
      }

      id = R.id.refresh_index;
      SmartRefreshLayout refreshIndex = rootView.findViewById(id);
      if (refreshIndex == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description_invoice;
      TextView tvDescriptionInvoice = rootView.findViewById(id);
      if (tvDescriptionInvoice == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to pass. The found views are passed
      // in the same order as the constructor's parameters.
      return new ActivityOpenInvoiceBinding((RelativeLayout) rootView, cbCurrentSelectAll,
          cbSelectAll, ctlTop, ivBack, ivService, llBottomCenter, llFilter, llTitle, llTop,
          prescriptionTab, recycleIndex, refreshIndex, rlBottom, rlTop, tvAmount, tvConfirm,
          tvCount, tvDescriptionInvoice, tvFilter, tvTitleName);
    }
    // Example: a layout that lacks only tv_count passes the first sixteen checks and breaks at the
    // seventeenth with id holding tv_count. The exception message then carries that id's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
