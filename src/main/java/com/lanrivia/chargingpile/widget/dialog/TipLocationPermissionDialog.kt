/*
 * A plain Android dialog that shows the location permission tip layout, pinned to the top of the
 * window at full width.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lanrivia.chargingpile.R

class TipLocationPermissionDialog(
    context: Context,
    themeResId: Int,
    cancelable: Boolean
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip_location_permission)
        window?.setGravity(Gravity.TOP)
        // Assigning the attributes back to the window is what makes it apply the new width.
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度持平
        window?.attributes = lp
    }
}
