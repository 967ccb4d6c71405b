/*
 * Lets the user type a serial number and submit it through MineVM.addSiteCollection, then reports
 * the outcome. A text watcher turns the submit button on or off as the field gains or loses text,
 * and the click handler also shakes the field and stops if it is empty. The observer of
 * addSiteCollectionResult hides loading, then either finishes the screen on success or shows the
 * returned message. All views are fetched through getCachedView, which keeps each found view in
 * viewCache by id.
 */
package com.lanrivia.chargingpile.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.widget.MyTimeBtnDouble
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.ViewClickHelper
import unnamed.showToast

/**
 * Function: 绑定充电桩页面
 */
class AddSiteCollectionActivity : ArchActivity<MineVM>() {


    override fun setContentLayout(): Int = R.layout.activity_add_site_collection
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun initView() {
        setupStatusBar()
        setupToolbar()
        val title = getString(R.string.add_site_collection_title)
        setTitleText(title)

        val mtbd = getCachedView(R.id.cardPostLogin) as MyTimeBtnDouble
        // The empty check here is needed as well as the watcher, because the watcher only runs
        // after the first text change.
        ViewClickHelper.setOnSingleClickListener(mtbd) {
            val s = (getCachedView(R.id.edit_serial_number) as AppCompatEditText).text.toString()
            if (s.isEmpty()) {
                (getCachedView(R.id.edit_serial_number) as AppCompatEditText).startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnSingleClickListener
            }
            viewModel.addSiteCollection(s)
        }

        (getCachedView(R.id.edit_serial_number) as AppCompatEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (getCachedView(R.id.cardPostLogin) as MyTimeBtnDouble).isEnabled = (getCachedView(R.id.edit_serial_number) as AppCompatEditText).length() != 0
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        viewModel.addSiteCollectionResult().observe(this) {
            hideLoading()
            // Success means the code equals ResultCode.SUCCESS.code; any other code puts msg into
            // the failure toast.
            if (it.code == ResultCode.SUCCESS.code) {
                showToast("添加成功")
                finish()
            } else {
                showToast("由于${it.msg}，绑定失败")
            }

        }
    }
val viewCache: MutableMap<Int, View> = mutableMapOf()

/**
 * A found view is cached on first lookup; an id that findViewById cannot find returns null and is
 * searched again on every call.
 */
private fun getCachedView(id: Int): View? {
    var view = viewCache[id]
    if (view == null) {
        view = findViewById(id)
        if (view != null) {
            viewCache[id] = view
        }
    }
    return view
}
}
