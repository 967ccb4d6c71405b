/*
 * Edits the auto-deduction settings: an amount field with six preset amounts shown in a
 * three-column grid, and three mutually exclusive options held in priorityCoupon. initView asks
 * MineVM for the saved config, and that result's observer fills in the amount and the option.
 * Choosing a preset writes its amount into the field, and the field's watcher marks whichever
 * preset equals the text, so the grid and the field follow each other both ways. Confirm checks
 * that the amount is present and at least 10, then sends an AutoDeductionConfigReq; a successful
 * save closes the screen. Views come through getCachedView, which memoizes findViewById by id.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AutoDeductionConfigReq
import com.lanrivia.chargingpile.bean.MoneyBean
import unnamed.SelectMoneyAdapter
import unnamed.MineVM
import com.lanrivia.chargingpile.widget.FixedEditText
import com.google.android.material.card.MaterialCardView
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.ViewClickHelper
import unnamed.showToast

/**
 * Function: 自动扣款配置
 */
class AutoDeductionConfigActivity : ArchActivity<MineVM>() {

    /**
     * Shared by the adapter and both listeners; the select flags are changed in place and then
     * redrawn with notifyDataSetChanged.
     */
    private val moneyList = ArrayList<MoneyBean>()
    private lateinit var mAdapter: SelectMoneyAdapter
    /**
     * Holds 0, 1 or 2 to match ll_select_0 to ll_select_2; it starts at 0 and is sent as a string.
     */
    private var priorityCoupon = 0

    override fun setContentLayout(): Int = R.layout.activity_auto_deduction_config
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun initView() {
        setupStatusBar()
        setupToolbar()
        val title = getString(R.string.auto_deduction_config_title)
        setTitleText(title)
        // This loading indicator is hidden by the autoDeductionConfigResult observer.
        showLoading()
        viewModel.getAutoDeductionConfig()
        // "10" starts selected; the field watcher reselects once text is set.
        moneyList.add(MoneyBean("10", true))
        moneyList.add(MoneyBean("20", false))
        moneyList.add(MoneyBean("30", false))
        moneyList.add(MoneyBean("50", false))
        moneyList.add(MoneyBean("100", false))
        moneyList.add(MoneyBean("200", false))

        // The click listener is attached before moneyList is handed over by setList below.
        mAdapter = SelectMoneyAdapter(ArrayList())
        mAdapter.iDiseaseListen = (object : SelectMoneyAdapter.IDiseaseListen {
            @SuppressLint("NotifyDataSetChanged")
            override fun diseaseClick(item: MoneyBean) {
                // Tapping the preset that is already selected does nothing. Otherwise all flags
                // are cleared, this item is marked, its amount is written to the field and the
                // cursor is placed at the end (for "50", position 2).
                if (!item.select) {
                    moneyList.forEach {
                        it.select = false
                    }
                    item.select = true
                    (getCachedView(R.id.et_money) as FixedEditText).setText(item.money)
                    (getCachedView(R.id.et_money) as FixedEditText).setSelection(item.money.length)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        mAdapter.setList(moneyList)
        (getCachedView(R.id.rv_select_money) as RecyclerView).layoutManager = GridLayoutManager(this,3)
        (getCachedView(R.id.rv_select_money) as RecyclerView).adapter = mAdapter

        (getCachedView(R.id.et_money) as FixedEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                // A preset is selected only when its money string exactly equals the text, so "15"
                // or "050" leaves none selected.
                moneyList.forEach {
                    it.select = it.money == (getCachedView(R.id.et_money) as FixedEditText).text.toString()
                }
                mAdapter.notifyDataSetChanged()
            }
        })

        (getCachedView(R.id.ll_select_0) as LinearLayout).setOnClickListener {
            // Each of the three rows sets priorityCoupon and shows the selected icon on its own
            // image only.
            priorityCoupon = 0
            (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_selected)
            (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_unselected)
            (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_unselected)
        }
        (getCachedView(R.id.ll_select_1) as LinearLayout).setOnClickListener {
            priorityCoupon = 1
            (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_selected)
            (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_unselected)
            (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_unselected)
        }
        (getCachedView(R.id.ll_select_2) as LinearLayout).setOnClickListener {
            priorityCoupon = 2
            (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_selected)
            (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_unselected)
            (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_unselected)
        }

        // 确认按钮
        ViewClickHelper.setOnSingleClickListener(getCachedView(R.id.tvConfirm) as MaterialCardView) {
            // Checks run in order: first an empty field, then the minimum amount; each failure
            // shows a toast, shakes the field and stops.
            if (TextUtils.isEmpty((getCachedView(R.id.et_money) as FixedEditText).text.toString())) {
                showToast("请输入充值金额")
                (getCachedView(R.id.et_money) as FixedEditText).startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnSingleClickListener
            }
            // The text is parsed as an Int, so 5 is rejected and 10 passes.
            if ((getCachedView(R.id.et_money) as FixedEditText).text.toString().toInt() < 10) {
                showToast("自动扣款金额最低为10元")
                (getCachedView(R.id.et_money) as FixedEditText).startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnSingleClickListener
            }

            // This indicator is hidden by the saveAutoDeductionConfigResult observer.
            showLoading()
            val req = AutoDeductionConfigReq(
                (getCachedView(R.id.et_money) as FixedEditText).text.toString(),
                priorityCoupon.toString()
            )
            viewModel.saveAutoDeductionConfig(req)
        }
        // 返回按钮
        ViewClickHelper.setOnSingleClickListener(getCachedView(R.id.tv_back) as MaterialCardView) {
            finish()
        }

        // Loading is hidden for any result, but the screen closes only on success; other codes
        // show nothing.
        viewModel.saveAutoDeductionConfigResult().observe(this) {
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                showToast("设置成功")
                finish()
            }
        }
        viewModel.autoDeductionConfigResult().observe(this) {
            hideLoading()
            val data = it.data
            if (it.code == ResultCode.SUCCESS.code && data != null) {
                (getCachedView(R.id.et_money) as FixedEditText).setText(data.deductionAmount.toDouble().toInt().toString())
                // A code other than 0, 1 or 2 leaves priorityCoupon and the icons unchanged.
                when (data.priorityCoupon.code) {
                    0 -> {
                        priorityCoupon = 0
                        (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_selected)
                        (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_unselected)
                        (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_unselected)
                    }

                    1 -> {
                        priorityCoupon = 1
                        (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_selected)
                        (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_unselected)
                        (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_unselected)
                    }

                    2 -> {
                        priorityCoupon = 2
                        (getCachedView(R.id.iv_select_2) as ImageView).setImageResource(R.mipmap.funds_selected)
                        (getCachedView(R.id.iv_select_0) as ImageView).setImageResource(R.mipmap.funds_unselected)
                        (getCachedView(R.id.iv_select_1) as ImageView).setImageResource(R.mipmap.funds_unselected)
                    }
                }
            }
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Works the same as in the serial-number screen: a view is cached after its first successful
     * lookup, and a missing id is searched again on every call.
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
