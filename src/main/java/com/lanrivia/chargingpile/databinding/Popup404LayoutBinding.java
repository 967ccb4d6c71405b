/*
 * Gives typed access to popup_404_layout, a ConstraintLayout holding three Guidelines, a content
 * image and a begin text. bind resolves the five children by id in alphabetical id order and
 * throws NullPointerException naming the first missing one. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;

/**
 * Binding for popup_404_layout. The three Guideline fields come from the guile_line1 to
 * guile_line3 ids, beginText from tv_begin, and contentImage from iv_content.
 */
public final class Popup404LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginText;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * The constructor takes the text and image first and the Guidelines last, while bind finds the
   * Guidelines first. Since all three Guidelines share a type, passing guileLine2 and guileLine3
   * in the wrong order would compile and swap guideline2 with guideline3.
   */
  private Popup404LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBegin,
      @NonNull ImageView ivContent, @NonNull Guideline guileLine1, @NonNull Guideline guileLine2,
      @NonNull Guideline guileLine3) {
    this.rootView = rootView;
    this.beginText = tvBegin;
    this.contentImage = ivContent;
    this.guideline1 = guileLine1;
    this.guideline2 = guileLine2;
    this.guideline3 = guileLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Popup404LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Popup404LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns this layout's root even when it is
    // later added to parent.
    View root = inflater.inflate(R.layout.popup_404_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Popup404LayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Guidelines are Views, so findViewById finds them like any other child.
      id = R.id.guile_line1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guile_line2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guile_line3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView beginText = rootView.findViewById(id);
      if (beginText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new Popup404LayoutBinding((ConstraintLayout) rootView, beginText, contentImage,
          guideline1, guideline2, guideline3);
    }
    // id still holds the value of the lookup that failed, one of the five constants above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
