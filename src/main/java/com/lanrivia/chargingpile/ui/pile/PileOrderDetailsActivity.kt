/*
 * Shows the details of one charging order, chosen by an order number and a type tag read from the
 * launching intent. Every network fetch goes through the view model, and a single LiveData
 * observer fills the views from each response. When the type is bluetooth and the response fails,
 * the same views are filled from the order stored in the local Room database instead. When the
 * type is recharge, a two-second timer runs first, then one more fetch, then fetches repeat every
 * two seconds. Lifecycle callbacks stop the timer and the polling on pause, restart the timer on
 * resume and dispose everything on destroy.
 */
package com.lanrivia.chargingpile.ui.pile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.ActivityStack
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.MoneyFormatter
import unnamed.PileViewModel
import unnamed.ResultCode
import unnamed.ChargingMessages
import unnamed.DateUtils
import unnamed.ViewClickHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import unnamed.showToast

class PileOrderDetailsActivity : ArchActivity<PileViewModel>() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the repeating fetch started by initLiveSocket; it is kept apart from
     * compositeDisposable so that onPause can stop polling while compositeDisposable stays usable.
     */
    var pollDisposable: Disposable? = null
    private var chargeOrderNo=""
    private var staType=""
    private var source=""
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set in onPause only when the timer was cancelled mid-count, so that onResume restarts it;
     * once the timer finishes it sets countDownTimer to null, and no later pause sets this flag.
     */
    private var countDownPaused = false

    /**
     * Creates the dialog on first use only and reuses it after that; confirming opens the dialer
     * with the number filled in, so the user still has to place the call.
     */
    private fun showTipServiceDialog() {
        if (!::tipServiceDialog.isInitialized){
            tipServiceDialog = TipServiceDialog(this)
            tipServiceDialog.setRole("客服热线：")
            tipServiceDialog.setTipInfo("400-000-0000")
            tipServiceDialog.iListen = (object : TipServiceDialog.IListen{
                override fun confirm() {
                    //直接拨打客服热线
                    val intent= Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                    startActivity(intent)
                }
            })
        }
        tipServiceDialog.showDialog()

    }
    private lateinit var tipServiceDialog: TipServiceDialog
    override fun initView() {
        initTitleBar()
        setTitleBarTheme()
        setTitleBarTitle(getString(R.string.pile_order_details_title))
        // If an extra is missing, calling toString on the null result gives the text "null", so
        // neither staType branch below runs and no fetch is made.
        chargeOrderNo=intent?.extras?.getString("chargeOrderNo").toString()
        staType=intent?.extras?.getString("staType").toString()
        initLoading()
        // A bluetooth order is fetched once with no retry, and the loading view is hidden straight
        // away instead of waiting for the response.
        if(staType=="bluetooth"){//蓝牙开桩只请求一次，失败时读取本地订单
            getPersonalPileOrder(chargeOrderNo)
            hideLoading()
        }else if(staType=="recharge"){
            getPersonalPileOrder(chargeOrderNo)
            countDown()
        }

        // Registered for all types, so every response, whether from the first fetch or from
        // polling, passes through this block and overwrites the same views.
        getViewModel().getPersonalPileOrderData().observe(this) { data ->
            hideLoading()
            val bean = data
            if (bean.code == ResultCode.SUCCESS.handleCode()) {
                val tvStationNameTextView = findViewById<TextView>(R.id.tv_stationName)
                tvStationNameTextView.text = bean.data.getPileCode() + "桩"
                val chargeTotalElectricity=bean.data.getChargeTotalElectricity()
                if (chargeTotalElectricity != null) {
                    // The total is divided by 1000 before formatting; for example, 12345 becomes
                    // 12.345.
                    val electricity=chargeTotalElectricity.toDouble() / 1000
                    val tvElectricityTextView = findViewById<TextView>(R.id.tv_electricity)
                    tvElectricityTextView.text = "充电" + MoneyFormatter.formatDecimal(electricity.toString()) + "度"

                }
                if(bean.data.getChargeTimeLength()!=null){
                    val tvCharTimeTextView = findViewById<TextView>(R.id.tv_chargeTimeLength)
                    tvCharTimeTextView.text = "充电" + DateUtils.formatDuration(bean.data.getChargeTimeLength().toInt())
                }
                val tvChargeOrderNoTextView = findViewById<TextView>(R.id.tv_chargeOrderNo)
                tvChargeOrderNoTextView.text = bean.data.getChargeOrderNo()
                val tvGunCodeTextView = findViewById<TextView>(R.id.tv_gunCode)
                tvGunCodeTextView.text = bean.data.getGunCode()
                val tvReasonTextView = findViewById<TextView>(R.id.tv_reason)
                // An empty or null end-reason message is shown as manual stop.
                if(!TextUtils.isEmpty(bean.data.getChargeEndReasonMsg())){
                    tvReasonTextView.text = bean.data.getChargeEndReasonMsg()
                }else{
                    tvReasonTextView.text ="手动停止"
                }
                // The begin time is expected to hold a date and a time separated by a space; the
                // two pieces go to two separate text views.
                if(bean.data.getChargeBegTime()!=null&&!TextUtils.isEmpty(bean.data.getChargeBegTime())) {
                    val chargeBegTime = bean.data.getChargeBegTime()
                    val strarray = chargeBegTime!!.split(" ")
                    findViewById<LinearLayout>(R.id.ll_chargebeg).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_chargebeg_0).text = strarray[0]
                    findViewById<TextView>(R.id.tv_chargebeg_1).text = strarray[1]
                }else{
                    findViewById<LinearLayout>(R.id.ll_chargebeg).setVisibility(View.GONE)
                }
                // This uses the same container as the begin time, so the visibility set here
                // decides whether the begin row and the end row are shown.
                if(bean.data.getChargeEndTime()!=null&&!TextUtils.isEmpty(bean.data.getChargeEndTime())) {
                    val chargeEndTime = bean.data.getChargeEndTime()
                    val strarray2 = chargeEndTime!!.split(" ")
                    findViewById<LinearLayout>(R.id.ll_chargebeg).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_charge_end0).text = strarray2[0]
                    findViewById<TextView>(R.id.tv_charge_end1).text = strarray2[1]
                }else{
                    findViewById<LinearLayout>(R.id.ll_chargebeg).setVisibility(View.GONE)
                }
            }
            else{
                // Only a bluetooth order falls back to the local copy on a failed response; a
                // recharge order keeps its current views until a later poll succeeds.
                if(staType=="bluetooth")
                    loadLocalData()
            }
        }
        val tv_service = findViewById<TextView>(R.id.tv_service)
        ViewClickHelper.onClick(tv_service) {
           showTipServiceDialog()
        }
        val go_home = findViewById<MaterialCardView>(R.id.go_home)
        ViewClickHelper.onClick(go_home){
            ActivityStack.getInstance().backToHome()
        }
        val copy_layout = findViewById<RelativeLayout>(R.id.rl_copy)
        // Copies whatever the order number view shows at the time of the click, so it may still be
        // the layout's placeholder if no data has arrived yet.
        ViewClickHelper.onClick(copy_layout) {
            val copy = this@PileOrderDetailsActivity.findViewById<TextView>(R.id.tv_chargeOrderNo).text.toString()
            copyContentToClipboard(copy, this@PileOrderDetailsActivity)
            showToast(
                this@PileOrderDetailsActivity,
                this@PileOrderDetailsActivity.getString(R.string.replicated)
            )
        }
        val copy_layout2 = findViewById<RelativeLayout>(R.id.rl_copy2)
        ViewClickHelper.onClick(copy_layout2) {
            val copy = this@PileOrderDetailsActivity.findViewById<TextView>(R.id.tv_gunCode).text.toString()
            copyContentToClipboard(copy, this@PileOrderDetailsActivity)
            showToast(
                this@PileOrderDetailsActivity,
                this@PileOrderDetailsActivity.getString(R.string.replicated)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // start() begins the full two seconds again; it does not resume from where cancel()
        // stopped the timer.
        if (countDownPaused) {
            countDownPaused = false
            countDownTimer?.start()
        }
    }

    /**
     * Cancels the timer and disposes both Rx holders, so that no callback touches views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        pollDisposable?.dispose()
        compositeDisposable.dispose()
    }

    /**
     * The paused flag is set only while a timer object still exists, that is, before its onFinish
     * has run.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownPaused = true
        }
        // Disposing stops all further polling; onResume does not call initLiveSocket again, so
        // polling starts again only if the restarted timer finishes.
        pollDisposable?.dispose()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_pile_order_details
    }


    /**
     * Only triggers the request; the result arrives through the LiveData observer registered in
     * initView.
     */
    private fun getPersonalPileOrder(chargeOrderNo : String){
        getViewModel().requestPersonalPileOrder(chargeOrderNo)
    }
    private fun initLiveSocket() {
        // The first tick comes after one second and later ticks come every two seconds, at 1 s, 3
        // s, 5 s and so on, each one triggering a fresh order request on the main thread.
        val disposable = Observable.interval(1L, 2L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getPersonalPileOrder(chargeOrderNo)
            }
        this.pollDisposable = disposable
    }
    /**
     * Writes the text as a plain-text clip under a fixed label, replacing whatever the clipboard
     * held before.
     */
    private fun copyContentToClipboard(content: String?, context: Context) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
    }


    /**
     * These lifecycle-owner callbacks are overridden with empty bodies.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    private fun loadLocalData() {
        // Runs the Room query on an IO thread and applies the result on the main thread; a null
        // result leaves the views untouched.
        val disposable = Observable.fromCallable {
            FamilyPileDataBase.getInstance(this).orderDao.getByChargeOrderNo(chargeOrderNo)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { order ->
                    if (order != null) {
                        // 显示本地订单信息
                        findViewById<TextView>(R.id.tv_stationName).text = "${order.pileCode}桩"

                        order.chargeTotalElectricity?.let {
                            val electricity = it.toDouble() / 1000
                            findViewById<TextView>(R.id.tv_electricity).text =
                                "充电${MoneyFormatter.formatDecimal(electricity.toString())}度"
                        }

                        order.chargeTimeLength?.let {
                            findViewById<TextView>(R.id.tv_chargeTimeLength).text =
                                "充电${DateUtils.formatDuration(it.toInt())}"
                        }

                        findViewById<TextView>(R.id.tv_chargeOrderNo).text =
                            order.chargeOrderNo

                        findViewById<TextView>(R.id.tv_gunCode).text =
                            order.gunCode

                        // Unlike the network path, the local order stores a numeric reason code,
                        // which is converted to display text by ChargingMessages.
                        if (!order.chargeEndReason.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tv_reason).text =
                                ChargingMessages.describeStopReason(
                                    order.chargeEndReason!!.toInt()
                                )
                        } else {
                            findViewById<TextView>(R.id.tv_reason).text = "手动停止"
                        }

                        if (!order.chargeBegTime.isNullOrEmpty()) {
                            findViewById<LinearLayout>(R.id.ll_chargebeg)
                                .visibility = View.VISIBLE
                            val parts = order.chargeBegTime!!.split(" ")
                            findViewById<TextView>(R.id.tv_chargebeg_0).text = parts[0]
                            findViewById<TextView>(R.id.tv_chargebeg_1).text = parts[1]
                        } else {
                            findViewById<LinearLayout>(R.id.ll_chargebeg)
                                .visibility = View.GONE
                        }

                        if (!order.chargeEndTime.isNullOrEmpty()) {
                            findViewById<LinearLayout>(R.id.ll_chargebeg)
                                .visibility = View.VISIBLE
                            val parts = order.chargeEndTime!!.split(" ")
                            findViewById<TextView>(R.id.tv_charge_end0).text = parts[0]
                            findViewById<TextView>(R.id.tv_charge_end1).text = parts[1]
                        } else {
                            findViewById<LinearLayout>(R.id.ll_chargebeg)
                                .visibility = View.GONE
                        }
                    }
                },
                { error ->
                    // 忽略读取错误
                }
            )

        // Added to the composite so that onDestroy cancels a query that is still running.
        compositeDisposable.add(disposable)
    }
    private fun countDown() {
        // Runs for 2000 ms with ticks every 1000 ms; the ticks do nothing, so the only effect is
        // the delayed onFinish.
        countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 如果需要,在倒计时每一秒执行一些代码
            }

            override fun onFinish() {
                // 在倒计时结束时执行的代码
                countDownTimer = null
                getPersonalPileOrder(chargeOrderNo)
                // Starts two-second polling after the immediate fetch above, so the first polled
                // request follows it by one second.
                initLiveSocket()
            }
        }
        countDownTimer?.start() // 启动倒计时
    }
}
