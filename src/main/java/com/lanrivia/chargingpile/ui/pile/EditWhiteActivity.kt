/*
 * Edits one whitelist entry. It prefills the form from intent extras and asks the view model for
 * the user's piles, so the pile can be changed from a popup. It checks the form and sends an
 * UpdateWhiteData, then closes the screen once the update succeeds. The pile-list observer fills
 * listMyPileBeanList and mList, which the pile popup reads later. The popup callback and the
 * submit handler both use pileCode, which starts as the value from the extra.
 */
package com.lanrivia.chargingpile.ui.pile

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.UpdateWhiteData
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.google.android.material.card.MaterialCardView

import com.lxj.xpopup.XPopup
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.UserSession
import unnamed.clickNoRepeat
import unnamed.showToast

/**
 * 修改白名单
 */
class EditWhiteActivity : ArchActivity<PileVM>() {

    private var id: String = ""
    private var pileName: String = ""
    private var pileCode: String = ""
    private var customerName: String = ""
    private var phone: String = ""
    /**
     * The stored value is the English code. The screen shows the Chinese label instead, mapped at
     * both initView and submit.
     */
    private var relation: String = ""//family\friend\kinsfolk\other = 家庭\朋友\亲属\其他
    private var listMyPileBeanList: ArrayList<ListMyPileBean.DataBean> = ArrayList()
    /**
     * Holds only the piles whose name is not null, so its indexes may not line up with
     * listMyPileBeanList. That is why a choice is matched back by name, not by position.
     */
    private var mList: MutableList<String> = ArrayList()


    override fun setContentLayout(): Int {
        return R.layout.activity_edit_white
    }

    override fun initView() {
        setupWindow()
        setupToolbar()
        val title = getString(R.string.edit_white_title)
        setToolbarTitle(title)
        // Kotlin's toString on a null String gives the text "null", so a missing extra is stored
        // as "null", not "".
        id = intent?.extras?.getString("id").toString()
        pileName = intent?.extras?.getString("pileName").toString()
        pileCode = intent?.extras?.getString("pileCode").toString()
        customerName = intent?.extras?.getString("customerName").toString()
        phone = intent?.extras?.getString("phone").toString()
        relation = intent?.extras?.getString("relation").toString()

        findViewById<TextView>(R.id.tv_selectName).text = pileName
        findViewById<AppCompatEditText>(R.id.edit_name).setText(customerName)
        findViewById<AppCompatEditText>(R.id.edit_phone).setText(phone)
        // A code outside the four known values leaves the layout's default text in place. Submit
        // then treats that text as "not chosen".
        when (relation) {
            "family" -> findViewById<TextView>(R.id.tv_relation).text = "家庭"
            "friend" -> findViewById<TextView>(R.id.tv_relation).text = "朋友"
            "kinsfolk" -> findViewById<TextView>(R.id.tv_relation).text = "亲属"
            "other" -> findViewById<TextView>(R.id.tv_relation).text = "其他"
        }

        getViewModel().listMyPile(UserSession.getInstance().userId)

        // Each successful result replaces both lists. The pile popup shows whatever mList holds at
        // the moment it is tapped, which is empty until the first result arrives.
        getViewModel().listMyPileResult().observe(this, Observer {
            if (it.code == ResultCode.SUCCESS.code) {
                it.data?.let {
                    listMyPileBeanList.clear()
                    mList.clear()
                    listMyPileBeanList.addAll(it)
                    if (it.size > 0) {
                        for (b in it) {
                            if (b.name != null) {
                                mList.add(b.name)
                            }
                        }
                    }
                }
            }
        })

        getViewModel().updateWhiteResult().observe(this, Observer {
            // Closes the loading shown before updateWhite is called, whether the update succeeds
            // or fails.
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                finish()
            } else {
                showToast(this, it.msg)
            }
        })
        findViewById<TextView>(R.id.tv_selectName).clickNoRepeat {
            XPopup.Builder(this).popupWidth(800)
                .asCenterList("充电桩名称", mList.toTypedArray()) { _, name ->
                    findViewById<TextView>(R.id.tv_selectName).text = name
                    // The loop does not stop at the first match, so if two piles share a name, the
                    // last one's code wins. If nothing matches, pileCode keeps its earlier value.
                    for (b in listMyPileBeanList) {
                        if (b.name == name) {
                            pileCode = b.pileCode
                        }
                    }
                }.show()
        }
        findViewById<TextView>(R.id.tv_relation).clickNoRepeat {
            XPopup.Builder(this)
                .asCenterList("请选择关系", arrayOf("家庭", "亲属", "朋友", "其他")) { _, name ->
                    findViewById<TextView>(R.id.tv_relation).text = name
                }.show()
        }

        findViewById<TextView>(R.id.tv_cancel).clickNoRepeat {
            finish()
        }

        // 修改白名单
        findViewById<MaterialCardView>(R.id.cardPostLogin).clickNoRepeat {
            val pile = findViewById<TextView>(R.id.tv_selectName).text.toString()
            val name = findViewById<AppCompatEditText>(R.id.edit_name).text.toString()
            val phone = findViewById<AppCompatEditText>(R.id.edit_phone).text.toString()
            var relation = findViewById<TextView>(R.id.tv_relation).text.toString()
            // The prefilled pileName normally replaces the placeholder, so this check only fires
            // when the screen opened without a usable name.
            if (pile == "请选择") {
                findViewById<TextView>(R.id.tv_selectName).startAnimation(AnimUtils.shakeAnimation(4))
                return@clickNoRepeat
            }
            if (TextUtils.isEmpty(name)) {
                findViewById<AppCompatEditText>(R.id.edit_name).startAnimation(AnimUtils.shakeAnimation(4))
                return@clickNoRepeat
            }
            if (TextUtils.isEmpty(phone)) {
                findViewById<AppCompatEditText>(R.id.edit_phone).startAnimation(AnimUtils.shakeAnimation(4))
                return@clickNoRepeat
            }
            // The checks run in form order and stop at the first failure. Only one field shakes
            // per tap.
            if (relation == "请选择关系") {
                findViewById<TextView>(R.id.tv_relation).startAnimation(AnimUtils.shakeAnimation(4))
                return@clickNoRepeat
            }
            // The popup offers only these four labels, so the empty result is reached only if the
            // label never changed to one of them.
            relation = when (relation) {
                "家庭" -> "family"
                "朋友" -> "friend"
                "亲属" -> "kinsfolk"
                "其他" -> "other"
                else -> ""
            }

            showLoading()
            // The id from the extra picks which entry is updated, and pileCode carries the pile
            // chosen or inherited.
            getViewModel().updateWhite(
                UpdateWhiteData(
                    id = id,
                    userId = UserSession.getInstance().userId,
                    pileCodes = pileCode,
                    customerPhone = phone,
                    customerName = name,
                    relation = relation
                )
            )
        }
    }


    /**
     * Both lifecycle callbacks are empty; all setup runs in initView.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }
}
