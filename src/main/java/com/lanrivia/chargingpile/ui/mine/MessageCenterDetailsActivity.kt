/*
 * Shows one message-center entry. initView sets the title bar, shows loading, asks MineVM to load
 * the entry whose id comes from the "MessageCenterId" intent extra, and observes the details
 * LiveData. A successful response fills title, send time and summary, renders the content as HTML,
 * and opens taps on embedded images in an XPopup image viewer. The image-tap hook is held on the
 * shared HtmlFormat object, so it is set when binding and cleared in onDestroy.
 */
package com.lanrivia.chargingpile.ui.mine

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.MessageCenterDetailsBean
import unnamed.MineVM
import com.lxj.xpopup.XPopup
import unnamed.ImageViewer
import unnamed.ResultCode
import unnamed.HtmlFormat

class MessageCenterDetailsActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_message_center_details
    }


    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    private fun bindMessageDetails(bean: MessageCenterDetailsBean) {
        // Loading is hidden before the result check, so a failed or empty response still dismisses
        // the indicator; in that case the views keep their previous text.
        hideLoading()
        val data = bean.data
        if (bean.code == ResultCode.SUCCESS.code && data != null) {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(data.title)

            val tvSendTime = findViewById<TextView>(R.id.tv_sendTime)
            tvSendTime.setText(data.sendTime)

            val tvSummary = findViewById<TextView>(R.id.tv_summary)
            tvSummary.setText(data.summary)

            val tvContent = findViewById<TextView>(R.id.tv_content)
            HtmlFormat.setHtml(this, tvContent, data.content)
            HtmlFormat.onImageClick = { url -> showMessageDialog(url) }
        }
    }

    private fun showMessageDialog(url: String){
        val dialog = XPopup.Builder(this)
            .asImageViewer(null,url,ImageViewer())
        dialog.show()
    }

    private fun messageDetails() {
        showLoading()
        val messageId = intent.getStringExtra("MessageCenterId").toString()
        viewModel().loadDetails(messageId)
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        val title = getString(R.string.message_center_details_title)
        setTitleText(title)
        messageDetails()
        viewModel().messageDetailsLiveData().observe(this) { bean ->
            bindMessageDetails(bean)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the shared hook so HtmlFormat no longer keeps a lambda that refers to this
        // destroyed activity.
        HtmlFormat.onImageClick = null
    }
}
