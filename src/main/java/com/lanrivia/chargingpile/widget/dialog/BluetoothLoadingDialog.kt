package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.lanrivia.chargingpile.R

class BluetoothLoadingDialog @JvmOverloads constructor(
    context: Context,
    var message: String,
    theme: Int = R.style.DialogStyle
) : Dialog(context, theme) {

    private var touchOutsideCancelable = true

    /**
     * 创建dialog
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bluetooth_loading)
        val message = findViewById<TextView>(R.id.tv_message)
        // this.message is needed because the local val above shadows the property.
        message.text = this.message
        // onCreate runs when the dialog is first shown, so the value from an earlier
        // setBlueDialogCancelable call is applied here.
        setCanceledOnTouchOutside(touchOutsideCancelable)
        val window = window
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * 设置消息内容
     */
    fun setContent(content: String) {
        message = content
        // 布局是否已加载
        if (findViewById<TextView?>(R.id.tv_message) != null) {
            // Before the layout is set only the message property is updated, and onCreate shows
            // it.
            findViewById<TextView>(R.id.tv_message).text = content
        }
    }

    /**
     * 设置点击外部是否可关闭
     */
    fun setBlueDialogCancelable(cancel: Boolean) {
        touchOutsideCancelable = cancel
        setCanceledOnTouchOutside(cancel)
    }
}
