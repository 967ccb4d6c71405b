/*
 * Shows a centered confirmation dialog for a scheduled charge, with a countdown from now until
 * appointStartTime. onCreate turns that time into a non-negative second count, feeds it to
 * timerViewTitle and wires the buttons. Both cancel views only dismiss, while confirm calls
 * iListen.start() and then dismisses.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_appointment_charge_confirm.view.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TipAppointmentChargeDialog(context: Context, var appointStartTime: String) :
    AbstractCenterDialog(context, true) {
    interface IListen {
        fun start()
    }

    var iListen: IListen? = null

    override fun setContentLayout(): Int = R.layout.dialog_appointment_charge_confirm


    /**
     * Splits the count by division and remainder, e.g. 3725 s gives 1 h, 2 min and 5 s, then
     * starts the timer from there.
     */
    private fun updateCountDown(seconds: Long) {
        var remainingSeconds = seconds
        val hour = remainingSeconds / 3600
        remainingSeconds %= 3600
        val minute = remainingSeconds / 60
        remainingSeconds %= 60
        timerViewTitle.setTime(hour.toInt(), minute.toInt(), remainingSeconds.toInt())
        timerViewTitle.startTimer()
    }

    override fun onCreate() {
        super.onCreate()


        // Any minus sign is stripped before the value is parsed back into seconds
        val remainingSeconds = (getRemainingSeconds(appointStartTime) ?: 0L).toString().replace("-","").toLong()
        updateCountDown(remainingSeconds)

        tv_cancel.setOnEffectClickListener { dismiss() }
        tv_cancel_bottom.setOnEffectClickListener { dismiss() }


        tvConfirm.setOnEffectClickListener {
            iListen?.start()
            dismiss()
        }

    }

    /**
     * Returns whole seconds from now until endTime, 0 if that time has passed, or null if parsing
     * throws ParseException.
     */
    fun getRemainingSeconds(endTime: String?): Long? {
        var remainingSeconds1: Long? = null
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {

            // Formatting and re-parsing with the same pattern drops the milliseconds, so both
            // dates compare at whole-second precision.
            val currentTime = simpleDateFormat.parse(simpleDateFormat.format((Date())))
            val endTimeDate = simpleDateFormat.parse(endTime)
            remainingSeconds1 = ((endTimeDate.getTime() - currentTime.getTime()) / 1000)
            // Clamps past times, e.g. an end 30 s ago gives -30, which becomes 0.
            if (remainingSeconds1 < 0) {
                remainingSeconds1 = 0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return remainingSeconds1
    }
}
