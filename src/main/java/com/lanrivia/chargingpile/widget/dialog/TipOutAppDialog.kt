/*
 * Asks the user to confirm leaving the app in a centered dialog. Cancel only dismisses the dialog,
 * while confirm calls the caller-supplied listener and then dismisses.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_out_app_confirm.view.*
import unnamed.click

class TipOutAppDialog(
    context: Context,
) : AbstractCenterDialog(context, true) {

    var iLogoutListen: ILogoutListen? = null

    override fun onCreate() {
        super.onCreate()
        tv_cancel_bottom.click { dismiss() }
        tvConfirm.click {
            // The listener fires before dismiss. If iLogoutListen was never assigned, confirm just
            // closes the dialog.
            iLogoutListen?.logoutClick()
            dismiss()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_out_app_confirm
    }

    interface ILogoutListen {

        fun logoutClick()
    }
}
