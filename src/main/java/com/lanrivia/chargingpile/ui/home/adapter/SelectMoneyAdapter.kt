/*
 * Binds preset recharge amounts as selectable chips: a set select flag gives a blue background
 * with white text, otherwise gray. Only the tv_money view is clickable. Taps reach the optional
 * IDiseaseListen, which must set select and rebind the rows for the highlight to change.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.MoneyBean
import unnamed.ViewClickHelper

class SelectMoneyAdapter(data: MutableList<MoneyBean>) :
        BaseQuickAdapter<MoneyBean, BaseViewHolder>(R.layout.select_money_item, data) {

    var iDiseaseListen: IDiseaseListen? = null

    override fun convert(holder: BaseViewHolder, item: MoneyBean) {
        if (item.select) {
            holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_shape_rounded4_blue)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_shape_rounded4_gray)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.gray_98))
        }
        // The amount is printed as given, so a money of 50 shows as "¥ 50" with no further
        // formatting.
        holder.setText(R.id.tv_money, "¥ ${item.money}")

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.tv_money)) {
            iDiseaseListen?.diseaseClick(item)
        }

    }

    interface IDiseaseListen {
        fun diseaseClick(item: MoneyBean)
    }
}
