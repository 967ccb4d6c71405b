/*
 * Shows a privacy-consent screen whose protocol text holds three tappable ranges, each opening
 * WebViewActivity with a different "webViewType" extra. Declining opens a TipOutAppDialog whose
 * logout callback finishes the activity. Accepting writes a flag to the "local_setting" MMKV store
 * and restarts the app. Pressing back needs two presses within 2000 ms to finish, and exitTime
 * holds the time of the last press. setupProtocolText writes to tv_protocol, so it runs inside
 * initView after the layout is in place.
 */
package com.lanrivia.chargingpile.ui.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.widget.dialog.TipOutAppDialog
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.activity_privacy.*
import unnamed.AppRestarter
import com.lanrivia.chargingpile.ui.login.vm.LoginVM
import unnamed.setOnClickAction
import unnamed.showToast

class PrivacyActivity : ArchActivity<LoginVM>() {
    private lateinit var tipOutAppDialog: TipOutAppDialog
    override fun setContentLayout(): Int {
        return R.layout.activity_privacy
    }

    /**
     * The offsets 56–64, 65–71 and 72–80 are fixed character indices into
     * R.string.protocol_privacy. If the string or a translation changes length, the links cover
     * the wrong words. If an end index passes the string's length, setSpan throws
     * IndexOutOfBoundsException.
     */
    private fun setupProtocolText() { // 用户协议
        val stringBuilder = SpannableStringBuilder(
            getString(R.string.protocol_privacy)
        )
        stringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            56,
            64,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacyService")
                openActivity(WebViewActivity::class.java, bundle)
            }

            // This runs each time the span is drawn. Setting the colour after super replaces the
            // default link colour with colorAccent, so the link matches the ForegroundColorSpan on
            // the same range.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PrivacyActivity, R.color.colorAccent)
                // 去掉下划线
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 56, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            65,
            71,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacy")
                openActivity(WebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PrivacyActivity, R.color.colorAccent)
                // 去掉下划线
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 65, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            72,
            80,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacyLogout")
                openActivity(WebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@PrivacyActivity, R.color.colorAccent)
                // 去掉下划线
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 72, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans never get onClick. highlightColor sets the
        // background shown while a link is pressed.
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
        tv_protocol.highlightColor = ContextCompat.getColor(this, R.color.colorAccent)
        tv_protocol.text = stringBuilder
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {
        initBaseView()
        setupProtocolText()
        not_cardPostLogin.setOnClickAction {
            // The dialog and its listener are built on the first tap only. Later taps reuse the
            // same instance.
            if (!::tipOutAppDialog.isInitialized) {
                tipOutAppDialog = TipOutAppDialog(this)
                tipOutAppDialog.iLogoutListen = object : TipOutAppDialog.ILogoutListen {
                    override fun logoutClick() {
                        finish()
                    }
                }
            }
            tipOutAppDialog.showDialog()
        }
        cardPostLogin.setOnClickAction {
            // The flag is encoded before AppRestarter.restart, so it is already stored when the
            // app starts again.
            MMKV.mmkvWithID("local_setting")
                .encode("chargingpile_pharmacistopen", true)
            AppRestarter.restart(applicationContext)
            finish()
        }

    }

    /**
     * This starts at 0, so the first back press always shows the toast.
     */
    private var exitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Auto-repeat events from holding the key skip this branch and go to super.onKeyDown.
            // A null event throws here.
            if (event!!.repeatCount == 0) {
                // For example, a press at 10000 ms shows the toast and records 10000. A press at
                // 11500 gives 1500, which is not over 2000, so the activity finishes. A press at
                // 12500 would show the toast again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    showToast(this, getString(R.string.android_out))
                    // 记录此刻的时间
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                // Returning true consumes the press, so the default back handling does not also
                // close the activity on the first press.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
