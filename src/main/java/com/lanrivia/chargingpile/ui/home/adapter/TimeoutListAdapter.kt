/*
 * Binds each overtime order to a row of timeout_list_item, filling in a title chosen by the order
 * type, the start and end times, the occupied minutes and the order number. A copy view on each
 * row reads the order number back from its text view, puts it on the system clipboard as plain
 * text and shows a toast.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.MoneyBean
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean
import unnamed.showToast

class TimeoutListAdapter(data: MutableList<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean>) :
    BaseQuickAdapter<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean, BaseViewHolder>(
        R.layout.timeout_list_item,
        data
    ) {
    var iDiseaseListen: IDiseaseListen? = null

    /**
     * 复制到剪贴板
     */
    private fun onCopyClick(holder: BaseViewHolder, view: View) {
        // 获取要复制到剪贴板的文本内容
        val contentToCopy = holder.getView<TextView>(R.id.tv_orderNum).text.toString()
        // 将文本内容复制到剪贴板
        copyContentToClipboard(contentToCopy, context)
        //复制成功提示
        val response = context.getString(R.string.replicated)
        showToast(context, response)
    }

    /**
     * 将文本内容复制到剪贴板*/
    private fun copyContentToClipboard(content: String, context: Context) {
        // 获取 ClipboardManager 实例
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个 ClipData 对象，将文本内容放入剪贴板
        val clipData = ClipData.newPlainText("Label", content)
        // 将 ClipData 对象复制到剪贴板
        clipboardManager.setPrimaryClip(clipData)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean
    ) {
        // Only the exact string "1" selects the after-charging title; any other value, null
        // included, gets the before-charging title.
        if (item.type == "1") {
            holder.setText(R.id.tv_title, "超时信息-充电后")
        } else {
            holder.setText(R.id.tv_title, "超时信息-充电前")
        }
        holder.setText(R.id.tv_start, "超时开始时间：${item.startTime}")
        holder.setText(R.id.tv_end, "超时结束时间：${item.endTime}")
        // occupyTime is shown unchanged with the minutes suffix, so 15 becomes "15分钟".
        holder.setText(R.id.tv_time, "${item.occupyTime}分钟")
        holder.setText(R.id.tv_orderNum, item.orderNo)
        // convert runs again whenever a holder is reused, so this replaces the listener, and
        // copying takes whatever order number the row shows at click time.
        holder.getView<TextView>(R.id.tv_copy).setOnClickListener {
            onCopyClick(holder, it)
        }
    }

    interface IDiseaseListen {
        fun diseaseClick(item: MoneyBean)
    }

}
