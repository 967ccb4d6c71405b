/*
 * Reads the phone on demand through a lambda, so every check and request uses the field's current
 * content. Both buttons validate it with PatternUtils.isValidPhone. Only the submit shows loading,
 * and the updatePhoneData observer hides it.
 */
package com.lanrivia.chargingpile.ui.mine

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.databinding.ActivityUpdateMobileBinding
import com.lanrivia.chargingpile.utils.PatternUtils
import kotlinx.android.synthetic.main.act_abstract.*
import unnamed.MineMoreVM
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.click
import unnamed.showToast

/**
 * Changes the account's phone number: an SMS code is sent to the new number, and the number with
 * its code is submitted. On success the session keeps the new number.
 */
class UpdateMobileActivity : ArchActivity<MineMoreVM>() {

    override fun setContentLayout(): Int = R.layout.activity_update_mobile

    override fun initView() {
        val binding = ActivityUpdateMobileBinding.bind(abstract_root.getChildAt(abstract_root.childCount - 1))
        // A lambda rather than a stored value: the field is read each time it is called, including
        // when the update response arrives.
        val phone = { binding.editPhone.text.toString().trim() }
        binding.tvMsgCode.click {
            if (!PatternUtils.isValidPhone(phone())) {
                showToast(this, "请输入正确的手机号")
            } else {
                viewModel.sendCode(phone())
            }
        }
        binding.cardPostLogin.click {
            val code = binding.editMsgCode.text.toString().trim()
            if (!PatternUtils.isValidPhone(phone())) {
                showToast(this, "请输入正确的手机号")
            } else if (code.isEmpty()) {
                showToast(this, "请输入验证码")
            } else {
                showLoading()
                // The phone is checked before the code, so an invalid phone is reported even when
                // the code field is also empty.
                viewModel.updatePhone(phone(), code)
            }
        }
        // Shows the server's message for every code-send answer, success or failure.
        viewModel.sendCodeData.observe(this) { showToast(this, it.msg) }
        viewModel.updatePhoneData.observe(this) {
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code) {
                // The number stored is whatever the field holds when the response arrives.
                UserSession.getInstance().setPhone(phone())
                finish()
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
