// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a picker in an
// android.app.Dialog, built in code: a bar with Cancel, the title and Submit above a row of wheels.
// The dialog's root is a FrameLayout holding the container (getDialogContainerLayout()).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final ViewGroup container;
    private final Dialog dialog;

    private final View custom;
    protected final LinearLayout bar;
    protected final TextView submitButton;
    protected final TextView cancelButton;

    protected BasePickerView(Context context, String title, int submitColor, int cancelColor,
                             boolean isDialog, View.OnClickListener onCancel) {
        this(context, title, submitColor, cancelColor, isDialog, onCancel, 0, null);
    }

    /**
     * With a layout of the caller's (layoutRes != 0) the picker shows that layout instead of the
     * bar and the row: WheelViews in it with the ids year, month, day, hour, min and second serve
     * as the wheels, and new wheels go into its LinearLayout with the id timepicker; the layout's
     * own buttons are bound by the listener, and call returnData() / dismiss() themselves.
     */
    protected BasePickerView(Context context, String title, int submitColor, int cancelColor,
                             boolean isDialog, View.OnClickListener onCancel, int layoutRes, CustomListener listener) {
        this.context = context;
        custom = layoutRes == 0 ? null : LayoutInflater.from(context).inflate(layoutRes, null);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", cancelColor);
        cancelButton = cancel;
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = button("确定", submitColor);
        submitButton = submit;
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        column.addView(bar);
        if (custom != null) {
            View holder = byName("timepicker");
            wheels = holder instanceof LinearLayout ? (LinearLayout) holder : new LinearLayout(context);
            column.removeAllViews();
            column.addView(custom);
            if (listener != null) listener.customLayout(custom);
        } else {
            wheels = new LinearLayout(context);
            column.addView(wheels);
        }
        container = column;

        FrameLayout root = new FrameLayout(context);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null && !isDialog) window.setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(v -> {
            if (onCancel != null) onCancel.onClick(v);
            dismiss();
        });
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private View byName(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : custom.findViewById(id);
    }

    /** The custom layout's wheel of that id name, else a new wheel added to the row. */
    protected WheelView addWheel(String idName) {
        View found = custom == null ? null : byName(idName);
        return found instanceof WheelView ? (WheelView) found : addWheel();
    }

    /** Hands the current choice to the listener, as the submit button does. */
    public void returnData() {
        onSubmit(custom);
    }

    /** Adds a wheel to the row, sharing the width with the others. */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
