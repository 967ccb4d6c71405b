/*
 * Keeps the data behind a car charging report screen: one MutableLiveData per report section
 * (summary, car list, line chart, analysis, records, spending, battery). Each public fetch method
 * gets a call from ApiManager's singleton, stamped with the current UserSession user id except for
 * the car list, and hands it to RequestHelper.execute with this view model and two callbacks. The
 * success callback and the error callback for a section both post to that section's LiveData, so
 * the screen observes one stream per section and gets either the server bean or the bean
 * getErrorBean builds from the Throwable.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.ChargeAnalysisReq;
import com.lanrivia.chargingpile.bean.ChargeBatteryReq;
import com.lanrivia.chargingpile.bean.ChargeLineReq;
import com.lanrivia.chargingpile.bean.ChargeRecordsReq;
import com.lanrivia.chargingpile.bean.ChargeSpendAnalysisReq;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.modle.ChargeAnalysisBean;
import com.lanrivia.chargingpile.bean.modle.ChargeBatteryBean;
import com.lanrivia.chargingpile.bean.modle.ChargeLineBean;
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean;
import com.lanrivia.chargingpile.bean.modle.ChargeReportBean;
import com.lanrivia.chargingpile.bean.modle.ChargeSpendAnalysisBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;

import unnamed.UserSession;
import unnamed.RequestHelper;
import unnamed.ApiManager;

/**
 * Success and failure share each LiveData, so an observer has to inspect the bean it receives to
 * tell them apart. Because results arrive through postValue, they are delivered on the main
 * thread, and if two results for one section are posted before it runs, only the later one reaches
 * observers.
 */
public class CarReportViewModel extends BaseViewModel {
    /**
     * Initialised at its declaration rather than in the constructor; field initialisers run before
     * the constructor body, so all seven streams exist before any getter or fetch can be called.
     */
    private MutableLiveData<ChargeReportBean> chargeReport = new MutableLiveData<>();
    private MutableLiveData<GetCarsBean> cars;
    private MutableLiveData<ChargeLineBean> lineData;
    private MutableLiveData<ChargeAnalysisBean> analysis;
    private MutableLiveData<ChargeRecordsBean> records;
    private MutableLiveData<ChargeSpendAnalysisBean> spendAnalysis;
    private MutableLiveData<ChargeBatteryBean> battery;

    /**
     * Creates every stream up front so a getter called before any fetch returns an empty LiveData
     * with no value yet, never null.
     */
    public CarReportViewModel() {
        this.cars = new MutableLiveData<>();
        this.lineData = new MutableLiveData<>();
        this.analysis = new MutableLiveData<>();
        this.records = new MutableLiveData<>();
        this.spendAnalysis = new MutableLiveData<>();
        this.battery = new MutableLiveData<>();
    }


    /**
     * Getters hand out the mutable stream itself, so callers can observe it and could also post to
     * it; the view model keeps no other copy of the data.
     */
    public MutableLiveData<GetCarsBean> getCars() {
        return this.cars;
    }

    public MutableLiveData<ChargeAnalysisBean> getAnalysis() {
        return this.analysis;
    }

    public MutableLiveData<ChargeBatteryBean> getBattery() {
        return this.battery;
    }

    public MutableLiveData<ChargeLineBean> getLine() {
        return this.lineData;
    }

    public MutableLiveData<ChargeRecordsBean> getRecords() {
        return this.records;
    }

    public MutableLiveData<ChargeReportBean> getReport() {
        return this.chargeReport;
    }

    public MutableLiveData<ChargeSpendAnalysisBean> getSpendAnalysis() {
        return this.spendAnalysis;
    }

    /**
     * The user id is read from UserSession when this method runs, not when the view model is
     * built, so a user change between calls is picked up by the next fetch.
     */
    public void fetchAnalysis(ChargeAnalysisReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeAnalysis(UserSession.Companion.getInstance().getUserId(), req), data ->
        {
            postAnalysis(data);
        }, e ->
                postAnalysisError(e));
    }

    public void fetchBattery(ChargeBatteryReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeBattery(UserSession.Companion.getInstance().getUserId(), req), data ->
        {
            postBattery(data);
        }, e ->
                postBatteryError(e));
    }

    public void fetchLine(ChargeLineReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeLine(UserSession.Companion.getInstance().getUserId(), req), data ->
        {
            postLine(data);
        }, e ->
                postLineError(e));
    }

    public void fetchRecords(ChargeRecordsReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeRecords(UserSession.Companion.getInstance().getUserId(), req), data ->
        {
            postRecords(data);
        }, e ->
                postRecordsError(e));
    }

    /**
     * The only report call sent with no request object: the server gets just the user id, so every
     * call for the same user asks for the same summary.
     */
    public void fetchReport() {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeReport(UserSession.Companion.getInstance().getUserId()), data ->
        {
            postReport(data);
        }, e ->
                postReportError(e));
    }

    public void fetchSpendAnalysis(ChargeSpendAnalysisReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().chargeSpendAnalysis(UserSession.Companion.getInstance().getUserId(), req), data ->
        {
            postSpendAnalysis(data);
        }, e ->
                postSpendAnalysisError(e));
    }

    /**
     * Unlike the other fetches, no user id is added here; whatever identifies the user must
     * already be inside req.
     */
    public void fetchCars(GetCarsReq req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getCars(req), data ->
        {
            postCars(data);
        }, e ->
                postCarsError(e));
    }


    /**
     * Error handlers wrap the Throwable via getErrorBean with the section's bean class, so the
     * observer of getLine still receives a ChargeLineBean on failure rather than an exception.
     */
    private void postLineError(Throwable e) throws Exception {
        this.lineData.postValue(getErrorBean(e, ChargeLineBean.class));
    }

    private void postRecords(ChargeRecordsBean b) throws Exception {
        this.records.postValue(b);
    }

    private void postRecordsError(Throwable e) throws Exception {
        this.records.postValue(getErrorBean(e, ChargeRecordsBean.class));
    }

    /**
     * The summary report is stored in chargeReport but exposed through getReport; the field and
     * getter names differ.
     */
    private void postReport(ChargeReportBean b) throws Exception {
        this.chargeReport.postValue(b);
    }

    private void postReportError(Throwable e) throws Exception {
        this.chargeReport.postValue(getErrorBean(e, ChargeReportBean.class));
    }

    private void postSpendAnalysis(ChargeSpendAnalysisBean b) throws Exception {
        this.spendAnalysis.postValue(b);
    }

    private void postSpendAnalysisError(Throwable e) throws Exception {
        this.spendAnalysis.postValue(getErrorBean(e, ChargeSpendAnalysisBean.class));
    }

    private void postCars(GetCarsBean b) throws Exception {
        this.cars.postValue(b);
    }

    private void postCarsError(Throwable e) throws Exception {
        this.cars.postValue(getErrorBean(e, GetCarsBean.class));
    }

    private void postAnalysis(ChargeAnalysisBean b) throws Exception {
        this.analysis.postValue(b);
    }

    private void postAnalysisError(Throwable e) throws Exception {
        this.analysis.postValue(getErrorBean(e, ChargeAnalysisBean.class));
    }

    private void postBattery(ChargeBatteryBean b) throws Exception {
        this.battery.postValue(b);
    }

    private void postBatteryError(Throwable e) throws Exception {
        this.battery.postValue(getErrorBean(e, ChargeBatteryBean.class));
    }

    private void postLine(ChargeLineBean b) throws Exception {
        this.lineData.postValue(b);
    }
}
