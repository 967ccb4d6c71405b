/*
 * Asks the user to acknowledge the safety tips, then closes the dialog. Before closing, it records
 * the answer in the shared UserSession singleton as the string "true" or "false", so other code
 * can read which button was tapped.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.UserSession
import unnamed.ViewClickHelper

class SafetyTipsDialog(context: Context) : AbstractCenterDialog(context, false) {

    override fun setContentLayout(): Int = R.layout.dialog_safety_ips

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_negative)) {
            // Declining writes an explicit "false" instead of leaving the earlier value in place.
            UserSession.getInstance().setSafetyTipsConfirmed("false")
            closeDialog()
        }
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.mc_positive)) {
            UserSession.getInstance().setSafetyTipsConfirmed("true")
            closeDialog()
        }
    }
}
