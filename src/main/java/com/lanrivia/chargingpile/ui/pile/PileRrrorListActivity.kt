/*
 * Screen shell that only supplies its layout to ArchActivity with PileVM; its lifecycle callbacks
 * and initView are all empty.
 */
package com.lanrivia.chargingpile.ui.pile

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.ui.home.vm.PileVM

class PileRrrorListActivity : ArchActivity<PileVM>()  {
    override fun setContentLayout(): Int {
        return R.layout.activity_pile_rrror_list
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun initView() {

    }
}
