/*
 * Shows a title and description in a dialog. setTipInfo writes straight to the views and keeps no
 * copy, so it must be called after the layout is inflated.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog

class TipDialog(context: Context) : AbstractCenterDialog(context,false) {

    fun setTipInfo(tipTitle: String, tipDesc: String) {
        findViewById<TextView>(R.id.tvTipTitle).text = tipTitle
        findViewById<TextView>(R.id.tvTipDes).text = tipDesc
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_tip
    }
}
