/*
 * Shows a back-navigable screen with a toolbar titled from a string resource, and fills a text
 * view with LogUtils.getLogText() on each onResume callback.
 */
package com.lanrivia.chargingpile.ui.mine

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import unnamed.LogUtils

class LogActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int = R.layout.activity_log

    override fun initView() {
        setupToolbar()
        enableBackNavigation()
        val title = getString(R.string.log_title)
        setToolbarTitle(title)
    }

    /**
     * Loading here rather than in initView refreshes the log whenever the screen resumes, not only
     * on first display.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val tvLog = findViewById<TextView>(R.id.tv_log)
        tvLog.text = LogUtils.getLogText()
    }

    /**
     * Left empty, so nothing runs at create.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

}
