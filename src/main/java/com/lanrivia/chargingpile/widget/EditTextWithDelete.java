/*
 * Wraps an inflated layout that holds a text field and a delete icon, and ties the icon's
 * visibility to the field's content and enabled state. A text watcher installed in the constructor
 * re-checks visibility after every edit, so text set through setEditText or cleared by the icon
 * goes through the same rule. setEnabled disables the field and hides the icon, and later edits
 * keep the icon hidden because the watcher also checks isEnabled.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrivia.chargingpile.R;

/**
 * A text field with a delete icon that clears it; the icon shows only while there is text.
 */
public class EditTextWithDelete extends RelativeLayout {

    private final EditText editText;
    private final ImageView deleteButton;

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_edittextwithdelete, this);
        editText = findViewById(R.id.Layout_EditTextWithDelete_etContent);
        deleteButton = findViewById(R.id.Layout_EditTextWithDelete_ivDelete);
        // Starts hidden because the field is empty right after inflation, and the watcher only
        // reacts to later changes.
        deleteButton.setVisibility(INVISIBLE);
        // Clearing goes through setText, so the watcher fires and hides the icon again.
        deleteButton.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both conditions must hold, so text set in code on a disabled field never shows
                // the icon.
                deleteButton.setVisibility(editable.length() >= 1 && editText.isEnabled() ? VISIBLE : INVISIBLE);
            }
        });
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public EditText getEtContent() {
        return editText;
    }

    public void setEditHideText(String text) {
        editText.setHint(text);
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    /** A positive length replaces the input filters with that length limit. */
    public void setEditTextSize(int length) {
        if (length > 0) {
            // setFilters replaces the whole filter array, including any filters from the layout;
            // zero or a negative length leaves the filters as they are.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    /** Makes the field read-only: no input, no delete icon. */
    public void setEnabled() {
        editText.setEnabled(false);
        // Hiding here covers text that is already present, because the watcher only runs on later
        // changes.
        deleteButton.setVisibility(INVISIBLE);
    }
}
