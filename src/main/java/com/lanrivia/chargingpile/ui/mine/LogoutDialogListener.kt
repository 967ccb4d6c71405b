/*
 * Bridges the sign-out confirmation dialog to SettingActivity: confirming asks its view model to
 * log out with the stored session token, and cancelling does nothing.
 */
package com.lanrivia.chargingpile.ui.mine

import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import unnamed.UserSession

class LogoutDialogListener(private val activity: SettingActivity) : TipCommonDialog.ButtonListener {

    override fun onPositiveClick() {
        activity.viewModel.logout(UserSession.ConfigInstance.get().token)
    }

    override fun onNegativeClick() {
    }
}
