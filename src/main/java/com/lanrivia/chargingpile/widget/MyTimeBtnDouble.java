/*
 * Suppresses repeated taps on a text view: an ACTION_UP that arrives less than 1000 ms after the
 * last accepted one becomes a cancel, so no click is delivered.
 */
package com.lanrivia.chargingpile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTimeBtnDouble extends AppCompatTextView {
    //最后点击的时间 long类型
    private long lastClickTime = 0;

    public MyTimeBtnDouble(Context context) {
        super(context);
    }

    public MyTimeBtnDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTimeBtnDouble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime only moves on accepted taps. Ups at 0, 600 and 1200 ms give accept,
            // reject, accept, since 1200 − 0 ≥ 1000.
            if ((currentTime - lastClickTime) < 1000) {
                // Passing a cancel copy lets the base class clear its pressed state without
                // performing the click.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }

            lastClickTime = currentTime;
        }

        return super.onTouchEvent(event);
    }
}
