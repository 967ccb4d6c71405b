/*
 * Shows a centered dialog that lists member-bookable station strings in a vertical RecyclerView
 * backed by MemberAppointmentAdapter, and the cancel view closes it. The adapter is built in
 * onCreate from the constructor's stations. refresh therefore must only be called after onCreate
 * has run, or the lateinit adapter throws.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.ui.mine.adapter.MemberAppointmentAdapter
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_appointment_charge.view.*
import unnamed.click

/**
 * 会员可预约桩提醒框
 *
 */
@Suppress("SameParameterValue")
class TipMemberAvailableDialog(
    context: Context, var stations: MutableList<String>,
) : AbstractCenterDialog(context, true) {

    private lateinit var appointmentAdapter: MemberAppointmentAdapter

    override fun onCreate() {
        super.onCreate()
        // The adapter holds the constructor list as given. Later refresh calls replace the
        // adapter's data but leave the stations property unchanged.
        appointmentAdapter = MemberAppointmentAdapter(stations)
        rv_appointment.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv_appointment.adapter = appointmentAdapter
        tv_cancel.click {
            dismiss()
        }
    }

    fun refresh(stations: MutableList<String>) {
        appointmentAdapter.setList(stations)
        // notifyDataSetChanged makes the RecyclerView rebind every row for the new list, without
        // computing item-level differences.
        appointmentAdapter.notifyDataSetChanged()
    }

    override fun setContentLayout(): Int {
        return R.layout.dialog_appointment_charge
    }

}
