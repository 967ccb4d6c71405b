/*
 * Gives typed access to recreation_error_layout, a RelativeLayout root holding an ImageView, a
 * MaterialCardView and two TextViews. inflate builds the tree and delegates to bind, which
 * resolves the four children in order and throws on the first missing one, naming it by its
 * resource name.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class RecreationErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id connectErrImage, which the constructor receives as ivImage, so
   * the field, parameter and id names all differ.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView mcvConnectHotspot;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvContent;

  private RecreationErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull MaterialCardView mcvConnectHotspot,
      @NonNull TextView tvBottomText, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageView = ivImage;
    this.mcvConnectHotspot = mcvConnectHotspot;
    this.tvBottomText = tvBottomText;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecreationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecreationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; a true attachToParent
    // needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.recreation_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecreationErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectErrImage;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mcv_connect_hotspot;
      MaterialCardView mcvConnectHotspot = rootView.findViewById(id);
      if (mcvConnectHotspot == null) {
        break missingId;
      }

      id = R.id.tvBottomText;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a RelativeLayout shows up as
      // a ClassCastException rather than a missing-id error.
      return new RecreationErrorLayoutBinding((RelativeLayout) rootView, imageView,
          mcvConnectHotspot, tvBottomText, tvContent);
    }
    // id still holds the constant of the failed lookup, so the message names the first missing
    // child only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
