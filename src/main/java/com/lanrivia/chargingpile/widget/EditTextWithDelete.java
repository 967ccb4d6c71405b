package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The text field with a clear icon that the layouts name EditTextWithDelete; see SearchEditTextWithDelete. */
public class EditTextWithDelete extends SearchEditTextWithDelete {
    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
