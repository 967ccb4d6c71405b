/*
 * Binds help-centre question records to call_center_item_item rows, putting each title in tv_title
 * and passing row taps to whichever ICallCenterItemListen is assigned.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean
import unnamed.onClick

/** The questions of the help centre, one title a row; a tap reports the question's id. */
class CallCenterItemAdapter(data: MutableList<ServiceDocumentsBean.DataBean.ListBean>) :
    BaseQuickAdapter<ServiceDocumentsBean.DataBean.ListBean, BaseViewHolder>(R.layout.call_center_item_item, data) {

    interface ICallCenterItemListen {
        fun itemClick(id: String)
    }

    /**
     * While this is null, row taps do nothing.
     */
    var iCallCenterItemListen: ICallCenterItemListen? = null

    override fun convert(holder: BaseViewHolder, item: ServiceDocumentsBean.DataBean.ListBean) {
        holder.setText(R.id.tv_title, item.title)
        // A record with a null id reports an empty string, so the listener never receives null.
        holder.itemView.onClick { iCallCenterItemListen?.itemClick(item.id.orEmpty()) }
    }
}
