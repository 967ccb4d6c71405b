/*
 * Shows the activity-centre screen from R.layout.activity_center with a status bar, toolbar and
 * title. Tapping the top cl_top area opens CouponCenterActivity, passing a Bundle with
 * from_event_popup set to true.
 */
package com.lanrivia.chargingpile.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity
import unnamed.ViewClickHelper

/**
 * 活动中心
 * **/
class ActivityCenterActivity : ArchActivity<MainVM>() {

    override fun setContentLayout(): Int = R.layout.activity_center

    override fun initView() {
        setupStatusBar()
        setupToolbar()
        setTopTitle(getString(R.string.activity_center_title))
        ViewClickHelper.setOnClick(findViewById<ConstraintLayout>(R.id.cl_top)) { view ->
            val toBundle = Bundle()
            toBundle.putBoolean("from_event_popup", true)
            startActivityWithBundle(CouponCenterActivity::class.java, toBundle)
        }
    }

    /**
     * These lifecycle callbacks take a LifecycleOwner and are overridden with empty bodies, so
     * nothing extra runs at these lifecycle points.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
