/*
 * Shows a confirmation that the charging pile with the given code was added, and sends each of its
 * two buttons to an optional listener before closing. The message is built once in onCreate, so
 * changing pileCode afterwards does not update the text.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_add_device_succeed.view.*
import unnamed.onClick

class TipAddDeviceSucceedDialog(context: Context, pileCode: String) : AbstractCenterDialog(context, true) {
    interface IListen{
        fun bluetoothConnect()
        fun setting()
    }

    var iIListen:IListen?=null

    var pileCode: String = pileCode
    override fun setContentLayout() = R.layout.dialog_add_device_succeed

    override fun onCreate() {
        super.onCreate()
        tv_content.text = "已成功添加桩号为$pileCode"+"的充电设备！"

        // This bottom cancel button calls setting(), not a cancel callback; with no listener set
        // it only dismisses.
        tv_cancel_bottom.onClick {
            iIListen?.run {
                setting()
            }
            dismiss()
        }
        tvConfirm.onClick {
            iIListen?.run {
                bluetoothConnect()
            }
            dismiss()
        }
    }

}
