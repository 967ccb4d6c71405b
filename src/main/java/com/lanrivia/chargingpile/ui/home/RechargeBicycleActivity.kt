/*
 * Shows a live charging session for one order and polls its state until charging ends. The order
 * number and gun code come from the launching intent. State is requested once at start and then on
 * an Rx interval while the screen is resumed. Each successful result either opens the order detail
 * screen for a finished order or refreshes the readings and the elapsed-time chronometer. The stop
 * button asks for confirmation before sending the end-charge request, and a successful reply also
 * leads to order detail.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.bean.modle.OrderStateBean
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.ui.mine.OrderDetailV2Activity
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.Disposable
import unnamed.MainVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.TimeFormatter
import unnamed.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.clicks
import io.reactivex.Observable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class RechargeBicycleActivity : ArchActivity<MainVM>(), Chronometer.OnChronometerTickListener {
    private var tipCancelDialog: TipCancelDialog? = null

    private var mChronometer: Chronometer? = null
    private var chargeOrderNo: String = "";
    private var gunCode: String = "";

    /**
     * Elapsed charging seconds shown by the chronometer. Each state result sets it from the start
     * time, and the tick listener then adds one per tick.
     */
    var current: Int = 0
    // Set by the first polling tick; afterwards order-state updates no longer restart the chronometer
    var isBool = false
    /**
     * Current polling subscription. It is disposed in onPause and onDestroy and replaced in
     * onResume.
     */
    var mDisposable: Disposable? = null

    /**
     * Parses chargingBegTime in the device's default time zone. A string in another layout makes
     * parse throw ParseException.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun setContentLayout(): Int = R.layout.activity_recharge_bicycle
    override fun initView() {
        immersive()
        statusDark()
        initListen()
        // A missing extra becomes the text "null", because toString is called on a nullable
        // String.
        gunCode = intent?.extras?.getString("gunCode").toString()
        chargeOrderNo = intent?.extras?.getString("chargeOrderNo").toString()
        mChronometer = findViewById(R.id.chronometer)
        // Asks for state at once, so the screen fills before the first polling tick 2 seconds
        // later.
        getState()
        initLiveSocket()
        viewModel.orderStateResult().observe(this, ::handleOrderState)
        viewModel.endChargeResult().observe(this) { bean ->
            dismissLoading()
            // Only a success code navigates away. Otherwise the loading indicator is dismissed and
            // the user stays on this screen.
            if (bean.code == ResultCode.SUCCESS.code) {
                val bundle = Bundle()
                bundle.putString("orderNo", chargeOrderNo)
                bundle.putString("source", "RechargeV1Activity")
                openActivityWithExtras(OrderDetailV2Activity::class.java, bundle)
                finish()
            }
        }
    }

    // ── Click Listeners ──────────────────────────────────────────────────────

    private fun initListen() {
        v<ImageView>(R.id.iv_back).clicks { finish() }
        v<TextView>(R.id.tv_service).clicks { openActivity(CSCenterActivity::class.java) }
        v<MaterialCardView>(R.id.endcharge_request).clicks { showTipCancelDialog() }
    }

    private fun showTipCancelDialog() {
        // Built once on first use and reused, so repeated taps show the same dialog instead of
        // creating new ones.
        if (tipCancelDialog == null) {
            tipCancelDialog = TipCancelDialog(this).apply {
                setTipInfo("提示", "是否确认停止充电")
                iListen = object : TipCancelDialog.IListen {
                    override fun confirm() {
                        endchargeRequest()
                    }
                }
            }
        }
        tipCancelDialog?.showDialog()
    }

    private fun endchargeRequest() {
        showLoading()
        val endchargReq = EndchargeRequestReq(chargeOrderNo, gunCode, UserSession.getInstance().getUserId(), "app")
        viewModel.endCharge(endchargReq)
    }

    // ── Polling ──────────────────────────────────────────────────────────────

    private fun initLiveSocket() {
        // Drops any earlier subscription so that resuming never runs two pollers at the same time.
        mDisposable?.dispose()
        // The first tick comes 2 seconds after subscribing and then every 10 seconds. Each tick
        // sets isBool, so results that arrive after it no longer restart the chronometer.
        mDisposable = Observable
            .interval(2, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isBool = true
                getState()
            }
    }

    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        initLiveSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    // ── Order State API ─────────────────────────────────────────────────────

    private fun getState() {
        viewModel.requestOrderState(OrderStateReq(chargeOrderNo))
    }

    // ── Chronometer ─────────────────────────────────────────────────────────

    private fun initChronometer() {
        // The displayed text comes from current, not from base. The tick listener set here is
        // replaced in initData.
        mChronometer!!.apply {
            base = 0L
            onChronometerTickListener = this@RechargeBicycleActivity
            format = "%s"
            text = TimeFormatter.formatDuration(current)
        }
    }

    /**
     * Starts the chronometer only while isBool is false, which means for results handled before
     * the first polling tick.
     */
    private fun initData() {
        if (!isBool) {
            initChronometer()
            // Each tick adds one second to current and redraws it, so a later result that resets
            // current is reflected on the next tick.
            mChronometer!!.setOnChronometerTickListener { chrono ->
                current++
                chrono.text = TimeFormatter.formatDuration(current)
            }
            mChronometer!!.start()
        }
    }

    override fun onChronometerTick(chronometer: Chronometer?) {
    }

    /**
     * Returns whole seconds between now and the start time. For example, a start 90 seconds ago
     * gives 90.
     */
    private fun initTime(totalTime: String): Long =
        (Date().time - dateFormat.parse(totalTime).time)/1000

    // ── Order State Handler ─────────────────────────────────────────────────

    private fun handleOrderState(bean: OrderStateBean) {
        if (bean.code == ResultCode.SUCCESS.code) {
            val status = bean.status
            // Status codes 6 to 9 are all treated as a finished order and send the user to order
            // detail.
            if (status != null && (status.code == "6" || status.code == "7" || status.code == "8" || status.code == "9")) {
                val bundle = Bundle()
                bundle.putString("orderNo", chargeOrderNo)
                bundle.putString("source", "RechargeV1Activity")
                openActivityWithExtras(OrderDetailV2Activity::class.java, bundle)
                finish()
            } else {
                if (bean.isDdcPower) {
                    v<LinearLayout>(R.id.ll_electricity).visibility = View.VISIBLE
                } else {
                    v<LinearLayout>(R.id.ll_electricity).visibility = View.GONE
                    // The parent check makes the move happen once. Calling addView on a view that
                    // still has a parent would throw IllegalStateException on later polls.
                    if (v<LinearLayout>(R.id.ll_power).parent == v<LinearLayout>(R.id.ll_parameter)) {
                        v<LinearLayout>(R.id.ll_parameter).removeView(v<LinearLayout>(R.id.ll_power))
                        v<LinearLayout>(R.id.ll_wallet).addView(v<LinearLayout>(R.id.ll_power))
                    }
                }
                v<TextView>(R.id.tv_electricity).text = bean.totalPower
                v<TextView>(R.id.tv_totalAmount).text = bean.totalAmount
                v<TextView>(R.id.tv_voltage).text = bean.voltage
                bean.current?.toDouble()?.div(100)?.let {
                    v<TextView>(R.id.tv_current).text = MoneyFormatter.format(it.toString())
                }
                bean.power.toDouble().div(100).let {
                    v<TextView>(R.id.tv_power).text = MoneyFormatter.format(it.toString())
                }
                // Every result recomputes current from the server start time. This keeps the
                // running count in step, and a missing start time resets it to 0.
                if (bean.chargingBegTime != null && !TextUtils.isEmpty(bean.chargingBegTime)) {
                    current = initTime(bean.chargingBegTime).toInt()
                    initData()
                }
                else{
                    current=0
                    initData()
                }
                // Gun type 2 hides the progress and remaining-time rows. Types 1 and 5 show them,
                // and any other type leaves their visibility unchanged.
                if (bean.gunType != null) {
                    if (bean.gunType == "2") {
                        v<LinearLayout>(R.id.rl_pb).visibility = View.GONE
                        v<RelativeLayout>(R.id.rl_schedule).visibility = View.GONE
                    } else if (bean.gunType == "1" || bean.gunType == "5") {
                        // The soc value is truncated to an integer for the progress bar. For
                        // example, "45.7" gives 45, while the label keeps the raw text.
                        v<LinearLayout>(R.id.rl_pb).visibility = View.VISIBLE
                        v<RelativeLayout>(R.id.rl_schedule).visibility = View.VISIBLE
                        v<TextView>(R.id.tv_plan).text = "${bean.soc}%"
                        (v<ProgressBar>(R.id.progressBar)).progress = bean.soc.toDouble().toInt()
                        (v<TextView>(R.id.tv_schedule)).text = bean.restTime
                    }
                }
            }
        }
    }

    // ── View Cache ──────────────────────────────────────────────────────────

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Caches findViewById results by id. A null lookup is not cached and is tried again on the
     * next call. Asking for the wrong type causes a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> v(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

}
