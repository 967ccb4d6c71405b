/*
 * Shows a centered tip dialog whose text comes from the constructor's content string. onCreate
 * writes that text to tv_content, and its check button notifies iListen before closing.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_appointment_charge_tip.view.*

class TipAppointmentDialog(context: Context, content: String) :
    AbstractCenterDialog(context, true) {
    interface IListen {
        fun check()
    }

    var iListen: IListen? = null

    // Mutable, so a caller can replace the text before onCreate reads it once.
    var mContent: String = content

    override fun setContentLayout(): Int = R.layout.dialog_appointment_charge_tip


    override fun onCreate() {
        super.onCreate()

        tv_content.text = mContent

        tv_check.setOnEffectClickListener {
            // With no listener set, the safe call skips notification and the dialog still closes.
            iListen?.check()
            dismiss()
        }
        // tv_check above runs check() before dismiss(); tv_knew only closes the dialog.
        tv_knew.setOnEffectClickListener {
            dismiss()
        }

    }
}
