/*
 * Holds six digit TextViews and six RadioButtons, looked up by id in the inflated layout. The
 * typed code is the joined text of the boxes, and append and deleteLast both take their position
 * from its length, so boxes fill and empty from the left edge of the filled run. After every
 * change, mark checks the radio button of the box that takes the next digit.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

import androidx.annotation.Nullable;

/**
 * Six boxes for an SMS code, filled from the left by append and emptied from the right by
 * deleteLast; the box that takes the next digit is marked.
 */
public class VerificationCodeView extends LinearLayout {

    private final TextView[] digits = new TextView[6];
    private final RadioButton[] marks = new RadioButton[6];

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_verification_code_input_box, this);
        int[] digitIds = {R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_5, R.id.tv_num_6};
        int[] markIds = {R.id.rb_bg_1, R.id.rb_bg_2, R.id.rb_bg_3, R.id.rb_bg_4, R.id.rb_bg_5, R.id.rb_bg_6};
        for (int i = 0; i < 6; i++) {
            digits[i] = findViewById(digitIds[i]);
            marks[i] = findViewById(markIds[i]);
        }
        mark();
    }

    public void append(String digit) {
        int n = getInputText().length();
        // When all six boxes are filled, the digit is dropped.
        if (n < 6) digits[n].setText(digit);
        mark();
    }

    public void deleteLast() {
        int n = getInputText().length();
        // With nothing typed, deleting changes nothing.
        if (n > 0) digits[n - 1].setText("");
        mark();
    }

    public String getInputText() {
        StringBuilder builder = new StringBuilder();
        for (TextView digit : digits) builder.append(digit.getText());
        return builder.toString();
    }

    private void mark() {
        int n = getInputText().length();
        // min(n, 5) keeps the last box marked once all six are full: n = 6 marks index 5.
        for (int i = 0; i < 6; i++) marks[i].setChecked(i == Math.min(n, 5));
    }
}
