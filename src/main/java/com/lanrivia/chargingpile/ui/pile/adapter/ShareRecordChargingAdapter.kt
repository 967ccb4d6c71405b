/*
 * Shows charging records of a shared personal pile in record_charging_share_item rows: share name,
 * status, duration, fee, energy, start and end time. State code "3" marks an order still in
 * progress. Its status and end time turn blue, and the end time shows a placeholder. Tapping a row
 * opens the live charging screen when the status message is 充电中 and the order details screen
 * otherwise. Each screen gets its data as Bundle string extras.
 */
package com.lanrivia.chargingpile.ui.pile.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileShareOrderBean
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.ui.pile.PileOrderDetailsActivity
import unnamed.MoneyFormatter
import unnamed.TimeUtils
import unnamed.clickWithTrigger

class ShareRecordChargingAdapter(data: MutableList<ListPersonalPileShareOrderBean.DataBean.ListBean>) :
    BaseQuickAdapter<ListPersonalPileShareOrderBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.record_charging_share_item, data
    ) {

    var vehicleListener: VehicleActionListener? = null

    override fun convert(
        holder: BaseViewHolder, item: ListPersonalPileShareOrderBean.DataBean.ListBean
    ) {
        holder.setText(R.id.tv_pile_code, item.pileShareName)
        holder.setText(R.id.tv_status, item.getState().getMessage())

        // Duration is parsed with toInt(), so a value that is not a whole number throws. A null or
        // empty value clears the field so a recycled view does not show the previous row's time.
        if (item.chargeTimeLength != null && !TextUtils.isEmpty(item.chargeTimeLength)) {
            val chargeTimeLenght = item.chargeTimeLength!!.toInt()
            val mConStr: String = TimeUtils.formatDuration(chargeTimeLenght)
            holder.setText(R.id.tv_total_time, mConStr)
        } else {
            holder.setText(R.id.tv_total_time, "")
        }
        holder.setText(R.id.tv_income, "¥ ${MoneyFormatter.formatDecimal(item.fee)}")
        holder.setText(R.id.tv_start_time, item.chargeBegTime)

        // Both branches set the energy text and both text colors, so a recycled holder drops the
        // blue styling of an unfinished order.
        if (item.state.code=="3"){
            holder.setText(
                R.id.tv_chargeTotalElectricity,
                MoneyFormatter.formatDecimal(item.chargeTotalElectricity) + "kWh"
            )
            holder.setTextColor(
                R.id.tv_status, ContextCompat.getColor(
                    context,
                    R.color.blue_3379
                )
            )

            holder.setTextColor(
                R.id.tv_chargeEndTime, ContextCompat.getColor(
                    context,
                    R.color.blue_3379
                )
            )

            holder.setText(R.id.tv_chargeEndTime, "暂未结束")
        }else{
            holder.setText(
                R.id.tv_chargeTotalElectricity,
                MoneyFormatter.formatDecimal(item.chargeTotalElectricity) + "kWh"
            )
            holder.setTextColor(
                R.id.tv_status, ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )

            holder.setTextColor(
                R.id.tv_chargeEndTime, ContextCompat.getColor(
                    context,
                    R.color.black_3c
                )
            )
            holder.setText(R.id.tv_chargeEndTime, item.chargeEndTime)
        }


        holder.itemView.clickWithTrigger {
            // Navigation branches on the status message text, while the styling above branches on
            // state code "3".
            if (item.state.message == "充电中"){
                // The live charging screen gets the pile code and order number, plus fixed values:
                // an empty pileName, connectionState "1", state "2" and master "Y".
                val mData = Bundle()
                mData.putString("pileCode", item.pileCode)
                mData.putString("pileName", "")
                mData.putString("connectionState", "1")
                mData.putString("state", "2")
                mData.putString("master", "Y")
                mData.putString("chargeOrderNo", item.chargeOrderNo)
                val mIntent = Intent(context, PileChargeV4Activity::class.java)
                mIntent.putExtras(mData)
                context.startActivity(mIntent)
            }else{
                // The details screen gets only the order number and staType "recharge".
                val mData = Bundle()
                mData.putString("chargeOrderNo", item.chargeOrderNo)
                mData.putString("staType", "recharge")
                context.startActivity(Intent(context, PileOrderDetailsActivity::class.java).putExtras(mData))
            }
        }
    }

    /**
     * Declares update and delete callbacks keyed by string ids.
     */
    interface VehicleActionListener {
        fun update(item: String)
        fun delete(id: String, customerName: String)
    }

}
