/*
 * Both buttons first check the phone with checkedPhone, which returns null after warning the user.
 * The code button requests an SMS code. The submit button also needs a non-empty code, then sends
 * the bind request. Each request shows loading, and its observer hides it. A successful bind
 * stores the returned tokens and phone in the user session, posts the weixin login type on the
 * bus, opens MainActivity and finishes.
 */
package com.lanrivia.chargingpile.ui.login

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AppBindPhoneBeanReq
import com.lanrivia.chargingpile.ui.home.MainActivity
import com.lanrivia.chargingpile.ui.login.vm.LoginVM
import com.lanrivia.chargingpile.utils.AnimUtils
import com.lanrivia.chargingpile.utils.PatternUtils
import kotlinx.android.synthetic.main.activity_login_phone.*
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.bindClick
import unnamed.showToast

/**
 * Opened by LoginActivity when a WeChat sign-in answers USER_NOT_REGISTERED: binds a phone (with its
 * SMS code) to that WeChat account, stores the tokens of the answer and opens MainActivity.
 */
class LoginPhoneActivity : ArchActivity<LoginVM>() {

    override fun setContentLayout(): Int = R.layout.activity_login_phone

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun initView() {
        tv_msg_code.bindClick {
            val phone = checkedPhone() ?: return@bindClick
            showLoading()
            // Loading stays up until sendSmsData answers.
            viewModel.getSmsCode(phone, "YOUR_APP_ID")
        }
        card_post_login.bindClick {
            val phone = checkedPhone() ?: return@bindClick
            val code = edit_msg_code.text.toString()
            if (code.isEmpty()) {
                showToast(this, getString(R.string.input_enter))
                // An empty code shakes the code field and stops here, so no bind request is sent.
                edit_msg_code.startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            }
            showLoading()
            viewModel.appBindPhone(
                AppBindPhoneBeanReq(phone, code, "app", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                    "mobile", "weixin", UserSession.instance().getDeviceId())
            )
        }
        viewModel.sendSmsData.observe(this) {
            dismissLoading()
            // The code button is disabled only on success, so after a failure the user can ask
            // again at once.
            if (it.code != ResultCode.SUCCESS.value()) {
                showToast(this, it.msg)
            } else {
                // A new code can be asked for after 60 s, as on the sign-in screen.
                tv_msg_code.isEnabled = false
                // The re-enable runs later on the button's own queue, so no handler needs to be
                // kept here.
                tv_msg_code.postDelayed({ tv_msg_code.isEnabled = true }, 60000)
                showToast(this, getString(R.string.msg_code_succeed))
            }
        }
        viewModel.bindPhoneData.observe(this) {
            dismissLoading()
            val data = it.data
            if (it.code != ResultCode.SUCCESS.value() || data == null) {
                // A failed bind re-enables the code button, ending the 60 s wait early so a new
                // code can be requested.
                tv_msg_code.isEnabled = true
                showToast(this, it.msg)
                return@observe
            }
            // Each token is stored only when present; a missing one keeps whatever the session
            // already held.
            data.access_token?.let { t -> UserSession.instance().setAccessToken(t) }
            data.jwt_token?.let { t -> UserSession.instance().setJwtToken(t) }
            data.refresh_token?.let { t -> UserSession.instance().setRefreshToken(t) }
            data.openId?.let { t -> UserSession.instance().setOpenId(t) }
            // The phone from the answer is preferred, and the typed phone is the fallback.
            UserSession.instance().setPhone(data.phone ?: edit_phone.text.toString())
            EventBus.post(BleMessages.LoginTypeMessage("weixin"))
            UserSession.instance().setLoginType("weixin")
            navigateTo(MainActivity::class.java)
            // Finishing removes this screen, so back from the main screen does not return to the
            // bind form.
            finish()
        }
    }

    /** The phone typed in, or null (after a toast and a shake) when it is empty or not valid. */
    private fun checkedPhone(): String? {
        val phone = edit_phone.text.toString()
        // Emptiness is checked before format, so an empty field gets input_phone_tip rather than
        // input_phone_err_tip. A valid phone returns at once without any toast.
        val tip = when {
            phone.isEmpty() -> R.string.input_phone_tip
            !PatternUtils.isValidPhone(phone) -> R.string.input_phone_err_tip
            else -> return phone
        }
        edit_phone.startAnimation(AnimUtils.shakeAnimation(4))
        showToast(this, getString(tip))
        return null
    }
}
