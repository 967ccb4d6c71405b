/*
 * Backs the Mine screens with one request method per server call. Each method hands an api or
 * legacyApi call, a target LiveData and the answer's class to fetchInto from BaseViewModel. Most
 * targets are private MutableLiveData exposed through getter functions. Many requests and LiveData
 * have several names, so screens written against different names share one stream. Some LiveData
 * receive answers from more than one endpoint, so an observer sees whichever finished last.
 * Customer id, phone and operator id are read from UserSession on every call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.*
import com.lanrivia.chargingpile.bean.modle.*
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The view model of the Mine side: orders, wallet and refunds, coupons, cards, vehicles, help and
 * feedback, account, invoices and the payment password. Each server call posts its answer, or the
 * error bean built from its failure, into one LiveData; the other names the screens observe are
 * that same LiveData.
 */
class MineVM : BaseViewModel() {

    /**
     * A getter, not a stored field, so customerId, phone and operatorId are read from the session
     * each time a request is built.
     */
    private val session get() = UserSession.getInstance()

    /* ========= Account ========= */

    val logoutResult = MutableLiveData<BaseResBean>()
    /**
     * The token comes from the caller, not from the session.
     */
    fun logout(token: String) = fetchInto(api.logout(token), logoutResult, BaseResBean::class.java)

    private val unregisterData = MutableLiveData<BaseResBean>()
    /**
     * The accessor returns the MutableLiveData itself, so callers could also post into it. Every
     * getter-style accessor below does the same.
     */
    fun unregisterResult() = unregisterData
    fun unregister(req: UnregisterReq) = fetchInto(api.unregister(req), unregisterData, BaseResBean::class.java)

    private val userInfoData = MutableLiveData<AppInfoBean>()
    fun getUserInfoResult() = userInfoData
    /**
     * Phone and operator id come from the session, and registryResource is forwarded unchanged.
     */
    fun requestUserInfo(registryResource: String) =
        fetchInto(api.getCustomerAppVoWithApp(session.phone, session.operatorId, registryResource), userInfoData, AppInfoBean::class.java)

    private val modifyInfoData = MutableLiveData<BaseResBean>()
    fun getModifyInfoResult() = modifyInfoData
    fun modifyCustomerInfo(req: ModifyCustomerInfoReq) = fetchInto(api.modifyCustomerInfo(req), modifyInfoData, BaseResBean::class.java)

    private val uploadAvatarData = MutableLiveData<BaseResBean>()
    fun getUploadAvatarResult() = uploadAvatarData
    /**
     * The file is sent as image/png whatever its real format. asRequestBody reads it from disk
     * when the body is written, so the file must still exist then.
     */
    fun uploadAvatar(customerId: String, file: File) =
        fetchInto(api.modifyCustomerImag(file.asRequestBody("image/png".toMediaTypeOrNull()), customerId), uploadAvatarData, BaseResBean::class.java)

    /* ========= Orders ========= */

    val ordersResult = MutableLiveData<PagerBean>()
    /**
     * The three order lists hit different endpoints (all, uncompleted, completed) and post into
     * separate LiveData, so they can load side by side without overwriting each other.
     */
    fun fetchOrders(req: PagerReq) = fetchInto(api.pagerAllList(req), ordersResult, PagerBean::class.java)

    val orderListData = MutableLiveData<PagerBean>()
    fun getOrderList(req: PagerReq) = fetchInto(api.pagerListWithUnComplete(req), orderListData, PagerBean::class.java)

    private val orderPagerData = MutableLiveData<PagerBean>()
    fun getOrderPager() = orderPagerData
    /**
     * getOrderPager returns orderPagerData itself, which only loadOrderPager fills.
     */
    fun loadOrderPager(req: PagerReq) = fetchInto(api.pagerListWithComplete(req), orderPagerData, PagerBean::class.java)

    /** Settling with a state code: the order list screens and the order details. */
    val settleResult = MutableLiveData<BaseResBean>()
    /**
     * These three properties are getters that return settleResult itself, so observers of any of
     * them receive the same values.
     */
    val orderSecondaryActionData get() = settleResult
    val cancelOrderResult get() = settleResult
    val settleLiveData get() = settleResult
    /**
     * orderSett, updateOrderState and applySettle below are plain aliases for this two-argument
     * request.
     */
    fun settleOrder(orderNo: String, state: String) = fetchInto(api.orderSett(orderNo, state), settleResult, BaseResBean::class.java)
    fun orderSett(orderNo: String, state: String) = settleOrder(orderNo, state)
    fun updateOrderState(orderNo: String, state: String) = settleOrder(orderNo, state)
    fun applySettle(orderNo: String, state: String) = settleOrder(orderNo, state)

    /** Settling an order by its number alone (the "apply" and refund buttons). */
    val applyResult = MutableLiveData<BaseResBean>()
    /**
     * These three getters likewise return applyResult itself.
     */
    val orderActionData get() = applyResult
    val settleOrderResult get() = applyResult
    val applyLiveData get() = applyResult
    /**
     * This overload of settleOrder is chosen by argument count. With only an order number it calls
     * settGroundLock and posts to applyResult. The two-argument form calls orderSett and posts to
     * settleResult.
     */
    fun settleOrder(orderNo: String) = fetchInto(api.settGroundLock(orderNo), applyResult, BaseResBean::class.java)
    fun applyOrder(orderNo: String) = settleOrder(orderNo)
    fun applyRefund(orderNo: String) = settleOrder(orderNo)

    /* OrderDetailV2Activity pairs them the other way round: applying posts to applyLiveData, settling to settleLiveData. */
    fun applySettlement(orderNo: String, state: String) = fetchInto(api.orderSett(orderNo, state), applyResult, BaseResBean::class.java)
    /**
     * As a result, settleResult and applyResult each receive answers from both orderSett and
     * settGroundLock, depending on which method ran. An observer of either one cannot tell from
     * the LiveData which endpoint produced a value.
     */
    fun settleAccounts(orderNo: String) = fetchInto(api.settGroundLock(orderNo), settleResult, BaseResBean::class.java)

    val orderDetailsLiveData = MutableLiveData<OrderDetailsBean>()
    fun orderDetailResult() = orderDetailsLiveData
    /**
     * orderDetailResult, requestOrderDetails and fetchOrderDetails all reach this one request and
     * LiveData.
     */
    fun queryOrderDetails(orderNo: String) = fetchInto(api.getOrderDetails(orderNo), orderDetailsLiveData, OrderDetailsBean::class.java)
    fun requestOrderDetails(orderNo: String) = queryOrderDetails(orderNo)
    fun fetchOrderDetails(orderNo: String) = queryOrderDetails(orderNo)

    val sharePileLiveData = MutableLiveData<PileShareDetailBean>()
    /**
     * pileShareLiveData is the same LiveData, and queryPileMaster sends the same share-pile
     * request.
     */
    val pileShareLiveData get() = sharePileLiveData
    fun fetchSharePileDetail(pileCode: String) = fetchInto(api.getSharePileDetail(pileCode), sharePileLiveData, PileShareDetailBean::class.java)
    fun queryPileMaster(pileCode: String) = fetchSharePileDetail(pileCode)

    val lockQueryLiveData = MutableLiveData<QueryRealTimeBean>()
    val realTimeLiveData get() = lockQueryLiveData
    /**
     * Sends queryRealTime. queryGroundLockOrder is the same call, and realTimeLiveData is the same
     * LiveData.
     */
    fun saveGroundLockOrder(orderNo: String) = fetchInto(api.queryRealTime(orderNo), lockQueryLiveData, QueryRealTimeBean::class.java)
    fun queryGroundLockOrder(orderNo: String) = saveGroundLockOrder(orderNo)

    val liftLockLiveData = MutableLiveData<BaseResBean>()
    /**
     * settleFeeLiveData is liftLockLiveData, so it carries the groundLockUp answer. groundLockUp
     * below is an alias for liftLock.
     */
    val settleFeeLiveData get() = liftLockLiveData
    fun liftLock(req: GroundLockUpData) = fetchInto(api.groundLockUp(req), liftLockLiveData, BaseResBean::class.java)
    fun groundLockUp(req: GroundLockUpData) = liftLock(req)

    private val chargeCheckData = MutableLiveData<RequestBean>()
    fun getChargeCheckLiveData() = chargeCheckData
    /**
     * The caller builds the request, and the answer is decoded as RequestBean.
     */
    fun checkCharge(req: RequestBeanReq) = fetchInto(api.request(req), chargeCheckData, RequestBean::class.java)

    private val pileListData = MutableLiveData<ListMyPileBean>()
    fun getPileListLiveData() = pileListData
    /**
     * Lists piles for the customer id passed in, not the session's.
     */
    fun checkPersonalPile(customerId: String) = fetchInto(api.listMyPile(customerId), pileListData, ListMyPileBean::class.java)

    private val appointRecordData = MutableLiveData<QueryAppointRecordBean>()
    fun getAppointRecordLiveData() = appointRecordData
    /**
     * The caller builds the filter object, and the answer goes only to appointRecordData.
     */
    fun queryAppointRecord(req: QueryAppointRecordData) =
        fetchInto(api.queryAppointRecord(req), appointRecordData, QueryAppointRecordBean::class.java)

    private val urgentData = MutableLiveData<AgreementIsConfirmBean>()
    fun getUrgentLiveData() = urgentData
    /**
     * Shares its answer type with hasUnSettOrder but has its own LiveData, so the two never
     * overwrite each other.
     */
    fun requestUrgent(orderNo: String) = fetchInto(api.orderExpedited(orderNo), urgentData, AgreementIsConfirmBean::class.java)

    /** After the ground-lock disclaimer is accepted: does a lock order already exist? */
    private val checkOrderData = MutableLiveData<CheckOrderExistBean>()
    fun getCheckOrderLiveData() = checkOrderData
    /**
     * Sends only the session customer id. The request carries nothing about the disclaimer itself.
     */
    fun agreeDisclaimer() = fetchInto(api.checkOrderExist(session.customerId), checkOrderData, CheckOrderExistBean::class.java)

    private val hasUnSettOrderData = MutableLiveData<AgreementIsConfirmBean>()
    fun getHasUnSettOrderLiveData() = hasUnSettOrderData
    /**
     * The caller builds the request, and the answer is decoded as AgreementIsConfirmBean.
     */
    fun requestHasUnSettOrder(req: HasUnSettOrderReq) =
        fetchInto(api.hasUnSettOrder(req), hasUnSettOrderData, AgreementIsConfirmBean::class.java)

    val appealPageResult = MutableLiveData<AppealPageSelectBean>()
    val appealResult = MutableLiveData<AppealPageSelectBean>()
    /**
     * Page lists and single appeals use separate LiveData of the same type. submitAppeal's answer
     * is also decoded as AppealPageSelectBean.
     */
    fun appealPage(req: AppealPageSelectReq) = fetchInto(api.appAppealPageSelect(req), appealPageResult, AppealPageSelectBean::class.java)
    fun submitAppeal(orderNo: String) = fetchInto(api.orderComplaint(orderNo), appealResult, AppealPageSelectBean::class.java)

    /* ========= Reservations ========= */

    private val appointListData = MutableLiveData<AppointListBean>()
    fun appointListResult() = appointListData
    /**
     * The phone comes from the session and the four trailing filters are empty strings. Page and
     * size are sent as text.
     */
    fun fetchAppointList(currentPage: String, pageSize: String) =
        fetchInto(api.appointListByPage(currentPage, pageSize, session.phone, "", "", "", ""), appointListData, AppointListBean::class.java)

    private val rechargeReadyData = MutableLiveData<BaseResBean>()
    fun rechargeReadyResult() = rechargeReadyData
    /**
     * startRechargeLater sends exactly this request, so the call itself carries no timing.
     */
    fun startRechargeNow(id: String) = fetchInto(api.startAppointCharge(id), rechargeReadyData, BaseResBean::class.java)
    fun startRechargeLater(id: String) = startRechargeNow(id)

    private val cancelAppointData = MutableLiveData<BaseResBean>()
    fun cancelAppointResult() = cancelAppointData
    /**
     * Cancels a reservation by id, and the answer lands in cancelAppointData.
     */
    fun cancelAppoint(id: String) = fetchInto(api.cancelAppointCharge(id), cancelAppointData, BaseResBean::class.java)

    /* ========= Charging from the payment-password screens ========= */

    private val chargeRequestData = MutableLiveData<ChargeRequestBean>()
    fun getChargeRequestResult() = chargeRequestData
    /**
     * The three charging calls below each take a request object built by the caller and post to
     * their own LiveData.
     */
    fun requestCharge(req: ChargeRequestReq) = fetchInto(api.chargeRequest(req), chargeRequestData, ChargeRequestBean::class.java)

    private val openChargeData = MutableLiveData<BaseResBean>()
    fun getOpenChargeResult() = openChargeData
    fun openCharge(req: OpenchargeRequestReq) = fetchInto(api.openchargeRequest(req), openChargeData, BaseResBean::class.java)

    private val appointData = MutableLiveData<AppointDataBean>()
    fun getAppointResult() = appointData
    /**
     * The booking answer is decoded as AppointDataBean rather than the plain BaseResBean.
     */
    fun appointCharge(req: AppointData) = fetchInto(api.appoint(req), appointData, AppointDataBean::class.java)

    /* ========= Payment password ========= */

    private val sendCodeData = MutableLiveData<SmsCodeBean>()
    fun getSendCodeResult() = sendCodeData
    /**
     * All three arguments come from the caller. resendVerifyCode repeats the same request into the
     * same LiveData.
     */
    fun sendVerifyCode(mobile: String, operatorId: String, type: String) =
        fetchInto(api.sendSms(mobile, operatorId, type), sendCodeData, SmsCodeBean::class.java)
    fun resendVerifyCode(mobile: String, operatorId: String, type: String) = sendVerifyCode(mobile, operatorId, type)

    private val checkCodeData = MutableLiveData<CheckValidateCodeBean>()
    fun getCheckCodeResult() = checkCodeData
    /**
     * Checks the code the user typed, and the result is decoded as CheckValidateCodeBean.
     */
    fun checkVerifyCode(req: CheckValidateCodeReq) = fetchInto(api.checkValidateCode(req), checkCodeData, CheckValidateCodeBean::class.java)

    private val validateData = MutableLiveData<BaseResBean>()
    fun getValidateResult() = validateData
    fun validateWalletPassword(req: WalletPwdValidateReq) = fetchInto(api.walletPwdValidate(req), validateData, BaseResBean::class.java)

    private val setPayPwdData = MutableLiveData<BaseResBean>()
    fun getSetPayPwdResult() = setPayPwdData
    /**
     * getSetPayPwdResult and getSetPayPasswordResult both return setPayPwdData.
     */
    fun getSetPayPasswordResult() = setPayPwdData
    fun setPayPassword(req: SetPayPwdReq) = fetchInto(api.setWalletPwd(req), setPayPwdData, BaseResBean::class.java)

    private val signPasswordFreeData = MutableLiveData<BaseResBean>()
    fun getSignPasswordFreeResult() = signPasswordFreeData
    /**
     * The caller builds the request, and the answer goes only to signPasswordFreeData.
     */
    fun signPasswordFree(req: SignPasswordFreeReq) = fetchInto(api.signPasswordFree(req), signPasswordFreeData, BaseResBean::class.java)

    /* ========= Wallet ========= */

    private val walletDetailsData = MutableLiveData<DetailsBean>()
    /**
     * Three getter names and three request names all reach walletDetailsData. The phone comes from
     * the caller and is wrapped in DetailsBeanReq.
     */
    fun getWalletDetailsData() = walletDetailsData
    fun walletDetails() = walletDetailsData
    fun getDetailsResult() = walletDetailsData
    fun requestWalletDetails(phone: String) = fetchInto(api.details(DetailsBeanReq(phone)), walletDetailsData, DetailsBean::class.java)
    fun fetchWalletDetails(phone: String) = requestWalletDetails(phone)
    fun requestDetails(phone: String) = requestWalletDetails(phone)

    private val nearestActualAmtData = MutableLiveData<NearestActualAmtBean>()
    fun getNearestActualAmtData() = nearestActualAmtData
    /**
     * The caller builds the request, and the answer goes to nearestActualAmtData.
     */
    fun requestNearestActualAmt(req: SelectNearestActualAmtReq) =
        fetchInto(api.selectNearestActualAmt(req), nearestActualAmtData, NearestActualAmtBean::class.java)

    val walletTransactionDetail = MutableLiveData<WalletTransactionDetailBean>()
    fun getWalletTransactionDetailResult() = walletTransactionDetail
    fun requestWalletTransactionDetail(req: WalletTransactionDetailReq) =
        fetchInto(api.walletTransactionDetail(req), walletTransactionDetail, WalletTransactionDetailBean::class.java)
    /**
     * Overloaded by request type: Kotlin picks the version from the argument's static type. Both
     * versions post into walletTransactionDetail.
     */
    fun requestWalletTransactionDetail(req: WalletTransactionDetailReqV1) =
        fetchInto(api.walletTransactionDetail(req), walletTransactionDetail, WalletTransactionDetailBean::class.java)

    val settlementOrder = MutableLiveData<SettlementOrderBean>()
    /**
     * The settlement order is fetched by id into a public LiveData that has no getter.
     */
    fun loadSettlementOrder(id: String) = fetchInto(api.getSettlementOrder(id), settlementOrder, SettlementOrderBean::class.java)

    private val walletRefundInfoData = MutableLiveData<WalletRefundInfoBean>()
    fun getWalletRefundInfoResult() = walletRefundInfoData
    /**
     * The caller builds the request, and the answer goes to walletRefundInfoData.
     */
    fun requestWalletRefundInfo(req: WalletRefundInfoReq) =
        fetchInto(api.walletRefundInfo(req), walletRefundInfoData, WalletRefundInfoBean::class.java)

    val applyRefundResult = MutableLiveData<BaseResBean>()
    fun getApplyWalletRefundResult() = applyRefundResult
    /**
     * The WeiReq form calls applyWalletRefundWei and the plain form calls applyWalletRefund. Both
     * post into applyRefundResult, which is separate from applyResult used for orders.
     */
    fun applyWalletRefund(req: ApplyWalletRefundWeiReq) = fetchInto(api.applyWalletRefundWei(req), applyRefundResult, BaseResBean::class.java)
    fun applyWalletRefund(req: ApplyWalletRefundReq) = fetchInto(api.applyWalletRefund(req), applyRefundResult, BaseResBean::class.java)

    private val walletRefundData = MutableLiveData<WalletRefundOrderBean>()
    fun walletRefundResult() = walletRefundData
    /**
     * Refund orders are requested with a caller-built object and observed through
     * walletRefundResult.
     */
    fun getWalletRefundOrders(req: WalletRefundOrderReq) = fetchInto(api.walletRefundOrder(req), walletRefundData, WalletRefundOrderBean::class.java)

    val refundOrderResult = MutableLiveData<RefundOrderBean>()
    /**
     * Fetches the refund view of one order into a public LiveData.
     */
    fun refundOrder(orderNo: String) = fetchInto(api.getRefundOrder(orderNo), refundOrderResult, RefundOrderBean::class.java)

    private val autoDeductionConfigData = MutableLiveData<AutoDeductionConfigBean>()
    fun autoDeductionConfigResult() = autoDeductionConfigData
    /**
     * The session phone identifies the account. saveAutoDeductionConfig also sends it alongside
     * the new configuration.
     */
    fun getAutoDeductionConfig() =
        fetchInto(api.getAutoDeductionConfig(session.phone), autoDeductionConfigData, AutoDeductionConfigBean::class.java)

    private val saveAutoDeductionData = MutableLiveData<BaseResBean>()
    fun saveAutoDeductionConfigResult() = saveAutoDeductionData
    fun saveAutoDeductionConfig(req: AutoDeductionConfigReq) =
        fetchInto(api.autoDeductionConfig(session.phone, req), saveAutoDeductionData, BaseResBean::class.java)

    /* ========= Coupons ========= */

    val couponCenterResult = MutableLiveData<CouponCenterBean>()
    /**
     * pageSize comes before currentPage here, and both go to queryCouponList in that order with
     * the session customer id.
     */
    fun loadCouponCenter(pageSize: Int, currentPage: Int) =
        fetchInto(api.queryCouponList(pageSize, currentPage, session.customerId), couponCenterResult, CouponCenterBean::class.java)

    val inquiryCouponResult = MutableLiveData<InquiryCouponBean>()
    /**
     * The function inquiryCouponResult and the property of the same name both exist, and both
     * return the same LiveData, as does getInquiryCouponData.
     */
    fun inquiryCouponResult() = inquiryCouponResult
    fun getInquiryCouponData() = inquiryCouponResult
    /**
     * Sends type, page and size, then the session customer id. The two names below forward
     * unchanged.
     */
    fun inquiryCoupon(type: String, page: Int, size: Int) =
        fetchInto(api.inquiryEffectiveCoupon(type, page, size, session.customerId), inquiryCouponResult, InquiryCouponBean::class.java)
    fun loadAvailableCoupons(type: String, page: Int, size: Int) = inquiryCoupon(type, page, size)
    fun getInquiryCoupons(type: String, page: Int, size: Int) = inquiryCoupon(type, page, size)

    private val couponDetailData = MutableLiveData<CouponDetailBean>()
    fun getCouponDetailResult() = couponDetailData
    /**
     * Coupon detail and receiving both send the activity id with the session customer id.
     */
    fun requestCouponDetail(activityId: String) =
        fetchInto(api.getEventDetails(activityId, session.customerId), couponDetailData, CouponDetailBean::class.java)

    private val receiveCouponData = MutableLiveData<BaseResBean>()
    fun getReceiveCouponResult() = receiveCouponData
    /**
     * The receive answer goes to its own LiveData, so it does not overwrite the coupon detail.
     */
    fun receiveCoupon(activityId: String) = fetchInto(api.participate(activityId, session.customerId), receiveCouponData, BaseResBean::class.java)

    /* ========= Charging cards ========= */

    private val cardsData = MutableLiveData<CardsBean>()
    fun cardsLiveData() = cardsData
    /**
     * Reloads the session customer's cards into cardsData.
     */
    fun refreshCards() = fetchInto(api.getCards(session.customerId), cardsData, CardsBean::class.java)

    private val addCardData = MutableLiveData<BaseResBean>()
    fun addSiteCollectionResult() = addCardData
    /**
     * Binds cardNo to the session customer, and the answer goes to addCardData.
     */
    fun addSiteCollection(cardNo: String) = fetchInto(api.bindCard(session.customerId, cardNo), addCardData, BaseResBean::class.java)

    private val lossData = MutableLiveData<BaseResBean>()
    fun lossLiveData() = lossData
    /**
     * reportLoss and activateCard send only the card number.
     */
    fun reportLoss(cardNo: String) = fetchInto(api.loss(cardNo), lossData, BaseResBean::class.java)

    private val activateData = MutableLiveData<BaseResBean>()
    fun activateLiveData() = activateData
    /**
     * Activating posts into activateData, which is separate from the loss answer.
     */
    fun activateCard(cardNo: String) = fetchInto(api.active(cardNo), activateData, BaseResBean::class.java)

    private val unbindData = MutableLiveData<BaseResBean>()
    fun unbindLiveData() = unbindData
    /**
     * Unbinding also sends the operator id and customer id from the session.
     */
    fun unbindCard(cardNo: String) = fetchInto(api.unBindCard(session.operatorId, session.customerId, cardNo), unbindData, BaseResBean::class.java)

    /* ========= Vehicles ========= */

    private val carsData = MutableLiveData<GetCarsBean>()
    fun getCarsLiveData() = carsData
    /**
     * Unlike MineMoreVM.getCars, the caller builds the whole GetCarsReq, including the page size.
     */
    fun getCars(req: GetCarsReq) = fetchInto(api.getCars(req), carsData, GetCarsBean::class.java)

    val saveOrUpdateCarData = MutableLiveData<BaseResBean>()
    fun getSaveOrUpdateCarResult() = saveOrUpdateCarData
    /**
     * getSaveOrUpdateCarResult and getSaveCarLiveData both return the public saveOrUpdateCarData.
     */
    fun getSaveCarLiveData() = saveOrUpdateCarData
    fun saveOrUpdateCar(req: SaveOrUpdateCarReq) = fetchInto(api.saveOrUpdateCar(req), saveOrUpdateCarData, BaseResBean::class.java)
    /**
     * Overloaded by request type. updateCar forwards to this UpdateCarReq form, and both overloads
     * post to saveOrUpdateCarData.
     */
    fun saveOrUpdateCar(req: UpdateCarReq) = fetchInto(api.saveOrUpdateCar(req), saveOrUpdateCarData, BaseResBean::class.java)
    fun updateCar(req: UpdateCarReq) = saveOrUpdateCar(req)

    private val checkVehicleData = MutableLiveData<CheckVehicleBean>()
    fun getCheckVehicleLiveData() = checkVehicleData
    /**
     * The caller builds the request, and the answer goes to checkVehicleData.
     */
    fun checkVehicleLicenseFront(req: VehicleLicenseFrontReq) =
        fetchInto(api.checkVehicleLicenseFront(req), checkVehicleData, CheckVehicleBean::class.java)

    private val brandsData = MutableLiveData<GetBrandsBean>()
    fun getBrandsResult() = brandsData
    /**
     * Brands, series and types each have their own LiveData, so loading a lower level leaves the
     * upper lists in place.
     */
    fun getBrands(req: GetBrandsReq) = fetchInto(api.getBrands(req), brandsData, GetBrandsBean::class.java)

    val seriessData = MutableLiveData<GetSeriessBean>()
    fun loadSeriess(req: GetSeriessReq) = fetchInto(api.getSeriess(req), seriessData, GetSeriessBean::class.java)

    val typesData = MutableLiveData<GetTypesBean>()
    fun loadTypes(req: GetTypesReq) = fetchInto(api.getTypes(req), typesData, GetTypesBean::class.java)

    private val closePlugChargeData = MutableLiveData<ClosePlugChargeBean>()
    fun getClosePlugChargeLiveData() = closePlugChargeData
    /**
     * The phone comes from the caller, not the session.
     */
    fun requestClosePlugCharge(phone: String) =
        fetchInto(api.getClosePlugCharge(phone), closePlugChargeData, ClosePlugChargeBean::class.java)

    /* ========= Help centre ========= */

    val serviceDocuments = MutableLiveData<ServiceDocumentsBean>()
    /**
     * getServiceDocumentsData, getServiceDocumentsResult and serviceDocumentsLiveData all return
     * serviceDocuments.
     */
    fun getServiceDocumentsData() = serviceDocuments
    fun getServiceDocumentsResult() = serviceDocuments
    fun serviceDocumentsLiveData() = serviceDocuments
    /**
     * ServiceDocumentsReq is built with no arguments, so every call sends the same request.
     */
    fun requestServiceDocuments() =
        fetchInto(api.getServiceDocuments(ServiceDocumentsReq()), serviceDocuments, ServiceDocumentsBean::class.java)

    /** The request body carries no fields, so the selected types do not reach the server. */
    fun loadServiceDocuments(@Suppress("UNUSED_PARAMETER") types: Array<String>) = requestServiceDocuments()

    private val documentDetailData = MutableLiveData<SelectByIdBean>()
    fun getDocumentDetailData() = documentDetailData
    /**
     * getDocumentDetailData and selectByIdLiveData both return documentDetailData.
     * requestDocumentDetail and selectById send the same request.
     */
    fun selectByIdLiveData() = documentDetailData
    fun requestDocumentDetail(id: String) = fetchInto(api.selectById(id), documentDetailData, SelectByIdBean::class.java)
    fun selectById(id: String) = requestDocumentDetail(id)

    private val praiseData = MutableLiveData<BaseResBean>()
    fun getMarkSolvedData() = praiseData
    fun praiseLiveData() = praiseData
    /**
     * markSolved, praise and markUnsolved all post into praiseData.
     */
    fun markSolved(id: String) = fetchInto(api.updatePraiseCount(id), praiseData, BaseResBean::class.java)
    fun praise(id: String) = markSolved(id)

    private val trampleData = MutableLiveData<BaseResBean>()
    fun trampleLiveData() = trampleData
    fun trample(id: String) = fetchInto(api.updateTrampleCount(id), trampleData, BaseResBean::class.java)
    /**
     * Sends the same updateTrampleCount request as trample but posts into praiseData instead of
     * trampleData, so observers of getMarkSolvedData receive it.
     */
    fun markUnsolved(id: String) = fetchInto(api.updateTrampleCount(id), praiseData, BaseResBean::class.java)

    /* ========= Feedback ========= */

    private val suggestWithConditionData = MutableLiveData<SuggestWithConditionBean>()
    fun suggestWithConditionResult() = suggestWithConditionData
    /**
     * fetchSuggestWithCondition and fetchListPage take the same request type but hit different
     * endpoints and post into different LiveData.
     */
    fun fetchSuggestWithCondition(req: SuggestWithConditionData) =
        fetchInto(api.getSuggestWithCondition(req), suggestWithConditionData, SuggestWithConditionBean::class.java)

    private val listPageData = MutableLiveData<ListPageBean>()
    fun listPageResult() = listPageData
    fun fetchListPage(req: SuggestWithConditionData) = fetchInto(api.listPage(req), listPageData, ListPageBean::class.java)

    private val deleteData = MutableLiveData<BaseResBean>()
    fun deleteResult() = deleteData
    /**
     * Deleting by id and deleting one's own suggestion share deleteData, so an answer there may
     * come from either call.
     */
    fun deleteById(id: String) = fetchInto(api.deleteById(id), deleteData, BaseResBean::class.java)
    fun deleteOwnSuggest(req: DeleteOwnSuggestData) = fetchInto(api.deleteOwnSuggest(req), deleteData, BaseResBean::class.java)

    val usersSuggestDetail = MutableLiveData<UsersSuggestDetailBean>()
    /**
     * Public LiveData with no separate getter, filled by id.
     */
    fun getUsersSuggestDetail(id: String) = fetchInto(api.getUsersSuggestDetail(id), usersSuggestDetail, UsersSuggestDetailBean::class.java)

    val repairsDetail = MutableLiveData<RepairsDetailBean>()
    /**
     * Repair details are fetched by id into their own public LiveData.
     */
    fun getRepairsDetail(id: String) = fetchInto(api.getRepairsDetail(id), repairsDetail, RepairsDetailBean::class.java)

    private val suggestTypeData = MutableLiveData<SuggestTypeBean>()
    fun suggestTypeResult() = suggestTypeData
    /**
     * Suggestion types are fetched by id into suggestTypeData.
     */
    fun getSuggestType(id: String) = fetchInto(api.getSuggestType(id), suggestTypeData, SuggestTypeBean::class.java)

    private val messageDetailsData = MutableLiveData<MessageCenterDetailsBean>()
    fun messageDetailsLiveData() = messageDetailsData
    /**
     * Message-centre details are fetched by id and observed through messageDetailsLiveData.
     */
    fun loadDetails(id: String) = fetchInto(api.messageDetails(id), messageDetailsData, MessageCenterDetailsBean::class.java)

    /* ========= Invoices ========= */

    private val invoiceOrderPageData = MutableLiveData<InvoiceOrderBean>()
    fun getInvoiceOrderPageLiveData() = invoiceOrderPageData
    /**
     * The parameters arrive as currentPage, customerId, pageSize but go to the API as currentPage,
     * pageSize, customerId. Keep this mapping if either side changes.
     */
    fun getInvoiceOrderPage(currentPage: String, customerId: String, pageSize: String, thirdPartyInvoicing: String, year: String, sort: String) =
        fetchInto(api.getInvoiceOrderPage(currentPage, pageSize, customerId, thirdPartyInvoicing, year, sort), invoiceOrderPageData, InvoiceOrderBean::class.java)
    /**
     * The legacy invoice-record list posts into the same invoiceOrderPageData, so the two page
     * sources overwrite each other there.
     */
    fun getInvoicePageList(req: InvoicePageListReq) = fetchInto(legacyApi.listInvoiceRecords(req), invoiceOrderPageData, InvoiceOrderBean::class.java)

    private val invoiceOrderStatData = MutableLiveData<InvoiceOrderStatBean>()
    fun getInvoiceOrderStatLiveData() = invoiceOrderStatData
    /**
     * All four filter values come from the caller.
     */
    fun getInvoiceOrderStat(customerId: String, thirdPartyInvoicing: String, year: String, sort: String) =
        fetchInto(api.getInvoiceOrderStat(customerId, thirdPartyInvoicing, year, sort), invoiceOrderStatData, InvoiceOrderStatBean::class.java)

    private val invoiceData = MutableLiveData<InvoiceDataRequestBean>()
    fun invoiceDataResult() = invoiceData
    /**
     * The whole list of selected invoice items goes in one request.
     */
    fun requestInvoiceData(list: List<InvoiceData>) = fetchInto(api.invoice(list), invoiceData, InvoiceDataRequestBean::class.java)

    private val submitInvoiceData = MutableLiveData<BaseResBean>()
    fun submitInvoiceResult() = submitInvoiceData
    /**
     * The caller builds the invoice form, and the answer goes to submitInvoiceData.
     */
    fun submitInvoice(req: SubmitInvoiceData) = fetchInto(api.submitInvoice(req), submitInvoiceData, BaseResBean::class.java)

    private val defaultInvoiceHeaderData = MutableLiveData<DefaultInvoiceHeaderBean>()
    fun defaultInvoiceHeaderLiveData() = defaultInvoiceHeaderData
    /**
     * Takes no arguments and uses legacyApi.
     */
    fun requestDefaultInvoiceHeader() =
        fetchInto(legacyApi.fetchDefaultInvoiceHeader(), defaultInvoiceHeaderData, DefaultInvoiceHeaderBean::class.java)

    private val pageListData = MutableLiveData<SelectPageListBean>()
    fun pageListLiveData() = pageListData
    /**
     * The arguments are reordered for selectPageList as currentPage, thirdPartyInvoicing,
     * customerId, pageSize.
     */
    fun requestInvoicePage(currentPage: String, customerId: String, pageSize: String, thirdPartyInvoicing: String,
                           @Suppress("UNUSED_PARAMETER") isInsurance: String) =
        fetchInto(api.selectPageList(currentPage, thirdPartyInvoicing, customerId, pageSize), pageListData, SelectPageListBean::class.java)

    private val selectOneData = MutableLiveData<SelectOneBean>()
    fun selectOneResult() = selectOneData
    fun getInvoiceDetailData() = selectOneData
    /**
     * selectOne and loadInvoiceDetail send the same request. selectOneResult and
     * getInvoiceDetailData return the same LiveData.
     */
    fun selectOne(id: String) = fetchInto(api.selectOne(id), selectOneData, SelectOneBean::class.java)
    fun loadInvoiceDetail(id: String) = selectOne(id)

    private val applyForNewInvoiceData = MutableLiveData<BaseResBean>()
    fun applyForNewInvoiceResult() = applyForNewInvoiceData
    /**
     * Reopening sends the invoice id together with its thirdPartyInvoicing value.
     */
    fun applyForNewInvoice(id: String, thirdPartyInvoicing: String) =
        fetchInto(api.reopenInvoice(id, thirdPartyInvoicing), applyForNewInvoiceData, BaseResBean::class.java)

    private val resendData = MutableLiveData<BaseResBean>()
    fun submitResultLiveData() = resendData
    /**
     * id, email and thirdPartyInvoicing are packed into RetransmissionInvoiceData, and the answer
     * is observed through submitResultLiveData.
     */
    fun resendInvoice(id: String, email: String, thirdPartyInvoicing: String) =
        fetchInto(api.retransmissionInvoice(RetransmissionInvoiceData(id, email, thirdPartyInvoicing)), resendData, BaseResBean::class.java)
}
