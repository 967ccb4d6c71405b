/*
 * Binds each coupon-center list entry to a card showing the activity title, the claim window, a
 * claim-progress bar, a claim button styled by receive status, and two collapsible panels for
 * eligible stations and usage remarks. convert runs on every bind. It first resets the recycled
 * card's panels and colors, then fills in the text, then attaches click listeners that capture the
 * current item and views. The two panel listeners keep at most one panel open by triggering each
 * other's click. Button taps reach the host through the optional IStatusListen callback, which
 * receives the coupon id.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.CouponCenterBean
import unnamed.DateUtil
import com.lanrivia.chargingpile.utils.NoDoubleClickListener
import com.lanrivia.chargingpile.widget.TipSeekBar

/**
 * The row layout is coupon_center_item, and the list passed in becomes the adapter's backing data.
 */
class CouponCenterAdapter(data: MutableList<CouponCenterBean.DataBean.ListBean>) :
    BaseQuickAdapter<CouponCenterBean.DataBean.ListBean, BaseViewHolder>(R.layout.coupon_center_item, data) {

    /**
     * The host screen implements this to handle a tap on the status button; it receives the tapped
     * coupon's id.
     */
    public interface IStatusListen {

        fun getDistributeCoupon(couponId: String)

    }

    /**
     * This callback is optional; when it is null, button taps do nothing.
     */
    var iStatusListen: IStatusListen? = null

    override fun convert(holder: BaseViewHolder, item: CouponCenterBean.DataBean.ListBean) {
        // getItemPosition returns the item's index in the data list, so itemType is 0 only for the
        // first card.
        var itemType = getItemPosition(item)

        val container = holder.getView<ConstraintLayout>(R.id.container)
        // The first card gets the gradient background and every other card the flat gray one. Both
        // branches set a background, so a recycled view never keeps the wrong one.
        if (itemType == 0) {
            container.setBackgroundResource(R.drawable.bg_shape_gradient_ffec_f8f8)
        } else {
            container.setBackgroundResource(R.color.gray_f8)
        }


        /**=============
         * 点击事件开始
         */

        /**
         * 适用范围
         */
        val rangeExpandIcon = holder.getView<ImageView>(R.id.iv_range_expand)

        val tvSite: TextView = holder.getView(R.id.tv_site)
        val tvRange: TextView = holder.getView(R.id.tv_range)
        val llRange: LinearLayout = holder.getView(R.id.ll_range)


        /**
         * 使用说明
         */
        val explanationExpandIcon = holder.getView<ImageView>(R.id.iv_explanation_expand)

        val tvRemark: TextView = holder.getView(R.id.tv_remark)
        val tvExplanation: TextView = holder.getView(R.id.tv_explanation)
        val llExplanation: LinearLayout = holder.getView(R.id.ll_explanation)


        /**==========
         * 优惠券信息
         */

        holder.setText(R.id.tv_title, item.activityName)


        //出领取时间
        val startTime = DateUtil.parseDate(item.startTime)

        // The !! makes a null result from parseDate throw, so startTime and endTime must be in a
        // format DateUtil can parse.
        var startTimeString = DateUtil.formatDate(startTime!!)

        val endTime = DateUtil.parseDate(item.endTime)

        val endTimeString = DateUtil.formatDate(endTime!!)
        holder.setText(R.id.tv_receive_time, "可领取时间:" + startTimeString + "至" + endTimeString)

        //进度条
        val sbRush: TipSeekBar = holder.getView(R.id.sb_rush)
        val percentage = item.getPercentage()
        // The percentage string must be a plain integer such as "45"; anything else makes parseInt
        // throw and the bind fails.
        sbRush.setSelectProgress(Integer.parseInt(percentage))


        // 领取状态
        var btnStatus: Button = holder.getView(R.id.btn_to_use)

        // Code 1 means claimable, 2 already claimed and 3 sold out; any other code leaves the
        // button's text and background untouched.
        var status: Int = item.getReceiveStatus().getCode()

        when (status) {
            // 立即领取
            1 -> {
                btnStatus.text = "领取"
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                btnStatus.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_f48c_f46e
                )
            }

            // 已领取
            2 -> {
                btnStatus.text = "已领取"
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                btnStatus.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1
                )
            }

            // 已抢空
            3 -> {
                btnStatus.text = "已抢空"
                btnStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                btnStatus.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_f48c_f46e
                )
            }
            else -> {
            }
        }


        var ivType: ImageView = holder.getView(R.id.iv_type)

        // 折叠两个面板
        tvSite.visibility = View.GONE
        // Views are reused between rows, so both panels are collapsed and their arrows reset on
        // every bind. Otherwise a card could show another coupon's open panel.
        tvRemark.visibility = View.GONE
        rangeExpandIcon.setImageResource(R.drawable.icon_coupon_expand)
        explanationExpandIcon.setImageResource(R.drawable.icon_coupon_expand)

        // A sold-out coupon hides the button while keeping its space (INVISIBLE), shows the
        // sold-out image, and grays the tag, type, rebate, title and panel headers. The else
        // branch restores the active colors for recycled views.
        if (item.getReceiveStatus().getCode() == 3) {
            btnStatus.visibility = View.INVISIBLE

            holder.getView<ImageView>(R.id.iv_none).visibility = View.VISIBLE

            //Tag
            holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            holder.setTextColor(R.id.tv_rebate, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            //标题
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.gray_98))

            tvExplanation.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvRange.setTextColor(ContextCompat.getColor(context, R.color.gray_98))

        } else {
            btnStatus.visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_none).visibility = View.GONE

            //Tag
            holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.orange_fd3a))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.orange_fd3a))
            holder.setTextColor(R.id.tv_rebate, ContextCompat.getColor(context, R.color.orange_fd3a))
            //标题
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.black_ff22))

            tvExplanation.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
            tvRange.setTextColor(ContextCompat.getColor(context, R.color.black_3c))

        }

        //拼接Site
        val siteString = StringBuilder()

        // Station names get a "· " prefix and are separated by newlines, with empty names skipped;
        // names "A", "", "B" give "· A\n· B". A null or empty list clears the text.
        if (item.getStations() != null && !item.getStations().isEmpty()) {
            for (s in item.getStations()) {
                if (!TextUtils.isEmpty(s.getStationName())) {
                    if (siteString.length == 0) {
                        siteString.append("· " + s.getStationName())
                    } else {
                        siteString.append("\n· " + s.getStationName())
                    }
                }
            }
            holder.setText(R.id.tv_site, siteString.toString())
        } else {
            holder.setText(R.id.tv_site, "")
        }

        //使用说明
        holder.setText(R.id.tv_remark, item.remark)


        // 适用范围
        llRange.setOnClickListener(object : NoDoubleClickListener() {
            // Toggles the station panel. Showing it turns the header blue with a blue arrow;
            // hiding it restores the dark header and plain arrow.
            override fun onNoDoubleClick(v: View) {

                // Panels stay locked for sold-out coupons, matching the grayed look set during
                // binding.
                if (item.receiveStatus.code == 3) {
                    return
                }


                //判断使用说明是否展开 展开进行关闭
                if (tvRemark.visibility == View.VISIBLE) {
                    // Closing the usage panel first keeps only one panel open. When only that
                    // panel is open, its listener finds tvSite hidden and does not click back
                    // here, so the two listeners do not loop.
                    llExplanation.performClick()
                }

                if (tvSite.visibility == View.VISIBLE) {
                    holder.getView<TextView>(R.id.tv_site).visibility = View.GONE
                    tvRange.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
                    rangeExpandIcon.setImageResource(R.drawable.icon_coupon_expand)
                } else {
                    holder.getView<TextView>(R.id.tv_site).visibility = View.VISIBLE
                    tvRange.setTextColor(ContextCompat.getColor(context, R.color.blue_3379))
                    rangeExpandIcon.setImageResource(R.drawable.icon_coupon_expand_blue)
                }


            }

        })

        //使用说明
        llExplanation.setOnClickListener(object : NoDoubleClickListener() {
            // Mirrors the station listener for the remark panel: it closes the station panel if
            // open, then toggles the remark text and its header styling.
            override fun onNoDoubleClick(v: View) {

                if (item.receiveStatus.code == 3) {
                    return
                }


                if (tvSite.visibility == View.VISIBLE) {
                    llRange.performClick()
                }


                if (tvRemark.visibility == View.VISIBLE) {
                    holder.getView<TextView>(R.id.tv_remark).visibility = View.GONE
                    tvExplanation.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
                    explanationExpandIcon.setImageResource(R.drawable.icon_coupon_expand)

                } else {
                    holder.getView<TextView>(R.id.tv_remark).visibility = View.VISIBLE
                    tvExplanation.setTextColor(ContextCompat.getColor(context, R.color.blue_3379))
                    explanationExpandIcon.setImageResource(R.drawable.icon_coupon_expand_blue)
                }


            }

        })


        btnStatus.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {

                // The id is forwarded whatever the status code, so the host decides what a tap on
                // an already-claimed coupon means. For sold-out coupons the button is invisible.
                iStatusListen?.getDistributeCoupon(item.id)

            }

        })
    }
}
