/*
 * Collects a text, up to six photos and, for a 报修, a scanned gun code, then sends one request
 * through the view model and waits on submitData. The photo adapter's paths list is the shared
 * state: pickPhotos appends to it and submit encodes it. The gun code comes back from ScanActivity
 * over EventBus as a FeedbackSuggestEvent and is kept only in tvGunCode's text, which submit reads
 * back. submit shows the loading dialog, and the submitData observer hides it.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.FaultData
import com.lanrivia.chargingpile.bean.InsertComplaintData
import com.lanrivia.chargingpile.bean.InsertData
import com.lanrivia.chargingpile.databinding.ActivityFeedbackSuggestBinding
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.ScanActivity
import com.lanrivia.chargingpile.ui.mine.adapter.FeedbackPhotoAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.ImageBase64Utils
import unnamed.ImageCompressEngine
import unnamed.ImageEngineFactory
import unnamed.MineMoreVM
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.click
import unnamed.showToast

/**
 * Writes and submits a feedback. Extras: suggestTheme (反馈, 建议, 投诉, 纠错 or 报修) and
 * suggestType. A 报修 goes to submitFaultRepair with the gun code scanned here, a 投诉 to
 * submitComplaint, any other theme to submitFeedback; up to six photos go along as Base64. An
 * empty text is not sent. After a submit the feedback screens close (RxEvents.FeedbackFinish).
 */
class FeedbackSuggestActivity : ArchActivity<MineMoreVM>() {

    private lateinit var binding: ActivityFeedbackSuggestBinding
    /**
     * Starts empty. Its paths list holds the chosen photo files and is shared by pickPhotos, which
     * appends to it, and submit, which encodes it.
     */
    private val photos = FeedbackPhotoAdapter(mutableListOf())

    override fun setContentLayout(): Int = R.layout.activity_feedback_suggest

    override fun initView() {
        binding = ActivityFeedbackSuggestBinding.bind(abstract_root.getChildAt(abstract_root.childCount - 1))
        // A missing extra becomes an empty string. An empty theme matches neither 报修 nor 投诉, so it
        // is sent through submitFeedback.
        val theme = intent.getStringExtra("suggestTheme").orEmpty()
        val type = intent.getStringExtra("suggestType").orEmpty()
        setToolbarTitle(theme)
        binding.tvSuggestTheme.text = type
        binding.tvPhone.text = UserSession.getInstance().phone
        binding.recyclePhoto.layoutManager = GridLayoutManager(this, 3)
        binding.recyclePhoto.adapter = photos
        binding.ivAddPhoto.click { pickPhotos() }
        binding.llRelevance.click {
            // ScanActivity is told which screen asked through the scanType extra. Its answer
            // arrives as the FeedbackSuggestEvent subscribed to below.
            openActivity(ScanActivity::class.java, Bundle().apply { putString("scanType", "FeedbackSuggestActivity") })
        }
        addDisposable(EventBus.toObservable(BleMessages.FeedbackSuggestEvent::class.java).subscribe {
            // Keeps only the text after the first comma: a result "A,G01" shows G01. A result with
            // no comma is shown whole, because substringAfter returns the original string when the
            // delimiter is missing.
            binding.tvGunCode.text = it.result.substringAfter(',')
        })
        binding.cardPostLogin.click { submit(theme, type) }
        viewModel.submitData.observe(this) {
            hideLoading()
            // Only a success closes the screen. On failure the message is shown and the text and
            // photos stay for another try.
            if (it.code == ResultCode.SUCCESS.code) {
                RxBus.post(RxEvents.FeedbackFinish())
                finish()
            } else {
                showToast(this, it.msg)
            }
        }
    }

    private fun submit(theme: String, type: String) {
        val content = binding.editContent.text.toString().trim()
        if (content.isEmpty()) {
            showToast(this, "请输入内容")
            return
        }
        val session = UserSession.getInstance()
        // Each path becomes a data URI with a png prefix followed by the file's Base64; two photos
        // give a list of two strings. All photos are encoded before the loading dialog appears.
        val images = photos.paths.map { "data:image/png;base64," + ImageBase64Utils.encodeFile(it) }
        showLoading()
        // The theme picks the request. 报修 sends the current tvGunCode text in place of the theme
        // and type. 投诉 and every other theme send theme and type along with the content and
        // images.
        when (theme) {
            "报修" -> viewModel.submitFaultRepair(FaultData(session.customerId, session.phone, binding.tvGunCode.text.toString(), content, images))
            "投诉" -> viewModel.submitComplaint(InsertComplaintData(session.customerId, session.phone, theme, type, content, images))
            else -> viewModel.submitFeedback(InsertData(session.customerId, session.phone, theme, type, content, images))
        }
    }

    private fun pickPhotos() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(6 - photos.paths.size)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .setImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Prefers the compressed file and falls back to realPath when compressPath is
                    // null. A cancelled or null result adds nothing, but the grid is still
                    // refreshed.
                    result?.forEach { photos.paths.add(it.compressPath ?: it.realPath) }
                    photos.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
