package unnamed

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean

/**
 * The pile chips of the filter screens (white list and records): one chip per pile, named by its
 * name, highlighted while selected; a tap hands the pile to the screen's listener.
 */
class WhiteFiltrationAdapter(data: MutableList<ListMyPileBean.DataBean>) :
    BaseQuickAdapter<ListMyPileBean.DataBean, BaseViewHolder>(R.layout.white_filtation_item, data) {

    interface OnItemSelectListener {
        fun onItemSelect(item: ListMyPileBean.DataBean)
    }

    private var listener: OnItemSelectListener? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ListMyPileBean.DataBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setBackgroundResource(R.id.tv_name, if (item.isSelect) R.drawable.item_blue_bg else R.drawable.item_gray_bg)
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, if (item.isSelect) R.color.color_368BFF else R.color.color_AEAFB0))
        holder.itemView.clickWithTrigger { listener?.onItemSelect(item) }
    }
}
