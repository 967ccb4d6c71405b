/*
 * Lets the user type a charging-gun code, or reuse the last one, and routes to the right charging
 * screen from the server's answer. checkInput saves the code as lastGunCode and calls request,
 * which stores gunCode and sends a RequestBeanReq through MainVM. The requestBean observer
 * branches on station type, personal ownership, share info and ground-lock status. Personal piles
 * without share info trigger listMyPile, and ground-locked piles go through a disclaimer whose
 * confirm calls checkOrderExist. The observers read gunCode and tagPileCode, so those fields must
 * be set before the matching call is made.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity
import com.lanrivia.chargingpile.widget.EditTextWithDelete
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble
import com.lanrivia.chargingpile.widget.dialog.SketchMapDialog
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import com.lanrivia.chargingpile.widget.dialog.TipDisclaimerDialog
import com.lanrivia.chargingpile.widget.dialog.TipPlaceholderDialog
import com.google.gson.Gson
import unnamed.BleMessages
import com.lanrivia.chargingpile.rx.RxBus as EventDispatcher
import unnamed.PileBleManager
import unnamed.ResultCode
import unnamed.UserSession as UserManager
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.onClick
import unnamed.showToast

class InputCodeActivity : ArchActivity<MainVM>() {
    private lateinit var sketchMapDialog: SketchMapDialog
    /**
     * Assigned only in request(); every observer that reads it relies on a request having been
     * sent first.
     */
    private lateinit var gunCode: String

    private lateinit var tipDisclaimerDialog: TipDisclaimerDialog
    private lateinit var unpaidDialog: TipCommonDialog
    private lateinit var tipPlaceholderDialog: TipPlaceholderDialog

    /**
     * Pile code from the latest personal-pile response, used to pick the matching entry once
     * listMyPile answers; empty until then.
     */
    private var tagPileCode: String = ""

    override fun initView() {
        initStatusBar()
        initBack()
        setTitle(getString(R.string.input_code_title))
        // The last-code row appears only after checkInput has stored a code in the session.
        if (TextUtils.isEmpty(UserSession.getInstance().lastGunCode)) {
            findViewById<RelativeLayout>(R.id.rl_the_last_time).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_the_last_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_the_last_time).text = UserSession.getInstance().lastGunCode
        }
        // Handles the checkOrderExist result that the disclaimer's confirm button triggers; a
        // non-success code is ignored without any message.
        mVM.checkOrderExistLiveData().observe(this) { bean ->
            if (bean.code == ResultCode.SUCCESS.code) {
                if (bean.data != null) {
                    if (bean.data.isTrue) {
                        val lockOrderNo=bean.data.lockOrderNo
                        showTipPlaceholderDialog(lockOrderNo)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("gunCode", gunCode)
                        startActivityWithBundle(DepositPaymentActivity::class.java, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    startActivityWithBundle(DepositPaymentActivity::class.java, bundle)
                }
            }
        }
        mVM.requestBeanLiveData().observe(this) { bean ->
            if (bean.code == ResultCode.SUCCESS.code) {
                // A stationType code of "200" sends the user to ChargeModeActivity in scan mode.
                if (bean.data.stationType != null && bean.data.stationType.code == "200") {
                    val bundle = Bundle()
                    // A 12-character input forwards the server's gunCode; any other length drops
                    // the last two characters, so a 14-character "ABCDEFGHIJKL01" becomes
                    // "ABCDEFGHIJKL".
                    if (gunCode.length==12) {
                        bundle.putString("gunCode", bean.data.gunCode)
                    } else {
                        bundle.putString("gunCode", gunCode.substring(0,gunCode.length-2))
                    }
                    bundle.putString("ChargeModeType", "scan")
                    startActivityWithBundle(ChargeModeActivity::class.java, bundle)
                } else {
                    // For a personal pile, shared piles open ShareChargeActivity; otherwise the
                    // user's pile list is fetched and this pileCode is kept so the list observer
                    // can select it.
                    if (bean.data.personal != null && bean.data.personal.code == "Y") {
                        if (bean.data.pileShareInfo!=null){
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            startActivityWithBundle(ShareChargeActivity::class.java, bundle)
                        }else{
                            // The listMyPile observer hides this loading indicator whatever result
                            // it receives.
                            showLoading()
                            tagPileCode = bean.data.pileCode
                            mVM.listMyPile(UserSession.getInstance().userId)
                        }
                    } else {
                        // The disclaimer appears only when the lock status code is "1" and
                        // isGroundLock is "Y"; any other case passes the whole response as JSON to
                        // ChargeV2Activity.
                        if (bean.data.groundLockStatusEnum.code == "1" && bean.data.isGroundLock == "Y") {
                            showTipDisclaimerDialog()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("gunCode", gunCode)
                            bundle.putString("request", Gson().toJson(bean))
                            startActivityWithBundle(ChargeV2Activity::class.java, bundle)
                        }
                    }
                }
            } else if (bean.code==17000001){
                initUnpaidDialog(bean.data.chargeOrderNo)
            }else if (bean.code==900107){
                EventDispatcher.post(BleMessages.TokenExpiredEvent())
                UserManager.getInstance().logout()
            } else{
                showToast(bean.msg)
            }
        }

        // Chooses the pile whose pileCode equals tagPileCode and falls back to the first entry:
        // with [P1, P2], tag P2 picks P2, while tag P9 picks P1.
        mVM.listMyPileLiveData().observe(this) { bean ->
            hideLoading()
            if (bean.code == ResultCode.SUCCESS.code) {
                if (bean.data != null && !bean.data.isEmpty()) {
                    // The whole list is handed to PileBleManager before one pile is chosen.
                    PileBleManager.getInstance().setPileList(bean.data)
                    var selected: ListMyPileBean.DataBean? = null
                    for (dataBean in bean.data) {
                        if (dataBean.pileCode == tagPileCode) {
                            selected = dataBean
                            break
                        }
                    }
                    if (selected == null) selected = bean.data[0]
                    launchPileChargeActivity(selected!!)
                } else {
                    // A null or empty list means the user owns no pile, so the add-device screen
                    // opens.
                    navigateTo(AddDeviceActivity::class.java)
                }
            } else {
                showToast(bean.msg)
            }
        }
        findViewById<EditTextWithDelete>(R.id.editCode).etContent.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The start button is enabled only while the field is non-empty; the field's length is
            // read rather than s.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<MyTimeBtnDouble>(R.id.startCharge).isEnabled =
                    findViewById<EditTextWithDelete>(R.id.editCode).etContent.length() != 0
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Tapping the last code copies it into the input field, which in turn enables the start
        // button.
        findViewById<TextView>(R.id.tv_the_last_time).onClick {
            findViewById<EditTextWithDelete>(R.id.editCode).setEditText(
                findViewById<TextView>(
                    R.id.tv_the_last_time
                ).text.toString()
            )
        }
        findViewById<MyTimeBtnDouble>(R.id.startCharge).onClick {
            checkInput()
        }
        findViewById<TextView>(R.id.tv_code).onClick {
            showSketchMapDialog()
        }
    }

    /**
     * Empty input shakes the field and sends nothing; otherwise the code is saved as lastGunCode
     * before the request, so it shows on the next visit.
     */
    private fun checkInput() {
        val editText = findViewById<EditTextWithDelete>(R.id.editCode).editText
        if (editText.isEmpty()) {
            findViewById<EditTextWithDelete>(R.id.editCode).startAnimation(
                AnimUtils.shakeAnimation(
                    4
                )
            )
            return
        }
        UserSession.getInstance().lastGunCode = editText
        request(editText)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_input_code
    }

    /**
     * Both lifecycle callbacks are left empty; all setup happens in initView.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * A new dialog is built on each call; only the positive button acts, opening settlement for
     * the given order number.
     */
    private fun initUnpaidDialog(orderNo: String) {
        unpaidDialog = TipCommonDialog.Builder()
            .setContext(this)
            .setTitle("温馨提示")
            .setContent("您当前有一个待支付订单，为了不影响您的后续使用，请您及时处理！")
            .setNegText("取消")
            .setPosText("去支付")
            .setListener(object : TipCommonDialog.ButtonListener {
                override fun onPositiveClick() {
                    val bundle = Bundle()
                    bundle.putString("chargeOrderNo", orderNo)
                    startActivityWithBundle(PlaceholderSettleAccountsActivity::class.java, bundle)
                }

                override fun onNegativeClick() {
                }

            }).build()
        unpaidDialog.showDialog()
    }

    /**
     * Copies the chosen pile's fields into the bundle; master is passed as its code string.
     */
    private fun launchPileChargeActivity(pile: ListMyPileBean.DataBean) {
        val bundle = Bundle()
        bundle.putString("pileCode", pile.pileCode)
        bundle.putString("pileName", pile.name)
        bundle.putString("connectionState", pile.connectionState)
        bundle.putString("state", pile.state)
        bundle.putString("master", pile.master.code)
        bundle.putString("chargeOrderNo", pile.chargeOrderNo)
        startActivityWithBundle(PileChargeV4Activity::class.java, bundle)
    }

    /**
     * 输入框提交完成
     */
    private fun request(gunCode: String) {
        // Stored before sending so the observers in initView can forward the same code.
        this.gunCode=gunCode
        // The request carries the code plus memberId, phone, the channel "app" and the token from
        // the session.
        val vm = RequestBeanReq(
            gunCode,
            UserSession.getInstance().memberId,
            UserSession.getInstance().phone,
            "app",
            UserSession.getInstance().token
        )
        mVM.requestBean(vm)
    }

    /**
     * 显示充电桩见张贴位置提示
     */
    private fun showSketchMapDialog() {
        // Created on first use and reused for later taps.
        if (!::sketchMapDialog.isInitialized)
            sketchMapDialog = SketchMapDialog(this)
        sketchMapDialog.showDialog()
    }

    /**
     * 交互安全申明
     */
    private fun showTipDisclaimerDialog() {
        // The dialog and its listener are created once; confirm calls checkOrderExist, whose
        // answer the observer in initView handles.
        if (!::tipDisclaimerDialog.isInitialized) {
            tipDisclaimerDialog = TipDisclaimerDialog(this)
            tipDisclaimerDialog.iIListen = object: TipDisclaimerDialog.IListen{
                override fun confirm() {
                    mVM.checkOrderExist()
                }

            }
        }
        tipDisclaimerDialog.showDialog()
    }

    /**
     * 显示充电桩占位充电提示
     */
    private fun showTipPlaceholderDialog(orderNo: String) {
        // The dialog is created only on the first call; its listener is set on every call, so
        // confirming settles this call's order.
        if (!::tipPlaceholderDialog.isInitialized)
            tipPlaceholderDialog = TipPlaceholderDialog(this)
        tipPlaceholderDialog.iListen = object :TipPlaceholderDialog.IListen{
            override fun start() {
                val bundle=Bundle()
                bundle.putString("chargeOrderNo",orderNo)
                // Opens parking-fee settlement with the lock order number taken from the
                // checkOrderExist response.
                startActivityWithBundle(ParkingFeeSettlementActivity::class.java, bundle)
            }

        }
        tipPlaceholderDialog.showDialog()
    }

}
