/*
 * Binds each charging card to one row. A card whose type code is "vip" gets the membership
 * background and dark text. Any other type gets the ordinary background and white text. Type,
 * state and card number text are then filled in from the item. Tapping the card passes its number
 * and state code to the listener in iMyChargingCardListen, which has to be assigned before the
 * list is clickable.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.CardsBean

class MyChargingCardAdapter(data: MutableList<CardsBean.DataBean>) : BaseQuickAdapter<CardsBean.DataBean, BaseViewHolder>(R.layout.my_charging_card_item, data) {

    /**
     * Dereferenced with !! inside the click handler, so a tap with no listener set throws.
     */
    var iMyChargingCardListen: IMyChargingCardListenListen? = null

    override fun convert(holder: BaseViewHolder, item: CardsBean.DataBean) {
        // Each branch sets every background and colour, so a recycled row never keeps the other
        // card style.
        if (item.cardType.code.equals("vip")) {
            holder.setBackgroundResource(R.id.rl_card, R.mipmap.membership_card)
                .setBackgroundResource(R.id.tv_card_state, R.drawable.transaction_card_yellow_bg)
                .setTextColor(R.id.tv_card_state, ContextCompat.getColor(context, R.color.white))
                .setTextColor(R.id.tv_card_type, ContextCompat.getColor(context, R.color.color_7A5E28))
                .setTextColor(R.id.tv_card_No, ContextCompat.getColor(context, R.color.color_7A5E28))
        } else {
            holder.setBackgroundResource(R.id.rl_card, R.mipmap.ordinary_card)
                .setBackgroundResource(R.id.tv_card_state, R.drawable.transaction_white_bg)
                .setTextColor(R.id.tv_card_state, ContextCompat.getColor(context, R.color.color_4D4E53))
                .setTextColor(R.id.tv_card_type, ContextCompat.getColor(context, R.color.white))
                .setTextColor(R.id.tv_card_No, ContextCompat.getColor(context, R.color.white))
        }
        // Rows show the human-readable message fields, while the codes are used only for styling
        // and for the callback.
        holder.setText(R.id.tv_card_type, item.cardType.message)
            .setText(R.id.tv_card_state, item.cardState.message)
            .setText(R.id.tv_card_No, item.cardNo)
        holder.getView<RelativeLayout>(R.id.rl_card).setOnClickListener {
            // Sends the state code, not its displayed message, with the card number.
            iMyChargingCardListen!!.itemClick(item.cardNo, item.cardState.code)
        }
    }

    interface IMyChargingCardListenListen {
        fun itemClick(cardNo: String, cardState: String)
    }
}
