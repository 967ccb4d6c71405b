/*
 * Confirms account cancellation by loading a notice into an embedded AgentWeb view and showing the
 * masked phone number and a consent checkbox with a clickable agreement link. It sends an
 * unregister request only after consent is ticked. The view model's unregister result either opens
 * the success screen and closes this one, or shows the server message. The activity's onPause,
 * onResume and onDestroy pass the web view's lifecycle on to AgentWeb.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.UnregisterReq
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.login.WebViewActivity
import com.just.agentweb.AgentWeb
import kotlinx.android.synthetic.main.activity_logout.*
import unnamed.UserSession
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.showToast
import unnamed.click

/**
 * 账号注销
 */

class LogoutActivity : ArchActivity<MineVM>() {

    /**
     * Created in initView and dereferenced with !! in onPause, onResume and onDestroy, so those
     * overrides depend on initView having run first.
     */
    private var mAgentWeb: AgentWeb? = null

    /**
     * Consent flag toggled by rl_login_protocol together with the checkbox icon. It starts false,
     * so the confirm button is blocked until the user ticks the box.
     */
    private var isTrue = false
    override fun setContentLayout(): Int = R.layout.activity_logout

    override fun initView() {
        initStatusBar()
        initToolbar()
        setToolbarTitle(getString(R.string.logout_title))

        protocolEvent()

        val url = "https://resources.vendor.example/privacy/privacyAccout.html"
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(ll_webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
        val phone = UserSession.ConfigInstance.currentUser().phone
        // Masks the middle four digits only when the number is exactly 11 characters. For example,
        // 12345678901 becomes 123****8901. Otherwise tv_title keeps its layout text.
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            tv_title.text =
                "将注销账号${phone.substring(0, 3)}****${phone.substring(7, 11)}"
        }
        rl_login_protocol.setOnClickListener {
            if (!isTrue) {
                isTrue = true
                iv_login_protocol.setBackgroundResource(R.mipmap.icon_choice_true)
            } else {
                isTrue = false
                iv_login_protocol.setBackgroundResource(R.mipmap.icon_choice_false)
            }

        }
        //确定按钮
        card_post_login.click {
            // Without consent, the agreement row shakes, a toast shows the protocol text and no
            // request is sent.
            if (!isTrue) {
                val shakeAnimation = AnimUtils.shakeAnimation(4)
                rl_protocol.startAnimation(shakeAnimation)
                showToast(this, getString(R.string.protocol_logout))
                return@click
            }
            // Builds the request from the current session's userId and phone. Loading is shown
            // right after the call and hidden by the result observer below.
            val unregisterReq =
                UnregisterReq(
                    UserSession.ConfigInstance.currentUser().userId,
                    UserSession.ConfigInstance.currentUser().phone
                )
            viewModel.unregister(unregisterReq)
            showLoading()
        }

        //注销之后结果
        viewModel.unregisterResult().observe(this) { bean: BaseResBean ->
            hideLoading()
            if (bean.code == ResultCode.SUCCESS.code) {
                jumpTo(LogoutSucceedActivity::class.java)
                this.finish()
            } else if (bean.code == 1) {
                showToast(this, bean.msg)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb!!.webLifeCycle.onDestroy()
    }

    override fun onPause() {
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    //设置协议文字
    private fun protocolEvent() {
        // Both spans cover characters 22 to 30 of the protocol_logout string, so that string must
        // be at least 30 characters long or setSpan throws IndexOutOfBoundsException. The
        // clickable span opens WebViewActivity with webViewType set to privacyLogout.
        val privacyPolicy = getString(R.string.protocol_logout)
        val spannableString = SpannableStringBuilder(privacyPolicy)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
            22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacyLogout")
                jumpTo(WebViewActivity::class.java, bundle)
            }

            // Keeps the accent colour and drops the default underline and shadow, so the link
            // matches the coloured span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LogoutActivity, R.color.colorAccent)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets the ClickableSpan receive taps. highlightColor sets the
        // pressed-link background to the accent colour.
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
        tv_protocol.highlightColor = ContextCompat.getColor(this, R.color.colorAccent)
        tv_protocol.text = spannableString
    }
}
