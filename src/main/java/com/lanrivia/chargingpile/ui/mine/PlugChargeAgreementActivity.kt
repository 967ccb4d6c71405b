/*
 * Reads carId from the intent. Tapping the agree card shows loading and calls openPlugCharge. The
 * plugChargeData observer hides loading, then either posts CloseActivity and finishes, or shows
 * the server's message and stays open.
 */
package com.lanrivia.chargingpile.ui.mine

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.databinding.ActivityPlugChargeAgreementBinding
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.MineMoreVM
import unnamed.ResultCode
import unnamed.click
import unnamed.showToast

/**
 * Plug-and-charge agreement for the vehicle chosen in ClosePlugChargeActivity ("carId"). Agreeing
 * turns plug and charge on for that vehicle and closes both screens (RxEvents.CloseActivity).
 */
class PlugChargeAgreementActivity : ArchActivity<MineMoreVM>() {

    override fun setContentLayout(): Int = R.layout.activity_plug_charge_agreement

    override fun initView() {
        val binding = ActivityPlugChargeAgreementBinding.bind(abstract_root.getChildAt(abstract_root.childCount - 1))
        setToolbarTitle(getString(R.string.close_plug_charge_title))
        // A missing extra becomes an empty string and is still sent to openPlugCharge.
        val carId = intent.getStringExtra("carId").orEmpty()
        binding.postLoginCard.click {
            showLoading()
            viewModel.openPlugCharge(carId)
        }
        viewModel.plugChargeData.observe(this) {
            hideLoading()
            // Only a success posts the event and finishes. On failure the screen stays, so the
            // user can tap again.
            if (it.code == ResultCode.SUCCESS.code) {
                RxBus.post(RxEvents.CloseActivity())
                finish()
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
