/*
 * Pairs an EditText with a delete icon: tapping the icon empties the text, and a TextWatcher shows
 * the icon only while the text is non-empty. The accessors expose the text, the EditText itself,
 * its hint and an optional maximum length, and disable turns off both the field and the icon.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrivia.chargingpile.R;

public class SearchEditTextWithDelete extends RelativeLayout {

    private EditText editText;
    /**
     * Its visibility starts as the layout file sets it and changes only after the first text
     * change.
     */
    private ImageView deleteButton;

    public SearchEditTextWithDelete(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_search_edittext_delete, this);
        editText = findViewById(R.id.Layout_EditTextWithDelete_etContent);
        deleteButton = findViewById(R.id.Layout_EditTextWithDelete_ivDelete);

        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher below, which then hides the icon.
                editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 1) {
                    deleteButton.setVisibility(VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space the icon takes in the
                    // RelativeLayout.
                    deleteButton.setVisibility(INVISIBLE);
                }
            }
        });

    }

    public void disable() {
        editText.setEnabled(false);
        deleteButton.setEnabled(false);
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public EditText getEtContent() {
        return editText;
    }

    public void setEditHideText(final String text) {
        editText.setHint(text);
    }

    public void setEditText(final String text) {
        // Setting text fires the TextWatcher, so the icon's visibility follows the new text.
        editText.setText(text);
    }

    /**
     * The value is a maximum character count; setFilters replaces any filters already on the
     * field, and a length of zero or below leaves them unchanged.
     */
    public void setEditTextSize(final int length) {
        if (length > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }
}
