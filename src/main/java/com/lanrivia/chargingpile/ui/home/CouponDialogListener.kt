/*
 * Handles the coupon dialog's refuse callback by showing the discount amount on the charge screen,
 * dismissing the dialog and storing the coupon id on the activity.
 */
package com.lanrivia.chargingpile.ui.home

import android.app.Dialog
import android.widget.TextView

import com.lanrivia.chargingpile.R
import unnamed.CouponAvailableDialog

class CouponDialogListener(private val activity: ChargeActivity) : CouponAvailableDialog.IListen {
    override fun refuseClick(id: String, discountAmount: String) {
        activity.findViewById<TextView>(R.id.tv_effectiveCouponSize).text = "已优惠￥$discountAmount"
        // The activity must still hold the dialog here; a null throws NullPointerException.
        val dialog: Dialog = ChargeActivity.getCouponAvailableDialog(activity)!!
        dialog.dismiss()
        ChargeActivity.setCouponDistributeId(activity, id)
    }
}
