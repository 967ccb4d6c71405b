/*
 * Shows the account-cancelled confirmation, then ends the local session. It posts LogOut and
 * ConnectionClosed events on RxBus and clears the stored user. Its confirm button only closes the
 * screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_logout_succeed.*
import unnamed.UserSession
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.click

/**
 * 注销成功页面
 */

class LogoutSucceedActivity : ArchActivity<MineVM>() {
    override fun setContentLayout(): Int = R.layout.activity_logout_succeed

    override fun initView() {
        initStatusBar()
        initToolbar()
        setToolbarTitle(getString(R.string.logout_title))
        // The phone is read before clearUser below, so the message can still show it masked, e.g.
        // 123****8901. The date is today's, formatted in the device's default locale.
        val phone = UserSession.ConfigInstance.currentUser().phone
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val date = Date(System.currentTimeMillis())
        if (!TextUtils.isEmpty(phone) && phone.length == 11) {
            tv_title.text =
                "您的账号(${phone.substring(0, 3)}****${phone.substring(7, 11)})已于${
                    simpleDateFormat.format(
                        date
                    )
                }完成注销，若您还想再次使用本 APP，可随时通重新注册登陆，届时注销前的相关信息均无法找回。"
        }
        // These events are posted before the user is cleared, while the session still holds the
        // cancelled account.
        RxBus.post(RxEvents.LogOut())
        RxBus.post(RxEvents.ConnectionClosed())
        //清除登录状态
        UserSession.ConfigInstance.currentUser().clearUser()

        //确定按钮
        cardPostLogin.click {
            this.finish()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
