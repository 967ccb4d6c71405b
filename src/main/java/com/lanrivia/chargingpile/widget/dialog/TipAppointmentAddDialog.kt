/*
 * Shows text formatted by the caller in a dialog with two buttons. Continue only dismisses, while
 * determine notifies the optional listener and then dismisses.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.text.SpannableString
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_appointment_add_charge_tip.view.*
import unnamed.onClick

class TipAppointmentAddDialog(context: Context, content: SpannableString) :
    AbstractCenterDialog(context, true) {
    interface IListen {
        fun determine()
    }

    var iListen: IListen? = null

    var mContent: SpannableString = content

    override fun setContentLayout() = R.layout.dialog_appointment_add_charge_tip

    override fun onCreate() {
        super.onCreate()
        // Assigning the SpannableString keeps its styling spans; the text is set only here, so
        // later changes to mContent are not shown.
        tv_content.text = this.mContent
        tv_continue.onClick {
            dismiss()
        }
        tv_determine.onClick {
            iListen?.determine()
            dismiss()
        }
    }
}
