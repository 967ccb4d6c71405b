/*
 * A centered dialog shows a title and a description with cancel and confirm buttons. Confirm calls
 * IListen.confirm and then closes the dialog. Cancel only closes it. The texts and the
 * confirm-only flag can be set before the views exist: they are kept in fields and applied in
 * onCreate. After creation, setTipInfo writes straight to the views.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import unnamed.ViewClickHelper

class TipCancelDialog(context: Context) : AbstractCenterDialog(context, true) {

    var tipTitle: String? = ""
    var tipDesc: String? = ""
    /**
     * Called only by confirm, before the dialog is dismissed. If this is null, confirm just closes
     * the dialog.
     */
    var iListen: IListen? = null
    override fun setContentLayout(): Int = R.layout.dialog_tip_cancel

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tvCancel)) {
            dismissDialog()
        }
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tvConfirm)) {
            iListen?.confirm()
            dismissDialog()
        }
        findViewById<TextView>(R.id.tvTipTitle).text = tipTitle
        findViewById<TextView>(R.id.tvTipDes).text = tipDesc
        // Applies a setOnlyConfirm call that was made before the cancel view existed.
        if (onlyConfirm) findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
    }
    /** Hides cancel; called before the dialog is shown, it is applied in onCreate. */
    fun setOnlyConfirm(){
        onlyConfirm = true
        findViewById<TextView?>(R.id.tvCancel)?.visibility = View.GONE
    }
    private var onlyConfirm = false
    fun setTipInfo(tipTitle: String, tipDesc: String) {
        // Only the title view is checked here. If it is found, the description view is written
        // too.
        if (this.findViewById<TextView>(R.id.tvTipTitle) != null){
            this.findViewById<TextView>(R.id.tvTipTitle).text = tipTitle
            this.findViewById<TextView>(R.id.tvTipDes).text = tipDesc
        }else{
            // Views not created yet: keep the texts for onCreate
            this.tipTitle = tipTitle
            this.tipDesc = tipDesc
        }

    }

    interface IListen {
        fun confirm()
    }
}
