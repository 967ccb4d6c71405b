/*
 * Lets the user pick filters for charging records (a pile, a charge state and a begin/end date
 * range) and hands them back to the caller through setResult. initView reads the current filters
 * from four intent extras, builds the two date pickers, wires every click handler and asks the
 * view model for the user's piles. onPilesLoaded fills the two-column grid, or falls back to
 * loadLocalData, which reads orders from the Room database off the main thread. The fields
 * pileCode, state, chargeBegTime and chargeEndTime are shared by the click handlers, picker
 * callbacks, dataRestoration and the confirm handler. dataRestoration runs last in initView
 * because it needs the views, pickers and handlers in place.
 */
package com.lanrivia.chargingpile.ui.pile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.activity_record_filtration.*
import java.util.Calendar
import java.util.Date
import unnamed.DateUtil
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders
import unnamed.PileViewModel
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.ViewClickHelper
import unnamed.WhiteFiltrationAdapter
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.showToast

class RecordFiltrationActivity : ArchActivity<PileViewModel>() {

    /**
     * Pile beans currently shown in the grid; null until a load brings a non-empty list, and the
     * select, all and clear handlers walk it to reset isSelect.
     */
    private var listMyPileBean: List<ListMyPileBean.DataBean>? = null

    /**
     * Selected pile code; an empty string means all piles, and list loads compare each bean's code
     * against it to mark the selected cell.
     */
    private var pileCode = ""
    /**
     * Selected state code: "" for tv_state_all, "3" for tv_charging, "9" for tv_charging_finish
     * and "4" for tv_charging_failure, as set by their click handlers.
     */
    private var state = ""
    /**
     * Begin and end dates as text from DateUtil.formatDate; an empty string means unset, and
     * confirm requires both or neither.
     */
    private var chargeBegTime = ""
    private var chargeEndTime = ""

    private lateinit var mAdapter: WhiteFiltrationAdapter
    /**
     * Built once in initView before the row click handlers call show() on them, which the !! there
     * relies on.
     */
    private var pvTimeBeg: TimePickerView? = null
    private var pvTimeEnd: TimePickerView? = null

    /**
     * Holds the local-load subscription so onDestroy can dispose it and bindPileList never runs
     * against a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setContentLayout(): Int = R.layout.activity_record_filtration


    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Runs fetchLocalOrders on the io scheduler, since Room refuses queries on the main thread by
     * default, then binds the result on the main thread; failures go to onLoadError instead of the
     * binder.
     */
    private fun loadLocalData() {

        val mv = Observable.fromCallable { fetchLocalOrders(this) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bindPileList(this, it) },
                { onLoadError(it) }
            )
        compositeDisposable.add(mv)
    }

    /**
     * Returns at most one order per pile code: the first entry returned by getFirstByPileCode.
     * Codes whose query returns null are skipped.
     */
    private fun fetchLocalOrders(activity: RecordFiltrationActivity) : List<FamilyPileOrders> {
        val orders = mutableListOf<FamilyPileOrders>()
        // Each distinct pile code triggers one further query; a non-empty result adds its first
        // row, a null result is skipped, and an empty list makes get(0) throw, which ends the
        // whole load through the error callback.
        for (pileCode in FamilyPileDataBase.getInstance(activity).orderDao.pileCodes) {
            FamilyPileDataBase.getInstance(activity).orderDao.getFirstByPileCode(pileCode)?.get(0)?.let { it ->
                orders.add(it)
            }
        }

        return orders
    }

    /**
     * Turns local orders into grid beans and replaces listMyPileBean, so selection handlers then
     * work on these beans; a null list leaves the grid as it was. Example: pileCode "A2" with
     * orders for A1 and A2 gives beans A1 (unselected) and A2 (selected). Unlike onPilesLoaded,
     * tv_all keeps its current style.
     */
    private fun bindPileList(activity: RecordFiltrationActivity, list: List<FamilyPileOrders>?) {

        list?.let { pileList ->
            val beanList = pileList.map { pile ->
                ListMyPileBean.DataBean().apply {
                    name = pile.pileName
                    // Inside apply this pileCode is the bean's own property, which is why the
                    // comparison below reaches the activity's value through activity.pileCode.
                    pileCode = pile.pileCode
                    isSelect = pile.pileCode == activity.pileCode
                }
            }
            activity.listMyPileBean = beanList
            activity.mAdapter.setList(activity.listMyPileBean)
        }
    }

    private fun onLoadError(e: Throwable) {

    }

    /**
     * 结束时间
     */
    private fun initTimePickerEnd() {
        // 设置 起始的时间 即可选择时间范围
        val start = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable date.
        start.set(1900, 0, 1)
        val nowDate = Calendar.getInstance()

        // Confirm callback: shows the formatted date, stores it as chargeEndTime and swaps the
        // arrow for the delete icon, whose click handler later clears the value.
        pvTimeEnd = TimePickerBuilder(this) { date, _ ->
            tv_chargeEndTime.text = DateUtil.formatDate(date)
            chargeEndTime = DateUtil.formatDate(date).toString()
            iv_image_right_end.setImageResource(R.mipmap.record_filtration_black_deleted)
        }.apply {

            setTimeSelectChangeListener { date ->
                onEndDateChanged(date)
            }
            // The six flags are year, month, day, hour, minute, second, so only a date is picked
            // and the time part is added at confirm.
            setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
            addOnCancelClickListener { view ->
                onEndPickerClick(view)
            }
            // Selectable range runs from 1900 up to the moment this picker is built, with the
            // wheel starting at today.
            setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setRangDate(start, Calendar.getInstance())
                .setDate(nowDate)
                .setTitleText(getString(R.string.select_the_date))
                .setCancelColor(Color.parseColor("#368BFF"))
                .setSubmitColor(Color.parseColor("#368BFF"))
        }.build()

        // Stretches the dialog content to full width at the bottom edge with no side margins.
        val mDialog = pvTimeEnd!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTimeEnd!!.dialogContainerLayout.layoutParams = params
        // Window styling is applied only when the dialog has a window; otherwise the picker keeps
        // its default animation, gravity and dim.
        val dialogWindow = mDialog?.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    private fun onEndDateChanged(date: Date) {

    }

    private fun onEndPickerClick(view: View?) {
    }

    /**
     * 根据传入的筛选条件回显选择
     */
    private fun dataRestoration() {
        // Replays the incoming state through performClick so the state field and all four button
        // styles go through the same handlers as a user tap; any other value, including "", leaves
        // the buttons as the layout draws them. Pile selection is restored separately when the
        // list loads.
        when (state) {
            "3" -> {
                tv_charging.performClick()
            }
            "9" -> {
                tv_charging_finish.performClick()
            }
            "4" -> {
                tv_charging_failure.performClick()
            }
        }

        // Only the label is restored; the delete icon keeps its layout image until the date is
        // picked again.
        if (chargeBegTime.isNotEmpty()) {
            tv_chargeBegTime.text = chargeBegTime
        }

        if (chargeEndTime.isNotEmpty()) {
            // Reverses the " 23:59:59" suffix added on confirm, so the label and chargeEndTime
            // hold only the date part.
            val result = chargeEndTime.replace("23:59:59", "").trim()
            chargeEndTime = result
            tv_chargeEndTime.text = result.toString()
        }
    }

    /**
     * 开始时间
     */
    private fun initTimePickerStart() {
        // 设置 起始的时间 即可选择时间范围
        val start = Calendar.getInstance()
        start.set(1900, 0, 1)
        val nowDate = Calendar.getInstance()

        // Mirror of the end picker; the confirm callback stores chargeBegTime as the formatted
        // date and shows the delete icon for the begin row.
        pvTimeBeg = TimePickerBuilder(this) { date, _ ->
            chargeBegTime = DateUtil.formatDate(date).toString()
            tv_chargeBegTime.text = DateUtil.formatDate(date)
            iv_image_right_beg.setImageResource(R.mipmap.record_filtration_black_deleted)
        }.apply {

            setTimeSelectChangeListener { date ->
                onBegDateChanged(date)
            }
            setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
            addOnCancelClickListener { view ->
                onBegPickerClick(view)
            }
            setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setRangDate(start, Calendar.getInstance())
                .setDate(nowDate)
                .setTitleText(getString(R.string.select_the_date))
                .setCancelColor(Color.parseColor("#368BFF"))
                .setSubmitColor(Color.parseColor("#368BFF"))
        }.build()

        val mDialog = pvTimeBeg!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTimeBeg!!.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog?.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
    }

    private fun onBegDateChanged(date: Date) {

    }

    private fun onBegPickerClick(view: View?) {

    }

    /**
     * Order matters: the extras must be read before the pile list arrives and before
     * dataRestoration, and the pickers must exist before their row handlers can run.
     */
    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.filtration_title))
        // Each of the four extras must be present; a missing one makes !! throw while the screen
        // opens.
        pileCode = intent.extras?.getString("pileCode")!!
        state = intent.extras?.getString("state")!!
        chargeBegTime = intent.extras?.getString("chargeBegTime")!!
        chargeEndTime = intent.extras?.getString("chargeEndTime")!!

        /**
         * 获取时间选择器
         */
        initTimePickerStart()
        initTimePickerEnd()

        // Loading is hidden in onPilesLoaded whatever the response code; the local fallback shows
        // no loading of its own.
        showLoading()
        getViewModel().requestMyPileList(UserSession.getInstance().getUserId())

        // mAdapter is lateinit and assigned below, so this observer must not deliver before that
        // assignment or onPilesLoaded would fail on it.
        getViewModel().myPileList.observe(this) { listMyPileBean ->
            onPilesLoaded(this, listMyPileBean)
        }

        mAdapter = WhiteFiltrationAdapter(ArrayList())
        // Selecting an unselected pile clears every other flag, greys the all button and stores
        // its code; tapping the already selected pile does nothing, so a pile is deselected only
        // through all or clear.
        mAdapter.setOnItemSelectListener(object : WhiteFiltrationAdapter.OnItemSelectListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelect(item: ListMyPileBean.DataBean) {
                if (!item.isSelect) {
                    findViewById<TextView>(R.id.tv_all).setBackgroundResource(R.drawable.item_gray_bg)
                    findViewById<TextView>(R.id.tv_all).setTextColor(
                        ContextCompat.getColor(
                            this@RecordFiltrationActivity,
                            R.color.color_AEAFB0
                        )
                    )
                    for (bean in listMyPileBean!!) {
                        bean.isSelect = false
                    }
                    pileCode = item.pileCode
                    item.isSelect = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        // Two-column grid backed by the shared adapter.
        findViewById<RecyclerView>(R.id.rv_white_filtration).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_white_filtration).adapter = mAdapter

        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.rv_chargeBegTime)) {
            pvTimeBeg!!.show()
        }

        ViewClickHelper.setOnClick(findViewById<RelativeLayout>(R.id.rv_chargeEndTime)) {
            pvTimeEnd!!.show()
        }

        // Selects all piles: highlights the button, empties pileCode and clears every bean's flag;
        // with no list loaded only the button and field change.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_all)) {
            findViewById<TextView>(R.id.tv_all).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )
            pileCode = ""
            listMyPileBean?.let { pile ->
                for (bean in pile) {
                    bean.isSelect = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }


        // The four state buttons act as a radio group: each handler sets state, highlights itself
        // and greys the other three, so exactly one stays blue.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_state_all)) {
            state = ""

            findViewById<TextView>(R.id.tv_state_all).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_state_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )

            findViewById<TextView>(R.id.tv_charging).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_finish).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_finish).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_failure).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_failure).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
        }

        // Example: tapping this sets state to "3", turns tv_charging blue and greys tv_state_all,
        // tv_charging_finish and tv_charging_failure.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_charging)) {
            state = "3"

            findViewById<TextView>(R.id.tv_charging).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_charging).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )

            findViewById<TextView>(R.id.tv_state_all).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_state_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_finish).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_finish).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_failure).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_failure).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
        }

        // Sets state to "9" and highlights only tv_charging_finish.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_charging_finish)) {
            state = "9"
            findViewById<TextView>(R.id.tv_charging_finish).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_charging_finish).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )

            findViewById<TextView>(R.id.tv_charging).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_state_all).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_state_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_failure).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_failure).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
        }

        // Sets state to "4" and highlights only tv_charging_failure.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_charging_failure)) {
            state = "4"
            findViewById<TextView>(R.id.tv_charging_failure).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_charging_failure).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )

            findViewById<TextView>(R.id.tv_charging_finish).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_finish).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_state_all).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_state_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
        }

        // Resets every criterion to its default (all piles, all states, no dates) and the matching
        // styles, but stays open; the caller sees the cleared values only after confirm.
        ViewClickHelper.setOnClick(findViewById<TextView>(R.id.tv_clear)) {
            findViewById<TextView>(R.id.tv_all).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )
            findViewById<TextView>(R.id.tv_state_all).setBackgroundResource(R.drawable.item_blue_bg)
            findViewById<TextView>(R.id.tv_state_all).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_368BFF
                )
            )
            findViewById<TextView>(R.id.tv_charging).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_finish).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_finish).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            findViewById<TextView>(R.id.tv_charging_failure).setBackgroundResource(R.drawable.item_gray_bg)
            findViewById<TextView>(R.id.tv_charging_failure).setTextColor(
                ContextCompat.getColor(
                    this@RecordFiltrationActivity,
                    R.color.color_9E9E9E
                )
            )
            // Labels go back to the placeholder text and icons back to the arrow, matching the
            // empty fields.
            tv_chargeBegTime.text = "请选择"
            chargeBegTime = ""
            iv_image_right_beg.setImageResource(R.mipmap.rectangle)
            tv_chargeEndTime.text = "请选择"
            chargeEndTime = ""
            iv_image_right_end.setImageResource(R.mipmap.rectangle)
            pileCode = ""
            state = ""
            listMyPileBean?.let { pile ->
                for (bean in pile) {
                    bean.isSelect = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        // Confirm accepts only both dates or neither and rejects a range where
        // DateUtil.isAfter(beg, end) is true; an empty pileCode or state is passed back as is.
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.tvConfirm)) {
            if (!TextUtils.isEmpty(chargeBegTime) && TextUtils.isEmpty(chargeEndTime)) {
                showToast("请选择结束时间")
                return@setOnClick
            }

            if (!TextUtils.isEmpty(chargeEndTime) && TextUtils.isEmpty(chargeBegTime)) {
                showToast("请选择开始时间")
                return@setOnClick
            }

            if (!TextUtils.isEmpty(chargeBegTime) && !TextUtils.isEmpty(chargeEndTime)) {
                val beg = DateUtil.parseDate(chargeBegTime)
                val end = DateUtil.parseDate(chargeEndTime)
                if (DateUtil.isAfter(beg, end)) {
                    showToast("结束时间不能大于开始时间")
                    return@setOnClick
                }
            }
            val intent = Intent()
            intent.putExtra("pileCode", pileCode)
            intent.putExtra("state", state)
            intent.putExtra("chargeBegTime", chargeBegTime)

            // The end date gets " 23:59:59" so the range covers the whole end day; dataRestoration
            // strips this suffix when the screen is reopened with the returned value.
            if (!TextUtils.isEmpty(chargeEndTime)) {
                intent.putExtra("chargeEndTime", "$chargeEndTime 23:59:59")
            } else {
                intent.putExtra("chargeEndTime", chargeEndTime)
            }

            // Returns the four filters as extras under the same keys initView reads, so the result
            // can be fed straight back in on the next launch.
            setResult(RESULT_OK, intent)
            finish()
        }

        // Delete icon for the begin row: clears the date and restores the placeholder and arrow;
        // tapping it while it shows the arrow just re-sets the same values.
        ViewClickHelper.setOnClick(findViewById<ImageView>(R.id.iv_image_right_beg)) {
            iv_image_right_beg.setImageResource(R.mipmap.rectangle)
            tv_chargeBegTime.text = "请选择"
            chargeBegTime = ""
        }

        // Same reset for the end date, which also lifts the confirm check that needs both dates.
        ViewClickHelper.setOnClick(findViewById<ImageView>(R.id.iv_image_right_end)) {
            iv_image_right_end.setImageResource(R.mipmap.rectangle)
            tv_chargeEndTime.text = "请选择"
            chargeEndTime = ""
        }

        dataRestoration()
    }


    /**
     * On a success code with non-null data, marks the bean whose code equals pileCode and greys
     * tv_all, then shows the list; a null data field leaves the grid unchanged. Any other code
     * switches to loadLocalData. Example: codes A1, A2 with pileCode "A2" selects A2; an empty
     * list is shown but listMyPileBean keeps its old value.
     */
    private fun onPilesLoaded(activity: RecordFiltrationActivity, response: ListMyPileBean) {
        activity.hideLoading()

        if (response.getCode() == ResultCode.SUCCESS.code) {
            response.data?.let { pileList ->
                val size = pileList.size
                if (size > 0) {
                    for (bean in pileList) {
                        if (bean.pileCode == activity.pileCode) {
                            bean.isSelect = true

                            activity.findViewById<TextView>(R.id.tv_all)
                                .setBackgroundResource(R.drawable.item_gray_bg)
                            activity.findViewById<TextView>(R.id.tv_all).setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.color_AEAFB0
                                )
                            )
                        }
                    }

                    activity.listMyPileBean = pileList
                    activity.mAdapter.setList(activity.listMyPileBean)
                } else {
                    activity.mAdapter.setList(pileList)
                }
            }
        } else {
            activity.loadLocalData()
        }
    }


    /**
     * Disposes the local load before the superclass tears the activity down.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
