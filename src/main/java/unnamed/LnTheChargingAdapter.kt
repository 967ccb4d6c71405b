/*
 * Binds each charge order to a list row, filling station, order number, phone and request time,
 * showing a group tag only for group orders and picking the status label from the charge type
 * code. Row taps go to the listener held in iLnTheChargingListen, which callers set after
 * construction; while it is null, taps do nothing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean

class LnTheChargingAdapter(data: MutableList<DoChargeOrderBean.DataBean>) :
    BaseQuickAdapter<DoChargeOrderBean.DataBean, BaseViewHolder>(R.layout.ln_the_charging_item, data) {

    interface ILnTheChargingListen {
        fun itemClick(item: DoChargeOrderBean.DataBean)
    }

    /**
     * Read when the row is tapped, not when it is bound, so setting it later still reaches rows
     * already on screen.
     */
    var iLnTheChargingListen: ILnTheChargingListen? = null

    override fun convert(holder: BaseViewHolder, item: DoChargeOrderBean.DataBean) {
        holder.setText(R.id.tv_stationName, item.stationName)
        holder.setText(R.id.tv_orderNo, item.chargeOrderNo)
        holder.setText(R.id.tv_phone, item.phone)
        holder.setText(R.id.tv_requestTime, item.requestTime)

        if (item.isGroupOrder) {
            holder.getView<TextView>(R.id.tv_clique_tag).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_clique_tag).visibility = View.GONE
        }

        // these two charge types show the "occupying" status instead of "charging"
        val code = item.chargeType.code
        if ("0006008" == code || "0006011" == code) {
            holder.setText(R.id.tv_chargingStatus, "占位中")
        } else {
            holder.setText(R.id.tv_chargingStatus, "充电中")
        }

        ViewClickHelper.setOnClick(holder.itemView) { v: View ->
            if (iLnTheChargingListen != null) {
                iLnTheChargingListen!!.itemClick(item)
            }
            return@setOnClick Unit
        }
    }
}
