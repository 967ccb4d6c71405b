/*
 * Binds each available-coupon record to a coupon_valid_item row, filling in its name, validity
 * dates, time-of-day periods, discount type, amount, spending condition and stations. The
 * available code picks the state: 1 gives an enabled 去使用 button, 3 a disabled 使用中 button, and any
 * other value a disabled 暂不可用 button, with 2 also graying the text. The discount type picks the
 * palette: types 1 and 3 share one orange scheme, and every other type uses the discount scheme.
 * Each bind starts with the station section collapsed. Tapping ll_range toggles that section, and
 * tapping the enabled button reports the coupon id and a label to the listener set through
 * iStatusListen.
 */
package unnamed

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
import com.lanrivia.chargingpile.utils.NoDoubleClickListener

class CouponAvailableDialogAdapter(data: MutableList<AvailableCouponBean.DataBean>) :
    BaseQuickAdapter<AvailableCouponBean.DataBean, BaseViewHolder>(R.layout.coupon_valid_item, data) {

    private var statusListener: IStatusListen? = null

    /**
     * Exposes the listener used by the use button. It must be set before an enabled button is
     * tapped, because the click handler dereferences it with !!.
     */
    var iStatusListen: IStatusListen?
        get() = statusListener
        set(statusListen) {
            statusListener = statusListen
        }

    override fun convert(holder: BaseViewHolder, item: AvailableCouponBean.DataBean) {
        holder.setText(R.id.tv_coupon_name, item.couponName)
        // endValidTime must parse, since the !! throws when DateUtil.parseDate returns null, which
        // aborts binding of this row.
        val endValidTime = DateUtil.parseDate(item.endValidTime)!!
        holder.setText(R.id.tv_expire_date, DateUtil.formatDate(endValidTime) + " 到期")

        // Whether the period line shows depends only on timePeriod being non-null, while its text
        // is built from timePeriodBean below.
        if (item.timePeriod != null) {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_use_period).visibility = View.GONE
        }

        var sb = StringBuilder()
        for (date in item.timePeriodBean){
            date?.let { it ->
                if (sb.isEmpty()) {
                    sb.append(it.start + "-" + it.end + "使用")
                } else {
                    sb.append("\n" + it.start + "-" + it.end + "使用")
                }
            }



        }

        holder.setText(R.id.tv_use_period, sb)

        val tvType: TextView = holder.getView(R.id.tv_type)
        val tvTag: TextView = holder.getView(R.id.tv_tag)
        val tvRebate: TextView = holder.getView(R.id.tv_rebate)
        val tvAmount: TextView = holder.getView(R.id.tv_amount)
        // Only type 2 hides tv_tag and shows tv_rebate. Type 1 and every unmatched value keep
        // tv_tag visible.
        when (item.discountType) {
            1 -> {
                tvType.text = "满减券"
                tvTag.visibility = View.VISIBLE
                tvRebate.visibility = View.GONE
            }
            2 -> {
                tvType.text = "折扣券"
                tvTag.visibility = View.GONE
                tvRebate.visibility = View.VISIBLE
            }
            else -> {
                tvType.text = "代金卷"
                tvTag.visibility = View.VISIBLE
                tvRebate.visibility = View.GONE
            }
        }

        val tvCouponName: TextView = holder.getView(R.id.tv_coupon_name)
        val tvExpireDate: TextView = holder.getView(R.id.tv_expire_date)
        // Only code 2 grays the name, date, amount, tag, rebate and type badge. Every other code,
        // 3 included, gets the colored palette here, and the button state is set separately below.
        if (item.available == 2) {
            tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvExpireDate.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon_gray)
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvTag.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            tvRebate.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
        } else {
            tvCouponName.setTextColor(ContextCompat.getColor(context, R.color.black_ff22))
            tvExpireDate.setTextColor(ContextCompat.getColor(context, R.color.black_6666))
            // Types 1 and 3 share the fd3a orange and the coupon badge. Every other type, 2
            // included, gets the f46e orange and the discount badge.
            when (item.discountType) {
                1, 3 -> {
                    tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon)
                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                    tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a))
                }
                else -> {
                    tvType.setBackgroundResource(R.drawable.bg_shape_site_match_discount)
                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
                    tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e))
                }
            }

        }

        // discountAmount is turned into a string before TextFormatUtils.stripTrailingZeros is
        // applied, while conditionAmount below is passed as it is.
        holder.setText(R.id.tv_amount, TextFormatUtils.stripTrailingZeros(item.discountAmount.toString()))

        // discountAmountType 1 words the threshold as a plain 满…元可用. Any other value words it as
        // applying to the service fee, 服务费满…元可用.
        when (item.discountAmountType) {
            1 -> holder.setText(
                R.id.tv_conditions_of_use,"满" + TextFormatUtils.stripTrailingZeros(item.conditionAmount) + "元可用"
            )
            else -> holder.setText(
                R.id.tv_conditions_of_use,
                "服务费满" + TextFormatUtils.stripTrailingZeros(item.conditionAmount) + "元可用"
            )
        }


        val btnToUse = holder.getView<Button>(R.id.btn_to_use)
        if (item.available == 1) {
            btnToUse.text = "去使用"
            btnToUse.isEnabled = true
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.white))
            when (item.discountType) {
                1, 3 -> btnToUse.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b)
                else -> btnToUse.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_f48c_f46e)
            }
        } else if (item.available == 3) {
            btnToUse.text = "使用中"
            btnToUse.isEnabled = false
            // Only the in-use state disables ll_range, so the expand toggle below does not fire
            // for these rows. Unavailable rows can still be expanded.
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = false
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            btnToUse.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_orange_fd3a_fd7b_stroke1)
        } else {
            btnToUse.text = "暂不可用"
            btnToUse.isEnabled = false
            holder.getView<LinearLayout>(R.id.ll_range).isEnabled = true
            btnToUse.setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            btnToUse.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded17_graye4)
        }
        // Both ends must parse or the !! throws. The result reads as 限, then the formatted start,
        // a dash, the formatted end, and 使用.
        val startValidTime = DateUtil.parseDate(item.startValidTime)!!
        val startTime = DateUtil.formatDate(startValidTime)
        val endValidDate = DateUtil.parseDate(item.endValidTime)!!
        val endTime = DateUtil.formatDate(endValidDate)
        holder.setText(R.id.tv_period_of_time, "限 $startTime - $endTime 使用")


        // Lists each non-blank station name after a bullet, one per line. A null or empty list
        // sets tv_site to an empty string, so a recycled row does not keep another coupon's
        // stations.
        val sbStation = StringBuilder()
        if (item.stationAbles != null) {
            item.stationAbles?.let {
                if (it.isNotEmpty()) {
                    for (bean in it) {
                        if (!TextUtils.isEmpty(bean.stationName)) {
                            if (sbStation.isEmpty()) {
                                sbStation.append("· " + bean.stationName)
                            } else {
                                sbStation.append("\n· " + bean.stationName)
                            }
                        }
                    }
                    holder.setText(R.id.tv_site, sbStation.toString())
                } else {
                    holder.setText(R.id.tv_site, "")
                }
            }
        } else {
            holder.setText(R.id.tv_site, "")
        }
        // These resets run on every bind because holders are recycled. A row that was expanded, or
        // whose arrow was mid-rotation for another coupon, must start collapsed with the arrow at
        // 0 degrees.
        val groupExpand = holder.getView<Group>(R.id.group_expand)
        val ivExpand = holder.getView<ImageView>(R.id.iv_expand)
        groupExpand.visibility = View.GONE
        ivExpand.animate().cancel()
        ivExpand.rotation = 0f
        holder.getView<LinearLayout>(R.id.ll_range).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Collapsing animates the arrow on to 360 degrees, which looks the same as the
                // starting 0. The next expand in the same bind then animates from 360 back down to
                // 180.
                if (groupExpand.visibility == View.VISIBLE) {
                    holder.getView<Group>(R.id.group_expand).visibility = View.GONE
                    ivExpand.animate().rotation(360f).duration = 500
                } else {
                    ivExpand.animate().rotation(180f).duration = 500
                    holder.getView<Group>(R.id.group_expand).visibility = View.VISIBLE
                }
            }
        })

        // A disabled button does not fire clicks, so this runs only for rows whose code is 1.
        holder.getView<Button>(R.id.btn_to_use).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Types 1 and 3 send 优惠 followed by the formatted amount. Other types append 折 to
                // it, so an amount formatted as 8.5 gives 8.5折.
                when (item.discountType) {
                    1, 3 -> iStatusListen!!.refuseClick(
                        item.id,
                        "优惠" + MoneyFormatter.formatAmount(item.discountAmount)
                    )
                    else -> iStatusListen!!.refuseClick(item.id, MoneyFormatter.formatAmount(item.discountAmount) + "折")
                }

            }
        })
    }

    /**
     * 条目的状态的监听
     */
    interface IStatusListen {
        /**
         * @param id 所点项目 ID
         */
        fun refuseClick(id: String, discountAmount: String)
    }
}
