/*
 * Binds the layout_search_edittext_delete layout, whose RelativeLayout root holds an edit field
 * and an image view. inflate builds the tree and passes it to bind, which looks up both ids and
 * returns a binding only if both exist, throwing a NullPointerException with the missing id's name
 * otherwise.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

public final class LayoutSearchEdittextDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from Layout_EditTextWithDelete_etContent; the view must be an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText contentEdit;

  /**
   * Bound from Layout_EditTextWithDelete_ivDelete.
   */
  @NonNull
  public final ImageView deleteIcon;

  /**
   * Parameter names follow the ids, and each parameter is assigned to the shorter field name.
   */
  private LayoutSearchEdittextDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText LayoutEditTextWithDeleteEtContent,
      @NonNull ImageView LayoutEditTextWithDeleteIvDelete) {
    this.rootView = rootView;
    this.contentEdit = LayoutEditTextWithDeleteEtContent;
    this.deleteIcon = LayoutEditTextWithDeleteIvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEdittextDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEdittextDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; with attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.layout_search_edittext_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEdittextDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The edit field is looked up first, so if both views are missing, its id is the one reported.
    missingId: {
      id = R.id.Layout_EditTextWithDelete_etContent;
      AppCompatEditText LayoutEditTextWithDeleteEtContent = rootView.findViewById(id);
      if (LayoutEditTextWithDeleteEtContent == null) {
        break missingId;
      }

      id = R.id.Layout_EditTextWithDelete_ivDelete;
      ImageView LayoutEditTextWithDeleteIvDelete = rootView.findViewById(id);
      if (LayoutEditTextWithDeleteIvDelete == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different top element in the layout throws
      // ClassCastException.
      return new LayoutSearchEdittextDeleteBinding((RelativeLayout) rootView,
          LayoutEditTextWithDeleteEtContent, LayoutEditTextWithDeleteIvDelete);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
