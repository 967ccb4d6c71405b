/*
 * Settings screen that links its rows to sub-pages, cache clearing, a confirmed logout and, when
 * the domain helper is enabled, a switch of the server base URL. A logout request goes from the
 * dialog listener to the view model. The observed result then either clears the saved session and
 * returns to login, or shows the server's message. The environment picker reuses the same logout
 * call, then rewrites and saves the base URL and ends every activity and the process.
 * selectPosition ties the index order of the environment labels to the preselection worked out
 * from the current URL.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Process
import android.view.View
import androidx.lifecycle.Observer
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.ui.login.LoginActivity
import com.lanrivia.chargingpile.ui.mine.payment.PaymentPasswordSetUpActivity
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.ActivityStack
import unnamed.CacheCleaner
import unnamed.UserSession
import unnamed.DomainNameHelper
import unnamed.MineVM
import com.lxj.xpopup.XPopup
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.click
import unnamed.showToast

class SettingActivity : ArchActivity<MineVM>() {


    /**
     * Built on the first sign-out tap and reused after that; the isInitialized check keeps it from
     * being read before then.
     */
    private lateinit var logoutDialog: TipCommonDialog

    /**
     * Picker labels: their order sets the indices that selectPosition uses, and their text must
     * match the labels compared when a choice is applied.
     */
    private val domainNameData: MutableList<String> = mutableListOf()
    /**
     * Index preselected in the environment picker; it stays 0 when the current base URL contains
     * none of the checked substrings.
     */
    private var selectPosition = 0


    override fun initView() {
        initToolbar()
        initViewModel()
        setToolbarTitle(getString(R.string.setting_title))
        domainNameData.add("开发环境")
        domainNameData.add("测试环境")
        domainNameData.add("预发布环境")
        domainNameData.add("灰度环境")
        domainNameData.add("正式环境")

        tv_cache.text = CacheCleaner.getInstance().size(this)

        tv_sign_out.click {
            if (!::logoutDialog.isInitialized) {
                logoutDialog = TipCommonDialog.Builder()
                        .setContext(this)
                        .setContent("确定退出当前登录账号？")
                        .setPosText("确定")
                        .setNegText("取消")
                        .setListener(LogoutDialogListener(this))
                        .build()
            }
            logoutDialog.showDialog()
        }

        rl_clear_cache.click {
            clearCache()
        }

        tv_personal.click {
            openPage(PersonalDetailsActivity::class.java)
        }
        tv_payment_password.click {
            openPage(PaymentPasswordSetUpActivity::class.java)
        }

        tv_about_us.click {
            openPage(AboutUsActivity::class.java)
        }

        rl_log_out.click {
            openPage(LogoutActivity::class.java)
        }

        // Handles logouts from both the sign-out dialog and the environment switch, since both
        // call logout; the loading indicator is hidden in either outcome.
        viewModel.logoutResult.observe(this, Observer {
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                // Subscribers are told first, then the stored user is cleared and saved, so the
                // saved session is already empty when the login page opens.
                RxBus.post(RxEvents.LogOut())
                // 清除登录状态, as the account cancellation does (LogoutSucceedActivity)
                UserSession.ConfigInstance.get().clearUser()
                UserSession.ConfigInstance.get().save()
                openPage(LoginActivity::class.java)
                finish()
            } else {
                // On failure the session is kept and the user stays on this screen with the
                // server's message.
                showToast(this, it.msg)
            }
        })



        tv_error.click {
            openPage(LogKeyActivity::class.java)
        }

        // Closes this screen whenever a FinishEvent is posted on RxBus; the subscription is handed
        // to addDisposable.
        val disposable = RxBus.receive(RxEvents.FinishEvent::class.java).subscribe {
            finish()
        }
        addDisposable(disposable)


        // Preselect the environment that matches the current base url
        when {
            // The first matching branch wins, so the order of checks matters: a URL containing
            // "newtest" gives index 1, while one containing both "dev" and "beta" gives 0.
            UserSession.ConfigInstance.get().baseUrl.contains("dev") -> {
                //开发环境
                selectPosition = 0
            }
            UserSession.ConfigInstance.get().baseUrl.contains("newtest") -> {
                //测试环境
                selectPosition = 1
            }
            UserSession.ConfigInstance.get().baseUrl.contains("uat") -> {
                //预发布环境
                selectPosition = 2
            }
            UserSession.ConfigInstance.get().baseUrl.contains("beta") -> {
                //灰度环境
                selectPosition = 3
            }
            UserSession.ConfigInstance.get().baseUrl.contains("pile-cloud") -> {
                //生产环境
                selectPosition = 4
            }
        }

        // The environment switch and the log-key entry are shown or hidden together.
        if (DomainNameHelper.isEnabled(this)) {
            tv_domain_name.visibility = View.VISIBLE
            tv_error.visibility = View.VISIBLE
        } else {

            tv_domain_name.visibility = View.GONE
            tv_error.visibility = View.GONE

        }

        tv_domain_name.click {
            XPopup.Builder(this)
                    .asCenterList(getString(R.string.selection_environment), domainNameData.toTypedArray(), null, selectPosition) { p, content ->
                        viewModel.logout(UserSession.ConfigInstance.get().token)
                        with(UserSession.ConfigInstance.get()) {
                            // Matches on label text, so a label with no branch leaves the base URL
                            // as it was, while the save and process kill still run.
                            when (content) {
                                "开发环境" -> {
                                    this.baseUrl = "http://203.0.113.10:10001/"
                                }
                                "测试环境" -> {
                                    this.baseUrl = "https://newtest.pile-test.example/"
                                }
                                "预发布环境" -> {
                                    this.baseUrl = "https://uat.pile-test.example/"
                                }
                                "灰度环境" -> {
                                    this.baseUrl = "https://beta.pile-test.example/"
                                }
                                "正式环境" -> {
                                    this.baseUrl = "https://app.pile-cloud.example/"
                                }
                            }

                            selectPosition = p
                            // The new URL is saved before every activity is closed and the process
                            // is killed, so it is kept for the next start.
                            save()
                            ActivityStack.getInstance().exitAll()
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }

                    }.show()
        }
    }

    @SuppressLint("CheckResult")
    private fun clearCache() {
        CacheCleaner.getInstance().clear(this)
        showToast(this, getString(R.string.clear_success))
        // The size is read again after clearing, so the label shows what is left.
        tv_cache.text = CacheCleaner.getInstance().size(this)
    }

    override fun setContentLayout() = R.layout.activity_setting

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) {
    }

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
    }


    /**
     * Schedules a one-shot relaunch of this activity's intent, marked with the REBOOT extra, 1000
     * ms after the current wall-clock time, then kills the process so that the alarm starts a
     * fresh one.
     */
    fun restartApp() {
        intent.putExtra("REBOOT", "reboot")
        val restartIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent) // 1秒钟后重启应用
        Process.killProcess(Process.myPid())
    }

}
