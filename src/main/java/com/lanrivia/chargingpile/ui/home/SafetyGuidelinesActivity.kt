/*
 * Static screen for the safety guidelines. It sets up the status bar and title bar and sets the
 * title from a string resource, and its lifecycle overrides do nothing.
 */
package com.lanrivia.chargingpile.ui.home

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MainVM

class SafetyGuidelinesActivity : ArchActivity<MainVM>() {
    override fun setContentLayout(): Int = R.layout.activity_safety_guidelines
    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.disease_title_label1))
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
