/*
 * Binds charging-order records into the rows of a RecyclerView list through BaseQuickAdapter,
 * drawing one item layout in one of two ways. Placeholder orders, recognised by their chargeType
 * code, use one layout, and ordinary charging orders use the other. For each row, convert sets the
 * texts and colours and decides which optional sections are visible. Row views are reused, so each
 * of the two branches sets the visibility of the sections it shows or hides itself and does not
 * rely on what an earlier row left behind. Taps on the row and on its two action buttons are
 * passed to the host through the optional IStatusListen, and they do nothing until a listener is
 * assigned.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.PagerBean
import unnamed.MoneyFormatter
import unnamed.ViewClickHelper

/**
 * Inflates R.layout.order_item for every entry of the given list, which the base adapter keeps as
 * its data.
 */
class OrderAdapter(data: MutableList<PagerBean.DataBean.ListBean>) : BaseQuickAdapter<PagerBean.DataBean.ListBean, BaseViewHolder>(
    R.layout.order_item, data) {

    /**
     * Host callback for row and button taps. Each call goes through a safe call, so while this is
     * null the taps are ignored.
     */
    var iStatusListen: IStatusListen? = null

    /**
     * Called for each row that is bound, including rows being reused. It picks the placeholder
     * branch or the charging branch from chargeType, then sets the parts shared by both (unusual
     * message, anomalousMessage, click handlers).
     */
    override fun convert(holder: BaseViewHolder, item: PagerBean.DataBean.ListBean) {
        holder.setText(R.id.tv_charge_name, item.stationName)
        holder.setText(R.id.tv_order_number, item.chargeOrderNo)

        //占位订单：0006008 地锁占位，0006011 插枪占位
        if ((item.chargeType != null && item.chargeType.code == "0006008" || (item.chargeType != null && item.chargeType.code == "0006011"))) {
            // In the placeholder branch the status text comes from groundLockOrderstate rather
            // than state.
            holder.setText(R.id.tv_charge_status, item.groundLockOrderstate.message)
            if (item.chargeType.code == "0006011") {
                // Only for 0006011 does the button label depend on the lock state: codes "3" and
                // "6" read "去结算" and any other code reads "去支付". Orders with 0006008 always read
                // "去支付".
                if (listOf("3", "6").contains(item.groundLockOrderstate.code)) {
                    holder.getView<TextView>(R.id.tv_to_pay_for).text = "去结算"
                } else {
                    holder.getView<TextView>(R.id.tv_to_pay_for).text = "去支付"
                }
                holder.setText(R.id.tv_placeholder, "插枪占位")
            } else {
                holder.setText(R.id.tv_placeholder, "地锁占位")
                holder.getView<TextView>(R.id.tv_to_pay_for).text = "去支付"
            }
            // The occupation fee is set here even when the row is hidden. For code "9" the same
            // amount is shown again in the occupation-complete block.
            holder.setText(R.id.tv_takePileAmount, MoneyFormatter.formatPrice(item.takePileAmount) + "元")
            holder.getView<TextView>(R.id.tv_placeholder).visibility = View.VISIBLE//占位标签
            // Hides every charging-only section so that a recycled row that last showed a charging
            // order does not keep those sections visible.
            holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_fee).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_takePileAmount).visibility = View.VISIBLE //占位
            holder.getView<LinearLayout>(R.id.ll_amount_advanced).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_refundable_amount_title).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_the_charging_time).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_chargeEndTime).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_settle_account).visibility = View.GONE
            // The pay button is shown only for lock state codes "7", "6" and "3". For any other
            // code it is gone, whatever label was set above.
            when (item.groundLockOrderstate.code) {
                "7", "6", "3" -> holder.getView<TextView>(R.id.tv_to_pay_for).visibility = View.VISIBLE
                else -> holder.getView<TextView>(R.id.tv_to_pay_for).visibility = View.GONE
            }

            // Code "9" replaces the single fee row with the occupation-complete block (time, fee,
            // end time). Any other code undoes that swap, again so that recycled rows are reset.
            // takeUpPileTime is appended to "分钟" as it stands, without conversion.
            if (item.groundLockOrderstate.code == "9") {
                holder.getView<LinearLayout>(R.id.ll_occupation_complete).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_takePileAmount).visibility = View.GONE
                holder.setText(R.id.tv_occupation_time, item.takeUpPileTime + "分钟")
                holder.setText(R.id.tv_occupation_fee, MoneyFormatter.formatPrice(item.takePileAmount) + "元")
                holder.setText(R.id.tv_occupation_end_time, item.chargeEndTime)
            } else {
                holder.getView<LinearLayout>(R.id.ll_occupation_complete).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_takePileAmount).visibility = View.VISIBLE //占位
            }

            // The status text and its colour both come from groundLockOrderstate: red for "4" and
            // "5", blue for "9", orange otherwise.
            when (item.groundLockOrderstate.code) {
                "7" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
                "8" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
                "3" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
                "4" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.red_ff41))
                "5" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.red_ff41))
                "9" -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_368BFF))
                else -> holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
            }
            // Placeholder rows never show the abnormal-billing label, even though its text is set
            // later.
            holder.setGone(R.id.tv_label_billing, true)//异常计费标签

        } else {
            // Resets the placeholder-only views that the other branch may have made visible on a
            // reused row.
            holder.getView<LinearLayout>(R.id.ll_occupation_complete).visibility = View.GONE //占位
            holder.getView<LinearLayout>(R.id.ll_takePileAmount).visibility = View.GONE //占位
            holder.getView<TextView>(R.id.tv_to_pay_for).visibility = View.GONE //支付
            // In this branch both the status text and its colour, set in the when below, come from
            // state, not groundLockOrderstate.
            holder.setText(R.id.tv_charge_status, item.state.message)
            holder.getView<TextView>(R.id.tv_placeholder).visibility = View.GONE
            // When chargeTotalElectricity is null, this text is cleared. An empty string
            // prints "0度".
            if (item.chargeTotalElectricity != null) {
                if (!TextUtils.isEmpty(item.chargeTotalElectricity)) {
                    when (item.chargeTotalElectricity) {
                        "0", "0.00", "0.0000" ->
                            holder.setText(R.id.tv_chargeTotalElectricity, "0度")

                        else -> {
                            // The stored value is divided by 1000 before formatting. For example,
                            // "12500" becomes 12.5 and that string goes to formatDegree. Any value
                            // other than the three zero spellings must parse as a number.
                            holder.setText(R.id.tv_chargeTotalElectricity, MoneyFormatter.formatDegree((item.chargeTotalElectricity.toDouble() / 1000).toString()) + "度")
                        }
                    }
                } else {
                    holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                }
            } else {
                holder.setText(R.id.tv_chargeTotalElectricity, "")
            }
            holder.setText(R.id.tv_the_charging_fee, MoneyFormatter.formatPrice(item.fee) + "元")
            // Same three-way rule as electricity: null clears the reason, an empty string shows
            // "其他", and otherwise the reason is shown as given.
            if (item.chargeEndReasonMsg != null) {
                if (!TextUtils.isEmpty(item.chargeEndReasonMsg)) {
                    holder.setText(R.id.tv_chargeEndReasonMsg, item.chargeEndReasonMsg) //充电结束原因
                } else {
                    holder.setText(R.id.tv_chargeEndReasonMsg, "其他")
                }

            } else {
                holder.setText(R.id.tv_chargeEndReasonMsg, "")
            }
            //时间
            if (TextUtils.isEmpty(item.chargeEndTime)) {
                holder.setText(R.id.tv_time_charging, item.requestTime)
            } else {
                holder.setText(R.id.tv_time_charging, item.chargeEndTime)
            }

            // State decides which detail sections show and the status colour: "4" red, "7"/"8" and
            // "3" orange, anything else blue. The electricity row set here can still be overridden
            // by the chargeType check further down.
            when (item.state.code) {
                "4" -> {
                    holder.getView<LinearLayout>(R.id.ll_amount_advanced).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_refundable_amount_title).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_the_charging_time).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndTime).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_settle_account).visibility = View.GONE

                    holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_fee).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg).visibility = View.VISIBLE

                    holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.red_ff41))
                }
                "7", "8" -> {
                    if (item.state.code == "7") {
                        // The same button is shared by states "7" and "8", so only its label
                        // differs between them. The tap handler tells them apart by passing the
                        // state code.
                        holder.getView<TextView>(R.id.tv_settle_account).text = "申请结算"
                    } else {
                        holder.getView<TextView>(R.id.tv_settle_account).text = "申请退款"
                    }
                    holder.setText(R.id.tv_amount_advanced, MoneyFormatter.formatPrice(item.beforeAmount) + "元")
                    // In states "7" and "8" the paid amount shows fee, the same value that the fee
                    // row shows in other states.
                    holder.setText(R.id.tv_the_amount_actually_paid, MoneyFormatter.formatPrice(item.fee) + "元") //实付 = 总费

                    if (!TextUtils.isEmpty(item.beforeAmount) && !TextUtils.isEmpty(item.fee)) {
                        // Refundable amount is beforeAmount minus fee, computed in Double and
                        // rounded to the cent. For example, "50" minus "32.45" gives 17.55. If
                        // either string is empty, this text is cleared.
                        holder.setText(R.id.tv_refundable_amount, MoneyFormatter.formatAmount((item.beforeAmount.toDouble() - item.fee.toDouble()).toString()) + "元")
                    } else {
                        holder.setText(R.id.tv_refundable_amount, "")
                    }

                    if (!TextUtils.isEmpty(item.chargeTimeLength)) {
                        // Seconds are turned into whole minutes by integer division, so "3599"
                        // shows "59 分钟" and anything under 60 shows "0 分钟". The text must parse as
                        // a Long.
                        holder.setText(R.id.tv_the_charging_time, (item.chargeTimeLength.toString().toLong() / 60).toString() + " 分钟") //充电时长
                    } else {
                        holder.setText(R.id.tv_the_charging_time, "0分钟") //充电时长异常
                    }
                    // States "7" and "8" show the prepayment, paid, refundable, duration and
                    // end-time rows plus the settle button, and hide the electricity, fee and
                    // end-reason rows.
                    holder.getView<LinearLayout>(R.id.ll_amount_advanced).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_refundable_amount_title).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_the_charging_time).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndTime).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_settle_account).visibility = View.VISIBLE

                    holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_fee).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg).visibility = View.GONE

                    holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
                }
                "3" -> {
                    // State "3" shows only electricity and fee. The end time, end reason and
                    // settle button stay hidden.
                    holder.getView<LinearLayout>(R.id.ll_amount_advanced).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid).visibility = View.GONE //已支付
                    holder.getView<LinearLayout>(R.id.ll_refundable_amount_title).visibility = View.GONE //退款
                    holder.getView<LinearLayout>(R.id.ll_the_charging_time).visibility = View.GONE //充电时长
                    holder.getView<LinearLayout>(R.id.ll_chargeEndTime).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv_settle_account).visibility = View.GONE

                    holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_fee).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg).visibility = View.GONE

                    holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_F87F28))
                }
                else -> {
                    // Any state not matched above uses the same section layout as "4" and differs
                    // only in the blue status colour.
                    holder.getView<LinearLayout>(R.id.ll_amount_advanced).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_refundable_amount_title).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_the_charging_time).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndTime).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_settle_account).visibility = View.GONE

                    holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_fee).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg).visibility = View.VISIBLE

                    holder.setTextColor(R.id.tv_charge_status, ContextCompat.getColor(context, R.color.color_368BFF))
                }
            }
            /**
             * 异常计费标签
             */
            if (item.isUnusual.equals("Y")) {
                // The label is shown only when isUnusual equals "Y" exactly. Any other value,
                // including a lower-case "y", hides it with GONE rather than INVISIBLE.
                holder.setVisible(R.id.tv_label_billing, true)//异常计费标签
            } else {
                holder.setGone(R.id.tv_label_billing, true)//异常计费标签
            }

            //这些充电类型及状态 7、8 不显示充电电量
            if ((item.chargeType != null && (item.chargeType.code == "0006001" ||
                    item.chargeType.code == "0006004" || item.chargeType.code == "0006013")) || item.state.code == "7" || item.state.code == "8"
            ) {
                // This check runs after the state when and overrides it. For example, a state "4"
                // order with chargeType 0006001 ends with the electricity row hidden even though
                // the when made it visible.
                holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).visibility = View.VISIBLE
            }
        }

        // Set for both kinds of row. It is only seen when the label was made visible above.
        holder.setText(R.id.tv_label_billing, item.unusualMessage)

        // setGone(false) makes the anomalousMessage view visible, and this happens only for
        // chargeType 0006014.
        if (item.chargeType != null && item.chargeType.code == "0006014") {
            holder.setGone(R.id.anomalousMessage, false)
        } else {
            holder.setGone(R.id.anomalousMessage, true)
        }

        // A tap on the row passes the order details to the host. A missing chargeType or
        // groundLockOrderstate is sent as an empty string, and a null pileProtocol also becomes
        // "".
        ViewClickHelper.singleClick(holder.itemView) {
            if (item.chargeType != null) {
                iStatusListen?.refuseClick(item.state.code, item.chargeOrderNo,
                        item.gunCode, item.pileProtocol ?: "", item.chargeType.code,
                        if (item.groundLockOrderstate != null) item.groundLockOrderstate.code else "", item.isUnusual)
            } else {
                iStatusListen?.refuseClick(item.state.code, item.chargeOrderNo,
                        item.gunCode, item.pileProtocol ?: "", "",
                        if (item.groundLockOrderstate != null) item.groundLockOrderstate.code else "", item.isUnusual)
            }
        }


        // The settle button passes the state code converted to Int, so state.code must be a
        // numeric string for this tap to succeed.
        ViewClickHelper.singleClick(holder.getView<View>(R.id.tv_settle_account)) { iStatusListen?.orderSett(item.chargeOrderNo, item.state.code.toInt()) }
        // The pay button passes the charge type code and the order number so that the host can
        // start payment of the occupation fee.
        ViewClickHelper.singleClick(holder.getView<View>(R.id.tv_to_pay_for)) { iStatusListen?.parkingFeeSettlement(item.chargeType.code, item.chargeOrderNo) }
    }

    /**
     * Implemented by the host screen to handle the three kinds of tap sent from convert.
     */
    interface IStatusListen {
        /**
         * All arguments arrive as strings. Codes that are missing on the item are sent as empty
         * strings rather than null.
         */
        fun refuseClick(stateCode: String, orderNo: String, gunCode: String, pileProtocol: String, chargeType: String, groundLockOrderstate: String, isUnusual: String)

        /**
         * stateCode is the row's state code as an Int, which lets the host tell a "7" tap from an
         * "8" tap on the shared button.
         */
        fun orderSett(orderNo: String, stateCode: Int)

        /********占位去支付********/
        fun parkingFeeSettlement(chargeTypeCode: String, orderNo: String)

    }

}
