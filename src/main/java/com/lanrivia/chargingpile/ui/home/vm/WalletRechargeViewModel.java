/*
 * Issues the wallet screen's payment and recharge network calls and hands each outcome to the UI
 * through LiveData. Each request method passes an ApiManager call to RequestHelper.request with a
 * success lambda and a failure lambda. On success the lambda posts the returned bean to one
 * LiveData. On failure it posts getErrorBean(throwable, beanClass) to that same LiveData, so an
 * observer receives both outcomes on one stream. The paymentPay, alipayPaymentPay and
 * getPaymentTypeInfo endpoints each feed two streams, so two requests to one endpoint report to
 * separate observers. Values go out through postValue, which may be called off the main thread and
 * delivers on it.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.DetailsBeanReq;
import com.lanrivia.chargingpile.bean.PaymentPayReq;
import com.lanrivia.chargingpile.bean.WalletActivityRechargeReq;
import com.lanrivia.chargingpile.bean.WalletRechargeReq;
import com.lanrivia.chargingpile.bean.modle.DetailsBean;
import com.lanrivia.chargingpile.bean.modle.PayResultBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.bean.modle.PaymentTypeInfoBean;
import com.lanrivia.chargingpile.bean.modle.PreferentialRechargeBean;
import com.lanrivia.chargingpile.bean.modle.WalletRechargeBean;

import unnamed.ApiManager;
import unnamed.RequestHelper;
import unnamed.UserSession;

public class WalletRechargeViewModel extends BaseViewModel {
    /*Live Data*/
    private MutableLiveData<PaymentTypeInfoBean> paymentTypeInfo = new MutableLiveData<>();
    /**
     * Filled by the same getPaymentTypeInfo endpoint as paymentTypeInfo;
     * requestAlternatePaymentTypeInfo writes here so its result never replaces the primary one.
     */
    private MutableLiveData<PaymentTypeInfoBean> alternatePaymentTypeInfo = new MutableLiveData<>();

    /**
     * Set by requestWalletRecharge; walletActivityRechargeResult carries the same bean type but is
     * fed by the walletActivityRecharge endpoint.
     */
    private MutableLiveData<WalletRechargeBean> walletRechargeResult = new MutableLiveData<>();
    private MutableLiveData<PaymentInfoBean> paymentInfo = new MutableLiveData<>();
    /**
     * Second stream for paymentPay results, written only by requestPaymentInfoSecondary, so it
     * stays apart from paymentInfo.
     */
    private MutableLiveData<PaymentInfoBean> paymentInfoSecondary = new MutableLiveData<>();
    private MutableLiveData<PaymentInfoAlipayBean> alipayPaymentInfo = new MutableLiveData<>();
    /**
     * Second stream for alipayPaymentPay results, written only by
     * requestAlipayPaymentInfoSecondary.
     */
    private MutableLiveData<PaymentInfoAlipayBean> alipayPaymentInfoSecondary = new MutableLiveData<>();

    private MutableLiveData<DetailsBean> details = new MutableLiveData<>();

    private MutableLiveData<PreferentialRechargeBean> preferentialRecharge = new MutableLiveData<>();

    private MutableLiveData<WalletRechargeBean> walletActivityRechargeResult = new MutableLiveData<>();

    private MutableLiveData<PayResultBean> payResult = new MutableLiveData<>();

    /*Post Data*/

    private void postDetailsError(Throwable throwable) throws Exception {
        // Failures reach details observers as a DetailsBean built by getErrorBean, not on a
        // separate error stream.
        details.postValue(getErrorBean(throwable, DetailsBean.class));
    }

    /**
     * Like the other post helpers, this declares throws Exception, so the callback types
     * RequestHelper.request accepts must allow checked exceptions or the lambdas below would not
     * compile.
     */
    private void postPreferentialRecharge(PreferentialRechargeBean bean) throws Exception {
        preferentialRecharge.postValue(bean);
    }

    private void postPreferentialRechargeError(Throwable throwable) throws Exception {
        preferentialRecharge.postValue(getErrorBean(throwable, PreferentialRechargeBean.class));
    }

    private void postPayResult(PayResultBean bean) throws Exception {
        payResult.postValue(bean);
    }

    private void postPayResultError(Throwable throwable) throws Exception {
        payResult.postValue(getErrorBean(throwable, PayResultBean.class));
    }

    private void postPaymentTypeInfo(PaymentTypeInfoBean bean) throws Exception {
        paymentTypeInfo.postValue(bean);
    }

    private void postPaymentTypeInfoError(Throwable t) throws Exception {
        paymentTypeInfo.postValue(getErrorBean(t, PaymentTypeInfoBean.class));
    }

    private void postAlternatePaymentTypeInfo(PaymentTypeInfoBean bean) throws Exception {
        alternatePaymentTypeInfo.postValue(bean);
    }

    private void postAlternatePaymentTypeInfoError(Throwable t) throws Exception {
        alternatePaymentTypeInfo.postValue(getErrorBean(t, PaymentTypeInfoBean.class));
    }

    private void postPaymentInfo(PaymentInfoBean bean) throws Exception {
        paymentInfo.postValue(bean);
    }

    private void postPaymentInfoError(Throwable throwable) throws Exception {
        paymentInfo.postValue(getErrorBean(throwable, PaymentInfoBean.class));
    }

    private void postAlipayPaymentInfo(PaymentInfoAlipayBean bean) throws Exception {
        alipayPaymentInfo.postValue(bean);
    }

    private void postAlipayPaymentInfoError(Throwable throwable) throws Exception {
        alipayPaymentInfo.postValue(getErrorBean(throwable, PaymentInfoAlipayBean.class));
    }

    private void postAlipayPaymentInfoSecondary(PaymentInfoAlipayBean bean) throws Exception {
        alipayPaymentInfoSecondary.postValue(bean);
    }

    private void postAlipayPaymentInfoSecondaryError(Throwable throwable) throws Exception {
        alipayPaymentInfoSecondary.postValue(getErrorBean(throwable, PaymentInfoAlipayBean.class));
    }

    private void postPaymentInfoSecondary(PaymentInfoBean bean) throws Exception {
        paymentInfoSecondary.postValue(bean);
    }

    private void postPaymentInfoSecondaryError(Throwable throwable) throws Exception {
        paymentInfoSecondary.postValue(getErrorBean(throwable, PaymentInfoBean.class));
    }

    private void postWalletRecharge(WalletRechargeBean bean) throws Exception {
        walletRechargeResult.postValue(bean);
    }

    private void postWalletRechargeError(Throwable throwable) throws Exception {
        walletRechargeResult.postValue(getErrorBean(throwable, WalletRechargeBean.class));
    }

    private void postWalletActivityRecharge(WalletRechargeBean bean) throws Exception {
        walletActivityRechargeResult.postValue(bean);
    }

    private void postWalletActivityRechargeError(Throwable throwable) throws Exception {
        walletActivityRechargeResult.postValue(getErrorBean(throwable, WalletRechargeBean.class));
    }

    private void postDetails(DetailsBean bean) throws Exception {
        details.postValue(bean);
    }

    /*Request*/
    public void requestWalletActivityRecharge(WalletActivityRechargeReq req) {
        // RequestHelper.request gets this view model, the walletActivityRecharge call and two
        // callbacks; the first receives the bean on success, the second the Throwable, and both
        // write walletActivityRechargeResult.
        RequestHelper.request(this, ApiManager.Companion.getInstance().walletActivityRecharge(req),
                (bean) -> {
                    postWalletActivityRecharge(bean);
                },
                (t) -> {
                    postWalletActivityRechargeError(t);
                });
    }


    public void requestDetails(String phone) {
        // The phone is wrapped in a DetailsBeanReq without any check, so a null or empty value is
        // sent as is.
        RequestHelper.request(this, ApiManager.Companion.getInstance().getDetails(new DetailsBeanReq(phone)),
                (bean) -> {
                    postDetails(bean);
                },
                (t) -> {
                    postDetailsError(t);
                });
    }

    /**
     * Returns the mutable stream itself, as every getter here does, so a caller can post to it as
     * well as observe it.
     */
    public MutableLiveData<DetailsBean> getDetails() {
        return details;
    }

    public MutableLiveData<PreferentialRechargeBean> getPreferentialRecharge() {
        return preferentialRecharge;
    }

    public void requestPreferentialRecharge(String operatorId) {
        // The user id is read from UserSession at call time rather than cached, so a request made
        // after the session changes uses the new id.
        RequestHelper.request(this, ApiManager.Companion.getInstance().getPreferentialRecharge(operatorId, UserSession.Companion.getInstance().getUserId()),
                (bean) -> {
                    postPreferentialRecharge(bean);
                },
                (t) -> {
                    postPreferentialRechargeError(t);
                });
    }

    public void requestPayResult(String orderNo) {
        // Each call posts a fresh PayResultBean to payResult, so repeated checks for one order
        // keep replacing the last value.
        RequestHelper.request(this, ApiManager.Companion.getInstance().getPayResult(orderNo),
                (bean) -> {
                    postPayResult(bean);
                },
                (t) -> {
                    postPayResultError(t);
                });
    }

    public MutableLiveData<PayResultBean> getPayResult() {
        return payResult;
    }

    public MutableLiveData<PaymentInfoAlipayBean> getAlipayPaymentInfo() {
        return alipayPaymentInfo;
    }

    public MutableLiveData<PaymentInfoAlipayBean> getAlipayPaymentInfoSecondary() {
        return alipayPaymentInfoSecondary;
    }

    public MutableLiveData<PaymentInfoBean> getPaymentInfo() {
        return paymentInfo;
    }

    public void requestPaymentInfo(PaymentPayReq req) {
        // Uses the same paymentPay endpoint as requestPaymentInfoSecondary; only the LiveData that
        // receives the result differs.
        RequestHelper.request(this, ApiManager.Companion.getInstance().paymentPay(req),
                (bean) -> {
                    postPaymentInfo(bean);
                },
                (t) -> {
                    postPaymentInfoError(t);
                });
    }

    public MutableLiveData<PaymentInfoBean> getPaymentInfoSecondary() {
        return paymentInfoSecondary;
    }

    public void requestAlipayPaymentInfo(PaymentPayReq req) {
        // Uses the same alipayPaymentPay endpoint as requestAlipayPaymentInfoSecondary but reports
        // to alipayPaymentInfo.
        RequestHelper.request(this, ApiManager.Companion.getInstance().alipayPaymentPay(req),
                (bean) -> {
                    postAlipayPaymentInfo(bean);
                },
                (t) -> {
                    postAlipayPaymentInfoError(t);
                });
    }

    public void requestPaymentTypeInfo(String operatorId) {
        // Result and errors go to paymentTypeInfo; requestAlternatePaymentTypeInfo runs the same
        // call for the alternate stream.
        RequestHelper.request(this, ApiManager.Companion.getInstance().getPaymentTypeInfo(operatorId),
                (bean) -> {
                    postPaymentTypeInfo(bean);
                },
                (t) -> {
                    postPaymentTypeInfoError(t);
                });
    }

    public void requestAlipayPaymentInfoSecondary(PaymentPayReq req) {
        // Separate target for a second alipayPaymentPay request, so its result does not overwrite
        // alipayPaymentInfo.
        RequestHelper.request(this, ApiManager.Companion.getInstance().alipayPaymentPay(req),
                (bean) -> {
                    postAlipayPaymentInfoSecondary(bean);
                },
                (t) -> {
                    postAlipayPaymentInfoSecondaryError(t);
                });
    }

    public void requestAlternatePaymentTypeInfo(String operatorId) {
        // Same operatorId lookup as requestPaymentTypeInfo, posted to alternatePaymentTypeInfo
        // instead.
        RequestHelper.request(this, ApiManager.Companion.getInstance().getPaymentTypeInfo(operatorId),
                (bean) -> {
                    postAlternatePaymentTypeInfo(bean);
                },
                (t) -> {
                    postAlternatePaymentTypeInfoError(t);
                });
    }


    public void requestPaymentInfoSecondary(PaymentPayReq req) {
        // Second paymentPay request; its result and errors go only to paymentInfoSecondary.
        RequestHelper.request(this, ApiManager.Companion.getInstance().paymentPay(req),
                (bean) -> {
                    postPaymentInfoSecondary(bean);
                },
                (t) -> {
                    postPaymentInfoSecondaryError(t);
                });
    }

    public MutableLiveData<PaymentTypeInfoBean> getPaymentTypeInfo() {
        return paymentTypeInfo;
    }


    public void requestWalletRecharge(WalletRechargeReq req) {
        // The walletRecharge result or error goes to walletRechargeResult, which getWalletRecharge
        // exposes.
        RequestHelper.request(this, ApiManager.Companion.getInstance().walletRecharge(req),
                (bean) -> {
                    postWalletRecharge(bean);
                },
                (t) -> {
                    postWalletRechargeError(t);
                });
    }

    public MutableLiveData<PaymentTypeInfoBean> getAlternatePaymentTypeInfo() {
        return alternatePaymentTypeInfo;
    }

    public MutableLiveData<WalletRechargeBean> getWalletActivityRecharge() {
        return walletActivityRechargeResult;
    }

    public MutableLiveData<WalletRechargeBean> getWalletRecharge() {
        return walletRechargeResult;
    }
}
