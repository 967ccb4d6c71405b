/*
 * Lets the user reach the actions for the account-balance payment password (modify, forget,
 * password-free payment) from three cards, each sending the user to password setup first if no
 * password exists yet. The choice is made at click time from the boolean flag
 * "payment_password_is_set" in the default MMKV store, so a password set on another screen takes
 * effect on the next tap without rebuilding this view.
 */
package com.lanrivia.chargingpile.ui.mine.payment

import android.os.Bundle
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.google.android.material.card.MaterialCardView
import com.tencent.mmkv.MMKV
import androidx.lifecycle.LifecycleOwner
import unnamed.MineVM
import unnamed.setOnClick

class PaymentPasswordSetUpActivity : ArchActivity<MineVM>() {
    override fun setContentLayout(): Int {
        return R.layout.activity_payment_password_setting
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText("账户余额支付密码")
        initListener()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // One bundle is built once and passed to every destination, so each target screen receives
        // the same "entrance_source" value, this class's simple name, and can tell where it was
        // opened from.
        val bundle = Bundle()
        bundle.putString("entrance_source", PaymentPasswordSetUpActivity::class.java.simpleName)

        findViewById<MaterialCardView>(R.id.tv_modify).setOnClick {
            // MMKV's decodeBool returns false for a missing key, so a user who has never stored
            // the flag is sent to SetPayPasswordActivity rather than the modify screen.
            val isPasswordSet = MMKV.defaultMMKV().decodeBool("payment_password_is_set")
            openActivity(
                if (isPasswordSet) ModifyPayPasswordActivity::class.java
                else SetPayPasswordActivity::class.java,
                bundle
            )
        }

        findViewById<MaterialCardView>(R.id.tv_forget).setOnClick {
            val isPasswordSet = MMKV.defaultMMKV().decodeBool("payment_password_is_set")
            openActivity(
                if (isPasswordSet) ForgetPayPasswordActivity::class.java
                else SetPayPasswordActivity::class.java,
                bundle
            )
        }

        findViewById<MaterialCardView>(R.id.tv_free).setOnClick {
            val isPasswordSet = MMKV.defaultMMKV().decodeBool("payment_password_is_set")
            openActivity(
                if (isPasswordSet) OpenFreePayPasswordActivity::class.java
                else SetPayPasswordActivity::class.java,
                bundle
            )
        }
    }

    private fun initListener() {
    }
}
