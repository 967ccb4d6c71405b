/*
 * Shows a centered notice about appointment charging while offline, built from its own off-line
 * layout.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_appointment_charge_off_line_confirm.view.*

class TipAppointmentChargeOffLineDialog(context: Context) : AbstractCenterDialog(context, true) {
    interface IListen {
        fun start()
    }

    // onCreate attaches no handler that calls start().
    var iListen: IListen? = null

    override fun setContentLayout(): Int = R.layout.dialog_appointment_charge_off_line_confirm


    override fun onCreate() {
        super.onCreate()

        // Only tv_cancel gets a click handler, and it just closes the dialog.
        tv_cancel.setOnEffectClickListener { dismiss() }
    }
}
