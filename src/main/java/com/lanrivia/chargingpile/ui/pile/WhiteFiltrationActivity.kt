/*
 * Lets the user pick one charging pile, or "all", from their pile list and hands the choice back
 * to the caller. The starting choice comes from the incoming "pileCode" extra. The view model's
 * pile list fills the grid with the entries whose master code is "Y". Tapping a card or the "all"
 * control updates both the item flags and selectedPileCode, and confirming returns that code with
 * RESULT_OK, where an empty string means all piles.
 */
package com.lanrivia.chargingpile.ui.pile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import unnamed.WhiteFiltrationAdapter
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.ViewClickHelper
import kotlinx.android.synthetic.main.activity_white_filtration.*

class WhiteFiltrationActivity: ArchActivity<PileVM>(){
    private lateinit var adapter: WhiteFiltrationAdapter
    private var masterPiles:MutableList<ListMyPileBean.DataBean> = arrayListOf()
    // An empty string stands for "all piles" both on entry and in the returned result.
    private var selectedPileCode = ""
    override fun setContentLayout(): Int {
        return R.layout.activity_white_filtration
    }

    override fun initView() {
        initStatusBar()
        showTitleBar()
        val title=getString(R.string.filtration_title)
        setTitleText(title)
        // A missing extra becomes "", so the screen opens with "all" highlighted.
        selectedPileCode = intent.getStringExtra("pileCode") ?: ""

        ViewClickHelper.onClick(tv_all) {
            tv_all.setBackgroundResource(R.drawable.item_blue_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            masterPiles.forEach { it.isSelect = false } // 重置其他选项
            selectedPileCode = "" // 清空选中编码
            adapter.notifyDataSetChanged()
        }
        // The clear control does exactly what "all" does, resetting the highlight, every master
        // item's flag and the code.
        ViewClickHelper.onClick(tv_clear) {
            tv_all.setBackgroundResource(R.drawable.item_blue_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            masterPiles.forEach { it.isSelect = false } // 重置其他选项
            selectedPileCode = "" // 清空选中编码
            adapter.notifyDataSetChanged()
        }

        // The caller reads the choice from the "pileCode" extra of the result intent.
        ViewClickHelper.onClick(tvConfirm) {
            val resultIntent = Intent().apply {
                putExtra("pileCode", selectedPileCode)
            }
            setResult(Activity.RESULT_OK , resultIntent)
            finish()
        }
        showLoading()
        getViewModel().listMyPile(UserSession.getInstance().getToken())
        // Each successful response first marks the item whose pileCode equals the entry code. For
        // example, with entry code "A1" and an "A1" item present, that item shows as selected and
        // "all" turns gray.
        getViewModel().listMyPileLiveData().observe(this){it1->
            hideLoading()
            if (it1.code == ResultCode.SUCCESS.code) {
                if(it1.data!=null){
                    for (pileItem in it1.data) {
                        if(pileItem.pileCode == selectedPileCode) {
                            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
                            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
                            pileItem.isSelect=true
                        }
                    }
                    val size=(it1.data.size)
                    // When the list is non-empty, only items with master code "Y" are shown; an
                    // empty list is passed through unchanged.
                    if(size>0){
                        it1.data.forEach { masterItem ->
                            if(masterItem.master.code=="Y"){
                                masterPiles.add(masterItem)
                            }
                        }
                        (adapter.setList(masterPiles))
                    }else{
                        (adapter.setList(it1.data))
                    }

                }

            }
        }
        adapter = WhiteFiltrationAdapter(arrayListOf())
        adapter.setOnItemSelectListener(object : WhiteFiltrationAdapter.OnItemSelectListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelect(item: ListMyPileBean.DataBean) {
                // Tapping the already selected item does nothing, so a selection can only be
                // undone through "all" or clear.
                if (!item.isSelect) {
                    // 更新"全部"状态为未选
                    tv_all.setBackgroundResource(R.drawable.item_gray_bg)
                    tv_all.setTextColor(ContextCompat.getColor(this@WhiteFiltrationActivity, R.color.color_AEAFB0))

                    // 重置其他设备选择状态
                    masterPiles.forEach { it.isSelect = false }

                    // 更新选中状态
                    selectedPileCode = item.pileCode
                    item.isSelect = true
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // The piles are laid out as a grid two columns wide.
        rv_white_filtration.layoutManager = GridLayoutManager(this, 2)
        rv_white_filtration.adapter = adapter
    }

    // These lifecycle callbacks are overridden with empty bodies, so nothing runs here at those
    // events.
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
