/*
 * A centered dialog lists the stations where a coupon can be used, in a vertical RecyclerView
 * backed by AppointmentAdapter, and has one close control. The constructor's list feeds the
 * adapter when onCreate runs. After that, refresh swaps in a new list.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean
import com.lanrivia.chargingpile.ui.mine.adapter.AppointmentAdapter
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import unnamed.ViewClickHelper

/**
 * Read only in onCreate. Calling refresh does not change this property.
 */
class TipCouponAvailableDialog(context: Context,var stations: MutableList<QueryEffectiveCouponBean.DataBean.StationsBean>) : AbstractCenterDialog(context, true) {
    /**
     * Set in onCreate, so calling refresh before creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appointmentAdapter: AppointmentAdapter

    override fun onCreate() {
        super.onCreate()
        appointmentAdapter = AppointmentAdapter(stations)
        findViewById<RecyclerView>(R.id.rv_appointment).layoutManager =
            LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_appointment).adapter = appointmentAdapter
        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.tv_cancel)) {
            dismissDialog()
        }
    }
    fun refresh(stations: MutableList<QueryEffectiveCouponBean.DataBean.StationsBean>){
        appointmentAdapter.setList(stations)
        // Redraws the whole list.
        appointmentAdapter.notifyDataSetChanged()
    }

    override fun setContentLayout(): Int = R.layout.dialog_appointment_charge

}
