/*
 * Centered popup that only inflates the refund caption layout; it adds no views, listeners or text
 * of its own beyond the base class.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;

public class RefundCaptionCenterPopup extends CenterPopupView {

    private Context context;

    public RefundCaptionCenterPopup(@NonNull Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_refund_caption_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
