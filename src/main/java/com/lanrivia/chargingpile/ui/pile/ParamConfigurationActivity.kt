/*
 * Lets the user rename a charging pile and shows the Bluetooth device bound to it. The pile name
 * and code arrive as intent extras and fill the form. Tapping the card sends the edited name, the
 * pile code and the current user id to the view model's saveConfig. The view model's saveResult
 * comes back to onSaveResult, which on success returns the new name to the caller, posts a
 * name-changed event on RxBus and closes the screen.
 */
package com.lanrivia.chargingpile.ui.pile

import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.SavePersonalPileConfigData
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import unnamed.BluetoothConnectStore
import com.lanrivia.chargingpile.rx.RxBus
import unnamed.BleMessages
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.ViewClickHelper
import unnamed.showToast
import com.google.android.material.card.MaterialCardView
import android.text.TextUtils

class ParamConfigurationActivity : ArchActivity<PileVM>() {

    private var pileName=""
    private var pileCode=""
    override fun setContentLayout(): Int {
        return R.layout.activity_param_configuration
    }
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }
    override fun initView() {
        initToolbar()
        setToolbarTitle(getString(R.string.param_configuration_title))
        pileName=intent?.extras?.getString("pileName").toString()
        // pileCode is read once here and reused for the save request and for matching bound
        // Bluetooth devices below.
        pileCode=intent?.extras?.getString("pileCode").toString()
        findViewById<AppCompatEditText>(R.id.edit_pile_name).setText(pileName)
        findViewById<TextView>(R.id.tv_pileCode).setText(pileCode)
        ViewClickHelper.bind(findViewById<MaterialCardView>(R.id.cardPostLogin)) {
            val name=findViewById<AppCompatEditText>(R.id.edit_pile_name).text.toString()
            // Returning before showLoading means an empty name sends no request and leaves no
            // loading indicator to hide.
            if(name.isEmpty())
                return@bind
            showLoading()
            viewModel.saveConfig(SavePersonalPileConfigData(name, pileCode, UserSession.instance.userId(), "N", null, null, null, null, null, null))
        }
        // The observer is tied to this activity's lifecycle, so each save result reaches
        // onSaveResult only while the screen is active.
        viewModel.saveResult.observe(this) { onSaveResult(it) }

        //蓝牙信息读取和展示
        val boundDevicesJSON=UserSession.instance.boundDevicesJson()
        if(!TextUtils.isEmpty(boundDevicesJSON)){
            val devicesList=BluetoothConnectStore.parse(boundDevicesJSON)
            for(device in devicesList){
                // Every device whose pile code matches overwrites both labels, so if several
                // match, the last one in the list is shown.
                if(device.pileCode==pileCode){
                    findViewById<TextView>(R.id.tv_name).setText(device.bluetoothName)
                    findViewById<TextView>(R.id.tv_address).setText(device.bluetoothAddress)
                }
            }
        }
    }

    /** 保存结果 */
    private fun onSaveResult(bean: BaseResBean) {
        // The loading indicator is hidden for any result, but on a non-success code the screen
        // stays open with no message.
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            val intent = android.content.Intent().apply {
                putExtra("pileName", findViewById<AppCompatEditText>(R.id.edit_pile_name).text.toString())
            }
            // The result is set before finish so the launching screen receives RESULT_OK together
            // with the new name.
            setResult(android.app.Activity.RESULT_OK, intent)
            // 发送事件通知（电桩名称更新）
            RxBus.post(BleMessages.PileNameChanged(findViewById<AppCompatEditText>(R.id.edit_pile_name).text.toString()))
            showToast(this, "保存成功")
            finish()
        }
    }
}
