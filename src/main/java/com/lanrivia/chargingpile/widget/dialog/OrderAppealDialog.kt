/*
 * Shows a centered appeal dialog and forwards a confirm tap to the caller's listener. The dialog
 * does not close itself on confirm, so the listener decides what follows.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.view.View
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_order_appeal.*
import unnamed.clickWithTrigger

class OrderAppealDialog(context: Context) : AbstractCenterDialog(context, false) {

    var iSelectListen: ISelectListen? = null

    override fun setContentLayout(): Int {
        return R.layout.dialog_order_appeal
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.tvConfirm).clickWithTrigger {
            // The listener must be assigned before the user taps confirm, or the tap throws a
            // NullPointerException.
            iSelectListen!!.replenish()
        }
    }

    interface ISelectListen {
        fun replenish()
    }
}
