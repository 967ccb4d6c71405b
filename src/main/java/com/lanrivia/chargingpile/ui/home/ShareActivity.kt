/*
 * Shows a shareable poster of a vehicle's charging statistics for either a week or a month and
 * lets the user send a snapshot of it to WeChat or WeChat Moments. initView reads the licence,
 * time range, period type and timestamp from the launching intent, formats the date header, asks
 * the view model for poster data and fills the labels when that data is observed. The week layout
 * and the month layout share one screen, and only one of them is visible at a time. When the user
 * picks a platform on the share board, the layout chosen by type is drawn into a bitmap and
 * shared. The share SDK receives activity results from this screen and is released when the screen
 * is destroyed.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChargePosterReq
import com.lanrivia.chargingpile.bean.modle.ChargePosterBean
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.SnsPlatform
import kotlinx.android.synthetic.main.activity_share.*
import unnamed.AppLogger
import unnamed.MainVM
import unnamed.ResultCode
import unnamed.formatDate
import unnamed.month
import unnamed.setOnClick
import unnamed.showToast
import unnamed.year

/**
 * tabLayoutType:1:week 2:month
 * */
class ShareActivity : ArchActivity<MainVM>() {

    /**
     * Index of the last tab the user selected, where 0 is week and 1 is month; it changes only in
     * the tab listener.
     */
    private var positionThis = 0

    /**
     * Share board built in initView; the click handler and onConfigurationChanged dereference it
     * with !!, so both depend on initView having run first.
     */
    private var mShareAction: ShareAction? = null


    private val mTabTypeEntity = arrayListOf<CustomTabEntity>()

    override fun setContentLayout() = R.layout.activity_share

    private var carNo = ""

    private var startTime = ""

    private var endTime = ""

    /**
     * 传输的时间戳
     * */
    private var timestamp = ""

    /**
     * Period type from the intent, where 1 is week and 2 is month. It sets which layout is shown
     * first and which layout shareToPlatform captures.
     */
    private var type = 1


    @SuppressLint("SetTextI18n")
    override fun initView() {
        setFullTrans()
        setStatusBar2()
        val title = getString(R.string.share_title)
        setLLBack(title)
        // Each extra goes through toString(), so a missing extra becomes the text "null" instead
        // of null, and that text is what the poster request sends.
        carNo = intent.getStringExtra("license").toString()
        startTime = intent.getStringExtra("startTime").toString()
        endTime = intent.getStringExtra("endTime").toString()
        type = intent.getIntExtra("tabLayoutType", 1)

        // For type 1 the timestamp must have the form "start/end" with two numeric millisecond
        // values. For type 2 it must be a single number.
        timestamp = intent.getStringExtra("timestamp").toString()

        when (type) {
            1 -> {
                // For example, "100/200" splits into ["100", "200"], and each part is formatted as
                // a date. A timestamp without "/" or with a non-numeric part throws here.
                val dates = timestamp.split("/")
                tv_date.text = "${dates[0].toLong().formatDate()}/${dates[1].toLong().formatDate()}"
                ll_month.visibility = View.GONE
                rl_week.visibility = View.VISIBLE
            }
            2 -> {
                // Year and month both come from the same millisecond value, and the header shows
                // them as year followed by month.
                val year = timestamp.toLong().year()
                val month = timestamp.toLong().month()
                tv_month_date.text = "${year}年${month}月"
                ll_month.visibility = View.VISIBLE
                rl_week.visibility = View.GONE
            }
        }


        // The request is sent before the observer is attached; showPosterData runs for each value
        // the view model emits.
        chargePoster()

        vm.chargePosterData().observe(this) {
            showPosterData(it)
        }

        // Tab 0 maps to the week layout and tab 1 to the month layout. The listener below uses
        // these positions.
        mTabTypeEntity.add(CommonTabEntity("周",))
        mTabTypeEntity.add(CommonTabEntity("月",))
        mTabLayout.setTabData(mTabTypeEntity)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                positionThis = position
                when (position) {
                    0 -> {
                        ll_month.visibility = View.GONE
                        rl_week.visibility = View.VISIBLE
                    }
                    1 -> {
                        ll_month.visibility = View.VISIBLE
                        rl_week.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })


        // The board offers only the two WeChat targets. Tapping one passes the chosen platform to
        // shareToPlatform.
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .setShareboardclickCallback { snsPlatform, share_media ->
                shareToPlatform(snsPlatform, share_media)
            }

        mcv_share_to.setOnClick { mShareAction!!.open() }
    }

    private fun chargePoster() {
        vm.requestChargePoster(ChargePosterReq(carNo, startTime, endTime))
    }

    private fun showPosterData(data: ChargePosterBean) {
        // A null payload ends the method without changes, and a non-success code leaves every
        // label as it was.
        val value = data.data ?: return
        if (data.code == ResultCode.SUCCESS.value) {
            // An empty or null power, duration or price is shown as "0". Station count and month
            // duration are assigned as received, with no such fallback.
            if (!TextUtils.isEmpty(value.power)) {
                tv_power.text = value.power
            } else {
                tv_power.text = "0"
            }
            if (!TextUtils.isEmpty(value.duration)) {
                tv_duration.text = value.duration
            } else {
                tv_duration.text = "0"
            }
            if (!TextUtils.isEmpty(value.power)) {
                tv_month_power.text = value.power
            } else {
                tv_month_power.text = "0"
            }
            tv_month_stationCount.text = value.stationCount
            if (!TextUtils.isEmpty(value.price)) {
                tv_month_price.text = value.price
            } else {
                tv_month_price.text = "0"
            }

            tv_month_duration.text = value.duration

        }
    }

    private fun shareToPlatform(
        snsPlatform: SnsPlatform?,
        share_media: SHARE_MEDIA?
    ) {
        // The layout to capture is chosen from type, so a type of 1 captures the week layout and
        // any other value captures the month layout.
        val bitmap = if (type == 1) {
            view2Bitmap(rl_week)
        } else {
            view2Bitmap(ll_month)
        }
        // The same bitmap serves as both the shared image and its thumbnail.
        val umImage = UMImage(this, bitmap)
        umImage.setThumb(UMImage(this, bitmap))
        // A new ShareAction is built for each share, with the platform picked on the board. The
        // callback reports success, failure or cancellation with a toast and a log line.
        ShareAction(this@ShareActivity)
            .withText("示例品牌图片分享")
            .setPlatform(share_media)
            .withMedia(umImage)
            .setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    showToast("分享成功")
                    AppLogger.log("分享成功----------------->")

                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    AppLogger.log("throw:" + throwable.message)
                    showToast("分享失败")
                    AppLogger.log("分享失败----------------->")

                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    showToast("分享取消")
                    AppLogger.log("分享取消----------------->")
                }
            }).share()
    }

    /**
     * Draws the view over its background, or over white when it has none, into a new bitmap.
     * */
    private fun view2Bitmap(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; Bitmap.createBitmap throws for a zero width or height.
        var bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        // The view's own background is drawn into the bitmap, or white when it has none; the view
        // is then drawn on top.
        view.draw(canvas)
        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to the share SDK so it can complete the share flows it
        // starts from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the share board when the configuration changes.
        mShareAction!!.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK's resources tied to this activity.
        UMShareAPI.get(this).release()
    }

    /**
     * These are the base class's lifecycle callbacks, left empty here.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
