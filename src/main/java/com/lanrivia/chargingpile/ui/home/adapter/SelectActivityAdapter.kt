/*
 * Binds recharge activity options into list rows: a row with its select flag set gets a blue
 * background and blue text, any other row gray, and it shows the recharge and bonus amounts. Taps
 * on the row go to the optional IDiseaseListen. The adapter never changes select itself, so the
 * caller must update the flag and refresresh the list for the highlight to move.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ActivityParametersBean
import unnamed.MoneyFormatter
import unnamed.ViewClickHelper

class SelectActivityAdapter(data: MutableList<ActivityParametersBean.DataBean>) :
        BaseQuickAdapter<ActivityParametersBean.DataBean, BaseViewHolder>(R.layout.select_activity_item, data) {

    /**
     * While this is null, taps on a row do nothing.
     */
    var iDiseaseListen: IDiseaseListen? = null

    override fun convert(holder: BaseViewHolder, item: ActivityParametersBean.DataBean) {
        if (item.select) {
            holder.setBackgroundResource(R.id.rl_item, R.drawable.item_blue_bg)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.color_368BFF))
            holder.setTextColor(R.id.tv_activity, ContextCompat.getColor(context, R.color.color_368BFF))
        } else {
            holder.setBackgroundResource(R.id.rl_item, R.drawable.gray_line_bg)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.color_9E9E9E))
            holder.setTextColor(R.id.tv_activity, ContextCompat.getColor(context, R.color.color_9E9E9E))


        }

        // A null amount leaves the text in tv_money as it is. Otherwise the formatted amount gets
        // the 元 suffix, and the bonus line below wraps its amount as 赠送…元.
        if (item.rechargeAmount != null) {
            holder.setText(R.id.tv_money, MoneyFormatter.formatAmount(item.rechargeAmount) + "元")
        }
        if (item.giveAmount != null) {
            holder.setText(R.id.tv_activity, "赠送${MoneyFormatter.formatAmount(item.giveAmount)}元")
        }
        // The listener is read at tap time, so one set after binding still receives clicks.
        ViewClickHelper.setOnClick(holder.getView<View>(R.id.rl_item)) {
            iDiseaseListen?.diseaseClick(item)
        }
    }

    interface IDiseaseListen {
        fun diseaseClick(item: ActivityParametersBean.DataBean)
    }
}
