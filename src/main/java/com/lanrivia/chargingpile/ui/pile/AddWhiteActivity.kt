/*
 * Adds a person to a charging pile's whitelist. Pile lists arriving on the view model's
 * pileListResult fill two parallel lists of names and codes for a picker. Only entries whose
 * master code is "Y" are kept, and when the intent carries a pileCode, only that pile. Submitting
 * checks the form field by field, turns the relation label into an English code and sends one
 * AddWhiteItemData through addWhite. addWhiteResult then closes the screen on success or shows the
 * server message.
 */
package com.lanrivia.chargingpile.ui.pile

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.AddWhiteData
import com.lanrivia.chargingpile.bean.AddWhiteItemData
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import kotlinx.android.synthetic.main.activity_add_white.*
import com.lxj.xpopup.XPopup
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.bindClick
import unnamed.showToast

class AddWhiteActivity : ArchActivity<PileVM>() {

    private var listMyPileBeanList: ArrayList<ListMyPileBean.DataBean> = ArrayList()
    /**
     * Picker labels; index i here matches index i in mCodes, so both are cleared and filled
     * together.
     */
    private var mList: MutableList<String> = ArrayList()
    private var mCodes: MutableList<String> = ArrayList()
    private var pileCode = ""

    override fun initView() {
        showLoading()
        initToolbar()
        setToolbarTitle(getString(R.string.add_white_title))
        showLoadingDialog()
        // When the extra is absent, toString() on the null result gives the text "null", which
        // onPileListLoaded treats like an empty code.
        pileCode = intent?.extras?.getString("pileCode").toString()
        viewModel.setUserId(UserSession.getInstance().userId)
        viewModel.pileListResult.observe(this, { onPileListLoaded(it) })
        viewModel.addWhiteResult.observe(this, { onAddWhiteResult(it) })

        tv_selectName.bindClick {
            // The picker is built from mList at tap time, so it shows the latest loaded list, or
            // nothing if none has arrived.
            XPopup.Builder(this).popupWidth(800).asCenterList("充电桩名称", mList.toTypedArray()) { position, text ->
                tv_selectName.text = text
                // Maps the chosen entry back to its pile code by position, so piles sharing a
                // name stay distinct.
                pileCode = mCodes[position]
            }.show()
        }
        tv_relation.bindClick {
            XPopup.Builder(this)
                .asCenterList("请选择关系", arrayOf("家庭", "亲属", "朋友", "其他")) { _, text ->
                    tv_relation.text = text
                }
                .show()
        }
        tv_cancel.bindClick { finish() }
        cardPostLogin.bindClick {
            // The list is a reused field, so clearing it keeps each request to a single entry even
            // after an earlier failed attempt.
            addWhiteItemData.clear()
            val temp_selectName = tv_selectName.text.toString()
            val temp_name = edit_name.text.toString()
            val temp_phone = edit_phone.text.toString()
            val temp_relation = tv_relation.text.toString()
            // A label still holding its placeholder text means nothing was picked; the first
            // missing field shakes and submission stops there.
            if (temp_selectName == "请选择") {
                tv_selectName.startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            } else if (TextUtils.isEmpty(temp_name)) {
                edit_name.startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            } else if (TextUtils.isEmpty(temp_phone)) {
                edit_phone.startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            } else if (temp_relation == "请选择关系") {
                tv_relation.startAnimation(AnimUtils.shakeAnimation(4))
                return@bindClick
            }
            // The placeholder was rejected above, so only the four popup labels arrive here; for
            // example "朋友" is sent as "friend".
            var realRelation = when(temp_relation) {
                "家庭" -> "family"
                "亲属" -> "kinsfolk"
                "朋友" -> "friend"
                "其他" -> "other"
                else -> ""
            }
            showLoadingDialog()
            addWhiteItemData.add(
                AddWhiteItemData(
                    UserSession.getInstance().userId,
                    pileCode,
                    temp_phone,
                    realRelation,
                    temp_name
                )
            )
            viewModel.addWhite(AddWhiteData(addWhiteItemData))
        }
    }

    private fun onPileListLoaded(it: ListMyPileBean) {
        hideLoading()
        if (it.code == ResultCode.SUCCESS.code) {
            if (it.data != null) {
                mList.clear()
                mCodes.clear()
                listMyPileBeanList.clear()
                listMyPileBeanList.addAll(it.data)
                if (it.data.size > 0) {
                    // Empty and "null" both mean no pile was passed in, so every master pile is
                    // offered; otherwise only piles with the matching code.
                    if (TextUtils.isEmpty(pileCode) || pileCode == "null") {
                        // Nameless entries are skipped in both lists at once, keeping positions
                        // aligned.
                        for (bean in it.data) if (bean.name != null && bean.master.code == "Y") { mList.add(bean.name); mCodes.add(bean.pileCode) }
                    } else {
                        for (bean in it.data) {
                            if (bean.name != null && bean.master.code == "Y" && bean.pileCode == pileCode) { mList.add(bean.name); mCodes.add(bean.pileCode) }
                        }
                    }
                }
            }
        }
    }

    private fun onAddWhiteResult(it: BaseResBean) {
        // On failure the screen stays open with the response message shown, so the user can
        // correct and resubmit.
        hideLoading()
        if (it.code == ResultCode.SUCCESS.code) {
            showToast("添加成功")
            finish()
        } else {
            showToast(it.msg)
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_add_white
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * 添加白名单数据
     */
    private var addWhiteItemData: MutableList<AddWhiteItemData> = ArrayList()
}
