/*
 * Groups the server calls behind the home-pile, white-list, gun-state and charge screens. Each
 * call function passes an api request, the LiveData to fill and the response class to fetchInto,
 * and the screens observe those LiveData. Apart from these LiveData fields the view model holds no
 * state, so calls do not depend on each other's order.
 */
package com.lanrivia.chargingpile.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.*
import com.lanrivia.chargingpile.bean.modle.*
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.api
import unnamed.fetchInto

/**
 * The view model of the home-pile screens of the legacy Bluetooth stack, the white list and the
 * pile records. Each server call posts its answer, or the error bean built from its failure, into
 * one LiveData; the other names the screens observe are that same LiveData.
 */
class PileVM : BaseViewModel() {

    val listMyPileBeanData = MutableLiveData<ListMyPileBean>()
    val pileListResult get() = listMyPileBeanData
    fun listMyPileResult() = listMyPileBeanData
    fun listMyPileLiveData() = listMyPileBeanData
    /**
     * The id is passed straight to the api call; setUserId reuses this function with a user id.
     */
    fun listMyPile(customerId: String) = fetchInto(api.listMyPile(customerId), listMyPileBeanData, ListMyPileBean::class.java)

    /** The white-list screen names its user first; that loads the user's piles into pileListResult. */
    fun setUserId(userId: String) = listMyPile(userId)

    /**
     * The add, update and delete white-list calls, gun-state change, order report, config save and
     * open-charge parse into BaseResBean alone, so only code and msg come back.
     */
    val addWhiteResult = MutableLiveData<BaseResBean>()
    fun addWhite(req: AddWhiteData) = fetchInto(api.addWhiteList(req), addWhiteResult, BaseResBean::class.java)

    /**
     * Private, so screens can reach it only through updateWhiteResult().
     */
    private val updateWhiteData = MutableLiveData<BaseResBean>()
    fun updateWhiteResult() = updateWhiteData
    fun updateWhite(req: UpdateWhiteData) = fetchInto(api.updateWhiteList(req), updateWhiteData, BaseResBean::class.java)

    val whiteListData = MutableLiveData<WhiteListBean>()
    fun whiteList(req: WhiteListData) = fetchInto(api.whiteList(req), whiteListData, WhiteListBean::class.java)

    val deleteWhiteResult = MutableLiveData<BaseResBean>()
    fun deleteWhite(req: DeleteWhiteListData) = fetchInto(api.deleteWhiteList(req), deleteWhiteResult, BaseResBean::class.java)

    val changeGunStateBeanData = MutableLiveData<BaseResBean>()
    fun changeGunState(req: ChangeGunStateData) = fetchInto(api.changeGunState(req), changeGunStateBeanData, BaseResBean::class.java)

    val reportPersonalPileOrderData = MutableLiveData<BaseResBean>()
    fun reportPersonalPileOrder(req: ReportPersonalPileOrderData) =
        fetchInto(api.reportPersonalPileOrder(req), reportPersonalPileOrderData, BaseResBean::class.java)

    val saveResult = MutableLiveData<BaseResBean>()
    fun saveConfig(req: SavePersonalPileConfigData) = fetchInto(api.savePersonalPileConfig(req), saveResult, BaseResBean::class.java)

    val personalPileOrderLiveData = MutableLiveData<ListPersonalPileOrderBean>()
    fun fetchPersonalPileOrders(req: ListPersonalPileOrderData) =
        fetchInto(api.listPersonalPileOrder(req), personalPileOrderLiveData, ListPersonalPileOrderBean::class.java)

    val personalGunByPileCodeBeanData = MutableLiveData<PersonalGunByPileCodeBean>()
    fun getPersonalGunByPileCode(pileCode: String) =
        fetchInto(api.getPersonalGunByPileCode(pileCode), personalGunByPileCodeBeanData, PersonalGunByPileCodeBean::class.java)

    val gunsStateData = MutableLiveData<GunsStateBean>()
    fun getGunsState(req: GunsStateBeanReq) = fetchInto(api.getGunsState(req), gunsStateData, GunsStateBean::class.java)

    val getCarsBeanData = MutableLiveData<GetCarsBean>()
    fun getCars(req: GetCarsReq) = fetchInto(api.getCars(req), getCarsBeanData, GetCarsBean::class.java)

    val chargeRequestBeanData = MutableLiveData<ChargeRequestBean>()
    fun chargeRequest(req: ChargeRequestReq) = fetchInto(api.chargeRequest(req), chargeRequestBeanData, ChargeRequestBean::class.java)

    val openchargeRequestBeanData = MutableLiveData<BaseResBean>()
    fun openchargeRequest(req: OpenchargeRequestReq) = fetchInto(api.openchargeRequest(req), openchargeRequestBeanData, BaseResBean::class.java)

    /**
     * SharedPileRechargeActivity polls getState, so this LiveData receives a new answer on each
     * poll while that screen is resumed.
     */
    val orderStateBeanData = MutableLiveData<OrderStateBean>()
    fun getState(req: OrderStateReq) = fetchInto(api.getState(req), orderStateBeanData, OrderStateBean::class.java)

    /**
     * A successful answer here is what sends the shared-pile screen on to the order bill.
     */
    val endchargeRequestBeanData = MutableLiveData<EndChargeRequestBean>()
    fun endchargeRequest(req: EndchargeRequestReq) =
        fetchInto(api.endchargeRequest(req), endchargeRequestBeanData, EndChargeRequestBean::class.java)
}
