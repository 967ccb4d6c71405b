// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup placed next to the
// Builder's atView (or touchPoint). Once the content is measured doAttach() places it: below the
// anchor, or above it when isShowUpToTarget() says so; then initAndStartAnimation() shows it.
// isShowUp = shown above, isShowLeft = shown to the right of the anchor's left edge,
// defaultOffsetY / defaultOffsetX = vertical / horizontal gap to the anchor.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public boolean isShowUp;
    public boolean isShowLeft = true;
    public int defaultOffsetY;
    public int defaultOffsetX;
    /** The frame holding the content (the popup itself here). */
    public FrameLayout attachPopupContainer = this;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onContentLaidOut() {
        super.onContentLaidOut();
        doAttach();
    }

    /** Places the content at the anchor. */
    public void doAttach() {
        if (popupInfo == null || getPopupContentView() == null) return;
        View content = getPopupContentView();
        float left;
        float top;
        if (popupInfo.touchPoint != null) {
            left = popupInfo.touchPoint.x - getActivityContentLeft();
            top = popupInfo.touchPoint.y;
        } else if (popupInfo.atView != null) {
            Rect rect = popupInfo.getAnchorRect();
            isShowUp = popupInfo.popupPosition == PopupPosition.Top;
            left = rect.left - getActivityContentLeft();
            top = isShowUp ? rect.top : rect.bottom;
        } else {
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        content.setTranslationX(left + defaultOffsetX - origin[0]);
        content.setTranslationY((isShowUpToTarget() ? top - content.getMeasuredHeight() - defaultOffsetY : top + defaultOffsetY) - origin[1]);
        initAndStartAnimation();
    }

    /** Whether the content goes above the anchor. */
    public boolean isShowUpToTarget() {
        if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Bottom) return false;
        return isShowUp || (popupInfo != null && popupInfo.popupPosition == PopupPosition.Top);
    }

    /** Shows the placed content. */
    public void initAndStartAnimation() {
        getPopupContentView().setVisibility(VISIBLE);
    }

    /** The left edge of the activity's content area on screen. */
    public int getActivityContentLeft() {
        if (!(getContext() instanceof Activity)) return 0;
        View decor = ((Activity) getContext()).getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        if (content == null) return 0;
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[0];
    }
}
