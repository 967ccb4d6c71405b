// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the Builder that gathers a
// popup's settings and hands them to the popup (asCustom) or to a built-in list popup. The app's
// code calls one step by another name: setCancelable = both dismiss settings.
// popupWidth gives the popup a fixed width. loadImage shows one image with Glide request options.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    /** Where the screen was last pressed; an attached popup without an anchor view opens there. */
    public static PointF longClickPoint;

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /**
         * hasStatusBarShadow is stored but nothing in these popups reads it, so the status bar
         * never gets a shadow here.
         */
        public Builder hasStatusBarShadow(Boolean value) {
            info.hasStatusBarShadow = value;
            return this;
        }

        /**
         * Nothing in these popups reads autoOpenSoftInput, so no keyboard opens on show, unlike
         * XPopup, which focuses the popup's input field and opens the soft keyboard.
         */
        public Builder autoOpenSoftInput(Boolean value) {
            info.autoOpenSoftInput = value;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        /**
         * The animation is stored but never used here: popups appear and leave at once, where
         * XPopup animates them in the chosen style.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            info.maxHeight = maxHeight;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(info);
            return popupView;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener listener) {
            CenterListPopupView popup = new CenterListPopupView(context, title, data, iconIds, checkedPosition, listener);
            popup.setPopupInfo(info);
            return popup;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCenterList(title, data, null, -1, listener);
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder setCancelable(Boolean value) {
            return dismissOnTouchOutside(value).dismissOnBackPressed(value);
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, title, data, iconIds, checkedPosition, listener);
            popup.setPopupInfo(info);
            return popup;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence hint, CharSequence inputContent,
                                                    OnInputConfirmListener listener) {
            InputConfirmPopupView popup = new InputConfirmPopupView(context, title, hint, inputContent, listener);
            popup.setPopupInfo(info);
            return popup;
        }

        /**
         * srcView is ignored in this stub, while XPopup uses it as the view the image viewer opens
         * from and closes back to.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context, url, loader);
            popup.setPopupInfo(info);
            return popup;
        }

        public ImageViewerPopupView loadImage(ImageView srcView, Object url, RequestOptions options) {
            return asImageViewer(srcView, url, (position, uri, imageView) ->
                    Glide.with(imageView).load(uri).apply(options).into(imageView));
        }
    }
}
