/*
 * Shows how many free parking minutes are left after charging, with a countdown that dismisses the
 * dialog when it ends or when confirm is tapped. setData writes straight to the views once they
 * exist; otherwise it stores the minutes and text in fields that onCreate reads. The timer view is
 * held weakly and released on dismiss.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import java.lang.ref.WeakReference
import unnamed.click
import unnamed.formatMoney

class CloseAccountCountDownDialog(context: Context) : AbstractCenterDialog(context, false), RushBuyCountDownTimerView.OnCountDownFinishListener {

    private var timerViewRef: WeakReference<RushBuyCountDownTimerView>? = null


    override fun setContentLayout() = R.layout.dialog_close_account_count_down


    /**
     * Splits a count of seconds into whole hours, remaining minutes and remaining seconds for
     * setTime, then starts the timer; 900 s gives 0, 15, 0. It does nothing if no timer view is
     * held.
     */
    private fun formatSecondDateTime(scound: Long) {
        val day = scound / 3600
        val hour = (scound % 3600) / 60
        val minute = scound % 60
        timerViewRef?.get()?.setTime(day.toInt(), hour.toInt(), minute.toInt())
        timerViewRef?.get()?.startTimer()
    }


    override fun onCreate() {
        super.onCreate()

        findViewById<MaterialCardView>(R.id.tvConfirm).click {
            //点击确定 隐藏弹窗
            dismiss()
        }
        val timerView = findViewById<RushBuyCountDownTimerView>(R.id.count_down_view)
        timerViewRef = WeakReference(timerView)
        timerView.setOnTListener(this)
        // Reads the lateinit fields, so setData must be called first or this throws; a minute
        // string that isn't numeric throws as well.
        formatSecondDateTime(endTimeFree.toLong() * 60) //设置时间
        val tvMessage = findViewById<TextView>(R.id.tv_message)
        tvMessage.text = strText
    }

    /**
     * Called by the timer view when its countdown reaches zero.
     */
    override fun onFinish() {
        dismiss()
    }

    override fun onDismiss(){
        super.onDismiss()
        timerViewRef?.clear()
        timerViewRef = null
    }

    lateinit var endTimeFree:String
    lateinit var strText:String

    fun setData(endTimeFree: String, occupyTime: String, occupyPrice: String) {
        if (findViewById<TextView>(R.id.tv_message) != null) {
            formatSecondDateTime(endTimeFree.toLong() * 60) //设置时间
            findViewById<TextView>(R.id.tv_message).text = "请在${endTimeFree}分钟内驶离车位，否则我们将在${endTimeFree}分钟后按${occupyTime}分钟${occupyPrice.formatMoney()}元的收费标准，收取停车费用，充电后总免费时长为${endTimeFree}分钟"
        } else {
            this.endTimeFree = endTimeFree
            strText = "请在${endTimeFree}分钟内驶离车位，否则我们将在${endTimeFree}分钟后按${occupyTime}分钟${occupyPrice.formatMoney()}元的收费标准，收取停车费用，充电后总免费时长为${endTimeFree}分钟"
        }


    }



}
