/*
 * Gives every screen one view model and a large set of alias methods over AbstractActivity's
 * helpers. initActivity calls initViewModel. initViewModel finds the VM class by walking the
 * subclass's generic superclasses in viewModelClass, fetches the instance from the activity's
 * ViewModelStore, copies it into four fields and registers the activity as its own lifecycle
 * observer. getContentLayout and initView each fan out into a fixed chain of open hooks, so a
 * subclass overrides whichever name it already uses. Nearly everything else forwards, directly or
 * through one hop, to a few inherited calls: immersiveStatus, the toolbar helpers, the two loading
 * dialogs, the launchActivity variants and subscribeEvent.
 */
package com.lanrivia.chargingpile.arch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.act_abstract.*
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: AbstractActivity's title bar and content layout, plus a view model of
 * the type argument VM, created before the layout and shared through ViewModelProvider. The
 * activity observes its own lifecycle, so subclasses get onCreate(owner), onStart(owner), ... after
 * initView has run. Subclasses name the same hooks and helpers in several ways; each name below
 * leads to one behaviour.
 */
@Suppress("UNCHECKED_CAST")
abstract class ArchActivity<VM : BaseViewModel> : AbstractActivity(), DefaultLifecycleObserver {

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getViewModel()
     * function below, which has the same signature.
     */
    @get:JvmName("viewModelField")
    lateinit var viewModel: VM
    /**
     * vm, mVM and mViewModel hold the same instance as viewModel and are assigned only in
     * initViewModel, so reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: VM
    lateinit var mVM: VM
    lateinit var mViewModel: VM
    /**
     * Once true, later calls to initViewModel return at once, so the provider lookup, the field
     * copies and addObserver happen a single time.
     */
    private var viewModelReady = false

    /* ========= View model ========= */

    override fun initActivity() {
        initViewModel()
    }

    /** Creates the view model once, from the VM type argument of the ArchActivity superclass. */
    fun initViewModel() {
        if (viewModelReady) return
        viewModelReady = true
        // ViewModelProvider(this) keeps the instance in this activity's ViewModelStore keyed by
        // class, so a recreated activity gets the existing object back; javaClass is the runtime
        // subclass, where the type search starts.
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        vm = viewModel
        mVM = viewModel
        mViewModel = viewModel
        // An observer added late is brought up to the lifecycle's current state, so the subclass
        // still receives onCreate(owner) and later callbacks even if the activity has already
        // advanced.
        lifecycle.addObserver(this)
    }

    /**
     * Every accessor reads the same lateinit field, so each one throws if called before
     * initViewModel.
     */
    fun viewModel(): VM = viewModel
    fun vm(): VM = viewModel
    fun getVM(): VM = viewModel
    fun getViewModel(): VM = viewModel

    /* ========= Layout and init hooks: a subclass overrides one of each ========= */

    override fun getContentLayout(): Int = setContentLayout()
    /**
     * Each link calls the next and the chain ends in 0, so overriding any one name supplies the
     * layout. Example: a subclass that overrides only getLayoutRes gets its id back from
     * getContentLayout through four forwards. If two links are overridden, the one nearer
     * getContentLayout wins unless it calls super.
     */
    open fun setContentLayout(): Int = getLayoutId()
    open fun getLayoutId(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = getLayoutRes()
    open fun getLayoutRes(): Int = getContentLayoutId()
    open fun getContentLayoutId(): Int = 0

    /**
     * The five hooks run in this fixed order, so init() can rely on what initialize() set up, and
     * showErrorInfo() always runs last.
     */
    override fun initView() {
        initialize()
        init()
        initPage()
        setupLayout()
        showErrorInfo()
    }

    open fun initialize() {}
    open fun init() {}
    open fun initPage() {}
    open fun setupLayout() {}
    open fun showErrorInfo() {}

    /* ========= Status bar: transparent, dark icons, content drawn beneath it ========= */

    fun initStatusBar() = immersiveStatus()
    /**
     * Every status-bar alias below reaches immersiveStatus through initStatusBar, so each call
     * applies the same style again.
     */
    fun setupStatusBar() = initStatusBar()
    fun setStatusBarStyle() = initStatusBar()
    fun setStatusBarMode() = initStatusBar()
    fun applyStatusBarStyle() = initStatusBar()
    fun setStatusBarDarkText() = initStatusBar()
    fun setStatusBarMD2() = initStatusBar()
    fun setStatusBar2() = initStatusBar()
    fun statusDark() = initStatusBar()
    fun immersive() = initStatusBar()
    fun initImmersionBar() = initStatusBar()
    fun initImmersion() = initStatusBar()
    fun initImmersive() = initStatusBar()
    fun initWindow() = initStatusBar()
    fun setupWindow() = initStatusBar()
    fun initWindowStyle() = initStatusBar()
    fun prepareWindow() = initStatusBar()
    fun setFullTrans() = initStatusBar()

    /* ========= Title bar (abstract_tool_bar) ========= */

    /** Shows the title bar with its back button, which finishes the screen. */
    fun initToolbar() {
        showToolbar()
        // This runs after showToolbar, so the back button is made visible on a bar that is already
        // shown.
        abstract_tool_bar.setBackVisible(true)
    }

    /**
     * Every name from here to initBack does exactly what initToolbar does, and none of them sets a
     * title.
     */
    fun initTitleBar() = initToolbar()
    fun setupToolbar() = initToolbar()
    fun initBaseView() = initToolbar()
    fun initBaseConfig() = initToolbar()
    fun initBaseSetting() = initToolbar()
    fun setupBase() = initToolbar()
    fun setupBaseViews() = initToolbar()
    fun prepareLayout() = initToolbar()
    fun initNavigationBar() = initToolbar()
    fun initTitle() = initToolbar()
    fun setTitleBarTheme() = initToolbar()
    fun showBackButton() = initToolbar()
    fun initBackButton() = initToolbar()
    fun enableBackNavigation() = initToolbar()
    fun showBack() = initToolbar()
    fun showToolbarBack() = initToolbar()
    fun initBack() = initToolbar()

    fun initToolbarBack(title: String) {
        // The bar and its back button are shown before the title is set; setLLBack forwards here.
        initToolbar()
        setToolbarTitle(title)
    }

    fun setLLBack(title: String) = initToolbarBack(title)
    /**
     * These title aliases only set the text. They do not show the bar or its back button.
     */
    fun initTxtTitle(title: String) = setToolbarTitle(title)
    fun setTitleText(title: String) = setToolbarTitle(title)
    fun setPageTitle(title: String) = setToolbarTitle(title)
    fun setTitleBarText(title: String) = setToolbarTitle(title)
    fun setTitleBarTitle(title: String) = setToolbarTitle(title)
    fun setTopTitle(title: String) = setToolbarTitle(title)
    fun setToolbarSubtitle(title: String) = setToolbarTitle(title)
    fun setRightText(text: String) = setToolbarMenuText(text)
    fun enableToolbarTitleBolder() = abstract_tool_bar.setTitleBold(true)
    fun hideTitleBar() = hideToolbar()
    fun showTitleBar() = showToolbar()

    /** setTitle(...) of the activity also shows the text in the title bar. */
    override fun setTitle(title: CharSequence?) {
        // super.setTitle keeps the window title in step with the bar.
        super.setTitle(title)
        // The ?. skips the bar when the synthetic lookup yields null, for example if setTitle runs
        // before the content layout is in place.
        abstract_tool_bar?.setTitle(title)
    }

    /** Touches outside a focused EditText always hide the keyboard (AbstractActivity). */
    fun enableAutoHideKeyboard() {}

    /* ========= Loading dialogs ========= */

    fun showLoading() = showLoadingDialog("")
    /**
     * This resolves to showLoading(), which calls the String overload, so the no-argument and
     * message forms never recurse into each other.
     */
    fun showLoadingDialog() = showLoading()
    fun showProgress() = showLoading()
    fun initLoading() = showLoading()
    fun showScanLoading() = showLoading()
    fun showLoadingText(message: String) = showLoadingDialog(message)
    fun showTextLoading(message: String) = showLoadingDialog(message)
    fun showLoadingTip(message: String) = showLoadingDialog(message)
    fun showLoadingWithText(message: String) = showLoadingDialog(message)
    fun showTip(message: String) = showLoadingDialog(message)
    fun showLoadingMessage(message: String) = showLoadingDialog(message)
    /**
     * The two-argument form opens the Bluetooth loading dialog instead of the plain one, and it
     * passes cancelable through.
     */
    fun showLoadingMessage(message: String, cancelable: Boolean) = showBluetoothLoadingDialog(message, cancelable)
    fun showProgressDialog(cancelable: Boolean) = showBluetoothLoadingDialog("", cancelable)
    /**
     * Without a cancelable flag, the Bluetooth dialog is opened as cancelable.
     */
    fun showBluetoothLoadingDialog(message: String) = showBluetoothLoadingDialog(message, true)

    /**
     * Every hide alias, hideBleLoading included, closes only the plain loading dialog;
     * dismissDialogs below closes both kinds.
     */
    fun hideLoading() = dismissLoadingDialog()
    fun dismissLoading() = hideLoading()
    fun hideProgress() = hideLoading()
    fun hideLoadingText() = hideLoading()
    fun hideTextLoading() = hideLoading()
    fun hideLoadingTip() = hideLoading()
    fun hideContentLoading() = hideLoading()
    fun hideBleLoading() = hideLoading()

    fun dismissDialogs() {
        dismissLoadingDialog()
        dismissBluetoothLoadingDialog()
    }

    /* ========= Navigation ========= */

    fun startActivityWithoutBundle(target: Class<*>) = launchActivity(target)
    /**
     * The navigation aliases split in two: one-argument forms end in launchActivity(target), and
     * Bundle forms end in launchActivityWithBundle(target, bundle).
     */
    fun openActivity(target: Class<*>) = launchActivity(target)
    fun openActivity(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun launchActivity(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun openActivityWithBundle(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun openActivityWithExtras(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun startActivityWithBundle(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun startAct(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun navigateTo(target: Class<*>) = launchActivity(target)
    fun navigateToWithBundle(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun navigate(target: Class<*>) = launchActivity(target)
    fun navigateWithExtras(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun openPage(target: Class<*>) = launchActivity(target)
    fun openPageWithExtras(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)
    fun jumpTo(target: Class<*>) = launchActivity(target)
    fun jumpTo(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)

    /**
     * The for-result aliases pass target, bundle and requestCode unchanged to
     * launchActivityWithBundleForResult.
     */
    fun launchActivityForResult(target: Class<*>, bundle: Bundle, requestCode: Int) =
        launchActivityWithBundleForResult(target, bundle, requestCode)
    fun openActivityForResult(target: Class<*>, bundle: Bundle, requestCode: Int) =
        launchActivityWithBundleForResult(target, bundle, requestCode)
    fun openPageForResult(target: Class<*>, bundle: Bundle, requestCode: Int) =
        launchActivityWithBundleForResult(target, bundle, requestCode)
    fun startActivityForResultWithBundle(target: Class<*>, bundle: Bundle, requestCode: Int) =
        launchActivityWithBundleForResult(target, bundle, requestCode)
    /**
     * This resolves to the two-argument launchActivityForResult, not the three-argument alias
     * above, so no Bundle is sent.
     */
    fun startActivityForResultWithCode(target: Class<*>, requestCode: Int) =
        launchActivityForResult(target, requestCode)

    /**
     * The given Intent is started as is, bypassing the launchActivity helpers.
     */
    fun startIntent(intent: Intent) = startActivity(intent)
    fun startWebViewActivity(target: Class<*>, bundle: Bundle) = launchActivityWithBundle(target, bundle)

    /* ========= Permissions ========= */

    /** Asks for the storage permissions that are not granted yet (the update download saves there). */
    fun checkPermissions() {
        // Only permissions not yet granted are kept. Example: with read granted and write denied,
        // the list holds just WRITE_EXTERNAL_STORAGE.
        val missing = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // When nothing is missing, no request is made. Otherwise only the missing permissions are
        // asked for, under request code 1.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
    }

    /* ========= Subscriptions, disposed in onDestroy ========= */

    fun addDisposable(disposable: Disposable) = subscribeEvent(disposable)

    /**
     * The function is internal so that ArchFragment can find its own VM class with the same
     * search.
     */
    companion object {
        /** The VM argument of the nearest parameterized superclass, found from the subclass up. */
        internal fun <VM> viewModelClass(start: Class<*>): Class<VM> {
            var type: Class<*>? = start
            while (type != null) {
                val generic = type.genericSuperclass
                // Only the nearest parameterized superclass counts, and from it only the first
                // type argument is read.
                if (generic is ParameterizedType) {
                    val arg = generic.actualTypeArguments[0]
                    // A type variable is skipped and the search climbs further, as for a runtime
                    // class declared Base<V> : ArchActivity<V>(). Example: for Sub : Base<MyVM>(),
                    // starting at Sub yields MyVM at the first step.
                    if (arg is Class<*>) return arg as Class<VM>
                }
                type = type.superclass
            }
            // This is reached when no superclass up the chain names a concrete type argument, for
            // example a raw subclass; the message carries the starting class name.
            throw IllegalStateException("${start.name} names no view model type")
        }
    }
}
