/*
 * Binds each StationsBean to one row of the station_item layout by putting the station's name on
 * that row.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean

/** The stations where a coupon can be used, one name a row (TipCouponAvailableDialog). */
class AppointmentAdapter(data: MutableList<QueryEffectiveCouponBean.DataBean.StationsBean>) :
    BaseQuickAdapter<QueryEffectiveCouponBean.DataBean.StationsBean, BaseViewHolder>(R.layout.station_item, data) {

    /**
     * The row's root view must be a TextView, because itemView is cast to one. A null stationName
     * leaves the row blank.
     */
    override fun convert(holder: BaseViewHolder, item: QueryEffectiveCouponBean.DataBean.StationsBean) {
        (holder.itemView as TextView).text = item.stationName
    }
}
