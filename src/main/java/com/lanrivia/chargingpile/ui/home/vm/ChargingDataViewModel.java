/*
 * Fetches a charge report for the signed-in user and a car list, and publishes each outcome on its
 * own LiveData. Each load method passes an ApiManager call and a pair of handlers to
 * RequestHelper. Both handlers post to the same LiveData, so an observer gets either the response
 * bean or an error bean of the same type from getErrorBean.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.modle.ChargeReportBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;

import unnamed.ApiManager;
import unnamed.RequestHelper;
import unnamed.UserSession;

public class ChargingDataViewModel extends BaseViewModel {
    private MutableLiveData<ChargeReportBean> chargeReport = new MutableLiveData<>();
    private MutableLiveData<GetCarsBean> cars = new MutableLiveData<>();

    private void onChargeReportLoaded(ChargeReportBean bean) throws Exception {
        // postValue lets this handler run off the main thread. If two results arrive before the
        // main thread picks them up, observers see only the later one.
        this.chargeReport.postValue(bean);
    }

    private void onChargeReportFailed(Throwable throwable) throws Exception {
        this.chargeReport.postValue(getErrorBean(throwable, ChargeReportBean.class));
    }

    private void onCarsLoaded(GetCarsBean bean) throws Exception {
        this.cars.postValue(bean);
    }

    private void onCarsFailed(Throwable throwable) throws Exception {
        this.cars.postValue(getErrorBean(throwable, GetCarsBean.class));
    }

    public void loadChargeReport() {
        // The user id is read from the session at call time, so each call reports on whoever is
        // signed in at that moment.
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getChargeReport(UserSession.Companion.getInstance().getUserId()),
                bean -> onChargeReportLoaded(bean),
                e -> onChargeReportFailed(e));
    }

    public void loadCars(GetCarsReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getCars(req),
                bean -> onCarsLoaded(bean),
                e -> onCarsFailed(e));
    }

    public MutableLiveData<GetCarsBean> getCars() {
        return cars;
    }

    public MutableLiveData<ChargeReportBean> getChargeReport() {
        return chargeReport;
    }

}
