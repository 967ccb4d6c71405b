/*
 * Backs a site details screen with twenty LiveData streams, fed by twenty-four load methods
 * covering station details, prices and fees, guns, piles, cars, appointments, banners, statistics,
 * orders and messages. Every load method passes an ApiManager call and a pair of handlers to
 * RequestHelper. The success handler posts the response bean, and the failure handler posts an
 * error bean of the same type built by getErrorBean. Each observer therefore reads one stream
 * holding either outcome. Two streams are shared: pager receives results from four loaders, and
 * request from two.
 */
package com.lanrivia.chargingpile.ui.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import com.lanrivia.chargingpile.bean.CollectionStationData;
import com.lanrivia.chargingpile.bean.DoChargeOrderReq;
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq;
import com.lanrivia.chargingpile.bean.ElectricityFeeReq;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq;
import com.lanrivia.chargingpile.bean.OldStationDetailBeanReq;
import com.lanrivia.chargingpile.bean.PagerReq;
import com.lanrivia.chargingpile.bean.QueryAppointRecordData;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.RequestV1BeanReq;
import com.lanrivia.chargingpile.bean.SiteActivityBannerData;
import com.lanrivia.chargingpile.bean.SiteDetailOrderDataReq;
import com.lanrivia.chargingpile.bean.StationDetailBeanReq;
import com.lanrivia.chargingpile.bean.TerminalDetailRatesData;
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean;
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean;
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean;
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean;
import com.lanrivia.chargingpile.bean.modle.MotorCyclePowerRateBean;
import com.lanrivia.chargingpile.bean.modle.OldStationDetailBean;
import com.lanrivia.chargingpile.bean.modle.PagerBean;
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.SiteActivityBannerBean;
import com.lanrivia.chargingpile.bean.modle.SiteDetailKeyDataBean;
import com.lanrivia.chargingpile.bean.modle.SiteDetailOrderDataBean;
import com.lanrivia.chargingpile.bean.modle.SiteRevenueTrendBean;
import com.lanrivia.chargingpile.bean.modle.StationDetailBean;
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import unnamed.ApiManager;
import unnamed.RequestHelper;
import unnamed.UserSession;

public class SiteDetailsViewModel extends BaseViewModel {

    /**
     * Fed only by loadCollectionStation, which uses the general BaseResBean type rather than a
     * dedicated bean.
     */
    private MutableLiveData<BaseResBean> baseRes = new MutableLiveData<>();
    /**
     * Like every stream here, it keeps its last value. An observer attached after a load still
     * receives the most recent result or error bean.
     */
    private MutableLiveData<StationDetailBean> stationDetail = new MutableLiveData<>();
    private MutableLiveData<OldStationDetailBean> oldStationDetail = new MutableLiveData<>();
    private MutableLiveData<GetCarsBean> cars = new MutableLiveData<>();
    private MutableLiveData<GunsPageGZHBean> gunsPage = new MutableLiveData<>();
    private MutableLiveData<ListMyPileBean> myPiles = new MutableLiveData<>();
    private MutableLiveData<CheckOrderExistBean> checkOrderExist = new MutableLiveData<>();
    private MutableLiveData<ElectPriceDetailBean> electPriceDetail = new MutableLiveData<>();
    private MutableLiveData<ElectricityFeeBean> electricityFee = new MutableLiveData<>();
    /**
     * Fed by both loadRequest and loadRequestV1 with the same RequestBean type. An observer cannot
     * tell from the value alone which call produced it.
     */
    private MutableLiveData<RequestBean> request = new MutableLiveData<>();
    private MutableLiveData<QueryAppointRecordBean> queryAppointRecord = new MutableLiveData<>();
    private MutableLiveData<SiteActivityBannerBean> activityBanner = new MutableLiveData<>();
    private MutableLiveData<TerminalDetailRatesBean> terminalRates = new MutableLiveData<>();
    private MutableLiveData<MotorCyclePowerRateBean> motorCyclePowerRate = new MutableLiveData<>();
    private MutableLiveData<SiteDetailKeyDataBean> siteKeyData = new MutableLiveData<>();
    private MutableLiveData<SiteRevenueTrendBean> revenueTrend = new MutableLiveData<>();
    private MutableLiveData<SiteDetailOrderDataBean> siteOrderData = new MutableLiveData<>();
    /**
     * Fed by loadPagerList, loadPagerByQuery, loadPagerFiltered and loadPagerSorted. The last
     * posted result replaces the page, whatever query produced it, so a slow earlier request can
     * overwrite the result of a newer one.
     */
    private MutableLiveData<PagerBean> pager = new MutableLiveData<>();
    private MutableLiveData<DoChargeOrderBean> doChargeOrder = new MutableLiveData<>();
    private MutableLiveData<MessageCenterBean> messageCenter = new MutableLiveData<>();

    /**
     * postValue lets this run off the main thread. If two pager results arrive before the main
     * thread picks them up, observers see only the second.
     */
    private void onPagerListLoaded(PagerBean bean) throws Exception { this.pager.postValue(bean); }

    /**
     * Writes to request, the same stream as onRequestLoaded, so V1 and plain results interleave
     * there.
     */
    private void onRequestV1Loaded(RequestBean bean) throws Exception { this.request.postValue(bean); }

    /**
     * The error reaches pager observers as a PagerBean, in the same stream as real pages from all
     * four pager loaders.
     */
    private void onPagerListFailed(Throwable throwable) throws Exception { this.pager.postValue(getErrorBean(throwable, PagerBean.class)); }

    private void onRequestV1Failed(Throwable throwable) throws Exception { this.request.postValue(getErrorBean(throwable, RequestBean.class)); }

    /**
     * Handles loadKeyData. It is separate from revenueTrend even though both calls take the same
     * station and time arguments.
     */
    private void onKeyDataLoaded(SiteDetailKeyDataBean bean) throws Exception { this.siteKeyData.postValue(bean); }

    private void onKeyDataFailed(Throwable throwable) throws Exception { this.siteKeyData.postValue(getErrorBean(throwable, SiteDetailKeyDataBean.class)); }

    private void onOrderDataLoaded(SiteDetailOrderDataBean bean) throws Exception { this.siteOrderData.postValue(bean); }

    private void onOrderDataFailed(Throwable throwable) throws Exception { this.siteOrderData.postValue(getErrorBean(throwable, SiteDetailOrderDataBean.class)); }

    /**
     * Handles loadPagerByQuery. Like the other three pager handlers, it overwrites whatever page
     * is currently held.
     */
    private void onPagerByQueryLoaded(PagerBean bean) throws Exception { this.pager.postValue(bean); }

    private void onRevenueTrendLoaded(SiteRevenueTrendBean bean) throws Exception { this.revenueTrend.postValue(bean); }

    private void onPagerByQueryFailed(Throwable throwable) throws Exception { this.pager.postValue(getErrorBean(throwable, PagerBean.class)); }

    private void onRevenueTrendFailed(Throwable throwable) throws Exception { this.revenueTrend.postValue(getErrorBean(throwable, SiteRevenueTrendBean.class)); }

    /**
     * Handles loadCheckOrderExist, whose query is keyed by the session's customer id.
     */
    private void onCheckOrderExistLoaded(CheckOrderExistBean bean) throws Exception {this.checkOrderExist.postValue(bean);}


    private void onStationDetailLoaded(StationDetailBean bean) throws Exception {this.stationDetail.postValue(bean);}

    private void onCheckOrderExistFailed(Throwable throwable) throws Exception {this.checkOrderExist.postValue(getErrorBean(throwable, CheckOrderExistBean.class));}

    private void onStationDetailFailed(Throwable throwable) throws Exception {this.stationDetail.postValue(getErrorBean(throwable, StationDetailBean.class));}

    /**
     * Handles loadCollectionStation. Its result is the only value baseRes ever receives from this
     * class.
     */
    private void onCollectionStationLoaded(BaseResBean bean) throws Exception {this.baseRes.postValue(bean);}

    private void onTerminalRatesLoaded(TerminalDetailRatesBean bean) throws Exception {this.terminalRates.postValue(bean);}

    private void onCollectionStationFailed(Throwable throwable) throws Exception {this.baseRes.postValue(getErrorBean(throwable, BaseResBean.class));}

    private void onTerminalRatesFailed(Throwable throwable) throws Exception {this.terminalRates.postValue(getErrorBean(throwable, TerminalDetailRatesBean.class));}

    private void onActivityBannersLoaded(SiteActivityBannerBean bean) throws Exception {this.activityBanner.postValue(bean);}

    private void onMyPilesLoaded(ListMyPileBean bean) throws Exception {this.myPiles.postValue(bean);}

    private void onActivityBannersFailed(Throwable throwable) throws Exception {this.activityBanner.postValue(getErrorBean(throwable, SiteActivityBannerBean.class));}

    private void onMyPilesFailed(Throwable throwable) throws Exception {this.myPiles.postValue(getErrorBean(throwable, ListMyPileBean.class));}

    /**
     * Posts into this view model's own cars stream. It is separate from the one in
     * ChargingDataViewModel even though the API call is the same.
     */
    private void onCarsLoaded(GetCarsBean bean) throws Exception {this.cars.postValue(bean);}

    private void onMessagesLoaded(MessageCenterBean bean) throws Exception {this.messageCenter.postValue(bean);}

    private void onCarsFailed(Throwable throwable) throws Exception {this.cars.postValue(getErrorBean(throwable, GetCarsBean.class));}

    private void onMessagesFailed(Throwable throwable) throws Exception {this.messageCenter.postValue(getErrorBean(throwable, MessageCenterBean.class));}

    private void onElectricityFeeLoaded(ElectricityFeeBean bean) throws Exception {this.electricityFee.postValue(bean);}

    /**
     * Handles loadPagerFiltered, sharing pager with the list, query and sorted loaders.
     */
    private void onPagerFilteredLoaded(PagerBean bean) throws Exception {this.pager.postValue(bean);}

    private void onElectricityFeeFailed(Throwable throwable) throws Exception {this.electricityFee.postValue(getErrorBean(throwable, ElectricityFeeBean.class));}

    private void onPagerFilteredFailed(Throwable throwable) throws Exception {this.pager.postValue(getErrorBean(throwable, PagerBean.class));}

    private void onElectPriceDetailLoaded(ElectPriceDetailBean bean) throws Exception {this.electPriceDetail.postValue(bean);}

    /**
     * Handles loadPagerSorted. Re-sorting while a filtered load is pending can leave either result
     * on screen, depending on which posts last.
     */
    private void onPagerSortedLoaded(PagerBean bean) throws Exception {this.pager.postValue(bean);}

    private void onElectPriceDetailFailed(Throwable throwable) throws Exception {this.electPriceDetail.postValue(getErrorBean(throwable, ElectPriceDetailBean.class));}

    private void onPagerSortedFailed(Throwable throwable) throws Exception {this.pager.postValue(getErrorBean(throwable, PagerBean.class));}

    private void onGunsPageLoaded(GunsPageGZHBean bean) throws Exception {this.gunsPage.postValue(bean);}

    private void onAppointRecordsLoaded(QueryAppointRecordBean bean) throws Exception {this.queryAppointRecord.postValue(bean);}

    private void onGunsPageFailed(Throwable throwable) throws Exception {this.gunsPage.postValue(getErrorBean(throwable, GunsPageGZHBean.class));}

    private void onAppointRecordsFailed(Throwable throwable) throws Exception {this.queryAppointRecord.postValue(getErrorBean(throwable, QueryAppointRecordBean.class));}

    private void onMotorCyclePowerRateLoaded(MotorCyclePowerRateBean bean) throws Exception {this.motorCyclePowerRate.postValue(bean);}

    private void onDoChargeOrderLoaded(DoChargeOrderBean bean) throws Exception {this.doChargeOrder.postValue(bean);}

    private void onMotorCyclePowerRateFailed(Throwable throwable) throws Exception {this.motorCyclePowerRate.postValue(getErrorBean(throwable, MotorCyclePowerRateBean.class));}

    private void onDoChargeOrderFailed(Throwable throwable) throws Exception {this.doChargeOrder.postValue(getErrorBean(throwable, DoChargeOrderBean.class));}

    /**
     * Handles loadOldStationDetail. It uses its own stream, so old and current station detail
     * never overwrite each other.
     */
    private void onOldStationDetailLoaded(OldStationDetailBean bean) throws Exception {this.oldStationDetail.postValue(bean);}

    private void onRequestLoaded(RequestBean bean) throws Exception {this.request.postValue(bean);}

    private void onOldStationDetailFailed(Throwable throwable) throws Exception {this.oldStationDetail.postValue(getErrorBean(throwable, OldStationDetailBean.class));}

    private void onRequestFailed(Throwable throwable) throws Exception {this.request.postValue(getErrorBean(throwable, RequestBean.class));}

    /**
     * All four pager loaders take a PagerReq but call different ApiManager endpoints, and all
     * deliver through the single pager stream.
     */
    public void loadPagerList(PagerReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getPagerList(req),
                bean -> onPagerListLoaded(bean),
                e -> onPagerListFailed(e));
    }

    /**
     * Returns the field itself, a MutableLiveData, so a value set by a caller reaches every
     * observer until the next handler post replaces it.
     */
    public MutableLiveData<RequestBean> getRequest() {
        return request;
    }

    /**
     * stationCode and timeType pass straight through. loadRevenueTrend takes the same pair, so one
     * selection can fire both, and they post independently.
     */
    public void loadKeyData(String stationCode,
                            int timeType) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getSiteDetailKeyData(stationCode,timeType),
                bean -> onKeyDataLoaded(bean),
                e -> onKeyDataFailed(e));
    }

    public MutableLiveData<SiteDetailKeyDataBean> getSiteKeyData() {
        return siteKeyData;
    }

    /**
     * The request object goes through unchanged. Any paging or date fields in it are entirely the
     * caller's responsibility.
     */
    public void loadOrderData(SiteDetailOrderDataReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getSiteDetailOrderData(req),
                bean -> onOrderDataLoaded(bean),
                e -> onOrderDataFailed(e));
    }

    public MutableLiveData<SiteDetailOrderDataBean> getSiteOrderData() {
        return siteOrderData;
    }

    /**
     * The caller supplies customerId here, unlike loadCheckOrderExist, which reads it from the
     * session.
     */
    public void loadMyPiles(String customerId) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().listMyPile(customerId),
                bean -> onMyPilesLoaded(bean),
                e -> onMyPilesFailed(e));
    }

    public MutableLiveData<PagerBean> getPager() {
        return pager;
    }

    /**
     * Arguments go to getMessageCenter in the order received. currentPage, pageSize and type are
     * all ints, and phone and stationid are both strings, so swapping any two of the same type
     * compiles but sends the wrong query.
     */
    public void loadMessages(int currentPage,
                             int pageSize,
                             String phone,
                             int type,
                             String stationid) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getMessageCenter(currentPage, pageSize, phone, type, stationid),
                bean -> onMessagesLoaded(bean),
                e -> onMessagesFailed(e));
    }

    /**
     * Same argument pair as loadKeyData. The result goes to revenueTrend only.
     */
    public void loadRevenueTrend(String stationCode,
                                 int timeType) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getSiteRevenueTrend(stationCode,timeType),
                bean -> onRevenueTrendLoaded(bean),
                e -> onRevenueTrendFailed(e));
    }

    /**
     * Posts into pager like the other three pager loaders, so the caller has to track which one it
     * fired last.
     */
    public void loadPagerFiltered(PagerReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getPagerFiltered(req),
                bean -> onPagerFilteredLoaded(bean),
                e -> onPagerFilteredFailed(e));
    }

    public MutableLiveData<SiteRevenueTrendBean> getRevenueTrend() {
        return revenueTrend;
    }

    public void loadPagerSorted(PagerReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getPagerSorted(req),
                bean -> onPagerSortedLoaded(bean),
                e -> onPagerSortedFailed(e));
    }

    /**
     * Current station detail, kept apart from loadOldStationDetail, which has its own request type
     * and stream.
     */
    public void loadStationDetail(StationDetailBeanReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getStationDetail(req),
                bean -> onStationDetailLoaded(bean), e -> onStationDetailFailed(e));
    }

    /**
     * The appointment query is passed through as given, and its result lands in
     * queryAppointRecord.
     */
    public void loadAppointRecords(QueryAppointRecordData req) {
        RequestHelper.execute(this, ApiManager.Companion.getInstance().queryAppointRecord(req),
                bean -> onAppointRecordsLoaded(bean),
                e -> onAppointRecordsFailed(e));
    }


    public MutableLiveData<StationDetailBean> getStationDetail() {
        return stationDetail;
    }

    /**
     * Nothing here blocks a second call while one is in flight. Each response is posted to
     * doChargeOrder as it arrives, so two taps can produce two posts.
     */
    public void loadDoChargeOrder(DoChargeOrderReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().doChargeOrder(req), bean -> onDoChargeOrderLoaded(bean), e -> onDoChargeOrderFailed(e));
    }

    public void loadTerminalRates(TerminalDetailRatesData req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getTerminalDetailRates(req), bean -> onTerminalRatesLoaded(bean), e -> onTerminalRatesFailed(e));
    }

    /**
     * Shares the request stream with loadRequestV1. Firing both leaves whichever posts last.
     */
    public void loadRequest(RequestBeanReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().request(req),
                bean -> onRequestLoaded(bean),
                e -> onRequestFailed(e));
    }

    public MutableLiveData<TerminalDetailRatesBean> getTerminalRates() {
        return terminalRates;
    }

    /**
     * The V1 variant takes its own request type but reports through the same RequestBean stream as
     * loadRequest.
     */
    public void loadRequestV1(RequestV1BeanReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().requestV1(req),
                bean -> onRequestV1Loaded(bean),
                e -> onRequestV1Failed(e));
    }

    /**
     * Same PagerReq input as the other pager loaders. Only the endpoint differs.
     */
    public void loadPagerByQuery(PagerReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getPagerByQuery(req),
                bean -> onPagerByQueryLoaded(bean),
                e -> onPagerByQueryFailed(e));
    }

    /**
     * The customer id is read from the session at call time, so the check applies to whoever is
     * signed in when it runs.
     */
    public void loadCheckOrderExist(){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().checkOrderExist(UserSession.Companion.getInstance().getCustomerId()),
                bean -> onCheckOrderExistLoaded(bean), e -> onCheckOrderExistFailed(e));
    }

    public void loadCollectionStation(CollectionStationData req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().collectionStation(req),
                bean -> onCollectionStationLoaded(bean), e -> onCollectionStationFailed(e));
    }

    /**
     * The banner request is passed through as given, and its result or error bean lands in
     * activityBanner.
     */
    public void loadActivityBanners(SiteActivityBannerData req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getSiteActivityBanner(req),
                bean -> onActivityBannersLoaded(bean), e -> onActivityBannersFailed(e));
    }

    public MutableLiveData<SiteActivityBannerBean> getActivityBanner() {
        return activityBanner;
    }

    /**
     * Same API call as ChargingDataViewModel.loadCars, but results land only in this view model's
     * cars stream.
     */
    public void loadCars(GetCarsReq req) {
        RequestHelper.execute(this,
                ApiManager.Companion.getInstance().getCars(req),
                bean -> onCarsLoaded(bean),
                e -> onCarsFailed(e));
    }

    public MutableLiveData<DoChargeOrderBean> getDoChargeOrder() {
        return doChargeOrder;
    }

    public MutableLiveData<CheckOrderExistBean> getCheckOrderExist() {
        return checkOrderExist;
    }

    public MutableLiveData<BaseResBean> getBaseRes() {
        return baseRes;
    }

    /**
     * Fee and price detail use separate streams, so loading both fills two independent observers.
     */
    public void loadElectricityFee(ElectricityFeeReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getElectricityFee(req), bean -> onElectricityFeeLoaded(bean), e -> onElectricityFeeFailed(e));
    }

    public void loadElectPriceDetail(ElectPriceDetailBeanReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getElectPriceDetail(req), bean -> onElectPriceDetailLoaded(bean), e -> onElectPriceDetailFailed(e));
    }


    public MutableLiveData<ElectPriceDetailBean> getElectPriceDetail() {
        return electPriceDetail;
    }

    public MutableLiveData<ElectricityFeeBean> getElectricityFee() {
        return electricityFee;
    }

    public MutableLiveData<GetCarsBean> getCars() {
        return cars;
    }


    /**
     * The guns page request passes through unchanged, and results land in gunsPage.
     */
    public void loadGunsPage(GunsPageGZHBeanReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getGunsPageGZH(req), bean -> onGunsPageLoaded(bean), e -> onGunsPageFailed(e));
    }

    public MutableLiveData<GunsPageGZHBean> getGunsPage() {
        return gunsPage;
    }

    public MutableLiveData<MessageCenterBean> getMessageCenter() {
        return messageCenter;
    }

    public MutableLiveData<ListMyPileBean> getMyPiles() {
        return myPiles;
    }

    /**
     * stationId is passed as is, with no check here for a null or empty value.
     */
    public void loadMotorCyclePowerRate(String stationId){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getMotorCyclePowerRate(stationId),
                bean -> onMotorCyclePowerRateLoaded(bean),
                e -> onMotorCyclePowerRateFailed(e));
    }

    public MutableLiveData<MotorCyclePowerRateBean> getMotorCyclePowerRate() {
        return motorCyclePowerRate;
    }

    /**
     * Uses its own request type and stream, separate from loadStationDetail.
     */
    public void loadOldStationDetail(OldStationDetailBeanReq req){
        RequestHelper.execute(this, ApiManager.Companion.getInstance().getOldStationDetail(req), bean -> onOldStationDetailLoaded(bean), e -> onOldStationDetailFailed(e));
    }


    public MutableLiveData<OldStationDetailBean> getOldStationDetail() {
        return oldStationDetail;
    }

    public MutableLiveData<QueryAppointRecordBean> getQueryAppointRecord() {
        return queryAppointRecord;
    }
}
