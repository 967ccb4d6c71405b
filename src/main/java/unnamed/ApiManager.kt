/*
 * A singleton that forwards each call to the Retrofit service from RetrofitClient and returns its
 * result unchanged, so callers get the service's own return type. getInstance and getService both
 * return the one instance. Several methods form pairs under two names that reach the same service
 * call. Two calls go to legacyApi instead, and yiBaoPay builds its own Retrofit instance for an
 * endpoint declared here.
 */
package unnamed

import com.lanrivia.chargingpile.bean.*
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server calls of the older view models, under the names they use, each passed on to the
 * server interface that RetrofitClient serves.
 */
class ApiManager private constructor() {

    /**
     * The instance is created eagerly with the companion, and the constructor is private, so no
     * other instance is made through it.
     */
    companion object {
        private val manager = ApiManager()
        fun getInstance() = manager
        fun getService() = manager
    }

    /**
     * A getter, not a stored value: each access asks RetrofitClient again and uses whatever it
     * returns at that moment.
     */
    private val server get() = RetrofitClient.getRetrofit()

    /** The e-payment order, whose answer the charge screen reads as an SMS-code bean. */
    private interface YiBaoApi {
        // The path begins with a slash, so Retrofit resolves it against the host of the base URL
        // and drops any path the base URL carries.
        @POST("/app/v1/pay/yop/payment/createOrder")
        fun createOrder(@Body data: YiBaoPayReq): Observable<SmsCodeBean>
    }

    /* Sign-in */
    fun login(req: LoginBeanReq) = server.appLogin(req)
    fun loginWeixin(req: LoginWeixinBeanReq) = server.appLoginFrom(req)
    fun bindPhone(req: AppBindPhoneBeanReq) = server.appBindPhone(req)
    fun sendSms(mobile: String, operatorId: String, type: String) = server.sendSms(mobile, operatorId, type)
    fun appInfo(phone: String, operatorId: String, registryResource: String) =
        server.getCustomerAppVoWithApp(phone, operatorId, registryResource)
    fun getDetails(req: DetailsBeanReq) = server.details(req)

    /* Stations */
    fun getStationDetail(req: StationDetailBeanReq) = server.getStationDetail(req)
    fun getOldStationDetail(req: OldStationDetailBeanReq) = server.getOldStationDetail(req)
    fun getGunsPageGZH(req: GunsPageGZHBeanReq) = server.getGunsPageGZH(req)
    fun collectionStation(req: CollectionStationData) = server.collectionStation(req)
    fun getSiteActivityBanner(req: SiteActivityBannerData) = server.getSiteActivityBanner(req)
    fun getSiteDetailKeyData(stationCode: String, timeType: Int) = server.getSiteDetailKeyData(stationCode, timeType)
    fun getSiteDetailOrderData(req: SiteDetailOrderDataReq) = server.getSiteDetailOrderData(req)
    fun getSiteRevenueTrend(stationCode: String, timeType: Int) = server.getSiteDetailRevenueTrend(stationCode, timeType)
    fun getMessageCenter(currentPage: Int, pageSize: Int, phone: String, type: Int, stationId: String) =
        server.listByPage(currentPage, pageSize, phone, type, stationId)
    fun getMotorCyclePowerRate(stationId: String) = server.getMotorRate(stationId)
    fun siteAnnouncement(stationCode: String) = server.getAnnouncements(stationCode)
    fun electricityFee(req: ElectricityFeeReq) = server.getCurrentElectricityFee(req)
    /**
     * Same service call as electricityFee, under a second name.
     */
    fun getElectricityFee(req: ElectricityFeeReq) = server.getCurrentElectricityFee(req)
    fun electPriceDetail(req: ElectPriceDetailBeanReq) = server.getElectPriceDetail(req)
    /**
     * Same service call as electPriceDetail, under a second name.
     */
    fun getElectPriceDetail(req: ElectPriceDetailBeanReq) = server.getElectPriceDetail(req)
    fun terminalDetailRates(req: TerminalDetailRatesDataV1) = server.getTerminalDetailRatesV1(req)
    /**
     * Unlike terminalDetailRates, this takes the non-V1 request and reaches the non-V1 service
     * call, so the two names are not interchangeable.
     */
    fun getTerminalDetailRates(req: TerminalDetailRatesData) = server.getTerminalDetailRates(req)
    fun gunsState(req: GunsStateBeanReq) = server.getGunsState(req)
    fun listMyPile(customerId: String) = server.listMyPile(customerId)

    /* Orders */
    fun doChargeOrder(req: DoChargeOrderReq) = server.queryDoChargeOrder(req)
    fun checkOrderExist(phone: String) = server.checkOrderExist(phone)
    fun queryAppointRecord(req: QueryAppointRecordData) = server.queryAppointRecord(req)
    fun getPagerList(req: PagerReq) = server.pagerAllList(req)
    /**
     * The names differ on each side: getPagerFiltered calls pagerListWithUnComplete, and
     * getPagerSorted calls pagerListWithComplete.
     */
    fun getPagerFiltered(req: PagerReq) = server.pagerListWithUnComplete(req)
    fun getPagerSorted(req: PagerReq) = server.pagerListWithComplete(req)
    /**
     * getPagerByQuery reaches appPagerSelectV1 with the same request type as the other page calls.
     */
    fun getPagerByQuery(req: PagerReq) = server.appPagerSelectV1(req)

    /* Charging */
    fun request(req: RequestBeanReq) = server.request(req)
    fun requestV1(req: RequestV1BeanReq) = server.requestV1(req)
    fun chargeRequest(req: ChargeRequestReq) = server.chargeRequest(req)
    fun openChargeRequest(req: OpenchargeRequestReq) = server.openchargeRequest(req)
    fun endChargeRequest(req: EndchargeRequestReq) = server.endchargeRequest(req)
    fun getOrderState(req: OrderStateReq) = server.getState(req)
    fun getCarsByOrder(req: CarsByOrderReq) = server.getCarsByOrder(req)
    /**
     * gunOperation passes the gun code to the service's clearLock.
     */
    fun gunOperation(gunCode: String) = server.clearLock(gunCode)
    /**
     * stopCharge passes the order number to queryServiceOrder.
     */
    fun stopCharge(chargeOrderNo: String) = server.queryServiceOrder(chargeOrderNo)
    fun appoint(req: AppointData) = server.appoint(req)
    fun getCars(req: GetCarsReq) = server.getCars(req)
    fun saveOrUpdateCar(req: SaveOrUpdateCarReq) = server.saveOrUpdateCar(req)
    /**
     * Goes to legacyApi, not to the RetrofitClient service.
     */
    fun insuranceChargeRequest(req: InsuranceChargeRequestReq) = legacyApi.submitInsuranceChargeRequest(req)

    /* Payment */
    fun paymentPay(req: PaymentPayReq) = server.paymentPay(req)
    fun paymentPayAlipay(req: PaymentPayReq) = server.paymentPayAlipay(req)
    /**
     * Same call as paymentPayAlipay, under a second name.
     */
    fun alipayPaymentPay(req: PaymentPayReq) = server.paymentPayAlipay(req)
    fun payResult(orderNo: String) = server.getOrderPayState(orderNo)
    /**
     * payResult and getPayResult both read the pay state for one order number.
     */
    fun getPayResult(orderNo: String) = server.getOrderPayState(orderNo)
    fun getPaymentTypeInfo(operatorId: String) = server.getPaymentTypeInfoByOperatorId(operatorId)
    fun createServiceOrder(req: CreateServiceReq) = server.createServiceOrder(req)
    fun createSureZhiMaOrder(req: CreateSureZhiMaOrderReq) = server.createSureZhiMaOrder(req)
    fun queryZhiMaOrder(orderNo: String) = server.queryZhiMaOrder(orderNo)
    fun walletPwdValidate(req: WalletPwdValidateReq) = server.walletPwdValidate(req)
    /**
     * The second argument is fixed to "app", so callers pass only the operator id.
     */
    fun operatorConfig(operatorId: String) = server.getOperatorPaymentMessage(operatorId, "app")
    /**
     * Goes to legacyApi and takes no arguments.
     */
    fun yfcPoints() = legacyApi.getYfcPointBalance()
    fun walletRecharge(req: WalletRechargeReq) = server.walletRecharge(req)
    fun walletActivityRecharge(req: WalletActivityRechargeReq) = server.activityRecharge(req)
    /**
     * Builds a new Retrofit instance on each call, with the shared OkHttp client and the RxJava2
     * and Gson adapters, and creates the YiBaoApi proxy from it. The returned Observable sends no
     * request until it is subscribed.
     */
    fun yiBaoPay(req: YiBaoPayReq): Observable<SmsCodeBean> =
        retrofit2.Retrofit.Builder().baseUrl(ServerConfig.baseUrl)
            .client(HttpClientProvider.okHttpClient)
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build().create(YiBaoApi::class.java).createOrder(req)

    /* Coupons and activities */
    fun availableCoupons(req: AvailableCouponsData) = server.getAvailableCoupons(req)
    fun queryEffectiveCoupon(req: QueryCouponData) = server.queryCoupon(req)
    fun preferentialRecharge(operatorId: String, customerId: String) = server.getEventDetailsV1(operatorId, customerId)
    /**
     * Same call as preferentialRecharge, reaching getEventDetailsV1 with the same two ids.
     */
    fun getPreferentialRecharge(operatorId: String, customerId: String) = server.getEventDetailsV1(operatorId, customerId)
    /**
     * operatorResult calls attendTheEvent with the operator and customer ids.
     */
    fun operatorResult(operatorId: String, customerId: String) = server.attendTheEvent(operatorId, customerId)

    /* Reports */
    fun chargeAnalysis(customerId: String, req: ChargeAnalysisReq) = server.chargeAnalysis(customerId, req)
    fun chargeBattery(customerId: String, req: ChargeBatteryReq) = server.chargeBattery(customerId, req)
    fun chargeLine(customerId: String, req: ChargeLineReq) = server.chargeLine(customerId, req)
    fun chargeRecords(customerId: String, req: ChargeRecordsReq) = server.chargeRecords(customerId, req)
    fun chargeSpendAnalysis(customerId: String, req: ChargeSpendAnalysisReq) = server.chargeSpendAnalysis(customerId, req)
    fun chargeReport(id: String) = server.chargeReport(id)
    /**
     * Same call as chargeReport, under a second name.
     */
    fun getChargeReport(id: String) = server.chargeReport(id)

    /* Installer tools */
    fun checkDebugPermissions(phone: String, pileCode: String) = server.checkDebuggingPermissions(phone, pileCode)
    fun saveDebuggingOperationRecord(req: SaveDebuggingOperationRecordReq) = server.saveDebuggingOperationRecords(req)
}
