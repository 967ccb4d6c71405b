/*
 * Centered dialog whose confirm view calls the caller's IListen.start callback and then dismisses.
 * The callback must be assigned to iListen before the user taps confirm.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_placeholder.view.*
import unnamed.click

class TipPlaceholderDialog(context: Context) : AbstractCenterDialog(context, true) {

    var iListen: IListen? = null

    override fun onCreate() {
        super.onCreate()
        tvConfirm.click {
            // A null iListen makes confirm only close the dialog.
            iListen?.start()
            dismiss()
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_placeholder
    }

    interface IListen {
        fun start()
    }

}
