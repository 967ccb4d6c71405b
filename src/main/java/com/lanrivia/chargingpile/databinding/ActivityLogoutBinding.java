/*
 * Binds the activity_logout layout, whose root is a RelativeLayout, to nine typed fields. These
 * cover a card, a protocol image and text, two linear sections, three relative sections and a
 * title. Inflating builds the tree without attaching it, adds it to the parent only if asked, and
 * hands it to bind. bind checks the nine ids one after another and either returns a fully filled
 * instance or throws a NullPointerException naming the first missing id.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardPostLogin;

  @NonNull
  public final ImageView ivLoginProtocol;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final RelativeLayout rlLoginProtocol;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances exist only after bind has found every view, so none of these fields is
   * null.
   */
  private ActivityLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardPostLogin, @NonNull ImageView ivLoginProtocol,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llWebView,
      @NonNull RelativeLayout rlLoginProtocol, @NonNull RelativeLayout rlProtocol,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardPostLogin = cardPostLogin;
    this.ivLoginProtocol = ivLoginProtocol;
    this.llBottom = llBottom;
    this.llWebView = llWebView;
    this.rlLoginProtocol = rlLoginProtocol;
    this.rlProtocol = rlProtocol;
    this.rlTop = rlTop;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the returned view is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed
    // lookup. A successful pass returns from inside and never reaches the error lines below.
    missingId: {
      id = R.id.card_post_login;
      MaterialCardView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_protocol;
      ImageView ivLoginProtocol = rootView.findViewById(id);
      if (ivLoginProtocol == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_webView;
      LinearLayout llWebView = rootView.findViewById(id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.rl_login_protocol;
      RelativeLayout rlLoginProtocol = rootView.findViewById(id);
      if (rlLoginProtocol == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a RelativeLayout. Any other type throws
      // ClassCastException once all nine lookups have passed.
      return new ActivityLogoutBinding((RelativeLayout) rootView, cardPostLogin, ivLoginProtocol,
          llBottom, llWebView, rlLoginProtocol, rlProtocol, rlTop, tvProtocol, tvTitle);
    }
    // Resolves the failed id to its full resource name for the message. For example, a tree
    // lacking only ll_webView gets through the first three lookups and reports ll_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
