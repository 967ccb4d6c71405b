/*
 * Shows one call-center article chosen by its id and lets the user like or dislike it, open the
 * feedback screen, or call the hotline. initView reads the id from the intent, starts the detail
 * request and registers observers on three view-model streams (detail, like, dislike). Each
 * observer first hides the loading indicator and changes views only when the result code is
 * success. Click handlers check local flags, so a tap after a successful vote shows a thank-you
 * toast instead of sending another request. The hotline dialog is built on first tap and reused
 * afterwards.
 */
package com.lanrivia.chargingpile.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import kotlinx.android.synthetic.main.activity_call_center_details.*
import unnamed.HtmlFormat
import com.lxj.xpopup.XPopup
import unnamed.ImageViewer
import unnamed.ResultCode
import unnamed.ViewClickHelper
import unnamed.showToast

/**
 * 呼叫中心 -- 点击具体的问题标题跳转详情
 *
 */
class CallCenterDetailsActivity : ArchActivity<MineVM>() {

    //是否已点赞
    private var isTramplePraised = false

    //是否已踩
    private var isTrampleTrampled = false

    //callCenterId
    private var callCenterId = ""

    //拨打客服
    private var mTipDialog: TipServiceDialog? = null

    override fun setContentLayout(): Int {
        return R.layout.activity_call_center_details
    }

    /**
     * 获取呼叫中心详情
     */
    private fun getCallCenterDetails() {
        showLoading()
        getViewModel().selectById(callCenterId)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.call_center_title))
        // The id arrives under the key "callCenterId", the same key CallCenterSearchActivity
        // writes when a result is tapped.
        callCenterId = intent?.extras?.getString("callCenterId").toString()
        // The request starts before the observers below are registered; the result still reaches
        // them because they are attached to this lifecycle-aware stream within the same call.
        getCallCenterDetails()
        getViewModel().selectByIdLiveData().observe(this, Observer {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                tv_title.text = it.data!!.title
                HtmlFormat.setHtml(this, tv_content, it.data!!.content)
                // The image-click callback is stored on HtmlFormat rather than on this activity,
                // so it captures only a weak reference; once the activity is gone, a click does
                // nothing.
                val activityRef = WeakReference(this)
                HtmlFormat.onImageClick = { url -> //点击图片
                    activityRef.get()?.let { activity ->
                        val dialogBuilder = XPopup.Builder(activity)
                        dialogBuilder.asImageViewer(null, url, ImageViewer()).show()
                    }
                }
            }
        })

        getViewModel().praiseLiveData().observe(this, Observer {//点赞
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                // A successful like hides the dislike button and the spacer, leaving only the
                // chosen vote visible.
                v_interspace.visibility = View.GONE
                tv_trample.visibility = View.GONE
                isTramplePraised = true
            }
        })

        getViewModel().trampleLiveData().observe(this, Observer {//踩
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                // A successful dislike hides the like button and the spacer, and also reveals the
                // bottom area.
                rl_bottom.visibility = View.VISIBLE
                v_interspace.visibility = View.GONE
                tv_praise.visibility = View.GONE
                isTrampleTrampled = true
            }
        })

        //点赞
        ViewClickHelper.setOnClick(tv_praise) {
            // The flag is set only in the success observer, so after a failed request the button
            // sends a new request again.
            if (isTramplePraised) {
                showToast(this, "感谢您的反馈！")
            } else {
                showLoading()
                getViewModel().praise(callCenterId)
            }
        }

        //踩
        ViewClickHelper.setOnClick(tv_trample) {
            if (isTrampleTrampled) {
                showToast(this, "感谢您的反馈，具体问题可点击下方反馈入口！")
            } else {
                showLoading()
                getViewModel().trample(callCenterId)
            }
        }

        //反馈
        ViewClickHelper.setOnClick(tv_feedback) {
            openActivity(FeedbackActivity::class.java)
        }

        //电话
        ViewClickHelper.setOnClick(cardPostLogin) {
            showTipServiceDialog()
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    //客服热线
    private fun showTipServiceDialog() {
        // The dialog and its confirm listener are created once and kept in mTipDialog; later taps
        // just show the same instance.
        if (mTipDialog == null) {
            mTipDialog = TipServiceDialog(this)
            mTipDialog?.let {
                it.setRole("客服热线：")
                it.setTipInfo("400-000-0000")
                it.iListen = object : TipServiceDialog.IListen {
                    override fun confirm() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                        startActivity(intent)
                    }
                }
            }
        }
        mTipDialog?.showDialog()
    }
}
