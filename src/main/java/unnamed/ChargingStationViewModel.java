/*
 * Holds one MutableLiveData per kind of charging-station response and fills it from network calls
 * that ApiManager builds and RequestHelper runs. Each public fetch or submit method makes one API
 * call and pairs it with a private success handler and a matching error handler. Both handlers
 * write into the same value. The error handler first turns the throwable into a bean of that
 * value's type with getErrorBean. Screens read results by observing the values through the
 * getters. Some values are shared: four pager fetches all publish into pager, and two request
 * fetches into request, so the last reply to arrive is what observers see, whichever call sent it.
 */
package unnamed;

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

public class ChargingStationViewModel extends BaseViewModel {

    /**
     * Written only by the handlers of submitCollectionStation, whose success and failure both land
     * here as a BaseResBean.
     */
    private MutableLiveData<BaseResBean> baseRes = new MutableLiveData<>();
    /**
     * Each getter hands out the MutableLiveData itself rather than a read-only LiveData, so any
     * code holding this view model can also set values into it.
     */
    public MutableLiveData<BaseResBean> getBaseRes() { return baseRes; }

    /**
     * Fed by fetchStationDetail; oldStationDetail is a separate value filled by a different
     * ApiManager call and bean type.
     */
    private MutableLiveData<StationDetailBean> stationDetail = new MutableLiveData<>();
    public MutableLiveData<StationDetailBean> getStationDetail() { return stationDetail; }

    private MutableLiveData<OldStationDetailBean> oldStationDetail = new MutableLiveData<>();
    public MutableLiveData<OldStationDetailBean> getOldStationDetail() { return oldStationDetail; }

    /**
     * Fed by fetchCars; the getter getCars only returns this stored value and starts no request.
     */
    private MutableLiveData<GetCarsBean> cars = new MutableLiveData<>();
    public MutableLiveData<GetCarsBean> getCars() { return cars; }

    /**
     * Fed by fetchGunsPage, which calls ApiManager.getGunsPageGZH.
     */
    private MutableLiveData<GunsPageGZHBean> gunsPage = new MutableLiveData<>();
    public MutableLiveData<GunsPageGZHBean> getGunsPage() { return gunsPage; }

    /**
     * Fed by fetchListMyPile with the customer id its caller supplies.
     */
    private MutableLiveData<ListMyPileBean> listMyPile = new MutableLiveData<>();
    public MutableLiveData<ListMyPileBean> getListMyPile() { return listMyPile; }

    /**
     * Fed by fetchCheckOrderExist, which takes no arguments and uses the session's user id
     * instead.
     */
    private MutableLiveData<CheckOrderExistBean> checkOrderExist = new MutableLiveData<>();
    public MutableLiveData<CheckOrderExistBean> getCheckOrderExist() { return checkOrderExist; }

    /**
     * Fed by fetchElectPriceDetail; electricityFee below has its own request, bean and value.
     */
    private MutableLiveData<ElectPriceDetailBean> electPriceDetail = new MutableLiveData<>();
    public MutableLiveData<ElectPriceDetailBean> getElectPriceDetail() { return electPriceDetail; }

    private MutableLiveData<ElectricityFeeBean> electricityFee = new MutableLiveData<>();
    public MutableLiveData<ElectricityFeeBean> getElectricityFee() { return electricityFee; }

    /**
     * Shared by fetchRequest and fetchRequestV1, which both publish a RequestBean here. If both
     * are in flight, the value alone does not show which call it answers.
     */
    private MutableLiveData<RequestBean> request = new MutableLiveData<>();
    public MutableLiveData<RequestBean> getRequest() { return request; }

    private MutableLiveData<QueryAppointRecordBean> queryAppointRecord = new MutableLiveData<>();
    public MutableLiveData<QueryAppointRecordBean> getQueryAppointRecord() { return queryAppointRecord; }

    private MutableLiveData<SiteActivityBannerBean> siteActivityBanner = new MutableLiveData<>();
    public MutableLiveData<SiteActivityBannerBean> getSiteActivityBanner() { return siteActivityBanner; }

    private MutableLiveData<TerminalDetailRatesBean> terminalDetailRates = new MutableLiveData<>();
    public MutableLiveData<TerminalDetailRatesBean> getTerminalDetailRates() { return terminalDetailRates; }

    private MutableLiveData<MotorCyclePowerRateBean> motorCyclePowerRate = new MutableLiveData<>();
    public MutableLiveData<MotorCyclePowerRateBean> getMotorCyclePowerRate() { return motorCyclePowerRate; }

    /**
     * Fed by fetchSiteDetailKey; fetchSiteRevenueTrend takes the same stationCode and timeType
     * pair but writes into siteRevenueTrend.
     */
    private MutableLiveData<SiteDetailKeyDataBean> siteDetailKey = new MutableLiveData<>();
    public MutableLiveData<SiteDetailKeyDataBean> getSiteDetailKey() { return siteDetailKey; }

    private MutableLiveData<SiteRevenueTrendBean> siteRevenueTrend = new MutableLiveData<>();
    public MutableLiveData<SiteRevenueTrendBean> getSiteRevenueTrend() { return siteRevenueTrend; }

    private MutableLiveData<SiteDetailOrderDataBean> siteDetailOrder = new MutableLiveData<>();
    public MutableLiveData<SiteDetailOrderDataBean> getSiteDetailOrder() { return siteDetailOrder; }

    /**
     * Shared by fetchPager, fetchPagerPage, fetchPagerOrders and fetchPagerList, each through its
     * own handler pair. All four set this one value, so observers keep only the latest arrival.
     * For example, calling fetchPagerList and then fetchPager leaves whichever of the two replies
     * completes second.
     */
    private MutableLiveData<PagerBean> pager = new MutableLiveData<>();
    public MutableLiveData<PagerBean> getPager() { return pager; }

    /**
     * Fed by submitChargeOrder; a failed order also arrives here, as the bean getErrorBean builds.
     */
    private MutableLiveData<DoChargeOrderBean> doChargeOrder = new MutableLiveData<>();
    public MutableLiveData<DoChargeOrderBean> getDoChargeOrder() { return doChargeOrder; }

    /**
     * Fed by fetchMessageCenter with its five paging and filter arguments.
     */
    private MutableLiveData<MessageCenterBean> messageCenter = new MutableLiveData<>();
    public MutableLiveData<MessageCenterBean> getMessageCenter() { return messageCenter; }

    /**
     * LiveData.setValue must be called on the main thread, so this handler and every handler below
     * can only be invoked there.
     */
    private void onBaseRes(BaseResBean res) throws Exception {
        baseRes.setValue(res);
    }

    private void onBaseResError(Throwable ex) throws Exception {
        // getErrorBean, inherited from BaseViewModel, receives the expected class so the failure
        // reaches observers as the same bean type a success would. A failed call therefore shows
        // up as a value, not as a separate error signal.
        BaseResBean base = getErrorBean(ex, BaseResBean.class);

        baseRes.setValue(base);
    }


    private void onStationDetail(StationDetailBean res) throws Exception {
        stationDetail.setValue(res);
    }

    private void onStationDetailError(Throwable ex) throws Exception {
        StationDetailBean bean = getErrorBean(ex, StationDetailBean.class);

        stationDetail.setValue(bean);
    }


    private void onOldStationDetail(OldStationDetailBean res) throws Exception {
        oldStationDetail.setValue(res);
    }

    private void onOldStationDetailError(Throwable ex) throws Exception {
        OldStationDetailBean bean = getErrorBean(ex, OldStationDetailBean.class);

        oldStationDetail.setValue(bean);
    }

    private void onCars(GetCarsBean res) throws Exception {
        cars.setValue(res);
    }

    private void onCarsError(Throwable ex) throws Exception {
        GetCarsBean bean = getErrorBean(ex, GetCarsBean.class);
        cars.setValue(bean);
    }

    private void onGunsPage(GunsPageGZHBean res) throws Exception {
        gunsPage.setValue(res);
    }

    private void onGunsPageError(Throwable ex) throws Exception {
        GunsPageGZHBean bean = getErrorBean(ex, GunsPageGZHBean.class);
        gunsPage.setValue(bean);
    }

    private void onListMyPile(ListMyPileBean res) throws Exception {
        listMyPile.setValue(res);
    }

    private void onListMyPileError(Throwable ex) throws Exception {
        ListMyPileBean bean = getErrorBean(ex, ListMyPileBean.class);
        listMyPile.setValue(bean);
    }


    private void onCheckOrderExist(CheckOrderExistBean res) throws Exception {
        checkOrderExist.setValue(res);
    }

    private void onCheckOrderExistError(Throwable ex) throws Exception {
        CheckOrderExistBean bean = getErrorBean(ex, CheckOrderExistBean.class);
        checkOrderExist.setValue(bean);
    }

    private void onElectPriceDetail(ElectPriceDetailBean res) throws Exception {
        electPriceDetail.setValue(res);
    }

    private void onElectPriceDetailError(Throwable ex) throws Exception {
        ElectPriceDetailBean bean = getErrorBean(ex, ElectPriceDetailBean.class);
        electPriceDetail.setValue(bean);
    }


    private void onElectricityFee(ElectricityFeeBean res) throws Exception {
        electricityFee.setValue(res);
    }

    private void onElectricityFeeError(Throwable ex) throws Exception {
        ElectricityFeeBean bean = getErrorBean(ex, ElectricityFeeBean.class);
        electricityFee.setValue(bean);
    }

    private void onRequest(RequestBean res) throws Exception {
        request.setValue(res);
    }

    private void onRequestError(Throwable ex) throws Exception {
        RequestBean bean = getErrorBean(ex, RequestBean.class);
        request.setValue(bean);
    }

    private void onQueryAppointRecord(QueryAppointRecordBean res) throws Exception {
        queryAppointRecord.setValue(res);
    }

    private void onQueryAppointRecordError(Throwable ex) throws Exception {
        QueryAppointRecordBean bean = getErrorBean(ex, QueryAppointRecordBean.class);
        queryAppointRecord.setValue(bean);
    }

    private void onSiteActivityBanner(SiteActivityBannerBean res) throws Exception {
        siteActivityBanner.setValue(res);
    }

    private void onSiteActivityBannerError(Throwable ex) throws Exception {
        SiteActivityBannerBean bean = getErrorBean(ex, SiteActivityBannerBean.class);
        siteActivityBanner.setValue(bean);
    }

    private void onTerminalDetailRates(TerminalDetailRatesBean res) throws Exception {
        terminalDetailRates.setValue(res);
    }

    private void onTerminalDetailRatesError(Throwable ex) throws Exception {
        TerminalDetailRatesBean bean = getErrorBean(ex, TerminalDetailRatesBean.class);
        terminalDetailRates.setValue(bean);
    }

    private void onMotorCyclePowerRate(MotorCyclePowerRateBean res) throws Exception {
        motorCyclePowerRate.setValue(res);
    }

    private void onMotorCyclePowerRateError(Throwable ex) throws Exception {
        MotorCyclePowerRateBean bean = getErrorBean(ex, MotorCyclePowerRateBean.class);
        motorCyclePowerRate.setValue(bean);
    }

    private void onSiteDetailKey(SiteDetailKeyDataBean res) throws Exception {
        siteDetailKey.setValue(res);
    }

    private void onSiteDetailKeyError(Throwable ex) throws Exception {
        SiteDetailKeyDataBean bean = getErrorBean(ex, SiteDetailKeyDataBean.class);
        siteDetailKey.setValue(bean);
    }

    private void onSiteRevenueTrend(SiteRevenueTrendBean res) throws Exception {
        siteRevenueTrend.setValue(res);
    }

    private void onSiteRevenueTrendError(Throwable ex) throws Exception {
        SiteRevenueTrendBean bean = getErrorBean(ex, SiteRevenueTrendBean.class);
        siteRevenueTrend.setValue(bean);
    }

    private void onSiteDetailOrder(SiteDetailOrderDataBean res) throws Exception {
        siteDetailOrder.setValue(res);
    }

    private void onSiteDetailOrderError(Throwable ex) throws Exception {
        SiteDetailOrderDataBean bean = getErrorBean(ex, SiteDetailOrderDataBean.class);
        siteDetailOrder.setValue(bean);
    }

    private void onPager(PagerBean res) throws Exception {
        pager.setValue(res);
    }

    private void onPagerError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.setValue(bean);
    }

    private void onDoChargeOrder(DoChargeOrderBean res) throws Exception {
        doChargeOrder.setValue(res);
    }

    private void onDoChargeOrderError(Throwable ex) throws Exception {
        DoChargeOrderBean bean = getErrorBean(ex, DoChargeOrderBean.class);
        doChargeOrder.setValue(bean);
    }

    private void onMessageCenter(MessageCenterBean res) throws Exception {
        messageCenter.setValue(res);
    }

    private void onMessageCenterError(Throwable ex) throws Exception {
        MessageCenterBean bean = getErrorBean(ex, MessageCenterBean.class);
        messageCenter.setValue(bean);
    }

    /**
     * onPager, onPagerRecord, onPagerList and onPagerPage have identical bodies. They exist
     * separately only so each pager fetch names its own handler pair.
     */
    private void onPagerRecord(PagerBean res) throws Exception {
        pager.setValue(res);
    }

    private void onPagerRecordError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.setValue(bean);
    }

    private void onPagerList(PagerBean res) throws Exception {
        pager.setValue(res);
    }

    private void onPagerListError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.setValue(bean);
    }

    private void onPagerPage(PagerBean res) throws Exception {
        pager.setValue(res);
    }

    private void onPagerPageError(Throwable ex) throws Exception {
        PagerBean bean = getErrorBean(ex, PagerBean.class);
        pager.setValue(bean);
    }

    /**
     * Writes into the same request value as onRequest, even though its fetch sends a
     * RequestV1BeanReq.
     */
    private void onRequestV1(RequestBean res) throws Exception {
        request.setValue(res);
    }

    private void onRequestV1Error(Throwable ex) throws Exception {
        RequestBean reqBean = getErrorBean(ex, RequestBean.class);
        request.setValue(reqBean);
    }


    /**
     * Each fetch hands this view model to RequestHelper.execute together with the request and its
     * success and error handlers. The result arrives later through the matching value, never as a
     * return value.
     */
    public void fetchStationDetail(StationDetailBeanReq req){
        // Nothing here cancels or merges an earlier call, so each repeat call hands a fresh
        // request to RequestHelper.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getStationDetail(req),this::onStationDetail,this::onStationDetailError);
    }
    public void fetchOldStationDetail(OldStationDetailBeanReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getOldStationDetail(req),this::onOldStationDetail,this::onOldStationDetailError);
    }
    public void fetchCars(GetCarsReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getCars(req),this::onCars,this::onCarsError);
    }
    public void fetchGunsPage(GunsPageGZHBeanReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getGunsPageGZH(req),this::onGunsPage,this::onGunsPageError);
    }
    public void fetchListMyPile(String customerId){
        // customerId goes straight to ApiManager.listMyPile without any null or empty check.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().listMyPile(customerId),this::onListMyPile,this::onListMyPileError);
    }
    public void fetchCheckOrderExist(){
        // The user id is read from UserSession at the moment this runs, so it uses whatever
        // getUserId returns then rather than a stored id.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().checkOrderExist(UserSession.Companion.getInstance().getUserId()),this::onCheckOrderExist,this::onCheckOrderExistError);
    }
    public void fetchElectPriceDetail(ElectPriceDetailBeanReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getElectPriceDetail(req),this::onElectPriceDetail,this::onElectPriceDetailError);
    }
    public void fetchElectricityFee(ElectricityFeeReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getElectricityFee(req),this::onElectricityFee,this::onElectricityFeeError);
    }
    public void fetchRequest(RequestBeanReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().request(req),this::onRequest,this::onRequestError);
    }
    public void fetchQueryAppointRecord(QueryAppointRecordData req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().queryAppointRecord(req),this::onQueryAppointRecord,this::onQueryAppointRecordError);
    }
    public void fetchSiteActivityBanner(SiteActivityBannerData req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getSiteActivityBanner(req),this::onSiteActivityBanner,this::onSiteActivityBannerError);
    }
    public void fetchTerminalDetailRates(TerminalDetailRatesData req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getTerminalDetailRates(req),this::onTerminalDetailRates,this::onTerminalDetailRatesError);
    }
    public void fetchMotorCyclePowerRate(String stationId){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getMotorCyclePowerRate(stationId),this::onMotorCyclePowerRate,this::onMotorCyclePowerRateError);
    }
    public void fetchSiteDetailKey(String stationCode,int timeType){
        // stationCode and timeType are forwarded unchanged, in the same form fetchSiteRevenueTrend
        // uses, so both can be called with one pair of values.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getSiteDetailKeyData(stationCode,timeType),this::onSiteDetailKey,this::onSiteDetailKeyError);
    }
    public void fetchSiteRevenueTrend(String stationCode,int timeType){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getSiteRevenueTrend(stationCode,timeType),this::onSiteRevenueTrend,this::onSiteRevenueTrendError);
    }
    public void fetchSiteDetailOrder(SiteDetailOrderDataReq req){
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getSiteDetailOrderData(req),this::onSiteDetailOrder,this::onSiteDetailOrderError);
    }
    public void fetchPagerPage(PagerReq req){
        // Calls getPagerFiltered and reports through onPagerPage, so its result lands in the
        // shared pager value.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getPagerFiltered(req),this::onPagerPage,this::onPagerPageError);
    }
    public void submitChargeOrder(DoChargeOrderReq req){
        // Success and failure of the charge order both end up in doChargeOrder.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().doChargeOrder(req),this::onDoChargeOrder,this::onDoChargeOrderError);
    }
    public void fetchMessageCenter(int currentPage,int pageSize,String phone,int type,String stationid){
        // All five arguments go to getMessageCenter unchanged and in this order; currentPage and
        // pageSize are not validated or advanced here, so paging arithmetic stays with the caller.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getMessageCenter(currentPage,pageSize,phone,type,stationid),this::onMessageCenter,this::onMessageCenterError);
    }
    public void fetchPagerOrders(PagerReq req){
        // Despite its name, this calls getPagerSorted and reports through onPagerRecord; the
        // result still lands in pager.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getPagerSorted(req),this::onPagerRecord,this::onPagerRecordError);
    }
    public void fetchPagerList(PagerReq req){
        // Calls getPagerList and reports through onPagerList into the shared pager value.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getPagerList(req),this::onPagerList,this::onPagerListError);
    }
    public void fetchRequestV1(RequestV1BeanReq req){
        // Sends a RequestV1BeanReq yet publishes into request, alongside fetchRequest.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().requestV1(req),this::onRequestV1,this::onRequestV1Error);
    }
    public void fetchPager(PagerReq req){
        // The plainly named pager fetch uses getPagerByQuery.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().getPagerByQuery(req),this::onPager,this::onPagerError);
    }
    public void submitCollectionStation(CollectionStationData req){
        // The only caller of the BaseResBean handlers, so a screen observing getBaseRes sees just
        // this call's outcome.
        RequestHelper.execute(this,ApiManager.Companion.getInstance().collectionStation(req),this::onBaseRes,this::onBaseResError);
    }

}
