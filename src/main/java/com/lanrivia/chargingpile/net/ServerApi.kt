/*
 * Declares the client side of the charging app's HTTP interface to its backend as a Retrofit
 * service. It covers login and SMS codes, stations and guns, private piles and their sharing,
 * charging and ground-lock orders, payment, wallet, bank cards, invoices, coupons, feedback and
 * debug permissions. Retrofit turns each method into a request. The verb annotation picks the
 * method and path, each @Path value fills the matching placeholder, each @Query value is appended
 * as a parameter, and each @Body object is serialized by the registered converter. Every call
 * returns an RxJava Observable, and the request is only sent when that Observable is subscribed.
 * The interface holds no state, so calls are independent unless the server links them.
 */
package com.lanrivia.chargingpile.net

import com.lanrivia.chargingpile.bean.ActivityParametersReq
import com.lanrivia.chargingpile.bean.AddAppointPlanReq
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
import com.lanrivia.chargingpile.bean.InvoiceData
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
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean
import com.lanrivia.chargingpile.bean.modle.StationBean
import com.lanrivia.chargingpile.bean.modle.StationDetailBean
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
     * 获取版本更新信息
     *
     * */
    @POST("/app/v1/res/mobile/version/checkUpdate")
    fun getAppVersionInfo(@Body data: CheckUpdateReq): Observable<CheckUpdateBean>

    /**
     * 手机号登录
     * */
    @POST("/oauth/mobile/appLogin/phone")
    fun appLogin(@Body req: LoginBeanReq): Observable<LoginBean>

    /**
     * 微信登录
     * */
    @POST("/oauth/mobile/appLogin/wechat")
    fun appLoginFrom(@Body req: LoginWeixinBeanReq): Observable<LoginWeiBean>

    /**
     * 绑定手机号 微信
     * */
    @POST("/oauth/mobile/appBindPhone")
    fun appBindPhone(@Body req: AppBindPhoneBeanReq): Observable<LoginBindBean>


    /**
     * 获取验证码
     * */
    @GET("/oauth/sms/{operatorId}/{mobile}/code")
    fun sendSms(
        @Path("mobile") mobile: String,
        @Path("operatorId") operatorId: String,
        @Query("type") type: String
    ): Observable<SmsCodeBean>

    /**
     * 校验验证码
     * */
    @POST("/oauth/sms/checkValidateCode")
    fun checkValidateCode(@Body data: CheckValidateCodeReq): Observable<CheckValidateCodeBean>

    /**
     * 登录
     * */
    @POST("/oauth/mobile/loginSystemUser")
    fun loginSystemUser(@Body data: LoginSystemUserReq): Observable<SystemUserBean>

    /**
     * 退出登录
     * */
    @GET("/oauth/mobile/logout/{token}")
    fun logout(@Path("token") token: String): Observable<BaseResBean>


    /**
     * 订单车辆信息查询
     * */
    @POST("/app/v1/res/car/getCarsByOrder")
    fun getCarsByOrder(@Body data: CarsByOrderReq): Observable<CarsByOrderBean>


    /**
     * 获取私桩分享列表
     * */
    @POST("/app/v1/customer/share/info")
    fun getPileShareInfo(@Body data: GetPileShareInfoReq): Observable<PileShareInfoBean>

    /**
     * 打开私桩分享
     * */
    @POST("/app/v1/personal/pile/share/enabled")
    fun openPileShare(@Body data: OpenPileShareReq): Observable<BaseResBean>

    /**
     * 关闭私桩分享
     * */
    @POST("/app/v1/personal/pile/share/disabled")
    fun closePileShare(@Body data: OpenPileShareReq): Observable<BaseResBean>

    /**
     * 提现申请
     * */
    @POST("/app/v1/customer/share/withDraw")
    fun withdrawRequest(@Body data: WithdrawalReq): Observable<BaseResBean>

    /**
     * 保存私桩分享
     * */
    @POST("/app/v1/personal/pile/share/save")
    fun pileShareSave(@Body data: PileShareSaveReq): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/share/detail/{pileCode}")
    fun getSharePileDetail(@Path("pileCode") pileCode: String): Observable<PileShareDetailBean>

    /**
     * Overload of getSharePileDetail that adds the customer id in front of the pile code. It
     * targets the detailByMaster path rather than the plain detail path. The two path values fill
     * the placeholders by name, not by position. For example, customerId "C1" and pileCode "P7"
     * give /app/v1/personal/pile/share/detailByMaster/C1/P7. Swapping the two arguments at a call
     * site still compiles, because both are String, but it would build a different URL. The call
     * has no body, so Retrofit sends an empty POST body.
     */
    @POST("/app/v1/personal/pile/share/detailByMaster/{customerId}/{pileCode}")
    fun getSharePileDetail(
        @Path("customerId") customerId: String, @Path("pileCode") pileCode: String
    ): Observable<PileShareDetailBean>

    @POST("/app/v1/customer/share/withDraw/chargeOrderList/{tradeNo}")
    fun getChargeOrderList(@Path("tradeNo") tradeNo: String): Observable<WithdrawalOrderBean>

    /**
     * Pages through the withdrawal history. Paging and filter values travel only inside the
     * serialized WithdrawalHistoryReq body, with nothing in the path or query string. It shares
     * its path prefix with getChargeOrderList, which can then be called with a trade number taken
     * from an entry in this history to list the orders behind that withdrawal. Each subscription
     * sends one page request, so a caller wanting the next page builds a new request object and
     * subscribes again.
     */
    @POST("/app/v1/customer/share/withDraw/page")
    fun getWithdrawHistory(@Body data: WithdrawalHistoryReq): Observable<WithdrawalsRecordBean>


    /**
     * 获取客户信息
     * */
    @POST("/app/v1/member/customerApp/getCustomerAppVoWithApp")
    fun getCustomerAppVoWithApp(
        @Query("phone") phone: String,
        @Query("operatorId") operatorId: String,
        @Query("registryResource") registryResource: String
    ): Observable<AppInfoBean>


    /**
     *  获取收藏站列表
     * */
    @POST("/app/v1/res/station/getCollectionStationPages")
    fun getCollectionStationPages(@Body data: CollectionStationPagesData): Observable<StationBean>

    /**
     * 收藏站点
     * */
    @POST("/app/v1/res/isCollection/collectionStation")
    fun collectionStation(@Body data: CollectionStationData): Observable<BaseResBean>

    /**
     *  获取常用站列表
     * */
    @POST("/app/v1/res/station/getCommonlyStationPages")
    fun getCommonlyStationPages(@Body data: CommonlyStationBeanReq): Observable<StationBean>

    /**
     * 获取优惠券可用站点列表
     * */
    @POST("/app/v1/res/station/getUseCoupStationPages")
    fun getUseCoupStationPages(@Body data: UseCoupStationBeanReq): Observable<StationBean>


    /**
     * 获取充电车辆列表
     * */
    @POST("/app/v1/res/car/getCars")
    fun getCars(@Body req: GetCarsReq): Observable<GetCarsBean>

    /**
     * 获取站点列表
     * */
    @POST("/app/v1/res/station/getFilterStation")
    fun getFilterStation(@Body data: FilterStationBeanReq): Observable<StationBean>


    /**
     * 获取枪口状态列表
     * */
    @POST("/app/v1/res/gun/getGunsState")
    fun getGunsState(@Body data: GunsStateBeanReq): Observable<GunsStateBean>


    /**
     * 根据手机号查询车辆
     * */
    @GET("/app/v1/res/car/selectCarByPhone/{phone}")
    fun selectCarByPhone(@Path("phone") phone: String): Observable<BaseResBean>

    /**
     * 微信公众号
     * */
    @POST("/app/v1/res/gun/getGunsPageGZH")
    fun getGunsPageGZH(@Body data: GunsPageGZHBeanReq): Observable<GunsPageGZHBean>


    /**
     * 电价详情
     * */
    @POST("/app/v1/station/getElectPriceDetail")
    fun getElectPriceDetail(@Body req: ElectPriceDetailBeanReq): Observable<ElectPriceDetailBean>


    /**
     * 获取终端详情里的费率列表
     * */
    @POST("/app/v1/res/rate/rateWithTimes")
    fun getTerminalDetailRates(@Body req: TerminalDetailRatesData): Observable<TerminalDetailRatesBean>

    /**
     * Calls the same rate endpoint as getTerminalDetailRates and parses the same
     * TerminalDetailRatesBean response. The only difference is the request type,
     * TerminalDetailRatesDataV1, whose fields the converter serializes in place of those of
     * TerminalDetailRatesData. The server therefore gets whatever field set the V1 class declares.
     * Changing either request class changes what this shared endpoint receives from the callers of
     * that method only. The response class is shared, so a change to TerminalDetailRatesBean
     * affects both methods.
     */
    @POST("/app/v1/res/rate/rateWithTimes")
    fun getTerminalDetailRatesV1(@Body req: TerminalDetailRatesDataV1): Observable<TerminalDetailRatesBean>


    /**
     * 获取订单状态
     * */
    @POST("/app/v1/order/cmd104/getState")
    fun getState(@Body data: OrderStateReq): Observable<OrderStateBean>

    /**
     * 广告轮播图列表
     * */
    @GET("/app/v1/member/advertBanner/queryList")
    fun advertBannerQueryList(
        @Query("productCode") productCode: String,
        @Query("bannerPosition") bannerPosition: String,
        @Query("operatorId") operatorId: String
    ): Observable<BannerQueryBean>

    /**
     * 弹窗列表
     * */
    @GET("/app/v1/member/popUp/queryList")
    fun popUpQueryList(
        @Query("productCode") productCode: String,
        @Query("bannerPosition") bannerPosition: String,
        @Query("operatorId") operatorId: String
    ): Observable<BannerQueryBean>

    /**
     * 新-订单查询
     * */
    @POST("/app/v1/order/chargingRequest/newAppPagerSelect")
    fun appPagerSelectV1(@Body data: PagerReq): Observable<PagerBean>

    /**
     * 是否确认协议
     * */
    @POST("/app/v1/customer/agreement/isConfirm")
    fun getAgreementIsConfirm(@Body data: AgreementIsConfirmReq): Observable<AgreementIsConfirmBean>

    /**
     * 确认协议
     * */
    @POST("/app/v1/customer/agreement/confirm")
    fun agreementConfirm(@Body data: AgreementIsConfirmReq): Observable<BaseResBean>

    /**
     * 新增预约计划
     * */
    @POST("/app/v1/personal/pile/appointPlan")
    fun addAppointPlan(@Body data: AddAppointPlanReq): Observable<BaseResBean>


    @HTTP(method = "DELETE", path = "/app/v1/personal/pile/appointPlan", hasBody = true)
    fun cancelAppointPlan(@Body data: CancelAppointPlanReq): Observable<BaseResBean>

    @DELETE("/app/v1/personal/pile/appointPlan")
    fun cancelAppointPlan(
        @Query("pileCode") pileCode: String,
        @Query("planType") planType: Int,
        @Query("customerId") customerId: String,
        @Query("operateType") operateType: Int
    ): Observable<BaseResBean>

    /**
     * 获取已启用的预约计划
     * */
    @POST("/app/v1/personal/pile/appointPlan/enabledList")
    fun getAppointmentPlan(@Body data: AppointmentPlanReq): Observable<AppointmentPlanBean>

    /**
     * 获取私桩预约计划及配置
     * */
    @GET("/app/v1/personal/pile/planAndConfig/{pileCode}")
    fun getPlanAndConfig(@Path("pileCode") pileCode: String): Observable<AppointmentPlanV2Bean>

    /**
     * 保存私桩配置
     * */
    @POST("/app/v1/personal/pile/savePersonalPileConfig")
    fun savePersonalPileConfig(@Body data: SavePersonalPileConfigData): Observable<BaseResBean>

    /**
     * 上报预约充电结束帧
     * */
    @POST("/app/v1/personal/pile/appointRecord/handleEndMsg")
    fun reportEndFrame(@Body data: ReportEndFrameReq): Observable<BaseResBean>

    /**
     * 添加白名单
     * */
    @POST("/app/v1/personal/pile/addWhiteList")
    fun addWhiteList(@Body data: AddWhiteData): Observable<BaseResBean>

    /**
     * Updates an existing whitelist entry for a private pile by posting UpdateWhiteData. The same
     * path group also holds addWhiteList, deleteWhiteList and whiteList, and the client sends
     * every change to the list as a POST. Nothing in the path or query string identifies the pile,
     * so whatever entry the server changes is taken from the body fields alone. The reply is
     * parsed only as BaseResBean.
     */
    @POST("/app/v1/personal/pile/updateWhiteList")
    fun updateWhiteList(@Body data: UpdateWhiteData): Observable<BaseResBean>

    @POST("/app/v1/personal/pile/deleteWhiteList")
    fun deleteWhiteList(@Body data: DeleteWhiteListData): Observable<BaseResBean>

    /**
     * 白名单列表
     * */
    @POST("/app/v1/personal/pile/whiteList")
    fun whiteList(@Body data: WhiteListData): Observable<WhiteListBean>

    /**
     * 添加我的私桩
     * */
    @POST("/app/v1/personal/pile/addMyPile")
    fun addMyPile(@Body data: AddMyPileData): Observable<BaseResBean>

    /**
     * 我的私桩列表
     * */
    @GET("/app/v1/personal/pile/listMyPile/{customerId}")
    fun listMyPile(@Path("customerId") customerId: String): Observable<ListMyPileBean>

    /**
     * 私桩置顶
     * */
    @POST("/app/v1/personal/pile/stickyOnTop/{customerId}/{pileCode}")
    fun pileSetTop(
        @Path("customerId") customerId: String, @Path("pileCode") pileCode: String
    ): Observable<BaseResBean>

    /**
     * 解绑私桩
     * */
    @POST("/app/v1/personal/pile/unbind/{customerId}/{pileCode}")
    fun unbindPile(
        @Path("customerId") customerId: String, @Path("pileCode") pileCode: String
    ): Observable<BaseResBean>

    /**
     * 修改枪状态
     * */
    @POST("/app/v1/personal/pile/changeGunState")
    fun changeGunState(@Body data: ChangeGunStateData): Observable<BaseResBean>

    /**
     * 私桩月度充电统计
     * */
    @POST("/app/v1/personal/pile/statistic/monthly")
    fun getChargeData(@Body data: GetChargeDataReq): Observable<ChargeDataBean>

    /**
     * 私桩订单列表
     * */
    @POST("/app/v1/personal/pile/listPersonalPileOrder")
    fun listPersonalPileOrder(@Body data: ListPersonalPileOrderData): Observable<ListPersonalPileOrderBean>

    /**
     * 私桩分享订单列表
     * */
    @POST("/app/v1/personal/pile/listPersonalPileShareOrder")
    fun listPersonalPileShareOrder(@Body data: ListPersonalPileShareOrderData): Observable<ListPersonalPileShareOrderBean>

    /**
     * 上报私桩订单
     * */
    @POST("/app/v1/personal/pile/reportPersonalPileOrder")
    fun reportPersonalPileOrder(@Body data: ReportPersonalPileOrderData): Observable<BaseResBean>

    /**
     * 私桩充电订单详情
     * */
    @GET("/app/v1/personal/pile/getChargingOrder/{chargeOrderNo}")
    fun getChargingOrder(@Path("chargeOrderNo") chargeOrderNo: String): Observable<ChargingOrderDetailBean>

    /**
     * 根据运营商获取支付方式信息
     * */
    @GET("/app/v1/personal/pile/getPaymentTypeInfoByOperatorId/{operatorId}")
    fun getPaymentTypeInfoByOperatorId(@Path("operatorId") operatorId: String): Observable<PaymentTypeInfoBean>

    /**
     * 获取可用优惠券列表
     * */
    @POST("/app/v1/member/coupon/available/list")
    fun getAvailableCoupons(@Body data: AvailableCouponsData): Observable<AvailableCouponBean>

    /**
     * 获取车型列表
     * */
    @POST("/app/v1/res/model/getTypes")
    fun getTypes(@Body data: GetTypesReq): Observable<GetTypesBean>

    /**
     * 获取车系列表
     * */
    @POST("/app/v1/res/series/getSeriess")
    fun getSeriess(@Body data: GetSeriessReq): Observable<GetSeriessBean>


    /**
     * 获取品牌列表
     * */
    @POST("/app/v1/res/brand/getBrands")
    fun getBrands(@Body data: GetBrandsReq): Observable<GetBrandsBean>


    /**
     * 校验机动车图控接口
     * */
    @POST("/app/v1/res/car/checkVehicleLicense")
    fun checkVehicleLicense(@Body data: VehicleLicenseReq): Observable<CheckVehicleBean>

    /**
     * 校验机动车图控接口-反面
     * */
    @POST("/app/v1/res/car/checkVehicleLicenseBack")
    fun checkVehicleLicenseBack(@Body data: VehicleLicenseFrontReq): Observable<CheckVehicleBean>

    /**
     * 校验机动车图控接口-正面
     * */
    @POST("/app/v1/res/car/checkVehicleLicenseFront")
    fun checkVehicleLicenseFront(@Body data: VehicleLicenseFrontReq): Observable<CheckVehicleBean>

    /**
     * 新增修改车辆信息
     * */
    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun saveOrUpdateCar(@Body data: SaveOrUpdateCarReq): Observable<BaseResBean>

    /**
     * 修改车辆信息
     * */
    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun saveOrUpdateCar(@Body data: UpdateCarReq): Observable<BaseResBean>

    /**
     * 设置默认车辆
     * */
    @POST("/app/v1/res/car/saveOrUpdateCar")
    fun saveOrUpdateDefaultCar(@Body data: DefaultCarReq): Observable<BaseResBean>


    /**
     * 删除指定车辆
     *
     * */
    @POST("/app/v1/res/car/deleteCar")
    fun deleteCar(@Body data: DeleteCarReq): Observable<BaseResBean>

    /**
     * 自动扣款配置
     * */
    @POST("/app/v1/res/car/autoDeductionConfig/{phone}")
    fun autoDeductionConfig(
        @Path("phone") phone: String, @Body data: AutoDeductionConfigReq
    ): Observable<BaseResBean>

    /**
     * 获取自动扣款配置
     * */
    @GET("/app/v1/res/car/getAutoDeductionConfig/{phone}")
    fun getAutoDeductionConfig(@Path("phone") phone: String): Observable<AutoDeductionConfigBean>

    /**
     * 开启即插即充
     * */
    @POST("/app/v1/res/car/openPlugCharge/{id}")
    fun openPlugCharge(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 关闭即插即充
     * */
    @POST("/app/v1/res/car/closePlugCharge/{id}")
    fun closePlugCharge(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 查询即插即充状态
     * */
    @GET("/app/v1/res/car/getClosePlugCharge/{phone}")
    fun getClosePlugCharge(@Path("phone") phone: String): Observable<ClosePlugChargeBean>

    /**
     * 扫码请求
     * */
    @POST("/app/v1/scan/request")
    fun request(@Body data: RequestBeanReq): Observable<RequestBean>

    /**
     * Posts to the same scan endpoint as request and parses the same RequestBean result. The only
     * difference is the body type, RequestV1BeanReq, so the server receives the field set declared
     * by that class. The two methods have different names, so there is no overload ambiguity. A
     * caller chooses which payload shape to send simply by calling one method or the other.
     * Changes to RequestBean affect both callers.
     */
    @POST("/app/v1/scan/request")
    fun requestV1(@Body data: RequestV1BeanReq): Observable<RequestBean>

    /**
     * 充电请求
     * */
    @POST("/app/v1/charge/request")
    fun chargeRequest(@Body data: ChargeRequestReq): Observable<ChargeRequestBean>

    /**
     * 启动充电
     * */
    @POST("/app/v1/opencharge/request")
    fun openchargeRequest(@Body data: OpenchargeRequestReq): Observable<BaseResBean>

    /**
     * 结束充电
     * */
    @POST("/app/v1/endcharge/request")
    fun endchargeRequest(@Body data: EndchargeRequestReq): Observable<EndChargeRequestBean>

    /**
     * 充电分析
     * */
    @POST("/app/v1/charge/analysis/{customerId}")
    fun chargeAnalysis(@Path("customerId") customerId: String, @Body data: ChargeAnalysisReq): Observable<ChargeAnalysisBean>

    /**
     * 用车数据
     * */
    @POST("/app/v1/charge/battery/{customerId}")
    fun chargeBattery(@Path("customerId") customerId: String, @Body data: ChargeBatteryReq): Observable<ChargeBatteryBean>

    /**
     * 用车数据分析
     * */
    @POST("/app/v1/charge/line/{customerId}")
    fun chargeLine(@Path("customerId") customerId: String, @Body data: ChargeLineReq): Observable<ChargeLineBean>

    /**
     * 充电海报
     * */
    @POST("/app/v1/charge/poster/{customerId}")
    fun chargePoster(@Path("customerId") customerId: String, @Body data: ChargePosterReq): Observable<ChargePosterBean>

    /**
     * 添加用户建议反馈
     * */
    @POST("/app/v1/ops/feedBack/insert")
    fun insert(@Body data: InsertData): Observable<BaseResBean>

    /**
     * 添加用户投诉建议
     * */
    @POST("/app/v1/ops/feedBack/insert")
    fun insert(@Body data: InsertComplaintData): Observable<BaseResBean>

    /**
     * 用车累计数据
     * */
    @POST("/app/v1/charge/records/{customerId}")
    fun chargeRecords(@Path("customerId") customerId: String, @Body data: ChargeRecordsReq): Observable<ChargeRecordsBean>

    /**
     * 消费统计
     * */
    @POST("/app/v1/charge/spend/analysis/{customerId}")
    fun chargeSpendAnalysis(@Path("customerId") customerId: String, @Body data: ChargeSpendAnalysisReq): Observable<ChargeSpendAnalysisBean>

    /**
     * 充电报告
     * */
    @GET("/app/v1/charge/report/{id}")
    fun chargeReport(@Path("id") id: String): Observable<ChargeReportBean>

    /**
     * 根据桩编号获取私桩枪信息
     * */
    @GET("/app/v1/personal/pile/getPersonalGunByPileCode/{pileCode}")
    fun getPersonalGunByPileCode(@Path("pileCode") pileCode: String): Observable<PersonalGunByPileCodeBean>


    /**
     * 查询私桩充电中的订单号
     * */
    @GET("/app/v1/personal/pile/getPersonalPileOrder/charging/{customerId}/{pileCode}")
    fun getPrivatePileOrderNo(
        @Path("customerId") customerId: String,
        @Path("pileCode") pileCode: String
    ): Observable<PrivatePileOrderNoBean>

    /**
     * 订单详情
     * */
    @GET("/app/v1/order/chargingRequest/getOrder/{orderNo}")
    fun getOrderDetails(@Path("orderNo") orderNo: String): Observable<OrderDetailsBean>

    /**
     * 私桩订单详情
     * */
    @GET("/app/v1/personal/pile/getPersonalPileOrder/{chargeOrderNo}")
    fun getPersonalPileOrder(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PersonalPileOrderBean>

    /**
     * 获取发布中的固件版本
     * */
    @GET("/app/v1/personal/pile/version/publishing")
    fun getFirmwareVersion(): Observable<FirmwareDataBean>


    /**
     * 上报升级记录
     * */
    @POST("/app/v1/personal/pile/version/upgradeRecord/add")
    fun addUpgradeRecord(@Body data: UpgradeRecordReq): Observable<BaseResBean>

    /**
     * 获取公告
     * */
    @GET("/app/v1/res/queryNotice")
    fun queryNotice(@Query("channel") channel: String): Observable<NoticeBean>

    /**
     * 站点公告
     * */
    @GET("/app/v1/member/stationNotify/getNotifyByStationCode/{stationCode}")
    fun getAnnouncements(@Path("stationCode") stationCode: String): Observable<SiteAnnouncementBean>

    /**
     * 获取当前电费
     * */
    @POST("/app/v1/res/mobile/getCurrentElectricityFee")
    fun getCurrentElectricityFee(@Body data: ElectricityFeeReq): Observable<ElectricityFeeBean>

    /**
     * 电瓶车电价表
     * */
    @GET("/app/v1/res/motorCycleRate/getMotorCycleRateDetailVOForPage/{stationId}")
    fun getMotorRate(@Path("stationId") stationId: String): Observable<MotorCyclePowerRateBean>

    /**
     * 获取电瓶车收费标准
     * */
    @GET("/app/v1/res/motorCycleRate/get/{rateId}")
    fun motorCycleRate(@Path("rateId") rateId: String): Observable<MotorCycleRateBean>

    /**
     * 电瓶车充电时长
     * */
    @GET("/app/v1/res/station/getBikeChargingLength/{id}")
    fun getBikeChargingLength(@Path("id") id: String): Observable<BikeChargingLengthBean>

    /**
     * 地锁控制
     * */
    @POST("/app/v1/groundLock/control")
    fun control(@Body data: ControlData): Observable<BaseResBean>

    /**
     * 站点活动轮播图
     * */
    @POST("/app/v1/member/activity/getActivityListByStation")
    fun getSiteActivityBanner(@Body data: SiteActivityBannerData): Observable<SiteActivityBannerBean>

    /**
     * 地面锁车位上锁
     * */
    @POST("/app/v1/res/groundLock/groundLockUp")
    fun groundLockUp(@Body data: GroundLockUpData): Observable<BaseResBean>

    /**
     * 实时数据
     * */
    @GET("/app/v1/order/groundLock/queryRealTimeData/{orderNo}")
    fun queryRealTime(@Path("orderNo") orderNo: String): Observable<QueryRealTimeBean>

    /**
     * 查询地锁订单是否存在
     */
    @GET("/app/v1/order/groundLock/checkOrderExist/{phone}")
    fun checkOrderExist(@Path("phone") phone: String): Observable<CheckOrderExistBean>

    /**
     * 查询未完成订单
     * */
    @POST("/app/v1/order/chargingRequest/pagerListWithUnComplete")
    fun pagerListWithUnComplete(@Body data: PagerReq): Observable<PagerBean>

    /**
     * 站点详情（公众号）
     * */
    @POST("/app/v1/res/station/getStationDetailGZH")
    fun getOldStationDetail(@Body data: OldStationDetailBeanReq): Observable<OldStationDetailBean>

    /**
     * 客户详情
     * */
    @POST("/app/v1/member/customer/details")
    fun details(@Body data: DetailsBeanReq): Observable<DetailsBean>

    /**
     * 查询已完成订单
     * */
    @POST("/app/v1/order/chargingRequest/pagerListWithComplete")
    fun pagerListWithComplete(@Body data: PagerReq): Observable<PagerBean>

    /**
     * 查询充电中订单
     * */
    @POST("/app/v1/order/chargingRequest/queryDoChargeOrder")
    fun queryDoChargeOrder(@Body data: DoChargeOrderReq): Observable<DoChargeOrderBean>

    /**
     * 预约下单
     * */
    @POST("/app/v1/order/appoint")
    fun appoint(@Body data: AppointData): Observable<AppointDataBean>

    /**
     * 预约提示
     * */
    @GET("/app/v1/order/appointTip")
    fun getAppointTip(
        @Query("phone") phone: String, @Query("customerId") customerId: String
    ): Observable<AppointmentTipBean>

    /**
     * 开始预约充电
     * */
    @POST("/app/v1/order/appoint/startAppointCharge/{id}")
    fun startAppointCharge(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 取消预约充电
     * */
    @POST("/app/v1/order/appoint/cancelAppointCharge/{id}")
    fun cancelAppointCharge(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 预约详情
     * */
    @POST("/app/v1/order/appoint/queryAppointDetail")
    fun queryAppointDetail(@Body data: QueryAppointDetailData): Observable<QueryAppointDetailBean>

    /**
     * 预约记录
     * */
    @POST("/app/v1/order/appoint/queryAppointRecord")
    fun queryAppointRecord(@Body data: QueryAppointRecordData): Observable<QueryAppointRecordBean>

    /**
     * 获取终端详情
     * */
    @GET("/app/v1/res/gun/getTerminalDetail/{gunCode}")
    fun getTerminalDetail(@Path("gunCode") gunCode: String): Observable<TerminalDetailBean>

    /**
     * 站点详情
     * */
    @POST("/app/v1/station/getStationDetail")
    fun getStationDetail(@Body data: StationDetailBeanReq): Observable<StationDetailBean>

    /**
     * 站点关键数据统计
     * */
    @GET("/app/v1/res/station/statistics/getChargeDetail/{stationCode}/{timeType}")
    fun getSiteDetailKeyData(
        @Path("stationCode") stationCode: String, @Path("timeType") timeType: Int
    ): Observable<SiteDetailKeyDataBean>

    /**
     * 站点订单统计
     * */
    @POST("/app/v1/res/station/statistics/getOrderDetail")
    fun getSiteDetailOrderData(@Body req: SiteDetailOrderDataReq): Observable<SiteDetailOrderDataBean>

    /**
     * 站点收入趋势
     * */
    @GET("/app/v1/res/station/statistics/getDetailLine/{stationCode}/{timeType}")
    fun getSiteDetailRevenueTrend(
        @Path("stationCode") stationCode: String, @Path("timeType") timeType: Int
    ): Observable<SiteRevenueTrendBean>

    /**
     * 附近站点
     * */
    @POST("/app/v1/res/station/nearbyStationList")
    fun nearbyStationList(@Body data: StationBeanReq): Observable<StationBean>

    /**
     * 占位费率详情
     * */
    @GET("/app/v1/res/occupiedRule/{id}")
    fun queryRateDetails(@Path("id") id: String): Observable<PlaceholderRateBean>

    /**
     * 查询地锁计费规则
     * */
    @GET("/app/v1/res/groundLockRule/queryByStationId/{id}")
    fun queryByStationid(@Path("id") id: String): Observable<QueryByStationBean>

    /**
     * 占位费信息
     * */
    @GET("/app/v1/order/chargingRequest/selectOccupiedOrderInfo/{chargeOrderNo}")
    fun selectOccupiedOrderInfo(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PlaceholderOrderBean>

    /**
     * 查询计算中间订单状态
     */
    @GET("/app/v1/order/groundLock/calculationOccupiedOrder/{orderNo}")
    fun calculationOccupiedOrder(@Path("orderNo") chargeOrderNo: String): Observable<BaseResBean>

    /**
     * 支付结果查询
     */
    @GET("/app/v1/order/payOrder/getPayOrder/{id}")
    fun getOrderPayState(@Path("id") id: String): Observable<PayResultBean>

    /**
     * 支付验证信息
     * */
    @POST("/app/v1/order/payOrder/getPaymentVerificationMessage")
    fun getPaymentVerificationMessage(@Body data: GetPaymentVerificationMessageReq): Observable<PaymentVerificationInfoBean>

    /**
     * 支付验证结果
     * */
    @GET("/app/v1/order/payOrder/getVerifiedResult/{orderNo}")
    fun getVerifiedResult(@Path("orderNo") chargeOrderNo: String): Observable<VerificationResultBean>

    /**
     * 运营商支付验证信息
     * */
    @GET("/app/v1/member/operator/getOperatorPaymentMessage/{operatorId}/{appType}")
    fun getOperatorPaymentMessage(
        @Path("operatorId") operatorId: String, @Path("appType") appType: String
    ): Observable<PaymentVerificationBean>

    /**
     * 查询地锁费用
     */
    @GET("/app/v1/order/groundLock/selectOneGroundLockChargingRequest/{orderNo}")
    fun selectOneGroundLockChargingRequest(@Path("orderNo") orderNo: String): Observable<ChargingRequestBean>

    /**
     * 订单结算
     */
    @GET("/app/v1/order/groundLock/settlement/{chargeOrderNo}")
    fun settlement(@Path("chargeOrderNo") chargeOrderNo: String): Observable<BaseResBean>

    /**
     * 消息未读数
     * */
    @GET("/app/v1/member/message/count/{phone}")
    fun getMessageCount(@Path("phone") phone: String): Observable<MessageCountBean>

    /**
     * 消息列表
     * */
    @GET("/app/v1/member/message/listByPage")
    fun listByPage(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("phone") phone: String,
        @Query("type") type: Int,
        @Query("stationId") stationId: String
    ): Observable<MessageCenterBean>

    /**
     * 消息详情
     * */
    @GET("/app/v1/member/message/view/{id}")
    fun messageDetails(@Path("id") id: String): Observable<MessageCenterDetailsBean>

    /**
     * 站点预约信息展示
     * */
    @GET("/app/v1/order/appoint/listByPage")
    fun appointListByPage(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("phone") phone: String,
        @Query("stationCode") stationCode: String,
        @Query("carNo") carNo: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Observable<AppointListBean>

    /**
     * 判断是否有未结算订单
     * */
    @POST("/app/v1/order/chargingRequest/hasUnSettOrder")
    fun hasUnSettOrder(@Body req: HasUnSettOrderReq): Observable<AgreementIsConfirmBean>

    /**
     * 判断是否存在异常（未结算）订单
     * */
    @GET("/app/v1/order/chargingRequest/hasUnSettOrder/{customerId}/{isGroupOrder}")
    fun getIsExistAbnormalOrder(
        @Path("customerId") customerId: String, @Path("isGroupOrder") isGroupOrder: Boolean
    ): Observable<AgreementIsConfirmBean>

    /**
     * 订单加急
     * */
    @GET("/app/v1/order/urgent/add/{orderNo}")
    fun orderExpedited(@Path("orderNo") orderNo: String): Observable<AgreementIsConfirmBean>

    /**
     * 地锁订单结算
     * */
    @GET("/app/v1/sett/settlementOrder/settGroundLock/{orderNo}")
    fun settGroundLock(@Path("orderNo") orderNo: String): Observable<BaseResBean>

    /**
     * 标记消息已读
     * */
    @PUT("/app/v1/member/message/read/{id}")
    fun readMessage(@Path("id") id: String, @Body req: ReadMessageData): Observable<BaseResBean>

    /**
     * 获取站点占位详情收费
     * */
    @GET("/app/v1/res/occupiedRule/showOvertimeSettlement/{chargeOrderNo}")
    fun showOvertimeSettlement(@Path("chargeOrderNo") chargeOrderNo: String): Observable<PlaceholderSettleBean>

    /**
     * 订单结算
     * */
    @GET("/app/v1/sett/settlementOrder/orderSett/{orderNo}/{code}")
    fun orderSett(
        @Path("orderNo") orderNo: String, @Path("code") code: String
    ): Observable<RefundOrderBean>

    /**
     * 查询退款订单
     * */
    @GET("/app/v1/order/walletRefundOrder/getRefundOrder/{orderNo}")
    fun getRefundOrder(@Path("orderNo") orderNo: String): Observable<RefundOrderBean>

    /**
     * 更换手机号验证
     * */
    @GET("/app/v1/member/customer/verifyPhone")
    fun getUpdatePhoneCode(@Query("phone") phone: String): Observable<BaseResBean>

    /**
     * 更换手机号
     * */
    @POST("/app/v1/member/customer/updatePhoneNumber")
    fun updatePhoneNumber(@Body req: UpdatePhoneNumberData): Observable<BaseResBean>

    /**
     * 修改头像
     * */
    @Multipart
    @POST("/app/v1/member/customer/modifyCustomerImag")
    fun modifyCustomerImag(
        @Part("file\"; filename=\"image.png") image: RequestBody?,
        @Query("customerId") customerId: String
    ): Observable<BaseResBean>

    /**
     * 修改用户信息
     * */
    @POST("/app/v1/member/customer/modifyCustomerInfo")
    fun modifyCustomerInfo(@Body req: ModifyCustomerInfoReq): Observable<BaseResBean>

    /**
     * 注销账号
     * */
    @POST("/app/v1/member/customer/unregister")
    fun unregister(@Body req: UnregisterReq): Observable<BaseResBean>

    /**
     * 清除枪锁
     * */
    @GET("/app/v1/charge/clearLock/{gunCode}")
    fun clearLock(@Path("gunCode") gunCode: String): Observable<BaseResBean>

    /**
     * 订单查询
     * */
    @POST("/app/v1/order/chargingRequest/pagerAllList")
    fun pagerAllList(@Body data: PagerReq): Observable<PagerBean>

    /**
     * 钱包充值
     * */
    @POST("/app/v1/member/wallet/walletRecharge")
    fun walletRecharge(@Body req: WalletRechargeReq): Observable<WalletRechargeBean>

    /**
     * 群组钱包充值
     * */
    @POST("/app/v1/member/wallet/groupWalletRecharge")
    fun groupWalletRecharge(@Body req: GroupWalletRechargeReq): Observable<WalletRechargeBean>

    /**
     * 支付
     * */
    @POST("/app/v1/payment/pay")
    fun paymentPay(@Body data: PaymentPayReq): Observable<PaymentInfoBean>

    /**
     * 支付宝支付
     * */
    @POST("/app/v1/payment/pay")
    fun paymentPayAlipay(@Body data: PaymentPayReq): Observable<PaymentInfoAlipayBean>

    /**
     * 宝付支付参数
     * */
    @POST("/app/v1/baoFuPay/getPayParam")
    fun baoFuPay(@Body data: BaoFuPayReq): Observable<PaymentInfoBaoFuBean>

    /**
     * 创建支付分服务订单
     * */
    @POST("/app/v1/pay/payScore/createServiceOrder")
    fun createServiceOrder(@Body data: CreateServiceReq): Observable<CreateServiceOrderBean>

    /**
     * 查询支付分服务订单
     * */
    @GET("/app/v1/pay/payScore/queryServiceOrder/{chargeOrderNo}")
    fun queryServiceOrder(@Path("chargeOrderNo") chargeOrderNo: String): Observable<BaseResBean>

    /**
     * 创建芝麻信用订单
     * */
    @POST("/app/v1/pay/zhiMaScore/createSureZhiMaOrder")
    fun createSureZhiMaOrder(@Body data: CreateSureZhiMaOrderReq): Observable<CreateSureZhiMaOrderBean>

    /**
     * 查询芝麻信用订单
     * */
    @GET("/app/v1/pay/zhiMaScore/queryZhiMaOrder/{orderNo}")
    fun queryZhiMaOrder(@Path("orderNo") orderNo: String): Observable<QueryZhiMaOrderBean>

    /**
     * 设置钱包密码
     * */
    @POST("/app/v1/member/wallet/setWalletPwd")
    fun setWalletPwd(@Body data: SetPayPwdReq): Observable<BaseResBean>

    /**
     * 钱包密码校验
     * */
    @POST("/app/v1/member/wallet/walletPwdValidate")
    fun walletPwdValidate(@Body data: WalletPwdValidateReq): Observable<BaseResBean>

    /**
     * 绑定银行卡
     * */
    @POST("/app/v1/customer/bankAccount/save")
    fun bindBankCard(@Body data: BindBankCardReq): Observable<BaseResBean>

    /**
     * 根据客户ID获取绑定的银行账号
     * */
    @POST("/app/v1/customer/bankAccount/detail/{customerId}")
    fun getBindBankCardInfo(@Path("customerId") customerId: String): Observable<BankCardInfoBean>

    /**
     * 根据客户ID删除绑定的银行账号
     * */
    @POST("/app/v1/customer/bankAccount/del/{customerId}")
    fun unBindBankCard(@Path("customerId") customerId: String): Observable<BaseResBean>

    /**
     * 获取上传银行卡类型
     * */
    @POST("/app/v1/customer/bankAccount/bankEnums")
    fun getBankCardList(): Observable<BankCardListBean>

    /**
     * 免密支付开启
     * */
    @POST("/app/v1/member/wallet/signPasswordFree")
    fun signPasswordFree(@Body data: SignPasswordFreeReq): Observable<BaseResBean>

    /**
     * 钱包退款
     * */
    @POST("/app/v1/member/wallet/applyWalletRefund")
    fun applyWalletRefund(@Body data: ApplyWalletRefundReq): Observable<BaseResBean>

    /**
     * 微信退款
     * */
    @POST("/app/v1/member/wallet/applyWalletRefund")
    fun applyWalletRefundWei(@Body data: ApplyWalletRefundWeiReq): Observable<BaseResBean>

    /**
     * 查询钱包退款
     * */
    @POST("/app/v1/member/wallet/walletRefundInfo")
    fun walletRefundInfo(@Body data: WalletRefundInfoReq): Observable<WalletRefundInfoBean>

    /**
     * 获取优惠信息
     * */
    @POST("/app/v1/member/activityParameter/getActivityParameters")
    fun getActivityParameters(@Body data: ActivityParametersReq): Observable<ActivityParametersBean>

    /**
     * 活动充值优惠
     * */
    @POST("/app/v1/member/wallet/discount/activityRecharge")
    fun activityRecharge(@Body data: WalletActivityRechargeReq): Observable<WalletRechargeBean>

    /**
     * 钱包支付或退款记录表
     * */
    @POST("/app/v1/sett/settlementOrder/walletTransactionDetail")
    fun walletTransactionDetail(@Body data: WalletTransactionDetailReq): Observable<WalletTransactionDetailBean>

    /**
     * Overload of walletTransactionDetail for the V1 request class. Both overloads post to the
     * same settlement path and parse WalletTransactionDetailBean. Kotlin chooses between them from
     * the static type of the argument. Passing a WalletTransactionDetailReqV1 sends that class's
     * fields, and passing a WalletTransactionDetailReq sends the other set. Because the name is
     * the same, a call site can switch between the two payloads without a rename, so check the
     * argument's type when reading call sites.
     */
    @POST("/app/v1/sett/settlementOrder/walletTransactionDetail")
    fun walletTransactionDetail(@Body data: WalletTransactionDetailReqV1): Observable<WalletTransactionDetailBean>

    /**
     * 钱包退款记录表
     * */
    @POST("/app/v1/order/walletRefundOrder/page")
    fun walletRefundOrder(@Body data: WalletRefundOrderReq): Observable<WalletRefundOrderBean>

    /**
     * 查询绑定卡
     * */
    @POST("/app/v1/member/card/getCards")
    fun getCards(@Query("customerId") customerId: String): Observable<CardsBean>

    /**
     * 绑定卡
     * */
    @POST("/app/v1/member/card/bindCard")
    fun bindCard(
        @Query("customerId") customerId: String, @Query("cardNo") cardNo: String
    ): Observable<BaseResBean>

    /**
     * 解绑卡
     * */
    @POST("/app/v1/member/card/unBindCard")
    fun unBindCard(
        @Query("operatorId") operatorId: String,
        @Query("customerId") customerId: String,
        @Query("cardNo") cardNo: String
    ): Observable<BaseResBean>

    /**
     * 激活卡
     * */
    @POST("/app/v1/member/card/active/{cardNo}")
    fun active(@Path("cardNo") cardNo: String): Observable<BaseResBean>

    /**
     * 挂失
     * */
    @POST("/app/v1/member/card/loss/{cardNo}")
    fun loss(@Path("cardNo") cardNo: String): Observable<BaseResBean>

    /**
     * 故障提交
     * */
    @POST("/app/v1/ops/faultRepair/fault")
    fun fault(@Body data: FaultData): Observable<BaseResBean>

    /**
     * 分页条件查询
     * */
    @POST("/app/v1/ops/faultRepair/listPage")
    fun listPage(@Body data: SuggestWithConditionData): Observable<ListPageBean>

    @DELETE("/app/v1/ops/faultRepair/deleteById/{id}")
    fun deleteById(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 查询保养检修详情
     * */
    @GET("/app/v1/ops/faultRepair/getById/{id}")
    fun getRepairsDetail(@Path("id") id: String): Observable<RepairsDetailBean>

    /**
     * 查询问题类型列表
     * */
    @GET("/app/v1/ops/feedBack/getSuggestType/{id}")
    fun getSuggestType(@Path("id") id: String): Observable<SuggestTypeBean>

    /**
     * 查询用户反馈列表
     * */
    @POST("/app/v1/ops/feedBack/getSuggestWithCondition")
    fun getSuggestWithCondition(@Body data: SuggestWithConditionData): Observable<SuggestWithConditionBean>

    /**
     * 查询用户反馈详情
     * */
    @GET("/app/v1/CustomerSuggest/customerSuggestById")
    fun customerSuggestById(@Query("id") id: String): Observable<UsersSuggestDetailBean>

    /**
     * 查询用户建议详情
     * */
    @GET("/app/v1/ops/feedBack/getUsersSuggestDetail/{id}")
    fun getUsersSuggestDetail(@Path("id") id: String): Observable<UsersSuggestDetailBean>

    /**
     * 服务法规列表
     * */
    @POST("/app/v1/ops/serviceDocument/getServiceDocuments")
    fun getServiceDocuments(@Body data: ServiceDocumentsReq): Observable<ServiceDocumentsBean>

    /**
     * 服务法规详情
     * */
    @GET("/app/v1/ops/serviceDocument/selectById/{id}")
    fun selectById(@Path("id") id: String): Observable<SelectByIdBean>

    /**
     * 服务法规点赞
     * */
    @PUT("/app/v1/ops/serviceDocument/updatePraiseCount/{id}")
    fun updatePraiseCount(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 服务法规点踩
     * */
    @PUT("/app/v1/ops/serviceDocument/updateTrampleCount/{id}")
    fun updateTrampleCount(@Path("id") id: String): Observable<BaseResBean>

    /**
     * 删除我的投诉建议
     * */
    @HTTP(method = "DELETE", path = "/app/v1/ops/feedBack/deleteOwnSuggest", hasBody = true)
    fun deleteOwnSuggest(@Body data: DeleteOwnSuggestData): Observable<BaseResBean>

    /**
     * 订单申诉数据
     * */
    @GET("/app/v1/order/cmd202/fitCmd202ByCmd104/{orderNo}")
    fun orderComplaint(@Path("orderNo") orderNo: String): Observable<AppealPageSelectBean>

    /**
     * 申诉查询
     * */
    @POST("/app/v1/order/chargingRequest/appAppealPageSelect")
    fun appAppealPageSelect(@Body data: AppealPageSelectReq): Observable<AppealPageSelectBean>

    /**
     * 领取优惠券包
     * */
    @POST("/app/v1/member/customer/receiveCouponPackage")
    fun receiveCouponPackage(@Body data: ReceiveCouponPackageReq): Observable<BaseResBean>

    /**
     * 查询订单结算详情
     * */
    @GET("/app/v1/sett/settlementOrder/getSettlementOrder/{id}")
    fun getSettlementOrder(@Path("id") id: String): Observable<SettlementOrderBean>

    /**
     * 可开票订单分页查询
     * */
    @GET("/app/v1/order/chargingRequest/getInvoiceOrderPage")
    fun getInvoiceOrderPage(
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Query("customerId") customerId: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("year") year: String,
        @Query("sort") sort: String
    ): Observable<InvoiceOrderBean>

    /**
     * 总表查询
     * */
    @GET("/app/v1/order/chargingRequest/getInvoiceOrderAll")
    fun getInvoiceOrderStat(
        @Query("customerId") customerId: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("year") year: String,
        @Query("sort") sort: String
    ): Observable<InvoiceOrderStatBean>

    /**
     * Requests invoicing for several orders in one call. The whole List<InvoiceData> is given to
     * the converter as a single body, so each element becomes one item of the serialized
     * collection. An empty list is not filtered on the client and still sends a request. The
     * result is InvoiceDataRequestBean. It is a separate method from submitInvoice, which posts a
     * single SubmitInvoiceData object to a different path of the same invoice-record group.
     */
    @POST("/app/v1/order/invoiceRecord/invoice")
    fun invoice(@Body data: List<InvoiceData>): Observable<InvoiceDataRequestBean>

    /**
     * 最新发票记录查询
     * */
    @GET("/app/v1/order/invoiceRecord/selectOne/{id}")
    fun selectOne(@Path("id") id: String): Observable<SelectOneBean>


    /**
     * 详细信息查询
     * */
    @GET("/app/v1/order/invoiceRecord/selectPageList")
    fun selectPageList(
        @Query("currentPage") currentPage: String,
        @Query("thirdPartyInvoicing") thirdPartyInvoicing: String,
        @Query("customerId") customerId: String,
        @Query("pageSize") pageSize: String
    ): Observable<SelectPageListBean>

    /**
     * 查询电度费用
     * */
    @POST("/app/v1/sett/settlementOrder/selectNearestActualAmt")
    fun selectNearestActualAmt(@Body data: SelectNearestActualAmtReq): Observable<NearestActualAmtBean>

    /**
     * 提交开票
     * */
    @POST("/app/v1/order/invoiceRecord/submitInvoice")
    fun submitInvoice(@Body data: SubmitInvoiceData): Observable<BaseResBean>

    /**
     * 继续开票
     * */
    @GET("/app/v1/order/invoiceRecord/reopenInvoice/{id}/{thirdPartyInvoicing}")
    fun reopenInvoice(
        @Path("id") id: String, @Path("thirdPartyInvoicing") thirdPartyInvoicing: String
    ): Observable<BaseResBean>

    /**
     * 重新发送发票
     * */
    @POST("/app/v1/order/invoiceRecord/retransmissionInvoice")
    fun retransmissionInvoice(@Body data: RetransmissionInvoiceData): Observable<BaseResBean>

    /**
     * 加入群组
     * */
    @GET("/app/v1/member/groupCustomer/join/{groupId}/{customerId}")
    fun joinSituation(
        @Path("groupId") groupId: String, @Path("customerId") customerId: String
    ): Observable<BaseResBean>

    /**
     * 加群信息
     * */
    @POST("/app/v1/member/groupCustomer/groupJoinInfo")
    fun groupJoinInfo(@Body data: GroupJoinInfoReq): Observable<GroupJoinInfoBean>

    /**
     * 优惠充值信息
     * */
    @GET("/app/v1/member/coupon/getRechargeActivity/{operatorId}/{customerId}")
    fun getEventDetailsV1(
        @Path("operatorId") operatorId: String, @Path("customerId") customerId: String
    ): Observable<PreferentialRechargeBean>

    /**
     * 有效优惠券
     * */
    @POST("/app/v1/member/couponDistribute/queryCoupon")
    fun queryCoupon(@Body data: QueryCouponData): Observable<QueryEffectiveCouponBean>

    /**
     * Fetches coupons by posting GetCouponsData to the coupon module. It parses the reply as
     * QueryEffectiveCouponBean, the same response type that queryCoupon and queryUnEffectiveCoupon
     * use for their couponDistribute endpoints. Screens can therefore show the results of any of
     * these three calls with the same code. A change to that bean's fields affects all three
     * methods.
     */
    @POST("/app/v1/member/coupon/getCoupons")
    fun getCoupons(@Body data: GetCouponsData): Observable<QueryEffectiveCouponBean>

    /**
     * 分页查询有效优惠券
     * */
    @GET("/app/v1/member/coupon/valid/{type}/{page}/{size}/{customerId}")
    fun inquiryEffectiveCoupon(
        @Path("type") type: String,
        @Path("page") page: Int,
        @Path("size") size: Int,
        @Path("customerId") customerId: String
    ): Observable<InquiryCouponBean>

    /**
     * 赠送优惠券
     * */
    @POST("/app/v1/member/couponDistribute/getDistributeCoupon")
    fun getDistributeCoupon(@Body data: DistributeCouponData): Observable<BaseResBean>

    /**
     * 等级信息
     * */
    @POST("/app/v1/member/customer/gradeInfo")
    fun gradeInfo(@Body data: GradeInfoReq): Observable<GradeInfoBean>

    /**
     * 优惠券中心
     * */
    @GET("/app/v1/member/coupon/getCouponGiveawayActivityPage/{pageSize}/{currentPage}/{customerId}")
    fun queryCouponList(
        @Path("pageSize") pageSize: Int,
        @Path("currentPage") currentPage: Int,
        @Path("customerId") customerId: String
    ): Observable<CouponCenterBean>

    /**
     * 未生效优惠券
     * */
    @POST("/app/v1/member/couponDistribute/queryUnEffectiveCoupon")
    fun queryUnEffectiveCoupon(@Body data: QueryEffectiveCouponData): Observable<QueryEffectiveCouponBean>

    /**
     * 参与优惠券活动
     * */
    @GET("/app/v1/member/activity/attend/CouponGiveaway/{activityId}/{customerId}")
    fun participate(
        @Path("activityId") activityId: String, @Path("customerId") customerId: String
    ): Observable<BaseResBean>

    /**
     * Reads one activity's details for a customer. The activity id and the customer id fill the
     * two path placeholders by name, and the result is parsed as CouponDetailBean.
     * getEventDetailsV1 looks similar, but it takes an operator id instead of an activity id,
     * calls a recharge-activity path and returns PreferentialRechargeBean. Swapping one for the
     * other would send different ids to a different endpoint, even though both take two Strings.
     * participate uses the same pair of ids on its own attend path.
     */
    @GET("/app/v1/member/activity/getActivity/{activityId}/{customerId}")
    fun getEventDetails(
        @Path("activityId") activityId: String, @Path("customerId") customerId: String
    ): Observable<CouponDetailBean>

    /**
     *
     * 参与注册送活动
     * */
    @GET("/app/v1/member/activity/attend/NewCustomer/AutoAttend/{operatorId}/{customerId}")
    fun attendTheEvent(
        @Path("operatorId") operatorId: String, @Path("customerId") customerId: String
    ): Observable<BaseResBean>

    /**
     * 查询优惠券适用站点
     * */
    @GET("/app/v1/member/coupon/getEnableStations/{id}")
    fun getEnableStations(@Path("id") id: String): Observable<EnableStationsBean>

    /**
     * 调试权限
     * */
    @GET("/rbac/rbac/debug/checkPermission/{phone}/{pileCode}")
    fun checkDebuggingPermissions(
        @Path("phone") phone: String, @Path("pileCode") pileCode: String
    ): Observable<CheckDebugPermissionsBean>

    /**
     * 调试记录
     * */
    @POST("/rbac/rbac/debug/saveDebugLog")
    fun saveDebuggingOperationRecords(@Body data: SaveDebuggingOperationRecordReq): Observable<BaseResBean>

}
