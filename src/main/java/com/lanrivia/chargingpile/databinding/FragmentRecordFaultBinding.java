/*
 * Wraps the inflated record-fault layout, holding typed references to its ConstraintLayout root,
 * two LinearLayouts, a RecyclerView and four TextViews. Both inflate overloads read the layout
 * resource and pass the resulting view to bind. bind looks each child up by id from that root and
 * either builds the binding or throws, naming the first id it could not find. The references are
 * fixed at construction, so callers read the public fields once inflate or bind returns, and
 * getRoot supplies the view to display.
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

public final class FragmentRecordFaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout pagesLayout;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final TextView previousText;

  /**
   * Parameters keep the resource id names while the fields do not: headLayout holds ll_head,
   * pagesLayout ll_pages, dataList rcv_data, and each TextView field holds the tv_ id with the
   * matching word, so changing a layout id means changing bind, not the field.
   */
  private FragmentRecordFaultBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPages, @NonNull RecyclerView rcvData, @NonNull TextView tvClear,
      @NonNull TextView tvNext, @NonNull TextView tvPageNumber, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.headLayout = llHead;
    this.pagesLayout = llPages;
    this.dataList = rcvData;
    this.clearText = tvClear;
    this.nextText = tvNext;
    this.pageNumberText = tvPageNumber;
    this.previousText = tvPrevious;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, while
    // parent still supplies layout parameters; attaching through addView afterwards keeps bind
    // receiving that root.
    View root = inflater.inflate(R.layout.fragment_record_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordFaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so the reported id is the earliest missing one: if tv_clear and
    // tv_next are both absent, the message names tv_clear.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_pages;
      LinearLayout llPages = rootView.findViewById(id);
      if (llPages == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = rootView.findViewById(id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_page_number;
      TextView tvPageNumber = rootView.findViewById(id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new FragmentRecordFaultBinding((ConstraintLayout) rootView, llHead, llPages, rcvData,
          tvClear, tvNext, tvPageNumber, tvPrevious);
    }
    // id still holds the value that broke out of the block, and getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
