/*
 * Shows the details of either a user suggestion or a repair report, picked by the intent extra
 * "feedbackDetailsType". initView reads the extras, sets the title and starts the matching request
 * through MineVM, after showing a loading indicator. It then observes the view model's
 * usersSuggestDetail and repairsDetail data. When a result arrives, the show method hides the
 * loading indicator and fills the text views. It also turns the semicolon-separated picture paths
 * into full URLs and passes them to a three-column image grid, where tapping an image opens it in
 * an XPopup viewer.
 */
package com.lanrivia.chargingpile.ui.mine

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.RepairsDetailBean
import com.lanrivia.chargingpile.bean.modle.UsersSuggestDetailBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.FeedbackImageListAdapter
import unnamed.ServerConfig
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import unnamed.ResultCode
import unnamed.ViewClickHelper

/**
 * 反馈详情
 */
class FeedbackDetailsActivity : ArchActivity<MineVM>() {
    /**
     * Read from the extra "feedBackId" and sent unchanged to whichever detail request runs.
     */
    private var feedbackId: String = ""
    private var feedbackType: String = ""
    /**
     * Full image URLs built by the show methods and passed to the adapter. Entries are only ever
     * appended here, so a second successful delivery adds its URLs after the earlier ones.
     */
    private var imageList: ArrayList<String> = arrayListOf()
    /**
     * Assigned near the end of initView; both show methods call setData on it, so it must be set
     * before any detail result is delivered to them.
     */
    private lateinit var adapter: FeedbackImageListAdapter

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun initView() {
        initWindow()
        initStatusBar()
        // Calling toString() on a null String? gives the text "null", so a missing extra becomes
        // "null" rather than an empty string.
        feedbackId = intent?.extras?.getString("feedBackId").toString()
        feedbackType = intent?.extras?.getString("feedbackDetailsType").toString()

        // Any type other than these two, including "null", starts no request: the title keeps its
        // layout text and the loading indicator is never shown.
        if (feedbackType == "feedback") {
            findViewById<TextView>(R.id.tv_title_name).text = "反馈详情"
            requestUsersSuggestDetail()
        } else if (feedbackType == "repairs") {
            findViewById<TextView>(R.id.tv_title_name).text = resources.getString(R.string.my_repairs_details)
            requestRepairsDetail()
        }

        ViewClickHelper.setOnClickListener(findViewById<ImageView>(R.id.iv_back)) {
            finish()
        }

        // Each delivered value goes to its show method, which also ends the loading state begun by
        // the request methods.
        viewModel.usersSuggestDetail.observe(this) {
            showUsersSuggestDetail(this, it)
        }
        viewModel.repairsDetail.observe(this) {
            showRepairsDetail(this, it)
        }

        // Starts empty; it is filled only by setData once a successful result with pictures
        // arrives.
        adapter = FeedbackImageListAdapter(arrayListOf())
        adapter.setOnImageClickListener(object : FeedbackImageListAdapter.OnImageClickListener {
            override fun onImageClick(image: String) {
                val options = RequestOptions()
                // Uses the view with id ivUserDef as the popup's source view and the tapped URL as
                // the image to display.
                XPopup.Builder(this@FeedbackDetailsActivity).loadImage(findViewById(R.id.ivUserDef), image, options).show()
            }
        })
        // With a span of 3, for example 7 pictures take 3 rows: 3, 3 and 1.
        findViewById<RecyclerView>(R.id.recycle_feedback_details).layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_feedback_details).adapter = adapter
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_feedback_details_v2
    }


    /**
     * The result does not come back from this call; it arrives later through the
     * usersSuggestDetail observer.
     */
    private fun requestUsersSuggestDetail() {
        showLoading()
        viewModel.getUsersSuggestDetail(feedbackId)
    }

    private fun showUsersSuggestDetail(activity: FeedbackDetailsActivity, bean: UsersSuggestDetailBean) {
        activity.hideLoading()
        // On a non-success code or null data, nothing else changes after the loading indicator is
        // hidden.
        if (bean.code == ResultCode.SUCCESS.code && bean.data != null) {
            // For the theme "建议" the operator, station and gun block is hidden; every other theme
            // fills that block and shows it.
            if (bean.data.suggestTheme == "建议") {
                activity.findViewById<LinearLayout>(R.id.ll_center).visibility = View.GONE
            } else {
                activity.findViewById<TextView>(R.id.tv_operatorName).text = bean.data.operatorName
                activity.findViewById<TextView>(R.id.tv_stationName).text = bean.data.stationName
                activity.findViewById<TextView>(R.id.tv_gunCode).text = bean.data.gunCode
                activity.findViewById<LinearLayout>(R.id.ll_center).visibility = View.VISIBLE
            }
            activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【${bean.data.suggestTheme}】${bean.data.suggestType}"
            activity.findViewById<TextView>(R.id.tv_suggestContent).text = bean.data.suggestContent
            when (bean.data.state.code) {
                "1" -> {
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_717171))
                }
                "2" -> {
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))

                }
                "3" -> {
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_45B47A))

                }
            }
            // The reply block is only made visible here and is never hidden, so with no reply it
            // keeps its layout visibility.
            if (!TextUtils.isEmpty(bean.data.replyContent)) {
                activity.findViewById<LinearLayout>(R.id.ll_handAnswer).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_handAnswer).text = bean.data.replyContent
            }
            activity.findViewById<TextView>(R.id.tv_state).text = bean.data.state.message
            // Returning here leaves the grid untouched, so with no pictures it stays empty.
            if (TextUtils.isEmpty(bean.data.suggestPicture)) {
                return
            }
            // For example, "a.jpg;b.jpg" gives two URLs, each being imageBaseUrl() followed by the
            // name. A trailing ";" yields an extra empty item, which becomes just the base URL.
            val imgUrls = bean.data.suggestPicture.split(";")
            for (img in imgUrls) {
                activity.imageList.add(ServerConfig.imageBaseUrl() + img)
            }
            activity.adapter.setData(imageList)
            return
        } else {
            return
        }
    }

    /**
     * The result arrives later through the repairsDetail observer.
     */
    private fun requestRepairsDetail() {
        showLoading()
        viewModel.getRepairsDetail(feedbackId)
    }

    /**
     * Unlike the suggestion view, this always shows the operator, station and gun block, and it
     * maps raw repair codes to fixed Chinese labels.
     */
    private fun showRepairsDetail(activity: FeedbackDetailsActivity, bean: RepairsDetailBean) {
        activity.hideLoading()
        if (bean.code == ResultCode.SUCCESS.code && bean.data != null) {
            activity.findViewById<TextView>(R.id.tv_operatorName).text = bean.data.operatorName
            activity.findViewById<TextView>(R.id.tv_stationName).text = bean.data.stationName
            activity.findViewById<TextView>(R.id.tv_gunCode).text = bean.data.gunCode
            activity.findViewById<LinearLayout>(R.id.ll_center).visibility = View.VISIBLE

            // An unrecognised repairType leaves tv_suggestTheme at its layout text.
            when (bean.data.repairType) {
                "car_cost" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】停车费信息不属实"
                }
                "pile_fault" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】充电桩故障"
                }
                "car_pos" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】车位被占用"
                }
                "site_pos_err" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】位置描述不正确"
                }
                "qr_err" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】二维码无法识别"
                }
                "other" -> {
                    activity.findViewById<TextView>(R.id.tv_suggestTheme).text = "【故障类型】其他"
                }
            }

            // Each known state sets both the label and the colour. An unknown handState leaves
            // tv_state's text and colour unchanged.
            when (bean.data.handState) {
                "create" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "创建"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_717171))
                }
                "check" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "核实中"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                }
                "error" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "核实为误报"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_45B47A))
                }
                "handing" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "核实并处理中"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_368BFF))
                }
                "repaired" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "已维修"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_45B47A))
                }
                "close" -> {
                    activity.findViewById<TextView>(R.id.tv_state).text = "超时关闭"
                    activity.findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(activity, R.color.color_D83B3B))
                }
            }

            activity.findViewById<TextView>(R.id.tv_suggestContent).text = bean.data.content
            // As with the suggestion reply, the block is shown only when the answer is non-empty
            // and is never hidden here.
            if (!TextUtils.isEmpty(bean.data.handAnswer)) {
                activity.findViewById<LinearLayout>(R.id.ll_handAnswer).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_handAnswer).text = bean.data.handAnswer
            }
            if (TextUtils.isEmpty(bean.data.photo)) {
                return
            }
            // The photo string is split on ";" and each piece is prefixed with imageBaseUrl(), the
            // same way as the suggestion pictures.
            val imgUrls = bean.data.photo.split(";")
            for (img in imgUrls) {
                activity.imageList.add(ServerConfig.imageBaseUrl() + img)
            }
            activity.adapter.setData(imageList)
            return
        } else {
            return
        }
    }
}
