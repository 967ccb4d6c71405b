/*
 * Sends server requests for the message centre, the feedback forms, the vehicle list,
 * plug-and-charge and the phone-number change. Each answer is posted into a LiveData that the
 * screens observe. Every request goes through fetchInto with a target LiveData and the class of
 * the answer. Phone, customer id and operator id are taken from the user session when the call is
 * made.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.FaultData
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import com.lanrivia.chargingpile.bean.InsertComplaintData
import com.lanrivia.chargingpile.bean.InsertData
import com.lanrivia.chargingpile.bean.ReadMessageData
import com.lanrivia.chargingpile.bean.UpdatePhoneNumberData
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean

/**
 * The view model of the Mine screens that MineVM does not serve: the message centre, feedback
 * submission, the vehicle list, plug-and-charge consent and the phone number change.
 */
class MineMoreVM : BaseViewModel() {

    /**
     * A getter rather than a stored value, so each request reads the session as it is at call
     * time, for example after a login changes the phone.
     */
    private val session get() = UserSession.getInstance()

    val messagesData = MutableLiveData<MessageCenterBean>()
    /**
     * The page size is fixed at 10. page and type are passed through as given, and stationId may
     * be null.
     */
    fun listMessages(page: Int, type: Int, stationId: String?) =
        fetchInto(legacyApi.listMessagesByPage(page, 10, session.phone, type, stationId), messagesData, MessageCenterBean::class.java)

    val readData = MutableLiveData<BaseResBean>()
    fun markRead(id: String) = fetchInto(legacyApi.markMessageRead(id, ReadMessageData()), readData, BaseResBean::class.java)

    val submitData = MutableLiveData<BaseResBean>()
    /**
     * All three submissions post into submitData, so an observer cannot tell which form an answer
     * belongs to if more than one is in flight.
     */
    fun submitFeedback(data: InsertData) = fetchInto(legacyApi.submitFeedback(data), submitData, BaseResBean::class.java)
    fun submitComplaint(data: InsertComplaintData) = fetchInto(legacyApi.submitComplaint(data), submitData, BaseResBean::class.java)
    fun submitFaultRepair(data: FaultData) = fetchInto(legacyApi.submitFaultRepair(data), submitData, BaseResBean::class.java)

    val carsData = MutableLiveData<GetCarsBean>()
    /**
     * Page number and the fixed page size of 10 are sent as strings. The session customer id is
     * wrapped in GetCarsReqTReq.
     */
    fun getCars(page: Int) = fetchInto(api.getCars(GetCarsReq(page.toString(), "10", GetCarsReqTReq(session.customerId))), carsData, GetCarsBean::class.java)

    val plugChargeData = MutableLiveData<BaseResBean>()
    fun openPlugCharge(carId: String) = fetchInto(api.openPlugCharge(carId), plugChargeData, BaseResBean::class.java)

    val sendCodeData = MutableLiveData<SmsCodeBean>()
    /**
     * The type argument is always "1" here, while MineVM.sendVerifyCode lets the caller choose it.
     */
    fun sendCode(phone: String) = fetchInto(api.sendSms(phone, session.operatorId, "1"), sendCodeData, SmsCodeBean::class.java)

    val updatePhoneData = MutableLiveData<BaseResBean>()
    /**
     * Sends the session customer id together with the new phone and the code received through
     * sendCode.
     */
    fun updatePhone(phone: String, code: String) =
        fetchInto(legacyApi.changePhoneNumber(UpdatePhoneNumberData(session.customerId, phone, code)), updatePhoneData, BaseResBean::class.java)
}
