/*
 * Shows a centered dialog from the invoice layout whose only wired control is cancel, which closes
 * it.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_make_out_an_invoice.view.*
import unnamed.clickWithTrigger

/**
 * Passes false as the base dialog's second argument, where the deposit dialog passes true.
 */
class MakeOutAnInvoiceDialog(context: Context) : AbstractCenterDialog(context, false) {
    override fun setContentLayout(): Int {
        return R.layout.dialog_make_out_an_invoice
    }

    override fun onCreate() {
        super.onCreate()

        tv_cancel.clickWithTrigger {
            dismissDialog()
        }
    }
}
