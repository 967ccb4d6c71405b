/*
 * Binds one charging order row per ChargingRequestVOSBean into the check_an_order_item layout. The
 * operator name does not come from the items. The adapter holds it, so setData must run before
 * rows are bound, or the list must be refreshed afterwards, for the label to show it. Each row
 * joins that name with the item's station name and fills in state, order number, energy, fee, end
 * reason and end time from the bean.
 */
package com.lanrivia.chargingpile.ui.mine.invoice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SelectOneBean
import unnamed.MoneyFormatter

class CheckAnOrderAdapter(data: MutableList<SelectOneBean.DataBean.ChargingRequestVOSBean>) : BaseQuickAdapter<SelectOneBean.DataBean.ChargingRequestVOSBean, BaseViewHolder>(R.layout.check_an_order_item, data) {

    /**
     * Shared by every row and empty at first, so until setData runs the label reads only
     * "(stationName)".
     */
    var operatorName = ""

    /**
     * Only stores the name and does not notify the adapter, so rows already on screen keep the old
     * text until they are bound again.
     */
    fun setData(operatorName: String) {
        this.operatorName = operatorName
    }

    override fun convert(holder: BaseViewHolder, item: SelectOneBean.DataBean.ChargingRequestVOSBean) {
        holder.setText(R.id.tv_stateMessage, item.state.message)
        holder.setText(R.id.tv_operatorName, "$operatorName(${item.stationName})")
        holder.setText(R.id.tv_order_status, item.chargeOrderNo)
        item.chargeTotalElectricity?.let {
            if (TextUtils.isEmpty(it)) {
                holder.setText(R.id.tv_chargeTotalElectricity, "0度")
            } else {
                when (it) {
                    "0", "0.00", "0.0000" -> {
                        holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                    }
                    else -> {
                        // raw value is divided by 1000 before being shown in 度
                        holder.setText(R.id.tv_chargeTotalElectricity, MoneyFormatter.formatElectricity((it.toDouble() / 1000).toString())+"度")
                    }

                }
            }
        }
        item.fee?.let {
            holder.setText(R.id.tv_fee, MoneyFormatter.formatFee(it)+"元")
        }
        // An empty reason falls back to "其他"; a non-empty one is shown as sent.
        item.chargeEndReasonMsg?.let {
            if (TextUtils.isEmpty(it)) {
                holder.setText(R.id.tv_chargeEndReasonMsg, "其他")
            } else {
                holder.setText(R.id.tv_chargeEndReasonMsg, it)
            }
        }
        holder.setText(R.id.tv_chargeEndTime, item.chargeEndTime)
    }
}
