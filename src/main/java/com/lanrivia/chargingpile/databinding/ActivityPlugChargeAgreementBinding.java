/*
 * Holds typed references to the views of the activity_plug_charge_agreement layout, whose root is
 * a RelativeLayout containing a text view, a bottom section and an ObservableWebView. inflate
 * builds the tree and passes the root to bind. bind looks up the three views by id and throws a
 * NullPointerException naming the first one not found.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.ObservableWebView;

public final class ActivityPlugChargeAgreementBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to id cardPostLogin and typed AppCompatTextView, so only text-view methods are available
   * on it.
   */
  @NonNull
  public final AppCompatTextView postLoginCard;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The result of findViewById is cast when it is assigned, so the web_privacy element must be an
   * ObservableWebView. Any other view type there throws a ClassCastException in bind.
   */
  @NonNull
  public final ObservableWebView privacyWebView;

  private ActivityPlugChargeAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardPostLogin, @NonNull RelativeLayout rlBottom,
      @NonNull ObservableWebView webPrivacy) {
    this.rootView = rootView;
    this.postLoginCard = cardPostLogin;
    this.bottomLayout = rlBottom;
    this.privacyWebView = webPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlugChargeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlugChargeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plug_charge_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlugChargeAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cardPostLogin;
      AppCompatTextView cardPostLogin = rootView.findViewById(id);
      if (cardPostLogin == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.web_privacy;
      ObservableWebView webPrivacy = rootView.findViewById(id);
      if (webPrivacy == null) {
        break missingId;
      }

      return new ActivityPlugChargeAgreementBinding((RelativeLayout) rootView, cardPostLogin,
          rlBottom, webPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
