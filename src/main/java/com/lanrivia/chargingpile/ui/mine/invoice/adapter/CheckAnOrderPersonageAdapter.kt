/*
 * Binds one InvoiceDataBean per row into the same check_an_order_item layout that
 * CheckAnOrderAdapter uses, with the same rules for energy, fee and end reason. Unlike that
 * adapter, the operator name and state message come from each item, so no setup call is needed
 * before binding.
 */
package com.lanrivia.chargingpile.ui.mine.invoice.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import unnamed.MoneyFormatter

class CheckAnOrderPersonageAdapter(data: MutableList<InvoiceDataBean>) : BaseQuickAdapter<InvoiceDataBean, BaseViewHolder>(R.layout.check_an_order_item, data) {

    override fun convert(holder: BaseViewHolder, item: InvoiceDataBean) {
        holder.setText(R.id.tv_stateMessage, item.stateMessage)
        holder.setText(R.id.tv_operatorName, "${item.operatorName}(${item.stationName})")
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
        // An empty end reason falls back to "其他" so the field is never shown blank.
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
