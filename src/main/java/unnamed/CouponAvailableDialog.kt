/*
 * A dialog listing the coupons that fit the current charge, one row per coupon, drawn by an inline
 * adapter over the given list. A tap first reports the coupon's distribute id to the
 * OnSelectListener, if one is set. It then passes id and discount to iListen, or closes the dialog
 * when no iListen is set.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean

/**
 * The coupons that apply to this charge; tapping one reports its distribute id (and its discount
 * to an IListen) and closes the dialog.
 */
class CouponAvailableDialog(
    context: Context,
    private val coupons: MutableList<QueryEffectiveCouponBean.DataBean>
) : Dialog(context) {

    interface OnSelectListener {
        fun onSelect(couponDistributeId: String?)
    }

    interface IListen {
        fun refuseClick(id: String, discountAmount: String)
    }

    private var onSelectListener: OnSelectListener? = null
    var iListen: IListen? = null

    init {
        setContentView(R.layout.dialog_coupon_available)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val adapter = object : BaseQuickAdapter<QueryEffectiveCouponBean.DataBean, BaseViewHolder>(R.layout.coupon_valid_item, coupons) {
            override fun convert(holder: BaseViewHolder, item: QueryEffectiveCouponBean.DataBean) {
                holder.setText(R.id.tv_title, item.couponName)
                holder.setText(R.id.tv_amount, item.couponDiscountAmount)
                // The condition amount sits inside a fixed phrase; a null amount prints as "null".
                holder.setText(R.id.tv_conditions_of_use, "满${item.couponConditionAmount}可用")
                holder.setText(R.id.tv_use_period, item.couponTimePeriod)
                holder.setText(R.id.tv_expire_date, item.coupon?.endTime)
            }
        }
        // position indexes coupons directly, so the list must stay in step with the rows shown.
        // When iListen is set, the dialog stays open and the listener decides what happens next. A
        // missing id or discount reaches it as an empty string.
        adapter.setOnItemClickListener { _, _, position ->
            val coupon = coupons[position]
            onSelectListener?.onSelect(coupon.couponDistributeId)
            val listen = iListen
            if (listen != null) listen.refuseClick(coupon.couponDistributeId ?: "", coupon.couponDiscountAmount ?: "")
            else dismiss()
        }
        val list = findViewById<RecyclerView>(R.id.rv_coupon_available)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }
}
