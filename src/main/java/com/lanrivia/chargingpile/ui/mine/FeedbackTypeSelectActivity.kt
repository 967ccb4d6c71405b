/*
 * Shows the feedback types for one feedback theme and forwards the chosen type to the suggestion
 * form. The theme id and title come from the intent extras. The id drives a view-model request
 * whose result fills the list. A FeedbackFinish event on RxBus closes this screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.SuggestTypeBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.SelectFeedbackTypeAdapter
import kotlinx.android.synthetic.main.activity_feedback_type_select.*
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents

class FeedbackTypeSelectActivity : ArchActivity<MineVM>() {

    private var id = ""
    private var suggestTheme = ""

    private lateinit var mAdapter: SelectFeedbackTypeAdapter

    override fun setContentLayout(): Int = R.layout.activity_feedback_type_select

    override fun initView() {
        initStatusBar()
        initToolbar()
        // Both extras are read before getSuggestType, which sends id to the view model, and before
        // the toolbar title is set from suggestTheme.
        id = intent?.extras?.getString("FeedbackTypeId").toString()
        suggestTheme = intent?.extras?.getString("suggestTheme").toString()
        setToolbarTitle(suggestTheme)

        getSuggestType()
        // Every result hides the loading shown in getSuggestType. Only a success code with a
        // non-empty list replaces the adapter data, so a failure or an empty list leaves the list
        // unchanged.
        viewModel.suggestTypeResult().observe(this) { bean: SuggestTypeBean ->
            hideLoading()
            if (bean.code == ResultCode.SUCCESS.code) {
                if (bean.data != null && bean.data.size > 0) {
                    mAdapter.setData(bean.data)
                }
            }
        }

        //切换不同反馈类型
        mAdapter = SelectFeedbackTypeAdapter(mutableListOf())
        mAdapter.setOnItemClickListener(object : SelectFeedbackTypeAdapter.OnItemClickListener {
            // Sends the current theme and the clicked type text to the suggestion form under the
            // keys suggestTheme and suggestType.
            override fun onItemClick(message: String) {
                val bundle = Bundle()
                bundle.putString("suggestTheme", suggestTheme)
                bundle.putString("suggestType", message)
                jumpTo(FeedbackSuggestActivity::class.java, bundle)
            }
        })
        recycle_feedback_type_select.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                this,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
        recycle_feedback_type_select.adapter = mAdapter

        //监听反馈完成，一旦反馈完成，则关闭当前界面
        addDisposable(RxBus.receive(RxEvents.FeedbackFinish::class.java).subscribe {
            finish()
        })
    }

    private fun getSuggestType() {
        showLoading()
        viewModel.getSuggestType(id)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
