// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the built-in image viewer, one
// picture filling a black window, loaded by the caller's loader; a tap closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final ImageView imageView;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        super(context);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (loader != null) loader.loadImage(0, url, imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public android.view.View getPopupContentView() {
        return imageView;
    }
}
