/*
 * Turns the act_splash layout into a typed holder of seven required views plus the
 * ConstraintLayout root. inflate builds the tree, bind looks up each view by id in a fixed order,
 * and the private constructor keeps them in final public fields. Binding is all or nothing: the
 * first missing id ends it with a NullPointerException naming that id, and no partial holder is
 * returned. The root has no field of its own and is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final Group logoGroup;

  @NonNull
  public final BannerIndicatorView bannerIndicator;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private ActSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager bannerGuidePages,
      @NonNull Group groupLogo, @NonNull BannerIndicatorView indicator, @NonNull ImageView ivTop,
      @NonNull LinearLayout llAdContainer, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerPager = bannerGuidePages;
    this.logoGroup = groupLogo;
    this.bannerIndicator = indicator;
    this.topImage = ivTop;
    this.adContainer = llAdContainer;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because the parent only supplies layout params. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids and fields differ: banner_guide_pages becomes bannerPager, group_logo logoGroup,
      // indicator bannerIndicator, iv_top topImage, ll_ad_container adContainer, tv_desc descText,
      // tv_title titleText.
      id = R.id.banner_guide_pages;
      ViewPager bannerGuidePages = rootView.findViewById(id);
      if (bannerGuidePages == null) {
        break missingId;
      }

      id = R.id.group_logo;
      Group groupLogo = rootView.findViewById(id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.indicator;
      BannerIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = rootView.findViewById(id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ActSplashBinding((ConstraintLayout) rootView, bannerGuidePages, groupLogo,
          indicator, ivTop, llAdContainer, tvDesc, tvTitle);
    }
    // id holds the lookup that failed. For example, if ll_ad_container is absent, the four earlier
    // lookups passed, tv_desc and tv_title were never checked, and the message names
    // ll_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
