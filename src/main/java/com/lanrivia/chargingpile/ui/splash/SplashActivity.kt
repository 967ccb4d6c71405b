package com.lanrivia.chargingpile.ui.splash

import android.view.View
import android.view.ViewGroup
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.BaseActivity
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.databinding.ActSplashBinding
import com.lanrivia.chargingpile.ui.login.PrivacyActivity
import com.tencent.mmkv.MMKV

/**
 * Launcher: shows the logo, then opens the privacy screen until the user has agreed
 * (local_setting chargingpile_pharmacistopen), else the home screen for the user's identity.
 */
class SplashActivity : BaseActivity<SplashActivity.SplashViewModel>() {

    /** The launcher asks the server nothing; BaseActivity needs a view model it can create. */
    class SplashViewModel : BaseViewModel()

    override fun getLayoutId(): Int = R.layout.act_splash

    override fun initArgs() {}

    override fun initViews() {
        val binding = ActSplashBinding.bind(findViewById<ViewGroup>(R.id.fl_container).getChildAt(0))
        binding.bannerPager.visibility = View.GONE
        binding.bannerIndicator.visibility = View.GONE
        binding.logoGroup.visibility = View.VISIBLE
    }

    override fun initData() {
        if (MMKV.mmkvWithID("local_setting").decodeBool("chargingpile_pharmacistopen")) {
            navigateByIdentity()
        } else {
            navigateTo(PrivacyActivity::class.java)
        }
        finish()
    }

    override fun initListeners() {}
}
