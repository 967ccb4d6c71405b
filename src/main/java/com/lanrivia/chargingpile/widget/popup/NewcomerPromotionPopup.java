/*
 * Shows a centered promotional popup with a go-to-charge button and a close icon. The class itself
 * listens to both, and neither does anything but close the popup.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class NewcomerPromotionPopup extends CenterPopupView implements View.OnClickListener {

    public NewcomerPromotionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_newcomer_promotion;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvGoToCharge = findViewById(R.id.tv_go_to_charge);
        ImageView ivClose = findViewById(R.id.iv_close);

        // Registering this popup as the listener sends both views to onClick below.
        tvGoToCharge.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Both the go-to-charge and close buttons land here and only call dismiss(); no other action is
     * taken.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
