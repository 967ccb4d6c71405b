/*
 * Binds complaint and suggestion records into my_feedback_item rows, showing theme and type,
 * content, creation time and a status whose text color follows the state code. Taps on the row and
 * on its delete view hand the record id to iMyVehicleListen, which the host assigns.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SuggestWithConditionBean
import unnamed.onClick

/**
 *  描述：我的反馈:投诉、建议
 */
class MyFeedbackAdapter(data: MutableList<SuggestWithConditionBean.DataBean.ListBean>) : BaseQuickAdapter<SuggestWithConditionBean.DataBean.ListBean, BaseViewHolder>(R.layout.my_feedback_item, data) {
  /**
   * Both callbacks receive only the record id, so the host acts on the record by id alone.
   */
  interface IMyVehicleListen {
    fun itemClick(id:String)
    fun delete(id:String)
  }

  var iMyVehicleListen: IMyVehicleListen? = null

  override fun convert(holder: BaseViewHolder, item: SuggestWithConditionBean.DataBean.ListBean) {
    // Theme goes in the brackets and type after it, so theme "A" and type "B" show as "【A】B".
    holder.setText(R.id.tv_goodsName, "【${item.suggestTheme}】${item.suggestType}")
    holder.setText(R.id.tv_address, item.suggestContent)
    holder.setText(R.id.tv_updateTime, item.createTime)
    // The code picks only the color. The shown label comes from state.message set below.
    when (item.state.code) {
      "1" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_717171))
      }
      "2" -> {
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_368BFF))
      }
      "3"->{
        holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_45B47A))
      }
    }
    holder.setText(R.id.tv_status, item.state.message)
    // Listeners are attached again on every bind, so a recycled holder reports the id of the item
    // it currently shows.
    holder.itemView.onClick {
      iMyVehicleListen!!.itemClick(item.id)
    }
    holder.getView<View>(R.id.tv_delete).onClick {
      iMyVehicleListen!!.delete(item.id)
    }
  }

}
