/*
 * Binds refund application rows. Each row shows the operator name passed in at construction, the
 * request's state, its creation time and the requested amount. The state code picks a coloured
 * background for the state label, and only code "7" also shows the actual refunded amount. Tapping
 * a row sends the item's id and the operator name to the RefundDetailListener. That listener must
 * be set through setIStatusListen before a tap, because the call uses !!.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.WalletRefundOrderBean
import unnamed.MoneyFormatter
import unnamed.click

/***
 * 钱包申请列表
 */
class WalletRefundAdapter(data: MutableList<WalletRefundOrderBean.DataBean.ListBean>, val operatorName: String) :
    BaseQuickAdapter<WalletRefundOrderBean.DataBean.ListBean, BaseViewHolder>(R.layout.wallet_refund_item, data) {

    /**
     * Implemented by the host to open the details of one refund request.
     */
    interface RefundDetailListener {
        fun transactionDetails(orderNo: String, operatorName: String)
    }

    private var statusListener: RefundDetailListener? = null
    /**
     * The same operatorName is shown on every row.
     */
    override fun convert(holder: BaseViewHolder, item: WalletRefundOrderBean.DataBean.ListBean) {

        holder.setText(R.id.tv_operator,operatorName)

        // Hides the refund amount and clears the state background first, so a recycled row shows
        // neither when the state is null or its code is unmatched.
        holder.setVisible(R.id.tv_actualRefundAmount,false)
        holder.setBackgroundResource(R.id.tv_state,0)
        if (item.state != null){
            // Codes 1 map to green, 2 and 3 to yellow, 4 and 5 to red, and 6 and 7 to blue. Any
            // other code sets only the text.
            when(item.state.code){
                "1" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_green_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }
                "2" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_yellow_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }

                "3" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_yellow_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }
                "4" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_red_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }
                "5" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_red_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }
                "6" ->{
                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_blue_bg)
                    holder.setVisible(R.id.tv_actualRefundAmount,false)
                }
                "7" ->{

                    holder.setText(R.id.tv_state, item.state.message)
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.transaction_blue_bg)
                    // Only the final state shows how much was actually refunded.
                    holder.setVisible(R.id.tv_actualRefundAmount,true)
                    // Wraps the formatted actual amount between fixed text before and after it.
                    holder.setText(R.id.tv_actualRefundAmount,"成功退款"+ MoneyFormatter.format(item.actualRefundAmount)+"元")
                }
                else ->{
                    holder.setText(R.id.tv_state, item.state.message)
                }
            }
        }

        if (item.createTime != null){
            holder.setText(R.id.tv_statusContent,item.createTime)
        }

        if (item.applyRefundAmount != null){
            // Prefixed with a minus sign and the yuan symbol, showing the request as money leaving
            // the wallet.
            holder.setText(R.id.tv_refundAmount,"-￥"+ MoneyFormatter.format(item.applyRefundAmount))
        }

        holder.getView<View>(R.id.list_item).click {
            // The item's id is passed as the orderNo argument. Throws if no listener has been set.
            statusListener!!.transactionDetails(
                item.id,
                operatorName
            )
        }


    }

    fun getIStatusListen(): WalletRefundAdapter.RefundDetailListener? {
        return statusListener
    }

    /**
     * Passing null makes later row taps throw.
     */
    fun setIStatusListen(listener: WalletRefundAdapter.RefundDetailListener?) {
        statusListener = listener
    }


}
