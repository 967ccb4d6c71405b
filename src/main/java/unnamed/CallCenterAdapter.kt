/*
 * Shows each title as a row holding its own vertical nested list, filled with the items from the
 * list given to refresh that share the title's classify code. Calling refresh stores the full item
 * list and rebinds every row; until then the nested lists stay empty. Clicks in a nested list
 * reach iCallCenterListen with the selected id.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean

/**
 *《呼叫中心》适配器
 */
class CallCenterAdapter(data: MutableList<ServiceDocumentsBean.DataBean.TitleBean>) : BaseQuickAdapter<ServiceDocumentsBean.DataBean.TitleBean, BaseViewHolder>(R.layout.call_center_item, data) {

    /**
     * Stays null until refresh is called; convert filters it again for every row bound.
     */
    private var listData: MutableList<ServiceDocumentsBean.DataBean.ListBean>?=null
    /**
     * Replaced on every convert, so it refers only to the adapter of the row bound most recently.
     */
    private lateinit var mAdapter: CallCenterItemAdapter
    //需要在外面赋值
    public var iCallCenterListen: ICallCenterListen? = null

    override fun convert(holder: BaseViewHolder, item: ServiceDocumentsBean.DataBean.TitleBean) {
        item.classify?.also {
            holder.setText(R.id.tv_call_item_topic, it.message)
        }

        //item content的Adapter
        mAdapter = CallCenterItemAdapter(mutableListOf())
        //内部点击事件的回调
        mAdapter.setItemSelectListener(object : CallCenterItemAdapter.ItemSelectListener {
            override fun select(id: String) {
                // Assumes iCallCenterListen was assigned before any click; a null listener makes
                // this throw.
                iCallCenterListen!!.itemClick(id)
            }
        })
        holder.getView<RecyclerView>(R.id.recycle_call_item_center).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.getView<RecyclerView>(R.id.recycle_call_item_center).adapter = mAdapter
        listData?.also {
            val list = it.asSequence().filter { l -> item.classify.code == l.classify.code }.toMutableList()
            mAdapter.setNewData(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh(listData: MutableList<ServiceDocumentsBean.DataBean.ListBean>){
        this.listData = listData
        notifyDataSetChanged()
    }

    interface ICallCenterListen {
        fun itemClick(id: String)
    }
}
