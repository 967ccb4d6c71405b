// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    /**
     * enableDrag is never read here, so no popup can be dragged away as XPopup allows.
     */
    public boolean enableDrag = true;
    public boolean autoOpenSoftInput;
    public boolean isCenterHorizontal;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public View atView;
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;

    /** The anchor view's bounds on screen. */
    public Rect getAnchorRect() {
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + atView.getMeasuredWidth(),
                location[1] + atView.getMeasuredHeight());
    }
}
