/*
 * Shows a three-second closing countdown in the content label and dismisses itself when the
 * countdown runs out or when confirm is tapped.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.click

class ClosePlugChargeDialog(context: Context) : AbstractCenterDialog(context, false) {

    override fun setContentLayout() = R.layout.dialog_close_plug_charge

    private fun showCountDown() {
        // The extra 50 ms keeps the integer division in onTick showing 3, 2, 1, rather than one
        // second less once elapsed time trims the remaining milliseconds.
        timer = object : CountDownTimer(3050, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //设置时间
                findViewById<TextView>(R.id.tv_content).text = "关闭（${millisUntilFinished / 1000}s）"
            }

            override fun onFinish() {
                dismiss()
            }

        }
    }


    override fun onCreate() {
        super.onCreate()
        showCountDown()
        timer?.start()

        findViewById<MaterialCardView>(R.id.tvConfirm).click {
            //点击确定 隐藏弹窗
            timer?.cancel()
            dismiss()
        }
    }

    private var timer: CountDownTimer? = null



}
