/*
 * Binds each order row in the list as either an insurance order or a charge order, chosen by the
 * item's insure flag. Both layouts sit in one item view and are switched by visibility, so each
 * branch must hide the other. Charge rows take the operator name from adapter state set through
 * setData, while insurance rows read it from the item itself.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SelectOneBean

class CheckAnOrderAdapter(data: MutableList<SelectOneBean.DataBean.ChargingRequestVOSBean>) :
    BaseQuickAdapter<SelectOneBean.DataBean.ChargingRequestVOSBean, BaseViewHolder>(R.layout.check_an_order_item, data) {

    /**
     * Shared by every charge row; until setData is called it is empty, so those rows show only the
     * station in parentheses.
     */
    var operatorName = ""

    override fun convert(holder: BaseViewHolder, item: SelectOneBean.DataBean.ChargingRequestVOSBean) {
        val ll_charge_order = holder.getView<LinearLayout>(R.id.ll_charge_order)
        val ll_insurance_order = holder.getView<LinearLayout>(R.id.ll_insurance_order)
        if (item.isInsure) {
            holder.setText(R.id.tv_gun_port, item.getOperatorName() + "(" + item.stationName + ")")
            //保险订单
            ll_charge_order.visibility = View.GONE
            ll_insurance_order.visibility = View.VISIBLE
            holder.setText(R.id.tv_insurance_order_no, item.insureOrderNo)
            holder.setText(R.id.tv_charge_order_no, item.policyNo)
            holder.setText(R.id.tv_insurance_fee, item.amount)
            holder.setText(R.id.tv_insurance_end_time, item.insureEndTime)
            holder.setText(R.id.tv_order_status, item.insureStatusMessage)
        } else {
            //充电订单
            ll_charge_order.visibility = View.VISIBLE
            ll_insurance_order.visibility = View.GONE
            holder.setText(R.id.tv_gun_port,operatorName + "(" + item.stationName + ")")
            holder.setText(R.id.tv_order_status,item.state.getMessage())
            holder.setText(R.id.mtv_charge_order_no, item.chargeOrderNo)
            if (item.getChargeTotalElectricity() != null) {
                if (!TextUtils.isEmpty(item.getChargeTotalElectricity())) {
                    if (item.getChargeTotalElectricity() == "0" || item.getChargeTotalElectricity() == "0.00" || item.getChargeTotalElectricity() == "0.0000") {
                        holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                    } else {
                        // The raw value is divided by 1000 before formatting, so "2500" becomes
                        // 2.5 before it reaches MoneyFormatter.
                        holder.setText(
                            R.id.tv_chargeTotalElectricity,
                            MoneyFormatter.format((item.getChargeTotalElectricity().toDouble() / 1000).toString()) + "度"
                        )
                    }
                } else {
                    holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                }
            }
            if (item.getFee() != null) {
                holder.setText(
                    R.id.tv_state,
                    MoneyFormatter.formatMoney(item.getFee()) + "元"
                )
            }
            // A null message leaves this view as it is, while an empty one shows the fallback
            // label.
            if (item.getChargeEndReasonMsg() != null) {
                if (!TextUtils.isEmpty(item.getChargeEndReasonMsg())) {
                    holder.setText(R.id.tv_chargeEndReasonMsg, item.getChargeEndReasonMsg())
                } else {
                    holder.setText(R.id.tv_chargeEndReasonMsg, "其他")
                }
            }
            holder.setText(R.id.tv_charge_end_time, item.chargeEndTime)
        }
    }

    fun setData(operatorName: String) {
        this.operatorName = operatorName
    }
}
