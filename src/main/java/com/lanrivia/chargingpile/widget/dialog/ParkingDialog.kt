/*
 * Shows a centered dialog from the stop layout whose confirm and cancel controls both just close
 * it and report nothing back.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_stop.view.*
import unnamed.clickWithTrigger

class ParkingDialog(context: Context) : AbstractCenterDialog(context, false) {
    override fun setContentLayout(): Int {
        return R.layout.dialog_stop
    }

    override fun onCreate() {
        super.onCreate()
        tvConfirm.clickWithTrigger {
            dismissDialog()
        }

        // This does the same as confirm, so callers cannot tell the two taps apart.
        tvCancel.clickWithTrigger {
            dismissDialog()
        }
    }
}
