/*
 * Takes the pile's code and name from the intent and passes both on to the white list and
 * parameter screens. The upgrade relies on shared state set in order: onFirmwareInfo sets
 * firmwareVersion, downloadFirmware records firmwarePath before asking the pile, and
 * onUpgradeAnswer starts the Bluetooth transfer from that path. Progress and the final result
 * arrive as EventBus messages and are shown in tv_upgrade_label, which otherwise holds the
 * version.
 */
package com.lanrivia.chargingpile.ui.pile

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.FirmwareDataBean
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.ui.pile.config.OtaDownloadHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_pile_setting.*
import unnamed.BleMessages
import unnamed.BluetoothCommandSender
import unnamed.EventBus
import unnamed.PileBleManager
import unnamed.PileViewModel
import unnamed.ResultCode
import unnamed.clickWithTrigger
import unnamed.showToast
import java.io.File

/**
 * "About the home pile" (opened after binding a pile and from the console's menu): the pile's white
 * list, its name and Bluetooth details (ParamConfigurationActivity), and the firmware upgrade. The
 * server names the newest firmware version; the file is downloaded, offered to the pile (10a1), and
 * once the pile agrees (10a0) sent over Bluetooth; the pile reports the result (10a2).
 */
class PileSettingActivity : ArchActivity<PileViewModel>() {
    private var pileCode = ""
    private var pileName = ""
    /**
     * This stays empty until the server answers with a version, and downloadFirmware refuses to
     * start while it is empty.
     */
    private var firmwareVersion = ""
    /**
     * This is set on a successful download and read by onUpgradeAnswer when the pile accepts the
     * offer.
     */
    private var firmwarePath = ""

    override fun setContentLayout(): Int = R.layout.activity_pile_setting

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        initStatusBar()
        initTitleBar()
        pileCode = intent?.extras?.getString("pileCode") ?: ""
        pileName = intent?.extras?.getString("pileName") ?: ""
        setTitleText(pileName)

        // pileBundle is built at tap time, so if the name was changed through PileNameChanged, the
        // new name is the one passed on.
        ll_white_list.clickWithTrigger { openActivity(WhiteListActivity::class.java, pileBundle()) }
        mcv_param_configuration.clickWithTrigger { openActivity(ParamConfigurationActivity::class.java, pileBundle()) }
        rl_ota.clickWithTrigger { downloadFirmware() }

        getViewModel().getFirmwareData().observe(this) { onFirmwareInfo(it) }
        getViewModel().requestFirmwareInfo()

        // Each Bluetooth event is moved onto the main thread because its handler writes to views.
        addDisposable(EventBus.toObservable(BleMessages.PileNameChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { pileName = it.pileName; setTitleText(pileName) })
        addDisposable(EventBus.toObservable(BleMessages.RemoteUpgradeResult::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onUpgradeAnswer(it.isAccepted) })
        // A progress of 0.456 shows as "45%": the fraction is scaled by 100 and truncated, not
        // rounded.
        addDisposable(EventBus.toObservable(BleMessages.WriteProgress::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { tv_upgrade_label.text = "${(it.progress * 100).toInt()}%" })
        addDisposable(EventBus.toObservable(BleMessages.UpgradeResult::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onUpgradeResult(it.result) })
    }

    private fun pileBundle() = Bundle().apply {
        putString("pileCode", pileCode)
        putString("pileName", pileName)
    }

    private fun onFirmwareInfo(bean: FirmwareDataBean) {
        // A failed answer or a missing version leaves firmwareVersion unchanged, so the label is
        // not set and tapping upgrade only shows a toast.
        if (bean.code == ResultCode.SUCCESS.code && bean.data?.versionNumber != null) {
            firmwareVersion = bean.data.versionNumber
            tv_upgrade_label.text = "V$firmwareVersion"
        }
    }

    /** Fetches the firmware file of the version the server names, then offers it to the pile. */
    private fun downloadFirmware() {
        if (firmwareVersion.isEmpty()) {
            showToast(this, "暂无固件信息")
            return
        }
        if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
            showToast(this, "请先连接设备蓝牙")
            return
        }
        // For version 1.2 the file is "V1.2.bin", fetched from the domain name with any trailing
        // slashes removed, followed by "/firmware/V1.2.bin".
        val fileName = "V$firmwareVersion.bin"
        showLoading()
        OtaDownloadHelper(this, object : OtaDownloadHelper.FirmwareDownloadListener {
            override fun onDownloadSuccess(path: String) {
                hideLoading()
                firmwarePath = path
                // The offer carries the file name, the version and the file's size in bytes.
                BluetoothCommandSender.sendFirmwareUpdate(pileCode, fileName, firmwareVersion, File(path).length().toInt())
            }

            override fun onDownloadFailed() {
                hideLoading()
                showToast(this@PileSettingActivity, "固件下载失败")
            }

            // Download progress is not shown; the label's percentage comes from the Bluetooth
            // write progress instead.
            override fun onDownloadProgress(progress: Double) {}
        }).download(AppPreferences.getInstance().domainName.trimEnd('/') + "/firmware/" + fileName, fileName)
    }

    private fun onUpgradeAnswer(accepted: Boolean) {
        if (accepted) {
            PileBleManager.getInstance().startOta(firmwarePath, true)
        } else {
            showToast(this, "设备拒绝升级")
        }
    }

    private fun onUpgradeResult(result: Int) {
        // Puts the version back in place of the last percentage. A result of 0 counts as success,
        // and any other value counts as failure.
        tv_upgrade_label.text = "V$firmwareVersion"
        showToast(this, if (result == 0) "升级成功" else "升级失败")
    }
}
