/*
 * Base for full-screen XPopup dialogs that slide in from the bottom. Subclasses supply the layout
 * through setContentLayout, and the dialog is shown with showDialog.
 */
package com.lanrivia.chargingpile.widget.dialog.base

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * dismissTouchOutside controls dismissal both by outside touch and by the back button, so false
 * turns off both.
 */
abstract class AbstractFullScreenDialog(context: Context, var dismissTouchOutside: Boolean) : FullScreenPopupView(context) {


    override fun getImplLayoutId(): Int {
        return setContentLayout()
    }

    /**
     * The builder reads dismissTouchOutside when this runs, so changing the property afterwards
     * affects only later showDialog calls.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .hasStatusBarShadow(true)
            .dismissOnTouchOutside(dismissTouchOutside)
            .dismissOnBackPressed(dismissTouchOutside)
            .asCustom(this)
            .show()
    }

    @Deprecated(
        message = "This method will throws NullPointException,call showDialog() instead",
        replaceWith = ReplaceWith("super.show()", "com.lxj.xpopup.core.CenterPopupView")
    )
    override fun show(): BasePopupView {
        return super.show()
    }

    abstract fun setContentLayout(): Int
}
