package com.lanrivia.chargingpile.arch

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.Disposable

/**
 * Base of the app's fragments: AbstractFragment's layout and lazy hooks, plus a view model of the
 * type argument VM. When the host is an ArchActivity with the same view model type, the fragment
 * uses the activity's instance, so both see the same data. The fragment observes its own
 * lifecycle, so subclasses get onResume(owner), onPause(owner), ... Subclasses name the layout and
 * init hooks in two ways; a subclass overrides one of each.
 */
abstract class ArchFragment<VM : BaseViewModel> : AbstractFragment(), DefaultLifecycleObserver {

    lateinit var viewModel: VM
    lateinit var vm: VM
    lateinit var mViewModel: VM

    fun getVM(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super<AbstractFragment>.onCreate(savedInstanceState)
        val type = ArchActivity.viewModelClass<VM>(javaClass)
        val host = activity
        viewModel = if (host is ArchActivity<*> && host.viewModel.javaClass == type) {
            @Suppress("UNCHECKED_CAST")
            host.viewModel as VM
        } else {
            ViewModelProvider(this).get(type)
        }
        vm = viewModel
        mViewModel = viewModel
        lifecycle.addObserver(this)
    }

    override fun setContentLayout(): Int = getLayoutId()
    open fun getLayoutId(): Int = 0

    /** Runs in onViewCreated: the view hooks, then the listeners. */
    override fun initFragment(view: View) {
        initParams()
        initFragment()
        bindViews(view)
        initView(view)
        initListener()
        initEvents()
        initEvent()
    }

    open fun initParams() {}
    open fun initFragment() {}
    open fun bindViews(view: View) {}
    open fun initView(view: View) {}
    open fun initListener() {}
    open fun initEvents() {}
    open fun initEvent() {}

    /** Runs in onActivityCreated, after initFragment. */
    override fun initView() {}

    /** Runs each time the fragment becomes visible to the user. */
    override fun setLazyData() {
        if (!firstVisibleDone) {
            firstVisibleDone = true
            onFirstVisible()
            onLazyInit()
        }
        lazyLoad()
        onLazyLoad()
        loadData()
    }

    private var firstVisibleDone = false
    open fun onFirstVisible() {}
    open fun onLazyInit() {}
    open fun lazyLoad() {}
    open fun onLazyLoad() {}
    open fun loadData() {}

    /** Runs each time the fragment is hidden from the user. */
    override fun setOnPause() {}

    fun showLoading() = showLoadingDialog()
    fun hideLoading() = dismissLoadingDialog()
    fun dismissLoading() = dismissLoadingDialog()

    fun addDisposable(disposable: Disposable) = subscribeEvent(disposable)
    fun addSubscription(disposable: Disposable) = subscribeEvent(disposable)

    fun openActivity(target: Class<*>) = launchActivity(target)
    fun openActivity(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun navigateTo(target: Class<*>) = launchActivity(target)
    fun navigateWithBundle(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun navigateToWithBundle(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun startActivityWithBundle(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun launchActivityWithBundle(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun launch(target: Class<*>) = launchActivity(target)
    fun launchWithExtras(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun openActivityWithExtras(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
    fun openPage(target: Class<*>, bundle: Bundle) = launchActivity(target, bundle)
}
