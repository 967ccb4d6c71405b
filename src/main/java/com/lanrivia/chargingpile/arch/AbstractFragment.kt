/*
 * Base fragment that inflates a layout chosen by the subclass, passes setup to abstract hooks, and
 * offers helpers for a shared loading dialog, the soft keyboard and starting activities. The
 * framework calls onCreateView, then onViewCreated (initFragment), then onActivityCreated
 * (initView), so initFragment always runs before initView. Visibility changes reported through
 * setUserVisibleHint drive setLazyData and setOnPause. Rx subscriptions registered with
 * subscribeEvent and the loading dialog both stay alive until onDetach releases them.
 */
package com.lanrivia.chargingpile.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.lanrivia.chargingpile.widget.dialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AbstractFragment : Fragment() {

    /**
     * Created on first use by showLoadingDialog or dismissLoadingDialog and then reused, so at
     * most one dialog exists per fragment until onDetach clears it.
     */
    private var loadingDialog: LoadingDialog? = null
    private val rxEvents = CompositeDisposable()

    abstract fun initView()
    abstract fun initFragment(view: View)
    abstract fun setContentLayout(): Int
    abstract fun setLazyData()
    abstract fun setOnPause()

    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        } else {
            // With no dialog yet, one is still built here, so a later showLoadingDialog reuses it
            // instead of creating another.
            loadingDialog = LoadingDialog(requireContext())
            loadingDialog!!.dismiss()
        }
    }

    fun hideKeyboard() {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(activity?.window?.peekDecorView()?.windowToken, 0)
    }

    fun launchActivity(targetActivity: Class<*>) {
        startActivity(Intent(activity, targetActivity))
    }

    fun launchActivity(targetActivity: Class<*>, bundle: Bundle) {
        startActivity(Intent(activity, targetActivity).apply { putExtras(bundle) })
    }

    fun launchActivityForResult(targetActivity: Class<*>, requestCode: Int) {
        startActivityForResult(Intent(activity, targetActivity), requestCode)
    }

    fun launchActivityForResult(targetActivity: Class<*>, bundle: Bundle, requestCode: Int) {
        startActivityForResult(Intent(activity, targetActivity).apply { putExtras(bundle) }, requestCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setContentLayout(), container, false)
    }

    override fun onDetach() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        loadingDialog = null
        // A disposed CompositeDisposable disposes anything added afterwards, so a subscribeEvent
        // call after detach cancels that subscription at once.
        rxEvents.dispose()
        super.onDetach()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment(view)
    }

    fun showKeyboard() {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showLoadingDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        } else {
            // requireContext throws if the fragment is not attached to a context.
            loadingDialog = LoadingDialog(requireContext())
            loadingDialog!!.show()
        }
    }

    fun subscribeEvent(event: Disposable) {
        rxEvents.add(event)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pager adapters can call this before the view is created, so setLazyData and setOnPause
        // may run ahead of initFragment.
        if (isVisibleToUser) {
            setLazyData()
        } else {
            setOnPause()
        }
    }
}
