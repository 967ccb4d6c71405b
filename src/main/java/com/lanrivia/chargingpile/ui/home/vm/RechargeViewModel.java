/*
 * Supports a charging session screen: it ends a charge, loads the cars tied to an order and loads
 * an order's state. Each result or error bean goes to its own LiveData. It also works out how many
 * seconds have passed since a timestamp string. Each load method passes an ApiManager call and a
 * pair of handlers to RequestHelper. Success and failure post to the same LiveData, so one
 * observer per stream sees both outcomes.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.CarsByOrderReq;
import com.lanrivia.chargingpile.bean.EndchargeRequestReq;
import com.lanrivia.chargingpile.bean.OrderStateReq;
import com.lanrivia.chargingpile.bean.modle.CarsByOrderBean;
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.OrderStateBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ApiManager;
import unnamed.RequestHelper;

public class RechargeViewModel extends BaseViewModel {
    private static final String TAG = "RechargeViewModel";

    /**
     * One formatter serves every getElapsedSeconds call on this instance. It uses the device's
     * default time zone, so the input is read as local wall-clock time and must match this exact
     * pattern.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private MutableLiveData<OrderStateBean> orderState = new MutableLiveData<>();
    private MutableLiveData<CarsByOrderBean> carsByOrder = new MutableLiveData<>();
    private MutableLiveData<EndChargeRequestBean> endCharge = new MutableLiveData<>();

    private void onEndChargeLoaded(EndChargeRequestBean bean) throws Exception {
        this.endCharge.postValue(bean);
    }

    private void onEndChargeFailed(Throwable throwable) throws Exception {
        this.endCharge.postValue(getErrorBean(throwable, EndChargeRequestBean.class));
    }

    private void onCarsByOrderLoaded(CarsByOrderBean bean) throws Exception {
        this.carsByOrder.postValue(bean);
    }

    private void onCarsByOrderFailed(Throwable throwable) throws Exception {
        this.carsByOrder.postValue(getErrorBean(throwable, CarsByOrderBean.class));
    }

    private void onOrderStateLoaded(OrderStateBean bean) throws Exception {
        this.orderState.postValue(bean);
    }

    private void onOrderStateFailed(Throwable throwable) throws Exception {
        this.orderState.postValue(getErrorBean(throwable, OrderStateBean.class));
    }

    /**
     * Nothing here drops an earlier in-flight call, so ending twice posts twice. Observers of
     * endCharge end on whichever post comes last.
     */
    public void loadEndCharge(EndchargeRequestReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().endChargeRequest(req),
                bean -> onEndChargeLoaded(bean),
                e -> onEndChargeFailed(e));
    }

    public void loadCarsByOrder(CarsByOrderReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getCarsByOrder(req),
                bean -> onCarsByOrderLoaded(bean),
                e -> onCarsByOrderFailed(e));
    }

    public MutableLiveData<CarsByOrderBean> getCarsByOrder() {
        return carsByOrder;
    }

    public MutableLiveData<EndChargeRequestBean> getEndCharge() {
        return endCharge;
    }

    public MutableLiveData<OrderStateBean> getOrderState() {
        return orderState;
    }

    /**
     * Each call fires a new request. Repeated polling therefore yields one post per response, in
     * arrival order.
     */
    public void loadOrderState(OrderStateReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getOrderState(req),
                bean -> onOrderStateLoaded(bean),
                e -> onOrderStateFailed(e));
    }

    public long getElapsedSeconds(String totalTime) {
        Date totalDate = null;
        try {
            // DateFormat.parse reads from the start of the string and ignores trailing text, so
            // extra characters after the seconds field do not cause a failure.
            totalDate = dateFormat.parse(totalTime);
        } catch (ParseException e) {
            e.getMessage();
        }
        // A null totalDate means the string did not parse. It yields 0, the same result as a
        // timestamp equal to the current time.
        if (totalDate == null) {
            return 0L;
        }
        // Integer division truncates, so a timestamp 90,500 ms in the past gives 90. A timestamp
        // in the future gives a negative count.
        return (System.currentTimeMillis() - totalDate.getTime()) / 1000L;
    }
}
