package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field with a fixed prefix (such as the currency sign) drawn before the typed text. The
 * prefix is not part of getText(); the text starts after it.
 */
public class FixedEditText extends AppCompatEditText {
    private String fixedText = "";
    private int basePaddingLeft = -1;

    public FixedEditText(Context context) {
        super(context);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixedText(String text) {
        fixedText = text == null ? "" : text;
        if (basePaddingLeft < 0) basePaddingLeft = getPaddingLeft();
        int width = (int) Math.ceil(getPaint().measureText(fixedText));
        setPadding(basePaddingLeft + width, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!fixedText.isEmpty()) {
            canvas.drawText(fixedText, Math.max(basePaddingLeft, 0) + getScrollX(), getBaseline(), getPaint());
        }
    }
}
