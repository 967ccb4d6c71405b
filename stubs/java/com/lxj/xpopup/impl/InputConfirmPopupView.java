// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a centred popup with a title, a
// text field holding the current value, and cancel / confirm; confirm hands the text on and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class InputConfirmPopupView extends CenterPopupView {
    public final EditText input;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence hint, CharSequence inputContent,
                                 OnInputConfirmListener listener) {
        super(context);
        int pad = XPopupUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        input = new EditText(context);
        input.setHint(hint);
        input.setText(inputContent);
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(input.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        root.setClickable(true);
        addView(root, new FrameLayout.LayoutParams((int) (XPopupUtils.getScreenWidth(context) * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
