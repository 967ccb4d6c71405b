/*
 * Binds each coupon record into a coupon_valid_item card with its name, expiry, usable time
 * windows, type-based styling, amount, spending condition, a button driven by available, the
 * validity range and the eligible stations. The detail group is collapsed on every bind and is
 * toggled by tapping ll_range, which also rotates the arrow. Pressing the button collects the
 * coupon's station ids and hands them to iStatusListen, which the hosting screen sets.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import unnamed.DateUtil
import unnamed.ClickListener
import unnamed.MoneyFormatter

class CouponAvailableAdapter(data: MutableList<InquiryCouponBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<InquiryCouponBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.coupon_valid_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: InquiryCouponBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_coupon_name, item.couponName)

        // endValidTime must parse, because the !! throws on a null result and a record with an
        // unparsable end time fails the whole bind.
        val expireTime = DateUtil.formatDate(DateUtil.parseDate(item.endValidTime)!!)
        holder.setText(R.id.tv_expire_date, "$expireTime 到期")
        // Visibility follows timePeriod, but the text below is built from timePeriodBean, so the
        // period line appears only when timePeriod is non-null.
        if (item.timePeriod != null) {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.GONE
        }
        //查看时间段
        val sb = StringBuilder()
        // Null entries are skipped and a newline goes only between entries, so windows 08:00-12:00
        // and 14:00-18:00 give two lines, each ending in 使用, with no leading break.
        for (periodBean in item.timePeriodBean) {
            if (periodBean != null) {
                if (sb.isNotEmpty()) {
                    sb.append("\n${periodBean.start}-${periodBean.end}使用")
                } else {
                    sb.append("${periodBean.start}-${periodBean.end}使用")
                }
            }
        }
        holder.setText(R.id.tv_use_period, sb)
        // 类型 1:满减券 其他:折扣券
        val tvType: TextView = holder.getView(R.id.tv_type)
        val tvTag: TextView = holder.getView(R.id.tv_tag)
        val tvRebate: TextView = holder.getView(R.id.tv_rebate)
        val tvPrice: TextView = holder.getView(R.id.tv_price)
        // discountType 1 gets the full-reduction style with tv_tag shown. Any other value,
        // including 0, gets the discount style with tv_rebate shown. Each branch sets every view
        // it touches, so a recycled row keeps no colors from its previous item.
        if (item.discountType == 1) {
            tvType.text = "满减券"
            tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
            tvTag.visibility = View.VISIBLE
            tvRebate.visibility = View.GONE
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
        } else {
            tvType.text = "折扣券"
            tvType.setBackgroundResource(R.drawable.bg_shape_site_match_discount)
            tvTag.visibility = View.GONE
            tvRebate.visibility = View.VISIBLE
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
        }
        //金额
        holder.setText(R.id.tv_price, MoneyFormatter.formatAmount(item.discountAmount.toString()) )
        //使用条件
        if (item.discountAmountType==2){
            // discountAmountType 2 puts the threshold on the service fee, as the text states. Any
            // other value shows a plain spending threshold.
            holder.setText(R.id.tv_conditions_of_use, "服务费满${MoneyFormatter.formatAmount(item.conditionAmount)}元可用")
        }else{
            holder.setText(R.id.tv_conditions_of_use, "满${MoneyFormatter.formatAmount(item.conditionAmount)}元可用")
        }
        //去使用
        val btnToUse: Button = holder.getView(R.id.btn_to_use)
        //available  1:可用 3:使用中
        if (item.available == 1) {
            // available 1 enables the button and matches its fill to the discount type. 3 shows a
            // disabled outlined "in use" button, and every other value disables it with a gray
            // look. ll_range stays enabled in all three cases, so the details can still be
            // expanded.
            btnToUse.text = "去使用"
            btnToUse.isEnabled = true
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.white))
            if (item.discountType == 1) {
                btnToUse.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b)
            } else {
                btnToUse.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
            }
        } else if (item.available == 3) {
            btnToUse.text = "使用中"
            btnToUse.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            if (item.discountType == 1) {
                btnToUse.setTextColor(ContextCompat.getColor(context, R.color.red_ff41))
            } else {
                btnToUse.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            }

            btnToUse.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1)
        } else {
            btnToUse.text = "暂不可用"
            btnToUse.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            btnToUse.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_graye4)
        }
        // endValidTime is parsed again rather than reusing expireTime, and both times must parse
        // or the !! throws.
        val expireTime1 = DateUtil.formatDate(DateUtil.parseDate(item.startValidTime)!!)
        val expireTime2 = DateUtil.formatDate(DateUtil.parseDate(item.endValidTime)!!)
        holder.setText(R.id.tv_period_of_time, "限 $expireTime1 - $expireTime2 使用")
        //适用站点
        val conditionStation = StringBuilder()
        // Empty station names are skipped. Each kept name gets a bullet prefix, and names after
        // the first start on a new line. A null or empty list clears tv_site so text from a
        // recycled row does not remain.
        if (item.stationAbles != null && item.stationAbles.isNotEmpty()) {
            for (couponStationBean in item.stationAbles) {
                if (!TextUtils.isEmpty(couponStationBean.stationName)) {
                    if (conditionStation.isEmpty()) {
                        conditionStation.append("· ${couponStationBean.stationName}")
                    } else {
                        conditionStation.append("\n· ${couponStationBean.stationName}")
                    }
                }
            }
            holder.setText(R.id.tv_site, conditionStation.toString())
        } else {
            holder.setText(R.id.tv_site, "")
        }
        val groupExpand: Group = holder.getView(R.id.group_expand)
        val ivExpand: ImageView = holder.getView(R.id.iv_expand)
        // Expansion state lives only in the views, not in the item. Each bind therefore collapses
        // the group, cancels any running arrow animation and resets the rotation, or a recycled
        // holder would show the previous row's expanded state.
        groupExpand.visibility = View.GONE
        ivExpand.animate().cancel()
        ivExpand.rotation = 0f

        holder.getView<LinearLayout>(R.id.ll_range).setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View) {
                // Collapsing turns the arrow on to 360 degrees, which looks the same as 0.
                // Expanding afterward animates from 360 back to 180.
                if (groupExpand.visibility == View.VISIBLE) {
                    holder.getView<Group>(R.id.group_expand).visibility = View.GONE
                    ivExpand.animate().rotation(360f).duration = 500
                } else {
                    ivExpand.animate().rotation(180f).duration = 500
                    holder.getView<Group>(R.id.group_expand).visibility = View.VISIBLE
                }
            }
        })
        // The listener is rebuilt on each bind so that it captures this item's station list.
        holder.getView<Button>(R.id.btn_to_use).setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View) {
                val stationsId = ArrayList<Int>()
                for (couponStationBean in item.stationAbles) {
                    stationsId.add(couponStationBean.stationId.toInt())
                }
                // If no listener is set, the tap is ignored.
                iStatusListen?.onBtnClickListener(stationsId)
            }
        })
    }

    /**
     * The hosting screen assigns this listener, and only the to-use button reads it.
     */
    var iStatusListen: IStatusListen? = null

    /**
     * Receives the ids of the stations where the tapped coupon applies, in stationAbles order.
     */
    interface IStatusListen {
        fun onBtnClickListener(stationIds: ArrayList<Int>)
    }

}
