/*
 * Shows a shared charging pile's details and lets the user navigate to it, phone its owner, or
 * scan a pile QR code to start charging. initialize reads the pileCode extra, builds the map menu,
 * requests the details through MainVM and wires up the clicks. onCreate registers the LiveData
 * observers that fill the views and carry the scan flow forward. A scan goes from the button
 * through the location permission request to ScanActivity, and the scanned text arrives as a
 * ShareSiteDetailsEvent that handleScanResult turns into a request. The scan response then opens
 * the share charging page, or loads the user's own piles and opens the charge page for one of
 * them.
 */
package com.lanrivia.chargingpile.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.RequestV1BeanReq;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.PileShareDetailBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity;
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity;
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.BleMessages;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import unnamed.MapUtils;
import com.tbruyelle.rxpermissions2.Permission;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.Observer;
import unnamed.PileBleManager;
import com.lxj.xpopup.XPopup;
import unnamed.ResultCode;
import com.tbruyelle.rxpermissions2.RxPermissions;
import unnamed.ToastKt;
import unnamed.ServerConfig;
import unnamed.UserSession;
import unnamed.ClickListener;

public class ShareSiteDetailsActivity extends ArchActivity<MainVM> {
    private static final String TAG="ShareSiteDetailsActivity";
    private ImageView avatarImg;
    private TextView siteTv;

    private TextView masterTv;
    private LinearLayout masterContactLayout;

    private TextView addressTv;
    private ImageView navigationImg;
    private TextView priceTv;
    private TextView openTimeTv;
    private TextView powerTv;
    private TextView remarkTv;
    private TextView feeTv;

    private Button scanBtn;

    private BasePopupView mapPopupView;
    /**
     * Code of the pile on this screen, read from the "pileCode" intent extra and sent with the
     * detail request.
     */
    private String pileCode;
    /**
     * Pile code from a scan response that has no share info, used to pick the matching entry from
     * the user's pile list.
     */
    private String masterPileCode;
    /**
     * Owner phone from the detail response; it stays null until that response arrives and is
     * dialed when the call dialog is confirmed.
     */
    private String masterPhone;
    /**
     * Site name from the detail response, passed as the destination label to the navigation apps.
     */
    private String siteName;
    /**
     * Gun code from the last scanned QR text; it is sent in the scan request and forwarded to
     * ShareChargeActivity or ChargeModeActivity.
     */
    private String gunCode;
    /**
     * Coordinates from the detail response; both stay 0.0 until that response arrives.
     */
    private double longitude;
    private double latitude;


    private TipServiceDialog tipServiceDialog;
    private TipCancelDialog tipCancelDialog;
    /**
     * Request code passed when ScanActivity is opened; onActivityResult only calls the superclass,
     * so the scanned text arrives through the event bus instead.
     */
    private int requestCode=1;

    /**
     * Opens the system app details screen for this package, where a permission denied for good can
     * be turned back on.
     */
    private void openAppSettings(){
        Intent intent=new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri=Uri.parse("package:"+getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * ACTION_DIAL only fills the dialer with the number and the user places the call, so no call
     * permission is needed.
     */
    private void dialMasterPhone(){
        Intent i=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+masterPhone));
        startActivity(i);
    }

    /**
     * Copies the pile's fields into the extras for PileChargeV4Activity; getMaster() must return
     * non-null because its code is read directly.
     */
    private void openPileCharge(ListMyPileBean.DataBean dataBean){
        Bundle bundle=new Bundle();
        bundle.putString("pileCode",dataBean.getPileCode());
        bundle.putString("pileName",dataBean.getName());
        bundle.putString("connectionState",dataBean.getConnectionState());
        bundle.putString("state",dataBean.getState());
        bundle.putString("master",dataBean.getMaster().getCode());
        bundle.putString("chargeOrderNo",dataBean.getChargeOrderNo());
        openPageWithExtras(PileChargeV4Activity.class,bundle);
    }

    /**
     * Asks for both location permissions as one combined result. If granted, it opens ScanActivity
     * for a result with this screen's name as scanType; if denied with no rationale, it offers the
     * settings dialog. A plain denial does nothing, so the next tap asks again, and stream errors
     * are only logged.
     */
    @SuppressLint("CheckResult")
    private void requestLocationAndScan(){
        RxPermissions permissions =new RxPermissions(this);
        permissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Permission>(){

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if(permission.granted){
                            Bundle bundle=new Bundle();
                            bundle.putString("scanType","ShareSiteDetailsActivity");
                            openPageForResult(ScanActivity.class,bundle,requestCode);
                        }else if(!permission.shouldShowRequestPermissionRationale){
                            showLocationPermissionDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        AppLogger.INSTANCE.d(TAG,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Expects a URI with a paramterArr or an organizationCode query parameter and starts the
     * matching request; any other case ends in the invalid-code toast. For example
     * "...?paramterArr=t,p,g,G" gives time t, pile p, gun number g and gunCode G, then calls
     * scanRequestV1.
     */
    private void handleScanResult(String result){

        if(result.contains("paramterArr")){

            Uri uri=Uri.parse(result);
            String paramterArr=uri.getQueryParameter("paramterArr");
            // A missing parameter becomes an empty array, so the text falls through to the toast
            // instead of throwing.
            String[] strings=paramterArr==null?new String[0]:paramterArr.split(",");

            // Only the first four values are used; extra values are ignored, and fewer than four
            // fall through to the toast.
            if(strings.length>=4){

                String encryptionTime=strings[0];
                String pileCode=strings[1];
                String gunNo=strings[2];
                gunCode=strings[3];

                showLoading();
                RequestV1BeanReq beanReq=new RequestV1BeanReq(gunCode,
                        UserSession.Companion.getInstance().getUserId(),
                        UserSession.Companion.getInstance().getUserName(),
                        "app",
                        UserSession.Companion.getInstance().getToken(),
                        encryptionTime,
                        pileCode,
                        gunNo);
                viewModel.scanRequestV1(beanReq);
                return;
            }
        }else if(result.contains("organizationCode")){
            Uri uri=Uri.parse(result);
            String organizationCode=uri.getQueryParameter("organizationCode");
            String[] strings= organizationCode==null?new String[0]:organizationCode.split(",");

            // With three or more values the second one is the gun code and the charging mode is
            // chosen on ChargeModeActivity; "A,B,C" opens it with gunCode B.
            if(strings.length>2){

                gunCode=strings[1];
                Bundle bundle=new Bundle();
                bundle.putString("gunCode",gunCode);
                bundle.putString("ChargeModeType","scan");
                openPageWithExtras(ChargeModeActivity.class,bundle);
                return;
            }else if(strings.length>1){
                gunCode=strings[1];
                showLoading();
                RequestBeanReq beanReq=new RequestBeanReq(gunCode,
                        UserSession.Companion.getInstance().getUserId(),
                        UserSession.Companion.getInstance().getUserName(),
                        "app",UserSession.Companion.getInstance().getToken());
                viewModel.scanRequest(beanReq);
                return;
            }
        }
        // Reached for text without either parameter, or with too few comma-separated values.
        ToastKt.showToast(this, "无效二维码");
    }

    /**
     * Shown when location permission was denied with no rationale; confirming opens the app
     * settings screen.
     */
    private void showLocationPermissionDialog(){
        tipCancelDialog=new TipCancelDialog(this);
        tipCancelDialog.setTipInfo("提示","进入扫码页面需要获取相机权限");
        tipCancelDialog.setIListen(()-> openAppSettings());
        tipCancelDialog.showDialog();
    }

    /**
     * The dialog is built only on the first call and reused after that, so its text keeps the
     * phone value held at that moment, while dialing reads the field at click time.
     */
    private void showMasterPhoneDialog(){

        if(tipServiceDialog==null){
            tipServiceDialog=new TipServiceDialog(this);
            tipServiceDialog.setRole("桩主电话：");
            tipServiceDialog.setTipInfo(masterPhone);
            tipServiceDialog.setTipVisibility(View.GONE);
            tipServiceDialog.setIListen(()->dialMasterPhone());
        }
        tipServiceDialog.showDialog();
    }

    private void findViews(){
        avatarImg=findViewById(R.id.iv_avatar);
        siteTv=findViewById(R.id.tv_site_name);
        masterTv=findViewById(R.id.tv_master_name);
        masterContactLayout=findViewById(R.id.ll_contact);
        addressTv=findViewById(R.id.tv_address);
        navigationImg=findViewById(R.id.iv_navigate);
        priceTv=findViewById(R.id.tv_unit_price);
        openTimeTv=findViewById(R.id.tv_open_time);
        powerTv=findViewById(R.id.tv_power);
        remarkTv=findViewById(R.id.tv_remark);
        feeTv=findViewById(R.id.tv_fee);
        scanBtn=findViewById(R.id.btn_scan);
    }

    /**
     * Builds the navigation app menu once. The click handler matches items by label, so the list
     * text and the equals checks must stay identical. Each branch checks that the app package is
     * installed before handing off, and shows a not-installed toast otherwise.
     */
    private void initMapMenu(){
        ArrayList<String> strings =new ArrayList<String>(){
            {
                add("百度地图");
                add("高德地图");
                add("腾讯地图");
            }
        };

        mapPopupView =new XPopup.Builder(this)
                .asCustom(new PileBottomMenuPopup(this, strings, (adapter, view, position) -> {
                    if(strings.get(position).equals("高德地图")){
                        if(MapUtils.isAppInstalled(this, "com.autonavi.minimap")){

                            // Gaode and Tencent get the coordinates from convertToGcj02 as one
                            // comma-separated string, which is split and passed in the order
                            // returned; the Baidu branch passes the stored values unconverted.
                            String bd09ToGcj02=MapUtils.convertToGcj02(latitude,longitude);
                            String[] dataArr=bd09ToGcj02.split(",");

                            MapUtils.openGaodeNavigation(this,
                                    dataArr[0],
                                    dataArr[1],
                                    siteName);
                        }else{
                            ToastKt.showToast(this, "高德地图未安装");
                        }
                    }

                    if(strings.get(position).equals("百度地图")){

                        if(MapUtils.isAppInstalled(this, "com.baidu.BaiduMap")){
                            MapUtils.openBaiduNavigation(this,
                                    String.valueOf(latitude),
                                    String.valueOf(longitude),
                                    siteName);
                        }else{
                            ToastKt.showToast(this, "百度地图未安装");
                        }
                    }

                    if(strings.get(position).equals("腾讯地图")){
                        if(MapUtils.isAppInstalled(this, "com.tencent.map")){

                            String gcj02=MapUtils.convertToGcj02(latitude,longitude);
                            String[] dataArr=gcj02.split(",");
                            MapUtils.openTencentNavigation(this,
                                    dataArr[0],
                                    dataArr[1],
                                    siteName);
                        }else{
                            ToastKt.showToast(this, "腾讯地图未安装");
                        }
                    }
                }));
    }

    /**
     * The detail observer in onCreate hides the loading state when the response arrives.
     */
    private void loadPileInfo(){

        showLoading();
        viewModel.loadPileShareDetail(pileCode);
    }

    /**
     * findViews and initMapMenu must run first, because these handlers use the views and
     * mapPopupView.
     */
    private void bindClickListeners(){
        masterContactLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showMasterPhoneDialog();
            }
        });
        navigationImg.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                mapPopupView.show();
            }
        });
        scanBtn.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                requestLocationAndScan();
            }
        });
    }

    /**
     * Order matters: views are found before anything uses them, pileCode is read before
     * loadPileInfo sends it, and initMapMenu runs before bindClickListeners so the navigation
     * click has a popup to show.
     */
    @Override
    public void initialize() {

        initTitleBar();
        showBackButton();
        setTitleText("共享充电桩");
        findViews();
        pileCode=getIntent().getStringExtra("pileCode");
        initMapMenu();
        loadPileInfo();
        bindClickListeners();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_site_details;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registers the three observers with this activity as lifecycle owner, plus an event bus
     * subscription kept through addDisposable. Each observer first hides the loading state and
     * shows the server message as a toast on a non-success code.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        viewModel.getPileShareDetailData().observe(this,bean->{

            hideLoading();
            if(bean.getCode()== ResultCode.SUCCESS.getCode()){

                PileShareDetailBean.DataBean dataBean=bean.getData();

                // A success with null data leaves the views and stored fields as they were.
                if(dataBean!=null){
                    // The avatar path is relative to the server base URL; the placeholder shows
                    // until the image loads, and the image is cropped to a circle.
                    Glide.with(this)
                            .load(ServerConfig.INSTANCE.getBaseUrl()+dataBean.getCustomerAvatar())
                            .placeholder(R.drawable.icon_default_avatar)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(avatarImg);

                    siteName=dataBean.getPileShareName();
                    siteTv.setText(dataBean.getPileShareName());
                    masterTv.setText(dataBean.getCustomerName());
                    masterPhone=dataBean.getPhone();
                    // lng and lat must be numeric strings, since Double.parseDouble throws on null
                    // or other text.
                    longitude=Double.parseDouble(dataBean.getLng());
                    latitude=Double.parseDouble(dataBean.getLat());
                    addressTv.setText(dataBean.getArea()+dataBean.getAddress());
                    // Shows the fee as ¥ plus value plus /度, so fee "1.2" gives ¥1.2/度, while
                    // feeTv below shows the bare value.
                    priceTv.setText("¥"+dataBean.getElectricityFee()+"/度");
                    openTimeTv.setText(dataBean.getOpenTimeStart()+"~"+dataBean.getOpenTimeEnd());
                    powerTv.setText(dataBean.getRatedPower()+"kW");
                    remarkTv.setText(dataBean.getPileMasterRemark());
                    feeTv.setText(dataBean.getElectricityFee());
                }
            }else{
                ToastKt.showToast(this, bean.getMsg());
            }
        });

        viewModel.getScanRequestData().observe(this,(RequestBean bean)->{

            hideLoading();
            if(bean.getCode()==ResultCode.SUCCESS.getCode()){

                // Share info means the scanned gun is on a shared pile. A gun state code of 0
                // stops with an offline toast; any other or missing state opens
                // ShareChargeActivity with the scanned gun code.
                if(bean.getData().getPileShareInfo()!=null){

                    if(bean.getData().getGunConnectionStateEnum()!=null &&bean.getData().getGunConnectionStateEnum().getCode()==0){

                        ToastKt.showToast(this, "该桩已离线，无法共享充电。");

                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putString("gunCode",gunCode);
                        openPageWithExtras(ShareChargeActivity.class,bundle);
                    }
                }else{

                    // With no share info, the pile code from the response is kept and the user's
                    // own piles are loaded; the list observer below finishes the flow.
                    showLoading();
                    masterPileCode=bean.getData().getPileCode();
                    viewModel.loadMyPileList(UserSession.Companion.getInstance().getCustomerCode());
                }
            }else{
                ToastKt.showToast(this, bean.getMsg());
            }

        });

        viewModel.getMyPileListData().observe(this,(ListMyPileBean listMyPileBean) ->{

            hideLoading();
            if(listMyPileBean.getCode()==ResultCode.SUCCESS.getCode()){

                List<ListMyPileBean.DataBean> dataBeanList=listMyPileBean.getData();
                // A null or empty list means the user has no pile, so the add-device page opens
                // instead.
                if(dataBeanList==null||dataBeanList.isEmpty()){
                    openPage(AddDeviceActivity.class);
                }else{
                    // The whole list is cached in PileBleManager before one entry is chosen.
                    PileBleManager.getInstance().setPileList(dataBeanList);
                    ListMyPileBean.DataBean dataBean=null;
                    // The loop does not stop at a match, so if several entries share the code the
                    // last one wins; with no match the first pile is used.
                    for(ListMyPileBean.DataBean data:dataBeanList){
                        if(data.getPileCode().equals(masterPileCode)){
                            dataBean=data;
                        }
                    }
                    if(dataBean==null){
                        dataBean=dataBeanList.get(0);
                    }
                    openPileCharge(dataBean);
                }
            }else{
                ToastKt.showToast(this, listMyPileBean.getMsg());
            }
        });

        // Scanned text arrives here as a ShareSiteDetailsEvent; the error handler reads the
        // message and does nothing else with it.
        addDisposable(EventBus.Companion.toObservable(BleMessages.ShareSiteDetailsEvent.class)
                .subscribe((BleMessages.ShareSiteDetailsEvent event)->{

                    String result=event.getResult();
                    handleScanResult(result);

                },throwable -> throwable.getMessage()));
    }


}
