/*
 * Sends two server calls for the waiting screen, each passed to fetchInto with the LiveData it
 * fills and its bean class. Both LiveData are public, so the screen observes them directly.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean
import com.lanrivia.chargingpile.bean.modle.OrderStateBean

/** Waiting for the charger: polls the order state and ends the charge on request. */
class RechargeReadyVM : BaseViewModel() {
    val orderStateLiveData = MutableLiveData<OrderStateBean>()
    val endChargeLiveData = MutableLiveData<EndChargeRequestBean>()

    /**
     * Sends the same api call and bean class as PileViewModel.getOrderState, but into this model's
     * own orderStateLiveData.
     */
    fun queryOrderState(req: OrderStateReq) = fetchInto(api.getState(req), orderStateLiveData, OrderStateBean::class.java)

    fun endCharge(req: EndchargeRequestReq) = fetchInto(api.endchargeRequest(req), endChargeLiveData, EndChargeRequestBean::class.java)
}
