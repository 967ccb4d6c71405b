/*
 * Application subclass that prepares process-wide services before any screen runs: it installs
 * MultiDex, pins the font scale at 1, and in onCreate publishes itself as instance, initialises
 * MMKV and logging, registers activity callbacks, sets refresh-layout defaults and starts the
 * Umeng, push and crash setup. The steps in onCreate are ordered, since MMKV must be initialised
 * before initUmengSDK reads its flag. The activity callbacks keep ActivityStack in step with
 * created and destroyed activities and keep mActivityCount equal to the number of started, not yet
 * stopped activities.
 */
package com.lanrivia.chargingpile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import kotlin.properties.Delegates
import unnamed.ActivityStack
import unnamed.AppConfig
import unnamed.AppLogger
import com.lanrivia.chargingpile.helper.PushHelper
import unnamed.CrashGuard
import androidx.multidex.MultiDex

class App : Application() {

    private var context: Context? = null
    private var mApplication: App? = null
    /**
     * Goes up in onActivityStarted and down in onActivityStopped; for example, A started, then B
     * started and A stopped leaves 1, and 0 means no activity is between start and stop.
     */
    private var mActivityCount = 0      //当前打开页面的数量

    companion object {
        /**
         * Delegates.notNull makes any read of instance before onCreate assigns it throw
         * IllegalStateException.
         */
        var instance: App by Delegates.notNull()
    }

    fun getActivityCount(): Int = mActivityCount

    fun getContext(): Context? = context

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate touches
        // classes in them.
        MultiDex.install(this)
    }

    /**
     * Forces fontScale back to 1 so the system font-size setting does not scale text: a user scale
     * of 1.3 is reset to 1 and the resources are updated, while a scale already at 1 skips the
     * update.
     */
    override fun getResources(): Resources {
        val re = super.getResources()
        val cf = re.configuration
        if (cf.fontScale != 1f) {
            cf.fontScale = 1f
            re.updateConfiguration(cf, re.displayMetrics)
        }
        return re
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so code run by the later init steps can read App.instance.
        instance = this
        mApplication = this
        context = applicationContext
        MMKV.initialize(this)
        AppLogger.init(AppConfig.debug)
        initLifecycle()
        setSmartRefresh()
        initUmengSDK()
    }

    /**
     * acitivty生命周期监听
     */
    private fun initLifecycle() {
        // Registered once from onCreate, so every activity in this process is tracked: creation
        // and destruction maintain ActivityStack, while start and stop maintain mActivityCount.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStack.getInstance().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                mActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                mActivityCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                ActivityStack.getInstance().removeActivity(activity)
            }
        })
    }

    /**
     * 友盟统计集成
     *
     * */
    private fun initUmengSDK() {
        UMConfigure.setLogEnabled(true)
        PushHelper.preInit(this)
        // decodeBool with no default returns false when the key is absent, so until true is stored
        // under this key in local_setting only preInit runs and the return below skips the push
        // and crash setup.
        val isOpenPharmacistApp = MMKV.mmkvWithID("local_setting")
                .decodeBool("chargingpile_pharmacistopen")
        if (!isOpenPharmacistApp) return
        if (UMUtils.isMainProgress(this)) { //主进程进行初始化
            // In the main process, push and Bugly init run on a new background thread so onCreate
            // is not held up; other processes only initialise push, synchronously.
            Thread { initCrashSdk(this@App) }.start()
        } else { //非主进程
            PushHelper.init(applicationContext)
        }
    }

    //bugly初始化崩溃统计
    private fun initCrashSdk(app: App) {
        PushHelper.init(app.applicationContext)
        //bugly统计异常
        CrashReport.initCrashReport(app.applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun installCockroach() { //安装cockroach
        val app = this
        CrashGuard.install { thread, throwable ->
            onCockroachException(app, thread, throwable)
        }
    }

    private fun onCockroachException(app: App, thread: Thread, throwable: Throwable) {
        // Posted to the main looper because the guard callback may arrive on a thread other than
        // the main one, and a Toast needs a Looper thread.
        Handler(Looper.getMainLooper()).post { showCockroachToast(thread, throwable, app) }
    }

    private fun showCockroachToast(
        thread: Thread, throwable: Throwable,
        app: App
    ) {
        // Any Throwable from logging or the Toast is swallowed, so reporting a caught exception
        // cannot throw again.
        try {
            AppLogger.d("AndroidRuntime", "--->CockroachException:" + thread + "<---" + throwable)
            Toast.makeText(
                app, "AndroidRuntime Cockroach detected Exception", Toast.LENGTH_SHORT)
                .show()
        } catch (ignored: Throwable) {
        }
    }

    /**
     * SmartRefreshLayout 默认样式配置
     */
    private fun setSmartRefresh() {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }
}
