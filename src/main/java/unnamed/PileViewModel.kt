/*
 * Each method pairs one api call with the LiveData it fills and the bean class its answer is read
 * as, passing all three to fetchInto. Screens start a call with a request method and watch the
 * LiveData that a getter returns. Many getters and request methods are only other names for the
 * same field or call, so names that differ do not mean separate streams. Some LiveData are filled
 * by more than one call, and because a LiveData holds only its latest value, an observer there
 * sees whichever answer arrived last.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.*
import com.lanrivia.chargingpile.bean.modle.*
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean

/**
 * The view model of the home-pile screens: binding and listing piles, the Bluetooth console's
 * online calls, reservations, statistics and pile sharing with its bank card and withdrawals. Each
 * server call posts its answer, or the error bean built from its failure, into one LiveData; the
 * other names the screens observe are that same LiveData.
 */
class PileViewModel : BaseViewModel() {

    /* ========= My piles ========= */

    val myPileList = MutableLiveData<ListMyPileBean>()
    /**
     * myPileList is public, and both getters return it, so the field, getPileListData and
     * getMyPileListResult are one stream.
     */
    fun getPileListData() = myPileList
    fun getMyPileListResult() = myPileList
    fun listMyPile(customerId: String) = fetchInto(api.listMyPile(customerId), myPileList, ListMyPileBean::class.java)
    /**
     * loadPileList and requestMyPileList only forward to listMyPile; all three send the same
     * request.
     */
    fun loadPileList(customerId: String) = listMyPile(customerId)
    fun requestMyPileList(customerId: String) = listMyPile(customerId)

    private val addMyPileData = MutableLiveData<BaseResBean>()
    fun getAddMyPileResult() = addMyPileData
    /**
     * addMyPile never touches myPileList; the list changes only when listMyPile runs again.
     */
    fun addMyPile(req: AddMyPileData) = fetchInto(api.addMyPile(req), addMyPileData, BaseResBean::class.java)

    private val personalGunData = MutableLiveData<PersonalGunByPileCodeBean>()
    fun getPersonalGunResult() = personalGunData
    fun requestPersonalGunByPileCode(pileCode: String) =
        fetchInto(api.getPersonalGunByPileCode(pileCode), personalGunData, PersonalGunByPileCodeBean::class.java)

    private val topPileData = MutableLiveData<BaseResBean>()
    fun getTopPileResult() = topPileData
    /**
     * Like deletePile below, it takes the customer and pile and answers into its own LiveData, not
     * into myPileList.
     */
    fun topPile(customerId: String, pileCode: String) = fetchInto(api.pileSetTop(customerId, pileCode), topPileData, BaseResBean::class.java)

    private val deletePileData = MutableLiveData<BaseResBean>()
    fun getDeletePileResult() = deletePileData
    /**
     * deletePile sends the api's unbindPile call.
     */
    fun deletePile(customerId: String, pileCode: String) = fetchInto(api.unbindPile(customerId, pileCode), deletePileData, BaseResBean::class.java)

    /* ========= Console: gun state, charge, bills ========= */

    private val gunsStateData = MutableLiveData<GunsStateBean>()
    fun getGunsStateData() = gunsStateData
    /**
     * requestGunsState forwards here, so gunsStateData is filled by both names.
     */
    fun getGunsState(req: GunsStateBeanReq) = fetchInto(api.getGunsState(req), gunsStateData, GunsStateBean::class.java)
    fun requestGunsState(req: GunsStateBeanReq) = getGunsState(req)

    private val gunStateUpdateData = MutableLiveData<BaseResBean>()
    fun getGunStateUpdateData() = gunStateUpdateData
    /**
     * getPileCommandResult and getGunStateUpdateData return the same field, which both
     * changeGunState and notifyGunIdle fill; an observer cannot tell a state change's answer from
     * a lock clear's answer.
     */
    fun getPileCommandResult() = gunStateUpdateData
    fun changeGunState(req: ChangeGunStateData) = fetchInto(api.changeGunState(req), gunStateUpdateData, BaseResBean::class.java)

    /** After a charge ends the gun is idle again: its lock is cleared on the server. */
    fun notifyGunIdle(gunCode: String) = fetchInto(api.clearLock(gunCode), gunStateUpdateData, BaseResBean::class.java)

    private val chargeRequestData = MutableLiveData<ChargeRequestBean>()
    fun getChargeRequestData() = chargeRequestData
    /**
     * requestCharge and submitOpenCharge post into different LiveData, so a screen that sends both
     * must observe both.
     */
    fun requestCharge(req: ChargeRequestReq) = fetchInto(api.chargeRequest(req), chargeRequestData, ChargeRequestBean::class.java)

    private val chargeStartData = MutableLiveData<BaseResBean>()
    fun getChargeStartData() = chargeStartData
    fun submitOpenCharge(req: OpenchargeRequestReq) = fetchInto(api.openchargeRequest(req), chargeStartData, BaseResBean::class.java)

    private val endChargeData = MutableLiveData<EndChargeRequestBean>()
    fun getEndChargeData() = endChargeData
    /**
     * endChargeRequest forwards here; RechargeReadyVM.endCharge sends the same request into its
     * own LiveData.
     */
    fun requestEndCharge(req: EndchargeRequestReq) = fetchInto(api.endchargeRequest(req), endChargeData, EndChargeRequestBean::class.java)
    fun endChargeRequest(req: EndchargeRequestReq) = requestEndCharge(req)

    private val orderStateData = MutableLiveData<OrderStateBean>()
    fun getOrderStateData() = orderStateData
    /**
     * Despite its name, getOrderState sends the call; the state is read through getOrderStateData.
     */
    fun getOrderState(req: OrderStateReq) = fetchInto(api.getState(req), orderStateData, OrderStateBean::class.java)

    private val chargingOrderNoData = MutableLiveData<PrivatePileOrderNoBean>()
    fun getChargingOrderNoData() = chargingOrderNoData
    /**
     * getChargingOrderNoData and getPileOrderNoData return the same field; queryCurrentOrder and
     * getPrivatePileOrderNo send the same call.
     */
    fun getPileOrderNoData() = chargingOrderNoData
    fun queryCurrentOrder(customerId: String, pileCode: String) =
        fetchInto(api.getPrivatePileOrderNo(customerId, pileCode), chargingOrderNoData, PrivatePileOrderNoBean::class.java)
    fun getPrivatePileOrderNo(customerId: String, pileCode: String) = queryCurrentOrder(customerId, pileCode)

    private val chargingOrderDetailData = MutableLiveData<ChargingOrderDetailBean>()
    fun getChargingOrderDetailData() = chargingOrderDetailData
    /**
     * The detail is fetched by charge order number alone, with no customer or pile.
     */
    fun queryChargingOrderDetail(chargeOrderNo: String) =
        fetchInto(api.getChargingOrder(chargeOrderNo), chargingOrderDetailData, ChargingOrderDetailBean::class.java)

    private val netOrderAckData = MutableLiveData<BaseResBean>()
    fun getNetOrderAckData() = netOrderAckData
    /**
     * getStopResult is another name for netOrderAckData, which only reportPersonalPileOrder fills.
     */
    fun getStopResult() = netOrderAckData
    fun reportPersonalPileOrder(req: ReportPersonalPileOrderData) =
        fetchInto(api.reportPersonalPileOrder(req), netOrderAckData, BaseResBean::class.java)

    private val personalPileOrderData = MutableLiveData<PersonalPileOrderBean>()
    fun getPersonalPileOrderData() = personalPileOrderData
    /**
     * requestPersonalPileOrder forwards to getPersonalPileOrder, which sends the request despite
     * its get prefix.
     */
    fun requestPersonalPileOrder(chargeOrderNo: String) = getPersonalPileOrder(chargeOrderNo)
    fun getPersonalPileOrder(chargeOrderNo: String) =
        fetchInto(api.getPersonalPileOrder(chargeOrderNo), personalPileOrderData, PersonalPileOrderBean::class.java)

    private val firmwareData = MutableLiveData<FirmwareDataBean>()
    fun getFirmwareData() = firmwareData
    /**
     * The firmware call is sent with no pile or customer.
     */
    fun requestFirmwareInfo() = fetchInto(api.getFirmwareVersion(), firmwareData, FirmwareDataBean::class.java)

    /* ========= Reservations ========= */

    private val appointmentPlanData = MutableLiveData<AppointmentPlanV2Bean>()
    fun getAppointmentPlanData() = appointmentPlanData
    /**
     * queryAppointmentPlan below sends this same call for one pile.
     */
    fun requestAppointmentPlan(pileCode: String) =
        fetchInto(api.getPlanAndConfig(pileCode), appointmentPlanData, AppointmentPlanV2Bean::class.java)
    fun queryAppointmentPlan(pileCode: String) = requestAppointmentPlan(pileCode)

    private val addAppointData = MutableLiveData<BaseResBean>()
    fun getAddAppointData() = addAppointData
    /**
     * Adding and cancelling a plan answer into their own LiveData; neither refreshes
     * appointmentPlanData, which changes only when requestAppointmentPlan runs again.
     */
    fun addAppointPlan(req: AddAppointPlanReq) = fetchInto(api.addAppointPlan(req), addAppointData, BaseResBean::class.java)

    private val cancelAppointData = MutableLiveData<BaseResBean>()
    fun getCancelAppointData() = cancelAppointData
    /**
     * getCancelAppointData and getCancelReserveData return the same field.
     */
    fun getCancelReserveData() = cancelAppointData
    fun cancelAppointPlan(req: CancelAppointPlanReq) = fetchInto(api.cancelAppointPlan(req), cancelAppointData, BaseResBean::class.java)

    private val reportEndFrameData = MutableLiveData<BaseResBean>()
    fun getReportEndFrameData() = reportEndFrameData
    /**
     * getReportEndFrameData and getReserveEndReportData return the same field.
     */
    fun getReserveEndReportData() = reportEndFrameData
    fun reportEndFrame(req: ReportEndFrameReq) = fetchInto(api.reportEndFrame(req), reportEndFrameData, BaseResBean::class.java)

    /* ========= Records and statistics ========= */

    private val chargeDataData = MutableLiveData<ChargeDataBean>()
    fun getChargeDataResult() = chargeDataData
    /**
     * getChargeData sends the request; its answer is read through getChargeDataResult.
     */
    fun getChargeData(req: GetChargeDataReq) = fetchInto(api.getChargeData(req), chargeDataData, ChargeDataBean::class.java)

    /**
     * Public and filled by every listShareOrder call; each answer replaces the one before, so a
     * screen that loads pages must keep earlier pages itself.
     */
    val listData = MutableLiveData<ListPersonalPileShareOrderBean>()
    fun listShareOrder(req: ListPersonalPileShareOrderData) =
        fetchInto(api.listPersonalPileShareOrder(req), listData, ListPersonalPileShareOrderBean::class.java)

    /* ========= Pile sharing ========= */

    private val pileShareInfo = MutableLiveData<PileShareInfoBean>()
    fun pileShareInfoData() = pileShareInfo
    /**
     * Here the request carries the get prefix and the getter does not: getPileShareInfo sends,
     * pileShareInfoData reads.
     */
    fun getPileShareInfo(req: GetPileShareInfoReq) = fetchInto(api.getPileShareInfo(req), pileShareInfo, PileShareInfoBean::class.java)

    private val agreementIsConfirm = MutableLiveData<AgreementIsConfirmBean>()
    fun agreementConfirmData() = agreementIsConfirm
    /**
     * checkAgreement fills agreementIsConfirm, read through agreementConfirmData;
     * requestAgreementIsConfirm below sends the confirmation into agreementConfirmed, read through
     * getAgreementIsConfirmData. The similar names cross over.
     */
    fun checkAgreement(req: AgreementIsConfirmReq) =
        fetchInto(api.getAgreementIsConfirm(req), agreementIsConfirm, AgreementIsConfirmBean::class.java)

    /** The share protocol screen: the user agrees to the protocol. */
    private val agreementConfirmed = MutableLiveData<BaseResBean>()
    fun getAgreementIsConfirmData() = agreementConfirmed
    fun requestAgreementIsConfirm(req: AgreementIsConfirmReq) = fetchInto(api.agreementConfirm(req), agreementConfirmed, BaseResBean::class.java)

    private val openShare = MutableLiveData<BaseResBean>()
    fun openShareData() = openShare
    /**
     * openShareData and getOpenPileShareData return the same field; requestOpenPileShare forwards
     * to openPileShare.
     */
    fun getOpenPileShareData() = openShare
    fun openPileShare(req: OpenPileShareReq) = fetchInto(api.openPileShare(req), openShare, BaseResBean::class.java)
    fun requestOpenPileShare(req: OpenPileShareReq) = openPileShare(req)

    /** Sent while sharing is on: switches it off. */
    private val closeShare = MutableLiveData<BaseResBean>()
    fun closeShareData() = closeShare
    /**
     * enableShare takes the same request type as openPileShare, sends the api's closePileShare
     * call and posts only into closeShare, never into openShare.
     */
    fun enableShare(req: OpenPileShareReq) = fetchInto(api.closePileShare(req), closeShare, BaseResBean::class.java)

    private val withdraw = MutableLiveData<BaseResBean>()
    fun withdrawData() = withdraw
    /**
     * The field and the request share the name withdraw; the answer is read through withdrawData.
     */
    fun withdraw(req: WithdrawalReq) = fetchInto(api.withdrawRequest(req), withdraw, BaseResBean::class.java)

    private val pileShareSave = MutableLiveData<BaseResBean>()
    fun getPileShareSaveData() = pileShareSave
    fun savePileShare(req: PileShareSaveReq) = fetchInto(api.pileShareSave(req), pileShareSave, BaseResBean::class.java)

    private val pileShareDetail = MutableLiveData<PileShareDetailBean>()
    fun getPileShareDetailData() = pileShareDetail
    /**
     * The detail is looked up by customer and pile together.
     */
    fun getPileShareDetail(customerId: String, pileCode: String) =
        fetchInto(api.getSharePileDetail(customerId, pileCode), pileShareDetail, PileShareDetailBean::class.java)

    private val bindBankCard = MutableLiveData<BaseResBean>()
    fun getBindBankCardData() = bindBankCard
    /**
     * Binding and unbinding a card answer into their own LiveData; bankCardInfo changes only when
     * getBankCardInfo runs again.
     */
    fun bindBankCard(req: BindBankCardReq) = fetchInto(api.bindBankCard(req), bindBankCard, BaseResBean::class.java)

    private val bankCardInfo = MutableLiveData<BankCardInfoBean>()
    fun getBankCardInfoData() = bankCardInfo
    fun getBankCardInfo(customerId: String) = fetchInto(api.getBindBankCardInfo(customerId), bankCardInfo, BankCardInfoBean::class.java)

    private val bankCardList = MutableLiveData<BankCardListBean>()
    fun getBankCardListData() = bankCardList
    /**
     * The card list is requested with no customer id.
     */
    fun getBankCardList() = fetchInto(api.getBankCardList(), bankCardList, BankCardListBean::class.java)

    private val unbindBankCard = MutableLiveData<BaseResBean>()
    fun getUnbindBankCardData() = unbindBankCard
    fun unbindBankCard(customerId: String) = fetchInto(api.unBindBankCard(customerId), unbindBankCard, BaseResBean::class.java)

    private val withdrawalOrder = MutableLiveData<WithdrawalOrderBean>()
    fun getWithdrawalOrderData() = withdrawalOrder
    /**
     * The trade number goes to the api's getChargeOrderList call, and the answer is read as
     * WithdrawalOrderBean.
     */
    fun requestWithdrawalOrder(tradeNo: String) = fetchInto(api.getChargeOrderList(tradeNo), withdrawalOrder, WithdrawalOrderBean::class.java)

    private val withdrawalHistory = MutableLiveData<WithdrawalsRecordBean>()
    fun getWithdrawalHistoryData() = withdrawalHistory
    fun requestWithdrawalHistory(req: WithdrawalHistoryReq) =
        fetchInto(api.getWithdrawHistory(req), withdrawalHistory, WithdrawalsRecordBean::class.java)
}
