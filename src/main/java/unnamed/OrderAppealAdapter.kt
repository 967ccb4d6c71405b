/*
 * Binds each appeal entry to order_appeal_item, showing station name, state message, labelled
 * order number and request time, plus a background image chosen by isTrue. Tapping a card passes
 * that entry to the listener set through setIStatusListen.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.AppealPageSelectBean
import com.google.android.material.card.MaterialCardView

class OrderAppealAdapter (data: MutableList<AppealPageSelectBean.DataBean.ListBean>) : BaseQuickAdapter<AppealPageSelectBean.DataBean.ListBean, BaseViewHolder>(R.layout.order_appeal_item, data) {

    interface IStatusListen {
        fun refuseClick(item: AppealPageSelectBean.DataBean.ListBean)
    }

    private var iStatusListen: IStatusListen? = null

    fun getIStatusListen(): IStatusListen? {
        return iStatusListen
    }

    fun setIStatusListen(iStatusListen: IStatusListen?) {
        this.iStatusListen = iStatusListen
    }

    override fun convert(holder: BaseViewHolder, item: AppealPageSelectBean.DataBean.ListBean) {

        holder.setText(R.id.tv_title, item.stationName)
        holder.setText(R.id.tv_status, item.state.message)
        holder.setText(R.id.tv_order_num, "订单编号：" + item.chargeOrderNo)
        holder.setText(R.id.tv_requestTime, "充电日期：" + item.requestTime)
        // isTrue is nullable, so null counts as false and shows appeal_item_0.
        if (item.isTrue == true) {
            holder.setBackgroundResource(R.id.tv_huoyue, R.mipmap.appeal_item_1)
        } else {
            holder.setBackgroundResource(R.id.tv_huoyue, R.mipmap.appeal_item_0)
        }
        // The listener is force-unwrapped, so it must be set before any card is tapped.
        holder.getView<MaterialCardView>(R.id.list_item).setOnClickListener { view -> iStatusListen!!.refuseClick(item) }

    }
}
