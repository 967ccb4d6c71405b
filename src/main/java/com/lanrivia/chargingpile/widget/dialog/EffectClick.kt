package com.lanrivia.chargingpile.widget.dialog

import android.view.View
import unnamed.ViewClickHelper

/** The dialogs' buttons: one click per tap, as ViewClickHelper gives every screen. */
fun <T : View> T.setOnEffectClickListener(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)
