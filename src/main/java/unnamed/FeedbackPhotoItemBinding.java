/*
 * Gives typed access to the views of the feedback_compound_photo_item layout. inflate reads the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds ivPhoto and
 * rlDel by ID and throws, naming the first missing one. The root must be a RelativeLayout, because
 * it is cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.RoundImageView;

public final class FeedbackPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlItem;

  private FeedbackPhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivPhoto,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlDel = rlDel;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays explicit. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.feedback_compound_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPhotoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so leaving the block carries the missing view's ID to the
    // message below.
    missingId: {
      id = R.id.ivPhoto;
      RoundImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rlDel;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      // rlItem is the root itself rather than a child lookup, so it is always the same object as
      // rootView and is never missing.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new FeedbackPhotoItemBinding((RelativeLayout) rootView, ivPhoto, rlDel, rlItem);
    }
    // The failure is a NullPointerException carrying the resource name, for example
    // package:id/rlDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
