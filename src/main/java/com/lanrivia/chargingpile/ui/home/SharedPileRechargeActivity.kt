/*
 * initView reads the gun code and order number, hides the layout rows this screen does not use,
 * wires two observers and requests the order state once. onResume starts two subscriptions: one
 * re-requests the state and one advances the shown charging time each second. onPause disposes
 * both, so neither runs while the screen is hidden. The elapsed seconds are shared state: the
 * state observer resets them from the charge start time, and the ticker increments them. The stop
 * dialog sends the end-charge request, and a successful answer replaces this screen with the order
 * details.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.pile.PileOrderDetailsActivity
import unnamed.TimeUtils
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.utils.showToast
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_pile_recharge.*
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Live data of a charge at someone's shared home pile, opened with "gunCode" and "chargeOrderNo".
 * Like the home-pile screen in online mode it polls the order state every 2 s, counts the charging
 * time, and stops through the end-charge request, then shows the pile order's bill.
 */
class SharedPileRechargeActivity : ArchActivity<PileVM>() {
    private var gunCode = ""
    private var chargeOrderNo = ""
    /**
     * Elapsed charging seconds. Each state answer resets the count from the server's start time,
     * and the ticker increments it between answers.
     */
    private var seconds = 0L
    /**
     * Kept so onResume can drop an old subscription before starting a new one, and onPause can
     * stop it.
     */
    private var poll: Disposable? = null
    private var ticker: Disposable? = null
    private var stopDialog: TipCancelDialog? = null

    override fun setContentLayout(): Int = R.layout.activity_pile_recharge
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        immersiveStatus()
        gunCode = intent?.extras?.getString("gunCode") ?: ""
        chargeOrderNo = intent?.extras?.getString("chargeOrderNo") ?: ""
        iv_back.onDebouncedClick { finish() }
        endcharge_request.onDebouncedClick { showStopDialog() }
        // the layout's 车辆认证 and 客服 are the home-pile screen's; nothing here answers them
        rl_license.visibility = View.GONE
        tv_service.visibility = View.GONE
        viewModel.orderStateBeanData.observe(this) {
            dismissLoadingDialog()
            if (it.code != HttpCode.SUCCESS.code) return@observe
            tv_stationName.text = it.stationName
            val gun = it.gunCode ?: gunCode
            // The answer's gun code is preferred over the intent's. The label is park number, "#",
            // the code's last character and 枪, and an empty code leaves the label unchanged.
            if (gun.isNotEmpty()) tv_parkNum.text = (it.parkNum ?: "") + "#" + gun.substring(gun.length - 1) + "枪"
            // Two decimals are always shown, so "12.3" displays as "12.30".
            it.totalPower?.let { p -> tv_totalPower.text = DecimalFormat("0.00").format(p.toDouble()) }
            tv_voltage.text = it.voltage
            tv_current.text = it.current
            tv_power.text = it.power
            tv_stopCode.text = if (TextUtils.isEmpty(it.stopCode)) "停机码：-" else "停机码：${it.stopCode}"
            if (!TextUtils.isEmpty(it.chargingBegTime)) {
                val begin = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.chargingBegTime)
                // Whole seconds from the start until now, so the shown time follows the server's
                // start rather than the moment the screen opened.
                if (begin != null) seconds = (Date().time - begin.time) / 1000
            }
            // Gun types "1" and "5" show the SOC progress and remaining-time rows; every other
            // type hides them.
            val dc = it.gunType == "1" || it.gunType == "5"
            rl_pb.visibility = if (dc) View.VISIBLE else View.GONE
            rl_schedule.visibility = if (dc) View.VISIBLE else View.GONE
            if (dc && it.soc != null) {
                tv_plan.text = it.soc + "%"
                // The SOC is truncated for the bar, so "57.8" sets 57 while the text keeps
                // "57.8%".
                progressBar.progress = it.soc.toDouble().toInt()
                tv_schedule.text = it.restTime
            }
        }
        viewModel.endchargeRequestBeanData.observe(this) {
            dismissLoadingDialog()
            if (it.code == HttpCode.SUCCESS.code) {
                val bundle = Bundle()
                bundle.putString("chargeOrderNo", chargeOrderNo)
                bundle.putString("staType", "recharge")
                // On success the screen moves to the order's bill and finishes, so back does not
                // return to a stopped charge.
                launchActivity(PileOrderDetailsActivity::class.java, bundle)
                finish()
            } else {
                // On failure the screen stays open and shows the server's message.
                showToast(it.msg)
            }
        }
        showLoadingDialog()
        viewModel.getState(OrderStateReq(chargeOrderNo))
    }

    override fun onResume() {
        super.onResume()
        poll?.dispose()
        // The first poll comes 5 s after resume. Each tick only sends the request, and the state
        // observer does the UI work.
        poll = Observable.interval(5, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.getState(OrderStateReq(chargeOrderNo)) }
        ticker?.dispose()
        // The count is incremented before formatting, so the display moves on by one second per
        // tick.
        ticker = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chronometer.text = TimeUtils.FormatMiss((++seconds).toInt()) }
    }

    override fun onPause() {
        super.onPause()
        poll?.dispose()
        ticker?.dispose()
    }

    private fun showStopDialog() {
        // Built on the first stop tap and reused afterwards.
        if (stopDialog == null) {
            stopDialog = TipCancelDialog(this).apply {
                setTipInfo("提示", "是否确认停止充电")
                iListen = object : TipCancelDialog.IListen {
                    override fun confirm() {
                        showLoadingDialog()
                        // Sends the order, the gun, the stored customer id and the source "app";
                        // the end-charge observer hides the loading dialog.
                        viewModel.endchargeRequest(
                            EndchargeRequestReq(chargeOrderNo, gunCode, AppPreferences.getInstance().customerId, "app")
                        )
                    }
                }
            }
        }
        stopDialog?.showDialog()
    }
}
