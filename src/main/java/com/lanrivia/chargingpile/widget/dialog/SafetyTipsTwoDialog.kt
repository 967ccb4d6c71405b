/*
 * Works like the replenish dialog but uses a different layout. Cancel controls only close it,
 * while confirm calls the listener's replenish() first and then closes the dialog.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.ViewClickHelper

class SafetyTipsTwoDialog(context: Context) : AbstractCenterDialog(context, false) {

    // 听众选择
    var iSelectListen: ISelectListen? = null

    override fun setContentLayout(): Int = R.layout.dialog_safety_two_ips

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.tv_cancel)) { closeDialog() }
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_cancel_bottom)) { closeDialog() }
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.tvConfirm)) {
            iSelectListen!!.replenish()
            closeDialog()
        }
    }

    interface ISelectListen {
        fun replenish()
    }
}
