/*
 * Binds member-grade coupons to rows of the member_available_item layout. The couponReceiveStatus
 * string picks the card background, the tag gradient and the status label. The discountType code
 * picks whether the reduction block or the rebate block is shown. Text amounts are parsed to
 * numbers before display. Tapping the available-site text passes the row's couponId to the
 * iStatusListen callback, which the owner assigns after construction.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GradeInfoBean.DataBean.GradeRightsInfosBean.CouponsBean

import unnamed.DateUtil

class MemberAvailableAdapter(data: MutableList<CouponsBean>) :
    BaseQuickAdapter<CouponsBean, BaseViewHolder>(R.layout.member_available_item, data) {
    /**
     * Nullable: until the owner sets this listener, clicks on the site text do nothing.
     */
    var iStatusListen: IStatusListen? = null
    override fun convert(holder: BaseViewHolder, item: CouponsBean) {
        // Only "0" shows the available look with a blue tag and a hidden status label. Statuses
        // "1" to "3" share the grey look and differ only in the label text. Other values change
        // none of these views.
        when (item.couponReceiveStatus) {
            "0" -> {
                holder.setBackgroundResource(R.id.ll_type, R.mipmap.couupon_available_bg)
                holder.getView<TextView>(R.id.tv_couponReceiveStatus).setVisibility(View.GONE)
                holder.setBackgroundResource(R.id.tv_typeMessage, R.drawable.coupon_gradual_change_blue)
            }

            "1" -> {
                holder.setBackgroundResource(R.id.ll_type, R.mipmap.coupons_available_bg)
                holder.setBackgroundResource(R.id.tv_typeMessage, R.drawable.coupon_gradual_change_gray)
                holder.getView<TextView>(R.id.tv_couponReceiveStatus).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_couponReceiveStatus, "已领取")
            }

            "2" -> {
                holder.setBackgroundResource(R.id.ll_type, R.mipmap.coupons_available_bg)
                holder.setBackgroundResource(R.id.tv_typeMessage, R.drawable.coupon_gradual_change_gray)
                holder.getView<TextView>(R.id.tv_couponReceiveStatus).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_couponReceiveStatus, "等级不匹配")
            }

            "3" -> {
                holder.setBackgroundResource(R.id.ll_type, R.mipmap.coupons_available_bg)
                holder.setBackgroundResource(R.id.tv_typeMessage, R.drawable.coupon_gradual_change_gray)
                holder.getView<TextView>(R.id.tv_couponReceiveStatus).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_couponReceiveStatus, "未配置优惠券")
            }
        }
        holder.setText(R.id.coupon_name, item.couponName)
        // When discountType is null, neither block's visibility nor the tag text is set for this
        // row.
        if (item.discountType != null) {
            holder.setText(R.id.tv_typeMessage, item.discountType.message)
            if (item.discountType.code == "reduction") {
                holder.getView<LinearLayout>(R.id.ll_reduction).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(R.id.ll_rebate).setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.discountAmount)) {
                    val s = item.discountAmount.toDouble().toString()
                    holder.setText(R.id.tv_conditionAmount, s)
                } else {
                    holder.setText(R.id.tv_conditionAmount, "")
                }
            } else if (item.discountType.code == "rebate") {
                holder.getView<LinearLayout>(R.id.ll_rebate).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(R.id.ll_reduction).setVisibility(View.GONE)
                if (!TextUtils.isEmpty(item.discountAmount)) {
                    // Rebates are truncated to a whole number, so "8.5" shows as "8".
                    val s = item.discountAmount.toDouble().toInt().toString()
                    holder.setText(R.id.tv_discountAmount, s)
                } else {
                    holder.setText(R.id.tv_discountAmount, "")
                }
            }
        }
        if (!TextUtils.isEmpty(item.conditionAmount)) {
            // Truncated toward zero, so "30.9" gives "满30元可用".
            val s = item.conditionAmount.toDouble().toInt()
            holder.setText(R.id.tv_full_reduction, "满" + s + "元可用")
        } else {
            holder.setText(R.id.tv_full_reduction, "")
        }
        // Both times must be present. Otherwise tv_time is left with whatever text it already had.
        if (!TextUtils.isEmpty(item.startTime) && !TextUtils.isEmpty(item.endTime)) {
            val startDate = DateUtil.parseDate(item.startTime)!!
            val start = DateUtil.formatDate(startDate)
            val endDate = DateUtil.parseDate(item.endTime)!!
            val end = DateUtil.formatDate(endDate)
            holder.setText(R.id.tv_time, start + "至" + end)
        }
        if (!TextUtils.isEmpty(item.couponTimePeriod)) {
            holder.getView<TextView>(R.id.tv_timePeriod).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_timePeriod, item.couponTimePeriod)
        } else {
            holder.getView<TextView>(R.id.tv_timePeriod).setVisibility(View.GONE)
        }
        // The listener is reattached on every bind so that it captures the couponId of the item
        // now in this row.
        holder.getView<TextView>(R.id.tv_available_site).setOnClickListener { view: View? ->
            iStatusListen?.refuseClick(item.couponId)
        }
    }

    interface IStatusListen {
        /**
         * Receives the couponId of the row whose site text was tapped.
         */
        fun refuseClick(couponId: String)
    }
}
