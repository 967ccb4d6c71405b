/*
 * A centered disclaimer dialog whose confirm button stays disabled until the user ticks the
 * agreement row. The private isTrue flag holds the tick state. Each tap on rl_protocol flips the
 * flag and updates both the confirm button's enabled state and the check icon. Confirming calls
 * the caller's optional listener and then dismisses.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_disclaimer.view.*
import unnamed.ViewClickHelper

class TipDisclaimerDialog(context: Context) : AbstractCenterDialog(context, true) {

    interface IListen {
        fun confirm()
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    var iIListen: IListen? = null

    /**
     * This is the tick state of the agreement row; confirm is enabled exactly when this is true.
     */
    private var isTrue = false

    override fun onCreate() {
        super.onCreate()

        // Tapping toggles the state: false to true enables confirm and shows the ticked icon, and
        // true to false reverses both.
        rl_protocol.setOnClickListener {
            if (!isTrue) {
                isTrue = true
                tvConfirm.isEnabled = isTrue
                // 选中状态
                iv_login_protocol.setBackgroundResource(R.mipmap.appeal_item_1)
            } else {
                isTrue = false
                tvConfirm.isEnabled = isTrue
                // 不选中状态
                iv_login_protocol.setBackgroundResource(R.mipmap.appeal_item_0)
            }
        }

        ViewClickHelper.setOnClick(tvConfirm) {
            iIListen?.confirm()
            dismiss()
        }

        ViewClickHelper.setOnClick(tvDismiss) {
            dismiss()
        }

        // Resetting at the end of onCreate makes every creation start unticked, with confirm
        // disabled and the icon matching.
        isTrue = false
        tvConfirm.isEnabled = isTrue
        iv_login_protocol.setBackgroundResource(R.mipmap.appeal_item_0)
    }

}
