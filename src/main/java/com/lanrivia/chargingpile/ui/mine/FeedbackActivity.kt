/*
 * Shows the signed-in user's own feedback records and repair records in two lists, switched by
 * tabs. From these lists the user can open an entry, delete it, or start a new submission. The
 * selected tab index is kept in positionType. It decides which list is visible, which ViewModel
 * fetch runs and which delete call a confirmed dialog makes. Each fetch or delete shows a loading
 * indicator. The LiveData observers registered in initView hide it, fill the matching adapter and,
 * after a successful delete, reload the current tab.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.DeleteOwnSuggestData
import com.lanrivia.chargingpile.bean.SuggestWithConditionCustomerData
import com.lanrivia.chargingpile.bean.SuggestWithConditionData
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import unnamed.ResultCode
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.MyFeedbackAdapter
import com.lanrivia.chargingpile.ui.mine.adapter.MyFeedbackFaultdapter
import unnamed.UserSession
import unnamed.click
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import com.lanrivia.chargingpile.widget.popup.BottomMenuPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * description:我的反馈
 */
class FeedbackActivity : ArchActivity<MineVM>() {
    // Built on the first tap in paymentTypeDialogShow, checked with isInitialized, and reused on
    // every later tap.
    private lateinit var bottomPopupView: BasePopupView
    private lateinit var mAdapter: MyFeedbackAdapter
    // Adapter for the repair tab (index 1); mAdapter serves the feedback tab (index 0).
    private lateinit var mFeedbackAdapter: MyFeedbackFaultdapter
    // Tab titles, filled once in initTabType.
    private val mTabTypeEntity = ArrayList<CustomTabEntity>()
    // Replaced by a new dialog each time showTipCancelDialog runs.
    private lateinit var delDialog: TipCommonDialog
    // 当前标签：0 反馈，1 报修
    private var positionType=0
    // 页码索引
    private var currentPage = 1
    // 每页显示数量
    private var pageSize = 100

    override fun initView() {
        initBaseSetting()

        setupToolbar()
        setToolbarTitle(getString(R.string.my_feedback))
        initTabType()


        // Load-more is off, so each list shows only what the first page returns. The addData
        // branches in the observers run only when currentPage is above 1.
        refreshIndex.setEnableLoadMore(false)
        // Pull-to-refresh resets to page 1 and re-requests only the visible tab. The result
        // observer ends the refresh animation.
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            when (positionType) {
                0 ->{
                    getSuggestWithCondition()
                }

                1 ->{
                    listPage()
                }
            }
        }

            //我的反馈
        mAdapter = MyFeedbackAdapter(arrayListOf())
            // Tapping an item opens the details screen with type "feedback" and the record id.
            // Delete first asks for confirmation.
            mAdapter.iMyVehicleListen = object : MyFeedbackAdapter.IMyVehicleListen {
            override fun itemClick(id: String) {
                val bundle = Bundle()
                bundle.putString("feedbackDetailsType","feedback")
                bundle.putString("feedBackId",id)
                startActivityWithBundle(FeedbackDetailsActivity::class.java,bundle)
            }

                override fun delete(id: String) {
                    showTipCancelDialog(id)
                }


        }


        recycle_my_feedback.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycle_my_feedback.adapter = mAdapter
        // Shown whenever the adapter holds no items, for example after setNewData with an empty
        // page-1 list.
        mAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view_feedback, null)
        )

        //故障报修
        mFeedbackAdapter = MyFeedbackFaultdapter(arrayListOf())

        // Same flow as the feedback list, but details open with type "repairs". A confirmed delete
        // goes to deleteById because positionType is 1 on this tab.
        mFeedbackAdapter.iMyVehicleListen = object : MyFeedbackFaultdapter.IMyVehicleListen {
            override fun itemClick(id: String) {
                val bundle = Bundle()
                bundle.putString("feedbackDetailsType","repairs")
                bundle.putString("feedBackId",id)
                startActivityWithBundle(FeedbackDetailsActivity::class.java,bundle)
            }

            override fun delete(id: String) {
                showTipCancelDialog(id)
            }


        }

        recycle_my_feedback_fault.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycle_my_feedback_fault.adapter = mFeedbackAdapter
        mFeedbackAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view_repair, null)
        )
        // Runs for every suggestion result, successful or not. It always hides loading and stops
        // both refresh and load-more, so the spinner never stays up after an error.
        getViewModel().suggestWithConditionResult().observe(this) {
            hideLoading()
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            it.let {
                // A non-success code or null data leaves the current list as it is.
                if (it.code == ResultCode.SUCCESS.value && it.data != null) {
                    it.data.list?.let {
                        // Example: page 1 with 3 items replaces the list, and page 1 with 0 items
                        // clears it so the empty view appears. A later page with 0 items changes
                        // nothing.
                        if (it.size > 0) {
                            if (currentPage == 1) {
                                mAdapter.setNewData(it)
                                    mAdapter.notifyDataSetChanged()
                            } else {
                                mAdapter.addData(it)
                            }
                        } else {
                            if (currentPage == 1) {
                                mAdapter.setNewData(it)
                            }
                        }
                    }
                }
            }
        }

        // Same page-1 replace and later-page append rules as the suggestion observer, applied to
        // the repair adapter.
        getViewModel().listPageResult().observe(this) {
            hideLoading()
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            it.let {
                if (it.code == ResultCode.SUCCESS.value && it.data != null) {
                    it.data.list?.let {
                        if (it.size > 0) {
                            if (currentPage == 1) {
                                mFeedbackAdapter.setNewData(it)
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mFeedbackAdapter.addData(it)
                            }
                        } else {
                            if (currentPage == 1) {
                                mFeedbackAdapter.setNewData(it)
                            }
                        }
                    }
                }
            }
        }

        // On success, any open item menu on both lists is closed and the current tab is reloaded.
        // On failure, only the loading indicator is hidden.
        getViewModel().deleteResult().observe(this) {
            hideLoading()
            it.let {
                if (it.code == ResultCode.SUCCESS.value) {
                    recycle_my_feedback.closeMenu()
                    recycle_my_feedback_fault.closeMenu()
                    when (positionType) {
                        0 ->{
                            getSuggestWithCondition()
                        }

                        1 ->{
                            listPage()
                        }
                    }
                }
            }
        }
            // On the feedback tab, the bottom button opens the category popup. On the repair tab,
            // it opens the submission screen directly, with theme and type both set to "报修"
            // (repair).
            cardPostLogin.click {
                when (positionType) {
                    0 ->{
                        paymentTypeDialogShow()
                    }

                    1 ->{
                        val bundle = Bundle()
                        bundle.putString("suggestTheme","报修")
                        bundle.putString("suggestType","报修")
                        startActivityWithBundle(FeedbackSuggestActivity::class.java,bundle)
                    }
                }
        }

    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    // Each time the screen resumes, the current tab is re-requested, so records added or deleted
    // on other screens show up. Any open item menus are also closed.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        when (positionType) {
            0 ->{
                getSuggestWithCondition()
            }

            1 ->{
                listPage()
            }
        }

        recycle_my_feedback.closeMenu()
        recycle_my_feedback_fault.closeMenu()
    }

    override fun setContentLayout(): Int = R.layout.activity_feedback

    // The order added here defines the positionType values: 0 is feedback and 1 is repair. Every
    // when(positionType) in the class relies on this.
    private fun initTabType() {
        mTabTypeEntity.add(CommonTabEntity("反馈"))
        mTabTypeEntity.add(CommonTabEntity("报修"))
        prescriptionTab.setTabData(mTabTypeEntity)
        prescriptionTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Stored so that later refresh, resume, delete and bottom-button actions act on
                // the newly selected tab.
                positionType = position
                currentPage = 1
                when (position) {
                    0 -> {
                        // Swaps the bottom label and the visible list, then loads page 1 of the
                        // feedback tab.
                        tv_bottom_text.text = "我要反馈"
                        recycle_my_feedback_fault.visibility=View.GONE
                        recycle_my_feedback.visibility=View.VISIBLE
                        getSuggestWithCondition()
                    }

                    1 -> {
                        tv_bottom_text.text = "我要报修"
                        recycle_my_feedback.visibility=View.GONE
                        recycle_my_feedback_fault.visibility=View.VISIBLE
                        listPage()
                    }
                }

            }

            // Reselecting the current tab does nothing and sends no reload.
            override fun onTabReselect(position: Int) {
            }
        })

    }



    // The record id is captured by the dialog's listener. Nothing is sent until the positive
    // button is pressed.
    private fun showTipCancelDialog(id:String){
        delDialog = TipCommonDialog.Builder()
            .setContext(this)
            .setTitle("温馨提示")
            .setContent("是否确认删除？")
            .setNegText("否")
            .setPosText("是")
            .setListener(object : TipCommonDialog.ButtonListener{
                override fun onPositiveClick() {
                    // positionType is read when "是" (yes) is tapped, not when the dialog is built,
                    // so the delete call matches the tab selected at that moment.
                    when (positionType) {
                        0 ->{
                            deleteOwnSuggest(id)
                        }

                        1 ->{
                            deleteById(id)
                        }
                    }
                }

                // Choosing "否" (no) sends no request.
                override fun onNegativeClick() {

                }
            })
            .build()
        delDialog.showDialog()
    }

    // Requests page currentPage of pageSize records for the current user id. Both numbers are sent
    // as strings, and the result arrives through the suggestWithConditionResult observer.
    private fun getSuggestWithCondition(){
        showLoading()

        getViewModel().fetchSuggestWithCondition(SuggestWithConditionData(currentPage.toString(),pageSize.toString(),
            SuggestWithConditionCustomerData(UserSession.getInstance().userId)) )
    }

    /**
     * 投诉反馈建议类型
     */
    private fun paymentTypeDialogShow() {
        // The menu list and click handler are captured once, when the popup is first built.
        if (!::bottomPopupView.isInitialized) {
            val menuList = arrayListOf<String>()


            menuList.add("投诉")
            menuList.add("纠错")
            menuList.add("反馈")
            menuList.add("建议")

            // The click handler matches on the label text, so each label here must stay identical
            // to its branch string. Complaint, correction and feedback open
            // FeedbackTypeSelectActivity with FeedbackTypeId "0", "1" and "2" in menu order.
            // Suggestion skips type selection and opens FeedbackSuggestActivity with suggestType
            // set.
            bottomPopupView = XPopup.Builder(this)
                .asCustom(
                    BottomMenuPopup(this, menuList,
                        { adapter, view, position ->
                            when (menuList.get(position)) {

                                "投诉" ->{
                                    val bundle = Bundle()
                                    bundle.putString("suggestTheme","投诉")
                                    bundle.putString("FeedbackTypeId","0")
                                    startActivityWithBundle(FeedbackTypeSelectActivity::class.java,bundle)
                                }

                                "纠错" ->{
                                    val bundle = Bundle()
                                    bundle.putString("suggestTheme","纠错")
                                    bundle.putString("FeedbackTypeId","1")
                                    startActivityWithBundle(FeedbackTypeSelectActivity::class.java,bundle)
                                }

                                "反馈" ->{
                                    val bundle = Bundle()
                                    bundle.putString("suggestTheme","反馈")
                                    bundle.putString("FeedbackTypeId","2")
                                    startActivityWithBundle(FeedbackTypeSelectActivity::class.java,bundle)
                                }

                                "建议" ->{
                                    val bundle = Bundle()
                                    bundle.putString("suggestTheme","建议")
                                    bundle.putString("suggestType","建议")
                                    startActivityWithBundle(FeedbackSuggestActivity::class.java,bundle)
                                }
                            }
                        })
                )
            (bottomPopupView as BottomMenuPopup).setTitle("请选择反馈")
        }
        // Shown on every call, whether the popup was just built or reused.
        bottomPopupView.show()
    }

    // Deletes one repair record by id; the outcome arrives through the deleteResult observer.
    private fun deleteById(id:String){
        showLoading()
        getViewModel().deleteById(id)
    }
    private fun deleteOwnSuggest(id:String){
        showLoading()
        // The suggestion delete request takes an array of ids, so the single id is wrapped in a
        // one-element array.
        val ids = arrayOf<String>(id)
        getViewModel().deleteOwnSuggest(DeleteOwnSuggestData(ids))
    }
    // Uses the same request shape as the suggestion query, but a different ViewModel call, and the
    // result goes to the listPageResult observer.
    private fun listPage(){
        showLoading()
        getViewModel().fetchListPage(SuggestWithConditionData(currentPage.toString(),pageSize.toString(),
            SuggestWithConditionCustomerData(UserSession.getInstance().userId)) )
    }
}
