/*
 * Binds a charging pile to the current user by serial number, entered by hand or filled in from a
 * QR scan, and then routes the user to the pile's charge or settings screen. Data moves through a
 * chain of view-model calls and LiveData observers: a submit calls addMyPile, success there
 * requests the pile's gun info, and success there shows a dialog. The dialog's Bluetooth choice
 * loads the user's pile list and opens the charge screen for the new pile. Its settings choice
 * opens PileSettingActivity instead. Both choices finish this activity.
 */
package com.lanrivia.chargingpile.ui.pile

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AddMyPileData
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.bean.modle.PersonalGunByPileCodeBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.home.ScanActivity
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble
import com.lanrivia.chargingpile.widget.dialog.TipAddDeviceSucceedDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import unnamed.ActivityStack
import androidx.lifecycle.LifecycleOwner
import unnamed.PileBleManager
import unnamed.PileViewModel
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.king.zxing.CameraScan
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.setOnClick
import unnamed.showToast

class AddDeviceActivity : ArchActivity<PileViewModel>() {
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * ScanActivity.
     */
    private val requestCodeScan = 0x11
    private var pileCode = ""
    private var pileName: String = ""
    private var bool = false
    /**
     * Set only when the dialog's Bluetooth choice is taken, and read later by handlePileList to
     * pick the newly added pile out of the returned list.
     */
    private var tagPileCode = ""

    override fun setContentLayout(): Int = R.layout.activity_add_device

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {

        initStatusBar()
        initTitleBar()
        val name =getString(R.string.add_device_title)
        setTitleText(name)

        // Scan Button Setup
        findViewById<ImageView>(R.id.start_scan).setOnClick {
            val bundle = Bundle().apply {
                putString("scanType", "FeedbackSuggestActivity")
            }
            openActivityForResult(ScanActivity::class.java, bundle, requestCodeScan)
        }

        // Submit Button Setup
        findViewById<MyTimeBtnDouble>(R.id.cardPostLogin).setOnClick {
            // Shadows the pileCode field; only this local value is sent to the server.
            val pileCode = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).text.toString()
            if (pileCode.isEmpty()) {
                findViewById<TextView>(R.id.tv_error_tip).run {
                    text = "请输入序列号"
                    startAnimation(AnimUtils.shakeAnimation(4))
                }
                return@setOnClick
            }

            // The result arrives asynchronously through getAddMyPileResult and is handled in
            // handleAddResult, not here.
            getViewModel().addMyPile( AddMyPileData(UserSession.instance.userId, pileCode))
        }

        // Observers
        getViewModel().getAddMyPileResult().observe(this) { handleAddResult(it) }
        getViewModel().getPersonalGunResult().observe(this) { handlePileInfo(it) }
        getViewModel().getMyPileListResult().observe(this) { handlePileList(it) }

        // RxBus Listener
        val disposable = RxBus.receive(RxEvents.TakeFeedbackSuggestSuccess::class.java).subscribe {
            // Scanned text is cut to the part after the first comma and then loses its last two
            // characters, for example "A,XY123456" becomes "XY1234". If there is no comma, indexOf
            // gives -1 and the whole text is kept.
            val code = it.result.substring(it.result.indexOf(',') + 1)
            findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).setText(code.substring(0, code.length - 2))
        }
        addDisposable(disposable)
    }

    /**
     * First step of the chain after submit. On success it reads the serial-number field again, not
     * the value that was submitted, and asks for that pile's gun info. On failure it shows the
     * server message with a shake.
     */
    private fun handleAddResult(baseResBean: BaseResBean) {
        dismissLoading()
        if (baseResBean.code == ResultCode.SUCCESS.code) {
            getPersonalGunByPileCode( findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).text.toString())
        } else {
            findViewById<TextView>(R.id.tv_error_tip).run {
                text = baseResBean.msg
                startAnimation(AnimUtils.shakeAnimation(4))
            }
        }
    }

    private fun handlePileInfo(pileInfo: PersonalGunByPileCodeBean) {
        if (pileInfo.code == ResultCode.SUCCESS.code) {
            // Without data or a gun connection state, nothing happens: no dialog and no message.
            if (pileInfo.data == null || pileInfo.data.gunConnectionState == null) return

            // Stored so the dialog's settings() callback can pass the pile name on to
            // PileSettingActivity.
            pileInfo.data.pileName?.let {
                this.pileName = it
            }
            showTipAddDeviceSucceedDialog(pileInfo.data)
        } else {
            showToast(pileInfo.msg)
        }
    }

    private fun handlePileList(pileList: ListMyPileBean) {
        dismissLoading()
        if (pileList.code == ResultCode.SUCCESS.code) {
            // An empty list after a successful add opens a fresh AddDeviceActivity instead of a
            // charge screen.
            if (pileList.data.isNullOrEmpty()) {
                launchActivity(AddDeviceActivity::class.java)
                return
            }

            val beans = pileList.data
            // The list is handed to PileBleManager and also cached as JSON under "last_pile_list",
            // so both hold the latest server copy.
            PileBleManager.getInstance().setPileList(beans)
            MMKV.defaultMMKV().encode("last_pile_list", Gson().toJson(beans))

            // Prefers the pile whose code matches the one just added; if none matches, the first
            // pile in the list is used. The list is known to be non-empty here.
            val targetPile = beans.firstOrNull { it.pileCode == tagPileCode } ?: beans[0]
            launchPileChargeActivity(targetPile)
        } else {
            showToast(pileList.msg)
        }
    }

    private fun launchPileChargeActivity(pile: ListMyPileBean.DataBean) {
        // An open PileChargeV4Activity is finished before a new one is started, so only one charge
        // screen stays in the stack.
        ActivityStack.getInstance().finishActivity(PileChargeV4Activity::class.simpleName)
        val bundle = Bundle().apply {
            putString("pileCode", pile.pileCode)
            putString("pileName", pile.name)
            putString("connectionState", pile.connectionState)
            putString("state", pile.state)
            putString("master", pile.master.code)
            putString("chargeOrderNo", pile.chargeOrderNo)
        }
        openActivity(PileChargeV4Activity::class.java, bundle)
        finish()
    }

    private fun getPersonalGunByPileCode( pileCode: String) {
        getViewModel().requestPersonalGunByPileCode( pileCode)
    }

    private fun showTipAddDeviceSucceedDialog(pileInfo: PersonalGunByPileCodeBean.DataBean) {
        TipAddDeviceSucceedDialog(this, findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).text.toString()).apply {
            iIListen = object : TipAddDeviceSucceedDialog.IListen {
                override fun bluetoothConnect() {
                    showLoading()
                    // The serial number is captured here so handlePileList can find this pile once
                    // listMyPile returns; showLoading is cleared by dismissLoading in that
                    // handler.
                    tagPileCode = this@AddDeviceActivity.findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).text.toString()
                    getViewModel().listMyPile(UserSession.instance.userId)
                }

                override fun setting() {
                    val bundle = Bundle().apply {
                        putString("pileCode", this@AddDeviceActivity.findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number).text.toString())
                        putString("pileName", pileName)
                    }
                    openActivity(PileSettingActivity::class.java, bundle)
                    finish()
                }
            }
            showDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three checks must pass: the user did not cancel, an intent came back, and it answers
        // the scan request.
        if (resultCode == RESULT_OK && data != null && requestCode == requestCodeScan) {
            val text = CameraScan.parseScanResult(data)!!
            // Uses the same trimming as the RxBus listener above: the part after the first comma,
            // minus its last two characters.
            val code = text.substring(text.indexOf(',') + 1)
            findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.edit_serial_number)
                .setText(code.substring(0, code.length - 2))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
