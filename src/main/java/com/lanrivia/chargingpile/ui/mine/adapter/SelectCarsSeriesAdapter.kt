/*
 * Binds each car-series record to a list row with its name, a Glide-loaded logo and a fuel/range
 * line, and forwards row taps to the ISeriesListen held in iSeriesListen.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GetSeriessBean
import com.bumptech.glide.Glide
import unnamed.onClick

class SelectCarsSeriesAdapter(data: MutableList<GetSeriessBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GetSeriessBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.select_cars_series_item,
        data
    ) {

    /**
     * Assigned after construction and must be non-null before any row is tapped, because the click
     * handler dereferences it with !!.
     */
    var iSeriesListen: ISeriesListen? = null

    override fun convert(holder: BaseViewHolder, item: GetSeriessBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_series, item.series)
        Glide.with(context).load(item.seriesLogoUrl).into(holder.getView<ImageView>(R.id.iv_seriesLogoUrl))
        // A missing fuel type, including the literal string "null", shows grey placeholder text;
        // otherwise fuelType "EV" with rangeOfVoyage 500 renders as "EV|500KM" in blue.
        if (!TextUtils.isEmpty(item.fuelType) && item.fuelType != "null") {
            holder.setText(R.id.tv_fuelType, item.fuelType + "|" + item.rangeOfVoyage + "KM")
            holder.setTextColor(R.id.tv_fuelType, ContextCompat.getColor(context, R.color.blue_3379))
        } else {
            holder.setText(R.id.tv_fuelType, "暂无信息")
            holder.setTextColor(R.id.tv_fuelType, ContextCompat.getColor(context, R.color.gray_98))
        }
        // Reattached on every bind, so a recycled row reports the record it currently shows.
        holder.itemView.onClick {
            iSeriesListen!!.seriesClick(item)
        }
    }

    interface ISeriesListen {
        fun seriesClick(records: GetSeriessBean.DataBean.RecordsBean)
    }


}
