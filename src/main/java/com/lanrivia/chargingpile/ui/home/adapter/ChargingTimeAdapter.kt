/*
 * Binds a list of selectable duration options. Each option is one text view whose colours and
 * background follow the item's select flag, and taps on that view go to an optional listener. The
 * adapter never changes select itself, so a tapped row only looks selected after its data is
 * updated and the row is bound again.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.ChargingTimeBean
import unnamed.clicks

class ChargingTimeAdapter(data: MutableList<ChargingTimeBean>) :
        BaseQuickAdapter<ChargingTimeBean, BaseViewHolder>(R.layout.select_duration_item, data) {

    interface IiChargingTimeListen{
        fun chargingTimeClick(item: ChargingTimeBean)
    }
    /**
     * Null by default, and taps are then ignored.
     */
    var iChargingTimeListen:IiChargingTimeListen?=null
    override fun convert(holder: BaseViewHolder, item: ChargingTimeBean) {
        holder.setText(R.id.tv_money,item.text)
        if(item.select){
            holder.setTextColor(R.id.tv_money,ContextCompat.getColor(context,R.color.white))
            holder.setBackgroundResource(R.id.tv_money,R.drawable.bg_shape_rounded4_blue)
        }else{
            holder.setTextColor(R.id.tv_money,ContextCompat.getColor(context,R.color.gray_98))
            holder.setBackgroundResource(R.id.tv_money,R.drawable.bg_shape_rounded4_gray)
        }

        holder.getView<View>(R.id.tv_money).clicks {
            iChargingTimeListen?.chargingTimeClick(item)

        }
    }
}
