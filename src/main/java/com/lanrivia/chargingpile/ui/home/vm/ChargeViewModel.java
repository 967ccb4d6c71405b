/*
 * Holds the state for the charging and payment screens as one MutableLiveData per server call,
 * covering gun state, prices, coupons, charge start and stop, car saving, several payment channels
 * and order queries. Each public trigger method gets a call from ApiManager's singleton, passes it
 * to RequestHelper.execute with this view model, and routes the success value and any Throwable to
 * callbacks that both post to the same LiveData. A failure therefore reaches observers as a bean
 * from getErrorBean, not as an exception. Some streams are shared: fetchRequest and fetchRequestV1
 * both write request, and fetchChargeRequest and insuranceChargeRequest both write chargeRequest.
 * buildAlipayIntent does no network work; it only turns a signed string into a VIEW intent.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.AppointData;
import com.lanrivia.chargingpile.bean.AvailableCouponsData;
import com.lanrivia.chargingpile.bean.ChargeRequestReq;
import com.lanrivia.chargingpile.bean.CreateServiceReq;
import com.lanrivia.chargingpile.bean.CreateSureZhiMaOrderReq;
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq;
import com.lanrivia.chargingpile.bean.ElectricityFeeReq;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.GunsStateBeanReq;
import com.lanrivia.chargingpile.bean.InsuranceChargeRequestReq;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.QueryCouponData;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.RequestV1BeanReq;
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq;
import com.lanrivia.chargingpile.bean.TerminalDetailRatesDataV1;
import com.lanrivia.chargingpile.bean.WalletPwdValidateReq;
import com.lanrivia.chargingpile.bean.YiBaoPayReq;
import com.lanrivia.chargingpile.bean.modle.AppInfoBean;
import com.lanrivia.chargingpile.bean.modle.AppointDataBean;
import com.lanrivia.chargingpile.bean.modle.AvailableCouponBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.CreateServiceOrderBean;
import com.lanrivia.chargingpile.bean.modle.CreateSureZhiMaOrderBean;
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean;
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lanrivia.chargingpile.bean.modle.GunsStateBean;
import com.lanrivia.chargingpile.bean.modle.PayResultBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentVerificationBean;
import com.lanrivia.chargingpile.bean.modle.PreferentialRechargeBean;
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean;
import com.lanrivia.chargingpile.bean.modle.QueryZhiMaOrderBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.SiteAnnouncementBean;
import com.lanrivia.chargingpile.bean.modle.SmsCodeBean;
import com.lanrivia.chargingpile.bean.modle.StringDataBean;
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.UserSession;
import unnamed.RequestHelper;
import unnamed.ApiManager;

/**
 * Observers must read the received bean to tell success from error, because both go through
 * postValue on one stream. Since postValue hands the value to the main thread, two results posted
 * to the same stream before it runs collapse, and only the later is delivered. This matters for
 * the shared streams, where calls of different kinds can overwrite each other.
 */
public class ChargeViewModel extends BaseViewModel {

    private static final String TAG = "ChargeViewModel";
    private MutableLiveData<AppInfoBean> appInfo;
    /**
     * Written only by validateWalletPwd, so a value here is always the outcome of a wallet
     * password check.
     */
    private MutableLiveData<BaseResBean> result;
    /**
     * Fed by both fetchChargeRequest and insuranceChargeRequest; a value carries no mark of which
     * call produced it.
     */
    private MutableLiveData<ChargeRequestBean> chargeRequest;
    /**
     * Fed by both fetchRequest and fetchRequestV1, and the whole field can be swapped out through
     * setRequest.
     */
    private MutableLiveData<RequestBean> request;
    private MutableLiveData<GunsStateBean> gunsState;
    private MutableLiveData<GetCarsBean> cars;
    private MutableLiveData<ElectPriceDetailBean> electPriceDetail;
    private MutableLiveData<ElectricityFeeBean> electricityFee;
    private MutableLiveData<PaymentInfoBean> paymentInfo;
    private MutableLiveData<PaymentInfoAlipayBean> paymentInfoAlipay;
    /**
     * Despite its name, this is filled by payYiBao, whose server reply is read as an SmsCodeBean.
     */
    private MutableLiveData<SmsCodeBean> smsCode;
    private MutableLiveData<CreateServiceOrderBean> createServiceOrder;
    private MutableLiveData<CreateSureZhiMaOrderBean> zhiMaOrder;
    /**
     * gunOperation, openChargeResult, saveCarResult, chargeStopResult and operatorResult all carry
     * a BaseResBean but are kept apart, so each screen action gets its own stream and one outcome
     * cannot be read as another's.
     */
    private MutableLiveData<BaseResBean> gunOperation;
    private MutableLiveData<BaseResBean> openChargeResult;
    private MutableLiveData<AppointDataBean> appoint;
    private MutableLiveData<QueryEffectiveCouponBean> effectiveCoupon;
    private MutableLiveData<BaseResBean> saveCarResult;
    private MutableLiveData<BaseResBean> chargeStopResult;
    private MutableLiveData<QueryZhiMaOrderBean> zhiMaOrderQuery;
    private MutableLiveData<SiteAnnouncementBean> siteAnnouncement;
    private MutableLiveData<AvailableCouponBean> availableCoupon;
    private MutableLiveData<PreferentialRechargeBean> preferentialRecharge;
    private MutableLiveData<TerminalDetailRatesBean> terminalRates;
    private MutableLiveData<BaseResBean> operatorResult;
    private MutableLiveData<PayResultBean> payResult;

    /**
     * Builds every stream that the constructor owns so that each getter returns a live object
     * before any fetch runs; yfcPoints and operatorConfig are created by their field initialisers
     * instead.
     */
    public ChargeViewModel() {
        this.appInfo = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        this.chargeRequest = new MutableLiveData<>();
        this.request = new MutableLiveData<>();
        this.gunsState = new MutableLiveData<>();
        this.cars = new MutableLiveData<>();
        this.electPriceDetail = new MutableLiveData<>();
        this.electricityFee = new MutableLiveData<>();
        this.paymentInfo = new MutableLiveData<>();
        this.paymentInfoAlipay = new MutableLiveData<>();
        this.smsCode = new MutableLiveData<>();
        this.createServiceOrder = new MutableLiveData<>();
        this.zhiMaOrder = new MutableLiveData<>();
        this.gunOperation = new MutableLiveData<>();
        this.openChargeResult = new MutableLiveData<>();
        this.appoint = new MutableLiveData<>();
        this.effectiveCoupon = new MutableLiveData<>();
        this.saveCarResult = new MutableLiveData<>();
        this.chargeStopResult = new MutableLiveData<>();
        this.zhiMaOrderQuery = new MutableLiveData<>();
        this.siteAnnouncement = new MutableLiveData<>();
        this.availableCoupon = new MutableLiveData<>();
        this.preferentialRecharge = new MutableLiveData<>();
        this.terminalRates = new MutableLiveData<>();
        this.operatorResult = new MutableLiveData<>();
        this.payResult = new MutableLiveData<>();
    }


    public MutableLiveData<ElectricityFeeBean> getElectricityFee() {
        return this.electricityFee;
    }

    public MutableLiveData<PreferentialRechargeBean> getPreferentialRecharge() {
        return this.preferentialRecharge;
    }


    /**
     * Sends the operator id first and the current user id second, with the user id read from
     * UserSession each time the method runs.
     */
    public void fetchPreferentialRecharge(String operatorId) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().preferentialRecharge(operatorId, UserSession.Companion.getInstance().getUserId()), data ->
        {
            postPreferentialRecharge(data);
        }, e ->
                postPreferentialRechargeError(e));
    }

    /**
     * The result of a gun-state poll replaces the previous value in gunsState; repeated calls keep
     * only the newest state for observers.
     */
    public void fetchGunsState(GunsStateBeanReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().gunsState(req), data ->
        {
            postGunsState(data);
        }, e ->
                postGunsStateError(e));
    }

    public MutableLiveData<GunsStateBean> getGunsState() {
        return this.gunsState;
    }

    public MutableLiveData<BaseResBean> getOpenChargeResult() {
        return this.openChargeResult;
    }

    /**
     * Looks the payment up by order number alone, with no user id added; the caller must pass the
     * number of an order that has already been created.
     */
    public void fetchPayResult(String orderNo) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().payResult(orderNo), data ->
        {
            postPayResult(data);
        }, e ->
                postPayResultError(e));
    }

    public MutableLiveData<PayResultBean> getPayResult() {
        return this.payResult;
    }

    public MutableLiveData<PaymentInfoAlipayBean> getPaymentInfoAlipay() {
        return this.paymentInfoAlipay;
    }

    public MutableLiveData<PaymentInfoBean> getPaymentInfo() {
        return this.paymentInfo;
    }

    public MutableLiveData<SmsCodeBean> getSmsCode() {
        return this.smsCode;
    }

    public MutableLiveData<QueryEffectiveCouponBean> getEffectiveCoupon() {
        return this.effectiveCoupon;
    }

    public MutableLiveData<BaseResBean> getChargeStopResult() {
        return this.chargeStopResult;
    }

    public MutableLiveData<QueryZhiMaOrderBean> getZhiMaOrderQuery() {
        return this.zhiMaOrderQuery;
    }

    public MutableLiveData<RequestBean> getRequest() {
        return this.request;
    }

    public MutableLiveData<BaseResBean> getSaveCarResult() {
        return this.saveCarResult;
    }


    /**
     * The request type carries the V1 suffix while the ApiManager method does not; the reply goes
     * to terminalRates.
     */
    public void fetchTerminalRates(TerminalDetailRatesDataV1 req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().terminalDetailRates(req), data ->
        {
            postTerminalRates(data);
        }, e ->
                postTerminalRatesError(e));
    }

    public MutableLiveData<TerminalDetailRatesBean> getTerminalRates() {
        return this.terminalRates;
    }

    public MutableLiveData<BaseResBean> getResult() {
        return this.result;
    }

    /**
     * Builds a VIEW intent that asks the Alipay app to open a web page carrying signStr. The
     * string is percent-encoded twice in all, at two nesting levels, so it survives being a query
     * parameter inside a URL that is itself a query parameter. It throws
     * UnsupportedEncodingException only because URLEncoder.encode declares it.
     */
    public Intent buildAlipayIntent(String signStr) throws UnsupportedEncodingException {
        // First encoding makes signStr safe as the signStr parameter of the inner page URL; for
        // example "a=b&c" becomes "a%3Db%26c", so its '=' and '&' cannot end the parameter early.
        String signStrEncoded = URLEncoder.encode(signStr, "UTF-8");
        // Second encoding makes the whole inner URL a single value of the outer url parameter.
        // Every '%' from the first pass turns into "%25", so "a%3Db" becomes "a%253Db", and the
        // app decodes one level on each hop. The charset name is matched without regard to case,
        // so "utf-8" and "UTF-8" name the same charset.
        String urlEncoded = URLEncoder.encode("https://render.alipay.com/p/yuyan/180020010000706007/index.html?signStr=" + signStrEncoded, "utf-8");
        // Same action string as Intent.ACTION_VIEW; the system resolves the app from the URI
        // scheme set below.
        Intent intent = new Intent("android.intent.action.VIEW");
        String fullUrl = "alipays://platformapi/startapp?appId=20000067&url=" + urlEncoded;
        // Uri.parse takes the already encoded string as it is, so the encoding levels built above
        // reach the target app unchanged.
        intent.setData(Uri.parse("" + fullUrl));
        return intent;
    }

    public void fetchOpenCharge(OpenchargeRequestReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().openChargeRequest(req), data ->
        {
            postOpenChargeResult(data);
        }, e ->
                postOpenChargeResultError(e));
    }

    /**
     * payPaymentInfo and payAlipay take the same request type but call different endpoints and
     * fill different streams, so the screen must observe the one matching the channel it chose.
     */
    public void payPaymentInfo(PaymentPayReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().paymentPay(req), data ->
        {
            postPaymentInfo(data);
        }, e ->
                postPaymentInfoError(e));
    }

    public void payAlipay(PaymentPayReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().paymentPayAlipay(req), data ->
        {
            postPaymentInfoAlipay(data);
        }, e ->
                postPaymentInfoAlipayError(e));
    }

    /**
     * The YiBao payment reply is read as an SmsCodeBean and posted to smsCode, so the screen
     * waiting on this payment observes getSmsCode.
     */
    public void payYiBao(YiBaoPayReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().yiBaoPay(req), data ->
        {
            postSmsCode(data);
        }, e ->
                postSmsCodeError(e));
    }

    /**
     * Builds the query object here from the current user id plus the given operator and station
     * ids, in that order, so callers never supply the user id themselves.
     */
    public void fetchCoupons(String operatorId, String stationId) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().queryEffectiveCoupon(new QueryCouponData(UserSession.Companion.getInstance().getUserId(), operatorId, stationId)), data ->
        {
            postEffectiveCoupon(data);
        }, e ->
                postEffectiveCouponError(e));
    }

    public void fetchAppoint(AppointData req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().appoint(req), data ->
        {
            postAppoint(data);
        }, e ->
                postAppointError(e));
    }

    /**
     * Identified only by the charge order number; success and failure both land in
     * chargeStopResult.
     */
    public void stopCharge(String chargeOrderNo) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().stopCharge(chargeOrderNo), data ->
        {
            postChargeStopResult(data);
        }, e ->
                postChargeStopError(e));
    }

    /**
     * Same argument order as fetchPreferentialRecharge: operator id, then the current user id.
     */
    public void fetchOperatorResult(String operatorId) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().operatorResult(operatorId, UserSession.Companion.getInstance().getUserId()), data ->
        {
            postOperatorResult(data);
        }, e ->
                postOperatorResultError(e));
    }

    public void fetchZhiMaOrderQuery(String orderNo) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().queryZhiMaOrder(orderNo), data ->
        {
            postZhiMaOrderQuery(data);
        }, e ->
                postZhiMaOrderQueryError(e));
    }

    public void fetchChargeRequest(ChargeRequestReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeRequest(req), data ->
        {
            postChargeRequest(data);
        }, e ->
                postChargeRequestError(e));
    }

    /**
     * Shares request with fetchRequestV1; when both are in flight, whichever reply is posted last
     * is the one observers keep.
     */
    public void fetchRequest(RequestBeanReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().request(req), data ->
        {
            postRequest(data);
        }, e ->
                postRequestError(e));
    }

    /**
     * Takes the gun code alone; the outcome is a plain BaseResBean in gunOperation.
     */
    public void fetchGunOperation(String gunCode) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().gunOperation(gunCode), data ->
        {
            postGunOperation(data);
        }, e ->
                postGunOperationError(e));
    }

    /**
     * The V1 reply is parsed into the same RequestBean type and posted to the same stream as
     * fetchRequest.
     */
    public void fetchRequestV1(RequestV1BeanReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().requestV1(req), data ->
        {
            postRequestV1(data);
        }, e ->
                postRequestV1Error(e));
    }

    public void fetchCreateServiceOrder(CreateServiceReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().createServiceOrder(req), data ->
        {
            postCreateServiceOrder(data);
        }, e ->
                postCreateServiceOrderError(e));
    }

    /**
     * One call covers both saving a new car and updating an existing one; the outcome goes to
     * saveCarResult.
     */
    public void saveCar(SaveOrUpdateCarReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().saveOrUpdateCar(req), data ->
        {
            postSaveCarResult(data);
        }, e ->
                postSaveCarResultError(e));
    }

    /**
     * Creates the order whose later status is read by fetchZhiMaOrderQuery; creation and query
     * fill separate streams.
     */
    public void fetchCreateZhiMaOrder(CreateSureZhiMaOrderReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().createSureZhiMaOrder(req), data ->
        {
            postZhiMaOrder(data);
        }, e ->
                postZhiMaOrderError(e));
    }


    /**
     * Replaces the stream object itself. Observers still attached to the old LiveData stop
     * receiving the results of fetchRequest and fetchRequestV1, so any observer has to fetch
     * getRequest again after this call.
     */
    public void setRequest(MutableLiveData<RequestBean> request) {
        this.request = request;
    }

    public MutableLiveData<SiteAnnouncementBean> getSiteAnnouncement() {
        return this.siteAnnouncement;
    }

    /**
     * The password check's outcome lands in the general result stream, the only writer of that
     * stream.
     */
    public void validateWalletPwd(WalletPwdValidateReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().walletPwdValidate(req), data ->
        {
            postResult(data);
        }, e ->
                postResultError(e));
    }

    /**
     * Keyed by station code; each call replaces the previously posted announcement.
     */
    public void fetchSiteAnnouncement(String stationCode) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().siteAnnouncement(stationCode), data ->
        {
            postSiteAnnouncement(data);
        }, e ->
                postSiteAnnouncementError(e));
    }

    public MutableLiveData<AppInfoBean> getAppInfo() {
        return this.appInfo;
    }

    public MutableLiveData<AppointDataBean> getAppoint() {
        return this.appoint;
    }

    public MutableLiveData<BaseResBean> getOperatorResult() {
        return this.operatorResult;
    }

    /**
     * Unlike fetchCoupons, the caller builds the whole request, including any user identity it
     * needs.
     */
    public void fetchAvailableCoupons(AvailableCouponsData ava) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().availableCoupons(ava), data ->
        {
            postAvailableCoupon(data);
        }, e ->
                postAvailableCouponError(e));
    }

    public MutableLiveData<AvailableCouponBean> getAvailableCoupon() {
        return this.availableCoupon;
    }


    /**
     * Same call as in the car report view model, but it posts to this instance's own cars stream,
     * so the two screens do not share car lists.
     */
    public void fetchCars(GetCarsReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getCars(req), data ->
        {
            postCars(data);
        }, e ->
                postCarsError(e));
    }

    public MutableLiveData<GetCarsBean> getCars() {
        return this.cars;
    }

    public MutableLiveData<ChargeRequestBean> getChargeRequest() {
        return this.chargeRequest;
    }

    public MutableLiveData<BaseResBean> getGunOperation() {
        return this.gunOperation;
    }

    public MutableLiveData<CreateServiceOrderBean> getCreateServiceOrder() {
        return this.createServiceOrder;
    }

    public MutableLiveData<CreateSureZhiMaOrderBean> getZhiMaOrder() {
        return this.zhiMaOrder;
    }

    public void fetchElectricityFee(ElectricityFeeReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().electricityFee(req), data ->
        {
            postElectricityFee(data);
        }, e ->
                postElectricityFeeError(e));
    }

    /**
     * Sends the session's user code, not its user id, followed by a fixed string that is sent
     * verbatim and then the caller's value.
     */
    public void fetchAppInfo(String req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().appInfo(UserSession.Companion.getInstance().getUserCode(), "582020101600000001", req), data ->
        {
            postAppInfo(data);
        }, e ->
                postAppInfoError(e));
    }

    /**
     * Price detail is a separate stream from electricityFee even though both concern electricity
     * cost; each fetch fills only its own.
     */
    public void fetchElectPriceDetail(ElectPriceDetailBeanReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().electPriceDetail(req), data ->
        {
            postElectPriceDetail(data);
        }, e ->
                postElectPriceDetailError(e));
    }

    public MutableLiveData<ElectPriceDetailBean> getElectPriceDetail() {
        return this.electPriceDetail;
    }


    /**
     * Each private post method pairs with an error twin on the same LiveData; the error twin
     * passes the stream's own bean class to getErrorBean so the observer's type never changes.
     */
    private void postCars(GetCarsBean b) throws Exception {
        this.cars.postValue(b);
    }

    private void postChargeStopResult(BaseResBean r) throws Exception {
        this.chargeStopResult.postValue(r);
    }

    private void postCarsError(Throwable e) throws Exception {
        this.cars.postValue(getErrorBean(e, GetCarsBean.class));
    }

    /**
     * The stop-charge error is built as a plain BaseResBean, the same type a successful stop
     * posts.
     */
    private void postChargeStopError(Throwable e) throws Exception {
        this.chargeStopResult.postValue(getErrorBean(e, BaseResBean.class));
    }


    private void postElectricityFee(ElectricityFeeBean b) throws Exception {
        this.electricityFee.postValue(b);
    }

    private void postZhiMaOrderQuery(QueryZhiMaOrderBean b) throws Exception {
        this.zhiMaOrderQuery.postValue(b);
    }

    private void postElectricityFeeError(Throwable e) throws Exception {
        this.electricityFee.postValue(getErrorBean(e, ElectricityFeeBean.class));
    }

    private void postZhiMaOrderQueryError(Throwable e) throws Exception {
        this.zhiMaOrderQuery.postValue(getErrorBean(e, QueryZhiMaOrderBean.class));
    }


    private void postAppInfo(AppInfoBean b) throws Exception {
        this.appInfo.postValue(b);
    }

    /**
     * postRequest and postRequestV1 do the same thing to the same stream, so a result's source
     * cannot be recovered from what observers receive.
     */
    private void postRequest(RequestBean b) throws Exception {
        this.request.postValue(b);
    }

    private void postAppInfoError(Throwable e) throws Exception {
        this.appInfo.postValue(getErrorBean(e, AppInfoBean.class));
    }

    private void postRequestError(Throwable e) throws Exception {
        this.request.postValue(getErrorBean(e, RequestBean.class));
    }


    private void postElectPriceDetail(ElectPriceDetailBean b) throws Exception {
        this.electPriceDetail.postValue(b);
    }

    private void postRequestV1(RequestBean b) throws Exception {
        this.request.postValue(b);
    }

    private void postElectPriceDetailError(Throwable e) throws Exception {
        this.electPriceDetail.postValue(getErrorBean(e, ElectPriceDetailBean.class));
    }

    private void postRequestV1Error(Throwable e) throws Exception {
        this.request.postValue(getErrorBean(e, RequestBean.class));
    }


    private void postPreferentialRecharge(PreferentialRechargeBean b) throws Exception {
        this.preferentialRecharge.postValue(b);
    }

    private void postSaveCarResult(BaseResBean b) throws Exception {
        this.saveCarResult.postValue(b);
    }

    private void postPreferentialRechargeError(Throwable e) throws Exception {
        this.preferentialRecharge.postValue(getErrorBean(e, PreferentialRechargeBean.class));
    }

    private void postSaveCarResultError(Throwable e) throws Exception {
        this.saveCarResult.postValue(getErrorBean(e, BaseResBean.class));
    }


    private void postAppoint(AppointDataBean b) throws Exception {
        this.appoint.postValue(b);
    }

    private void postGunsState(GunsStateBean b) throws Exception {
        this.gunsState.postValue(b);
    }

    /**
     * Only validateWalletPwd reaches this method, so result carries nothing but password check
     * outcomes.
     */
    private void postResult(BaseResBean b) throws Exception {
        this.result.postValue(b);
    }

    private void postAppointError(Throwable e) throws Exception {
        this.appoint.postValue(getErrorBean(e, AppointDataBean.class));
    }

    private void postGunsStateError(Throwable e) throws Exception {
        this.gunsState.postValue(getErrorBean(e, GunsStateBean.class));
    }

    private void postResultError(Throwable e) throws Exception {
        this.result.postValue(getErrorBean(e, BaseResBean.class));
    }


    private void postOperatorResult(BaseResBean b) throws Exception {
        this.operatorResult.postValue(b);
    }

    private void postPayResult(PayResultBean b) throws Exception {
        this.payResult.postValue(b);
    }

    private void postOperatorResultError(Throwable e) throws Exception {
        this.operatorResult.postValue(getErrorBean(e, BaseResBean.class));
    }

    private void postPayResultError(Throwable e) throws Exception {
        this.payResult.postValue(getErrorBean(e, PayResultBean.class));
    }


    /**
     * Reached by both fetchChargeRequest and insuranceChargeRequest, which is how the two
     * charge-start paths end up on one stream.
     */
    private void postChargeRequest(ChargeRequestBean b) throws Exception {
        this.chargeRequest.postValue(b);
    }

    private void postTerminalRates(TerminalDetailRatesBean b) throws Exception {
        this.terminalRates.postValue(b);
    }

    private void postChargeRequestError(Throwable e) throws Exception {
        this.chargeRequest.postValue(getErrorBean(e, ChargeRequestBean.class));
    }

    private void postTerminalRatesError(Throwable e) throws Exception {
        this.terminalRates.postValue(getErrorBean(e, TerminalDetailRatesBean.class));
    }


    private void postGunOperation(BaseResBean b) throws Exception {
        this.gunOperation.postValue(b);
    }

    private void postOpenChargeResult(BaseResBean b) throws Exception {
        this.openChargeResult.postValue(b);
    }

    private void postGunOperationError(Throwable e) throws Exception {
        this.gunOperation.postValue(getErrorBean(e, BaseResBean.class));
    }

    private void postOpenChargeResultError(Throwable e) throws Exception {
        this.openChargeResult.postValue(getErrorBean(e, BaseResBean.class));
    }


    private void postCreateServiceOrder(CreateServiceOrderBean b) throws Exception {
        this.createServiceOrder.postValue(b);
    }

    private void postPaymentInfo(PaymentInfoBean b) throws Exception {
        this.paymentInfo.postValue(b);
    }

    private void postCreateServiceOrderError(Throwable e) throws Exception {
        this.createServiceOrder.postValue(getErrorBean(e, CreateServiceOrderBean.class));
    }

    private void postPaymentInfoError(Throwable e) throws Exception {
        this.paymentInfo.postValue(getErrorBean(e, PaymentInfoBean.class));
    }


    private void postZhiMaOrder(CreateSureZhiMaOrderBean b) throws Exception {
        this.zhiMaOrder.postValue(b);
    }

    private void postPaymentInfoAlipay(PaymentInfoAlipayBean b) throws Exception {
        this.paymentInfoAlipay.postValue(b);
    }

    private void postZhiMaOrderError(Throwable e) throws Exception {
        this.zhiMaOrder.postValue(getErrorBean(e, CreateSureZhiMaOrderBean.class));
    }

    private void postPaymentInfoAlipayError(Throwable e) throws Exception {
        this.paymentInfoAlipay.postValue(getErrorBean(e, PaymentInfoAlipayBean.class));
    }


    private void postSiteAnnouncement(SiteAnnouncementBean b) throws Exception {
        this.siteAnnouncement.postValue(b);
    }

    private void postSmsCode(SmsCodeBean b) throws Exception {
        this.smsCode.postValue(b);
    }

    private void postSiteAnnouncementError(Throwable e) throws Exception {
        this.siteAnnouncement.postValue(getErrorBean(e, SiteAnnouncementBean.class));
    }

    private void postSmsCodeError(Throwable e) throws Exception {
        this.smsCode.postValue(getErrorBean(e, SmsCodeBean.class));
    }


    private void postAvailableCoupon(AvailableCouponBean b) throws Exception {
        this.availableCoupon.postValue(b);
    }

    private void postEffectiveCoupon(QueryEffectiveCouponBean b) throws Exception {
        this.effectiveCoupon.postValue(b);
    }

    private void postAvailableCouponError(Throwable e) throws Exception {
        this.availableCoupon.postValue(getErrorBean(e, AvailableCouponBean.class));
    }

    private void postEffectiveCouponError(Throwable e) throws Exception {
        this.effectiveCoupon.postValue(getErrorBean(e, QueryEffectiveCouponBean.class));
    }

    /**
     * Declared after the methods but still set up before the constructor body runs, since field
     * initialisers execute first in declaration order; the getters below can never return null.
     */
    private MutableLiveData<StringDataBean> yfcPoints = new MutableLiveData<>();
    private MutableLiveData<PaymentVerificationBean> operatorConfig = new MutableLiveData<>();

    public MutableLiveData<StringDataBean> getYfcPoints() {
        return this.yfcPoints;
    }

    public MutableLiveData<PaymentVerificationBean> getOperatorConfig() {
        return this.operatorConfig;
    }

    /** The user's YFC point balance. */
    public void queryYfcPoints() {
        // The callbacks post straight to the stream instead of going through private helpers; the
        // error path still wraps the Throwable as a StringDataBean so the stream's type stays
        // fixed.
        RequestHelper.execute(this, ApiManager.Companion.getInstance().yfcPoints(), data ->
                this.yfcPoints.postValue(data), e ->
                this.yfcPoints.postValue(getErrorBean(e, StringDataBean.class)));
    }

    /** A charge request with insurance; the answer lands with the plain charge requests. */
    public void insuranceChargeRequest(InsuranceChargeRequestReq req) {
        // Since both charge-start paths post here, a screen that must know which path answered
        // should not have both calls in flight at once.
        RequestHelper.execute(this, ApiManager.Companion.getInstance().insuranceChargeRequest(req), data ->
        {
            postChargeRequest(data);
        }, e ->
                postChargeRequestError(e));
    }

    /** The operator's payment settings for the app. */
    public void loadOperatorConfig(String operatorId) {
        // The operator id is the only argument; no user id is added, and a failure arrives as a
        // PaymentVerificationBean built by getErrorBean.
        RequestHelper.execute(this, ApiManager.Companion.getInstance().operatorConfig(operatorId), data ->
                this.operatorConfig.postValue(data), e ->
                this.operatorConfig.postValue(getErrorBean(e, PaymentVerificationBean.class)));
    }

}
