/*
 * Runs a station search screen with two panels: a history panel of past queries and a paged result
 * list. Submitting a query, by button or keyboard action, goes through checkInput, which switches
 * panels, resets to page 1, asks the view model for filtered stations and records the query in
 * history. Results arrive through the view model's LiveData observer set up in initView, which
 * replaces the list for page 1 and appends for later pages requested by load-more. History lives
 * in mHistoryData and is mirrored as a JSON array in MMKV under one key, so every change re-saves
 * it. The history panel also has an edit mode tracked by isEdit.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.FilterStationBeanReq
import com.lanrivia.chargingpile.bean.FilterStationTBeanReq
import com.lanrivia.chargingpile.bean.modle.StationBean
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.login.LoginActivity
import com.lanrivia.chargingpile.widget.CustomLayoutManager
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_search.*
import java.text.NumberFormat
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.StationAdapter
import unnamed.UserSession
import unnamed.click
import unnamed.showToast

class SearchActivity : ArchActivity<MainVM>() {
    /**
     * When true, each history row shows its delete icon; set by the delete icon, cleared by the
     * complete button or after clearing all, and rows only change after notifyDataSetChanged
     * rebinds them.
     */
    var isEdit = false
    /**
     * Built on first use in initCleanTipDialog and reused afterwards.
     */
    private var cleanTipDialog: TipCommonDialog? = null

    private val mData = mutableListOf<StationBean.DataBean.RecordsBean>()
    private val mHistoryData = mutableListOf<String>()
    private var currentPage = 1//当前页 默认1
    private var pageSize = 10//每页数量 默认10

    private lateinit var mQuickAdapter: BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder>
    private lateinit var historyAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Comma-separated pair read from the session in initView; initData sends the part after the
     * comma and the part before it as the second and third filter fields. Falls back to "," so
     * both parts are empty strings.
     */
    private var searchKey = ""
    /**
     * Last submitted search text, sent as the first filter field; only checkInput updates it, so
     * load-more pages reuse the same query.
     */
    private var location = ""
    private lateinit var skeletonSite: SkeletonScreen

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * Removes from the in-memory list, then overwrites the stored JSON with that list so both stay
     * in step.
     */
    private fun removeHistory(key: String) {
        mHistoryData.remove(key)
        historyAdapter.notifyDataSetChanged()
        //保存到本地
        MMKV.defaultMMKV().encode("search_history", Gson().toJson(mHistoryData))
    }

    /**
     * Makes the search box focusable and asks the window to keep the soft keyboard shown when the
     * screen opens.
     */
    private fun showSoftInputFromWindow() {
        editSearch.isFocusable = true
        editSearch.isFocusableInTouchMode = true
        editSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Moves a query to the front of history without duplicates: stored [a, b] and a search for b
     * gives [a] after removeHistory, then [b, a]. The duplicate check reads the stored copy, which
     * matches mHistoryData because each change re-saves it.
     */
    private fun addHistory(key: String) {
        val historyStr = MMKV.defaultMMKV().decodeString("search_history", "")
        if (historyStr!!.isNotEmpty()) {
            val data = Gson().fromJson<List<String>>(historyStr, object : TypeToken<List<String>>() {}.type)

            if (data.contains(key)) {//有相同的就删除
                removeHistory(key)
            }
        }
        //保存到本地
        mHistoryData.add(0, key)
        MMKV.defaultMMKV().encode("search_history", Gson().toJson(mHistoryData))
        historyAdapter.notifyDataSetChanged()
    }

    /**
     * Empty input only shakes the box; otherwise it swaps to the result panel, turns the button
     * into cancel, restarts at page 1, sends the request and records the query. An open history
     * edit mode is closed by clicking the complete button.
     */
    private fun checkInput() {
        location = editSearch.editText
        val searchStr = editSearch.editText
        if (searchStr.isEmpty()) {
            editSearch.startAnimation(AnimUtils.shakeAnimation(4))
        } else {
            cl_list.visibility = View.VISIBLE
            cl_history.visibility = View.GONE
            tv_Search.text = "取消"
            currentPage = 1
            initData()
            addHistory(searchStr)
            if (ll_control.visibility == View.VISIBLE) tv_complete.performClick()
        }
    }

    /**
     * Returns true when there is no token, meaning the user must log in; the result item click
     * uses it to route to LoginActivity.
     */
    private fun checkLogin(): Boolean {
        val userinfo = UserSession.getInstance().getToken()

        return userinfo.isEmpty()
    }

    /**
     * Stores an empty value, which the isNotEmpty guards in initHistoryData and addHistory read as
     * no history.
     */
    private fun cleanHistory() {
        MMKV.defaultMMKV().encode("search_history", "")
        mHistoryData.clear()
        historyAdapter.notifyDataSetChanged()
    }

    private fun initCleanTipDialog() {
        if (cleanTipDialog == null) {
            cleanTipDialog = TipCommonDialog.Builder()
                .setContext(this)
                .setTitle("温馨提示")
                .setContent("历史记录清除后无法恢复，是否清除全部记录")
                .setNegText("取消")
                .setPosText("清除")
                .setListener(object : TipCommonDialog.ButtonListener {
                    // After clearing, leaves edit mode the same way the complete button does.
                    override fun onPositiveClick() {
                        cleanHistory()
                        iv_delete.visibility = View.VISIBLE
                        ll_control.visibility = View.GONE
                        isEdit = false

                        historyAdapter.notifyDataSetChanged()
                    }

                    override fun onNegativeClick() {

                    }

                })
                .build()
        }
        cleanTipDialog?.showDialog()
    }

    /**
     * Builds a request for currentPage with location and the two searchKey parts; the answer
     * arrives later in the observer set up in initView.
     */
    private fun initData() {
        val data = searchKey.split(",")
        val filterStationBeanReq =
            FilterStationBeanReq(
                currentPage.toString(), pageSize.toString(),
                FilterStationTBeanReq(
                    location,
                    data[1],
                    data[0]
                )
            )
        viewModel.filterStations(filterStationBeanReq)
    }

    /**
     * Reloads mHistoryData from storage, replacing whatever it held.
     */
    private fun initHistoryData() {
        val historyStr = MMKV.defaultMMKV().decodeString("search_history", "")
        mHistoryData.clear()
        //从本地取
        if (historyStr!!.isNotEmpty()) {
            val data = Gson().fromJson<List<String>>(historyStr, object : TypeToken<List<String>>() {}.type)

            mHistoryData.addAll(data)
        }
        historyAdapter.notifyDataSetChanged()
    }

    private fun initListen() {
        rl_close.click {
            finish()
        }
        // The same button means search or cancel depending on its label; cancel clears the box and
        // returns to history, and clearing also fires afterTextChanged, which shows history too.
        tv_Search.click {
            if (tv_Search.text == "搜索") {
                checkInput()
            } else {
                cl_list.visibility = View.GONE
                cl_history.visibility = View.VISIBLE
                editSearch.etContent.setText("")
                tv_Search.text = "搜索"
            }
        }
        iv_delete.click {
            isEdit = true
            historyAdapter.notifyDataSetChanged()
            iv_delete.visibility = View.GONE
            ll_control.visibility = View.VISIBLE
        }
        // 清空历史记录
        tv_delete_all.click {
            // The confirmation dialog is only offered when there is something to clear.
            if (mHistoryData.isNotEmpty()) {
                initCleanTipDialog()
            }
        }
        tv_complete.click {
            iv_delete.visibility = View.VISIBLE
            ll_control.visibility = View.GONE
            isEdit = false
            historyAdapter.notifyDataSetChanged()
        }
        // The keyboard search action behaves like the search button; other actions return false
        // and are left to default handling.
        editSearch.etContent.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                checkInput()
                true
            } else {
                false
            }
        }
        editSearch.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit puts the button back to search, so a changed query must be submitted again;
            // an empty box shows history instead of results.
            override fun afterTextChanged(s: Editable?) {
                tv_Search.text = "搜索"
                val searchStr = editSearch.etContent.text
                if (searchStr.isEmpty()) {
                    cl_list.visibility = View.GONE
                    cl_history.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Listeners are wired before the adapters are created, which works because they touch the
     * adapters only when clicked.
     */
    override fun initView() {
        prepareWindow()
        prepareLayout()
        initListen()
        showSoftInputFromWindow()

        searchKey = UserSession.getInstance().getSearchKey()
        if (TextUtils.isEmpty(searchKey)) searchKey = ","
        // Stops the load-more spinner on every response; the skeleton is hidden only for page-1
        // responses. Null data or records leave the list unchanged; page 1 replaces mData, later
        // pages append to it. Failures show the server message.
        viewModel
            .getFilterStationData().observe(this, { filterStationBean ->
                refresh_index.finishRefresh()
                refresh_index.finishLoadMore()
                if (currentPage == 1) {
                    skeletonSite.hide()
                }
                if (filterStationBean.code == ResultCode.SUCCESS.code) {
                    if (filterStationBean.data == null) {
                        return@observe
                    }
                    if (filterStationBean.data.records == null) {
                        return@observe
                    }
                    if (currentPage == 1) {
                        mData.clear()
                    }
                    if (filterStationBean.data.records.size > 0) {
                        mData.addAll(filterStationBean.data.records)
                    }

                    mQuickAdapter.notifyDataSetChanged()
                } else {
                    showToast(this, filterStationBean.msg)
                }

            })
        val decimalFormat: NumberFormat = NumberFormat.getNumberInstance()
        decimalFormat.maximumFractionDigits = 2


        mQuickAdapter =
            StationAdapter(
                this,
                mData
            )

        // Tapping a result opens login if there is no token, otherwise opens station details with
        // the station id.
        mQuickAdapter.setOnItemClickListener { adapter, _, position ->
            val stationBean =
                adapter.data[position] as StationBean.DataBean.RecordsBean
            if (checkLogin()) {
                openActivity(LoginActivity::class.java)
            } else {
                val bundle = Bundle()
                bundle.putString("stationId", stationBean.id)
                openActivityWithBundle(SiteDetailsActivity::class.java, bundle)
            }
        }
        //添加空view
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_view_search, null)
        view.findViewById<TextView>(R.id.prompt_text).text = "未搜索到相关内容，请重新输入"

        mQuickAdapter.setEmptyView(view)

        // The skeleton bound below shows placeholder rows over this list until the observer hides
        // it on a page-1 response.
        recycle_index.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycle_index.adapter = mQuickAdapter

        editSearch.etContent.requestFocus()

        //骨架屏
        skeletonSite = Skeleton.bind(recycle_index).adapter(mQuickAdapter)
            .color(R.color.gray_1aC0C1C2)
            .load(R.layout.item_home_skeleton).show()

        rcv_history.layoutManager = CustomLayoutManager()
        historyAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.layout_search_history_item,
                mHistoryData
            ) {
            // The delete icon appears only in edit mode; the click listener is reset on each bind
            // so it removes the row's current text.
            override fun convert(baseViewHolder: BaseViewHolder, bean: String) {
                val iv_del = baseViewHolder.getView<ImageView>(R.id.iv_del)
                if (isEdit) {
                    iv_del.visibility = View.VISIBLE
                } else {
                    iv_del.visibility = View.GONE
                }

                baseViewHolder.setText(R.id.prompt_text, bean)
                iv_del.click { removeHistory(bean) }
            }
        }
        // Taps are ignored in edit mode. Otherwise setting the text fires afterTextChanged, which
        // resets the label to search, so performClick runs checkInput with that query.
        historyAdapter.setOnItemClickListener { _, _, position ->
            if (ll_control.visibility == View.GONE) {
                editSearch.etContent.setText(mHistoryData[position])
                tv_Search.performClick()
            }
        }
        // Pull-to-refresh is off; load-more increments the page and requests it, and the observer
        // appends the returned records.
        refresh_index.setEnableRefresh(false)
        refresh_index.setEnableLoadMore(true)
        refresh_index.setOnLoadMoreListener { refreshLayout ->
            currentPage++
            initData()
        }
        //添加空view
        val emptyHistoryViewApp = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_view_search, null)
            .apply { findViewById<TextView>(R.id.prompt_text).text = "暂无搜索记录"  }

        historyAdapter.setEmptyView(emptyHistoryViewApp)
        rcv_history.adapter = historyAdapter

        // Runs last so historyAdapter already exists when notifyDataSetChanged is called.
        initHistoryData()
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_search
    }
}
