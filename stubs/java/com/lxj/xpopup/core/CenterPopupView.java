// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup centred in the window,
// never wider than the window less its layout's margins, whatever width the builder asked (popupWidth).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** A layout as wide as the window keeps that width, less its own margins. */
    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = super.contentLayoutParams();
        View content = getPopupContentView();
        if (content != null && content.getLayoutParams() != null
                && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getPopupContentView();
        if (content != null && getPopupWidth() > 0) {
            MarginLayoutParams params = (MarginLayoutParams) content.getLayoutParams();
            params.width = Math.min(getPopupWidth(),
                    MeasureSpec.getSize(widthMeasureSpec) - params.leftMargin - params.rightMargin);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
