/*
 * Shows a centered confirmation popup with a title, a role line and a description whose visibility
 * can be set, and calls IListen when confirmed. setRole and setTipInfo write straight to their
 * TextView once findCachedView finds it; before the layout exists they store the value for
 * onCreate to apply. setTipVisibility only stores its value, so it must be called before onCreate.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import unnamed.setOnClickAction

class TipServiceDialog(context: Context) :
    AbstractCenterDialog(context, true) {

    var iListen: IListen? = null

    var tvRole: String = ""

    var mVisibility: Int = View.VISIBLE

    lateinit var tipTitle: String

    override fun setContentLayout(): Int {
        return R.layout.dialog_tip_service
    }

    override fun onCreate() {
        super.onCreate()

        // Cancel closes without calling the listener.
        findCachedView<Button>(R.id.btn_cancel)!!.setOnClickAction {
            dismiss()
        }

        findCachedView<Button>(R.id.btn_confirm)!!.setOnClickAction {
            // The listener runs before dismiss, and a null listener still lets confirm close the
            // dialog.
            iListen?.confirm()
            dismiss()
        }

        // tipTitle is lateinit, so setTipInfo must be called before the dialog is shown; a screen
        // that sets no role shows none.
        findCachedView<TextView>(R.id.tvTipTitle)!!.text = tipTitle
        findCachedView<TextView>(R.id.tv_role)!!.text = tvRole
        findCachedView<TextView>(R.id.tvTipDes)!!.visibility = mVisibility
    }

    fun setRole(tvRole: String) {
        if (findCachedView<TextView>(R.id.tv_role) != null) {
            findCachedView<TextView>(R.id.tv_role)!!.text = tvRole
        } else {
            this.tvRole = tvRole
        }
    }

    fun setTipVisibility(visibility: Int) {
        mVisibility = visibility
    }

    fun setTipInfo(tipTitle: String) {
        if (findCachedView<TextView>(R.id.tvTipTitle) != null) {
            findCachedView<TextView>(R.id.tvTipTitle)!!.text = tipTitle
        } else {
            this.tipTitle = tipTitle
        }
    }

    interface IListen {
        fun confirm()
    }
}
