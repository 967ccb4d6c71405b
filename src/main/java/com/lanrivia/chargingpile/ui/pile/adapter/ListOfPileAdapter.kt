/*
 * Binds each charging-pile row of a BaseQuickAdapter list from a ListMyPileBean.DataBean and turns
 * taps on the row and its buttons into screen launches or host callbacks. convert first branches
 * on connectionState ("0" or "1"), then on isBleType and the state code, to pick the pile image,
 * the badge colour and text, three field titles and three values. Most values come from the bean,
 * but BLE rows in state "2" under connectionState "0" read the adapter-wide power,
 * chargeElectricity and chargeTimeLength set through setData. Fault text and reconnect requests
 * reach the host through IIndexListen, which must be assigned before any row button is tapped.
 * Neither setter refreshes the views, so new values show only when rows are bound again.
 */
package com.lanrivia.chargingpile.ui.pile.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.ui.pile.BluetoothConnectActivity
import com.lanrivia.chargingpile.ui.pile.PileChargeActivity
import com.lanrivia.chargingpile.ui.pile.PileRechargeActivity
import com.lanrivia.chargingpile.ui.pile.PileSettingActivity
import unnamed.DateUtils
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast

/**
 * 桩列表
 */
class ListOfPileAdapter(data: MutableList<ListMyPileBean.DataBean>) : BaseQuickAdapter<ListMyPileBean.DataBean, BaseViewHolder>(R.layout.list_of_pile_item, data) {

    /**
     * Host callback for row actions the adapter does not handle itself: the tv_faultMsg and
     * tv_anew click handlers call it.
     */
    interface IIndexListen {
        /**
         * Called from the tv_anew button only when the row's isOneBool is true, with the row's
         * pileCode (which must be non-null there).
         */
        fun reconnection(pileCode: String)
        /**
         * Receives either the stored BLE fault message or a numbered list built from the row's
         * alarmRecords; the string can be empty when a row has no alarm records.
         */
        fun faultMsg(faultMsg: String)
    }

    /**
     * Must be set before the user taps tv_faultMsg or tv_anew. Both handlers dereference it with
     * !!, and they run after convert has returned, so the try/catch in convert does not cover a
     * null here.
     */
    var iIndexListen: IIndexListen? = null
    /**
     * These three are shared by every row, not stored per pile, so all BLE charging rows under
     * connectionState "0" show the same live values. An empty string makes the row show a zero
     * placeholder instead.
     */
    var power: String = ""   //功率
    var chargeElectricity: String = "" ///电量
    var chargeTimeLength: String = "" ///时长
    /**
     * Read by the tv_faultMsg handler at click time, not captured at bind time. convert overwrites
     * it from AppPreferences whenever it binds a BLE state "6" row, so a value passed to
     * setfaultMsg can be replaced on the next bind.
     */
    var faultMsg: String = ""             //故障信息

    /**
     * Only stores the values; the host has to trigger a rebind for rows to show them.
     * chargeElectricity is later divided by 1000 and chargeTimeLength must parse as an Int, or
     * that row's bind stops at the catch.
     */
    fun setData(power: String, chargeElectricity: String, chargeTimeLength: String) {
        this.power = power
        this.chargeElectricity = chargeElectricity
        this.chargeTimeLength = chargeTimeLength
    }

    /**
     * Same as setData: no refresh is triggered, and a later bind of a BLE fault row replaces this
     * value with the one from AppPreferences.
     */
    fun setfaultMsg(faultMsg: String) {
        this.faultMsg = faultMsg
    }

    /**
     * Views are recycled, so every view a branch leaves untouched keeps whatever an earlier row
     * set. The branch chosen for this bean decides which views get reset.
     */
    override fun convert(holder: BaseViewHolder, bean: ListMyPileBean.DataBean) {
        try {
            // Only "Y" shows and only "N" hides the settings icon. Any other master code leaves
            // the icon as the recycled view had it.
            if (bean.master.code == "Y") {
                holder.setVisible(R.id.iv_the_fault_settings, true)
            } else if (bean.master.code == "N") {
                holder.setVisible(R.id.iv_the_fault_settings, false)
            }
            // A connectionState other than "0" or "1" skips both state blocks, so only the pile
            // name and the click handlers get bound for that row.
            if (bean.connectionState == "0") {
                // Set visible first so that the BLE branch below can hide it again. For a non-BLE
                // row it stays visible.
                holder.getView<TextView>(R.id.tv_pile_rl).visibility = View.VISIBLE
                // For a BLE row tv_add_pile is shown and the connect controls are hidden. A
                // non-BLE row gets the reverse, with tv_anew offered as its connect button.
                if (bean.isBleType) {
                    holder.getView<TextView>(R.id.tv_pile_rl).visibility = View.GONE
                    holder.setVisible(R.id.tv_add_pile, true)
                    holder.setVisible(R.id.tv_connect, false)
                    holder.getView<TextView>(R.id.tv_anew).visibility = View.GONE
                } else {
                    holder.setVisible(R.id.tv_add_pile, false)
                    holder.setVisible(R.id.tv_connect, true)
                    holder.getView<TextView>(R.id.tv_anew).visibility = View.VISIBLE
                }
                // The same isOneBool flag decides the tv_anew tap action, so the label always
                // matches the action: 重新连接 goes to the host's reconnection callback and 蓝牙连接 opens
                // BluetoothConnectActivity.
                if (bean.isOneBool) {
                    holder.setText(R.id.tv_anew, "重新连接")
                } else {
                    holder.setText(R.id.tv_anew, "蓝牙连接")
                }
                // State "2" is checked before isBleType, so both BLE and non-BLE rows in this
                // state get the 充电中 badge. The titles switch from cumulative totals to live power,
                // energy and duration.
                if (bean.state == "2") {
                    holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_2)
                    holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_blue_bg3)
                    holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_368BFF))
                    holder.setText(R.id.tv_the_social_state, "充电中")
                    holder.setText(R.id.tv_totalElectricity_title, "实时功率")
                    holder.setText(R.id.tv_totalTime_title, "实时充电电量")
                    holder.setText(R.id.tv_orderNum_title, "充电时长")
                    // A BLE row takes its live figures from the adapter-wide fields filled by
                    // setData, not from the bean.
                    if (bean.isBleType) {
                        // TextUtils.isEmpty treats both null and "" as empty, so a fresh adapter
                        // shows 0kW until setData supplies a value.
                        if (TextUtils.isEmpty(power)) {
                            holder.setText(R.id.tv_totalElectricity, "0kW")
                        } else {
                            holder.setText(R.id.tv_totalElectricity, power + "kW")
                        }
                        if (TextUtils.isEmpty(chargeTimeLength)) {
                            holder.setText(R.id.tv_orderNum, "0时0分0秒")
                        } else {
                            // DateUtils.formatDuration takes an Int. A non-integer string such as "12.5"
                            // throws NumberFormatException, which the outer catch absorbs, leaving
                            // the rest of the row unbound.
                            holder.setText(R.id.tv_orderNum, DateUtils.formatDuration(chargeTimeLength.toInt()))
                        }
                        if (TextUtils.isEmpty(chargeElectricity)) {
                            holder.setText(R.id.tv_totalTime, "0kWh")
                        } else {
                            // The adapter-wide value is divided by 1000 before display. For
                            // example, "12500" becomes 12500.0 / 1000 = 12.5, shown as "12.5kWh".
                            val double = chargeElectricity.toDouble()
                            holder.setText(R.id.tv_totalTime, "${double / 1000}kWh")
                        }
                    } else {
                        // A non-BLE charging row under connectionState "0" reads the live values
                        // carried in the bean itself.
                        if (bean.power == null) {
                            holder.setText(R.id.tv_totalElectricity, "0kW")
                        } else {
                            val format = bean.power
                            // Parsing through Double normalises the text. For example, "7" is
                            // shown as "7.0kW", and non-numeric text throws into the outer catch.
                            holder.setText(R.id.tv_totalElectricity, "${format!!.toDouble()}kW")
                        }
                        // The null check comes first, and TextUtils.isEmpty also accepts null, so
                        // both null and "" fall back to the 0时0分0秒 placeholder.
                        if (bean.chargeTimeLength == null || TextUtils.isEmpty(bean.chargeTimeLength)) {
                            holder.setText(R.id.tv_orderNum, "0时0分0秒")
                        } else {
                            holder.setText(R.id.tv_orderNum, DateUtils.formatDuration(bean.chargeTimeLength!!.toInt()))
                        }
                        if (bean.chargeElectricity == null || TextUtils.isEmpty(bean.chargeElectricity)) {
                            holder.setText(R.id.tv_totalTime, "0kWh")
                        } else {
                            // Unlike the cumulative totalElectricity, the bean's chargeElectricity
                            // is appended as it is, with no division. For example, "12.5" becomes
                            // "12.5kWh".
                            holder.setText(R.id.tv_totalTime, bean.chargeElectricity + "kWh")
                        }
                    }
                } else {
                    // Non-charging states split again: BLE rows get a badge for each state code,
                    // and every non-BLE row gets the offline look whatever its state.
                    if (bean.isBleType) {
                        //蓝牙连接
                        if (bean.state == "7") {
                            // State "7" gets the 已插枪 badge with cumulative totals, and the fault
                            // details panel is hidden so that a recycled fault row does not leak
                            // its panel.
                            holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.GONE
                            holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_1)
                            holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_orange_bg)
                            holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_F6B34E))
                            holder.setText(R.id.tv_the_social_state, "已插枪")
                            holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                            holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                            holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                            // Cumulative totals use the bean's totalElectricity, totalTime and
                            // orderNum. The same three-field pattern repeats in every non-charging
                            // branch below.
                            if (bean.totalElectricity == null) {
                                holder.setText(R.id.tv_totalElectricity, "0kWh")
                            } else {
                                val double = bean.totalElectricity
                                // totalElectricity is divided by 1000. For example, "3000" becomes
                                // 3000.0 / 1000 = 3.0, shown as "3.0kWh".
                                holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                            }
                            if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                                holder.setText(R.id.tv_totalTime, "0时0分0秒")
                            } else {
                                // totalTime must parse as an Int. For example, "12.5" or "abc"
                                // throws NumberFormatException, and the rest of the row stays
                                // unbound.
                                holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                            }
                            if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                                holder.setText(R.id.tv_orderNum, "0次")
                            } else {
                                // orderNum is shown as text with the 次 suffix, so "15" becomes
                                // "15次". Only null or "" falls back to "0次".
                                holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                            }
                        } else if (bean.state == "2") {
                            holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_2)
                            holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_blue_bg3)
                            holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_368BFF))
                            holder.setText(R.id.tv_the_social_state, "充电中")
                            holder.setText(R.id.tv_totalElectricity_title, "实时功率")
                            holder.setText(R.id.tv_totalTime_title, "实时充电电量")
                            holder.setText(R.id.tv_orderNum_title, "充电时长")
                            // A BLE row under connectionState "0" only reaches this state "2"
                            // branch from within the non-charging path, so it is reached only when
                            // the outer state check failed.
                            if (bean.power == null) {
                                holder.setText(R.id.tv_totalElectricity, "0kWh")
                            } else {
                                val format = bean.power
                                holder.setText(R.id.tv_totalElectricity, "${format!!.toDouble()}kWh")
                            }
                            if (bean.chargeTimeLength == null || TextUtils.isEmpty(bean.chargeTimeLength)) {
                                holder.setText(R.id.tv_orderNum, "0时0分0秒")
                            } else {
                                holder.setText(R.id.tv_orderNum, DateUtils.formatDuration(bean.chargeTimeLength!!.toInt()))
                            }
                            if (bean.chargeElectricity == null || TextUtils.isEmpty(bean.chargeElectricity)) {
                                holder.setText(R.id.tv_totalTime, "0kWh")
                            } else {
                                holder.setText(R.id.tv_totalTime, bean.chargeElectricity + "kWh")
                            }
                        } else if (bean.state == "6") {
                            // Writes the adapter-wide faultMsg, not a per-row value. Only the fault
                            // click of a BLE row in this state passes this stored message; other
                            // rows use their own alarm records.
                            faultMsg = AppPreferences.getInstance().faultMsg
                            // The fault details panel is made visible here and in the
                            // connectionState "1" fault branch. Every other branch that sets it
                            // hides it.
                            holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.VISIBLE
                            holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_4)
                            holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_red_bg)
                            holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_D83B3B))
                            holder.setText(R.id.tv_the_social_state, "故障")
                            holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                            holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                            holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                            if (bean.totalElectricity == null) {
                                holder.setText(R.id.tv_totalElectricity, "0kWh")
                            } else {
                                val double = bean.totalElectricity
                                holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                            }
                            if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                                holder.setText(R.id.tv_totalTime, "0时0分0秒")
                            } else {
                                holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                            }
                            if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                                holder.setText(R.id.tv_orderNum, "0次")
                            } else {
                                holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                            }
                        } else {
                            // Any BLE state code other than "7", "2" or "6" lands here and gets
                            // the green 空闲 badge with cumulative totals.
                            holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.GONE
                            holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_5)
                            holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_green_bg)
                            holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_73D872))
                            holder.setText(R.id.tv_the_social_state, "空闲")
                            holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                            holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                            holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                            if (bean.totalElectricity == null) {
                                holder.setText(R.id.tv_totalElectricity, "0kWh")
                            } else {
                                val double = bean.totalElectricity
                                holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                            }
                            if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                                holder.setText(R.id.tv_totalTime, "0时0分0秒")
                            } else {
                                holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                            }
                            if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                                holder.setText(R.id.tv_orderNum, "0次")
                            } else {
                                holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                            }
                        }
                    } else {
                        //离线
                        holder.getView<TextView>(R.id.tv_pile_rl).visibility = View.VISIBLE
                        // A non-BLE row under connectionState "0" whose state is not "2" is drawn
                        // as offline, with the grey 桩离线 badge.
                        holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_0)
                        holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_gray_bg)
                        holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_BFBFBF))
                        holder.setText(R.id.tv_the_social_state, "桩离线")
                        holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                        holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                        holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                        if (bean.totalElectricity == null) {
                            holder.setText(R.id.tv_totalElectricity, "0kWh")
                        } else {
                            val double = bean.totalElectricity
                            holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                        }
                        if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                            holder.setText(R.id.tv_totalTime, "0时0分0秒")
                        } else {
                            holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                        }
                        if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                            holder.setText(R.id.tv_orderNum, "0次")
                        } else {
                            holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                        }
                    }
                }
            } else if (bean.connectionState == "1") {
                // When connectionState is "1", all connect-related controls are hidden. The rest
                // is chosen by state alone, without looking at isBleType.
                holder.getView<TextView>(R.id.tv_anew).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_pile_rl).visibility = View.GONE
                holder.setVisible(R.id.tv_add_pile, false)
                holder.setVisible(R.id.tv_connect, false)
                // The state branches here mirror the BLE ones above, except that a state "2" row
                // shows its power with the kW unit.
                if (bean.state == "7") {
                    holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.GONE
                    holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_1)
                    holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_orange_bg)
                    holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_F6B34E))
                    holder.setText(R.id.tv_the_social_state, "已插枪")
                    holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                    holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                    holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                    if (bean.totalElectricity == null) {
                        holder.setText(R.id.tv_totalElectricity, "0kWh")
                    } else {
                        val double = bean.totalElectricity
                        holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                    }
                    if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                        holder.setText(R.id.tv_totalTime, "0时0分0秒")
                    } else {
                        holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                    }
                    if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                        holder.setText(R.id.tv_orderNum, "0次")
                    } else {
                        holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                    }
                } else if (bean.state == "2") {
                    holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_2)
                    holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_blue_bg3)
                    holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_368BFF))
                    holder.setText(R.id.tv_the_social_state, "充电中")
                    holder.setText(R.id.tv_totalElectricity_title, "实时功率")
                    holder.setText(R.id.tv_totalTime_title, "实时充电电量")
                    holder.setText(R.id.tv_orderNum_title, "充电时长")
                    if (bean.power == null) {
                        holder.setText(R.id.tv_totalElectricity, "0kW")
                    } else {
                        val format = bean.power
                        holder.setText(R.id.tv_totalElectricity, "${format!!.toDouble()}kW")
                    }
                    if (bean.chargeTimeLength == null || TextUtils.isEmpty(bean.chargeTimeLength)) {
                        holder.setText(R.id.tv_orderNum, "0时0分0秒")
                    } else {
                        holder.setText(R.id.tv_orderNum, DateUtils.formatDuration(bean.chargeTimeLength!!.toInt()))
                    }
                    if (bean.chargeElectricity == null || TextUtils.isEmpty(bean.chargeElectricity)) {
                        holder.setText(R.id.tv_totalTime, "0kWh")
                    } else {
                        holder.setText(R.id.tv_totalTime, bean.chargeElectricity + "kWh")
                    }
                } else if (bean.state == "6") {
                    // This fault branch does not touch the adapter-wide faultMsg. The tv_faultMsg
                    // handler therefore shows this row's alarm records instead.
                    holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_4)
                    holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_red_bg)
                    holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_D83B3B))
                    holder.setText(R.id.tv_the_social_state, "故障")
                    holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                    holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                    holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                    if (bean.totalElectricity == null) {
                        holder.setText(R.id.tv_totalElectricity, "0kWh")
                    } else {
                        val double = bean.totalElectricity
                        holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                    }
                    if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                        holder.setText(R.id.tv_totalTime, "0时0分0秒")
                    } else {
                        holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                    }
                    if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                        holder.setText(R.id.tv_orderNum, "0次")
                    } else {
                        holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                    }
                } else {
                    // Every state other than "7", "2" or "6" under connectionState "1" falls
                    // through to the idle look.
                    holder.getView<RelativeLayout>(R.id.rl_the_fault_details).visibility = View.GONE
                    holder.setBackgroundResource(R.id.iv_charging_pile, R.mipmap.charging_pile_5)
                    holder.setBackgroundResource(R.id.tv_the_social_state, R.drawable.gun_list_green_bg)
                    holder.setTextColor(R.id.tv_the_social_state, ContextCompat.getColor(context, R.color.color_73D872))
                    holder.setText(R.id.tv_the_social_state, "空闲")
                    holder.setText(R.id.tv_totalElectricity_title, "累计充电电量")
                    holder.setText(R.id.tv_totalTime_title, "累计充电时长")
                    holder.setText(R.id.tv_orderNum_title, "累计充电次数")
                    if (bean.totalElectricity == null) {
                        holder.setText(R.id.tv_totalElectricity, "0kWh")
                    } else {
                        val double = bean.totalElectricity
                        holder.setText(R.id.tv_totalElectricity, "${double!!.toDouble() / 1000}kWh")
                    }
                    if (bean.totalTime == null || TextUtils.isEmpty(bean.totalTime)) {
                        holder.setText(R.id.tv_totalTime, "0时0分0秒")
                    } else {
                        holder.setText(R.id.tv_totalTime, DateUtils.formatDuration(bean.totalTime!!.toInt()))
                    }
                    if (bean.orderNum == null || TextUtils.isEmpty(bean.orderNum)) {
                        holder.setText(R.id.tv_orderNum, "0次")
                    } else {
                        holder.setText(R.id.tv_orderNum, bean.orderNum + "次")
                    }
                }
            }
            // Set after the state branches, so a parse failure above leaves the name of the
            // previously bound row in place.
            holder.setText(R.id.tv_pile, bean.name)
            // A handler is registered on every bind and replaces the one from the row's previous
            // bean. The lambda reads the bean captured here, not the current list item.
            holder.itemView.onDebouncedClick {
                // Taps on the row are routed as follows. With connectionState "0", a BLE row opens
                // the charge or recharge screen with staType "bluetooth", and a non-BLE row opens
                // BluetoothConnectActivity. With connectionState "1", state "7" or "2" opens a
                // screen with staType "recharge", and any other state shows a toast. Any other
                // connectionState makes the tap do nothing.
                if (bean.connectionState == "0") {
                    if (bean.isBleType) {
                        // A BLE row that is charging resumes its order, so chargeOrderNo and the
                        // master code are passed along. Any other state starts a new charge with
                        // only pileCode.
                        if (bean.state == "2") {
                            val b = Bundle()
                            b.putString("pileCode", bean.pileCode)
                            b.putString("chargeOrderNo", bean.chargeOrderNo)
                            b.putString("master", bean.master.code)
                            b.putString("staType", "bluetooth")
                            val intent = Intent(context, PileRechargeActivity::class.java)
                            intent.putExtras(b)
                            context.startActivity(intent)
                        } else {
                            val b = Bundle()
                            b.putString("pileCode", bean.pileCode)
                            b.putString("staType", "bluetooth")
                            val intent = Intent(context, PileChargeActivity::class.java)
                            intent.putExtras(b)
                            context.startActivity(intent)
                        }
                    } else {
                        // BluetoothConnectActivity receives the row's state along with its
                        // identity. Unlike the other bundles, chargeOrderNo is replaced by "" when
                        // it is null.
                        val b = Bundle()
                        b.putString("pileName", bean.name)
                        b.putString("pileCode", bean.pileCode)
                        b.putString("chargeOrderNo", bean.chargeOrderNo?:"")
                        b.putString("state", bean.state)
                        b.putString("master", bean.master.code)
                        val intent = Intent(context, BluetoothConnectActivity::class.java)
                        intent.putExtras(b)
                        context.startActivity(intent)
                    }
                } else if (bean.connectionState == "1") {
                    // State "7" opens PileChargeActivity to start charging, and state "2" opens
                    // PileRechargeActivity on the running order.
                    if (bean.state == "7") {
                        val b = Bundle()
                        b.putString("pileCode", bean.pileCode)
                        b.putString("staType", "recharge")
                        val intent = Intent(context, PileChargeActivity::class.java)
                        intent.putExtras(b)
                        context.startActivity(intent)
                    } else if (bean.state == "2") {
                        val b = Bundle()
                        b.putString("pileCode", bean.pileCode)
                        b.putString("chargeOrderNo", bean.chargeOrderNo)
                        b.putString("staType", "recharge")
                        b.putString("master", bean.master.code)
                        val intent = Intent(context, PileRechargeActivity::class.java)
                        intent.putExtras(b)
                        context.startActivity(intent)
                    } else {
                        // Shown for every connectionState "1" state except "7" and "2", fault and
                        // idle rows included.
                        showToast(context, "充电枪与车辆没有正常连接，请尝试重新插拔充电枪")
                    }
                }
            }
            // The settings icon opens PileSettingActivity for this pile whether the icon is
            // visible or not, since visibility alone depends on master.code.
            holder.getView<View>(R.id.iv_the_fault_settings).onDebouncedClick {
                val b = Bundle()
                b.putString("pileName", bean.name)
                b.putString("pileCode", bean.pileCode)
                val intent = Intent(context, PileSettingActivity::class.java)
                intent.putExtras(b)
                context.startActivity(intent)
            }
            // The fault message text is built when the button is tapped, not when the row is
            // bound.
            holder.getView<View>(R.id.tv_faultMsg).onDebouncedClick {
                // Only a BLE row under connectionState "0" in state "6" uses the stored faultMsg.
                // Every other row starts from "" and so falls back to its alarm records.
                val rowFaultMsg = if (bean.connectionState == "0" && bean.isBleType && bean.state == "6") faultMsg else ""
                // Also taken when the BLE fault row's stored message is empty, so that row falls
                // back to its alarm records as well.
                if (TextUtils.isEmpty(rowFaultMsg)) {
                    val buffer = StringBuffer()
                    var i = 0
                    // The records are numbered from 1, with a newline after each one. For example,
                    // two alarms "A" and "B" give "1.A\n2.B\n". A null or empty list sends "".
                    if (bean.alarmRecords != null && bean.alarmRecords!!.size > 0) {
                        for (j in bean.alarmRecords!!) {
                            i++
                            buffer.append("" + i + "." + j.alarmInfo + "\n")
                        }
                    }
                    // Requires iIndexListen to be set. An exception here is thrown from the click
                    // handler, outside the catch in convert.
                    iIndexListen!!.faultMsg(buffer.toString())
                } else {
                    iIndexListen!!.faultMsg(rowFaultMsg)
                }
            }
            // The action matches the label chosen during binding: isOneBool asks the host to
            // reconnect, otherwise BluetoothConnectActivity opens.
            holder.getView<View>(R.id.tv_anew).onDebouncedClick {
                if (bean.isOneBool) {
                    // pileCode must be non-null here, and so must iIndexListen; either null throws
                    // in the click handler.
                    iIndexListen!!.reconnection(bean.pileCode!!)
                } else {
                    // This bundle carries the pile's name, code and master code, but not the state
                    // or order number that the row tap sends to the same activity.
                    val b = Bundle()
                    b.putString("pileName", bean.name)
                    b.putString("pileCode", bean.pileCode)
                    b.putString("master", bean.master.code)
                    val intent = Intent(context, BluetoothConnectActivity::class.java)
                    intent.putExtras(b)
                    context.startActivity(intent)
                }
            }
        }catch (e:Exception){
        }

    }
}
