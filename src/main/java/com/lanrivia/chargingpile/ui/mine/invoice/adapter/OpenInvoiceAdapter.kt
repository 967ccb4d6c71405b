/*
 * Binds invoiceable charging orders into open_invoice_item cards and passes a tap on a card to
 * statusListener. Each bind sets the check image from item.isTrue(), so a changed flag only shows
 * once that row is bound again. It also shows the order number, operator with station, status
 * message, energy, fee, end reason and end time.
 */
package com.lanrivia.chargingpile.ui.mine.invoice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.InvoiceOrderBean
import com.google.android.material.card.MaterialCardView
import unnamed.MoneyFormatter

/**
 * 开票订单列表适配器
 */
class OpenInvoiceAdapter(data: MutableList<InvoiceOrderBean.DataBean.ListBean>) :
    BaseQuickAdapter<InvoiceOrderBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.open_invoice_item, data
    ) {

    /**
     * Must be assigned before any card is tapped, since the click handler dereferences it with !!
     * and throws when it is null.
     */
    var statusListener: RefuseListener? = null


    override fun convert(holder: BaseViewHolder, item: InvoiceOrderBean.DataBean.ListBean) {
        //设置值
        if (item.isTrue()) {
            holder.setBackgroundResource(R.id.item_radio_button, R.mipmap.appeal_item_1)
        } else {
            holder.setBackgroundResource(R.id.item_radio_button, R.mipmap.appeal_item_0)
        }
        holder.setText(R.id.tv_order_sn, item.getChargeOrderNo())
        holder.setText(R.id.tv_operation_name, item.getOperatorName() + "(" + item.getStationName() + ")")
        holder.setText(R.id.tv_status, item.getState().getMessage())
        // The raw total is divided by 1000 before formatting and gets the 度 suffix, e.g. 12500
        // becomes "12.5" and is then passed to formatNumber.
        var chargeTotalElectricity = item.getChargeTotalElectricity()
        holder.setText(
            R.id.tv_sharpAllElectricity,
            MoneyFormatter.formatNumber((chargeTotalElectricity.toDouble() / 1000).toString()) + "度"
        )
        // The fee string goes to formatNumber unchanged and gets the 元 suffix, unlike the energy,
        // which is scaled first.
        holder.setText(R.id.tv_plusAllFees, "${MoneyFormatter.formatNumber(item.getFee())}元")
        holder.setText(R.id.tv_chargeEndReasonMsg, item.getChargeEndReasonMsg())
        holder.setText(R.id.tv_chargeEndTime, item.getChargeEndTime())

        //设置点击事件
        holder.getView<MaterialCardView>(R.id.list_item).setOnClickListener {
            statusListener!!.refuseClick(item)
        }
    }


    interface RefuseListener {
        fun refuseClick(item: InvoiceOrderBean.DataBean.ListBean)
    }

}
