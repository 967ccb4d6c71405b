/*
 * Binds repair-report list items to rows of a BaseQuickAdapter list: convert fills the type,
 * content and report time, colours the state text by its handling-state code, and wires row and
 * delete clicks to a listener. The listener is stored by setVehicleActionListener and must be set
 * before any row is clicked, since both click handlers dereference it with !!.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListPageBean

class FeedbackFaultAdapter(data: MutableList<ListPageBean.DataBean.ListBean>) : BaseQuickAdapter<ListPageBean.DataBean.ListBean, BaseViewHolder>(R.layout.my_feedback_item, data) {

    private var vehicleActionListener: VehicleActionListener? = null

    override fun convert(holder: BaseViewHolder, item: ListPageBean.DataBean.ListBean) {
        // The repair type message follows a fixed bracketed prefix.
        holder.setText(R.id.tv_type, "【报修】${item.repairType.message}")
        holder.setText(R.id.tv_pileId, item.content)
        holder.setText(R.id.tv_updateTime, item.reportTime)
       // Codes outside these six leave the text colour unchanged, so a recycled row keeps its
       // previous colour; repaired and error share one colour, check and handing another.
       when (item.handState.code) {
            "repaired" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_45B47A))
            }
            "check" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_368BFF))
            }
            "create" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_717171))
            }
            "close" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_D83B3B))
            }
            "error" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_45B47A))
            }
            "handing" -> {
                holder.setTextColor(R.id.tv_state, ContextColors.getColor(context,R.color.color_368BFF))
            }
        }
        holder.setText(R.id.tv_state, item.handState.message)
        // Both clicks pass the item's id, not its position, to the listener.
        ViewClickHelper.setOnClick(holder.itemView) {
            vehicleActionListener!!.itemClick(item.id)
        }
        ViewClickHelper.setOnClick(holder.getView(R.id.tv_delete)) {
            vehicleActionListener!!.delete(item.id)
        }


    }

    interface VehicleActionListener {
        /**
         * 删除
         */
        fun delete(id: String)

        fun itemClick(id: String)

    }

    fun getVehicleActionListener(): VehicleActionListener? = vehicleActionListener

    fun setVehicleActionListener(vehicleActionListener: VehicleActionListener?) {
        this.vehicleActionListener = vehicleActionListener
    }

}
