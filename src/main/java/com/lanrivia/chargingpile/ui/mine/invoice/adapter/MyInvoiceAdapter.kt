/*
 * Binds invoice records into the my_invoice_item_v1 list. For each row it uses item.state.code to
 * choose the amount text, the status colour, and whether and how the tv_control action button
 * appears. Taps go to the IStatusListen held in iStatusListen. A tap on the row reports the
 * invoice id. A tap on the button asks for a resend with the item's id, third-party invoicing
 * value and email when the code is "4", and otherwise asks to open an invoice. The listener must
 * be assigned before the user taps, because both handlers dereference it with !!.
 */
package com.lanrivia.chargingpile.ui.mine.invoice.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.SelectPageListBean
import unnamed.ClickListener

class MyInvoiceAdapter(data: MutableList<SelectPageListBean.DataBean.ListBean>) : BaseQuickAdapter<SelectPageListBean.DataBean.ListBean,
        BaseViewHolder>(R.layout.my_invoice_item_v1, data) {

    /**
     * Null until the host assigns it; a click on any row while it is still null throws a
     * NullPointerException.
     */
    var iStatusListen: IStatusListen? = null
    /**
     * Callbacks for the three actions a row can trigger; the adapter only passes item fields
     * through to them.
     */
    interface IStatusListen {
        fun OpenInvoice()
        fun resendTheInvoice(id: String, thirdPartyInvoicing: String, buyerEmail: String)
        fun refuseClick(id: String)
    }

    override fun convert(holder: BaseViewHolder, item: SelectPageListBean.DataBean.ListBean) {
        // An empty or null amount shows "0.00" instead of a blank amount.
        if (TextUtils.isEmpty(item.totalAmountTax)) {
            holder.setText(R.id.tv_total_amount_tax, "开票金额：0.00元")
        } else {
            holder.setText(R.id.tv_total_amount_tax, "开票金额：" + item.totalAmountTax + "元")
        }
        // Codes "1" and "6" hide the button and its divider. Code "4" shows a grey-outlined resend
        // button. Every other code, including unknown ones, shows a blue button for reselecting
        // orders. The visible branches set the background, text and colour each time, so a
        // recycled view does not keep another state's look.
        when (item.state.code) {
            "1", "6" -> {
                holder.setGone(R.id.tv_control, true)
                holder.setGone(R.id.view_dividing_line_2, true)
            }
            "4" -> {
                holder.setGone(R.id.tv_control, false)
                holder.setGone(R.id.view_dividing_line_2, false)
                holder.setBackgroundResource(R.id.tv_control, R.drawable.bg_shape_rounded20_stroke1_grayc0c1)
                holder.setText(R.id.tv_control, "重发发票")
                holder.setTextColor(R.id.tv_control, ContextCompat.getColor(context, R.color.black_3c))
            }
            else -> {
                holder.setGone(R.id.tv_control, false)
                holder.setGone(R.id.view_dividing_line_2, false)
                holder.setBackgroundResource(R.id.tv_control, R.drawable.bg_shape_rounded20_blue)
                holder.setText(R.id.tv_control, "重选订单开票")
                holder.setTextColor(R.id.tv_control, ContextCompat.getColor(context, R.color.white))
            }
        }
        // The label colour is chosen separately from the button: "1" is orange, "2", "3" and "5"
        // are red, and anything else is blue. For example, code "4" gets a blue label next to the
        // grey resend button.
        when (item.state.code) {
            "1" -> {
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.orange_f26c))
            }
            "2" -> {
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.red_EB0000))
            }
            "3" -> {
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.red_EB0000))
            }
            "5" -> {
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.red_EB0000))
            }
            else -> {
                holder.setTextColor(R.id.tv_appointStatus_label, ContextCompat.getColor(context, R.color.blue_3379))
            }

        }
        holder.setText(R.id.tv_appointStatus_label, item.state.message)

        // An empty serial number or invoicing time shows "-" as a placeholder.
        if (TextUtils.isEmpty(item.serialNo)) {
            holder.setText(R.id.tv_serialNo, "-")
        } else {
            holder.setText(R.id.tv_serialNo, item.serialNo)
        }
        if (TextUtils.isEmpty(item.invoicingTime)) {
            holder.setText(R.id.tv_appointTime, "-")
        } else {
            holder.setText(R.id.tv_appointTime, item.invoicingTime)
        }
        holder.setText(R.id.tv_buyerEmail, item.buyerEmail)

        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // view reports the item it currently shows.
        holder.itemView.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View) {
                iStatusListen!!.refuseClick(item.id)
            }
        })

        holder.getView<TextView>(R.id.tv_control).setOnClickListener {
            // The check reads the code from the item captured in this bind, matching the "4"
            // branch above that labelled the button as a resend.
            if (item.state.code == "4") {
                iStatusListen!!.resendTheInvoice(item.id, item.thirdPartyInvoicing, item.buyerEmail)
            } else {
                iStatusListen!!.OpenInvoice()
            }
        }
    }
}
