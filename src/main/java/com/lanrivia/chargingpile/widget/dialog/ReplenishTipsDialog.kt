/*
 * Shows a centered dialog where both cancel controls only close it and the confirm card calls the
 * listener's replenish(). The confirm handler does not close the dialog itself, so it stays open
 * unless the listener dismisses it.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.ViewClickHelper

class ReplenishTipsDialog(context: Context) : AbstractCenterDialog(context, false) {

    // 听众选择
    var iSelectListen: ISelectListen? = null

    override fun setContentLayout(): Int = R.layout.dialog_replenish_ips

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.tv_cancel)) { closeDialog() }
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_cancel_bottom)) { closeDialog() }
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.tvConfirm)) {
            iSelectListen!!.replenish()
        }
    }

    interface ISelectListen {
        fun replenish()
    }
}
