/*
 * A centered dialog with two close controls, a bottom text and a top layout, plus a confirm card.
 * The confirm card calls IListen.start and then dismisses the dialog.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.ViewClickHelper

class TipCertifiedCarDialog(context: Context) : AbstractCenterDialog(context, true) {
    /**
     * Optional. When it is null, confirm only dismisses the dialog.
     */
    var iListen: IListen? = null

    override fun setContentLayout(): Int = R.layout.dialog_certified_car
    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_cancel_bottom)) {
            dismissDialog()
        }
        // Both tv_cancel, a RelativeLayout, and tv_cancel_bottom only dismiss the dialog. Neither
        // one notifies the listener.
        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.tv_cancel)) {
            dismissDialog()
        }
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.tvConfirm)) {
            iListen?.start()
            dismissDialog()
        }
    }

    interface IListen {
        fun start()
    }
}
