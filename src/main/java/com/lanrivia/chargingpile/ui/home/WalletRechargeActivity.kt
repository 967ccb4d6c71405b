package com.lanrivia.chargingpile.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.ui.home.fragment.NormalRechargeFragment
import com.lanrivia.chargingpile.ui.home.fragment.PreferentialRechargeFragment
import com.lanrivia.chargingpile.ui.home.vm.WalletRechargeViewModel

/**
 * Tops up one wallet: a normal tab and a preferential (discount activity) tab. Both fragments read
 * walletId, walletBalance, operatorId and type from this screen's intent and share its view model.
 */
class WalletRechargeActivity : ArchActivity<WalletRechargeViewModel>() {

    private lateinit var preferentialMark: TextView

    override fun setContentLayout(): Int = R.layout.activity_wallet_recharge

    override fun initView() {
        initToolbarBack(getString(R.string.wallet_recharge_title))
        preferentialMark = findViewById(R.id.tv_preferential_amount)
        val titles = listOf(getString(R.string.wallet_recharge_normal), getString(R.string.wallet_recharge_preferential))
        val fragments = listOf<Fragment>(NormalRechargeFragment(), PreferentialRechargeFragment())
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(pager)
    }

    /** The preferential fragment marks its tab when the operator runs a recharge activity. */
    fun setPreferentialVisible(visible: Boolean) {
        preferentialMark.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
