/*
 * Shows the occupancy (pile take-up) fee settlement for one charge order, identified by the
 * chargeOrderNo extra. initView requests the details through the view model and observes the
 * reply, and showSettlementDetails fills in the timeout section and the fee fields. With one
 * timeout record, block ll_center shows its start time, end time, duration and the order number.
 * With several records, only groundLock records are counted into list and the summary block
 * ll_center2 is shown instead; tapping it opens TimeoutListActivity for the same order. Other
 * buttons copy the shown order number to the clipboard, or post a GoHome event and close.
 */
package com.lanrivia.chargingpile.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean
import unnamed.MainVM
import com.google.android.material.card.MaterialCardView
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.ResultCode
import unnamed.formatMoneyFree
import unnamed.onClick
import unnamed.showToast

class ParkingFeeSettlementDetailsActivity : ArchActivity<MainVM>() {

    override fun setContentLayout(): Int = R.layout.activity_parking_fee_settlement_details

    /**
     * 复制内容到剪切板
     */
    private fun copyContentToClipboard(content: String?, context: Context) {
        //获取剪贴板管理器：
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val clipData = ClipData.newPlainText("Label", content)
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clipData)
    }

    /**
     * Does nothing unless code matches ResultCode.SUCCESS and data is present. The timeout section
     * follows the record count: null or zero records hide ll_center, one record fills it from
     * element 0, and more than one switches to ll_center2.
     */
    private fun ChargingRequestBean.showSettlementDetails() {
        if (this.code == ResultCode.SUCCESS.code && this.data != null) {
            if(this.data.tgroundLockOverTimeOrders != null){
                if(this.data.tgroundLockOverTimeOrders.size == 1){
                    findViewById<LinearLayout>(R.id.ll_center).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_gmtCreate).text = "超时开始时间：" + this.data.tgroundLockOverTimeOrders[0].startTime
                    findViewById<TextView>(R.id.tv_endTime).text = "超时结束时间：" + this.data.tgroundLockOverTimeOrders[0].endTime
                    findViewById<TextView>(R.id.tv_occupyTime).text = this.data.tgroundLockOverTimeOrders[0].occupyTime.toString() + "分钟"
                    findViewById<TextView>(R.id.tv_orderNo).text = this.data.orderNo
                }else if(this.data.tgroundLockOverTimeOrders.size > 1){
                    // Only records with orderType groundLock are counted, so the count shown can
                    // be lower than the number of records. For example, three records of which two
                    // are groundLock display a count of 2.
                    for(item in this.data.tgroundLockOverTimeOrders){
                        if(item.orderType == "groundLock"){
                            list.add(item)
                        }
                    }
                    findViewById<LinearLayout>(R.id.ll_center2).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_number_of_timeout).text = "超时次数：" + list.size
                    // The multi-record summary shows the order's total takeUpPileTime rather than
                    // any single record's occupyTime.
                    findViewById<TextView>(R.id.tv_occupyTime2).text = this.data.takeUpPileTime.toString() + "分钟"
                }else{
                    findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
                }
            }else{
                findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
            }
            // Money values are formatted by formatMoneyFree, and the amount fields get the
            // fullwidth yen sign U+FFE5 as a prefix. Note that tv_beforeAmount is filled from
            // refundFee.
            findViewById<TextView>(R.id.tv_occupyPrice).text = this.data.occupyPrice.formatMoneyFree() + "元/分钟"
            findViewById<TextView>(R.id.tv_takePileAmount).text = "\uffe5" + this.data.takePileAmount.formatMoneyFree()
            findViewById<TextView>(R.id.tv_unsettledTakeUpPileAmount).text = "\uffe5" + this.data.unsettledTakeUpPileAmount.formatMoneyFree()
            findViewById<TextView>(R.id.tv_beforeAmount).text = "\uffe5" + this.data.refundFee.formatMoneyFree()
            findViewById<TextView>(R.id.tv_takeUpPileTime).text = this.data.takeUpPileTime.toString() + "分钟"
        }
    }
    private var orderNo: String = ""
    /**
     * Filled only in the multi-record branch of showSettlementDetails; its size is the timeout
     * count shown on screen.
     */
    private var list: MutableList<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean> = ArrayList()
    override fun initView() {
        initStatusBar()
        initTitleBar()
        val title = getString(R.string.parking_fee_settlement_details_title)
        setTitleText(title)
        val extras = intent?.extras
        orderNo = extras?.getString("chargeOrderNo").toString()
        // The request is sent before the observer is registered. A LiveData hands its latest value
        // to a new observer once the owner is active, so the reply still reaches
        // showSettlementDetails.
        mViewModel.chargingRequest(orderNo)
        mViewModel.chargingRequestData().observe(
            this
        ) { bean -> bean.showSettlementDetails() }

        findViewById<MaterialCardView>(R.id.go_home).onClick {
            // Posts a BleMessages.GoHome event before this screen finishes; subscribers to that
            // event decide what happens next.
            EventBus.post(BleMessages.GoHome())
            this.finish()
        }
        findViewById<TextView>(R.id.tv_copy).onClick {
            // Copies whatever tv_orderNo currently shows. showSettlementDetails sets that text
            // only in the single-record case.
            copyContentToClipboard(findViewById<TextView>(R.id.tv_orderNo).text.toString(), this)
            val msg = getString(R.string.replicated)
            showToast(this, msg)
        }
        findViewById<LinearLayout>(R.id.ll_center2).onClick {
            val bundle = Bundle()
            bundle.putString("chargeOrderNo", orderNo)
            // Passes on the same chargeOrderNo this screen received from its own extras.
            launchActivity(TimeoutListActivity::class.java,bundle)

        }

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }
}
