/*
 * Shows the content text in a top-gravity dialog from dialog_tip_location_permission, with its
 * window width set in onCreate.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.lanrivia.chargingpile.R
import unnamed.ScreenUtils
import com.lxj.xpopup.util.XPopupUtils

class PermissionDialog constructor(
    context: Context,
    themeResId: Int,
    private val content: String
) : Dialog(context, themeResId) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip_location_permission)
        findViewById<TextView>(R.id.tvTipDes).text = content
        window?.setGravity(Gravity.TOP)
        val lp = window?.attributes
        // The width is the app width less ScreenUtils.dpToPx of 32, so the dialog stays narrower
        // than the screen; attributes are assigned back so the window picks up the change.
        val maxWidth = XPopupUtils.getAppWidth(context) - ScreenUtils.dpToPx(context, 32f)
        lp?.width = maxWidth

        window?.attributes = lp
    }
}
