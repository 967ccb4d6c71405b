/*
 * Runs the login-related server calls and publishes each outcome on its own LiveData. Each request
 * method passes a RetrofitClient.serverApi call to rxSubscribe. On success it stores the response;
 * on failure it stores the object getErrorBean builds of the same type. Observers therefore get
 * both outcomes on one stream and must tell them apart by content. The getters return the mutable
 * LiveData instances themselves, so callers can observe them and also write to them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.AppBindPhoneBeanReq
import com.lanrivia.chargingpile.bean.LoginBeanReq
import com.lanrivia.chargingpile.bean.LoginWeixinBeanReq
import com.lanrivia.chargingpile.bean.modle.LoginBean
import com.lanrivia.chargingpile.bean.modle.LoginBindBean
import com.lanrivia.chargingpile.bean.modle.LoginWeiBean
import com.lanrivia.chargingpile.bean.modle.StringDataBean

class LoginViewModel : BaseViewModel() {
    /**
     * Only getSmsCode fills this. Each of the other three fields pairs with the request method
     * whose result type matches it.
     */
    private val smsData = MutableLiveData<StringDataBean>()
    private val loginData = MutableLiveData<LoginBean>()
    private val loginWeiData = MutableLiveData<LoginWeiBean>()
    private val bindPhoneData = MutableLiveData<LoginBindBean>()


    fun bindPhone(req:AppBindPhoneBeanReq){
        rxSubscribe(this,RetrofitClient.serverApi.g2(req),{
            bindPhoneData.value = it
        },{
            bindPhoneData.value = getErrorBean(it,LoginBindBean::class.java)
        })
    }

    fun login(loginBeanReq: LoginBeanReq) {
        rxSubscribe(this, RetrofitClient.serverApi.d0(loginBeanReq), {
            loginData.value = it
        }, {
            loginData.value = getErrorBean(it, LoginBean::class.java)
        })
    }

    fun loginWeixin(req:LoginWeixinBeanReq) {
        rxSubscribe(this, RetrofitClient.serverApi.B0(req), {
            loginWeiData.value = it
        }, {
            loginWeiData.value = getErrorBean(it, LoginWeiBean::class.java)
        })
    }


    /**
     * Returns the field itself rather than a read-only view, so a value a caller posts here
     * reaches every observer.
     */
    fun getBindPhoneData():MutableLiveData<LoginBindBean>{
        return bindPhoneData
    }

    fun getLoginData():MutableLiveData<LoginBean>{
        return loginData
    }

    fun getLoginWeiData():MutableLiveData<LoginWeiBean>{
        return loginWeiData
    }

    fun getSendSmsData(): MutableLiveData<StringDataBean> {
        return smsData
    }

    /**
     * Success and failure both land in smsData, which is read through getSendSmsData rather than a
     * getter named after this method.
     */
    fun getSmsCode(mobile: String, operatorId: String) {
        rxSubscribe(this,RetrofitClient.serverApi.h(mobile,operatorId,""),{
            smsData.value = it
        },{
            smsData.value = getErrorBean(it,StringDataBean::class.java)
        })
    }





}
