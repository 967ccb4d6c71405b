/*
 * Shows a centered dialog with text from the caller. Cancel only closes it, while confirm notifies
 * the optional listener and then closes it.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.view.View
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_deposit_payment_succeed.view.*
import unnamed.clickWithTrigger

class DepositPaymentSucceedDialog(context: Context, var content: String) :
    AbstractCenterDialog(context, true) {

    var iIListen: IListen? = null


    override fun setContentLayout(): Int {
        return R.layout.dialog_deposit_payment_succeed
    }

    override fun onCreate() {
        super.onCreate()

        // This is an exact match, so any other text, even one differing by a single space, keeps
        // the image shown.
        if (content == "请确认上方无车") {
            iv_content.visibility = View.GONE
        } else {
            iv_content.visibility = View.VISIBLE
        }

        tv_content.text = content

        tv_cancel_bottom.clickWithTrigger {
            dismissDialog()
        }

        tvConfirm.clickWithTrigger {
            // If no listener has been set, confirm only closes the dialog.
            iIListen?.confirm()
            dismissDialog()
        }
    }

    interface IListen {
        fun confirm()
    }
}
