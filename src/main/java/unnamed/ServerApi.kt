/*
 * Declares the app's HTTP calls as a Retrofit service interface. Each method becomes one request:
 * its path, query string and body come from its annotations and arguments, and the reply body is
 * decoded into the type inside the returned Observable. The interface holds no state, and callers
 * get an instance from a Retrofit object that has a call adapter for io.reactivex.Observable and
 * converters for the request and response beans. Every path starts with a slash, so Retrofit
 * resolves it against the host of the base URL and drops any path the base URL carries. Several
 * methods share one path and differ only in body or response type.
 */
package unnamed

import com.lanrivia.chargingpile.bean.ActivityParametersReq
import com.lanrivia.chargingpile.bean.AddAppointPlanReq
import com.lanrivia.chargingpile.bean.AddInvoiceHeaderReq
import com.lanrivia.chargingpile.bean.AddMyPileData
import com.lanrivia.chargingpile.bean.AddWhiteData
import com.lanrivia.chargingpile.bean.AgreementIsConfirmReq
import com.lanrivia.chargingpile.bean.AppBindPhoneBeanReq
import com.lanrivia.chargingpile.bean.AppealPageSelectReq
import com.lanrivia.chargingpile.bean.ApplyWalletRefundReq
import com.lanrivia.chargingpile.bean.ApplyWalletRefundWeiReq
import com.lanrivia.chargingpile.bean.AppointData
import com.lanrivia.chargingpile.bean.AppointmentPlanReq
import com.lanrivia.chargingpile.bean.AutoDeductionConfigReq
import com.lanrivia.chargingpile.bean.AvailableCouponsData
import com.lanrivia.chargingpile.bean.BaoFuPayReq
import com.lanrivia.chargingpile.bean.BindBankCardReq
import com.lanrivia.chargingpile.bean.CancelAppointPlanReq
import com.lanrivia.chargingpile.bean.CarsByOrderReq
import com.lanrivia.chargingpile.bean.ChangeGunStateData
import com.lanrivia.chargingpile.bean.ChargeAnalysisReq
import com.lanrivia.chargingpile.bean.ChargeBatteryReq
import com.lanrivia.chargingpile.bean.ChargeLineReq
import com.lanrivia.chargingpile.bean.ChargePosterReq
import com.lanrivia.chargingpile.bean.ChargeRecordsReq
import com.lanrivia.chargingpile.bean.ChargeRequestReq
import com.lanrivia.chargingpile.bean.ChargeSpendAnalysisReq
import com.lanrivia.chargingpile.bean.CheckUpdateReq
import com.lanrivia.chargingpile.bean.CheckValidateCodeReq
import com.lanrivia.chargingpile.bean.CollectionStationData
import com.lanrivia.chargingpile.bean.CollectionStationPagesData
import com.lanrivia.chargingpile.bean.CommonlyStationBeanReq
import com.lanrivia.chargingpile.bean.ControlData
import com.lanrivia.chargingpile.bean.CreateServiceReq
import com.lanrivia.chargingpile.bean.CreateSureZhiMaOrderReq
import com.lanrivia.chargingpile.bean.DefaultCarReq
import com.lanrivia.chargingpile.bean.DeleteCarReq
import com.lanrivia.chargingpile.bean.DeleteOwnSuggestData
import com.lanrivia.chargingpile.bean.DeleteWhiteListData
import com.lanrivia.chargingpile.bean.DetailsBeanReq
import com.lanrivia.chargingpile.bean.DistributeCouponData
import com.lanrivia.chargingpile.bean.DoChargeOrderReq
import com.lanrivia.chargingpile.bean.EditInvoiceHeaderReq
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq
import com.lanrivia.chargingpile.bean.ElectricityFeeReq
import com.lanrivia.chargingpile.bean.EndchargeRequestReq
import com.lanrivia.chargingpile.bean.FaultData
import com.lanrivia.chargingpile.bean.FilterStationBeanReq
import com.lanrivia.chargingpile.bean.GetBrandsReq
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetChargeDataReq
import com.lanrivia.chargingpile.bean.GetCouponsData
import com.lanrivia.chargingpile.bean.GetPaymentVerificationMessageReq
import com.lanrivia.chargingpile.bean.GetPileShareInfoReq
import com.lanrivia.chargingpile.bean.GetSeriessReq
import com.lanrivia.chargingpile.bean.GetTypesReq
import com.lanrivia.chargingpile.bean.GradeInfoReq
import com.lanrivia.chargingpile.bean.GroundLockUpData
import com.lanrivia.chargingpile.bean.GroupJoinInfoReq
import com.lanrivia.chargingpile.bean.GroupWalletRechargeReq
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq
import com.lanrivia.chargingpile.bean.GunsStateBeanReq
import com.lanrivia.chargingpile.bean.HasUnSettOrderReq
import com.lanrivia.chargingpile.bean.InsertComplaintData
import com.lanrivia.chargingpile.bean.InsertData
import com.lanrivia.chargingpile.bean.InsuranceChargeRequestReq
import com.lanrivia.chargingpile.bean.InvoiceData
import com.lanrivia.chargingpile.bean.InvoicePageListReq
import com.lanrivia.chargingpile.bean.ListPersonalPileOrderData
import com.lanrivia.chargingpile.bean.ListPersonalPileShareOrderData
import com.lanrivia.chargingpile.bean.LoginBeanReq
import com.lanrivia.chargingpile.bean.LoginSystemUserReq
import com.lanrivia.chargingpile.bean.LoginWeixinBeanReq
import com.lanrivia.chargingpile.bean.ModifyCustomerInfoReq
import com.lanrivia.chargingpile.bean.OldStationDetailBeanReq
import com.lanrivia.chargingpile.bean.OpenPileShareReq
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq
import com.lanrivia.chargingpile.bean.OrderStateReq
import com.lanrivia.chargingpile.bean.PagerReq
import com.lanrivia.chargingpile.bean.PaymentPayReq
import com.lanrivia.chargingpile.bean.PileShareSaveReq
import com.lanrivia.chargingpile.bean.QueryAppointDetailData
import com.lanrivia.chargingpile.bean.QueryAppointRecordData
import com.lanrivia.chargingpile.bean.QueryCouponData
import com.lanrivia.chargingpile.bean.QueryEffectiveCouponData
import com.lanrivia.chargingpile.bean.ReadMessageData
import com.lanrivia.chargingpile.bean.ReceiveCouponPackageReq
import com.lanrivia.chargingpile.bean.ReportEndFrameReq
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.RequestV1BeanReq
import com.lanrivia.chargingpile.bean.RetransmissionInvoiceData
import com.lanrivia.chargingpile.bean.SaveDebuggingOperationRecordReq
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq
import com.lanrivia.chargingpile.bean.SavePersonalPileConfigData
import com.lanrivia.chargingpile.bean.SelectNearestActualAmtReq
import com.lanrivia.chargingpile.bean.ServiceDocumentsReq
import com.lanrivia.chargingpile.bean.SetPayPwdReq
import com.lanrivia.chargingpile.bean.SignPasswordFreeReq
import com.lanrivia.chargingpile.bean.SiteActivityBannerData
import com.lanrivia.chargingpile.bean.SiteDetailOrderDataReq
import com.lanrivia.chargingpile.bean.StationBeanReq
import com.lanrivia.chargingpile.bean.StationDetailBeanReq
import com.lanrivia.chargingpile.bean.SubmitInvoiceData
import com.lanrivia.chargingpile.bean.SuggestWithConditionData
import com.lanrivia.chargingpile.bean.TerminalDetailRatesData
import com.lanrivia.chargingpile.bean.TerminalDetailRatesDataV1
import com.lanrivia.chargingpile.bean.UnregisterReq
import com.lanrivia.chargingpile.bean.UpdateCarReq
import com.lanrivia.chargingpile.bean.UpdatePhoneNumberData
import com.lanrivia.chargingpile.bean.UpdateWhiteData
import com.lanrivia.chargingpile.bean.UpgradeRecordReq
import com.lanrivia.chargingpile.bean.UseCoupStationBeanReq
import com.lanrivia.chargingpile.bean.VehicleLicenseFrontReq
import com.lanrivia.chargingpile.bean.VehicleLicenseReq
import com.lanrivia.chargingpile.bean.WalletActivityRechargeReq
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq
import com.lanrivia.chargingpile.bean.WalletRechargeReq
import com.lanrivia.chargingpile.bean.WalletRefundInfoReq
import com.lanrivia.chargingpile.bean.WalletRefundOrderReq
import com.lanrivia.chargingpile.bean.WalletTransactionDetailReq
import com.lanrivia.chargingpile.bean.WalletTransactionDetailReqV1
import com.lanrivia.chargingpile.bean.WhiteListData
import com.lanrivia.chargingpile.bean.WithdrawalHistoryReq
import com.lanrivia.chargingpile.bean.WithdrawalReq
import com.lanrivia.chargingpile.bean.YiBaoPayReq
import com.lanrivia.chargingpile.bean.modle.ActivityParametersBean
import com.lanrivia.chargingpile.bean.modle.AgreementIsConfirmBean
import com.lanrivia.chargingpile.bean.modle.AppInfoBean
import com.lanrivia.chargingpile.bean.modle.AppealPageSelectBean
import com.lanrivia.chargingpile.bean.modle.AppointDataBean
import com.lanrivia.chargingpile.bean.modle.AppointListBean
import com.lanrivia.chargingpile.bean.modle.AppointmentPlanBean
import com.lanrivia.chargingpile.bean.modle.AppointmentPlanV2Bean
import com.lanrivia.chargingpile.bean.modle.AppointmentTipBean
import com.lanrivia.chargingpile.bean.modle.AutoDeductionConfigBean
import com.lanrivia.chargingpile.bean.modle.AvailableCouponBean
import com.lanrivia.chargingpile.bean.modle.BankCardInfoBean
import com.lanrivia.chargingpile.bean.modle.BankCardListBean
import com.lanrivia.chargingpile.bean.modle.BannerQueryBean
import com.lanrivia.chargingpile.bean.modle.BikeChargingLengthBean
import com.lanrivia.chargingpile.bean.modle.CardsBean
import com.lanrivia.chargingpile.bean.modle.CarsByOrderBean
import com.lanrivia.chargingpile.bean.modle.ChargeAnalysisBean
import com.lanrivia.chargingpile.bean.modle.ChargeBatteryBean
import com.lanrivia.chargingpile.bean.modle.ChargeDataBean
import com.lanrivia.chargingpile.bean.modle.ChargeLineBean
import com.lanrivia.chargingpile.bean.modle.ChargePosterBean
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean
import com.lanrivia.chargingpile.bean.modle.ChargeReportBean
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean
import com.lanrivia.chargingpile.bean.modle.ChargeSpendAnalysisBean
import com.lanrivia.chargingpile.bean.modle.ChargingOrderDetailBean
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean
import com.lanrivia.chargingpile.bean.modle.CheckUpdateBean
import com.lanrivia.chargingpile.bean.modle.CheckValidateCodeBean
import com.lanrivia.chargingpile.bean.modle.CheckVehicleBean
import com.lanrivia.chargingpile.bean.modle.ClosePlugChargeBean
import com.lanrivia.chargingpile.bean.modle.CouponCenterBean
import com.lanrivia.chargingpile.bean.modle.CouponDetailBean
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean
import com.lanrivia.chargingpile.bean.modle.CreateSureZhiMaOrderBean
import com.lanrivia.chargingpile.bean.modle.DefaultInvoiceHeaderBean
import com.lanrivia.chargingpile.bean.modle.DetailsBean
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean
import com.lanrivia.chargingpile.bean.modle.EnableStationsBean
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean
import com.lanrivia.chargingpile.bean.modle.FirmwareDataBean
import com.lanrivia.chargingpile.bean.modle.GetBrandsBean
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import com.lanrivia.chargingpile.bean.modle.GetSeriessBean
import com.lanrivia.chargingpile.bean.modle.GetTypesBean
import com.lanrivia.chargingpile.bean.modle.GradeInfoBean
import com.lanrivia.chargingpile.bean.modle.GroupJoinInfoBean
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean
import com.lanrivia.chargingpile.bean.modle.GunsStateBean
import com.lanrivia.chargingpile.bean.modle.InquiryCouponBean
import com.lanrivia.chargingpile.bean.modle.InvoiceDataRequestBean
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean
import com.lanrivia.chargingpile.bean.modle.InvoiceOrderBean
import com.lanrivia.chargingpile.bean.modle.InvoiceOrderStatBean
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean
import com.lanrivia.chargingpile.bean.modle.ListPageBean
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileOrderBean
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileShareOrderBean
import com.lanrivia.chargingpile.bean.modle.LoginBean
import com.lanrivia.chargingpile.bean.modle.LoginBindBean
import com.lanrivia.chargingpile.bean.modle.LoginWeiBean
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean
import com.lanrivia.chargingpile.bean.modle.MessageCenterDetailsBean
import com.lanrivia.chargingpile.bean.modle.MessageCountBean
import com.lanrivia.chargingpile.bean.modle.MotorCyclePowerRateBean
import com.lanrivia.chargingpile.bean.modle.MotorCycleRateBean
import com.lanrivia.chargingpile.bean.modle.NearestActualAmtBean
import com.lanrivia.chargingpile.bean.modle.NoticeBean
import com.lanrivia.chargingpile.bean.modle.OldStationDetailBean
import com.lanrivia.chargingpile.bean.modle.OrderDetailsBean
import com.lanrivia.chargingpile.bean.modle.OrderStateBean
import com.lanrivia.chargingpile.bean.modle.PagerBean
import com.lanrivia.chargingpile.bean.modle.PayResultBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBaoFuBean
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean
import com.lanrivia.chargingpile.bean.modle.PaymentTypeInfoBean
import com.lanrivia.chargingpile.bean.modle.PaymentVerificationBean
import com.lanrivia.chargingpile.bean.modle.PaymentVerificationInfoBean
import com.lanrivia.chargingpile.bean.modle.PersonalGunByPileCodeBean
import com.lanrivia.chargingpile.bean.modle.PersonalPileOrderBean
import com.lanrivia.chargingpile.bean.modle.PileShareDetailBean
import com.lanrivia.chargingpile.bean.modle.PileShareInfoBean
import com.lanrivia.chargingpile.bean.modle.PlaceholderOrderBean
import com.lanrivia.chargingpile.bean.modle.PlaceholderRateBean
import com.lanrivia.chargingpile.bean.modle.PlaceholderSettleBean
import com.lanrivia.chargingpile.bean.modle.PreferentialRechargeBean
import com.lanrivia.chargingpile.bean.modle.PrivatePileOrderNoBean
import com.lanrivia.chargingpile.bean.modle.QueryAppointDetailBean
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean
import com.lanrivia.chargingpile.bean.modle.QueryByStationBean
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean
import com.lanrivia.chargingpile.bean.modle.QueryRealTimeBean
import com.lanrivia.chargingpile.bean.modle.QueryZhiMaOrderBean
import com.lanrivia.chargingpile.bean.modle.RefundOrderBean
import com.lanrivia.chargingpile.bean.modle.RepairsDetailBean
import com.lanrivia.chargingpile.bean.modle.RequestBean
import com.lanrivia.chargingpile.bean.modle.SelectByIdBean
import com.lanrivia.chargingpile.bean.modle.SelectOneBean
import com.lanrivia.chargingpile.bean.modle.SelectPageListBean
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean
import com.lanrivia.chargingpile.bean.modle.SettlementOrderBean
import com.lanrivia.chargingpile.bean.modle.SiteActivityBannerBean
import com.lanrivia.chargingpile.bean.modle.SiteAnnouncementBean
import com.lanrivia.chargingpile.bean.modle.SiteDetailKeyDataBean
import com.lanrivia.chargingpile.bean.modle.SiteDetailOrderDataBean
import com.lanrivia.chargingpile.bean.modle.SiteRevenueTrendBean
import com.lanrivia.chargingpile.bean.modle.StationBean
import com.lanrivia.chargingpile.bean.modle.StationDetailBean
import com.lanrivia.chargingpile.bean.modle.StringDataBean
import com.lanrivia.chargingpile.bean.modle.SuggestTypeBean
import com.lanrivia.chargingpile.bean.modle.SuggestWithConditionBean
import com.lanrivia.chargingpile.bean.modle.SystemUserBean
import com.lanrivia.chargingpile.bean.modle.TerminalDetailBean
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean
import com.lanrivia.chargingpile.bean.modle.UsersSuggestDetailBean
import com.lanrivia.chargingpile.bean.modle.VerificationResultBean
import com.lanrivia.chargingpile.bean.modle.WalletRechargeBean
import com.lanrivia.chargingpile.bean.modle.WalletRefundInfoBean
import com.lanrivia.chargingpile.bean.modle.WalletRefundOrderBean
import com.lanrivia.chargingpile.bean.modle.WalletTransactionDetailBean
import com.lanrivia.chargingpile.bean.modle.WhiteListBean
import com.lanrivia.chargingpile.bean.modle.WithdrawalOrderBean
import com.lanrivia.chargingpile.bean.modle.WithdrawalsRecordBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import com.lanrivia.chargingpile.ui.debugging.bean.CheckDebugPermissionsBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ServerApi {

    /**
     * The ElectricityFeeReq is turned into the POST body by the configured converter. Only the
     * decoded ElectricityFeeBean reaches the subscriber, so a successful reply's status code and
     * headers are not visible through this return type.
     */
    @POST("/app/v1/res/mobile/getCurrentElectricityFee")
    fun getCurrentElectricityFee(@Body req: ElectricityFeeReq): Observable<ElectricityFeeBean>

    @Multipart
    @POST("/app/v1/member/customer/modifyCustomerImag")
    fun modifyCustomerImage(
        @Part("file\"; filename=\"image.png") image: RequestBody,
        @Query("customerId") customerId: String
    ): Observable<BaseResBean>

    //发票推送
    @POST("/app/v1/order/invoiceRecord/submitInvoice")
    fun submitInvoice(@Body bean: SubmitInvoiceData): Observable<BaseResBean>

    /**
     * The literal segment charging plus two path values set this apart from
     * fetchPersonalPileOrderByChargeNo, which uses one value under the same getPersonalPileOrder
     * prefix. Retrofit percent-encodes path values, so a slash inside customerId or pileCode is
     * sent as %2F and never adds a segment.
     */
    @GET("/app/v1/personal/pile/getPersonalPileOrder/charging/{customerId}/{pileCode}")
    fun getPersonalPileOrderForCharging(
        @Path("customerId") customerId: String,
        @Path("pileCode") pileCode: String,
    ): Observable<PrivatePileOrderNoBean>

    /**
     * timeType is an Int that Retrofit writes with toString, so getStationChargeDetail("S1", 2)
     * requests /app/v1/res/station/statistics/getChargeDetail/S1/2. getStationRevenueTrend takes
     * the same two values under getDetailLine and decodes a different bean.
     */
    @GET("/app/v1/res/station/statistics/getChargeDetail/{stationCode}/{timeType}")
    fun getStationChargeDetail(
        @Path("stationCode") stationCode: String,
        @Path("timeType") timeType: Int,
    ): Observable<SiteDetailKeyDataBean>

    /**
     * Sits under /oauth rather than /app/v1, as do loginByPhone, loginBackendUser,
     * bindPhoneToAccount, getSmsCode, verifySmsCode and logoutToken. All of them still go to the
     * base URL's host, since no method here takes its own URL.
     */
    @POST("/oauth/mobile/appLogin/wechat")
    fun appLoginWechat(@Body bean: LoginWeixinBeanReq): Observable<LoginWeiBean>

    @POST("/app/v1/member/customer/receiveCouponPackage")
    fun receiveCouponPackage(@Body bean: ReceiveCouponPackageReq): Observable<BaseResBean>

    /**
     * Retrofit appends query values in parameter order and percent-encodes each one, so
     * queryPopUpBanners("p", "b", "o") requests
     * /app/v1/member/popUp/queryList?productCode=p&bannerPosition=b&operatorId=o.
     * queryAdvertBanners takes the same three values under advertBanner and also decodes into
     * BannerQueryBean.
     */
    @GET("/app/v1/member/popUp/queryList")
    fun queryPopUpBanners(
        @Query("productCode") productCode: String,
        @Query("bannerPosition") bannerPosition: String,
        @Query("operatorId") operatorId: String,
    ): Observable<BannerQueryBean>

    @POST("/app/v1/station/getElectPriceDetail")
    fun queryElectPriceDetail(@Body bean: ElectPriceDetailBeanReq): Observable<ElectPriceDetailBean>

    // 清除枪锁/取消桩锁
    @GET("/app/v1/charge/clearLock/{gunCode}")
    fun clearGunLock(@Path("gunCode") gunCode: String): Observable<BaseResBean>

    @POST("/app/v1/customer/bankAccount/del/{customerId}")
    fun deleteBankCard(@Path("customerId") customerId: String): Observable<BaseResBean>

    /**
     * Sends a GetPaymentVerificationMessageReq body and decodes PaymentVerificationInfoBean.
     * queryOperatorPaymentVerification instead puts operatorId and appType in a GET path and
     * decodes a different type, PaymentVerificationBean.
     */
    @POST("/app/v1/order/payOrder/getPaymentVerificationMessage")
    fun queryPaymentVerificationInfo(
        @Body bean: GetPaymentVerificationMessageReq,
    ): Observable<PaymentVerificationInfoBean>

    //     app用户确认协议
    @POST("/app/v1/customer/agreement/confirm")
    fun confirmCustomerAgreement(@Body bean: AgreementIsConfirmReq): Observable<BaseResBean>

    // 提现
    @POST("/app/v1/customer/share/withDraw")
    fun applyWithdrawal(@Body bean: WithdrawalReq): Observable<BaseResBean>

    // 查询预约详情
    @POST("/app/v1/order/appoint/queryAppointDetail")
    fun fetchAppointDetail(@Body bean: QueryAppointDetailData): Observable<QueryAppointDetailBean>

    /**
     * Pairs with closePlugChargeById. Both POST an empty body to an id path under /app/v1/res/car
     * and return only BaseResBean, so the outcome is read from that bean on onNext or from
     * onError.
     */
    @POST("/app/v1/res/car/openPlugCharge/{id}")
    fun openPlugChargeById(@Path("id") id: String): Observable<BaseResBean>

    @POST("/app/v1/member/customer/gradeInfo")
    fun queryGradeInfo(@Body data: GradeInfoReq): Observable<GradeInfoBean>

    //交易记录统计分析
    @GET("/app/v1/order/chargingRequest/getInvoiceOrderAll")
    fun queryInvoiceOrderYearStat(
        @Query("customerId") customerId: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("year") year: String,
        @Query("sort") sort: String,
    ): Observable<InvoiceOrderStatBean>

    // 加入用电团队
    @GET("/app/v1/member/groupCustomer/join/{groupId}/{customerId}")
    fun joinGroupCustomer(
        @Path("groupId") groupId: String,
        @Path("customerId") customerId: String,
    ): Observable<BaseResBean>

    /**
     * The phone is sent as a query value, so verifyPhone("p") requests
     * /app/v1/member/customer/verifyPhone?phone=p. Retrofit percent-encodes characters such as
     * spaces in the value.
     */
    @GET("/app/v1/member/customer/verifyPhone")
    fun verifyPhone(@Query("phone") phone: String): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/appointRecord/handleEndMsg")
    fun handleAppointEndMessage(@Body bean: ReportEndFrameReq): Observable<BaseResBean>

    /**
     * Same empty-body POST shape as deleteBankCard, differing only in the last path word. The
     * reply is decoded into BankCardInfoBean rather than BaseResBean.
     */
    @POST("/app/v1/customer/bankAccount/detail/{customerId}")
    fun fetchBankCardDetail(@Path("customerId") customerId: String): Observable<BankCardInfoBean>

    @POST("/app/v1/member/groupCustomer/groupJoinInfo")
    fun queryGroupJoinInfo(@Body bean: GroupJoinInfoReq): Observable<GroupJoinInfoBean>

    /**
     * fetchDoChargeOrder posts a DoChargeOrderReq bean. fetchChargeOrder and
     * fetchChargingOrderDetail instead look orders up by an order number in a GET path and decode
     * their own bean types.
     */
    @POST("/app/v1/order/chargingRequest/queryDoChargeOrder")
    fun fetchDoChargeOrder(@Body bean: DoChargeOrderReq): Observable<DoChargeOrderBean>

    // 查询枪终端详情
    @GET("/app/v1/res/gun/getTerminalDetail/{gunCode}")
    fun getGunTerminalDetail(@Path("gunCode") gunCode: String): Observable<TerminalDetailBean>

    //故障报修
    @POST("/app/v1/ops/faultRepair/fault")
    fun submitFaultRepair(@Body bean: FaultData): Observable<BaseResBean>

    /**
     * The path takes pageSize before currentPage, and Retrofit fills placeholders by name.
     * getCouponGiveawayActivityPage(20, 1, "c") therefore requests
     * .../getCouponGiveawayActivityPage/20/1/c, and swapping the two Int arguments asks for page
     * 20 with a size of 1.
     */
    @GET("/app/v1/member/coupon/getCouponGiveawayActivityPage/{pageSize}/{currentPage}/{customerId}")
    fun getCouponGiveawayActivityPage(
        @Path("pageSize") pageSize: Int,
        @Path("currentPage") currentPage: Int,
        @Path("customerId") customerId: String,
    ): Observable<CouponCenterBean>

    /**
     * The front and back checks post the same VehicleLicenseFrontReq type to
     * checkVehicleLicenseFront and checkVehicleLicenseBack. verifyVehicleLicense sends its own
     * VehicleLicenseReq, and all three decode into CheckVehicleBean.
     */
    @POST("/app/v1/res/car/checkVehicleLicenseFront")
    fun verifyVehicleLicenseFront(@Body bean: VehicleLicenseFrontReq): Observable<CheckVehicleBean>

    /**
     * enablePileShare posts the same OpenPileShareReq type to share/enabled, so only the last path
     * word decides whether sharing is switched off or on.
     */
    @POST("/app/v1/personal/pile/share/disabled")
    fun disablePileShare(@Body bean: OpenPileShareReq): Observable<BaseResBean>

    /**
     * The phone is a path segment here, percent-encoded by Retrofit, whereas verifyPhone sends a
     * phone as a query value. The reply is decoded as CheckOrderExistBean.
     */
    @GET("/app/v1/order/groundLock/checkOrderExist/{phone}")
    fun queryOrderExistByPhone(@Path("phone") phone: String): Observable<CheckOrderExistBean>

    //查询实际订单金额
    @POST("/app/v1/sett/settlementOrder/selectNearestActualAmt")
    fun querySettlementActualAmt(@Body bean: SelectNearestActualAmtReq): Observable<NearestActualAmtBean>

    @GET("/app/v1/ops/feedBack/getSuggestType/{id}")
    fun getSuggestTypeById(@Path("id") id: String): Observable<SuggestTypeBean>

    //订单查询-分页查询
    @POST("/app/v1/order/chargingRequest/pagerAllList")
    fun queryAllPagerOrders(@Body data: PagerReq): Observable<PagerBean>

    @DELETE("/app/v1/personal/pile/appointPlan")
    fun removeAppointPlan(
        @Query("pileCode") pileCode: String,
        @Query("planType") planType: Int,
        @Query("customerId") customerId: String,
        @Query("operateType") operateType: Int,
    ): Observable<BaseResBean>

    //查询可用优惠券
    @POST("/app/v1/member/coupon/available/list")
    fun listAvailableCoupons(@Body data: AvailableCouponsData): Observable<AvailableCouponBean>

    /**
     * Decodes into AppealPageSelectBean, the type fitCmd202FromCmd104 also returns, so a change to
     * that bean affects both replies.
     */
    @POST("/app/v1/order/chargingRequest/appAppealPageSelect")
    fun queryAppealPage(@Body bean: AppealPageSelectReq): Observable<AppealPageSelectBean>

    /**
     * Takes no arguments, so nothing in this request names a customer; the same holds for
     * fetchDefaultInvoiceHeader and getYfcPointBalance. Whatever tells the server whose headers to
     * list is not set by this interface.
     */
    @GET("/app/v1/order/invoiceHeader/getList")
    fun listInvoiceHeaders(): Observable<InvoiceHeaderListBean>

    /**
     * One of five charge statistics posts, together with queryChargeLine, queryChargeRecords,
     * queryChargePoster and queryChargeAnalysis, that put customerId in the path and a request
     * bean in the body. Retrofit allows both in one call, and queryChargeSpendAnalysis uses the
     * same shape under charge/spend/analysis.
     */
    @POST("/app/v1/charge/battery/{customerId}")
    fun queryChargeBattery(
        @Path("customerId") customerId: String,
        @Body bean: ChargeBatteryReq,
    ): Observable<ChargeBatteryBean>

    @GET("/app/v1/personal/pile/getPersonalGunByPileCode/{pileCode}")
    fun fetchPersonalGunByPileCode(@Path("pileCode") pileCode: String): Observable<PersonalGunByPileCodeBean>

    @POST("/app/v1/personal/pile/listPersonalPileShareOrder")
    fun listSharedPileOrders(@Body bean: ListPersonalPileShareOrderData): Observable<ListPersonalPileShareOrderBean>

    //控制桩锁
    @POST("/app/v1/groundLock/control")
    fun sendGroundLockControl(@Body bean: ControlData): Observable<BaseResBean>

    //故障报修详情
    @GET("/app/v1/ops/faultRepair/getById/{id}")
    fun getFaultRepairById(@Path("id") id: String): Observable<RepairsDetailBean>

    @POST("/app/v1/member/customer/unregister")
    fun deleteAccount(@Body bean: UnregisterReq): Observable<BaseResBean>

    //查询常用充电站（分页）
    @POST("/app/v1/res/station/getCommonlyStationPages")
    fun fetchCommonlyStations(@Body data: CommonlyStationBeanReq): Observable<StationBean>

    @POST("/app/v1/member/wallet/signPasswordFree")
    fun requestSignPasswordFree(@Body bean: SignPasswordFreeReq): Observable<BaseResBean>

    @POST("/app/v1/member/wallet/setWalletPwd")
    fun updateWalletPassword(@Body data: SetPayPwdReq): Observable<BaseResBean>

    /**
     * Takes one order number after getPersonalPileOrder. The charging variant adds a literal
     * segment and two values, so the two templates never produce the same path.
     */
    @GET("/app/v1/personal/pile/getPersonalPileOrder/{chargeOrderNo}")
    fun fetchPersonalPileOrderByChargeNo(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PersonalPileOrderBean>

    /**
     * saveDefaultCar, updateCarInfo and saveCarInfo all POST to saveOrUpdateCar with different
     * body types: DefaultCarReq, UpdateCarReq and SaveOrUpdateCarReq. The server sees only the
     * serialized fields, so which change happens depends on what each bean carries, not on the
     * method name.
     */
    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun saveDefaultCar(@Body bean: DefaultCarReq): Observable<BaseResBean>

    /**
     * A PUT with an id in the path and a ReadMessageData body that the converter serializes.
     * viewMessageDetail fetches the same message by id with a GET under view instead.
     */
    @PUT("/app/v1/member/message/read/{id}")
    fun markMessageRead(
        @Path("id") id: String,
        @Body bean: ReadMessageData,
    ): Observable<BaseResBean>

    /**
     * Decodes into StationBean, as do fetchCommonlyStations, queryNearbyStations,
     * fetchUseCoupStations and queryFilteredStations. A change to StationBean affects all five
     * replies, though each posts its own request bean.
     */
    @POST("/app/v1/res/station/getCollectionStationPages")
    fun fetchCollectionStations(@Body bean: CollectionStationPagesData): Observable<StationBean>

    @GET("/app/v1/charge/report/{id}")
    fun getChargeReport(@Path("id") id: String): Observable<ChargeReportBean>

    @POST("/app/v1/member/customer/updatePhoneNumber")
    fun changePhoneNumber(@Body bean: UpdatePhoneNumberData): Observable<BaseResBean>

    @POST("/app/v1/charge/line/{customerId}")
    fun queryChargeLine(
        @Path("customerId") customerId: String,
        @Body bean: ChargeLineReq,
    ): Observable<ChargeLineBean>

    @POST("/app/v1/charge/records/{customerId}")
    fun queryChargeRecords(
        @Path("customerId") customerId: String,
        @Body bean: ChargeRecordsReq,
    ): Observable<ChargeRecordsBean>

    @GET("/app/v1/order/urgent/add/{orderNo}")
    fun addUrgentOrder(@Path("orderNo") orderNo: String): Observable<AgreementIsConfirmBean>

    @POST("/app/v1/personal/pile/deleteWhiteList")
    fun removeWhiteListEntry(@Body bean: DeleteWhiteListData): Observable<BaseResBean>

    @GET("/app/v1/order/walletRefundOrder/getRefundOrder/{orderNo}")
    fun fetchRefundOrder(@Path("orderNo") orderNo: String): Observable<RefundOrderBean>

    @POST("/app/v1/res/model/getTypes")
    fun fetchModelTypes(@Body data: GetTypesReq): Observable<GetTypesBean>

    /**
     * A GET with two path values, so settleOrderByCode("O1", "K") requests
     * /app/v1/sett/settlementOrder/orderSett/O1/K. The reply is decoded as RefundOrderBean, the
     * type fetchRefundOrder also returns.
     */
    @GET("/app/v1/sett/settlementOrder/orderSett/{orderNo}/{code}")
    fun settleOrderByCode(
        @Path("orderNo") orderNo: String,
        @Path("code") code: String,
    ): Observable<RefundOrderBean>

    /**
     * A PUT without a body, so Retrofit sends an empty one because OkHttp requires a body for PUT.
     * updatePraiseCountById has the same form on updatePraiseCount and also returns only
     * BaseResBean.
     */
    @PUT("/app/v1/ops/serviceDocument/updateTrampleCount/{id}")
    fun updateTrampleCountById(@Path("id") id: String): Observable<BaseResBean>

    @POST("/app/v1/ops/serviceDocument/getServiceDocuments")
    fun queryServiceDocuments(@Body bean: ServiceDocumentsReq): Observable<ServiceDocumentsBean>

    @POST("/app/v1/res/mobile/version/checkUpdate")
    fun checkAppUpdate(@Body bean: CheckUpdateReq): Observable<CheckUpdateBean>

    @POST("/app/v1/personal/pile/statistic/monthly")
    fun queryMonthlyChargeStats(@Body bean: GetChargeDataReq): Observable<ChargeDataBean>

    /**
     * The literal segments NewCustomer and AutoAttend are sent exactly as written. operatorId
     * comes before customerId in both the path and the argument list, and attendCouponGiveaway
     * uses the same attend prefix with activityId in the first slot.
     */
    @GET("/app/v1/member/activity/attend/NewCustomer/AutoAttend/{operatorId}/{customerId}")
    fun autoAttendNewCustomerActivity(
        @Path("operatorId") operatorId: String,
        @Path("customerId") customerId: String,
    ): Observable<BaseResBean>

    // 查询电站详情
    @POST("/app/v1/station/getStationDetail")
    fun fetchStationDetail(@Body bean: StationDetailBeanReq): Observable<StationDetailBean>

    @POST("/app/v1/charge/poster/{customerId}")
    fun queryChargePoster(
        @Path("customerId") customerId: String,
        @Body bean: ChargePosterReq,
    ): Observable<ChargePosterBean>

    //补推发票
    @POST("/app/v1/order/invoiceRecord/retransmissionInvoice")
    fun resendInvoice(@Body bean: RetransmissionInvoiceData): Observable<BaseResBean>

    //查询结账订单
    @GET("/app/v1/sett/settlementOrder/getSettlementOrder/{id}")
    fun fetchSettlementOrder(@Path("id") id: String): Observable<SettlementOrderBean>

    @GET("/app/v1/res/station/statistics/getDetailLine/{stationCode}/{timeType}")
    fun getStationRevenueTrend(
        @Path("stationCode") stationCode: String,
        @Path("timeType") timeType: Int,
    ): Observable<SiteRevenueTrendBean>

    /**
     * Returns MotorCyclePowerRateBean for a station, while getMotorCycleRate returns
     * MotorCycleRateBean for one rateId. Both paths share the motorCycleRate prefix but not the
     * response type.
     */
    @GET("/app/v1/res/motorCycleRate/getMotorCycleRateDetailVOForPage/{stationId}")
    fun getMotorCycleRateDetail(@Path("stationId") stationId: String): Observable<MotorCyclePowerRateBean>

    /**
     * A bare GET with no arguments, decoded into StringDataBean, the type getSmsCode and
     * createYiBaoPayment also return.
     */
    @GET("/app/v1/member/yfc/point/getPointInfo")
    fun getYfcPointBalance(): Observable<StringDataBean>

    @POST("/app/v1/personal/pile/unbind/{customerId}/{pileCode}")
    fun unbindPileForCustomer(
        @Path("customerId") customerId: String,
        @Path("pileCode") pileCode: String,
    ): Observable<BaseResBean>

    /**
     * thirdPartyInvoicing is a path segment here, percent-encoded like any path value.
     * queryInvoiceRecordPage, queryInvoiceOrdersPaged and queryInvoiceOrderYearStat pass a value
     * under the same name as a query parameter instead.
     */
    @GET("/app/v1/order/invoiceRecord/reopenInvoice/{id}/{thirdPartyInvoicing}")
    fun reopenInvoiceRecord(
        @Path("id") id: String,
        @Path("thirdPartyInvoicing") thirdPartyInvoicing: String,
    ): Observable<BaseResBean>

    /**
     * A POST with the trade number in the path and an empty body, decoded into
     * WithdrawalOrderBean. applyWithdrawal and queryWithdrawalRecords send beans to the
     * neighbouring withDraw paths.
     */
    @POST("/app/v1/customer/share/withDraw/chargeOrderList/{tradeNo}")
    fun listWithdrawalOrders(@Path("tradeNo") tradeNo: String): Observable<WithdrawalOrderBean>

    /**
     * stationId is the only nullable parameter in this interface, and Retrofit leaves out a query
     * parameter whose value is null. listMessagesByPage(1, 20, "p", 0, null) therefore requests
     * ?currentPage=1&pageSize=20&phone=p&type=0 with no stationId key.
     */
    @GET("/app/v1/member/message/listByPage")
    fun listMessagesByPage(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("phone") phone: String,
        @Query("type") type: Int,
        @Query("stationId") stationId: String?,
    ): Observable<MessageCenterBean>

    /**
     * Posts to the same walletTransactionDetail path as queryWalletTransactionDetails. Only the
     * request bean differs, WalletTransactionDetailReqV1 versus WalletTransactionDetailReq, and
     * both decode into WalletTransactionDetailBean.
     */
    @POST("/app/v1/sett/settlementOrder/walletTransactionDetail")
    fun queryWalletTransactionsV1(@Body bean: WalletTransactionDetailReqV1): Observable<WalletTransactionDetailBean>

    @GET("/app/v1/order/invoiceHeader/getDefault")
    fun fetchDefaultInvoiceHeader(): Observable<DefaultInvoiceHeaderBean>

    /**
     * A POST that carries customerId in the query string with an empty body. unbindCardByCustomer,
     * bindCardToCustomer and queryCustomerAppInfo use the same query-only POST form.
     */
    @POST("/app/v1/member/card/getCards")
    fun queryCustomerCards(@Query("customerId") customerId: String): Observable<CardsBean>

    /**
     * Pairs with cancelAppointChargeById. Both POST an empty body with the appointment id in the
     * path, one to startAppointCharge and the other to cancelAppointCharge, and both return only
     * BaseResBean.
     */
    @POST("/app/v1/order/appoint/startAppointCharge/{id}")
    fun beginAppointCharge(@Path("id") id: String): Observable<BaseResBean>

    /**
     * Decodes into QueryEffectiveCouponBean, as do queryCouponDistribution and queryCouponsList.
     * The three coupon queries share one response type on the client while posting different
     * request beans to different paths.
     */
    @POST("/app/v1/member/couponDistribute/queryUnEffectiveCoupon")
    fun queryIneffectiveCoupons(@Body data: QueryEffectiveCouponData): Observable<QueryEffectiveCouponBean>

    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun updateCarInfo(@Body bean: UpdateCarReq): Observable<BaseResBean>

    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun saveCarInfo(@Body bean: SaveOrUpdateCarReq): Observable<BaseResBean>

    @POST("/app/v1/res/series/getSeriess")
    fun querySeriesList(@Body data: GetSeriessReq): Observable<GetSeriessBean>

    @GET("/app/v1/pay/zhiMaScore/queryZhiMaOrder/{orderNo}")
    fun queryZhiMaOrderStatus(@Path("orderNo") orderNo: String): Observable<QueryZhiMaOrderBean>

    @POST("/app/v1/personal/pile/appointPlan/enabledList")
    fun listEnabledAppointPlans(@Body bean: AppointmentPlanReq): Observable<AppointmentPlanBean>

    //用户投诉提交
    @POST("/app/v1/ops/feedBack/insert")
    fun submitComplaint(@Body bean: InsertComplaintData): Observable<BaseResBean>

    @POST("/app/v1/res/car/deleteCar")
    fun removeCar(@Body bean: DeleteCarReq): Observable<BaseResBean>

    /**
     * A POST with no arguments, so the request is an empty body to bankEnums, and the result is
     * decoded into BankCardListBean.
     */
    @POST("/app/v1/customer/bankAccount/bankEnums")
    fun listBankEnums(): Observable<BankCardListBean>

    @GET("/app/v1/personal/pile/version/publishing")
    fun getFirmwarePublishing(): Observable<FirmwareDataBean>

    // 删除建议反馈
    @HTTP(method = "DELETE", path = "/app/v1/ops/feedBack/deleteOwnSuggest", hasBody = true)
    fun removeOwnSuggest(@Body data: DeleteOwnSuggestData): Observable<BaseResBean>

    /**
     * isGroupOrder is written with Boolean.toString, so checkUnSettledOrder("c", true) requests
     * .../hasUnSettOrder/c/true. checkUnSettledOrderRequest posts a HasUnSettOrderReq to the bare
     * hasUnSettOrder path instead, and both decode into AgreementIsConfirmBean.
     */
    @GET("/app/v1/order/chargingRequest/hasUnSettOrder/{customerId}/{isGroupOrder}")
    fun checkUnSettledOrder(
        @Path("customerId") customerId: String,
        @Path("isGroupOrder") isGroupOrder: Boolean,
    ): Observable<AgreementIsConfirmBean>

    @POST("/app/v1/member/wallet/walletPwdValidate")
    fun verifyWalletPassword(@Body bean: WalletPwdValidateReq): Observable<BaseResBean>

    //校验当前客户是否存在订单
    @POST("/app/v1/order/chargingRequest/hasUnSettOrder")
    fun checkUnSettledOrderRequest(@Body bean: HasUnSettOrderReq): Observable<AgreementIsConfirmBean>

    @POST("/app/v1/res/car/getCars")
    fun queryCars(@Body data: GetCarsReq): Observable<GetCarsBean>

    //通过id查询优惠券激活详情信息
    @GET("/app/v1/member/activity/getActivity/{activityId}/{customerId}")
    fun getActivityDetail(
        @Path("activityId") activityId: String,
        @Path("customerId") customerId: String,
    ): Observable<CouponDetailBean>

    /**
     * Decodes a SystemUserBean, not the LoginBean that loginByPhone returns or the LoginWeiBean
     * that appLoginWechat returns, so each login path has its own reply type.
     */
    @POST("/oauth/mobile/loginSystemUser")
    fun loginBackendUser(@Body bean: LoginSystemUserReq): Observable<SystemUserBean>

    @POST("/app/v1/member/couponDistribute/getDistributeCoupon")
    fun distributeCoupon(@Body bean: DistributeCouponData): Observable<BaseResBean>

    //结束计费
    @GET("/app/v1/sett/settlementOrder/settGroundLock/{orderNo}")
    fun settleGroundLock(@Path("orderNo") orderNo: String): Observable<BaseResBean>

    @GET("/app/v1/pay/payScore/queryServiceOrder/{chargeOrderNo}")
    fun queryPayScoreOrder(@Path("chargeOrderNo") chargeOrderNo: String): Observable<BaseResBean>

    @GET("/app/v1/res/car/getClosePlugCharge/{phone}")
    fun fetchClosePlugChargeByPhone(@Path("phone") phone: String): Observable<ClosePlugChargeBean>

    /**
     * Two path values and an empty POST body. customerId comes first, matching
     * unbindPileForCustomer and getSharePileDetailByMaster, which use the same customerId then
     * pileCode order.
     */
    @POST("/app/v1/personal/pile/stickyOnTop/{customerId}/{pileCode}")
    fun setPileStickyOnTop(
        @Path("customerId") customerId: String,
        @Path("pileCode") pileCode: String,
    ): Observable<BaseResBean>

    @GET("/app/v1/personal/pile/listMyPile/{customerId}")
    fun queryMyPiles(@Path("customerId") customerId: String): Observable<ListMyPileBean>

    @DELETE("/app/v1/order/invoiceHeader/delete/{id}")
    fun removeInvoiceHeader(@Path("id") id: String): Observable<BaseResBean>

    @POST("/app/v1/res/gun/getGunsPageGZH")
    fun queryGunsPageGzh(@Body bean: GunsPageGZHBeanReq): Observable<GunsPageGZHBean>

    /**
     * Pairs with activateCard. Both POST an empty body with the card number as the last path
     * segment and return only BaseResBean.
     */
    @POST("/app/v1/member/card/loss/{cardNo}")
    fun reportCardLoss(@Path("cardNo") cardNo: String): Observable<BaseResBean>

    @POST("/app/v1/baoFuPay/getPayParam")
    fun fetchBaoFuPayParams(@Body bean: BaoFuPayReq): Observable<PaymentInfoBaoFuBean>

    @POST("/app/v1/member/couponDistribute/queryCoupon")
    fun queryCouponDistribution(@Body bean: QueryCouponData): Observable<QueryEffectiveCouponBean>

    /**
     * The paging values are Strings here, unlike the Int paging of listMessagesByPage, so the
     * caller formats them. On the wire the keys follow the parameter order: currentPage,
     * thirdPartyInvoicing, customerId, pageSize, isInsure.
     */
    @GET("/app/v1/order/invoiceRecord/selectPageList")
    fun queryInvoiceRecordPage(
        @Query("currentPage") currentPage: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("customerId") customerId: String,
        @Query("pageSize") pageSize: String,
        @Query("isInsure") isInsure: String,
    ): Observable<SelectPageListBean>

    @GET("/app/v1/order/chargingRequest/getOrder/{orderNo}")
    fun fetchChargeOrder(@Path("orderNo") orderNo: String): Observable<OrderDetailsBean>

    @POST("/app/v1/res/car/closePlugCharge/{id}")
    fun closePlugChargeById(@Path("id") id: String): Observable<BaseResBean>


    /**
     * Shares the applyWalletRefund path with applyWalletRefundRequest. The two differ only in body
     * type, ApplyWalletRefundWeiReq versus ApplyWalletRefundReq, and both return BaseResBean.
     */
    @POST("/app/v1/member/wallet/applyWalletRefund")
    fun applyWalletRefundWei(@Body bean: ApplyWalletRefundWeiReq): Observable<BaseResBean>


    /**
     * All seven values are non-null Strings, and Retrofit drops a query key only for null. Every
     * key is therefore sent even when its value is an empty string, in the order currentPage,
     * pageSize, phone, stationCode, carNo, startTime, endTime.
     */
    @GET("/app/v1/order/appoint/listByPage")
    fun queryAppointList(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("phone") phone: String,
        @Query("stationCode") stationCode: String,
        @Query("carNo") carNo: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): Observable<AppointListBean>

    @POST("/app/v1/member/card/unBindCard")
    fun unbindCardByCustomer(
        @Query("operatorId") operatorId: String,
        @Query("customerId") customerId: String,
        @Query("cardNo") cardNo: String,
    ): Observable<BaseResBean>

    /**
     * One of four PagerReq posts, with queryAllPagerOrders, queryCompletePagerOrders and
     * queryNewAppPagerOrders. All four share the request and PagerBean response types and differ
     * only in path.
     */
    @POST("/app/v1/order/chargingRequest/pagerListWithUnComplete")
    fun queryUncompletePagerOrders(@Body data: PagerReq): Observable<PagerBean>

    @POST("/app/v1/member/card/active/{cardNo}")
    fun activateCard(@Path("cardNo") cardNo: String): Observable<BaseResBean>

    @POST("/app/v1/charge/analysis/{customerId}")
    fun queryChargeAnalysis(
        @Path("customerId") customerId: String,
        @Body bean: ChargeAnalysisReq,
    ): Observable<ChargeAnalysisBean>

    /**
     * Brands, series and types are three separate POSTs, with querySeriesList and fetchModelTypes,
     * each with its own request and response beans. Nothing in this interface links them, so any
     * order between the calls is kept by their callers.
     */
    @POST("/app/v1/res/brand/getBrands")
    fun queryVehicleBrands(@Body bean: GetBrandsReq): Observable<GetBrandsBean>

    @POST("/app/v1/member/activity/getActivityListByStation")
    fun queryStationActivityBanners(@Body bean: SiteActivityBannerData): Observable<SiteActivityBannerBean>

    /**
     * The occupied-order calls decode into beans named Placeholder: this one into
     * PlaceholderOrderBean, queryOvertimeSettlement into PlaceholderSettleBean and
     * getOccupiedRuleById into PlaceholderRateBean.
     */
    @GET("/app/v1/order/chargingRequest/selectOccupiedOrderInfo/{chargeOrderNo}")
    fun queryOccupiedOrderInfo(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PlaceholderOrderBean>

    /**
     * Sits under /rbac rather than /app/v1, together with checkDebugPermission. Both still use the
     * base URL's host.
     */
    @POST("/rbac/rbac/debug/saveDebugLog")
    fun saveDebugLog(@Body data: SaveDebuggingOperationRecordReq): Observable<BaseResBean>

    @POST("/oauth/mobile/appLogin/phone")
    fun loginByPhone(@Body bean: LoginBeanReq): Observable<LoginBean>

    @POST("/app/v1/member/activityParameter/getActivityParameters")
    fun queryActivityParameters(@Body bean: ActivityParametersReq): Observable<ActivityParametersBean>

    @POST("/app/v1/sett/settlementOrder/walletTransactionDetail")
    fun queryWalletTransactionDetails(@Body bean: WalletTransactionDetailReq): Observable<WalletTransactionDetailBean>

    @POST("/app/v1/order/cmd104/getState")
    fun queryOrderState(@Body bean: OrderStateReq): Observable<OrderStateBean>

    /**
     * scanRequestV1 posts to the same scan/request path with a RequestV1BeanReq body. Both decode
     * into RequestBean, so the server tells the two apart only by the serialized fields.
     */
    @POST("/app/v1/scan/request")
    fun scanRequest(@Body bean: RequestBeanReq): Observable<RequestBean>

    @POST("/app/v1/personal/pile/share/enabled")
    fun enablePileShare(@Body bean: OpenPileShareReq): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/version/upgradeRecord/add")
    fun addFirmwareUpgradeRecord(@Body bean: UpgradeRecordReq): Observable<BaseResBean>

    @GET("/app/v1/member/operator/getOperatorPaymentMessage/{operatorId}/{appType}")
    fun queryOperatorPaymentVerification(
        @Path("operatorId") operatorId: String,
        @Path("appType") appType: String,
    ): Observable<PaymentVerificationBean>

    @GET("/app/v1/member/activity/attend/CouponGiveaway/{activityId}/{customerId}")
    fun attendCouponGiveaway(
        @Path("activityId") activityId: String,
        @Path("customerId") customerId: String,
    ): Observable<BaseResBean>

    @GET("/app/v1/res/occupiedRule/showOvertimeSettlement/{chargeOrderNo}")
    fun queryOvertimeSettlement(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PlaceholderSettleBean>

    @POST("/app/v1/scan/request")
    fun scanRequestV1(@Body bean: RequestV1BeanReq): Observable<RequestBean>

    @POST("/app/v1/order/chargingRequest/pagerListWithComplete")
    fun queryCompletePagerOrders(@Body data: PagerReq): Observable<PagerBean>

    @POST("/app/v1/ops/feedBack/getSuggestWithCondition")
    fun querySuggestsByCondition(@Body bean: SuggestWithConditionData): Observable<SuggestWithConditionBean>

    /**
     * Sends currentPage and pageSize plus the same customerId, thirdPartyInvoicing, year and sort
     * values that queryInvoiceOrderYearStat sends to getInvoiceOrderAll. The reply decodes into
     * InvoiceOrderBean, the type listInvoiceRecords also returns.
     */
    @GET("/app/v1/order/chargingRequest/getInvoiceOrderPage")
    fun queryInvoiceOrdersPaged(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("customerId") customerId: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("year") year: String,
        @Query("sort") sort: String,
    ): Observable<InvoiceOrderBean>

    /**
     * Decodes into WalletRechargeBean, as do rechargeWallet and rechargeGroupWallet. The three
     * recharge posts differ in path and request bean only.
     */
    @POST("/app/v1/member/wallet/discount/activityRecharge")
    fun rechargeWithActivity(@Body bean: WalletActivityRechargeReq): Observable<WalletRechargeBean>

    @POST("/app/v1/order/invoiceHeader/add")
    fun createInvoiceHeader(@Body bean: AddInvoiceHeaderReq): Observable<BaseResBean>

    @POST("/app/v1/res/car/checkVehicleLicense")
    fun verifyVehicleLicense(@Body bean: VehicleLicenseReq): Observable<CheckVehicleBean>

    @POST("/oauth/mobile/appBindPhone")
    fun bindPhoneToAccount(@Body bean: AppBindPhoneBeanReq): Observable<LoginBindBean>

    @POST("/app/v1/personal/pile/appointPlan")
    fun createAppointPlan(@Body bean: AddAppointPlanReq): Observable<BaseResBean>

    /**
     * The template puts operatorId before mobile while the arguments run mobile first, and
     * Retrofit binds placeholders by name, not position. getSmsCode("m1", "op1", "2") therefore
     * requests /oauth/sms/op1/m1/code?type=2.
     */
    @GET("/oauth/sms/{operatorId}/{mobile}/code")
    fun getSmsCode(
        @Path("mobile") mobile: String,
        @Path("operatorId") operatorId: String,
        @Query("type") type: String,
    ): Observable<StringDataBean>

    @GET("/app/v1/res/occupiedRule/{id}")
    fun getOccupiedRuleById(@Path("id") id: String): Observable<PlaceholderRateBean>

    @GET("/app/v1/order/groundLock/settlement/{chargeOrderNo}")
    fun settleGroundLockOrder(@Path("chargeOrderNo") chargeOrderNo: String): Observable<BaseResBean>

    //添加私桩
    @POST("/app/v1/personal/pile/addMyPile")
    fun registerMyPile(@Body bean: AddMyPileData): Observable<BaseResBean>

    //查询公告
    @GET("/app/v1/res/queryNotice")
    fun fetchNoticeByChannel(@Query("channel") channel: String): Observable<NoticeBean>

    @HTTP(method = "DELETE", path = "/app/v1/personal/pile/appointPlan", hasBody = true)
    fun cancelAppointPlanRequest(@Body bean: CancelAppointPlanReq): Observable<BaseResBean>

    @POST("/app/v1/res/isCollection/collectionStation")
    fun addCollectionStation(@Body bean: CollectionStationData): Observable<BaseResBean>

    @POST("/app/v1/member/card/bindCard")
    fun bindCardToCustomer(
        @Query("customerId") customerId: String,
        @Query("cardNo") cardNo: String,
    ): Observable<BaseResBean>

    /**
     * fetchCustomerSuggestById also decodes into UsersSuggestDetailBean. It reaches a different
     * path and sends the id as ?id= in the query, while this method puts it in the path.
     */
    @GET("/app/v1/ops/feedBack/getUsersSuggestDetail/{id}")
    fun fetchUserSuggestDetail(@Path("id") id: String): Observable<UsersSuggestDetailBean>


    @GET("/app/v1/CustomerSuggest/customerSuggestById")
    fun fetchCustomerSuggestById(@Query("id") id: String): Observable<UsersSuggestDetailBean>

    @POST("/app/v1/order/chargingInsurance/getInvoicePageList")
    fun listInvoiceRecords(@Body data: InvoicePageListReq): Observable<InvoiceOrderBean>

    @GET("/app/v1/personal/pile/getChargingOrder/{chargeOrderNo}")
    fun fetchChargingOrderDetail(@Path("chargeOrderNo") chargeOrderNo: String): Observable<ChargingOrderDetailBean>

    @POST("/app/v1/order/appoint")
    fun createAppointment(@Body data: AppointData): Observable<AppointDataBean>

    /**
     * Reads the config with the phone in a GET path. updateAutoDeductionConfig writes it with the
     * same phone in a POST path under autoDeductionConfig, together with an AutoDeductionConfigReq
     * body.
     */
    @GET("/app/v1/res/car/getAutoDeductionConfig/{phone}")
    fun fetchAutoDeductionByPhone(@Path("phone") phone: String): Observable<AutoDeductionConfigBean>

    //申请退款
    @POST("/app/v1/member/wallet/applyWalletRefund")
    fun applyWalletRefundRequest(@Body bean: ApplyWalletRefundReq): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/savePersonalPileConfig")
    fun savePileConfig(@Body bean: SavePersonalPileConfigData): Observable<BaseResBean>

    // 提交建议反馈
    @POST("/app/v1/ops/feedBack/insert")
    fun submitFeedback(@Body bean: InsertData): Observable<BaseResBean>

    /**
     * Posts the code check as a CheckValidateCodeReq body and decodes CheckValidateCodeBean.
     * getSmsCode, which requests a code, is a separate GET, and nothing here ties the two calls
     * together.
     */
    @POST("/oauth/sms/checkValidateCode")
    fun verifySmsCode(@Body bean: CheckValidateCodeReq): Observable<CheckValidateCodeBean>

    @POST("/app/v1/member/wallet/walletRecharge")
    fun rechargeWallet(@Body bean: WalletRechargeReq): Observable<WalletRechargeBean>

    //查询优惠券可使用的电站
    @GET("/app/v1/member/coupon/getEnableStations/{id}")
    fun fetchEnableStations(@Path("id") id: String): Observable<EnableStationsBean>

    @GET("/app/v1/order/appointTip")
    fun fetchAppointTip(
        @Query("phone") phone: String,
        @Query("customerId") customerId: String,
    ): Observable<AppointmentTipBean>

    @POST("/app/v1/order/appoint/queryAppointRecord")
    fun fetchAppointRecords(@Body data: QueryAppointRecordData): Observable<QueryAppointRecordBean>

    @GET("/app/v1/member/advertBanner/queryList")
    fun queryAdvertBanners(
        @Query("productCode") productCode: String,
        @Query("bannerPosition") bannerPosition: String,
        @Query("operatorId") operatorId: String,
    ): Observable<BannerQueryBean>

    /**
     * The token is placed in the path and percent-encoded, so characters such as / or % in it are
     * sent as %2F and %25 and cannot split the path.
     */
    @GET("/oauth/mobile/logout/{token}")
    fun logoutToken(@Path("token") token: String): Observable<BaseResBean>

    @POST("/app/v1/member/wallet/groupWalletRecharge")
    fun rechargeGroupWallet(@Body bean: GroupWalletRechargeReq): Observable<WalletRechargeBean>

    @PUT("/app/v1/order/invoiceHeader/update")
    fun editInvoiceHeader(@Body data: EditInvoiceHeaderReq): Observable<BaseResBean>

    @GET("/app/v1/order/payOrder/getPayOrder/{id}")
    fun getPayOrderById(@Path("id") id: String): Observable<PayResultBean>

    @POST("/app/v1/order/walletRefundOrder/page")
    fun queryWalletRefundOrders(@Body bean: WalletRefundOrderReq): Observable<WalletRefundOrderBean>

    @GET("/app/v1/order/groundLock/calculationOccupiedOrder/{orderNo}")
    fun calculateOccupiedOrder(@Path("orderNo") orderNo: String): Observable<BaseResBean>

    //分享私桩
    @POST("/app/v1/personal/pile/share/save")
    fun savePileShare(@Body bean: PileShareSaveReq): Observable<BaseResBean>

    @GET("/app/v1/member/coupon/getRechargeActivity/{operatorId}/{customerId}")
    fun getRechargeActivity(
        @Path("operatorId") operatorId: String,
        @Path("customerId") customerId: String,
    ): Observable<PreferentialRechargeBean>

    @GET("/app/v1/personal/pile/getPaymentTypeInfoByOperatorId/{operatorId}")
    fun getPaymentTypeInfo(@Path("operatorId") operatorId: String): Observable<PaymentTypeInfoBean>

    @POST("/app/v1/customer/share/info")
    fun queryPileShareInfo(@Body bean: GetPileShareInfoReq): Observable<PileShareInfoBean>

    /**
     * Posts a StationBeanReq and decodes the shared StationBean. The station detail calls use
     * other paths: fetchStationDetail under /app/v1/station and fetchOldStationDetail under
     * /app/v1/res/station.
     */
    @POST("/app/v1/res/station/nearbyStationList")
    fun queryNearbyStations(@Body data: StationBeanReq): Observable<StationBean>

    @POST("/app/v1/personal/pile/reportPersonalPileOrder")
    fun submitPersonalPileReport(@Body bean: ReportPersonalPileOrderData): Observable<BaseResBean>

    @GET("/app/v1/res/car/selectCarByPhone/{phone}")
    fun findCarByPhone(@Path("phone") phone: String): Observable<BaseResBean>

    // 创建宜宝支付订单
    @POST("/app/v1/pay/yop/payment/createOrder")
    fun createYiBaoPayment(@Body data: YiBaoPayReq): Observable<StringDataBean>

    /**
     * All four values are path segments in the order type, page, size, customerId.
     * queryValidCoupons("t", 1, 10, "c") requests /app/v1/member/coupon/valid/t/1/10/c, with the
     * page before the size, the reverse of getCouponGiveawayActivityPage.
     */
    @GET("/app/v1/member/coupon/valid/{type}/{page}/{size}/{customerId}")
    fun queryValidCoupons(
        @Path("type") type: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Path("customerId") customerId: String,
    ): Observable<InquiryCouponBean>

    @GET("/app/v1/order/payOrder/getVerifiedResult/{orderNo}")
    fun fetchPaymentVerification(@Path("orderNo") orderNo: String): Observable<VerificationResultBean>

    //查询客户详情
    @POST("/app/v1/member/customer/details")
    fun fetchCustomerDetails(@Body data: DetailsBeanReq): Observable<DetailsBean>

    // 支付费用
    @POST("/app/v1/payment/pay")
    fun submitPayment(@Body data: PaymentPayReq): Observable<PaymentInfoBean>

    /**
     * The whole List<InvoiceData> is handed to the converter as one body, so a single call submits
     * every invoice in the list. The reply decodes into InvoiceDataRequestBean.
     */
    @POST("/app/v1/order/invoiceRecord/invoice")
    fun submitInvoiceRecords(@Body data: List<InvoiceData>): Observable<InvoiceDataRequestBean>

    @GET("/app/v1/order/invoiceRecord/selectOne/{id}")
    fun selectOneInvoiceRecord(@Path("id") id: String): Observable<SelectOneBean>

    /**
     * Shares the rateWithTimes path with queryRateWithTimes. Only the request bean differs,
     * TerminalDetailRatesDataV1 versus TerminalDetailRatesData, and both decode into
     * TerminalDetailRatesBean.
     */
    @POST("/app/v1/res/rate/rateWithTimes")
    fun queryRateWithTimesV1(@Body bean: TerminalDetailRatesDataV1): Observable<TerminalDetailRatesBean>

    @GET("/rbac/rbac/debug/checkPermission/{phone}/{pileCode}")
    fun checkDebugPermission(@Path("phone") phone: String, @Path("pileCode") pileCode: String,): Observable<CheckDebugPermissionsBean>

    @POST("/app/v1/pay/zhiMaScore/createSureZhiMaOrder")
    fun confirmZhiMaOrder(@Body data: CreateSureZhiMaOrderReq): Observable<CreateSureZhiMaOrderBean>

    //上报枪状态
    @POST("/app/v1/personal/pile/changeGunState")
    fun updateGunState(@Body data: ChangeGunStateData): Observable<BaseResBean>

    @POST("/app/v1/customer/bankAccount/save")
    fun saveBankCard(@Body bean: BindBankCardReq): Observable<BaseResBean>

    /**
     * Posts to getStationDetailGZH under /app/v1/res/station and decodes OldStationDetailBean.
     * fetchStationDetail posts a different request bean to /app/v1/station/getStationDetail and
     * decodes StationDetailBean.
     */
    @POST("/app/v1/res/station/getStationDetailGZH")
    fun fetchOldStationDetail(@Body bean: OldStationDetailBeanReq): Observable<OldStationDetailBean>

    /**
     * 新版本订单列表
     */
    @POST("/app/v1/order/chargingRequest/newAppPagerSelect")
    fun queryNewAppPagerOrders(@Body data: PagerReq): Observable<PagerBean>

    /**
     * Decodes PileShareDetailBean from pileCode alone. getSharePileDetailByMaster returns the same
     * type from a path that also carries customerId.
     */
    @POST("/app/v1/personal/pile/share/detail/{pileCode}")
    fun fetchSharePileDetail(@Path("pileCode") pileCode: String): Observable<PileShareDetailBean>

    //发送升锁请求
    @POST("/app/v1/res/groundLock/groundLockUp")
    fun submitGroundLockUp(@Body data: GroundLockUpData): Observable<BaseResBean>

    /**
     * Takes the same AgreementIsConfirmReq type as confirmCustomerAgreement but posts it to
     * isConfirm instead of confirm. It decodes AgreementIsConfirmBean rather than BaseResBean.
     */
    @POST("/app/v1/customer/agreement/isConfirm")
    fun checkAgreementConfirmed(@Body bean: AgreementIsConfirmReq): Observable<AgreementIsConfirmBean>

    @GET("/app/v1/res/motorCycleRate/get/{rateId}")
    fun getMotorCycleRate(@Path("rateId") rateId: String): Observable<MotorCycleRateBean>

    /**
     * The white list uses four calls with separate beans: addWhiteListEntry sends AddWhiteData,
     * modifyWhiteListEntry sends UpdateWhiteData, removeWhiteListEntry sends DeleteWhiteListData,
     * and queryWhiteList sends WhiteListData. Only the query returns more than BaseResBean.
     */
    @POST("/app/v1/personal/pile/addWhiteList")
    fun addWhiteListEntry(@Body bean: AddWhiteData): Observable<BaseResBean>

    /**
     * submitInsuranceChargeRequest posts to the same charge/request path with an
     * InsuranceChargeRequestReq body. Both decode into ChargeRequestBean.
     */
    @POST("/app/v1/charge/request")
    fun submitChargeRequest(@Body bean: ChargeRequestReq): Observable<ChargeRequestBean>

    //查询充电站（有效优惠券分页）
    @POST("/app/v1/res/station/getUseCoupStationPages")
    fun fetchUseCoupStations(@Body bean: UseCoupStationBeanReq): Observable<StationBean>

    @DELETE("/app/v1/ops/faultRepair/deleteById/{id}")
    fun deleteFaultRepairById(@Path("id") id: String): Observable<BaseResBean>

    /**
     * Start, end and open requests use three separate top-level paths: charge/request,
     * endcharge/request and opencharge/request. Only submitOpenCharge returns the bare
     * BaseResBean.
     */
    @POST("/app/v1/endcharge/request")
    fun submitEndCharge(@Body data: EndchargeRequestReq): Observable<EndChargeRequestBean>

    //查询电站公告
    @GET("/app/v1/member/stationNotify/getNotifyByStationCode/{stationCode}")
    fun fetchStationNotifications(@Path("stationCode") stationCode: String): Observable<SiteAnnouncementBean>

    //根据订单查询车辆信息
    @POST("/app/v1/res/car/getCarsByOrder")
    fun queryCarsByOrder(@Body data: CarsByOrderReq): Observable<CarsByOrderBean>


    //充电消费分析
    @POST("/app/v1/charge/spend/analysis/{customerId}")
    fun queryChargeSpendAnalysis(
        @Path("customerId") customerId: String,
        @Body bean: ChargeSpendAnalysisReq,
    ): Observable<ChargeSpendAnalysisBean>

    /**
     * Same path and PaymentPayReq body as submitPayment. Only the response type differs,
     * PaymentInfoAlipayBean versus PaymentInfoBean, so the method the caller picks decides how the
     * reply is decoded.
     */
    @POST("/app/v1/payment/pay")
    fun createAlipayPayment(@Body data: PaymentPayReq): Observable<PaymentInfoAlipayBean>

    //通过id查询服务文档详情
    @GET("/app/v1/ops/serviceDocument/selectById/{id}")
    fun selectServiceDocumentById(@Path("id") id: String): Observable<SelectByIdBean>

    @POST("/app/v1/member/coupon/getCoupons")
    fun queryCouponsList(@Body data: GetCouponsData): Observable<QueryEffectiveCouponBean>

    //查询枪状态
    @POST("/app/v1/res/gun/getGunsState")
    fun queryGunsStates(@Body data: GunsStateBeanReq): Observable<GunsStateBean>

    //查询私桩的订单
    @POST("/app/v1/personal/pile/listPersonalPileOrder")
    fun listPersonalOrders(@Body data: ListPersonalPileOrderData): Observable<ListPersonalPileOrderBean>

    @GET("/app/v1/res/station/getBikeChargingLength/{id}")
    fun fetchBikeChargingLength(@Path("id") id: String): Observable<BikeChargingLengthBean>

    @POST("/app/v1/member/wallet/walletRefundInfo")
    fun queryWalletRefundInfo(@Body data: WalletRefundInfoReq): Observable<WalletRefundInfoBean>

    //查询白名单信息
    @POST("/app/v1/personal/pile/whiteList")
    fun queryWhiteList(@Body data: WhiteListData): Observable<WhiteListBean>

    @POST("/app/v1/opencharge/request")
    fun submitOpenCharge(@Body data: OpenchargeRequestReq): Observable<BaseResBean>

    /**
     * A POST whose three values all go into the query string, in the order phone, operatorId,
     * registryResource. The body is empty.
     */
    @POST("/app/v1/member/customerApp/getCustomerAppVoWithApp")
    fun queryCustomerAppInfo(
        @Query("phone") phone: String,
        @Query("operatorId") operatorId: String,
        @Query("registryResource") registryResource: String,
    ): Observable<AppInfoBean>

    @PUT("/app/v1/ops/serviceDocument/updatePraiseCount/{id}")
    fun updatePraiseCountById(@Path("id") id: String): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/updateWhiteList")
    fun modifyWhiteListEntry(@Body bean: UpdateWhiteData): Observable<BaseResBean>

    @POST("/app/v1/res/car/checkVehicleLicenseBack")
    fun verifyVehicleLicenseBack(@Body bean: VehicleLicenseFrontReq): Observable<CheckVehicleBean>

    //查询筛选充电站
    @POST("/app/v1/res/station/getFilterStation")
    fun queryFilteredStations(@Body bean: FilterStationBeanReq): Observable<StationBean>

    //查询202和交易状体
    @GET("/app/v1/order/cmd202/fitCmd202ByCmd104/{orderNo}")
    fun fitCmd202FromCmd104(@Path("orderNo") orderNo: String): Observable<AppealPageSelectBean>

    // 创建服务订单
    @POST("/app/v1/pay/payScore/createServiceOrder")
    fun submitServiceOrder(@Body data: CreateServiceReq): Observable<CreateServiceOrderBean>

    /**
     * Decodes into ChargingRequestBean, a different type from the ChargeRequestBean that the
     * charge request posts return.
     */
    @GET("/app/v1/order/groundLock/selectOneGroundLockChargingRequest/{orderNo}")
    fun selectGroundLockRequest(@Path("orderNo") orderNo: String): Observable<ChargingRequestBean>

    @GET("/app/v1/res/groundLockRule/queryByStationId/{id}")
    fun queryGroundLockRuleByStation(@Path("id") id: String): Observable<QueryByStationBean>

    //分页查询故障维修文档
    @POST("/app/v1/ops/faultRepair/listPage")
    fun listFaultRepairPage(@Body bean: SuggestWithConditionData): Observable<ListPageBean>

    // 查询费用和时长
    @POST("/app/v1/res/rate/rateWithTimes")
    fun queryRateWithTimes(@Body bean: TerminalDetailRatesData): Observable<TerminalDetailRatesBean>

    /**
     * Returns AppointmentPlanV2Bean for one pileCode. listEnabledAppointPlans returns
     * AppointmentPlanBean from a posted AppointmentPlanReq, so the two plan replies are not the
     * same type.
     */
    @GET("/app/v1/personal/pile/planAndConfig/{pileCode}")
    fun fetchPlanAndConfig(@Path("pileCode") pileCode: String): Observable<AppointmentPlanV2Bean>

    @POST("/app/v1/charge/request")
    fun submitInsuranceChargeRequest(@Body bean: InsuranceChargeRequestReq): Observable<ChargeRequestBean>

    /**
     * Both the phone path value and the AutoDeductionConfigReq body go into one POST.
     * fetchAutoDeductionByPhone reads the stored config back with a GET.
     */
    @POST("/app/v1/res/car/autoDeductionConfig/{phone}")
    fun updateAutoDeductionConfig(
        @Path("phone") phone: String,
        @Body bean: AutoDeductionConfigReq,
    ): Observable<BaseResBean>

    @GET("/app/v1/member/message/view/{id}")
    fun viewMessageDetail(@Path("id") id: String): Observable<MessageCenterDetailsBean>

    @POST("/app/v1/res/station/statistics/getOrderDetail")
    fun queryStationOrderDetail(@Body bean: SiteDetailOrderDataReq): Observable<SiteDetailOrderDataBean>

    @GET("/app/v1/order/groundLock/queryRealTimeData/{orderNo}")
    fun queryRealTimeData(@Path("orderNo") orderNo: String): Observable<QueryRealTimeBean>

    /**
     * The phone is a path segment and is percent-encoded. listMessagesByPage sends a phone as a
     * query value instead.
     */
    @GET("/app/v1/member/message/count/{phone}")
    fun fetchMessageCountByPhone(@Path("phone") phone: String): Observable<MessageCountBean>

    /**
     * Takes customerId before pileCode in both the path and the arguments. It decodes the same
     * PileShareDetailBean that fetchSharePileDetail returns.
     */
    @POST("/app/v1/personal/pile/share/detailByMaster/{customerId}/{pileCode}")
    fun getSharePileDetailByMaster(
        @Path("customerId") customerId: String,
        @Path("pileCode") pileCode: String,
    ): Observable<PileShareDetailBean>

    /**
     * The empty-body POST counterpart of beginAppointCharge under cancelAppointCharge. It returns
     * only BaseResBean.
     */
    @POST("/app/v1/order/appoint/cancelAppointCharge/{id}")
    fun cancelAppointChargeById(@Path("id") id: String): Observable<BaseResBean>

    /**
     * Sends the profile fields as a ModifyCustomerInfoReq body. The avatar goes through
     * modifyCustomerImage as a multipart upload instead.
     */
    @POST("/app/v1/member/customer/modifyCustomerInfo")
    fun updateCustomerInfo(@Body bean: ModifyCustomerInfoReq): Observable<BaseResBean>

    //分页查询提现记录
    @POST("/app/v1/customer/share/withDraw/page")
    fun queryWithdrawalRecords(@Body bean: WithdrawalHistoryReq): Observable<WithdrawalsRecordBean>


}
