/*
 * Shows a title and description with a confirm button that dismisses the dialog. Texts given
 * before the layout exists are stored and applied in onCreate.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog

class TipConfirmDialog(context: Context) : AbstractCenterDialog(context,true) {

    private var tipTitle: String? = null
    private var tipDesc: String? = null

    /** Before the layout is inflated the texts are kept for onCreate, as TipCancelDialog does. */
    fun setTipInfo(tipTitle: String, tipDesc: String) {
        this.tipTitle = tipTitle
        this.tipDesc = tipDesc
        // Safe calls skip the views while they are not yet inflated, so calling this early does
        // not fail.
        findViewById<TextView?>(R.id.tvTipTitle)?.text = tipTitle
        findViewById<TextView?>(R.id.tvTipDes)?.text = tipDesc
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvConfirm).onDebouncedClick {
            dismiss()
        }
        // Only setTipInfo sets these fields, and it sets both from non-null arguments, so a
        // non-null title means the description is non-null too.
        if (tipTitle != null) setTipInfo(tipTitle!!, tipDesc!!)
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_tip_confirm
    }
}
