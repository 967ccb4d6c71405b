/*
 * Binds fault-repair records into the same my_feedback_item layout used for complaints and
 * suggestions, so the same view ids carry repair type, content and report time. The status color
 * is picked from the handState code among six string values, and the label comes from its message.
 * Row taps and delete taps hand the record id to iMyVehicleListen, which the host assigns.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListPageBean
import unnamed.onClick

/**
 *  描述：我的反馈:故障报修
 */
class MyFeedbackFaultdapter(data: MutableList<ListPageBean.DataBean.ListBean>) : BaseQuickAdapter<ListPageBean.DataBean.ListBean, BaseViewHolder>(R.layout.my_feedback_item, data) {
  interface IMyVehicleListen {
    fun itemClick(id:String)
    fun delete(id:String)
  }

  var iMyVehicleListen: IMyVehicleListen? = null

  override fun convert(holder: BaseViewHolder, item: ListPageBean.DataBean.ListBean) {
    // The title always starts with the fixed 【报修】 tag, so a repairType message "X" shows as
    // "【报修】X".
    holder.setText(R.id.tv_goodsName, "【报修】${item.repairType.message}")
    holder.setText(R.id.tv_address, item.content)
    holder.setText(R.id.tv_updateTime, item.reportTime)
    // The codes are matched as exact strings, and several of them share one color.
    when (item.handState.code) {
      "create" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_717171))
      }
      "repaired" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_45B47A))
      }
      "check" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_368BFF))
      }
      "close" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_D83B3B))
      }
      "error"->{
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_45B47A))
      }
      "handing"->{
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_368BFF))
      }
    }
    holder.setText(R.id.tv_status, item.handState.message)
    // Listeners are set on each bind, so a reused holder passes the id of its current item.
    holder.itemView.onClick {
      iMyVehicleListen!!.itemClick(item.id)
    }
    holder.getView<View>(R.id.tv_delete).onClick {
      iMyVehicleListen!!.delete(item.id)
    }
  }

}
