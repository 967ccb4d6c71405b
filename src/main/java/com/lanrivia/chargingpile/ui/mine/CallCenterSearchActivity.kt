/*
 * Searches the common-question documents by title. The full list is fetched once, kept in listBean
 * and shown in the adapter. Each text change then filters that list locally, with no new request.
 * Tapping a result opens CallCenterDetailsActivity with the item's id. The search field takes
 * focus and the soft keyboard is forced open when the screen starts.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.CallCenterItemAdapter
import kotlinx.android.synthetic.main.activity_call_center_search.*
import unnamed.ResultCode

/**
 * 常见问题 -- 搜索
 *
 */
class CallCenterSearchActivity : ArchActivity<MineVM>() {

    /**
     * Holds the unfiltered server list; it stays null until the first successful response. Every
     * search filters this copy, so deleting characters widens the results again.
     */
    private var listBean: List<ServiceDocumentsBean.DataBean.ListBean>? = null
    private lateinit var mAdapter: CallCenterItemAdapter

    override fun setContentLayout(): Int {
        return R.layout.activity_call_center_search
    }

    /**
     * 获取呼叫中心列表
     */
    private fun getCallCenterList() {
        showLoading()
        getViewModel().requestServiceDocuments()
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.call_center_title))
        getCallCenterList()
        /**
         * 强制弹出输入法
         */
        editSearch.setFocusable(true)
        editSearch.setFocusableInTouchMode(true);
        editSearch.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the keyboard appear when the window gains focus,
        // together with the focus requests above.
        this@CallCenterSearchActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        //设置adaoter
        mAdapter = CallCenterItemAdapter(ArrayList())
        mAdapter.iCallCenterItemListen = object : CallCenterItemAdapter.ICallCenterItemListen {
            override fun itemClick(id: String) {//点击具体l问题
                val bundle = Bundle()
                bundle.putString("callCenterId", id)
                openActivityWithExtras(
                    CallCenterDetailsActivity::class.java,
                    bundle
                )

            }
        }
        recycle_call_center_search.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        recycle_call_center_search.adapter = mAdapter

        getViewModel().serviceDocumentsLiveData().observe(this, Observer {//获取常见问题文档列表
            dismissLoading()
            // On success, the whole list is shown before anything is typed.
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                listBean = it.data!!.list
                mAdapter.setList(listBean)
            }
        })

        //editSearch
        editSearch.setEditHideText("请输入问题关键词")
        editSearch.etContent.requestFocus()
        editSearch.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 列表尚未加载时无可筛选的数据
                val loadedList = listBean ?: return
                val searchText = editSearch.getEditText()//输入框中文字
                // Matching is a case-sensitive substring test on the title. For titles "充电失败" and
                // "如何充电", typing "充电" keeps both and "失败" keeps only the first. Empty text matches
                // every title.
                val searchBeanList = loadedList.filter { it.title.contains(searchText) }
                // An empty result hides the list and shows the no-data view instead; any match
                // reverses this.
                if (searchBeanList.size > 0) {
                    recycle_call_center_search.visibility = View.VISIBLE
                    ll_not_data.visibility = View.GONE
                } else {
                    recycle_call_center_search.visibility = View.GONE
                    ll_not_data.visibility = View.VISIBLE
                }
                mAdapter.setList(searchBeanList)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onStart(owner: LifecycleOwner) {

    }
}
