/*
 * Binds the fragment_record_charge layout to typed view references: a header, a RecyclerView for
 * records, a clear button and previous, next and page-number controls. inflate builds the view
 * tree and hands it to bind. bind finds seven views by id and passes them to the private
 * constructor, which sets all final fields once. If any view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class FragmentRecordChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Names drop the id prefixes: head, pages and dataList hold ll_head, ll_pages and rcv_data, and
   * clear, next, pageNumber and previous hold tv_clear, tv_next, tv_page_number and tv_previous.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout pages;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView previous;

  private FragmentRecordChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPages,
      @NonNull RecyclerView rcvData, @NonNull TextView tvClear, @NonNull TextView tvNext,
      @NonNull TextView tvPageNumber, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.head = llHead;
    this.pages = llPages;
    this.dataList = rcvData;
    this.clear = tvClear;
    this.next = tvNext;
    this.pageNumber = tvPageNumber;
    this.previous = tvPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only provides layout parameters. The
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id on the first missing view, checked in
    // field order.
    missingId: {
      id = R.id.ll_head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_pages;
      LinearLayout pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentRecordChargeBinding((ConstraintLayout) rootView, head, pages, dataList,
          clear, next, pageNumber, previous);
    }
    // This runs only after a break, turning the id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, with both tv_clear and tv_next absent,
    // the message ends with id/tv_clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
