/*
 * Binds the about screen, shows the installed version name and turns four cards into navigation.
 * Two cards open WebViewActivity with a webViewType extra, which its pageUrl maps to a policy
 * page. The other two open LogoutActivity and LogKeyActivity. Nothing goes through the view model,
 * and both lifecycle callbacks are empty.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.databinding.ActivityAboutUsBinding
import com.lanrivia.chargingpile.ui.login.WebViewActivity
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.MineVM
import unnamed.click

/**
 * About us: the app's version, the privacy policy, the service agreement and the account
 * cancellation notice (WebViewActivity), the account cancellation itself, and the diagnostic logs.
 */
class AboutUsActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int = R.layout.activity_about_us

    override fun initView() {
        // The binding is made on the last child of abstract_root, the base activity's container,
        // where the layout from setContentLayout is expected to sit.
        val binding = ActivityAboutUsBinding.bind(abstract_root.getChildAt(abstract_root.childCount - 1))
        binding.versionText.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.privacyCard.click { openPage("privacy") }
        binding.serviceCard.click { openPage("privacyService") }
        binding.privacyLogoutCard.click { openActivity(LogoutActivity::class.java) }
        binding.logEntry.click { openActivity(LogKeyActivity::class.java) }
    }

    /**
     * The type must be one of the three names pageUrl recognises. Any other value would fall
     * through to h5_url, which this bundle never sets.
     */
    private fun openPage(type: String) =
        openActivity(WebViewActivity::class.java, Bundle().apply { putString("webViewType", type) })

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
