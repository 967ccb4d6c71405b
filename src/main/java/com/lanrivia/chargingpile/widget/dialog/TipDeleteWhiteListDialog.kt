/*
 * A centered confirmation dialog asking whether to delete a white-list entry. onCreate fills in
 * the message and wires two buttons: cancel only closes the dialog, while confirm calls the
 * caller's listener and then closes it.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_delete_white_list_confirm.view.*
import unnamed.ViewClickHelper

class TipDeleteWhiteListDialog(context: Context) : AbstractCenterDialog(context, true) {

    interface ILogoutListen {
        fun logoutClick()
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_delete_white_list_confirm
    }

    /**
     * The caller sets this before the user taps confirm; when it is null, confirm only dismisses.
     */
    var iLogoutListen: ILogoutListen? = null

    override fun onCreate() {
        super.onCreate()

        // The prompt text is set in code here, not in the layout.
        tv_content.text = "不在白名单内的用户将无法免费充电，请问是否要继续删除？"

        ViewClickHelper.setOnClick(tv_cancel_bottom) {
            dismiss()
        }

        // The listener runs before dismiss, so the caller acts while the dialog is still showing.
        ViewClickHelper.setOnClick(tvConfirm) {
            iLogoutListen?.logoutClick()
            dismiss()
        }
    }

}
