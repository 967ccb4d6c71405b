package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class RulesCenterPopup extends CenterPopupView{

    private Context context;
    /**
     * Stored by setTexts and read only in onShow(), so later setTexts calls change nothing on screen
     * until onShow() runs again.
     */
    private String title, content, control;
    private TextView titleText, contentText, controlButton;

    public RulesCenterPopup(@NonNull Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_rules_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        controlButton = findViewById(R.id.tv_control);
        // The control button's only action is dismiss(); its label comes from setTexts.
        controlButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                dismiss();
            }
        });
    }

    /**
     * Call this before the popup shows, so that onShow() has the texts to apply.
     */
    public void setTexts(String title, String content, String control){
        this.content = content;
        this.title = title;
        this.control = control;
    }

    @Override
    public void onShow() {
        super.onShow();
        titleText.setText(title);
        contentText.setText(content);
        controlButton.setText(control);
    }
}
