/*
 * Binds a text input row made of an AppCompatEditText and an ImageView inside a RelativeLayout
 * root. inflate creates the tree and passes it to bind, which finds both children by their
 * mixed-case IDs and either builds the binding or throws naming the first absent one. The IDs and
 * constructor parameters use long names, while the public fields use the short names etContent and
 * ivDelete.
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

public final class LayoutEdittextwithdeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID Layout_EditTextWithDelete_etContent.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Filled from the view with ID Layout_EditTextWithDelete_ivDelete.
   */
  @NonNull
  public final ImageView ivDelete;

  private LayoutEdittextwithdeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText LayoutEditTextWithDeleteEtContent,
      @NonNull ImageView LayoutEditTextWithDeleteIvDelete) {
    // Each long parameter name is stored under a short field name, so callers use etContent and
    // ivDelete rather than the ID-based names.
    this.rootView = rootView;
    this.etContent = LayoutEditTextWithDeleteEtContent;
    this.ivDelete = LayoutEditTextWithDeleteIvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextwithdeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextwithdeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but is not attached to here; addView below does that
    // once.
    View root = inflater.inflate(R.layout.layout_edittextwithdelete, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextwithdeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names the missing view.
    int id;
    missingId: {
      // The edit text is looked up before the delete image, so if both are missing only the edit
      // text ID appears in the error.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutEdittextwithdeleteBinding((RelativeLayout) rootView,
          LayoutEditTextWithDeleteEtContent, LayoutEditTextWithDeleteIvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
