package com.lanrivia.chargingpile.ui.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.AbstractActivity
import com.lanrivia.chargingpile.databinding.ActivityCouponCenterBinding
import com.lanrivia.chargingpile.ui.mine.fragment.CouponAvailableFragment
import com.lanrivia.chargingpile.ui.mine.fragment.CouponCenterFragment
import com.lanrivia.chargingpile.ui.mine.fragment.CouponsAvailableFragment

/**
 * Coupons: the campaigns to claim, the user's usable coupons and the expired ones, one tab each.
 * Each page keeps its own view model, so the two coupon lists do not receive each other's pages.
 */
class CouponCenterActivity : AbstractActivity() {

    override fun getContentLayout(): Int = R.layout.activity_coupon_center

    override fun initActivity() {}

    override fun initView() {
        showToolbar()
        setToolbarTitle("领券中心")
        val binding = ActivityCouponCenterBinding.bind(findViewById<View>(R.id.vp_view_pager).parent as View)
        val pages = listOf<Fragment>(CouponCenterFragment.getInstance(), CouponAvailableFragment.getInstance(), CouponsAvailableFragment.getInstance())
        val titles = arrayOf("领券中心", "可使用", "已失效")
        binding.vpViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.vpViewPager.offscreenPageLimit = pages.size
        binding.slidingTabLayout.setViewPager(binding.vpViewPager)
    }
}
