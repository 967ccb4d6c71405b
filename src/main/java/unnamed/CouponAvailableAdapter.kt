/*
 * Binds each coupon record to a card showing its name, validity dates, usage time slots, a type
 * label with matching colors, the amount and minimum spend, a status button and a collapsible list
 * of usable stations. Each call to convert first collapses the station group, then sets two
 * NoDoubleClickListener handlers. One toggles the group and rotates an arrow. The other collects
 * the coupon's station ids and passes them to iStatusListen.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean.DataBean
import androidx.core.content.ContextCompat
import com.lanrivia.chargingpile.utils.NoDoubleClickListener

/**
 * 有效优惠券
 */
class CouponAvailableAdapter(data: MutableList<DataBean.RecordsBean>) :
    BaseQuickAdapter<DataBean.RecordsBean, BaseViewHolder>(R.layout.coupon_valid_item, data) {
    /**
     * Optional receiver for the use button; while it is null, tapping the button builds the id
     * list and then does nothing with it.
     */
    var iStatusListen: IStatusListen? = null
    override fun convert(holder: BaseViewHolder, item: DataBean.RecordsBean) {
        holder.setText(R.id.tv_name, item.couponName)

        // Both validity dates are force-unwrapped, so startValidTime and endValidTime must parse
        // to a non-null date for the row to bind.
        var date = DateUtil.parseDate(item.endValidTime)
        holder.setText(R.id.tv_expire_date, DateUtil.formatDate(date!!) + " 到期")
        // Visibility follows the timePeriod field, while the text set below comes from the
        // separate timePeriodBean list.
        if (item.timePeriod != null) {
            holder.getView<TextView>(R.id.tv_use_period).visibility =
                View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_use_period).visibility =
                View.GONE
        }
        val builder = java.lang.StringBuilder()
        // Null slots are skipped and a newline goes only between slots, so slots (a, b) and (c, d)
        // give "a-b使用" and then "c-d使用" on the next line.
        item.timePeriodBean.forEach {
            it?.let {
                if (builder.isNotEmpty()) {
                    builder.append("\n" + it.start + '-' + it.end + "使用")
                } else {
                    builder.append(it.start + '-' + it.end + "使用")
                }
            }
        }
        holder.setText(R.id.tv_use_period, builder)

        val type = holder.getView<TextView>(R.id.tv_type)
        val tag = holder.getView<TextView>(R.id.tv_tag)
        val rebate = holder.getView<TextView>(R.id.tv_rebate)
        val rmb = holder.getView<TextView>(R.id.rmb)
        //1:满减券 2:折扣券
        if (item.discountType == 1) {
            type.text = "满减券"
            type.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
            tag.visibility = View.VISIBLE
            rebate.visibility = View.GONE
            rmb.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            rebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
        } else if (item.discountType == 2) {
            type.text = "折扣券"
            type.setBackgroundResource(R.drawable.bg_shape_site_match_discount)
            tag.visibility = View.GONE
            rebate.visibility = View.VISIBLE
            rmb.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            tag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
            rebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
        } else {
            type.text = "代金卷"
            type.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
            tag.visibility = View.VISIBLE
            rebate.visibility = View.GONE
            rmb.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            tag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
            rebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
        }
        holder.setText(
            R.id.rmb,
            TextFormatUtils.stripTrailingZeros(item.discountAmount.toString())
        )
        // Only discountAmountType 1 gets the plain minimum-spend wording; every other value is
        // shown as a service-fee threshold.
        if (item.discountAmountType == 1) {
            holder.setText(
                R.id.tv_conditions_of_use,
                "满" + TextFormatUtils.stripTrailingZeros(item.conditionAmount) + "元可用"
            )
        } else {
            holder.setText(
                R.id.tv_conditions_of_use,
                "服务费满" + TextFormatUtils.stripTrailingZeros(item.conditionAmount) + "元可用"
            )
        }

        val btnToUse = holder.getView<Button>(R.id.btn_to_use)
        // Status 1 enables the button, 3 shows it disabled as in use, and any other value shows it
        // disabled as unavailable; ll_range stays enabled in all three cases, so the station list
        // can still be expanded.
        if (item.available == 1) {
            btnToUse.text = "去使用"
            btnToUse.isEnabled = true
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.white))
            //1:满减券 2:折扣券
            if (item.discountType == 1) {
                btnToUse.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b)
            } else {
                btnToUse.background =ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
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
            btnToUse.background =ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1)
        } else {
            btnToUse.text = "暂不可用"
            btnToUse.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            btnToUse.background =ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_graye4)
        }
        val startValidDate = DateUtil.parseDate(item.startValidTime)
        val startValidTime = DateUtil.formatDate(startValidDate!!)

        // endValidTime is parsed a second time here; the range text reads "限 start - end 使用".
        val endValidDate = DateUtil.parseDate(item.endValidTime)
        val endValidTime = DateUtil.formatDate(endValidDate!!)
        holder.setText(R.id.tv_period_of_time, "限 $startValidTime - $endValidTime 使用")

        val sbStation = java.lang.StringBuilder()
        // Stations with empty names are left out and each remaining one becomes a bulleted line; a
        // null or empty list clears the text, so a recycled row shows no stale stations.
        if (item.stationAbles != null && item.stationAbles.isNotEmpty()) {
            item.stationAbles.forEach {
                if (!TextUtils.isEmpty(it.stationName)) {
                    if (sbStation.isEmpty()) {
                        sbStation.append("· " + it.stationName)
                    } else {
                        sbStation.append("\n" + "· " + it.stationName)
                    }
                }
            }
            holder.setText(R.id.tv_site, sbStation.toString())
        } else {
            holder.setText(R.id.tv_site, "")
        }

        val groupExpand = holder.getView<Group>(R.id.group_expand)
        val iv_expand = holder.getView<ImageView>(R.id.iv_expand)
        // Rows are recycled, so on every bind the group is collapsed, any running arrow animation
        // is cancelled and the rotation is zeroed; without this, a reused row would open in the
        // previous item's state.
        groupExpand.visibility = View.GONE
        iv_expand.animate().cancel()
        iv_expand.rotation = 0f
        holder.getView<LinearLayout>(R.id.ll_range).setOnClickListener(object :
            NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Collapsing rotates the arrow to 360°, which looks the same as 0°; the next
                // expand then animates from 360° back to 180°.
                if (groupExpand.visibility == View.VISIBLE) {
                    holder.getView<Group>(R.id.group_expand).visibility =
                        View.GONE
                    iv_expand.animate().rotation(360f).duration = 500
                } else {
                    iv_expand.animate().rotation(180f).duration = 500
                    holder.getView<Group>(R.id.group_expand).visibility =
                        View.VISIBLE
                }
            }
        })
        // The button is disabled unless the status is 1, so only usable coupons reach this
        // listener; each station id is converted with toInt and the list goes to iStatusListen.
        holder.getView<Button>(R.id.btn_to_use).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val stationIds = ArrayList<Int>()
                item.stationAbles.forEach {
                    stationIds.add(it.stationId.toInt())
                }
                iStatusListen?.onBtnClickListener(stationIds)
            }
        })
    }

    /**
     * Callback for the use button; it receives the ids of every station in the coupon's
     * stationAbles, in list order.
     */
    interface IStatusListen {
        fun onBtnClickListener(stationIds: ArrayList<Int>)
    }
}
