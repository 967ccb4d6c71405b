/*
 * Base for bottom popups built on XPopup. Subclasses supply the layout through setContentLayout.
 * showDialog builds and shows the popup with dragging off, a shadowed background and dismissal on
 * outside touch. An optional callback runs after each dismiss.
 */
package com.lanrivia.chargingpile.widget.dialog.base

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

abstract class AbstractBottomDialog(context: Context) : BottomPopupView(context) {

    private var onDismissListener:(()->Unit)? = null

    override fun getImplLayoutId(): Int {
        return setContentLayout()
    }

    fun showDialog() {
        XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(this).apply {
            popupInfo.enableDrag = false
            popupInfo.hasShadowBg = true
            show()
        }
    }

    @Deprecated(
        message = "This method will throws NullPointException,call showDialog() instead",
        ReplaceWith("super.show()", "com.lxj.xpopup.core.BottomPopupView")
    )
    override fun show(): BasePopupView {
        return super.show()
    }

    abstract fun setContentLayout(): Int

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    override fun onDismiss() {
        super.onDismiss()
        // The callback runs after the library's own dismiss handling. Only the last listener set
        // is kept.
        onDismissListener?.invoke()
    }
}
