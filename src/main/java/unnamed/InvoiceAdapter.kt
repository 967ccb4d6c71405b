/*
 * Binds each invoice row of the my_invoice_item_v1 layout from a list entry. convert fills in the
 * amount, serial number, time and email, then uses state.code to choose the action button's
 * visibility, style and label and the status text color. Clicks are passed to statusListener: a
 * row tap opens the invoice, and the button either resends it or calls onRefuse.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.ContextCompat
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SelectPageListBean

/**
 * 我的 - 发票 - Adapter
 */
class InvoiceAdapter(data: MutableList<SelectPageListBean.DataBean.ListBean>) : BaseQuickAdapter<SelectPageListBean.DataBean.ListBean, BaseViewHolder>(R.layout.my_invoice_item_v1, data) {
    /**
     * Must be set before any row or button is tapped, because both click handlers dereference it
     * with !!.
     */
    var statusListener: StatusListener? = null

    /**
     * Runs for every bound row, recycled views included, so each state branch sets the button's
     * visibility again.
     */
    override fun convert(holder: BaseViewHolder, item: SelectPageListBean.DataBean.ListBean) {
        //开票金额
        if (TextUtils.isEmpty(item.totalAmountTax)) {
            // TextUtils.isEmpty is true for null and "", so both show 开票金额：0.00元; "12.5" shows
            // 开票金额：12.5元 without formatting.
            holder.setText(R.id.tv_totalAmountTax, "开票金额：0.00" + "元")
        } else {
            holder.setText(R.id.tv_totalAmountTax, "开票金额：" + item.totalAmountTax + "元")
        }
        //按钮
        when (item.state.code) {
            "1" -> {
                // Codes "1" and "6" hide both the action button and its divider, so those states
                // offer no action.
                holder.setGone(R.id.tv_control, true)
                holder.setGone(R.id.view_dividing_line_2, true)
            }
            "4" -> {
                // Code "4" shows a grey-outlined 重发发票 button whose click goes to resendInvoice.
                holder.setGone(R.id.tv_control, false)
                holder.setGone(R.id.view_dividing_line_2, false)
                holder.setBackgroundResource(R.id.tv_control, R.drawable.bg_shape_rounded20_stroke1_grayc0c1)
                holder.setText(R.id.tv_control, "重发发票")
                holder.setTextColor(R.id.tv_control, ContextCompat.getColor(context, R.color.black_3c))
            }
            "6" -> {
                holder.setGone(R.id.tv_control, true)
                holder.setGone(R.id.view_dividing_line_2, true)
            }
            else -> {
                // Any other code, such as "2", shows the blue 重选订单开票 button, whose click calls
                // onRefuse.
                holder.setGone(R.id.tv_control, false)
                holder.setGone(R.id.view_dividing_line_2, false)
                holder.setBackgroundResource(R.id.tv_control, R.drawable.bg_shape_rounded20_blue)
                holder.setText(R.id.tv_control, "重选订单开票")
                holder.setTextColor(R.id.tv_control, ContextCompat.getColor(context, R.color.white))
            }
        }

        //状态文字颜色
        when (item.state.code) {
            "1" -> holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.orange_f26c))
            "2", "3", "5" -> holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.red_EB0000))
            else ->
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.blue_3379))
        }
        //状态文字
        holder.setText(R.id.tv_appointStatus_label, item.state.message)

        //序列号
        if (TextUtils.isEmpty(item.serialNo)) {
            holder.setText(R.id.tv_serialNo, "-")
        } else {
            holder.setText(R.id.tv_serialNo, item.serialNo)
        }

        //开票时间
        if (TextUtils.isEmpty(item.invoicingTime)) {
            holder.setText(R.id.tv_invoicingTime, "-")
        } else {
            holder.setText(R.id.tv_invoicingTime, item.invoicingTime)
        }

        //邮箱
        holder.setText(R.id.tv_buyerEmail, item.buyerEmail)

        // A tap anywhere on the row opens the invoice by its id, whatever its state.
        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                statusListener!!.openInvoice(item.id)
            }
        })
        holder.getView<View>(R.id.tv_control).setOnClickListener { view: View ->
            //状态4时重发发票
            if (item.state.code == "4") {
                // This tests the same code as the button setup, so only the 重发发票 button resends.
                statusListener!!.resendInvoice(item.id, item.thirdPartyInvoicing, item.buyerEmail)
            } else {
                statusListener!!.onRefuse()

            }
        }
    }

    interface StatusListener {
        fun openInvoice(id: String)
        fun resendInvoice(id: String, thirdPartyInvoicing: String, buyerEmail: String)
        fun onRefuse()
    }
}
