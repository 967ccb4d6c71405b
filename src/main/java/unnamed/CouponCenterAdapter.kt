/*
 * Fills one coupon row per list item: a title background chosen by position, a claim window built
 * from the parsed start and end times, a progress bar, and a claim button styled by the receive
 * status code. Each row has two collapsible sections, the station list and the remark. Their click
 * handlers keep at most one of them open, because opening one first collapses the other through
 * performClick. A tap on the claim button passes the item's id to iStatusListen. The host must set
 * that field, or the taps do nothing.
 */
package unnamed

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
import com.lanrivia.chargingpile.widget.TipSeekBar
import com.lanrivia.chargingpile.utils.NoDoubleClickListener
import java.util.Date

class CouponCenterAdapter(data: MutableList<CouponCenterBean.DataBean.ListBean>) : BaseQuickAdapter<CouponCenterBean.DataBean.ListBean, BaseViewHolder>(R.layout.coupon_center_item, data) {
    /**
     * Receives claim requests from every row. While it is null, the claim button still shows but a
     * tap has no effect.
     */
    var iStatusListen: IStatusListen? = null

    override fun convert(holder: BaseViewHolder, item: CouponCenterBean.DataBean.ListBean) {
        // Only the item at index 0 gets the gradient title, and every later row gets the flat gray
        // background.
        val j0 = getItemPosition(item);
        val ll_title = holder.getView<ConstraintLayout>(R.id.ll_title);
        if (j0 == 0) {
            ll_title.setBackgroundResource(R.drawable.bg_shape_gradient_ffec_f8f8)
        } else {
            ll_title.setBackgroundResource(R.color.gray_f8);
        }

        val expand_range = holder.getView<ImageView>(R.id.iv_range_expand)
        val tv_site = holder.getView<TextView>(R.id.tv_site)
        val expand_explanation = holder.getView<ImageView>(R.id.iv_explanation_expand)
        val tv_remark = holder.getView<TextView>(R.id.tv_remark)
        val tv_range = holder.getView<TextView>(R.id.tv_range)
        val tv_explanation = holder.getView<TextView>(R.id.tv_explanation)
        val ll_explanation = holder.getView<LinearLayout>(R.id.ll_explanation)
        val ll_range = holder.getView<LinearLayout>(R.id.ll_range)
        holder.setText(R.id.tv_coupon_name, item.activityName)
        // The !! throws if DateUtil.parse returns null, so both startTime and endTime must be in a
        // format it can parse.
        val startTime: Date = DateUtil.parse(item.startTime)!!
        val startTimeStr: String = DateUtil.format(startTime)
        val endTime: Date = DateUtil.parse(item.endTime)!!
        val endTimeStr: String = DateUtil.format(endTime)
        holder.setText(R.id.tv_receive_time, "可领取时间:$startTimeStr" + "至" + endTimeStr)
        val rush_progress = holder.getView<TipSeekBar>(R.id.sb_rush)
        val percentage = item.getPercentage()
        // If getPercentage returns a fractional number, toInt drops the fraction, so 66.7 shows as
        // 66.
        rush_progress.setSelectProgress(percentage.toInt())
        val to_use = holder.getView<Button>(R.id.btn_to_use)
        // Code 1 shows the claim label, 2 shows the already-claimed outline style and 3 shows the
        // sold-out label. Codes outside 1 to 3 change nothing on the button here.
        when (item.receiveStatus.code) {
            1 -> {
                to_use.text = "领取"
                to_use.setTextColor(ContextCompat.getColor(context, R.color.white))
                to_use.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
            }
            2 -> {
                to_use.text = "已领取"
                to_use.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                to_use.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1)
            }
            3 -> {
                to_use.text = "已抢空"
                to_use.setTextColor(ContextCompat.getColor(context, R.color.white))
                to_use.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
            }
        }
        val iv_type = holder.getView<ImageView>(R.id.iv_type)

        // Both branches set every colour and visibility they touch. A recycled holder can carry
        // the sold-out look from another item, and only a full reset clears it. INVISIBLE still
        // keeps the button's space in the layout.
        if (item.receiveStatus.code == 3) {
            to_use.visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.iv_none).setVisibility(View.VISIBLE)
            holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            holder.setTextColor(R.id.tv_rebate, ContextCompat.getColor(context, R.color.gray_cdcdcd))
            holder.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(context, R.color.gray_98))
            tv_explanation.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tv_range.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
        } else {
            to_use.visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_none).setVisibility(View.GONE)
            holder.setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.orange_fd3a))
            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.orange_fd3a))
            holder.setTextColor(R.id.tv_rebate, ContextCompat.getColor(context, R.color.orange_fd3a))
            holder.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(context, R.color.black_ff22))
            tv_explanation.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
            tv_range.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
        }
        // Joins the non-empty station names with a bullet on each line and skips blank ones, so
        // stations "A", "" and "B" give "· A\n· B".
        val sb = StringBuilder()
        if (item.stations != null && !item.stations.isEmpty()) {
            for (stationsBean in item.stations) {
                if (!TextUtils.isEmpty(stationsBean.stationName)) {
                    if (sb.length == 0) {
                        sb.append("· " + stationsBean.stationName)
                    } else {
                        sb.append("\n· " + stationsBean.stationName)
                    }
                }
            }
            holder.setText(R.id.tv_site, sb.toString())
        } else {
            // The text is cleared here so a recycled row does not keep the previous item's station
            // list.
            holder.setText(R.id.tv_site, "")
        }
        holder.setText(R.id.tv_remark, item.remark)
        // Expansion state is not stored on the item, so every bind starts with both sections
        // collapsed and their icons reset.
        tv_site.visibility = View.GONE
        tv_remark.visibility = View.GONE
        expand_range.setImageResource(R.drawable.icon_coupon_expand)
        expand_explanation.setImageResource(R.drawable.icon_coupon_expand)
        // Sold-out rows ignore the tap. The nested ll_explanation click cannot call back into this
        // handler, because the sections are never open together and that handler finds tv_site
        // hidden.
        ll_range.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (item.receiveStatus.code == 3) {
                    return
                }
                if (tv_remark.visibility == View.VISIBLE) {
                    ll_explanation.performClick()
                }
                if (tv_site.visibility == View.VISIBLE) {
                    holder.getView<TextView>(R.id.tv_site).setVisibility(View.GONE)
                    tv_range.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
                    expand_range.setImageResource(R.drawable.icon_coupon_expand)
                } else {
                    holder.getView<TextView>(R.id.tv_site).setVisibility(View.VISIBLE)
                    // The blue text and blue icon mark the section that is currently open.
                    tv_range.setTextColor(ContextCompat.getColor(context, R.color.blue_3379))
                    expand_range.setImageResource(R.drawable.icon_coupon_expand_blue)
                }
            }
        })
        // Mirrors the range handler: it closes an open station list first, then toggles the
        // remark.
        ll_explanation.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (item.receiveStatus.code == 3) {
                    return
                }
                if (tv_site.visibility == View.VISIBLE) {
                    ll_range.performClick()
                }
                if (tv_remark.visibility == View.VISIBLE) {
                    holder.getView<TextView>(R.id.tv_remark).setVisibility(View.GONE)
                    tv_explanation.setTextColor(ContextCompat.getColor(context, R.color.black_3c))
                    expand_explanation.setImageResource(R.drawable.icon_coupon_expand)
                } else {
                    holder.getView<TextView>(R.id.tv_remark).setVisibility(View.VISIBLE)
                    tv_explanation.setTextColor(ContextCompat.getColor(context, R.color.blue_3379))
                    expand_explanation.setImageResource(R.drawable.icon_coupon_expand_blue)
                }
            }
        })
        // A sold-out row hides this button with INVISIBLE, and Android does not pass touches to
        // invisible views, so only rows with status 1 or 2 can send a claim.
        to_use.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                if (iStatusListen != null) {
                    iStatusListen!!.getDistributeCoupon(item.getId())
                }
            }
        })
    }

    /**
     * The host implements this callback and receives the id of the coupon to claim from the row
     * that was tapped.
     */
    interface IStatusListen {
        fun getDistributeCoupon(couponId: String)
    }
}
