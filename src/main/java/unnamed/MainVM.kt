/*
 * Serves the charging, payment, station and ground-lock screens. Each request function passes one
 * api endpoint to fetchInto, along with the MutableLiveData that receives the answer. Many getter
 * properties and forwarding functions are only other names for those same objects and calls. An
 * observer reached through any alias therefore sees results from every request that targets that
 * object. User identity such as userId, customerId, phone and operatorId is read from UserSession
 * when a call is made. Assigning stationId or orderNo is itself a reload, because each setter
 * starts a request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lanrivia.chargingpile.arch.BaseViewModel
import com.lanrivia.chargingpile.bean.*
import com.lanrivia.chargingpile.bean.modle.*
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean

/**
 * The view model of the home side: main screen, station lists and details, scan routing, charge
 * and payment screens, ground locks and occupancy. Each server call posts its answer, or the error
 * bean built from its failure, into one LiveData; the other names the screens observe are that
 * same LiveData.
 */
class MainVM : BaseViewModel() {

    /**
     * A getter, not a stored value: UserSession.getInstance() runs on each access. Ids taken from
     * it reflect the session when a request is made, not when the view model was created.
     */
    private val session get() = UserSession.getInstance()

    /* ========= Stations ========= */

    val stationData = MutableLiveData<StationBean>()
    /**
     * The four station lists all carry StationBean but each has its own LiveData. A nearby query
     * therefore never appears in the commonly used, filtered or coupon lists.
     */
    val commonlyStationData = MutableLiveData<StationBean>()
    /**
     * Private, but getFilterStationData() returns this same MutableLiveData object, not a
     * read-only view. useCoupStationData is exposed the same way.
     */
    private val filterStationData = MutableLiveData<StationBean>()
    private val useCoupStationData = MutableLiveData<StationBean>()

    fun queryStations(req: StationBeanReq) = fetchInto(api.nearbyStationList(req), stationData, StationBean::class.java)
    /**
     * Another name for queryStations; both post into stationData.
     */
    fun nearbyStationList(req: StationBeanReq) = queryStations(req)
    fun queryCommonlyStations(req: CommonlyStationBeanReq) = fetchInto(api.getCommonlyStationPages(req), commonlyStationData, StationBean::class.java)
    fun filterStations(req: FilterStationBeanReq) = fetchInto(api.getFilterStation(req), filterStationData, StationBean::class.java)
    fun getFilterStationData() = filterStationData
    fun requestUseCoupStation(req: UseCoupStationBeanReq) = fetchInto(api.getUseCoupStationPages(req), useCoupStationData, StationBean::class.java)
    fun getUseCoupStationLiveData() = useCoupStationData

    val stationDetailBeanData = MutableLiveData<StationDetailBean>()
    val stationDetailGZHBeanData = MutableLiveData<OldStationDetailBean>()
    fun getStationDetail(req: StationDetailBeanReq) = fetchInto(api.getStationDetail(req), stationDetailBeanData, StationDetailBean::class.java)
    /**
     * Only stationId and customerId are taken from req. The old-detail request adds the fixed flag
     * "true" and the session's userCode. Its answer goes to stationDetailGZHBeanData, not
     * stationDetailBeanData.
     */
    fun getStationDetailGZH(req: StationDetailBeanReq) = fetchInto(api.getOldStationDetail(OldStationDetailBeanReq(req.stationId, req.customerId, "true", session.userCode)),
        stationDetailGZHBeanData, OldStationDetailBean::class.java)

    val gunsPageGZHBeanData = MutableLiveData<GunsPageGZHBean>()
    fun getGunsPageGZH(req: GunsPageGZHBeanReq) = fetchInto(api.getGunsPageGZH(req), gunsPageGZHBeanData, GunsPageGZHBean::class.java)

    val electricityFeeLiveData = MutableLiveData<ElectricityFeeBean>()
    /**
     * electricityFeeData and electricityFeeBeanData return this same object. getElectricityFee and
     * getCurrentElectricityFee forward to fetchElectricityFee, so five names share one stream of
     * results.
     */
    val electricityFeeData get() = electricityFeeLiveData
    val electricityFeeBeanData get() = electricityFeeLiveData
    fun fetchElectricityFee(req: ElectricityFeeReq) = fetchInto(api.getCurrentElectricityFee(req), electricityFeeLiveData, ElectricityFeeBean::class.java)
    fun getElectricityFee(req: ElectricityFeeReq) = fetchElectricityFee(req)
    fun getCurrentElectricityFee(req: ElectricityFeeReq) = fetchElectricityFee(req)

    val electPriceDetailLiveData = MutableLiveData<ElectPriceDetailBean>()
    /**
     * Two getter aliases and one forwarding function share this LiveData, in the same way as the
     * electricity fee.
     */
    val electPriceDetailData get() = electPriceDetailLiveData
    val electPriceDetailBeanData get() = electPriceDetailLiveData
    fun fetchElectPriceDetail(req: ElectPriceDetailBeanReq) = fetchInto(api.getElectPriceDetail(req), electPriceDetailLiveData, ElectPriceDetailBean::class.java)
    fun getElectPriceDetail(req: ElectPriceDetailBeanReq) = fetchElectPriceDetail(req)

    val terminalRatesLiveData = MutableLiveData<TerminalDetailRatesBean>()
    fun fetchTerminalRates(req: TerminalDetailRatesData) = fetchInto(api.getTerminalDetailRates(req), terminalRatesLiveData, TerminalDetailRatesBean::class.java)

    val gunsStateLiveData = MutableLiveData<GunsStateBean>()
    /**
     * gunsStateData and getGunsState are aliases; the answer lands in gunsStateLiveData either
     * way.
     */
    val gunsStateData get() = gunsStateLiveData
    fun fetchGunsState(req: GunsStateBeanReq) = fetchInto(api.getGunsState(req), gunsStateLiveData, GunsStateBean::class.java)
    fun getGunsState(req: GunsStateBeanReq) = fetchGunsState(req)

    /* ========= Home content ========= */

    val bannerData = MutableLiveData<BannerQueryBean>()
    val homeCenterBannerData = MutableLiveData<BannerQueryBean>()
    /**
     * annalsBannerData returns homeCenterBannerData itself, so positioned banners appear under
     * both names.
     */
    val annalsBannerData get() = homeCenterBannerData
    private val popupBannerData = MutableLiveData<BannerQueryBean>()
    fun bannerResult() = popupBannerData
    /**
     * queryPopUp and queryBanner both send an empty banner position. They differ in endpoint and
     * in target: pop-ups land in popupBannerData (read through bannerResult()), and plain banners
     * in bannerData. The operatorId is the session's.
     */
    fun queryPopUp(productCode: String) =
        fetchInto(api.popUpQueryList(productCode, "", session.operatorId), popupBannerData, BannerQueryBean::class.java)

    fun queryBanner(productCode: String) =
        fetchInto(api.advertBannerQueryList(productCode, "", session.operatorId), bannerData, BannerQueryBean::class.java)

    /**
     * The caller's position selects the banner slot; results go to homeCenterBannerData, not
     * bannerData. queryPositionBanner forwards here.
     */
    fun queryBannerByPosition(productCode: String, bannerPosition: String) =
        fetchInto(api.advertBannerQueryList(productCode, bannerPosition, session.operatorId), homeCenterBannerData, BannerQueryBean::class.java)

    fun queryPositionBanner(productCode: String, bannerPosition: String) = queryBannerByPosition(productCode, bannerPosition)

    val noticeData = MutableLiveData<NoticeBean>()
    /**
     * The channel argument is fixed to "app".
     */
    fun queryNotice() = fetchInto(api.queryNotice("app"), noticeData, NoticeBean::class.java)

    val effectiveCouponData = MutableLiveData<QueryEffectiveCouponBean>()
    val couponData get() = effectiveCouponData
    /**
     * Only operatorId and stationId come from the caller; the user is the session's userId at call
     * time. couponData returns this same LiveData.
     */
    fun queryEffectiveCoupon(operatorId: String, stationId: String) =
        fetchInto(api.queryCoupon(QueryCouponData(session.userId, operatorId, stationId)), effectiveCouponData, QueryEffectiveCouponBean::class.java)

    /* ========= Orders being charged ========= */

    val doChargeOrderBeanData = MutableLiveData<DoChargeOrderBean>()
    /**
     * Three more names return doChargeOrderBeanData: two getters and one function. Four request
     * names forward to queryDoChargeOrder, so any of them triggers the request and any alias
     * observes its result.
     */
    val chargingOrderData get() = doChargeOrderBeanData
    val doChargeOrder get() = doChargeOrderBeanData
    fun doChargeOrderData() = doChargeOrderBeanData
    fun queryDoChargeOrder(req: DoChargeOrderReq) = fetchInto(api.queryDoChargeOrder(req), doChargeOrderBeanData, DoChargeOrderBean::class.java)
    fun queryChargingOrders(req: DoChargeOrderReq) = queryDoChargeOrder(req)
    fun doChargeOrder(req: DoChargeOrderReq) = queryDoChargeOrder(req)
    fun requestDoChargeOrder(req: DoChargeOrderReq) = queryDoChargeOrder(req)

    val placeholderSettleData = MutableLiveData<PlaceholderSettleBean>()
    val placeholderSettle get() = placeholderSettleData
    /**
     * Looks up the charge order's overtime settlement through showOvertimeSettlement;
     * placeholderSettle is the same LiveData.
     */
    fun queryPlaceholderSettle(chargeOrderNo: String) =
        fetchInto(api.showOvertimeSettlement(chargeOrderNo), placeholderSettleData, PlaceholderSettleBean::class.java)

    val placeholderRateData = MutableLiveData<PlaceholderRateBean>()
    val occupiedRuleData get() = placeholderRateData
    /**
     * occupiedRuleData and queryOccupiedRule are other names for this LiveData and call; the id is
     * passed unchanged to queryRateDetails.
     */
    fun queryPlaceholderRate(id: String) = fetchInto(api.queryRateDetails(id), placeholderRateData, PlaceholderRateBean::class.java)
    fun queryOccupiedRule(id: String) = queryPlaceholderRate(id)

    /* ========= Main screen start-up ========= */

    private val appInfoData = MutableLiveData<AppInfoBean>()
    fun appInfoResult() = appInfoData
    /**
     * The phone and operatorId come from the session at call time; only registryResource comes
     * from the caller.
     */
    fun requestAppInfo(registryResource: String) =
        fetchInto(api.getCustomerAppVoWithApp(session.phone, session.operatorId, registryResource), appInfoData, AppInfoBean::class.java)

    private val appointmentTipData = MutableLiveData<AppointmentTipBean>()
    fun appointmentTipResult() = appointmentTipData
    /**
     * Loads the appointment tip for the given phone and customer into appointmentTipData, which
     * appointmentTipResult() returns.
     */
    fun requestStationInfo(phone: String, customerId: String) =
        fetchInto(api.getAppointTip(phone, customerId), appointmentTipData, AppointmentTipBean::class.java)

    private val checkUpdateData = MutableLiveData<CheckUpdateBean>()
    fun checkUpdateResult() = checkUpdateData
    fun checkUpdate(req: CheckUpdateReq) = fetchInto(api.getAppVersionInfo(req), checkUpdateData, CheckUpdateBean::class.java)

    /** The wallet balance last reported to the main screen. */
    var walletBalance: String? = null
        /**
         * The value is kept in memory only. The setter is private, so setWalletBalance is the way
         * to change it from outside, and no request in this class reads or refreshes it.
         */
        private set

    fun setWalletBalance(balance: String?) {
        walletBalance = balance
    }

    /** After the ground-lock disclaimer is accepted: does a lock order already exist? */
    fun agreeDisclaimer() = checkOrderExist()

    /**
     * Same as agreeDisclaimer: both end in checkOrderExist, whose answer arrives in
     * checkOrderExistData.
     */
    fun confirmDisclaimer() = agreeDisclaimer()

    /* ========= Scan routing ========= */

    val requestBeanData = MutableLiveData<RequestBean>()
    /**
     * Eight more names return requestBeanData: six getters and two functions.
     */
    val requestLiveData get() = requestBeanData
    val requestData get() = requestBeanData
    val chargeResult get() = requestBeanData
    val pileInfoResult get() = requestBeanData
    val scanRequestData get() = requestBeanData
    val orderInfoLiveData get() = requestBeanData
    fun requestBeanLiveData() = requestBeanData
    fun chargeStateResult() = requestBeanData

    fun request(req: RequestBeanReq) = fetchInto(api.request(req), requestBeanData, RequestBean::class.java)
    fun requestBean(req: RequestBeanReq) = request(req)
    /**
     * requestCharge is overloaded by parameter type. With a RequestBeanReq it comes here and fills
     * requestBeanData. With a ChargeRequestReq it goes to chargeRequest and fills
     * chargeRequestData.
     */
    fun requestCharge(req: RequestBeanReq) = request(req)
    fun pileInfoRequest(req: RequestBeanReq) = request(req)
    fun scanRequest(req: RequestBeanReq) = request(req)
    fun fetchOrderInfo(req: RequestBeanReq) = request(req)
    /**
     * The V1 request posts into the same requestBeanData as request. An observer therefore cannot
     * tell from the LiveData alone which call produced a value. LiveData keeps only the latest
     * value set.
     */
    fun requestV1Charge(req: RequestV1BeanReq) = fetchInto(api.requestV1(req), requestBeanData, RequestBean::class.java)
    fun scanRequestV1(req: RequestV1BeanReq) = requestV1Charge(req)

    private val checkOrderExistData = MutableLiveData<CheckOrderExistBean>()
    val orderExistResult get() = checkOrderExistData
    fun checkOrderExistLiveData() = checkOrderExistData
    fun checkOrderResult() = checkOrderExistData
    /**
     * Sends the session's customerId at call time. orderExistResult, checkOrderExistLiveData() and
     * checkOrderResult() return this same LiveData.
     */
    fun checkOrderExist() = fetchInto(api.checkOrderExist(session.customerId), checkOrderExistData, CheckOrderExistBean::class.java)

    private val myPileListData = MutableLiveData<ListMyPileBean>()
    val pileListResult get() = myPileListData
    fun pileListResult() = myPileListData
    fun listMyPileLiveData() = myPileListData
    fun getMyPileListData() = myPileListData
    /**
     * Uses the customerId passed in, not the session's. Three request names forward here, and four
     * names return myPileListData.
     */
    fun listMyPile(customerId: String) = fetchInto(api.listMyPile(customerId), myPileListData, ListMyPileBean::class.java)
    fun requestPileDetail(customerId: String) = listMyPile(customerId)
    fun requestPileList(customerId: String) = listMyPile(customerId)
    fun loadMyPileList(customerId: String) = listMyPile(customerId)

    private val appointRecordData = MutableLiveData<QueryAppointRecordBean>()
    val appointRecordResult get() = appointRecordData
    fun appointRecordResult() = appointRecordData
    fun queryAppointRecord(req: QueryAppointRecordData) =
        fetchInto(api.queryAppointRecord(req), appointRecordData, QueryAppointRecordBean::class.java)
    /**
     * Another name for queryAppointRecord; answers land in appointRecordData, also returned by
     * both appointRecordResult forms.
     */
    fun sendQueryAppointRecord(req: QueryAppointRecordData) = queryAppointRecord(req)

    private val startAppointData = MutableLiveData<BaseResBean>()
    /**
     * startAppointCharge posts into this LiveData, which rechargeResult() returns.
     */
    fun rechargeResult() = startAppointData
    fun startAppointCharge(id: String) = fetchInto(api.startAppointCharge(id), startAppointData, BaseResBean::class.java)

    private val pileShareDetailData = MutableLiveData<PileShareDetailBean>()
    fun getPileShareDetailData() = pileShareDetailData
    /**
     * Keyed by the pile code alone; read the answer through getPileShareDetailData().
     */
    fun loadPileShareDetail(pileCode: String) =
        fetchInto(api.getSharePileDetail(pileCode), pileShareDetailData, PileShareDetailBean::class.java)

    /* ========= Charge and payment ========= */

    val carsData = MutableLiveData<GetCarsBean>()
    /**
     * getCarsLiveData and getCarsBeanData return carsData itself.
     */
    val getCarsLiveData get() = carsData
    val getCarsBeanData get() = carsData
    fun getCars(req: GetCarsReq) = fetchInto(api.getCars(req), carsData, GetCarsBean::class.java)

    val chargeRequestData = MutableLiveData<ChargeRequestBean>()
    val chargeRequestLiveData get() = chargeRequestData
    val chargeRequestResult get() = chargeRequestData
    val chargeResultLiveData get() = chargeRequestData
    fun chargeRequest(req: ChargeRequestReq) = fetchInto(api.chargeRequest(req), chargeRequestData, ChargeRequestBean::class.java)
    /**
     * The ChargeRequestReq overload of requestCharge. chargeRequestLiveData, chargeRequestResult
     * and chargeResultLiveData all observe chargeRequestData.
     */
    fun requestCharge(req: ChargeRequestReq) = chargeRequest(req)

    val openChargeData = MutableLiveData<BaseResBean>()
    val openChargeLiveData get() = openChargeData
    val openChargeResult get() = openChargeData
    fun openchargeRequest(req: OpenchargeRequestReq) = fetchInto(api.openchargeRequest(req), openChargeData, BaseResBean::class.java)
    /**
     * openchargeRequest, openChargeRequest and openCharge differ only in spelling, and all post
     * into openChargeData.
     */
    fun openChargeRequest(req: OpenchargeRequestReq) = openchargeRequest(req)
    fun openCharge(req: OpenchargeRequestReq) = openchargeRequest(req)

    val clearLockData = MutableLiveData<BaseResBean>()
    val cancelPaymentLiveData get() = clearLockData
    val cancelChargeResult get() = clearLockData
    /**
     * Sends only the gun code to clearLock. cancelCharge forwards here, and the answer is also
     * seen as cancelPaymentLiveData and cancelChargeResult.
     */
    fun clearLock(gunCode: String) = fetchInto(api.clearLock(gunCode), clearLockData, BaseResBean::class.java)
    fun cancelCharge(gunCode: String) = clearLock(gunCode)

    val paymentPayData = MutableLiveData<PaymentInfoBean>()
    val paymentPayLiveData get() = paymentPayData
    val paymentInfoResult get() = paymentPayData
    val paymentInfoData get() = paymentPayData
    val wechatPaymentLiveData get() = paymentPayData
    val wechatPayInfoData get() = paymentPayData
    val payInfoWxBean get() = paymentPayData
    /**
     * Six getters and four forwarding functions are other names for paymentPayData and this call.
     * requestPaymentInfo also ends here, not at the Alipay request.
     */
    fun paymentPay(req: PaymentPayReq) = fetchInto(api.paymentPay(req), paymentPayData, PaymentInfoBean::class.java)
    fun requestWechatPayment(req: PaymentPayReq) = paymentPay(req)
    fun wechatPrepay(req: PaymentPayReq) = paymentPay(req)
    fun payByWechat(req: PaymentPayReq) = paymentPay(req)
    fun requestPaymentInfo(req: PaymentPayReq) = paymentPay(req)

    val paymentPayAlipayData = MutableLiveData<PaymentInfoAlipayBean>()
    val paymentPayAlipayLiveData get() = paymentPayAlipayData
    val alipayPaymentLiveData get() = paymentPayAlipayData
    val alipayInfoData get() = paymentPayAlipayData
    val payInfoAliBean get() = paymentPayAlipayData
    /**
     * Takes the same PaymentPayReq as paymentPay but calls another endpoint and fills
     * paymentPayAlipayData, whose bean type differs. It has four getter aliases and three
     * forwarding functions.
     */
    fun paymentPayAlipay(req: PaymentPayReq) = fetchInto(api.paymentPayAlipay(req), paymentPayAlipayData, PaymentInfoAlipayBean::class.java)
    fun requestAlipayPayment(req: PaymentPayReq) = paymentPayAlipay(req)
    fun alipayPrepay(req: PaymentPayReq) = paymentPayAlipay(req)
    fun payByAlipay(req: PaymentPayReq) = paymentPayAlipay(req)

    val createServiceOrderData = MutableLiveData<CreateServiceOrderBean>()
    val createServiceOrderLiveData get() = createServiceOrderData
    val serviceOrderData get() = createServiceOrderData
    /**
     * createServiceOrderLiveData and serviceOrderData return this same LiveData.
     */
    fun createServiceOrder(req: CreateServiceReq) = fetchInto(api.createServiceOrder(req), createServiceOrderData, CreateServiceOrderBean::class.java)

    val payScoreOrderData = MutableLiveData<BaseResBean>()
    val creditPointsPaymentLiveData get() = payScoreOrderData
    val payScoreConfirmData get() = payScoreOrderData
    /**
     * All three names call queryServiceOrder with the charge order number and post a BaseResBean
     * into payScoreOrderData.
     */
    fun queryPayScoreOrder(chargeOrderNo: String) = fetchInto(api.queryServiceOrder(chargeOrderNo), payScoreOrderData, BaseResBean::class.java)
    fun confirmCreditPointsPayment(chargeOrderNo: String) = queryPayScoreOrder(chargeOrderNo)
    fun confirmPayScoreOrder(chargeOrderNo: String) = queryPayScoreOrder(chargeOrderNo)

    val createSureZhiMaOrderData = MutableLiveData<CreateSureZhiMaOrderBean>()
    val createSureZhiMaOrderLiveData get() = createSureZhiMaOrderData
    /**
     * The create step and queryZhiMaOrder below use separate LiveData, so the order created here
     * is not re-read by this call.
     */
    fun createSureZhiMaOrder(req: CreateSureZhiMaOrderReq) =
        fetchInto(api.createSureZhiMaOrder(req), createSureZhiMaOrderData, CreateSureZhiMaOrderBean::class.java)

    val queryZhiMaOrderData = MutableLiveData<QueryZhiMaOrderBean>()
    val queryZhiMaOrderLiveData get() = queryZhiMaOrderData
    fun queryZhiMaOrder(orderNo: String) = fetchInto(api.queryZhiMaOrder(orderNo), queryZhiMaOrderData, QueryZhiMaOrderBean::class.java)

    val walletPwdValidateLiveData = MutableLiveData<BaseResBean>()
    val walletValidateLiveData get() = walletPwdValidateLiveData
    /**
     * validateWalletPassword forwards here; walletValidateLiveData returns
     * walletPwdValidateLiveData.
     */
    fun walletPwdValidate(req: WalletPwdValidateReq) = fetchInto(api.walletPwdValidate(req), walletPwdValidateLiveData, BaseResBean::class.java)
    fun validateWalletPassword(req: WalletPwdValidateReq) = walletPwdValidate(req)

    val appointData = MutableLiveData<AppointDataBean>()
    /**
     * appoint and fetchAppointDetail post into different LiveData of different bean types.
     */
    fun appoint(req: AppointData) = fetchInto(api.appoint(req), appointData, AppointDataBean::class.java)

    val appointDetailLiveData = MutableLiveData<QueryAppointDetailBean>()
    fun fetchAppointDetail(req: QueryAppointDetailData) =
        fetchInto(api.queryAppointDetail(req), appointDetailLiveData, QueryAppointDetailBean::class.java)

    /* ========= E-bike charging ========= */

    val detailsLiveData = MutableLiveData<DetailsBean>()
    val balanceBean get() = detailsLiveData
    /**
     * Sends only the phone, wrapped in DetailsBeanReq. queryAccountBalance forwards here, and
     * balanceBean returns this LiveData.
     */
    fun fetchCustomerDetails(phone: String) = fetchInto(api.details(DetailsBeanReq(phone)), detailsLiveData, DetailsBean::class.java)
    fun queryAccountBalance(phone: String) = fetchCustomerDetails(phone)

    val powerRateLiveData = MutableLiveData<MotorCyclePowerRateBean>()
    /**
     * The power rate and the motorcycle rate below use separate endpoints and LiveData, though
     * both are keyed by an id string.
     */
    fun fetchPowerRate(id: String) = fetchInto(api.getMotorRate(id), powerRateLiveData, MotorCyclePowerRateBean::class.java)

    val motorCycleRateLiveData = MutableLiveData<MotorCycleRateBean>()
    fun fetchMotorCycleRate(id: String) = fetchInto(api.motorCycleRate(id), motorCycleRateLiveData, MotorCycleRateBean::class.java)

    val bikeChargingLengthLiveData = MutableLiveData<BikeChargingLengthBean>()
    /**
     * Keyed by station id; the answer goes to bikeChargingLengthLiveData.
     */
    fun fetchBikeChargingLength(stationId: String) =
        fetchInto(api.getBikeChargingLength(stationId), bikeChargingLengthLiveData, BikeChargingLengthBean::class.java)

    /* ========= Company groups ========= */

    private val groupJoinInfoData = MutableLiveData<GroupJoinInfoBean>()
    fun getGroupJoinInfoLiveData() = groupJoinInfoData
    /**
     * Read the answer through getGroupJoinInfoLiveData(), which returns this private LiveData.
     */
    fun getGroupJoinInfo(req: GroupJoinInfoReq) = fetchInto(api.groupJoinInfo(req), groupJoinInfoData, GroupJoinInfoBean::class.java)

    private val joinGroupData = MutableLiveData<BaseResBean>()
    fun getJoinGroupLiveData() = joinGroupData
    /**
     * Calls joinSituation with the group and customer ids passed in; observe through
     * getJoinGroupLiveData().
     */
    fun joinGroup(groupId: String, customerId: String) = fetchInto(api.joinSituation(groupId, customerId), joinGroupData, BaseResBean::class.java)

    private val walletRechargeData = MutableLiveData<WalletRechargeBean>()
    fun getWalletRechargeLiveData() = walletRechargeData
    /**
     * The group wallet recharge answer is read through getWalletRechargeLiveData().
     */
    fun rechargeGroupWallet(req: GroupWalletRechargeReq) = fetchInto(api.groupWalletRecharge(req), walletRechargeData, WalletRechargeBean::class.java)

    /* ========= Ground locks and occupancy ========= */

    val queryByStationLiveData = MutableLiveData<QueryByStationBean>()
    val stationLiveData get() = queryByStationLiveData
    /**
     * Also reached as stationLiveData, and called on every assignment to stationId.
     */
    fun queryByStation(stationId: String) = fetchInto(api.queryByStationid(stationId), queryByStationLiveData, QueryByStationBean::class.java)

    val controlLiveData = MutableLiveData<BaseResBean>()
    /**
     * Control commands report back through controlLiveData only.
     */
    fun control(req: ControlData) = fetchInto(api.control(req), controlLiveData, BaseResBean::class.java)

    val lockUpLiveData = MutableLiveData<BaseResBean>()
    fun checkResult() = lockUpLiveData
    /**
     * groundLockUp forwards here; checkResult() returns lockUpLiveData.
     */
    fun lockUp(req: GroundLockUpData) = fetchInto(api.groundLockUp(req), lockUpLiveData, BaseResBean::class.java)
    fun groundLockUp(req: GroundLockUpData) = lockUp(req)

    val realTimeLiveData = MutableLiveData<QueryRealTimeBean>()
    fun realTimeResult() = realTimeLiveData
    /**
     * Also called on every assignment to orderNo; realTimeResult() returns this LiveData.
     */
    fun queryRealTime(orderNo: String) = fetchInto(api.queryRealTime(orderNo), realTimeLiveData, QueryRealTimeBean::class.java)

    /** Setting the station loads its ground-lock rule into stationLiveData. */
    var stationId: String = ""
        set(value) {
            field = value
            // Runs on every assignment, including a repeat of the same id or an empty string. The
            // initial "" does not trigger it, because a property initializer sets the backing
            // field without calling the setter.
            queryByStation(value)
        }

    /** Setting the order loads its real-time lock state into realTimeLiveData. */
    var orderNo: String = ""
        set(value) {
            field = value
            // Same pattern as stationId: each assignment, even of the current value, re-queries
            // the order's real-time state. The field is set first, so orderNo already holds the
            // new value when the request starts.
            queryRealTime(value)
        }

    private val settleData = MutableLiveData<BaseResBean>()
    fun settleResult() = settleData
    /**
     * Settles through settlement into settleData. This is separate from payWallet and
     * settlePlaceholderOrder, which fill their own LiveData.
     */
    fun querySettle(chargeOrderNo: String) = fetchInto(api.settlement(chargeOrderNo), settleData, BaseResBean::class.java)

    val queryUnpaidBean = MutableLiveData<ChargingRequestBean>()
    val parkingFeeDetailsData get() = queryUnpaidBean
    fun chargingRequestData() = queryUnpaidBean
    fun timeoutOrdersData() = queryUnpaidBean
    /**
     * The request has three other names and the LiveData has three. Whichever is used, the lookup
     * of the ground-lock charging request by order number lands in queryUnpaidBean.
     */
    fun queryUnpaid(orderNo: String) =
        fetchInto(api.selectOneGroundLockChargingRequest(orderNo), queryUnpaidBean, ChargingRequestBean::class.java)
    fun chargingRequest(orderNo: String) = queryUnpaid(orderNo)
    fun requestTimeoutOrders(orderNo: String) = queryUnpaid(orderNo)
    fun fetchParkingFeeDetails(orderNo: String) = queryUnpaid(orderNo)

    val payResultBaseBean = MutableLiveData<BaseResBean>()
    /**
     * Settles the ground-lock order through settGroundLock; the result lands in payResultBaseBean.
     */
    fun payWallet(orderNo: String) = fetchInto(api.settGroundLock(orderNo), payResultBaseBean, BaseResBean::class.java)

    val placeholderOrderData = MutableLiveData<PlaceholderOrderBean>()
    /**
     * Reads the occupancy order's details; settlePlaceholderOrder below computes its charge into a
     * different LiveData.
     */
    fun queryPlaceholderOrder(chargeOrderNo: String) =
        fetchInto(api.selectOccupiedOrderInfo(chargeOrderNo), placeholderOrderData, PlaceholderOrderBean::class.java)

    val settleResultData = MutableLiveData<BaseResBean>()
    /**
     * Calculates the occupancy order through calculationOccupiedOrder; answers go to
     * settleResultData, not settleData.
     */
    fun settlePlaceholderOrder(chargeOrderNo: String) =
        fetchInto(api.calculationOccupiedOrder(chargeOrderNo), settleResultData, BaseResBean::class.java)

    /* ========= Payment verification ========= */

    val paymentTypesData = MutableLiveData<PaymentVerificationBean>()
    /**
     * The operator and app type both come from the caller here, not from the session.
     */
    fun fetchPaymentTypes(operatorId: String, appType: String) =
        fetchInto(api.getOperatorPaymentMessage(operatorId, appType), paymentTypesData, PaymentVerificationBean::class.java)

    val verificationOrderData = MutableLiveData<PaymentVerificationInfoBean>()
    /**
     * createVerificationOrder and queryVerificationResult each post into their own LiveData.
     */
    fun createVerificationOrder(req: GetPaymentVerificationMessageReq) =
        fetchInto(api.getPaymentVerificationMessage(req), verificationOrderData, PaymentVerificationInfoBean::class.java)

    val verificationResult = MutableLiveData<VerificationResultBean>()
    fun queryVerificationResult(orderNo: String) =
        fetchInto(api.getVerifiedResult(orderNo), verificationResult, VerificationResultBean::class.java)

    /* ========= Charging: live state, end, reports ========= */

    private val endChargeData = MutableLiveData<EndChargeRequestBean>()
    fun endChargeResult() = endChargeData
    /**
     * endChargeResult() returns this private LiveData.
     */
    fun endCharge(req: EndchargeRequestReq) = fetchInto(api.endchargeRequest(req), endChargeData, EndChargeRequestBean::class.java)

    private val orderStateData = MutableLiveData<OrderStateBean>()
    fun orderStateResult() = orderStateData
    /**
     * orderStateResult() returns this private LiveData.
     */
    fun requestOrderState(req: OrderStateReq) = fetchInto(api.getState(req), orderStateData, OrderStateBean::class.java)

    private val carsByOrderData = MutableLiveData<CarsByOrderBean>()
    fun carsByOrderResult() = carsByOrderData
    /**
     * carsByOrderResult() returns this private LiveData.
     */
    fun requestCarsByOrder(req: CarsByOrderReq) = fetchInto(api.getCarsByOrder(req), carsByOrderData, CarsByOrderBean::class.java)

    val chargePoster = MutableLiveData<ChargePosterBean>()
    fun chargePosterData() = chargePoster
    /**
     * The poster and the four report calls below send session.userId as a separate first argument
     * next to the request body. Each posts into its own LiveData.
     */
    fun requestChargePoster(req: ChargePosterReq) =
        fetchInto(api.chargePoster(session.userId, req), chargePoster, ChargePosterBean::class.java)

    private val chargeLineData = MutableLiveData<ChargeLineBean>()
    fun chargeLineResult() = chargeLineData
    /**
     * chargeLineResult() returns this LiveData; the user is the session's at call time.
     */
    fun chargeLine(req: ChargeLineReq) = fetchInto(api.chargeLine(session.userId, req), chargeLineData, ChargeLineBean::class.java)

    private val chargeAnalysisData = MutableLiveData<ChargeAnalysisBean>()
    fun chargeAnalysisResult() = chargeAnalysisData
    /**
     * chargeAnalysisResult() returns this LiveData.
     */
    fun chargeAnalysis(req: ChargeAnalysisReq) =
        fetchInto(api.chargeAnalysis(session.userId, req), chargeAnalysisData, ChargeAnalysisBean::class.java)

    private val chargeSpendData = MutableLiveData<ChargeSpendAnalysisBean>()
    fun chargeSpendResult() = chargeSpendData
    /**
     * chargeSpendResult() returns this LiveData.
     */
    fun chargeSpendAnalysis(req: ChargeSpendAnalysisReq) =
        fetchInto(api.chargeSpendAnalysis(session.userId, req), chargeSpendData, ChargeSpendAnalysisBean::class.java)

    private val chargeBatteryData = MutableLiveData<ChargeBatteryBean>()
    fun chargeBatteryResult() = chargeBatteryData
    /**
     * chargeBatteryResult() returns this LiveData.
     */
    fun chargeBattery(req: ChargeBatteryReq) =
        fetchInto(api.chargeBattery(session.userId, req), chargeBatteryData, ChargeBatteryBean::class.java)

    private val chargeRecordsData = MutableLiveData<ChargeRecordsBean>()
    fun chargeRecordsResult() = chargeRecordsData
    /**
     * Records are fetched for the session user current at call time; chargeRecordsResult() returns
     * the LiveData.
     */
    fun chargeRecords(req: ChargeRecordsReq) =
        fetchInto(api.chargeRecords(session.userId, req), chargeRecordsData, ChargeRecordsBean::class.java)
}
