/*
 * Binds wallet refund orders to rows that show the operator name, creation time, requested amount
 * and a state badge. The state code picks the badge background and decides whether the actual
 * refund amount is shown. The state message becomes the badge text. Tapping a row hands the order
 * id and the operator name to iStatusListen.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.WalletRefundOrderBean

/**
 * 钱包退款
 */
class WalletRefundAdapter(data: MutableList<WalletRefundOrderBean.DataBean.ListBean>,val operatorName:String) :
        BaseQuickAdapter<WalletRefundOrderBean.DataBean.ListBean, BaseViewHolder>(R.layout.wallet_refund_item, data) {

    /**
     * Must be assigned before a row is tapped, because the click handler dereferences it with !!.
     */
    var iStatusListen:IStatusListen?=null

    override fun convert(holder: BaseViewHolder, item: WalletRefundOrderBean.DataBean.ListBean) {
        holder.setText(R.id.tv_organization, operatorName)
        // A null state skips both the badge colour and its text; a null code still lets the text
        // be set.
        item.state?.also {
            // Codes 1 to 6 hide the actual amount and differ only in background: 1 is green, 2 and
            // 3 are yellow, 4 and 5 are red, and 6 is blue. Any other code leaves the background
            // and visibility unchanged.
            it.code?.also {
                    code->
                when(code){
                    "1"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_green_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "2"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_yellow_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "3"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_yellow_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "4"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_red_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "5"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_red_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "6"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_blue_bg)
                        holder.setVisible(R.id.tv_actualRefundAmount,false)
                    }
                    "7"->{
                        holder.setBackgroundResource(R.id.btn_refund_state, R.drawable.transaction_blue_bg)
                       // Only code 7 shows the actual refund amount, formatted into a
                       // refunded-successfully message.
                       holder.setVisible(R.id.tv_actualRefundAmount,true)
                        holder.setText(R.id.tv_actualRefundAmount, "成功退款${item.actualRefundAmount.format()}元")
                    }
                }
            }

            holder.setText(R.id.btn_refund_state, it.message)
        }
        // A null time or amount leaves that text view untouched.
        item.createTime?.also {
            holder.setText(R.id.tv_date, it)
        }
        item.applyRefundAmount?.also {
            holder.setText(R.id.tv_money, "-￥${it.format()}")
        }

        // The listener captures this row's item, so a tap reports the order bound to this row.
        holder.getView<View>(R.id.list_item).setClickListener {
            iStatusListen!!.transactionDetails(item.id,operatorName)
        }
    }


    interface IStatusListen{
        fun transactionDetails(orderNo:String,operatorName:String)
    }

}
