/*
 * Shows a centered prompt counting down to an appointment start. On create, it turns
 * appointStartTime into a number of seconds from now, splits that into hours, minutes and seconds,
 * and starts both timer views with them. The close button and the bottom text only dismiss. The
 * confirm card calls the optional IListen.start() and then dismisses. If the time cannot be
 * parsed, no timer is started.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerTitleView
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import unnamed.click
import com.google.android.material.card.MaterialCardView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 描述:预约充电倒计时提示Dialog
 *
 * */
class TipAppointmentChargeCountDownDialog(context: Context, var appointStartTime: String) :
    AbstractCenterDialog(context, true) {
    private var current = 0

    var iListen: IListen? = null

    /**
     * 显示 倒计时
     */
    private fun formatSecondDateTime(scound: Long) {
        val total = scound
        // For example, 3725 s gives h=1, m=125/60=2 and s=5.
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        findViewById<RushBuyCountDownTimerView>(R.id.timerView).run {
            setTime(h.toInt(), m.toInt(), s.toInt())
            startTimer()
        }
        findViewById<RushBuyCountDownTimerTitleView>(R.id.timerViewTitle).run {
            setTime(h.toInt(), m.toInt(), s.toInt())
            startTimer()
        }
    }

    override fun onCreate() {
        super.onCreate()
        //开始倒计时
        val day: Long? = getDay(appointStartTime)
        // Removing "-" drops the minus sign, so a start time that has already passed also counts
        // down its distance; for example, -90 becomes 90.
        val date = day?.toString()?.replace("-", "")?.toLong()
        date?.let { formatSecondDateTime(it) }

        val view = findViewById<RelativeLayout>(R.id.tv_cancel)
        view.click {
            dismiss()
        }

        val bottomView = findViewById<TextView>(R.id.tv_cancel_bottom)
        bottomView.click {
            dismiss()
        }

        val confirmView = findViewById<MaterialCardView>(R.id.tvConfirm)
        confirmView.click {
            iListen?.start()
            dismiss()
        }
    }

    fun getDay(date: String?): Long? {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var now: Date? = null
        try {
            // Formatting and reparsing "now" drops its milliseconds, so both times have
            // whole-second precision.
            now = format.parse(format.format(Date()))
            // The difference in milliseconds is divided by 1000; a start 10 minutes ahead gives
            // 600. Input must match yyyy-MM-dd HH:mm:ss, or the ParseException is caught and null
            // is returned.
            return (format.parse(date).time - now.time) / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_appointment_charge_count_down_confirm
    }

    interface IListen {
        fun start()
    }
}
