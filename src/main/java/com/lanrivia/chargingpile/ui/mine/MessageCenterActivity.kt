/*
 * Shows one list for the selected message type and pages it through listMessages, using type, page
 * and the optional stationId as state. Both selectType and the refresh layout go through load.
 * load records the requested page before calling the view model, and the messagesData observer
 * uses that page to decide whether to replace or extend the list. A markRead answer arrives on
 * readData, which reloads from page one.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.databinding.ActivityMessageCenterBinding
import com.lanrivia.chargingpile.ui.mine.adapter.MessageCenterAdapter
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.MineMoreVM
import unnamed.ResultCode
import unnamed.click

/**
 * Message centre: system messages (type 1) and activity messages (type 2), ten a page, pulled down
 * to reload and up for the next page. A station's announcements come with the "stationId" extra.
 * Tapping an unread message marks it read, then opens its details.
 */
class MessageCenterActivity : ArchActivity<MineMoreVM>() {

    private lateinit var binding: ActivityMessageCenterBinding
    private lateinit var adapter: MessageCenterAdapter
    /**
     * 1 selects system messages and 2 activity messages. It is sent with every listMessages call.
     */
    private var type = 1
    /**
     * The page last asked for, set by load before the response arrives. The messagesData observer
     * reads it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Null when the screen is opened without the extra. It is passed as is to listMessages.
     */
    private var stationId: String? = null

    override fun setContentLayout(): Int = R.layout.activity_message_center

    override fun initView() {
        binding = ActivityMessageCenterBinding.bind(abstract_root.getChildAt(abstract_root.childCount - 1))
        hideToolbar()
        stationId = intent.getStringExtra("stationId")
        binding.llBack.click { finish() }
        adapter = MessageCenterAdapter(mutableListOf(), this)
        adapter.iMyVehicleListen = object : MessageCenterAdapter.IMyVehicleListen {
            override fun itemClick(id: String, readStatus: String) {
                // Only a readStatus of "0" counts as unread. The details screen opens at once,
                // without waiting for markRead to answer.
                if (readStatus == "0") viewModel.markRead(id)
                openActivity(MessageCenterDetailsActivity::class.java, Bundle().apply { putString("MessageCenterId", id) })
            }
        }
        binding.recycleMessageCenter.layoutManager = LinearLayoutManager(this)
        binding.recycleMessageCenter.adapter = adapter
        binding.tvSysMsg.click { selectType(1) }
        binding.tvActivityMsg.click { selectType(2) }
        binding.refreshIndex.setOnRefreshListener { load(1) }
        binding.refreshIndex.setOnLoadMoreListener { load(page + 1) }
        viewModel.messagesData.observe(this) {
            hideLoading()
            binding.refreshIndex.finishRefresh()
            binding.refreshIndex.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                val records = it.data.records ?: mutableListOf()
                // Page one replaces the list and later pages append to it. Null records count as
                // an empty page.
                if (page == 1) adapter.setList(records) else adapter.addData(records)
            } else if (page > 1) {
                // A failed later page steps page back, so the next pull-up asks for the same page
                // again. For example, page 3 fails, page becomes 2, and the next load-more
                // requests 3.
                page--
            }
        }
        // Any markRead answer, success or not, reloads page one so the list shows the new read
        // states.
        viewModel.readData.observe(this) { load(1) }
        selectType(1)
    }

    private fun selectType(type: Int) {
        this.type = type
        binding.tvSysMsg.isSelected = type == 1
        binding.tvActivityMsg.isSelected = type == 2
        // The loading dialog appears only for a type switch. Pull-to-refresh and load-more rely on
        // the refresh layout's own indicators, which the observer stops.
        showLoading()
        load(1)
    }

    private fun load(page: Int) {
        this.page = page
        viewModel.listMessages(page, type, stationId)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
