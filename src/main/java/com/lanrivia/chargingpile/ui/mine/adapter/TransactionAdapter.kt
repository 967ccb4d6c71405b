/*
 * Renders wallet transaction rows. Each row shows the adapter-wide operator name, the creation
 * time, the settlement type's message as a tag and a signed amount. The icon, tag colour and tag
 * background are chosen from the settlement type code. Tapping a row passes the record's id and
 * its own operatorName to the IStatusListen held in iStatusListen, which must be set before any
 * tap.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.WalletTransactionDetailBean
import unnamed.MoneyFormatter
import unnamed.onClick

/**
 * operatorName is shared by every row and is displayed in place of each record's own operatorName
 * field.
 */
class TransactionAdapter(
    data: MutableList<WalletTransactionDetailBean.DataBean.ListBean>,
    val operatorName: String
) :
    BaseQuickAdapter<WalletTransactionDetailBean.DataBean.ListBean, BaseViewHolder>(R.layout.transaction_v1_item, data) {

    var iStatusListen: IStatusListen? = null


    override fun convert(
        baseViewHolder: BaseViewHolder,
        bean: WalletTransactionDetailBean.DataBean.ListBean,
    ) {
        baseViewHolder.setText(R.id.tv_operator_name, operatorName)
        baseViewHolder.setText(R.id.tv_time, bean.createTime)
        // These defaults (recharge icon, blue text, blue background) stay in effect for settlement
        // and unrecognised codes, whose branches only set the amount.
        var resId: Int = R.drawable.icon_wallet_recharge//结算类型的图标
        var textColor= R.color.blue_3379//文字颜色
        var resBackgroundId: Int = R.drawable.bg_shape_rounded4_blue1a3379fd//结算类型名称标签背景
        val iconView = baseViewHolder.getView<ImageView>(R.id.iv_icon)
        val tagView = baseViewHolder.getView<TextView>(R.id.tv_tag)
        tagView.text = bean.settType.message//结算类型
        // Example: code "group_wallet_refund" gives the refund icon, a red tag and an amount
        // prefixed with "-". Code "pay_score_recharge" gives the charge icon, an orange tag and a
        // "+" prefix.
        when (bean.settType.code) {
            "wallet_refund",
            "unite_wallet_refund",
            "recharge_refund",
            "group_wallet_refund"
            ->
            {
                resId = R.drawable.icon_wallet_refund//退款的图标
                textColor=R.color.red_EB0000
                resBackgroundId = R.drawable.bg_shape_rounded4_red1aeb0000//结算类型名称标签背景
                baseViewHolder.setText(R.id.tv_actual_amt,"-" + MoneyFormatter.format(bean.actualAmt))
            }

            "recharge",
            "wallet",
            "group_wallet",
            "pay_score_recharge",
            "unite_wallet"
            ->//钱包充值
            {
                resId = R.drawable.icon_wallet_charge
                textColor=R.color.orange_ff8b
                resBackgroundId = R.drawable.bg_shape_rounded4_orange1aff8b02//结算类型名称标签背景
                baseViewHolder.setText(R.id.tv_actual_amt,"+" + MoneyFormatter.format(bean.actualAmt))
            }

            "ali_zhi_ma_score_sett",
            "unite_wallet_sett",
            "wallet_sett",
            "credit_sett",
            "card_sett",
            "group_wallet_sett",
            "commission_sett",
            "groundLock_sett",
            "pay_score_sett",
            "recharge_sett"
            -> baseViewHolder.setText(R.id.tv_actual_amt,"-" + MoneyFormatter.format(bean.actualAmt))

            else -> baseViewHolder.setText(R.id.tv_actual_amt,"-" + MoneyFormatter.format(bean.actualAmt))
        }
        // Applied after the when so every branch, including those keeping the defaults, overwrites
        // whatever a recycled holder carried from an earlier row.
        iconView.setImageResource(resId)
        tagView.setTextColor(ContextCompat.getColor(context,textColor))
        tagView.setBackgroundResource(resBackgroundId)
        // The listener receives bean.operatorName, not the constructor's operatorName shown on the
        // row.
        baseViewHolder.getView<View>(R.id.cl_item).onClick {
            iStatusListen!!.transactionDetails(bean.id, bean.operatorName)
        }
    }

    /**
     * Implemented by the screen hosting the list to open the details of the tapped transaction.
     */
    interface IStatusListen {
        fun transactionDetails(id: String, operatorName: String)
    }


}
