/*
 * Renders title rows, each holding a nested RecyclerView of the items whose classify code matches
 * that title's. refresh stores the full item list and redraws every row, and convert filters that
 * stored list per row into a new CallCenterItemAdapter. Clicks on inner items are passed on by id
 * to iCallCenterListen.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean

class CallCenterAdapter(data: MutableList<ServiceDocumentsBean.DataBean.TitleBean>) :
    BaseQuickAdapter<ServiceDocumentsBean.DataBean.TitleBean, BaseViewHolder>(R.layout.call_center_item, data) {

    /**
     * Null until refresh is first called; while null, rows show their titles but their inner lists
     * stay empty.
     */
    private var listData: MutableList<ServiceDocumentsBean.DataBean.ListBean>? = null

    private lateinit var mAdapter: CallCenterItemAdapter

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(listData: MutableList<ServiceDocumentsBean.DataBean.ListBean>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ServiceDocumentsBean.DataBean.TitleBean) {
        item.classify?.let {
            holder.setText(R.id.tv_title, it.message)
        }
        // A new inner adapter is built on every bind, so this field refers only to the row bound
        // most recently.
        mAdapter = CallCenterItemAdapter(arrayListOf())
        mAdapter.iCallCenterItemListen = object : CallCenterItemAdapter.ICallCenterItemListen {
            // iCallCenterListen must be set before any inner item is clicked, since it is
            // dereferenced with !!.
            override fun itemClick(id: String) {
                iCallCenterListen!!.itemClick(id)
            }
        }
        holder.getView<RecyclerView>(R.id.recycle_call_item_center).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.getView<RecyclerView>(R.id.recycle_call_item_center).adapter = mAdapter
        listData?.let {
            val filter = it.filter { listData -> item.classify.code == listData.classify.code }
            mAdapter.setList(filter)
        }
    }

    interface ICallCenterListen{
        fun itemClick(id:String)
    }

    var iCallCenterListen:ICallCenterListen?=null
}
