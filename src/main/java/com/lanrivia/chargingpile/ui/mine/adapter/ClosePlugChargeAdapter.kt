/*
 * Binds each ClosePlugChargeBean.DataBean into a close_plug_charge_item row, showing a selected or
 * unselected icon from isTrue, the license, a series or model line and a logo loaded through Glide
 * that falls back to not_car. Tapping a row passes its item to iStatusListen, which must be set
 * before any tap because the call uses !!.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ClosePlugChargeBean
import unnamed.onClick

class ClosePlugChargeAdapter(data: MutableList<ClosePlugChargeBean.DataBean>) :
    BaseQuickAdapter<ClosePlugChargeBean.DataBean, BaseViewHolder>(
        R.layout.close_plug_charge_item,
        data
    ) {
    var iStatusListen: IStatusListen? = null

    interface IStatusListen {
        fun refuseClick(item: ClosePlugChargeBean.DataBean)
    }

    override fun convert(holder: BaseViewHolder, item: ClosePlugChargeBean.DataBean) {
        if (item.isTrue) {
            holder.setBackgroundResource(R.id.iv_select, R.mipmap.funds_selected)
        } else {
            holder.setBackgroundResource(R.id.iv_select, R.mipmap.funds_unselected)
        }
        holder.setText(R.id.tv_pn, item.license)
        // A non-null series is always shown as is, and the model or placeholder is only used when
        // series is null. For example, series null and model "X5" shows "|X5".
        if (item.model == null || TextUtils.isEmpty(item.model)) {
            holder.setText(R.id.tv_number, item.series ?: "|暂无详情信息")
        } else {
            holder.setText(R.id.tv_number, item.series ?: "|${item.model}")
        }
        Glide.with(context).load(item.seriesLogoUrl).error(R.drawable.not_car)
            .into(holder.getView<ImageView>(R.id.iv_seriesLogoUrl))
        holder.itemView.onClick {
            iStatusListen!!.refuseClick(item)
        }
    }
}
