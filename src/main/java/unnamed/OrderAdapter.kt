/*
 * Binds each order list entry to the order_item row layout, taking one of two paths per item: an
 * occupation path when the charge type code is 0006008 or 0006011, driven by groundLockOrderstate,
 * and a charging path driven by state. BaseQuickAdapter reuses row views, so each path sets the
 * visibility, text and color of the views it relies on instead of trusting layout defaults. After
 * either path, convert sets the shared label and status views and wires three click targets to the
 * optional IStatusListen, which the host assigns. Clicks made while it is null do nothing.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.PagerBean
import unnamed.ViewClickHelper.setClick

class OrderAdapter(data: MutableList<PagerBean.DataBean.ListBean>) :BaseQuickAdapter<PagerBean.DataBean.ListBean, BaseViewHolder>(R.layout.order_item, data) {

    /**
     * Receives the click callbacks from every row. Each call goes through ?., so until the host
     * sets this, the listeners wired in convert run but report nothing.
     */
    var iStatusListen: IStatusListen? = null


    /**
     * Called by BaseQuickAdapter each time a row is bound or rebound to an item. A holder may
     * still show the previous item's state, which is why both branches reset visibility
     * explicitly.
     */
    override fun convert(holder: BaseViewHolder, item: PagerBean.DataBean.ListBean) {
        holder.setText(R.id.tv_stationName, item.stationName)


        holder.setText(R.id.tv_current_orderno, item.chargeOrderNo)
        // The occupation branch is taken only when chargeType is non-null and its code is exactly
        // 0006008 or 0006011. Any other code, or a null chargeType, falls through to the charging
        // branch.
        if ((item.chargeType != null && item.chargeType.code == "0006008") ||
            (item.chargeType != null && item.chargeType.code == "0006011")
        ) {
            holder.setText(R.id.tv_current_state, item.groundLockOrderstate.message)
            if (item.chargeType.code == "0006011") { // 这是占位
                // For 0006011, occupation states 3 and 6 label the pay button 去结算 and all other
                // states label it 去支付. The 0006008 path always uses 去支付.
                if (listOf("3", "6").contains(item.groundLockOrderstate.code)) {
                    holder.getView<TextView>(R.id.tv_to_pay_for).text = "去结算"
                } else {
                    holder.getView<TextView>(R.id.tv_to_pay_for).text = "去支付"
                }
                holder.setText(R.id.tv_placeholder, "插枪占位")
            } else { // 地锁占位
                holder.setText(R.id.tv_placeholder, "地锁占位")
                holder.getView<TextView>(R.id.tv_to_pay_for).text = "去支付"
            }
            holder.setText(
                R.id.tv_advanced_money,
                MoneyFormatter.formatFee(item.takePileAmount) + "元"
            )
            // The placeholder tag is shown here and hidden again in the charging branch, so a
            // recycled row never keeps the wrong tag.
            holder.getView<TextView>(R.id.tv_placeholder).setVisibility(View.VISIBLE)

            val llChargeTotalElectricity = holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity)
            val llChargeActualPay = holder.getView<LinearLayout>(R.id.ll_fee)
            val llChargeEndTime = holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg)
            val llChargeTakePileAmount = holder.getView<LinearLayout>(R.id.ll_takePileAmount)
            val llChargeAmountYuZhi = holder.getView<LinearLayout>(R.id.ll_amount_advanced)
            val llPayMoney = holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid)
            val llRefundabletitle = holder.getView<LinearLayout>(R.id.ll_refundable_amount_title)
            val llChargeTime = holder.getView<LinearLayout>(R.id.ll_the_charging_time)
            val llChargeendTime = holder.getView<LinearLayout>(R.id.ll_chargeEndTime)
            val tvSettle = holder.getView<TextView>(R.id.tv_settle)

            // The charging-only rows and the settle button are hidden, and only the occupation fee
            // row is left visible. This clears whatever a recycled charging row showed.
            llChargeTotalElectricity.setVisibility(View.GONE)
            llChargeActualPay.setVisibility(View.GONE)
            llChargeEndTime.setVisibility(View.GONE)
            llChargeTakePileAmount.setVisibility(View.VISIBLE)
            llChargeAmountYuZhi.setVisibility(View.GONE)
            llPayMoney.setVisibility(View.GONE)
            llRefundabletitle.setVisibility(View.GONE)
            llChargeTime.setVisibility(View.GONE)
            llChargeendTime.setVisibility(View.GONE)
            tvSettle.setVisibility(View.GONE)

            // The pay button is visible only in occupation states 3, 6 and 7. Its text was chosen
            // above, so state 7 on 0006011 shows 去支付.
            when (item.groundLockOrderstate.code) {
                "3", "6", "7" -> {
                    holder.getView<TextView>(R.id.tv_to_pay_for).setVisibility(View.VISIBLE)
                }

                else -> {
                    holder.getView<TextView>(R.id.tv_to_pay_for).setVisibility(View.GONE)

                }
            }
            // 插枪占位完成

            if (item.groundLockOrderstate.code == "9") {
                // State 9 swaps the fee row for the completed block, which shows occupied minutes,
                // fee and end time. Every other state restores the fee row, so the two are never
                // both visible.
                holder.getView<LinearLayout>(R.id.ll_occupation_complete).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(R.id.ll_takePileAmount).setVisibility(View.GONE)
                holder.setText(R.id.tv_occupation_time, item.takeUpPileTime + "分钟")
                holder.setText(R.id.tv_occupation_fee, MoneyFormatter.formatFee(item.takePileAmount) + "元")
                holder.setText(R.id.tv_occupation_end_time, item.chargeEndTime)
            } else {
                holder.getView<LinearLayout>(R.id.ll_occupation_complete).setVisibility(View.GONE)
                holder.getView<LinearLayout>(R.id.ll_takePileAmount).setVisibility(View.VISIBLE)
            }


            // 根据地锁订单状态设置状态文字颜色
            when (item.groundLockOrderstate.code) {
                "3" -> {
                    // Taken together, states 3, 7, 8 and any unlisted code use color_F87F28, state
                    // 9 uses color_368BFF, and states 4 and 5 use red_ff41.
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_F87F28)
                    )
                }

                "9" -> {
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_368BFF)
                    )
                }

                "7" -> {
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_F87F28)
                    )
                }

                "8" -> {
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_F87F28)
                    )
                }

                "5" -> {
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.red_ff41)
                    )
                }

                "4" -> {
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.red_ff41)
                    )
                }


                else -> holder.setTextColor(
                    R.id.tv_current_state,
                    ContextCompat.getColor(context, R.color.color_F87F28)
                )
            }
            // The billing label is always hidden on occupation rows, even though its text is still
            // set further down for every row.
            holder.setGone(R.id.tv_label_billing, true)

        } else {

            // Occupation-only views are hidden so that a holder last bound to an occupation order
            // does not carry them over.
            holder.getView<LinearLayout>(R.id.ll_occupation_complete).setVisibility(View.GONE)
            holder.getView<LinearLayout>(R.id.ll_takePileAmount).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_to_pay_for).setVisibility(View.GONE)

            holder.setText(R.id.tv_current_state, item.state.message)
            holder.getView<TextView>(R.id.tv_placeholder).setVisibility(View.GONE)


            val llChargeTotalElectricity = holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity)
            val llChargeActualPay = holder.getView<LinearLayout>(R.id.ll_fee)
            val llChargeEndTime = holder.getView<LinearLayout>(R.id.ll_chargeEndReasonMsg)
            val llChargeAmountYuZhi = holder.getView<LinearLayout>(R.id.ll_amount_advanced)
            val llPayMoney = holder.getView<LinearLayout>(R.id.ll_the_amount_actually_paid)
            val llRefundabletitle = holder.getView<LinearLayout>(R.id.ll_refundable_amount_title)
            val llChargeTime = holder.getView<LinearLayout>(R.id.ll_the_charging_time)
            val llChargeendTime = holder.getView<LinearLayout>(R.id.ll_chargeEndTime)
            val tvSettle = holder.getView<TextView>(R.id.tv_settle)

            val currentElectricity = item.chargeTotalElectricity
            // When chargeTotalElectricity is null, this view keeps the text it had before, which
            // may come from an earlier item.
            if (currentElectricity != null) {
                if (TextUtils.isEmpty(currentElectricity)) {
                    // An empty string and the literal zero forms 0, 0.0000 and 0.00 all show 0度
                    // without parsing. Any other value is parsed as a Double and divided by 1000
                    // before formatting, so 12345 becomes 12.345 ahead of formatElectricity.
                    holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                } else {
                    when (currentElectricity) {
                        "0", "0.0000", "0.00" -> holder.setText(R.id.tv_chargeTotalElectricity, "0度")
                        else -> holder.setText(
                            R.id.tv_chargeTotalElectricity, MoneyFormatter.formatElectricity(
                                (currentElectricity.toDouble() / 1000).toString()
                            ) + "度"
                        )
                    }
                }

            }

            holder.setText(
                R.id.tv_current_money,
                MoneyFormatter.formatFee(item.fee) + "元"
            )
            // An empty reason shows 其他, while a null reason leaves the view unchanged.
            if (item.chargeEndReasonMsg != null) {
                if (TextUtils.isEmpty(item.chargeEndReasonMsg)) {
                    holder.setText(R.id.tv_chargeEndReasonMsg, "其他")
                } else {
                    holder.setText(
                        R.id.tv_chargeEndReasonMsg,
                        item.chargeEndReasonMsg,
                    )
                }
            }
            // TextUtils.isEmpty treats null and "" alike. Either one makes the row show
            // requestTime instead of chargeEndTime.
            if (TextUtils.isEmpty(item.chargeEndTime)) {
                holder.setText(
                    R.id.tv_time,
                    (item.requestTime),
                )
            } else {
                holder.setText(
                    R.id.tv_time,
                    (item.chargeEndTime),
                )
            }
            // The state code decides which charging rows appear. States 7 and 8 show the prepaid
            // breakdown and the settle button, state 3 shows only electricity and fee, and state 4
            // and every other code add the end time and end reason rows.
            when (item.state.code) {
                "8",
                "7" -> {  // 申请结算 / 申请退款
                    // The same settle button reads 申请结算 for state 7 and 申请退款 for state 8. Its
                    // click at the bottom passes the state code on, so the listener can tell the
                    // two apart.
                    if (item.state.code == "7") {
                        holder.getView<TextView>(R.id.tv_settle).text = "申请结算"
                    } else {
                        holder.getView<TextView>(R.id.tv_settle).text = "申请退款"
                    }
                    holder.setText(R.id.tv_amount_advanced, MoneyFormatter.formatFee(item.beforeAmount) + "元") // 预支付费用
                    holder.setText(R.id.tv_the_amount_actually_paid, MoneyFormatter.formatFee(item.fee) + "元")
                    // Refundable amount is the prepaid amount minus the fee, rounded to the cent, for
                    // example 50 - 32.45 = 17.55. If either value is empty, the view keeps its
                    // earlier text.
                    if (!TextUtils.isEmpty(item.beforeAmount) && !TextUtils.isEmpty(item.fee)) {
                        val strMoneyTemp = MoneyFormatter.formatAmount(
                            ((item.beforeAmount.toDouble()) - (item.fee.toDouble())).toString()
                        ) + "元"
                        holder.setText(
                            R.id.tv_refundable_amount,
                            strMoneyTemp,
                        )
                    }
                    // chargeTimeLength is parsed as a Long and divided by 60 with integer
                    // division, so 3725 shows 62 分钟 and the remainder is dropped. An empty or null
                    // value shows 0分钟.
                    if (!TextUtils.isEmpty(item.chargeTimeLength)) {
                        holder.setText(
                            R.id.tv_the_charging_time,
                            "${item.chargeTimeLength.toString().toLong() / 60} 分钟",
                        )
                    } else {
                        holder.setText(R.id.tv_the_charging_time, "0分钟")
                    }
                    llChargeAmountYuZhi.setVisibility(View.VISIBLE)
                    llPayMoney.setVisibility(View.VISIBLE)
                    llRefundabletitle.setVisibility(View.VISIBLE)
                    llChargeTime.setVisibility(View.VISIBLE)
                    llChargeendTime.setVisibility(View.VISIBLE)
                    tvSettle.setVisibility(View.VISIBLE)
                    // The electricity row is hidden here, but the chargeType check after this when
                    // runs later and decides its final visibility.
                    llChargeTotalElectricity.setVisibility(View.GONE)
                    llChargeActualPay.setVisibility(View.GONE)
                    llChargeEndTime.setVisibility(View.GONE)

                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_F87F28)
                    )
                }

                "4" -> {
                    // State 4 shows end time, end reason, electricity and fee, and colors the
                    // state red_ff41.
                    llChargeAmountYuZhi.setVisibility(View.GONE)
                    llPayMoney.setVisibility(View.GONE)
                    llRefundabletitle.setVisibility(View.GONE)
                    llChargeTime.setVisibility(View.GONE)
                    llChargeendTime.setVisibility(View.VISIBLE)
                    tvSettle.setVisibility(View.GONE)
                    llChargeTotalElectricity.setVisibility(View.VISIBLE)
                    llChargeActualPay.setVisibility(View.VISIBLE)
                    llChargeEndTime.setVisibility(View.VISIBLE)
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.red_ff41)
                    )
                }

                "3" -> {
                    // State 3 hides both the end time row and the end reason row, leaving only
                    // electricity and fee visible.
                    llChargeAmountYuZhi.setVisibility(View.GONE)
                    llPayMoney.setVisibility(View.GONE)
                    llRefundabletitle.setVisibility(View.GONE)
                    llChargeTime.setVisibility(View.GONE)
                    llChargeendTime.setVisibility(View.GONE)
                    tvSettle.setVisibility(View.GONE)
                    llChargeTotalElectricity.setVisibility(View.VISIBLE)
                    llChargeActualPay.setVisibility(View.VISIBLE)
                    llChargeEndTime.setVisibility(View.GONE)
                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_F87F28)
                    )
                }

                else -> {
                    // Every unlisted state uses the same rows as state 4 but colors the state
                    // color_368BFF.
                    llChargeAmountYuZhi.setVisibility(View.GONE)
                    llPayMoney.setVisibility(View.GONE)
                    llRefundabletitle.setVisibility(View.GONE)
                    llChargeTime.setVisibility(View.GONE)
                    llChargeendTime.setVisibility(View.VISIBLE)
                    tvSettle.setVisibility(View.GONE)
                    llChargeTotalElectricity.setVisibility(View.VISIBLE)
                    llChargeActualPay.setVisibility(View.VISIBLE)
                    llChargeEndTime.setVisibility(View.VISIBLE)

                    holder.setTextColor(
                        R.id.tv_current_state,
                        ContextCompat.getColor(context, R.color.color_368BFF)
                    )  // 蓝色
                }
            }
            // The billing label is shown only when isUnusual equals exactly Y. A null or any other
            // value hides it.
            if (item.isUnusual.equals("Y")) {
                holder.setVisible(R.id.tv_label_billing, true)
            } else {
                holder.setGone(R.id.tv_label_billing, true)
            }


            // The electricity row is hidden only when chargeType is non-null and either its code
            // is 0006001, 0006004 or 0006013 or the state is 7 or 8. Because this runs after the
            // state when, it overrides the visibility set there.
            if (item.chargeType != null && (item.chargeType.code == "0006001" || item.chargeType.code == "0006004" || item.chargeType.code == "0006013"
                        || item.state.code == "7"
                        || item.state.code == "8")
            ) {
                holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).setVisibility(View.GONE)
            } else {
                holder.getView<LinearLayout>(R.id.ll_chargeTotalElectricity).setVisibility(View.VISIBLE)
            }

        }

        // The label text is set for both branches. Whether it is visible was decided earlier, by
        // the branch and by isUnusual.
        holder.setText(R.id.tv_label_billing, item.unusualMessage)

        // tv_order_status is shown only when the charge type code is 0006014, on both branches.
        // Any other code, or a null chargeType, hides it.
        if (item.chargeType != null && item.chargeType.code == "0006014") {
            holder.setGone(R.id.tv_order_status, false)
        } else {
            holder.setGone(R.id.tv_order_status, true)
        }

        val itemView = holder.itemView
        // The lambda passed to setClick reads item at click time, so each rebind gives the reused
        // view a lambda for its current item.
        setClick(itemView) {
            // Both calls pass the same arguments, except that chargeType is sent as an empty
            // string when null. A missing groundLockOrderstate and a null pileProtocol also become
            // empty strings.
            if (item.chargeType != null) {
                iStatusListen?.refuseClick(
                    item.state.code,
                    item.chargeOrderNo,
                    item.gunCode, // 插枪码
                    item.pileProtocol ?: "",
                    item.chargeType.code,
                    if (item.groundLockOrderstate != null) item.groundLockOrderstate.code else "", // 占位订单
                    item.isUnusual
                )
            }else{
                iStatusListen?.refuseClick(
                    item.state.code,
                    item.chargeOrderNo,
                    item.gunCode, // 插枪码
                    item.pileProtocol ?: "",
                    "",
                    if (item.groundLockOrderstate != null) item.groundLockOrderstate.code else "", // 占位订单
                    item.isUnusual
                )
            }

        }

        val tvSettle = holder.getView<TextView>(R.id.tv_settle)
        // The settle button is only visible in states 7 and 8, but the handler is attached on
        // every bind. It converts the state code with toInt, so a non-numeric code throws.
        setClick(tvSettle) {
            iStatusListen?.orderSett(item.chargeOrderNo, item.state.code.toInt())
        }
        val parkingFeeToPayfor = holder.getView<TextView>(R.id.tv_to_pay_for)
        // The pay button is only visible on the occupation branch, which is entered only when
        // chargeType is non-null.
        setClick(parkingFeeToPayfor) {
            iStatusListen?.parkingFeeSettlement(item.chargeType.code, item.chargeOrderNo); // 占位费支付
        }
    }

    /**
     * The host implements these callbacks. convert calls them with values taken straight from the
     * bound item.
     */
    interface IStatusListen {
        /**
         * Receives the order number and the numeric state code from the settle button. Going by
         * the button text, 7 is settle and 8 is refund.
         */
        fun orderSett(orderNo: String, stateCode: Int)
        /**
         * Receives the charge type code and the order number from the pay button on occupation
         * rows.
         */
        fun parkingFeeSettlement(chargeTypeCode: String, orderNo: String)
        /**
         * Receives the arguments built in the item click handler in this order: state code, order
         * number, gunCode, pileProtocol, chargeType code, occupation state and isUnusual. The item
         * click handler passes empty strings where the item's pileProtocol, chargeType or
         * groundLockOrderstate is null.
         */
        fun refuseClick(stateCode: String, orderNo: String, gunCode: String, pileProtocol: String, chargeType: String, groundLockOrderstate: String, isUnusual: String)
    }



}
