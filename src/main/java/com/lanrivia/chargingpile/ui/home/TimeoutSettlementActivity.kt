/*
 * Runs the overtime-occupancy screen for one charge order, whose order number and gun code come
 * from the intent extras. Real-time replies fill in the fee, the rule texts and a per-second
 * counter, and a query timer repeats them. Either lock button opens a confirm dialog that sends
 * the lock-up request; a successful check reply starts a settlement poll, which either opens the
 * parking-fee screen or gives up after a failure at the fifth count. Both timers sit in one
 * disposable container that is dropped on pause and rebuilt on resume.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GroundLockUpData
import com.lanrivia.chargingpile.bean.modle.QueryRealTimeBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.widget.dialog.DepositPaymentSucceedDialog
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_timeout_settlement.*
import unnamed.MainVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.TimeFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import unnamed.onClick
import unnamed.showToast

class TimeoutSettlementActivity : ArchActivity<MainVM>(), Chronometer.OnChronometerTickListener {

    private var chronometer: Chronometer? = null
    /**
     * Seconds shown on the counter; seeded from the reply's limitTime and raised by one on each
     * chronometer tick.
     */
    private var elapsedSeconds = 0
    /**
     * Set true by every query tick and cleared only by a reply that carries limitTime; while true,
     * startChronometer does nothing and replies without limitTime keep the current count.
     */
    private var isTimedOut = false
    private var isStart = false
    lateinit var queryDisposable: Disposable
    lateinit var pollDisposable: Disposable
    private lateinit var dialog: DepositPaymentSucceedDialog
    private var orderNo = ""
    private var gunCode = ""

    /**
     * Holds both interval timers so that pause and destroy stop them together.
     */
    private var compositeDisposable = CompositeDisposable()
    var count = 1
    /**
     * Set by startPollTimer and cleared only after the final failing settle reply; onResume uses
     * it to restart polling.
     */
    private var isPolling = false
    /**
     * 打开押金到账的二次确认弹框
     */
    private fun showDepositPaymentSucceedDialog() {
        // The dialog is built once and reused, but its listener is set again before each show.
        if (!::dialog.isInitialized) {
            dialog = DepositPaymentSucceedDialog(
                this,
                "请确认上方无车"
            )
        }

        dialog.iIListen = object :
            DepositPaymentSucceedDialog.IListen {
            override fun confirm() {
                dialog.dismiss()
                // The loading state stays up until a failing check reply, a successful settle
                // reply or the final failing settle reply hides it.
                showLoading()
                mViewModel.groundLockUp(GroundLockUpData(orderNo, gunCode))
            }
        }
        dialog.showDialog()
    }

    private fun initChronometer() {
        // The text is set by hand from elapsedSeconds, so the chronometer's own base-derived text
        // is not what the user sees.
        chronometer!!.base = 0L
        chronometer!!.onChronometerTickListener = this
        chronometer!!.format = "%s"
        chronometer!!.text = TimeFormatter.formatDuration(elapsedSeconds)
    }

    private fun startChronometer() {
        if (!isTimedOut) {
            initChronometer()
            // Replaces the listener set in initChronometer, so onChronometerTick below is never
            // the one called; each tick adds one second, e.g. 125 becomes 126 and is formatted
            // again.
            chronometer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                chronometer ->
                elapsedSeconds++
                chronometer?.text = TimeFormatter.formatDuration(elapsedSeconds)
            }
            chronometer!!.start()

        }
    }

    override fun onChronometerTick(chronometer: Chronometer?) {

    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        val titile = resources.getString(R.string.timeout_settlement_title)
        initTxtTitle(titile)
        chronometer = findViewById(R.id.chronometer)
        // Kotlin's toString on a null String gives the text "null", so a missing extra is sent as
        // "null", not as an empty value.
        orderNo = intent?.extras?.getString("chargeOrderNo").toString()
        gunCode = intent?.extras?.getString("gunCode").toString()
        mViewModel.queryRealTime(orderNo)
        mViewModel.realTimeResult().observe(this, {
            handleRealTimeResult(it)
        })
        mViewModel.checkResult().observe(this, {
            handleCheckResult(it)
        })
        mViewModel.settleResult().observe(this, {
            handleSettleResult(it)
        })
        findViewById<MaterialCardView>(R.id.tv_start_charging).onClick {
            var map = Bundle()
            map.putString("gunCode", gunCode)
            // Closing this screen first means ChargeV2Activity, which receives the gun code,
            // replaces it rather than stacking on it.
            finish()
            startAct(ChargeV2Activity::class.java, map)
        }
        findViewById<LinearLayout>(R.id.tv_l_lock).onClick {
            isStart = false
            showDepositPaymentSucceedDialog()
        }
        findViewById<MaterialCardView>(R.id.mcv_start).onClick {
            isStart = true
            showDepositPaymentSucceedDialog()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_timeout_settlement


    private fun startQueryTimer() {
        // First query fires 3 seconds after resume, then every 15 seconds, with results delivered
        // on the main thread.
        queryDisposable = Observable.interval(3, 15,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread())
            .subscribe { onQueryTick(it) }
        compositeDisposable.add(queryDisposable)
    }

    private fun onQueryTick(aLong: Long) {
        isTimedOut = true
        mViewModel.queryRealTime(intent?.extras?.getString("chargeOrderNo").toString())
    }


    private fun startPollTimer() {
        isPolling = true
        // First settle query after 1 second, then every 5 seconds.
        pollDisposable = Observable.interval(1, 5,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPollTick(it) }
        compositeDisposable.add(pollDisposable)


    }

    /**
     * The counter is set back to 1 whenever the lock-up request succeeds. The fourth poll raises it to 5, and
     * only a failing reply at that point stops polling.
     */
    private fun onPollTick(aLong: Long) {
        count++
        mViewModel.querySettle(intent?.extras?.getString("chargeOrderNo").toString())
    }

    private fun handleRealTimeResult(results: QueryRealTimeBean) {
        if (ResultCode.SUCCESS.code == results.code) {
            if (results.data != null) {
                // Only the exact text "Y" shows the overtime fee and counter; any other value
                // shows the occupying state.
                if (results.data.getIsOverTime() == "Y") {
                    tv_topLimitPrice.text =
                        "${MoneyFormatter.formatAmount(results.data.getPayFee())}元"
                    tv_has_a_timeout.text = "已超时"
                    ll_topLimitPrice.visibility = View.VISIBLE
                    chronometer?.visibility = View.VISIBLE
                    // A limitTime resets the counter to that value, e.g. "125" shows 125 seconds;
                    // the text must parse as an Int or toInt throws.
                    if (results.data.getLimitTime() != null && !TextUtils.isEmpty(results.data.getLimitTime())) {
                        elapsedSeconds = results.data.getLimitTime().toInt()
                        isTimedOut = false
                        startChronometer()
                    } else {
                        // The first reply starts from zero; after a query tick the count is kept
                        // so the running counter is not reset.
                        if (!isTimedOut) elapsedSeconds = 0
                        startChronometer()
                    }
                } else {

                    tv_has_a_timeout.text = "占位中"
                    ll_topLimitPrice.visibility = View.GONE
                    chronometer?.visibility = View.GONE
                }
                tv_content_1.text =
                    "2、超时占位计费规则：${MoneyFormatter.formatPrice(results.data.rule.occupyPrice)}元/${results.data.rule.occupyTime}分钟"
                tv_content_3.text = "4、超时原因：开启充电前/充电结束后的免费时长(充电前${results.data.rule.startTimeFree}分钟，充电后${results.data.rule.endTimeFree}分钟)已用完"
            }

        }else if (results.code == 30000){
            showToast(this,results.msg)
            finish()
        }

    }

    private fun handleCheckResult(results: BaseResBean) {
        if (ResultCode.SUCCESS.code == results.code) {
            // Resets the counter before each polling round so the stop check at 5 counts from this
            // point.
            count = 1
            startPollTimer()

        } else {
            hideLoading()
            showToast(this, results.msg)
        }
    }

    private fun handleSettleResult(results: BaseResBean) {
        if (ResultCode.SUCCESS.code == results.code) {
            hideLoading()
            val map = Bundle()
            map.putString("chargeOrderNo", orderNo)
            startAct(ParkingFeeSettlementActivity::class.java, map)
            finish()

        } else {
            // Failing replies at other counts are ignored and the poll keeps running.
            if (count == 5) {
                hideLoading()
                isPolling = false
                pollDisposable.dispose()
                showToast(this, results.msg)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops whichever timers are still in the container.
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.dispose()
        // a disposed container drops everything added later, so onResume needs a fresh one
        compositeDisposable = CompositeDisposable()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the query timer, so the 3-second first delay applies again.
        startQueryTimer()
        if (isPolling) startPollTimer()
    }
}
