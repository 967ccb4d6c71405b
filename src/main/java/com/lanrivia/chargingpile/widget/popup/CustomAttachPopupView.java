/*
 * Positions popup content against either a touch point or an anchor view's rectangle. doAttach
 * recomputes the lowest usable y, decides whether the content opens upward and which way it
 * extends sideways, and shrinks the content's layout params when it would overflow that space. It
 * then posts a runnable that reads the laid-out size and turns side, RTL direction and optional
 * horizontal centring into translationX and translationY. After applying both, the runnable starts
 * the show animation. The public translation and anchor fields keep the last computed values.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Description: 自定义弹窗吸附在目标View的上/下方
 */
public class CustomAttachPopupView extends AttachPopupView {

    public float translationX;
    public float translationY;
    /**
     * Initialised from the window height but recomputed on every doAttach as window height minus
     * offset minus navigation bar height.
     */
    public float maxContentHeight;//弹窗底部可到达的最大Y值
    public int offset;// 弹窗边缘到屏幕的最小距离（上下左右）
    /**
     * Holds the touch y on the touch-point path, or the vertical centre of the anchor rectangle
     * otherwise.
     */
    public float anchorY;

    public CustomAttachPopupView(@NonNull Context context) {
        super(context);
        translationX = 0f;
        translationY = 0f;
        maxContentHeight = XPopupUtils.getWindowHeight(context);
        // Zero dp converts to zero pixels, so offset adds no margin unless a caller changes it
        // before doAttach.
        offset = XPopupUtils.dp2px(context, 0f);
        anchorY = 0f;
    }

    @Override
    public int getPopupHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    /**
     * Screen width is also the upper bound when doAttach narrows the content.
     */
    @Override
    public int getPopupWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public void doAttach() {
        // The posted runnables check popupInfo again because they run later.
        if (popupInfo == null) return;
        int navH = getNavBarHeight();//获取底部导航栏高度
        // Example: window 2000 px, offset 0 and navigation bar 120 px give 1880 px as the lowest y
        // the content may reach.
        maxContentHeight = XPopupUtils.getWindowHeight(getContext()) - offset - navH;
        final boolean isRTL = XPopupUtils.isLayoutRtl(getContext());

        if (popupInfo.touchPoint != null) {
            // A recorded long-press point, when present, replaces the touch point before the
            // content-left shift is applied.
            if (XPopup.longClickPoint != null)
                popupInfo.touchPoint = XPopup.longClickPoint;
            // 依然需要考虑leftMargin
            popupInfo.touchPoint.x -= getActivityContentLeft();
            // Opening upward is considered only when the content would pass maxContentHeight below
            // the touch; it then opens upward if the touch is in the lower half. Example: y 1500,
            // content 600, limit 1880 gives 2100 > 1880, and on a 2400 px screen 1500 > 1200, so
            // isShowUp is true.
            boolean isAlwaysShowTop = (popupInfo.touchPoint.y + getPopupContentView().getMeasuredHeight()) > maxContentHeight;
            isShowUp = isAlwaysShowTop ? popupInfo.touchPoint.y > XPopupUtils.getScreenHeight(getContext()) / 2f : false;
            isShowLeft = popupInfo.touchPoint.x < XPopupUtils.getScreenWidth(getContext()) / 2f;
            anchorY = popupInfo.touchPoint.y;
            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            // Room is the space above the touch down to the status bar when opening upward,
            // otherwise the space below it down to the navigation bar; the content is only ever
            // shrunk to this, never grown.
            int maxHeight = (int) (isShowUpToTarget() ? (popupInfo.touchPoint.y - getStatusBarHeight() - offset)
                            : XPopupUtils.getScreenHeight(getContext()) - popupInfo.touchPoint.y - offset - navH);
            // Example: 1080 px screen, touch x 300, extending right, offset 0 gives 780 px of
            // room.
            int maxWidth = (int) ((isShowLeft ? XPopupUtils.getScreenWidth(getContext()) - popupInfo.touchPoint.x : popupInfo.touchPoint.x) - offset);
            if (getPopupContentView().getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
            }
            if (getPopupContentView().getMeasuredWidth() > maxWidth) {
                params.width = Math.min(maxWidth, getPopupWidth());
            }

            getPopupContentView().setLayoutParams(params);

            // Deferred so the measured width and height read inside come after the layout
            // requested by the new params; all positioning below depends on them.
            getPopupContentView().post(new Runnable() {
                @Override
                public void run() {
                    if (popupInfo == null) return;
                    // RTL positions are computed as a distance from the right screen edge and then
                    // negated. Example: width 1080, x 300, content 400, extending right,
                    // defaultOffsetX 0 gives 380, so translationX is -380.
                    if (isRTL) {
                        float offset;
                        if (isShowLeft) {
                            offset = XPopupUtils.getScreenWidth(getContext()) - popupInfo.touchPoint.x - getPopupContentView().getMeasuredWidth() - defaultOffsetX;
                        } else {
                            offset = XPopupUtils.getScreenWidth(getContext()) - popupInfo.touchPoint.x + defaultOffsetX;
                        }
                        translationX = -offset;

                    } else {
                        // Extending right starts the content at the touch x plus defaultOffsetX;
                        // extending left ends it there, so its width is subtracted.
                        translationX = isShowLeft ? popupInfo.touchPoint.x + defaultOffsetX
                                : popupInfo.touchPoint.x - getPopupContentView().getMeasuredWidth() - defaultOffsetX;
                    }

                    // Moves the content by half its width so its middle, not an edge, lies on the
                    // touch x; the sign flips with both side and layout direction.
                    if (popupInfo.isCenterHorizontal) {
                        if (isShowLeft) {
                            if (isRTL) {
                                translationX += getPopupContentView().getMeasuredWidth() / 2f;
                            } else {
                                translationX -= getPopupContentView().getMeasuredWidth() / 2f;
                            }
                        } else {
                            if (isRTL) {
                                translationX -= getPopupContentView().getMeasuredWidth() / 2f;
                            } else {
                                translationX += getPopupContentView().getMeasuredWidth() / 2f;
                            }
                        }
                    }
                    // Opening upward puts the content's bottom defaultOffsetY above the touch;
                    // otherwise its top sits defaultOffsetY below.
                    if (isShowUpToTarget()) {
                        translationY = popupInfo.touchPoint.y - getPopupContentView().getMeasuredHeight() - defaultOffsetY;
                    } else {
                        translationY = popupInfo.touchPoint.y + defaultOffsetY;
                    }

                    getPopupContentView().setTranslationX(translationX);
                    getPopupContentView().setTranslationY(translationY);

                    initAndStartAnimation();
                }
            });


        } else {
            Rect rect = popupInfo.getAnchorRect();
            // 依然需要考虑leftMargin
            rect.left -= getActivityContentLeft();
            // Both horizontal edges are shifted so centerX and the room computed below use
            // content-relative coordinates.
            rect.right -= getActivityContentLeft();
            int centerX = (rect.left + rect.right) / 2;
            boolean isAlwaysShowTop = (rect.bottom + getPopupContentView().getMeasuredHeight()) > maxContentHeight;
            // When the content does not fit below, it opens upward if it fits above; if it fits in
            // neither, it takes the side with more room. Example: top 1600, bottom 1700, status
            // bar 80, offset 0, limit 2200, content 1600: 3300 > 2200, 1600 > 1520 above, 1520 >
            // 500 below, so it opens upward.
            isShowUp = isAlwaysShowTop ? getPopupContentView().getMeasuredHeight() > rect.top - getStatusBarHeight() - offset ? (rect.top - getStatusBarHeight() - offset) > (maxContentHeight - rect.bottom) : true : false;
            // The anchor's centre decides the side, compared with half the screen width in integer
            // pixels.
            isShowLeft = centerX < XPopupUtils.getScreenWidth(getContext()) / 2 ? true : false;
            anchorY = (rect.top + rect.bottom) / 2f;
            //指定 atView 的弹窗宽高
            ViewGroup.LayoutParams params = getPopupContentView().getLayoutParams();
            int maxHeight = isShowUpToTarget() ? (rect.top - getStatusBarHeight() - offset )
                    : XPopupUtils.getScreenHeight(getContext()) - rect.bottom - offset - navH;
            // Extending right, room runs from the anchor's left edge to the screen's right edge;
            // extending left, from the screen's left edge to the anchor's right edge.
            int maxWidth = (isShowLeft ? XPopupUtils.getScreenWidth(getContext()) - rect.left : rect.right) - offset;
            if (getPopupContentView().getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
            }
            if (getPopupContentView().getMeasuredWidth() > maxWidth) {
                params.width = Math.min(maxWidth, getPopupWidth());
            }
            getPopupContentView().setLayoutParams(params);

            getPopupContentView().post(new Runnable() {
                @Override
                public void run() {
                    if (popupInfo == null) return;
                    if (isRTL) {
                        float offset = isShowLeft ? (XPopupUtils.getScreenWidth(getContext()) - rect.left - getPopupContentView().getMeasuredWidth() - defaultOffsetX) :
                                XPopupUtils.getScreenWidth(getContext()) - rect.right + defaultOffsetX;
                        translationX = -offset;

                    } else {
                        translationX = isShowLeft ? rect.left + defaultOffsetX
                                : rect.right - getPopupContentView().getMeasuredWidth() - defaultOffsetX;
                    }

                    // Adds half the difference between anchor and content widths. Example: anchor
                    // 200 px, content 120 px, LTR extending right shifts by +40 so both centres
                    // coincide.
                    if (popupInfo.isCenterHorizontal) {
                        if (isShowLeft) {
                            if (isRTL) {
                                translationX -= (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                            } else {
                                translationX += (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                            }
                        } else {
                            if (isRTL) {
                                translationX += (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                            } else {
                                translationX -= (rect.width() - getPopupContentView().getMeasuredWidth()) / 2f;
                            }
                        }
                    }
                    // Same vertical rule as the touch path, measured from the anchor's top or
                    // bottom edge.
                    if (isShowUpToTarget()) {
                        translationY = rect.top - getPopupContentView().getMeasuredHeight() - defaultOffsetY;
                    } else {
                        translationY = rect.bottom + defaultOffsetY;
                    }

                    getPopupContentView().setTranslationX(translationX);
                    getPopupContentView().setTranslationY(translationY);
                    initAndStartAnimation();
                }
            });
        }
    }

}
