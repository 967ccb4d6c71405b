/*
 * Binds each PaymentDataBean to a payment-method row: a checked or empty checkbox from isTrue, an
 * icon and label chosen by whether name contains the WeChat or Alipay keyword, and a row click
 * forwarded to iDiseaseListen.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.PaymentDataBean

/**
 * @Description 支付方式
 *
 */
class SelectModePaymentAdapter(data: MutableList<PaymentDataBean>) :
    BaseQuickAdapter<PaymentDataBean, BaseViewHolder>(R.layout.select_mode_payment_item, data) {
    var iDiseaseListen: IDiseaseListen? = null
    override fun convert(holder: BaseViewHolder, item: PaymentDataBean) {
        if (item.isTrue) {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.checkbox_checked)
        } else {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.checkbox_normal)
        }

        // A name containing neither keyword leaves the icon and label untouched, and the WeChat
        // check wins if both appear.
        if (item.name.contains("微信")) {
            holder.getView<ImageView>(R.id.iv_icon)
                .setImageResource(R.mipmap.funds_we_chat_pay)
            holder.getView<TextView>(R.id.tv_hint_txt).text = "微信支付"
        } else if (item.name.contains("支付宝")) {
            holder.getView<ImageView>(R.id.iv_icon)
                .setImageResource(R.mipmap.funds_alipay)
            holder.getView<TextView>(R.id.tv_hint_txt).text = "支付宝支付"
        }
        // The click only hands the bound item to iDiseaseListen; this adapter never changes isTrue
        // itself, and with no listener set the click does nothing.
        holder.itemView.clickWithTrigger {
            iDiseaseListen?.diseaseClick(item)
        }
    }

    interface IDiseaseListen {
        fun diseaseClick(item: PaymentDataBean)
    }
}
