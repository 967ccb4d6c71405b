/*
 * Binds each shared-pile charging order to a row of the record_charging_share_item layout and
 * sends row taps to the matching screen. BaseQuickAdapter calls convert for each row with the item
 * at that position. Every view that convert touches is set on both sides of each branch, so a
 * recycled holder never shows values from its previous row. The order's state code picks the
 * status and end-time colours and decides what the end-time field shows. The state message decides
 * which activity a tap starts, and both activities receive the order number as an Intent extra.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileShareOrderBean
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.ui.pile.PileOrderDetailsActivity

class ShareRecordChargingAdapter(data: MutableList<ListPersonalPileShareOrderBean.DataBean.ListBean>) :
    BaseQuickAdapter<ListPersonalPileShareOrderBean.DataBean.ListBean, BaseViewHolder>(R.layout.record_charging_share_item, data) {
    interface IMyVehicleListen {
        fun update(item: String)
        fun delete(id: String, customerName: String)
    }

    override fun convert(holder: BaseViewHolder, item: ListPersonalPileShareOrderBean.DataBean.ListBean) {
        holder.setText(R.id.tv_device_name, item.pileShareName)
        holder.setText(R.id.tv_charge_status,item.state.message)
        // The string is parsed with toInt, so "90" becomes 90 before formatting; non-numeric text
        // or a value outside the Int range throws NumberFormatException.
        if (item.chargeTimeLength != null&&!TextUtils.isEmpty(item.chargeTimeLength)) {
            val chargeTimeLength: String = item.chargeTimeLength
            holder.setText(R.id.tv_charge_duration,
                DateUtils.formatDuration(chargeTimeLength.toInt())
            )
        } else {
            // Clearing the text keeps a reused holder from showing an earlier row's duration.
            holder.setText(R.id.tv_charge_duration, "")
        }
        holder.setText(R.id.tv_income, "¥ " + TextFormatUtils.stripTrailingZeros(item.fee))
        holder.setText(R.id.tv_chargeBegTime,item.chargeBegTime)
        // Only code "3" gets the blue colours and a fixed end-time text in place of chargeEndTime;
        // every other code, including unexpected ones, uses the neutral colours and the recorded
        // end time.
        if (item.state.code == "3") {
            holder.setText(R.id.tv_chargeTotalElectricity,
                TextFormatUtils.stripTrailingZeros(item.chargeTotalElectricity) + "kWh")
            holder.setTextColor(R.id.tv_charge_status,  ContextCompat.getColor(context,  R.color.blue_3379));
            holder.setTextColor(R.id.tv_chargeEndTime,  ContextCompat.getColor(context,  R.color.blue_3379));
            holder.setText(R.id.tv_chargeEndTime,"暂未结束")
        }else{
            holder.setText(R.id.tv_chargeTotalElectricity,
                TextFormatUtils.stripTrailingZeros(item.chargeTotalElectricity) + "kWh")
            holder.setTextColor(R.id.tv_charge_status,  ContextCompat.getColor(context,  R.color.color_333333));
            holder.setTextColor(R.id.tv_chargeEndTime,  ContextCompat.getColor(context,  R.color.black_3c));
            holder.setText(R.id.tv_chargeEndTime,item.chargeEndTime)
        }
        // An order still charging opens the live charging screen, any other the order details
        ViewClickHelper.click(holder.itemView) {
            // This branch tests the message text, not state.code, so it depends on the exact
            // wording the data carries.
            if (item.state.message.equals("充电中")) {
                // The live screen gets the pile code and order number as string extras; the other
                // extras are fixed values, and pileName is sent empty.
                val bundle = Bundle()
                bundle.putString("pileCode", item.pileCode)
                bundle.putString("pileName", "")
                bundle.putString("connectionState", "1")
                bundle.putString("state", "2")
                bundle.putString("master", "Y")
                bundle.putString("chargeOrderNo", item.chargeOrderNo)
                val intent = Intent(context, PileChargeV4Activity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                // The details screen gets only the order number and a staType of "recharge".
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", item.chargeOrderNo)
                bundle.putString("staType","recharge")
                val intent = Intent(context, PileOrderDetailsActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    var iMyVehicleListen: IMyVehicleListen? = null
}
