/*
 * Runs the login screen, which offers two ways to sign in: a phone number with an SMS code, or
 * WeChat authorization. initView builds the clickable agreement text, creates the resend
 * countdown, wires the click handlers and registers the observers for the SMS and phone-login
 * results. A phone login goes checkInput, then appLogin, then the loginData observer. That
 * observer stores the returned tokens in UserSession, posts a login-type event and opens
 * MainActivity. A WeChat login sends an auth request to the WeChat app; onResume later reads a
 * code from UserSession and passes it to appLoginFrom.
 */
package com.lanrivia.chargingpile.ui.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.LoginBeanReq
import com.lanrivia.chargingpile.bean.LoginWeixinBeanReq
import com.lanrivia.chargingpile.ui.home.MainActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.BleMessages
import unnamed.EventBus
import com.lanrivia.chargingpile.ui.login.vm.LoginVM
import com.lanrivia.chargingpile.utils.PatternUtils
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.AppHelper
import unnamed.bindClick
import unnamed.showToast

class LoginActivity : ArchActivity<LoginVM>() {

    /**
     * Created in initView and started only after an SMS send succeeds. It is cancelled in
     * onDestroy and stays null until initView runs.
     */
    private var timer: CountDownTimer? = null
    /**
     * Holds the state of the agreement checkbox, which starts unchecked. While it is false, both
     * the login button and the WeChat icon refuse to proceed and shake ll_protocol.
     */
    private var isTrue = false

    // The WeChat login result is observed once for the screen's lifetime.
    private var isWeiObserved = false

    override fun setContentLayout(): Int = R.layout.activity_login

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Runs in this order: agreement spans, timer, permissions, click handlers, then LiveData
     * observers. The observers are registered here a single time, so each result is handled once.
     */
    override fun initView() {
        //协议
        val agreementText = "登录/注册表示您同意《用户服务协议》、《隐私声明》和《账户注销协议》"
        val spannableString = SpannableStringBuilder(agreementText)
        // indexOf returns -1 if the title is not in agreementText exactly, and setSpan then throws.
        // Example: 《用户服务协议》 starts at 10 and is 8 chars long, so the span is 10..18.
        val startIndex1 = agreementText.indexOf("《用户服务协议》")
        val endIndex1 = startIndex1 + "《用户服务协议》".length
        // The three spans differ only in the title they search for and the webViewType value
        // passed to WebViewActivity. updateDrawState keeps the link colour but removes the
        // underline.
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacyService")
                startWebViewActivity(WebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, 0)

        // Worked example on agreementText: the 、 after the first title sits at 18, so 《隐私声明》
        // covers 19..25 and 《账户注销协议》 covers 26..34, which is the string's full length.
        val startIndex2 = agreementText.indexOf("《隐私声明》")
        val endIndex2 =  startIndex2 + "《隐私声明》".length
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacy")
                startWebViewActivity(WebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, 0)

        val startIndex3 = agreementText.indexOf("《账户注销协议》")
        val endIndex3 =  startIndex3 + "《账户注销协议》".length
        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("webViewType", "privacyLogout")
                startWebViewActivity(WebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan3, startIndex3, endIndex3, 0)

        val tvPProtocol = findViewById<TextView>(R.id.tv_protocol)
        tvPProtocol.text = spannableString
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        tvPProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        // Keeps the selection background from flashing over a title when it is tapped.
        tvPProtocol.highlightColor = Color.TRANSPARENT

        //初始化计时器
        timer = object : CountDownTimer(60050, 1000) {
            // Undoes what onTick and the success observer changed: it restores the blue colour and
            // the original text, and re-enables tv_msg_code.
            override fun onFinish() {
                val tvMsgCode = findViewById<TextView>(R.id.tv_msg_code)
                tvMsgCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.blue_3379))
                tvMsgCode.setText(R.string.get_code)
                tvMsgCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows as "59s".
                val tvTextTime = (millisUntilFinished / 1000).toString() + "s重新获取"
                val tvMsgCode = findViewById<TextView>(R.id.tv_msg_code)
                tvMsgCode.setText(tvTextTime)
                tvMsgCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.gray_98))
            }
        }

        checkPermissions()

        // 获取验证码
        findViewById<TextView>(R.id.tv_msg_code).bindClick {
            val phone = findViewById<AppCompatEditText>(R.id.edit_phone).text.toString()
            if (phone.isEmpty()) {
                showToast(this, getString(R.string.input_phone_tip))
                findViewById<AppCompatEditText>(R.id.edit_phone).startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            }
            if (!PatternUtils.isValidPhone(phone)) {
                findViewById<AppCompatEditText>(R.id.edit_phone).startAnimation(AnimUtils.shakeAnimation(4))
                showToast(this, getString(R.string.input_phone_err_tip))
                return@bindClick
            }
            showLoading()
            viewModel.getSmsCode(phone, "YOUR_APP_ID")
        }

        //登录
        findViewById<Button>(R.id.btn_login).bindClick {
            checkInput()
        }

        //微信登录
        findViewById<ImageView>(R.id.iv_login_wx).bindClick {
            // The agreement must be ticked before WeChat is contacted; unlike checkInput, this
            // check runs before any other.
            if (!isTrue) {
                showToast(this, "请先阅读并同意登录协议")
                findViewById<LinearLayout>(R.id.ll_protocol).startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            }
            //微信登录
            val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            //判断是否安装了微信客户端
            if (api.isWXAppInstalled) {
                val req: SendAuth.Req = SendAuth.Req()
                //授权读取用户信息
                req.scope = "snsapi_userinfo"
                //自定义信息
                req.state = "wechat_sdk_gg_login_state"
                //向微信发送请求
                api.sendReq(req)
            } else {
                //未安装微信时提示
                showToast(this, getString(R.string.not_wei_app))
            }
        }

        //隐私协议选择
        findViewById<ImageView>(R.id.iv_login_protocol).setOnClickListener {
            if (!isTrue) {
                isTrue = true
                findViewById<ImageView>(R.id.iv_login_protocol).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.checkbox_checked))

            } else {
                isTrue = false
                findViewById<ImageView>(R.id.iv_login_protocol).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.checkbox_normal))
            }
        }

        // A non-success code shows the server message and leaves tv_msg_code enabled. On success,
        // tv_msg_code is disabled until the timer's onFinish.
        viewModel.sendSmsData.observe(this) {
            dismissLoading()
            if (it.code != ResultCode.SUCCESS.value()) {
                showToast(this, it.msg)
            } else {
                // 状态文本
                findViewById<TextView>(R.id.tv_msg_code).isEnabled = false
                timer?.start()
                showToast(this, getString(R.string.msg_code_succeed))

                // 验证码
                if (AppHelper.shouldShowCode(this) && !TextUtils.isEmpty(it.data)) {
                    findViewById<AppCompatEditText>(R.id.edit_msg_Code).setText(it.data)
                }
            }
        }

        // On a success code with null data, loading is dismissed but nothing else happens: no
        // toast and no navigation.
        viewModel.loginData.observe(this) {
            dismissLoading()
            if (it.code == ResultCode.SUCCESS.value()) {
                val data = it.data
                data?.apply {
                    // 登录成功
                    // 重置本地登录缓存
                    UserSession.instance().resetAccessToken("")
                    UserSession.instance().resetPhone("")

                    // 存储accessToken
                    access_token?.let { UserSession.instance().setAccessToken(it) }
                    // 存储jwtToken
                    jwt_token?.let { UserSession.instance().setJwtToken(it) }
                    // 存储refreshToken
                    refresh_token?.let { UserSession.instance().setRefreshToken(it) }
                    // 存储openId
                    openId?.let { UserSession.instance().setOpenId(it) }
                    // 存储电话
                    phone?.let { UserSession.instance().setPhone(it) }

                    // 发送LoginType
                    EventBus.post(BleMessages.LoginTypeMessage("app"))
                    UserSession.instance().setLoginType("app")

                    // 跳转
                    navigateTo(MainActivity::class.java)
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return here.
                    finish()
                }
            } else {
                showToast(this, it.msg)
            }
        }
    }

    /**
     * 输入检查
     */
    private fun checkInput() {
        val phone = findViewById<AppCompatEditText>(R.id.edit_phone).text.toString()
        val msgCode = findViewById<AppCompatEditText>(R.id.edit_msg_Code).text.toString()

        if (phone.isEmpty()) {
            showToast(this, getString(R.string.input_phone_tip))
            findViewById<AppCompatEditText>(R.id.edit_phone).startAnimation(AnimUtils.shakeAnimation(4))
            return
        }
        if (!PatternUtils.isValidPhone(phone)) {
            findViewById<AppCompatEditText>(R.id.edit_phone).startAnimation(AnimUtils.shakeAnimation(4))
            showToast(this, getString(R.string.input_phone_err_tip))
            return
        }
        if (msgCode.isEmpty()) {
            showToast(this, getString(R.string.input_enter))
            findViewById<AppCompatEditText>(R.id.edit_msg_Code).startAnimation(AnimUtils.shakeAnimation(4))
            return
        }
        if (!isTrue) {
            showToast(this, getString(R.string.please_read_and_agree_to_the_login_agreement_first))
            findViewById<LinearLayout>(R.id.ll_protocol).startAnimation(AnimUtils.shakeAnimation(4))
            return
        }
        appLogin(phone, msgCode)
    }

    /**
     * 手机登录
     */
    private fun appLogin(phone: String, code: String) {
        // Arguments are positional, so their order must match LoginBeanReq's constructor.
        val loginReq = LoginBeanReq(
            phone,
            code,
            "app",
            "YOUR_APP_ID",
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "mobile",
            UserSession.instance().getDeviceId()
        )
        // The loading indicator is dismissed by the loginData observer registered in initView.
        showLoading()
        viewModel.appLogin(loginReq)
    }

    /**
     * 微信登录
     */
    private fun appLoginFrom(code: String) {
        // Unlike the phone request, this one carries no phone or app id and adds "weixin" after
        // "mobile".
        val loginReq = LoginWeixinBeanReq(
            code,
            "app",
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "mobile",
            "weixin",
            UserSession.instance().getDeviceId()
        )
        showLoading()
        viewModel.appLoginFrom(loginReq)

        // Each call sends a new request, but the observer is added only on the first call. A
        // second lambda observer would run this handler twice per result and navigate twice. On
        // the first call the request goes out before observe. LiveData still delivers its current
        // value once the observer becomes active.
        if (isWeiObserved) return
        isWeiObserved = true

        viewModel.loginWeiData.observe(this) { bean ->
            dismissLoading()
            if (bean.code == ResultCode.SUCCESS.value()) {
                // 登录成功
                bean.data?.apply {
                    // 重置本地登录缓存
                    UserSession.instance().resetOpenId("")
                    // 存储accessToken
                    access_token?.let { UserSession.instance().setAccessToken(it) }
                    // 存储jwtToken
                    jwt_token?.let { UserSession.instance().setJwtToken(it) }
                    // 存储refreshToken
                    refresh_token?.let { UserSession.instance().setRefreshToken(it) }
                    // 存储openId
                    openId?.let { UserSession.instance().setOpenId(it) }
                    // 存储电话
                    phone?.let { UserSession.instance().setPhone(it) }

                    // 发送LoginType
                    EventBus.post(BleMessages.LoginTypeMessage("weixin"))
                    UserSession.instance().setLoginType("weixin")

                    // 跳转
                    navigateTo(MainActivity::class.java)
                    finish()
                }
            } else if (bean.code == ResultCode.USER_NOT_REGISTERED.value()) {
                // 用户未注册，跳到输入手机号码页面
                navigateTo(LoginPhoneActivity::class.java)
            } else {
                showToast(this, bean.msg)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The WeChat code is read from UserSession on every resume. A non-empty value starts a
        // WeChat login request.
        val code = UserSession.instance().getWeixinCode()
        if (!TextUtils.isEmpty(code)) {
            // A code serves one sign-in: cleared here so a return to this screen does not send it again.
            UserSession.instance().setWeixinCode("")
            appLoginFrom(code)
        }
    }

    /**
     * Cancelling stops onTick and onFinish from calling findViewById on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.let {
            it.cancel()
            it
        }
    }
}
