/*
 * A centered logout confirmation dialog: cancel just dismisses, while confirm calls the caller's
 * optional listener and then dismisses.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_logout_confirm.view.*
import unnamed.ViewClickHelper

class TipLogoutConfirmDialog(context: Context) : AbstractCenterDialog(context, true) {

    interface ILogoutListen {
        fun logoutClick()
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_logout_confirm
    }

    /**
     * With no listener set, confirm only closes the dialog.
     */
    var iLogoutListen: ILogoutListen? = null

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(tvCancel) { dismiss() }
        // The listener is notified before dismiss runs.
        ViewClickHelper.setOnClick(tvConfirm) {
            iLogoutListen?.logoutClick()
            dismiss()
        }
    }
}
