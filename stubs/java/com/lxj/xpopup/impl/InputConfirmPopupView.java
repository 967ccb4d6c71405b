// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the built-in centred popup with a
// title, one text field (hint, text to start with) and Cancel / OK; OK hands the text to the
// listener and dismisses. Its layout is built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds its card in code: white and padded, 80% of the screen wide and centred. The card holds a
 * bold title, an edit field with the cursor placed after any starting text, and a right-aligned
 * Cancel / OK row. OK passes the field's text to the listener, if one is given, and then
 * dismisses.
 */
public class InputConfirmPopupView extends CenterPopupView {
    private final EditText input;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence hint,
                                 CharSequence inputContent, OnInputConfirmListener listener) {
        super(context);
        int pad = XPopupUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setClickable(true);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        input = new EditText(context);
        input.setHint(hint);
        if (inputContent != null) {
            input.setText(inputContent);
            input.setSelection(input.getText().length());
        }
        root.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, 0);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#3379FD"));
        confirm.setPadding(pad, pad, 0, 0);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(input.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        addView(root, new FrameLayout.LayoutParams((int) (XPopupUtils.getScreenWidth(context) * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public EditText getEditText() {
        return input;
    }

    @Override
    public android.view.View getPopupContentView() {
        return getChildAt(0);
    }
}
