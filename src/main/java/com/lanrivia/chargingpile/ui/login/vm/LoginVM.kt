/*
 * Each public method sends one call through ApiManager's service via RequestHelper, with this view
 * model as the first argument, and posts the outcome to the LiveData of the matching type. A
 * success value is posted as it is. On failure, getErrorBean turns the error into an object of
 * that same class, so an observer gets one value per call on either path. postValue lets the
 * callbacks run off the main thread, but several posts made before delivery may leave only the
 * latest.
 */
package com.lanrivia.chargingpile.ui.login.vm

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.AppBindPhoneBeanReq
import com.lanrivia.chargingpile.bean.LoginBeanReq
import com.lanrivia.chargingpile.bean.LoginWeixinBeanReq
import com.lanrivia.chargingpile.bean.modle.LoginBean
import com.lanrivia.chargingpile.bean.modle.LoginBindBean
import com.lanrivia.chargingpile.bean.modle.LoginWeiBean
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean
import unnamed.ApiManager
import unnamed.RequestHelper

class LoginVM : BaseViewModel() {
    val sendSmsData = MutableLiveData<SmsCodeBean>()

    val loginData = MutableLiveData<LoginBean>()

    val loginWeiData = MutableLiveData<LoginWeiBean>()

    val bindPhoneData = MutableLiveData<LoginBindBean>()
    fun appBindPhone(req: AppBindPhoneBeanReq) {
        RequestHelper.request(
            this, ApiManager.getService().bindPhone(req),
            { bindPhoneData.postValue(it) }
        ) { bindPhoneData.postValue(getErrorBean(it, LoginBindBean::class.java)) }
    }

    fun appLogin(loginBeanReq: LoginBeanReq) {
        RequestHelper.request(
            this, ApiManager.getService().login(loginBeanReq),
            { loginData.postValue(it) }
        ) { loginData.postValue(getErrorBean(it, LoginBean::class.java)) }
    }

    fun appLoginFrom(req: LoginWeixinBeanReq) {
        RequestHelper.request(
            this, ApiManager.getService().loginWeixin(req),
            { loginWeiData.postValue(it) }
        ) { loginWeiData.postValue(getErrorBean(it, LoginWeiBean::class.java)) }
    }

    /**
     * The third argument of sendSms is fixed here, so callers can only choose the mobile and
     * operatorId.
     */
    fun getSmsCode(mobile: String, operatorId: String) {
        RequestHelper.request(
            this, ApiManager.getService().sendSms(mobile, operatorId, ""),
            { sendSmsData.postValue(it) }
        ) { sendSmsData.postValue(getErrorBean(it, SmsCodeBean::class.java)) }
    }
}
