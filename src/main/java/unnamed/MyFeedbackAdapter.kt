/*
 * Binds feedback entries to rows of the my_feedback_item layout. Each row shows the theme and type
 * as a bracketed title, the content, the creation time, and a state message whose colour depends
 * on the state code. Clicks on the row and on its delete view pass the entry id to the listener
 * held in iMyVehicleListen.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SuggestWithConditionBean

/**
 * 问题反馈的适配器
 */
class MyFeedbackAdapter(data: MutableList<SuggestWithConditionBean.DataBean.ListBean>) :
    BaseListAdapter<SuggestWithConditionBean.DataBean.ListBean, BaseViewHolder>(
        R.layout.my_feedback_item,
        data
    ) {
    interface IMyVehicleListen {
        fun itemClick(id: String)
        fun delete(id: String)
    }

    var iMyVehicleListen: IMyVehicleListen? = null

    override fun convert(holder: BaseViewHolder, item: SuggestWithConditionBean.DataBean.ListBean) {
        holder.setText(R.id.tv_title, "【${item.suggestTheme}】${item.suggestType}")
        holder.setText(R.id.tv_desc, item.suggestContent)
        holder.setText(R.id.tv_updateTime, item.createTime)
        when (item.state.code) {
            "1" -> holder.setTextColor(R.id.tv_state, ColorResources.getColor(context, R.color.color_717171))
            "2" -> holder.setTextColor(R.id.tv_state, ColorResources.getColor(context, R.color.color_368BFF))
            "3" -> holder.setTextColor(R.id.tv_state, ColorResources.getColor(context, R.color.color_45B47A))

        }
        holder.setText(R.id.tv_state, item.state.message)

        // iMyVehicleListen must be set before any click, because both click handlers dereference
        // it with !!.
        holder.itemView.onClick {
            iMyVehicleListen!!.itemClick(item.id)
        }
        holder.getView<View>(R.id.tv_delete).onClick {
            iMyVehicleListen!!.delete(item.id)
        }

    }
}
