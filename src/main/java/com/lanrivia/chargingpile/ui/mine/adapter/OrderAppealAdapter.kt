/*
 * Shows charging-order appeals as cards with the station name, state message, order number and
 * request date, with one of two mipmap backgrounds chosen by isTrue. Tapping the card hands the
 * whole list item to iStatusListen.refuseClick.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.AppealPageSelectBean
import com.google.android.material.card.MaterialCardView

class OrderAppealAdapter(data: MutableList<AppealPageSelectBean.DataBean.ListBean>) : BaseQuickAdapter<AppealPageSelectBean.DataBean.ListBean, BaseViewHolder>(R.layout.order_appeal_item, data) {
  interface IStatusListen {
    fun refuseClick(item: AppealPageSelectBean.DataBean.ListBean)
  }

  var iStatusListen: IStatusListen? = null


  override fun convert(holder: BaseViewHolder, item: AppealPageSelectBean.DataBean.ListBean) {
    holder.setText(R.id.tv_title, item.stationName)
    holder.setText(R.id.tv_status, item.state.message)
    // The label prefixes are added here, so the bean holds only the raw order number and time.
    holder.setText(R.id.tv_order, "订单编号：${item.chargeOrderNo}")
    holder.setText(R.id.tv_requestTime, "充电日期：${item.requestTime}")
    // Both branches set a background, so a recycled holder never keeps the image of the item it
    // showed before.
    if(item.isTrue){
      holder.setBackgroundResource(R.id.bg, R.mipmap.appeal_item_1)
    }else{
      holder.setBackgroundResource(R.id.bg, R.mipmap.appeal_item_0)
    }
    // The click goes on the list_item card view, not on itemView, and it passes the full item
    // rather than an id.
    holder.getView<MaterialCardView>(R.id.list_item).setOnClickListener {
      iStatusListen!!.refuseClick(item)
    }
  }

}
