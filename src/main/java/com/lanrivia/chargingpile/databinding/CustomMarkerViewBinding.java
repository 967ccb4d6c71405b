/*
 * Binds the custom_marker_view layout. The root must be a LinearLayout and must contain an
 * ArrowTextView with id tvContent, which is exposed as contentText. inflate builds the tree and
 * hands it to bind. If tvContent is absent, bind throws a NullPointerException naming that id
 * instead of returning a binding.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.utils.mpchart.ArrowTextView;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named contentText, although the layout id is tvContent.
   */
  @NonNull
  public final ArrowTextView contentText;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowTextView tvContent) {
    this.rootView = rootView;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      // If a view with this id exists but is not an ArrowTextView, this assignment throws
      // ClassCastException rather than taking the missing-id path.
      ArrowTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new CustomMarkerViewBinding((LinearLayout) rootView, contentText);
    }
    // Resolves the numeric id to its resource name, for example
    // com.lanrivia.chargingpile:id/tvContent, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
