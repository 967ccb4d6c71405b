/*
 * Binds payment method rows: the checkbox image follows isTrue, and the method's name picks the
 * icon and title shown. Taps anywhere on the row go to the optional IDiseaseListen, which must
 * change isTrue and refresh the list itself.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.PaymentDataBean
import unnamed.ViewClickHelper

class SelectModePaymentAdapter(data: MutableList<PaymentDataBean>) :
        BaseQuickAdapter<PaymentDataBean, BaseViewHolder>(R.layout.select_mode_payment_item, data) {

    var iDiseaseListen: IDiseaseListen? = null

    override fun convert(holder: BaseViewHolder, item: PaymentDataBean) {
        if (item.isTrue) {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.checkbox_checked)
        } else {
            holder.getView<ImageView>(R.id.iv_select).setImageResource(R.drawable.checkbox_normal)
        }
        // WeChat is checked first, so a name containing both keywords shows as WeChat. A name with
        // neither keyword keeps whatever icon and title the row already has. For example, the name
        // "微信" gets the title "微信支付".
        if (item.name.contains("微信")) {
            holder.getView<ImageView>(R.id.iv).setImageResource(R.mipmap.funds_we_chat_pay)
            holder.getView<TextView>(com.yd.saas.ks.R.id.tv_title).text = "微信支付"
        }else if (item.name.contains("支付宝")){
            holder.getView<ImageView>(R.id.iv).setImageResource(R.mipmap.funds_alipay)
            holder.getView<TextView>(com.yd.saas.ks.R.id.tv_title).text = "支付宝支付"
        }
        ViewClickHelper.setOnClick(holder.itemView) {
            iDiseaseListen?.diseaseClick(item)
        }
    }

    interface IDiseaseListen {
        fun diseaseClick(item: PaymentDataBean)
    }
}
