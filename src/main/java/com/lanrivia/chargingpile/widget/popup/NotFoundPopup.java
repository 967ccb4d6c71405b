/*
 * Shows a centered popup whose content comes from popup_404_layout. Beyond choosing that layout,
 * it adds no views, listeners or behaviour.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;

public class NotFoundPopup extends CenterPopupView {

    private Context context;

    public NotFoundPopup(@NonNull Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_404_layout;
    }
}
