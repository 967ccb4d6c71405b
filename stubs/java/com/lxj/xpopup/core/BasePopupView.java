// Stand-in for XPopup (com.lxj.xpopup), which no registry serves. A popup is a FrameLayout holding
// the view inflated from getImplLayoutId(), shown in a full-window android.app.Dialog. onCreate()
// runs once before the first showing, onShow() after each showing, onDismiss() after each
// dismissal, onDestroy() when the hosting activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private View contentView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo != null && popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    public void setPopupInfo(PopupInfo info) {
        popupInfo = info;
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return 0;
    }

    public View getPopupContentView() {
        return contentView;
    }

    /** How the content sits in the window; subclasses place it centred, at the bottom, and so on. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (popupInfo == null) setPopupInfo(new PopupInfo());
        if (showing) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                contentView.setClickable(true);
                FrameLayout.LayoutParams params = contentLayoutParams();
                // The layout's own margins keep its panel off the window's edges.
                if (contentView.getLayoutParams() instanceof MarginLayoutParams) {
                    MarginLayoutParams own = (MarginLayoutParams) contentView.getLayoutParams();
                    params.setMargins(own.leftMargin, own.topMargin, own.rightMargin, own.bottomMargin);
                }
                if (getPopupWidth() > 0) params.width = getPopupWidth();
                if (getPopupHeight() > 0) params.height = getPopupHeight();
                addView(contentView, params);
            }
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (dialog != null) dialog.dismiss();
                        showing = false;
                        onDestroy();
                    }
                });
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> afterDismiss());
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(popupInfo.hasShadowBg ? 0x7F000000 : 0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        showing = true;
        dialog.show();
        if (getPopupContentView() != null) getPopupContentView().post(this::onContentLaidOut);
        onShow();
        // Only onShow and onDismiss of the callback are called in this stub. XPopup also calls
        // other hooks, such as onCreated and beforeShow.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** Keeps the content within getMaxWidth()/getMaxHeight() once it has been measured. */
    protected void onContentLaidOut() {
        View contentView = getPopupContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        boolean changed = false;
        if (getMaxWidth() > 0 && contentView.getMeasuredWidth() > getMaxWidth()) {
            params.width = getMaxWidth();
            changed = true;
        }
        if (getMaxHeight() > 0 && contentView.getMeasuredHeight() > getMaxHeight()) {
            params.height = getMaxHeight();
            changed = true;
        }
        if (changed) contentView.setLayoutParams(params);
    }

    public void dismiss() {
        if (!showing) return;
        beforeDismiss();
        // The dialog closes at once, and onDismiss and the callback follow right away. XPopup runs
        // its dismiss animation first.
        dialog.dismiss();
        afterDismiss();
    }

    private void afterDismiss() {
        if (!showing) return;
        showing = false;
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /** Runs when dismissing starts, before the popup leaves the screen. */
    public void beforeDismiss() {
    }

    public void onDestroy() {
    }

    public int getStatusBarHeight() {
        return XPopupUtils.getStatusBarHeight(getContext());
    }

    public int getNavBarHeight() {
        return XPopupUtils.getNavBarHeight(getContext());
    }
}
