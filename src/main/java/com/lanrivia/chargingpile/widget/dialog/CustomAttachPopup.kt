package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.popup.CustomAttachPopupView

/** The note shown against a wallet's in-use amount, placed above or below that row. */
class CustomAttachPopup(context: Context) : CustomAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.custom_attach_popup
}
