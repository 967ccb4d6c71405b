/*
 * Binds each available-coupon record into a coupon_valid_item row, filling in its title, validity
 * dates, usable time periods, amount, usage threshold and station list. Two fields drive most of
 * the styling: discountType selects the label and colour family (1 versus every other value), and
 * available selects grey text and the button state. Each row has a station section that starts
 * collapsed on every bind and is toggled from the range bar. The owner sets iStatusListen, and a
 * tap on an enabled use button passes the coupon id and a formatted discount text to refuseClick.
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
import com.lanrivia.chargingpile.bean.modle.AvailableCouponBean
import unnamed.DateUtil
import com.lanrivia.chargingpile.utils.NoDoubleClickListener
import unnamed.MoneyFormatter.formatAmount
import unnamed.MoneyFormatter.formatPrice

class CouponAvailableDialogAdapter(
    data: MutableList<AvailableCouponBean.DataBean>
) : BaseQuickAdapter<AvailableCouponBean.DataBean, BaseViewHolder>(R.layout.coupon_valid_item, data) {
    /**
     * Receives use-button taps; the second argument is display text built in convert, not a raw
     * amount.
     */
    interface IStatusListen {
        fun refuseClick(id: String,discountAmount: String)
    }

    /**
     * Dereferenced with !! in the button listener, so it has to be assigned before an enabled use
     * button can be tapped.
     */
    var iStatusListen: IStatusListen? = null

    /**
     * Holders are recycled across coupons, so every visibility, colour and background touched here
     * is set on each path to overwrite the previous row's state.
     */
    override fun convert(holder: BaseViewHolder, item: AvailableCouponBean.DataBean) {
        holder.setText(R.id.tv_title, item.couponName)
        // endValidTime is parsed and reformatted, and the parse result is asserted non-null.
        holder.setText(
            R.id.tv_expire_date,
            DateUtil.formatDate(DateUtil.parseDate(item.endValidTime)!!) + " 到期"
        )

        val sb = java.lang.StringBuilder()
        // Visibility depends only on whether timePeriod is non-null, while the text below comes
        // from getTimePeriodBean().
        if (item.timePeriod != null) {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.GONE
        }
        for (nowBean in item.getTimePeriodBean()) {
            if (nowBean != null) {
                // A newline goes only before the second and later entries, and null entries are
                // skipped; periods 08:00–12:00 and 18:00–22:00 give two lines, each ending in the
                // usage suffix.
                if (sb.length > 0) {
                    sb.append("\n" + nowBean.start + "-" + nowBean.end + "使用")
                } else {
                    sb.append(nowBean.start + "-" + nowBean.end + "使用")
                }
            }
        }
        holder.setText(R.id.tv_use_period, sb)

        var tvType = holder.getView<TextView>(R.id.tv_type)
        var tvTag = holder.getView<TextView>(R.id.tv_tag)
        var tvRebate = holder.getView<TextView>(R.id.tv_rebate)
        var tvDiscountAmount = holder.getView<TextView>(R.id.tv_discount_amount)
        // Only discountType 1 gets this label with tv_tag; every other value is treated as the
        // rate-based kind and shows tv_rebate instead.
        if (item.discountType==1){
            tvType.text = "满减券"
            tvTag.visibility = View.VISIBLE
            tvRebate.visibility = View.GONE
        }else{
            tvType.text = "折扣券"
            tvTag.visibility = View.GONE
            tvRebate.visibility = View.VISIBLE
        }

        var titleTV = holder.getView<TextView>(R.id.tv_title)
        var rebateTagTV = holder.getView<TextView>(R.id.tv_expire_date)
        // available 2 greys every text regardless of type; for any other value the colour family
        // follows discountType.
        if (item.available == 2) {
            titleTV.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            rebateTagTV.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon_gray)
            tvDiscountAmount.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvTag.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvRebate.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
        } else {
            titleTV.setTextColor(ContextCompat.getColor(context, R.color.black_ff22))
            rebateTagTV.setTextColor(ContextCompat.getColor(context, R.color.black_6666))
            if (item.discountType==1) {
                tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
                tvDiscountAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            }else{
                tvType.setBackgroundResource(R.drawable.bg_shape_site_match_discount)
                tvDiscountAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
                tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            }
        }

        // discountAmount is converted with toString() before formatting, while conditionAmount is
        // passed to formatAmount as it is.
        holder.setText(
            R.id.tv_discount_amount,
            formatAmount(item.discountAmount.toString())
        )

        // discountAmountType 2 words the threshold as a service-fee minimum; any other value uses
        // the plain minimum wording.
        if (item.discountAmountType==2) {
            holder.setText(R.id.tv_conditions_of_use,"服务费满" + formatAmount(item.conditionAmount) + "元可用")
        }else{
            holder.setText(R.id.tv_conditions_of_use,"满" + formatAmount(item.conditionAmount) + "元可用")
        }

        // available: 1 usable, 3 in use, anything else not usable yet
        val button = holder.getView<Button>(R.id.btn_to_use)
        // Only state 1 enables the button, so only these rows can fire refuseClick.
        if (item.available == 1) {
            button.text = "去使用"
            button.isEnabled = true
            // The range bar is disabled only in state 3, so in-use coupons cannot expand their
            // station list, while unavailable ones still can.
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
            if (item.discountType==1) {
                button.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_fd3a_fd7b
                )
            }else{
                button.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_f48c_f46e
                )
            }
        } else if (item.available == 3) {
            button.text = "使用中"
            button.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = false
            button.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            // The in-use background is the same stroked shape for both discount types.
            button.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1
            )
        } else {
            button.text = "暂不可用"
            button.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            button.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            button.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_graye4)
        }
        // Both start and end times are parsed with non-null assertions.
        holder.setText(
            R.id.tv_period_of_time,
            "限 " + DateUtil.formatDate(DateUtil.parseDate(item.startValidTime)!!) + " - " + DateUtil.formatDate(DateUtil.parseDate(item.endValidTime)!!) + " 使用"

        )
        val stringBuilderSite = java.lang.StringBuilder()
        // A null or empty station list clears tv_site; otherwise each non-empty name gets a bullet
        // prefix, with newlines between names, and if every name is empty the text ends up empty.
        if(item.stationAbles!=null){
            if(item.stationAbles.isNotEmpty()) {
                for (nowBean in item.stationAbles) {
                    if (!TextUtils.isEmpty(nowBean.stationName)) {
                        if (stringBuilderSite.length == 0) {
                            stringBuilderSite.append("· " + nowBean.stationName)
                        } else {
                            stringBuilderSite.append("\n· " + nowBean.stationName)
                        }
                    }
                }
                holder.setText(R.id.tv_site, stringBuilderSite.toString())
            }else{
                holder.setText(R.id.tv_site, "")
            }
        }else{
            holder.setText(R.id.tv_site, "")
        }

        // Collapse the group and stop any running rotation, so a reused holder does not show the
        // previous coupon expanded or with its arrow turned.
        val group = holder.getView<Group>(R.id.group_expand)
        val iv_expand = holder.getView<ImageView>(R.id.iv_expand)
        group.visibility = View.GONE
        iv_expand.animate().cancel()
        iv_expand.rotation = 0f
        holder.getView<LinearLayout>(R.id.ll_range).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The toggle reads the group's current visibility; collapsing rotates the arrow on
                // to 360 degrees, which looks the same as the 0 that the next bind sets.
                if (group.visibility == View.VISIBLE) {
                    holder.getView<Group>(R.id.group_expand).visibility = View.GONE
                    iv_expand.animate().rotation(360f).setDuration(500L)
                } else {
                    iv_expand.animate().rotation(180f).setDuration(500L)
                    holder.getView<Group>(R.id.group_expand).visibility = View.VISIBLE
                }
            }
        })

        // The listener is replaced on each bind and captures this item, so a tap reports the
        // coupon currently bound; type 1 puts a word before the formatted amount, and other types
        // put a suffix after it.
        holder.getView<Button>(R.id.btn_to_use).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (item.discountType==1) {
                    iStatusListen!!.refuseClick(
                        item.id,
                        "优惠${formatPrice(item.discountAmount)}"
                    )
                }else{
                    iStatusListen!!.refuseClick(
                        item.id,
                        "${formatPrice(item.discountAmount)}折"
                    )
                }
            }
        })
    }
}
