package unnamed;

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

/**
 * Every request follows one pattern. The response, or the bean built from its error, is set into a
 * value that the UI observes.
 */
public class ChargingStationViewModel extends BaseViewModel {

    /**
     * Written only by submitCollectionStation().
     */
    private MutableValue<BaseResBean> baseRes = new MutableValue<>();
    public MutableValue<BaseResBean> getBaseRes() { return baseRes; }

    private MutableValue<StationDetailBean> stationDetail = new MutableValue<>();
    public MutableValue<StationDetailBean> getStationDetail() { return stationDetail; }

    private MutableValue<OldStationDetailBean> oldStationDetail = new MutableValue<>();
    public MutableValue<OldStationDetailBean> getOldStationDetail() { return oldStationDetail; }

    private MutableValue<GetCarsBean> cars = new MutableValue<>();
    public MutableValue<GetCarsBean> getCars() { return cars; }

    private MutableValue<GunsPageGZHBean> gunsPage = new MutableValue<>();
    public MutableValue<GunsPageGZHBean> getGunsPage() { return gunsPage; }

    private MutableValue<ListMyPileBean> listMyPile = new MutableValue<>();
    public MutableValue<ListMyPileBean> getListMyPile() { return listMyPile; }

    private MutableValue<CheckOrderExistBean> checkOrderExist = new MutableValue<>();
    public MutableValue<CheckOrderExistBean> getCheckOrderExist() { return checkOrderExist; }

    private MutableValue<ElectPriceDetailBean> electPriceDetail = new MutableValue<>();
    public MutableValue<ElectPriceDetailBean> getElectPriceDetail() { return electPriceDetail; }

    private MutableValue<ElectricityFeeBean> electricityFee = new MutableValue<>();
    public MutableValue<ElectricityFeeBean> getElectricityFee() { return electricityFee; }

    /**
     * Shared by fetchRequest() and fetchRequestV1(). Both write RequestBean here, so the later
     * result replaces the earlier one.
     */
    private MutableValue<RequestBean> request = new MutableValue<>();
    public MutableValue<RequestBean> getRequest() { return request; }

    private MutableValue<QueryAppointRecordBean> queryAppointRecord = new MutableValue<>();
    public MutableValue<QueryAppointRecordBean> getQueryAppointRecord() { return queryAppointRecord; }

    private MutableValue<SiteActivityBannerBean> siteActivityBanner = new MutableValue<>();
    public MutableValue<SiteActivityBannerBean> getSiteActivityBanner() { return siteActivityBanner; }

    private MutableValue<TerminalDetailRatesBean> terminalDetailRates = new MutableValue<>();
    public MutableValue<TerminalDetailRatesBean> getTerminalDetailRates() { return terminalDetailRates; }

    private MutableValue<MotorCyclePowerRateBean> motorCyclePowerRate = new MutableValue<>();
    public MutableValue<MotorCyclePowerRateBean> getMotorCyclePowerRate() { return motorCyclePowerRate; }

    private MutableValue<SiteDetailKeyDataBean> siteDetailKey = new MutableValue<>();
    public MutableValue<SiteDetailKeyDataBean> getSiteDetailKey() { return siteDetailKey; }

    private MutableValue<SiteRevenueTrendBean> siteRevenueTrend = new MutableValue<>();
    public MutableValue<SiteRevenueTrendBean> getSiteRevenueTrend() { return siteRevenueTrend; }

    private MutableValue<SiteDetailOrderDataBean> siteDetailOrder = new MutableValue<>();
    public MutableValue<SiteDetailOrderDataBean> getSiteDetailOrder() { return siteDetailOrder; }

    /**
     * Five requests share this value: fetchPager, fetchPagerPage, fetchPagerOrders, fetchPagerList
     * and their error paths. Whichever completes last is what observers see, and they cannot tell
     * which request produced it.
     */
    private MutableValue<PagerBean> pager = new MutableValue<>();
    public MutableValue<PagerBean> getPager() { return pager; }

    private MutableValue<DoChargeOrderBean> doChargeOrder = new MutableValue<>();
    public MutableValue<DoChargeOrderBean> getDoChargeOrder() { return doChargeOrder; }

    private MutableValue<MessageCenterBean> messageCenter = new MutableValue<>();
    public MutableValue<MessageCenterBean> getMessageCenter() { return messageCenter; }

    private void onBaseRes(BaseResBean res) throws Exception {
        baseRes.set(res);
    }

    /**
     * A failure is converted into a bean of the same type and set into the same value as a
     * success. Observers receive a value in both cases and must inspect it to tell them apart.
     */
    private void onBaseResError(Throwable ex) throws Exception {
        BaseResBean base = getErrorBean(ex, BaseResBean.class);

        baseRes.set(base);
    }


    private void onStationDetail(StationDetailBean res) throws Exception {
        stationDetail.set(res);
    }

    private void onStationDetailError(Throwable ex) throws Exception {
        StationDetailBean bean = getErrorBean(ex, StationDetailBean.class);

        stationDetail.set(bean);
    }


    private void onOldStationDetail(OldStationDetailBean res) throws Exception {
        oldStationDetail.set(res);
    }

    private void onOldStationDetailError(Throwable ex) throws Exception {
        OldStationDetailBean bean = getErrorBean(ex, OldStationDetailBean.class);

        oldStationDetail.set(bean);
    }

    private void onCars(GetCarsBean res) throws Exception {
        cars.set(res);
    }

    private void onCarsError(Throwable ex) throws Exception {
        GetCarsBean bean = getErrorBean(ex, GetCarsBean.class);
        cars.set(bean);
    }

    private void onGunsPage(GunsPageGZHBean res) throws Exception {
        gunsPage.set(res);
    }

    private void onGunsPageError(Throwable ex) throws Exception {
        GunsPageGZHBean bean = getErrorBean(ex, GunsPageGZHBean.class);
        gunsPage.set(bean);
    }

    private void onListMyPile(ListMyPileBean res) throws Exception {
        listMyPile.set(res);
    }

    private void onListMyPileError(Throwable ex) throws Exception {
        ListMyPileBean bean = getErrorBean(ex, ListMyPileBean.class);
        listMyPile.set(bean);
    }


    private void onCheckOrderExist(CheckOrderExistBean res) throws Exception {
        checkOrderExist.set(res);
    }

    private void onCheckOrderExistError(Throwable ex) throws Exception {
        CheckOrderExistBean bean = getErrorBean(ex, CheckOrderExistBean.class);
        checkOrderExist.set(bean);
    }

    private void onElectPriceDetail(ElectPriceDetailBean res) throws Exception {
        electPriceDetail.set(res);
    }

    private void onElectPriceDetailError(Throwable ex) throws Exception {
        ElectPriceDetailBean bean = getErrorBean(ex, ElectPriceDetailBean.class);
        electPriceDetail.set(bean);
    }


    private void onElectricityFee(ElectricityFeeBean res) throws Exception {
        electricityFee.set(res);
    }

    private void onElectricityFeeError(Throwable ex) throws Exception {
        ElectricityFeeBean bean = getErrorBean(ex, ElectricityFeeBean.class);
        electricityFee.set(bean);
    }

    private void onRequest(RequestBean res) throws Exception {
        request.set(res);
    }

    private void onRequestError(Throwable ex) throws Exception {
        RequestBean bean = getErrorBean(ex, RequestBean.class);
        request.set(bean);
    }

    private void onQueryAppointRecord(QueryAppointRecordBean res) throws Exception {
        queryAppointRecord.set(res);
    }

    private void onQueryAppointRecordError(Throwable ex) throws Exception {
        QueryAppointRecordBean bean = getErrorBean(ex, QueryAppointRecordBean.class);
        queryAppointRecord.set(bean);
    }

    private void onSiteActivityBanner(SiteActivityBannerBean res) throws Exception {
        siteActivityBanner.set(res);
    }

    private void onSiteActivityBannerError(Throwable ex) throws Exception {
        SiteActivityBannerBean bean = getErrorBean(ex, SiteActivityBannerBean.class);
        siteActivityBanner.set(bean);
    }

    private void onTerminalDetailRates(TerminalDetailRatesBean res) throws Exception {
        terminalDetailRates.set(res);
    }

    private void onTerminalDetailRatesError(Throwable ex) throws Exception {
        TerminalDetailRatesBean bean = getErrorBean(ex, TerminalDetailRatesBean.class);
        terminalDetailRates.set(bean);
    }

    private void onMotorCyclePowerRate(MotorCyclePowerRateBean res) throws Exception {
        motorCyclePowerRate.set(res);
    }

    private void onMotorCyclePowerRateError(Throwable ex) throws Exception {
        MotorCyclePowerRateBean bean = getErrorBean(ex, MotorCyclePowerRateBean.class);
        motorCyclePowerRate.set(bean);
    }

    private void onSiteDetailKey(SiteDetailKeyDataBean res) throws Exception {
        siteDetailKey.set(res);
    }

    private void onSiteDetailKeyError(Throwable ex) throws Exception {
        SiteDetailKeyDataBean bean = getErrorBean(ex, SiteDetailKeyDataBean.class);
        siteDetailKey.set(bean);
    }

    private void onSiteRevenueTrend(SiteRevenueTrendBean res) throws Exception {
        siteRevenueTrend.set(res);
    }

    private void onSiteRevenueTrendError(Throwable ex) throws Exception {
        SiteRevenueTrendBean bean = getErrorBean(ex, SiteRevenueTrendBean.class);
        siteRevenueTrend.set(bean);
    }

    private void onSiteDetailOrder(SiteDetailOrderDataBean res) throws Exception {
        siteDetailOrder.set(res);
    }

    private void onSiteDetailOrderError(Throwable ex) throws Exception {
        SiteDetailOrderDataBean bean = getErrorBean(ex, SiteDetailOrderDataBean.class);
        siteDetailOrder.set(bean);
    }

    private void onPager(PagerBean res) throws Exception {
        pager.set(res);
    }

    private void onPagerError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.set(bean);
    }

    private void onDoChargeOrder(DoChargeOrderBean res) throws Exception {
        doChargeOrder.set(res);
    }

    private void onDoChargeOrderError(Throwable ex) throws Exception {
        DoChargeOrderBean bean = getErrorBean(ex, DoChargeOrderBean.class);
        doChargeOrder.set(bean);
    }

    private void onMessageCenter(MessageCenterBean res) throws Exception {
        messageCenter.set(res);
    }

    private void onMessageCenterError(Throwable ex) throws Exception {
        MessageCenterBean bean = getErrorBean(ex, MessageCenterBean.class);
        messageCenter.set(bean);
    }

    /**
     * The handlers for orders, list and page are identical to onPager(). All of them write into
     * the shared pager value.
     */
    private void onPagerRecord(PagerBean res) throws Exception {
        pager.set(res);
    }

    private void onPagerRecordError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.set(bean);
    }

    private void onPagerList(PagerBean res) throws Exception {
        pager.set(res);
    }

    private void onPagerListError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.set(bean);
    }

    private void onPagerPage(PagerBean res) throws Exception {
        pager.set(res);
    }

    private void onPagerPageError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.set(bean);
    }

    private void onRequestV1(RequestBean res) throws Exception {
        request.set(res);
    }

    /**
     * Error path for the V1 request. It also lands in the shared request value.
     */
    private void onRequestV1Error(Throwable ex) throws Exception {
        RequestBean reqBean = getErrorBean(ex, RequestBean.class);
        request.set(reqBean);
    }


    /**
     * Each fetch hands this view model to RxUtils.rxSubscribe together with the request and its
     * success and error handlers. The result arrives later through the matching value, never as a
     * return value.
     */
    public void fetchStationDetail(StationDetailBeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getStationDetail(req),this::onStationDetail,this::onStationDetailError);
    }
    public void fetchOldStationDetail(OldStationDetailBeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getOldStationDetail(req),this::onOldStationDetail,this::onOldStationDetailError);
    }
    public void fetchCars(GetCarsReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getCars(req),this::onCars,this::onCarsError);
    }
    public void fetchGunsPage(GunsPageGZHBeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getGunsPage(req),this::onGunsPage,this::onGunsPageError);
    }
    /**
     * The customer id is passed through unchanged. No check for null or empty is made here.
     */
    public void fetchListMyPile(String customerId){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getListMyPile(customerId),this::onListMyPile,this::onListMyPileError);
    }
    /**
     * Takes no argument. The user id is read from the current session at the moment of the call.
     */
    public void fetchCheckOrderExist(){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getCheckOrderExist(UserSession.Companion.getInstance().getUserId()),this::onCheckOrderExist,this::onCheckOrderExistError);
    }
    public void fetchElectPriceDetail(ElectPriceDetailBeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getElectPriceDetail(req),this::onElectPriceDetail,this::onElectPriceDetailError);
    }
    public void fetchElectricityFee(ElectricityFeeReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getElectricityFee(req),this::onElectricityFee,this::onElectricityFeeError);
    }
    public void fetchRequest(RequestBeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getRequest(req),this::onRequest,this::onRequestError);
    }
    public void fetchQueryAppointRecord(QueryAppointRecordData req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getQueryAppointRecord(req),this::onQueryAppointRecord,this::onQueryAppointRecordError);
    }
    public void fetchSiteActivityBanner(SiteActivityBannerData req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getSiteActivityBanner(req),this::onSiteActivityBanner,this::onSiteActivityBannerError);
    }
    public void fetchTerminalDetailRates(TerminalDetailRatesData req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getTerminalDetailRates(req),this::onTerminalDetailRates,this::onTerminalDetailRatesError);
    }
    public void fetchMotorCyclePowerRate(String stationId){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getMotorCyclePowerRate(stationId),this::onMotorCyclePowerRate,this::onMotorCyclePowerRateError);
    }
    /**
     * stationCode and timeType are passed through as given. The same pair drives
     * fetchSiteRevenueTrend().
     */
    public void fetchSiteDetailKey(String stationCode,int timeType){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getSiteDetailKey(stationCode,timeType),this::onSiteDetailKey,this::onSiteDetailKeyError);
    }
    public void fetchSiteRevenueTrend(String stationCode,int timeType){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getSiteRevenueTrend(stationCode,timeType),this::onSiteRevenueTrend,this::onSiteRevenueTrendError);
    }
    public void fetchSiteDetailOrder(SiteDetailOrderDataReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getSiteDetailOrder(req),this::onSiteDetailOrder,this::onSiteDetailOrderError);
    }
    public void fetchPagerPage(PagerReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getPagerPage(req),this::onPagerPage,this::onPagerPageError);
    }
    /**
     * Publishes into doChargeOrder, so an order failure appears there as an error bean rather than
     * as an exception.
     */
    public void submitChargeOrder(DoChargeOrderReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().submitChargeOrder(req),this::onDoChargeOrder,this::onDoChargeOrderError);
    }
    /**
     * Arguments are forwarded in this exact order: page, page size, phone, type, station id.
     */
    public void fetchMessageCenter(int currentPage,int pageSize,String phone,int type,String stationid){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getMessageCenter(currentPage,pageSize,phone,type,stationid),this::onMessageCenter,this::onMessageCenterError);
    }
    /**
     * Reports through onPagerRecord, which writes the shared pager value.
     */
    public void fetchPagerOrders(PagerReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getPagerOrders(req),this::onPagerRecord,this::onPagerRecordError);
    }
    public void fetchPagerList(PagerReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getPagerList(req),this::onPagerList,this::onPagerListError);
    }
    public void fetchRequestV1(RequestV1BeanReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getRequestV1(req),this::onRequestV1,this::onRequestV1Error);
    }
    public void fetchPager(PagerReq req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().getPager(req),this::onPager,this::onPagerError);
    }
    /**
     * The only request whose result goes to baseRes.
     */
    public void submitCollectionStation(CollectionStationData req){
        RxUtils.rxSubscribe(this,ChargePile.Companion.getApi().submitCollectionStation(req),this::onBaseRes,this::onBaseResError);
    }

}
