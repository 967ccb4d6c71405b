/*
 * After each edit, regroups the field's text by removing every space and then putting one space
 * between groups of four characters, so "62220" becomes "6222 0".
 */
package com.lanrivia.chargingpile.utils.Bankcard

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A card number field that shows the digits in groups of four ("6222 0210 ..."); readers strip the spaces. */
class BankCardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        addTextChangedListener(object : TextWatcher {
            private var editing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The s.replace call below fires this watcher again; this flag stops that nested
                // call.
                if (editing) return
                val grouped = s.toString().replace(" ", "").chunked(4).joinToString(" ")
                // Writing only when the text differs ends the cycle once the text is grouped, and
                // leaves an empty field untouched.
                if (grouped != s.toString()) {
                    editing = true
                    s.replace(0, s.length, grouped)
                    editing = false
                }
            }
        })
    }
}
