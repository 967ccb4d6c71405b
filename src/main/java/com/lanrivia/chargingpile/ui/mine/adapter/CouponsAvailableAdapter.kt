/*
 * Binds each coupon record to one list row, using the coupon_expired_item layout, through the
 * adapter's convert callback. Each call fills the name, expiry date, usable time slots, type
 * label, amount, usage threshold, action button and validity range from one RecordsBean. The
 * discountType value is read twice: once for the type label and text colours, and again for the
 * button background, so the two stay in matching colours. Rows are recycled, so every branch sets
 * both the shown and the hidden state of the views it touches.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean.DataBean.RecordsBean

import unnamed.DateUtil
import unnamed.MoneyFormatter

class CouponsAvailableAdapter(data: MutableList<RecordsBean>) :
    BaseQuickAdapter<RecordsBean, BaseViewHolder>(R.layout.coupon_expired_item, data) {
    override fun convert(holder: BaseViewHolder, item: RecordsBean) {
        holder.setText(R.id.coupon_name, item.couponName)
        // If parseDate returns null, the !! throws and binding this row fails.
        val date = DateUtil.parseDate(item.endValidTime)!!
        holder.setText(
            R.id.tv_expire_date,
            DateUtil.formatDate(date) + " 到期"
        )
        // Visibility depends only on timePeriod being non-null, while the text below is built from
        // timePeriodBean.
        if (item.timePeriod != null) {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.GONE
        }
        val timePeriodBean = item.timePeriodBean
        val sb = StringBuilder()
        var i = 0
        val l = timePeriodBean.size
        // Joins the non-null slots with line breaks and skips null entries. For example, slots
        // 08:00–12:00 and 14:00–18:00 give "08:00-12:00使用\n14:00-18:00使用". An empty list leaves
        // the text empty.
        while (i < l) {
            val bean = timePeriodBean[i]
            if (bean != null) {
                if (sb.length > 0) {
                    sb.append("\n" + bean.start + "-" + bean.end + "使用")
                } else {
                    sb.append(bean.start + "-" + bean.end + "使用")
                }
            }
            i++
        }
        holder.setText(R.id.tv_use_period, sb)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_tag = holder.getView<TextView>(R.id.tv_tag)
        val tv_rebate = holder.getView<TextView>(R.id.tv_rebate)
        val tv_amount = holder.getView<TextView>(R.id.tv_amount)
        // Only discountType 1 is drawn as a full-reduction coupon, and every other value falls to
        // the discount branch. Each branch sets all three colours and both visibilities, so a
        // recycled row keeps nothing from its previous item.
        if (item.discountType == 1) {
            tv_type.setText("满减券")
            tv_type.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
            tv_tag.visibility = View.VISIBLE
            tv_rebate.visibility = View.GONE
            tv_amount.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tv_tag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tv_rebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
        } else {
            tv_type.setText("折扣券")
            tv_type.setBackgroundResource(R.drawable.bg_shape_site_match_discount)
            tv_tag.visibility = View.GONE
            tv_rebate.visibility = View.VISIBLE
            tv_amount.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            tv_tag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            tv_rebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
        }
        holder.setText(R.id.tv_amount,MoneyFormatter.format(item.discountAmount.toString()))
        // Type 2 adds a note that the threshold counts the service fee only. Any other value shows
        // a plain spend threshold.
        if (item.discountAmountType == 2) {
            holder.setText(R.id.tv_conditions_of_use,
                "服务费满" + MoneyFormatter.format(item.conditionAmount) + "元可用"
            )
        } else {
            holder.setText(R.id.tv_conditions_of_use,
                "满" + MoneyFormatter.format(item.conditionAmount)  + "元可用"
            )
        }
        val button = holder.getView<Button>(R.id.btn_to_use)
        // 1 is usable, 3 is in use and disabled. Any other value is not started and disabled.
        if (item.available == 1) {
            button.text = "去使用"
            button.isEnabled = true
            // The range row's enabled state is kept in step with the button's enabled state.
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The gradient is chosen to match the orange that the type branch above used for the
            // amount text.
            if (item.discountType == 1) {
                button.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b)
            } else {
                button.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
            }
        } else {
            // Status 3 is labelled as in use, and any other non-1 status as not started. Both
            // cases get the same disabled grey styling.
            button.text = if (item.available == 3) "使用中" else "未开始"
            button.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = false
            button.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            button.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1
                )
            )
        }
        // Both dates go through the same parse-and-format path as the expiry line, so a null parse
        // here also throws.
        val startDate = DateUtil.parseDate(item.startValidTime)!!
        val start = DateUtil.formatDate(startDate)
        val endDate = DateUtil.parseDate(item.endValidTime)!!
        val end = DateUtil.formatDate(endDate)
        holder.setText(R.id.tv_period_of_time, "限 $start - $end 使用")
    }
}
