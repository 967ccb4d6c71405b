/*
 * Binds the about-us layout, with a LinearLayout root, to a typed holder of eight required views:
 * a top image, six cards and a version text. inflate creates the tree and hands it to bind, which
 * checks the ids one by one in a fixed order. The private constructor stores each view in a final
 * public field. The first id that cannot be found ends binding with a NullPointerException naming
 * it, so callers never get a holder with a null field.
 */
package com.lanrivia.chargingpile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrivia.chargingpile.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final MaterialCardView logEntry;

  @NonNull
  public final MaterialCardView checkUpdatesCard;

  @NonNull
  public final MaterialCardView checkVersionCard;

  @NonNull
  public final MaterialCardView privacyCard;

  @NonNull
  public final MaterialCardView privacyLogoutCard;

  @NonNull
  public final MaterialCardView serviceCard;

  @NonNull
  public final TextView versionText;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull MaterialCardView logEntry, @NonNull MaterialCardView mcvCheckForUpdates,
      @NonNull MaterialCardView mcvCheckVersion, @NonNull MaterialCardView mcvPrivacy,
      @NonNull MaterialCardView mcvPrivacyLogout, @NonNull MaterialCardView mcvService,
      @NonNull TextView tvVersionNumber) {
    this.rootView = rootView;
    this.topImage = ivTop;
    this.logEntry = logEntry;
    this.checkUpdatesCard = mcvCheckForUpdates;
    this.checkVersionCard = mcvCheckVersion;
    this.privacyCard = mcvPrivacy;
    this.privacyLogoutCard = mcvPrivacyLogout;
    this.serviceCard = mcvService;
    this.versionText = tvVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers the root and its descendants, so an id on the root itself would also
      // match.
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // log_entry keeps its name as logEntry, unlike the other ids.
      id = R.id.log_entry;
      MaterialCardView logEntry = rootView.findViewById(id);
      if (logEntry == null) {
        break missingId;
      }

      // The four mcv_ ids map to checkUpdatesCard, checkVersionCard, privacyCard and
      // privacyLogoutCard. mcv_service maps to serviceCard, tv_version_number to versionText and
      // iv_top to topImage.
      id = R.id.mcv_check_for_updates;
      MaterialCardView mcvCheckForUpdates = rootView.findViewById(id);
      if (mcvCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.mcv_check_version;
      MaterialCardView mcvCheckVersion = rootView.findViewById(id);
      if (mcvCheckVersion == null) {
        break missingId;
      }

      id = R.id.mcv_privacy;
      MaterialCardView mcvPrivacy = rootView.findViewById(id);
      if (mcvPrivacy == null) {
        break missingId;
      }

      id = R.id.mcv_privacy_logout;
      MaterialCardView mcvPrivacyLogout = rootView.findViewById(id);
      if (mcvPrivacyLogout == null) {
        break missingId;
      }

      id = R.id.mcv_service;
      MaterialCardView mcvService = rootView.findViewById(id);
      if (mcvService == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = rootView.findViewById(id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivTop, logEntry,
          mcvCheckForUpdates, mcvCheckVersion, mcvPrivacy, mcvPrivacyLogout, mcvService,
          tvVersionNumber);
    }
    // id is left at the failed lookup. If mcv_privacy is missing, the three cards checked before
    // it passed, the three lookups after it were skipped, and the message names mcv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
