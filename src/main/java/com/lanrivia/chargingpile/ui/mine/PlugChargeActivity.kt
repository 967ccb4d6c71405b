/*
 * A screen that decides where a tap on the card leads, based on whether the user has any cars on
 * record. initView requests the user's cars, and the LiveData observer turns the reply into the
 * certification flag. The click handler reads that flag to open either ClosePlugChargeActivity or
 * a prompt that leads to vehicle certification. A CloseEvent on RxBus finishes the screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import unnamed.MineVM
import com.lanrivia.chargingpile.widget.dialog.TipCertifiedCarDialog
import kotlinx.android.synthetic.main.activity_plug_charge.*
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession
import unnamed.onClick

class PlugChargeActivity: ArchActivity<MineVM>(){
    // True while the user has at least one certified car
    private var certification=true
    override fun setContentLayout(): Int {
        return R.layout.activity_plug_charge
    }

    private fun getCars() {
        // Only page one with ten records is fetched, because the reply is used only to check
        // whether any record exists.
        val req = GetCarsReq(
            page = "1",
            size = "10",
            t = GetCarsReqTReq(
                userId = UserSession.getInstance().getUserId()
            )
        )
        getViewModel().getCars(req)
    }

    private fun showTipCertifiedCarDialog() {
        val tipCertifiedCarDialog = TipCertifiedCarDialog(this)
        tipCertifiedCarDialog.iListen =
            object : TipCertifiedCarDialog.IListen {
                override fun start() {
                    // The screen finishes before certification opens in "insert" mode, so it is no
                    // longer on the back stack.
                    finish()
                    val bundle = Bundle()
                    bundle.putString("VehicleCertificationType", "insert")
                    openActivityWithBundle(VehicleCertificationV1Activity::class.java, bundle)
                }
            }

        tipCertifiedCarDialog.showDialog()
    }

    override fun initView() {
        initStatusBar()
        showBack()
        setPageTitle(getString(R.string.plug_charge_title))
        getCars()

        cardPostLogin.onClick {
            // The flag starts true, so a tap before the car list arrives opens
            // ClosePlugChargeActivity directly.
            if (!certification) {
                showTipCertifiedCarDialog()
            } else {
                openActivity(ClosePlugChargeActivity::class.java)
            }
        }

        getViewModel().getCarsLiveData().observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                // A failed call or a success with null data leaves the flag unchanged.
                val data = it.data ?: return@observe
                certification = !data.records.isNullOrEmpty()
            }
        }
        RxBus.receive(RxEvents.CloseEvent::class.java)
            .subscribe {
                finish()
            }
            .let { addDisposable(it) }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
