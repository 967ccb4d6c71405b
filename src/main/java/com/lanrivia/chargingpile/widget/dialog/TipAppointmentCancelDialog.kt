/*
 * Shows a centered cancel-appointment prompt whose body is the given SpannableString. One button
 * only dismisses. The other calls the optional IListen.determine() callback and then dismisses.
 * Set iListen before the user taps; if it is null, confirming just closes the dialog.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import unnamed.click
import com.google.android.material.card.MaterialCardView

/**
 * 描述:取消预约自定义 Dialog
 *
 * */
class TipAppointmentCancelDialog(context: Context, content: SpannableString) :
    AbstractCenterDialog(context, true) {

    var mContent: SpannableString = content

    var iListen: IListen? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = mContent
        val view = findViewById<TextView>(R.id.tv_continue)
        view.click {
            dismiss()
        }
        val view1 = findViewById<MaterialCardView>(R.id.tv_determine)
        // The callback runs before dismiss(), so the listener acts while the dialog is still
        // showing.
        view1.click {
            iListen?.determine()
            dismiss()
        }
    }


    override fun setContentLayout(): Int {
        return R.layout.dialog_appointment_cancel_charge_tip
    }

    interface IListen {
        fun determine()
    }
}
