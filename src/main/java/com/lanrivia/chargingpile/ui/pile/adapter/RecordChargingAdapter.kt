/*
 * Binds charge orders to record_charging_item rows and routes a tap by the order's state code.
 * updatePileStatus writes live readings into the same records that convert reads. As a result, the
 * figures on screen change only when rows are bound again.
 */
package com.lanrivia.chargingpile.ui.pile.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileOrderBean
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.ui.pile.PileOrderDetailsActivity
import unnamed.MoneyFormatter
import unnamed.TimeUtils
import unnamed.clickWithTrigger

/**
 * Lists the home-pile charge orders (from the server, or from Room when offline). A row in state
 * "3" is still charging: it shows the live energy that updatePileStatus hands in and opens the
 * console; any other row opens the order details.
 */
class RecordChargingAdapter(data: MutableList<ListPersonalPileOrderBean.DataBean.ListBean>) :
    BaseQuickAdapter<ListPersonalPileOrderBean.DataBean.ListBean, BaseViewHolder>(R.layout.record_charging_item, data) {

    /** Live values of the pile's status frame: energy so far (kWh) and the reported current. */
    fun updatePileStatus(chargeElectricity: String, electricity: String) {
        // Every order in state "3" gets the same readings. No notify call is made here, so rows
        // show the new values only on their next bind.
        for (item in data) {
            if (item.state?.code == "3") {
                item.chargeTotalElectricity = chargeElectricity
                item.chargeElectricity = electricity
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ListPersonalPileOrderBean.DataBean.ListBean) {
        val charging = item.state?.code == "3"
        // A null or empty pileName falls back to the pile code.
        holder.setText(R.id.tvName, if (TextUtils.isEmpty(item.pileName)) item.pileCode else item.pileName)
        holder.setText(R.id.tvState, item.state?.message)
        holder.setText(R.id.tv_customerName, item.customerName)
        holder.setText(R.id.tv_dataFrom, item.dataFrom?.message)
        holder.setText(R.id.tvChargeBegTime, item.chargeBegTime)
        holder.setText(R.id.tvChargeEndTime, if (charging) "暂未结束" else item.chargeEndTime)
        holder.setText(R.id.tv_chargeEndReasonMsg, item.chargeEndReasonMsg)
        holder.setText(R.id.tv_chargeTotalElectricity, MoneyFormatter.formatDecimal(item.chargeTotalElectricity) + "kWh")
        // chargeTimeLength has to parse as a whole number to be formatted; null or "12.5" shows an
        // empty text.
        holder.setText(R.id.tvChargeTimeLength, item.chargeTimeLength?.toIntOrNull()?.let { TimeUtils.formatDuration(it) } ?: "")

        holder.itemView.clickWithTrigger {
            val mData = Bundle()
            mData.putString("pileCode", item.pileCode)
            mData.putString("chargeOrderNo", item.chargeOrderNo)
            // Both targets receive pileCode and chargeOrderNo. The console also receives pileName
            // and fixed connectionState, state and master values, while the details screen
            // receives staType "recharge".
            if (charging) {
                mData.putString("pileName", item.pileName)
                mData.putString("connectionState", "1")
                mData.putString("state", "2")
                mData.putString("master", "Y")
                context.startActivity(Intent(context, PileChargeV4Activity::class.java).putExtras(mData))
            } else {
                mData.putString("staType", "recharge")
                context.startActivity(Intent(context, PileOrderDetailsActivity::class.java).putExtras(mData))
            }
        }
    }
}
