/*
 * Drives the charging screen for one home charging pile, and picks a channel by connectionState.
 * When it is "1", the screen talks to the server through viewModel and polls gun state and order
 * detail. Otherwise it works over Bluetooth: it sends requests with BluetoothCommandSender and
 * parses the frames that arrive on EventBus in onBleDataFrame. Server responses, parsed frames,
 * network callbacks and Bluetooth broadcasts all write the same shared fields (chiefly pileState,
 * connectionState, chargeOrderNo and stopCode) and then call refreshUi, which redraws status,
 * control button, reservation panel and animations from them. Periodic work runs as RxJava
 * intervals in disposables plus a one-shot Timer, all torn down in onDestroy.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.App;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AppointmentPlanReq;
import com.lanrivia.chargingpile.bean.ChangeGunStateData;
import com.lanrivia.chargingpile.bean.ChargeRequestReq;
import com.lanrivia.chargingpile.bean.EndchargeRequestReq;
import com.lanrivia.chargingpile.bean.GunsStateBeanReq;
import com.lanrivia.chargingpile.bean.OpenchargeRequestReq;
import com.lanrivia.chargingpile.bean.ReportEndFrameReq;
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData;
import com.lanrivia.chargingpile.bean.modle.AppointmentPlanV2Bean;
import com.lanrivia.chargingpile.bean.modle.ChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.ChargingOrderDetailBean;
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.FirmwareDataBean;
import com.lanrivia.chargingpile.bean.modle.GunsStateBean;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.PrivatePileOrderNoBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.widget.SemicircleView;
import com.lanrivia.chargingpile.widget.WaveView;
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.AppLogger;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import unnamed.DateUtils;
import unnamed.EventBus;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import unnamed.FrameCodec;
import unnamed.LogStore;
import unnamed.MoneyFormatter;
import unnamed.NetworkUtils;
import unnamed.PileBleManager;
import com.lanrivia.chargingpile.ui.pile.config.PileStateConfig;
import unnamed.PileViewModel;
import unnamed.ProtocolCodes;
import unnamed.ResultCode;
import unnamed.RetrofitClient;
import unnamed.TextFormatUtils;
import unnamed.TimeFormatter;
import unnamed.ToastKt;
import unnamed.UserSession;
import unnamed.WaveAnimator;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.com.heaton.blelibrary.ble.Ble;
import io.reactivex.schedulers.Schedulers;
import com.lxj.xpopup.XPopup;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The viewModel used throughout is not declared in this class, so it comes from ArchActivity typed
 * as PileViewModel. Every server request goes through it, and the answers return through the
 * LiveData observers registered in observeViewModels.
 */
public class PileChargeV4Activity extends ArchActivity<PileViewModel> {

    private static final String TAG = "PileChargeV4Activity";

    /**
     * Used as the request code when PileListActivity is opened from the menu. onActivityResult
     * compares the returned result code, not the request code, against this same value before it
     * reads the chosen pile code.
     */
    public static final int PILE_LIST_REQUEST_CODE = 10001;

    /**
     * Built lazily on the first shared-charging stop request and reused after that, so its
     * listener keeps calling requestEndCharge for the pile this activity shows.
     */
    private TipCommonDialog commonDialog;

    // 闪电缩放动画和波浪动画是否已启动
    public boolean chargingAnimationStarted = false;
    // 动画效果
    private WaveAnimator waveAnimator;
    /**
     * Created lazily the first time refreshUi sees state "2" with the Bluetooth panel collapsed.
     * It is nulled when charging ends, so the next charging stretch builds a fresh instance.
     */
    private ScaleAnimation lightningAnimation;
    // 是否预约
    public boolean hasReservation = false;
    /**
     * Holds either the first plan's start time from the server or an "H:mm" string built from raw
     * bytes of a Bluetooth appointment frame. refreshReserveView pads it only for comparison and
     * shows it unchanged.
     */
    private String reserveStartTime;
    private String reserveEndTime;
    /**
     * Passed to ReserveSetActivity when a reservation exists. On the Bluetooth path it is filled
     * only when the phone in the frame matches the phone stored in MMKV.
     */
    private String appointCustomerId;
    // 顶部栏
    private ImageView chargeStatusIcon;
    private TextView chargeStatusText;
    /**
     * Shown only while onChargingOrderDetail reports a shared charge in state "2". refreshUi hides
     * it whenever the screen is not in shared charging.
     */
    private LinearLayout sharedChargeLayout;
    private TextView sharedAmountText;
    private TextView powerText;
    private TextView errorTipText;
    // 共享充电中
    private boolean sharedCharging;
    // 主菜单
    private MaterialCardView controlCard;
    private TextView controlText;
    // 电桩切换图标
    private ImageView prevPileIcon;
    private ImageView nextPileIcon;
    // 预约layout
    private ConstraintLayout reserveLayout;
    private TextView reserveTipText;
    private TextView reserveTimeText;
    private TextView nextTipText;
    private View reserveMaskView;
    // 已充
    private ConstraintLayout chargeDataLayout;
    private TextView chargeCountText;
    private Chronometer chargeTimer;
    // 电桩名称
    private TextView pileNameText;
    private ImageView bluetoothIcon;
    private ImageView bluetoothPackUpIcon;
    // 蓝牙状态盒子
    private ImageView wifiStateIcon;
    private ImageView bleStateIcon;
    private TextView bleConnectTip;
    private ImageView bleConnectImage;
    // 波浪效果
    private WaveView waveView;
    // 闪电图标
    private ImageView lightningIcon;
    private Group aniGroup;
    private Group stateGroup;
    private Group bleGroup;
    // “蓝牙控制”
    private MaterialCardView bleControlCard;
    // 蓝牙电桩编号
    private TextView pileCodeText;
    // 蓝牙自动连接
    private RelativeLayout connectingLayout;
    private SemicircleView semicircleView;
    private Group connectingGroup;
    /**
     * Rotates the semicircle during automatic Bluetooth connection. Its listener starts the
     * connect attempt when the animation starts and stops the BLE scan when it ends or is
     * cancelled, so the animation's lifetime is the connect window.
     */
    private ObjectAnimator autoConnectAnimator;
    // 蓝牙开启后待重新检查权限
    private boolean bluetoothOn;
    // 离线状态
    private Group offlineGroup;
    // 连接状态
    private String connectionState;
    // 充电订单号
    private String chargeOrderNo;
    /**
     * These three values go into every server charge request in requestStartCharge and keep their
     * initial values in this class.
     */
    private String chargeLimitA = "";
    private String chargeLimitB = "1";
    private String chargeLimitC = "1";
    // 充电时长
    private int chargeSeconds = 0;
    // 电桩编号
    private String pileCode;
    private String pileName;
    // 电桩状态 0空闲 2充电中 6故障 7准备就绪
    private String pileState;
    // 是否为桩主 Y:是桩主
    private String masterCode = "";
    // 停机码
    private String stopCode;
    // 定时器运转中
    private boolean timerRunning;
    // 已请求停止充电
    private boolean stopRequested = false;
    private int retryCount = 1;
    // 网络连接
    private boolean netConnected = true;
    // 电桩编号切换
    private String switchedPileCode = "EXIST";
    /**
     * Built in initPopupMenu with items that depend on masterCode. onFirmwareResult casts it to
     * PileBottomMenuPopup to flag a newer firmware.
     */
    private BasePopupView menuPopup;
    // 当前生命周期内的定时任务
    private CompositeDisposable disposables = new CompositeDisposable();
    // 预约信息轮询订阅
    private Disposable appointmentSubscription;
    // 枪状态轮询订阅
    private Disposable stateSubscription;
    // 蓝牙实时数据轮询订阅
    private Disposable realDataSubscription;
    // 蓝牙权限提示
    private TipCancelDialog bluetoothTipDialog;
    // 每10秒查询充电订单实时状态
    private Disposable chargeStatusSubscription;
    // 充电中订单轮询订阅
    private Disposable orderNoSubscription;
    // 蓝牙状态变化
    private BluetoothStateReceiver bluetoothReceiver = new BluetoothStateReceiver();
    // 格式化类
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // 到预约计划开始时间后开启订单轮询
    private TimerTask delayTask;
    private Timer delayTimer;
    // 操作超时倒计时
    private CountDownTimer operationTimeout = null;
    // 网络回调监听
    private ConnectivityManager.NetworkCallback networkCallback;
    private TipCancelDialog stopConfirmDialog;
    private TipCancelDialog stopDialog;
    private TipCancelDialog locationTipDialog;
    private TipServiceDialog serviceDialog;
    // 热线
    private TextView hotlineView;
    /**
     * Request code for BluetoothListActivity. A result carrying the boolean extra "ble" set to
     * true switches the panel to its connected look.
     */
    private int locationRequestCode = 1;
    /**
     * Request code for the system location settings screen. When it returns, onActivityResult
     * reruns requestBluetoothPermissions so the GPS check happens again.
     */
    private int locationSettingsRequestCode = 1001;

    /**
     * findViews must run before initData, because initData fills the pile name, reads the
     * chronometer and calls refreshUi, and all of these need the bound views. initListeners comes
     * last so no click fires against state that is not loaded yet.
     */
    @Override
    public void initialize() {
        initToolbar();
        initStatusBar();
        setToolbarTitle("充电");
        setToolbarIcon(R.drawable.icon_charge_menu);
        findViews();
        initData();
        initListeners();
    }

    /**
     * Counts down 15050 ms with one-second ticks it ignores. Only onFinish matters: it closes the
     * loading dialog and asks the user to retry. Each call builds a new timer and stores it in the
     * field.
     */
    private void startOperationTimeout() {
        operationTimeout = new CountDownTimer(15050, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismissLoading();
                ToastKt.showToast(PileChargeV4Activity.this, "操作超时，请重试");
            }
        }.start();
    }

    /**
     * Answer to loadPileList, which reloadPileSettings triggers. The list is stored in
     * PileBleManager and cached as JSON under "last_pile_list" before refreshPileListData reads
     * it, so a pending pile switch sees the new data.
     */
    private void onPileListResult(ListMyPileBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData() != null) {
                PileBleManager.getInstance().setPileList(it.getData());
                MMKV.defaultMMKV().encode("last_pile_list", new Gson().toJson(it.getData()));
                refreshPileListData();
            }
        } else {
            ToastKt.showToast(PileChargeV4Activity.this, it.getMsg());
        }
    }

    /**
     * Answer to the order-number poll that the reservation timer starts. A non-empty number means
     * the pile is charging. The number is adopted only on the network path while no Bluetooth link
     * to this pile exists.
     */
    private void onChargingOrderNoResult(PrivatePileOrderNoBean privatePileOrderNoBean) {
        if (privatePileOrderNoBean.getCode() == ResultCode.SUCCESS.getValue()) {
            if (privatePileOrderNoBean.getData() != null && !TextUtils.isEmpty(privatePileOrderNoBean.getData())) {
                if (connectionState.equals("1")) {
                    if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                        if (!TextUtils.isEmpty(privatePileOrderNoBean.getData())) {
                            // 返回orderNo，证明此时在充电中
                            chargeOrderNo = privatePileOrderNoBean.getData();
                            LogStore.logDebug(TAG, "获取充电中订单号 修改枪状态" + chargeOrderNo);
                        }
                    }
                }
                // An order already exists, so the pending timer that would start the poll is
                // cancelled. The poll itself keeps running.
                if (delayTask != null) {
                    delayTask.cancel();
                }
                if (delayTimer != null) {
                    delayTimer.cancel();
                }
                // On the network path the gun state is refreshed at once so the screen moves to
                // charging without waiting for the next poll tick.
                if (connectionState.equals("1")) {
                    requestGunsState();
                    LogStore.logDebug(TAG, "家庭桩状态-获取充电中订单号，获取枪状态");
                }
            }
        }
    }

    /**
     * Runs on an io thread because the real-data interval also observes on io. No view is touched
     * here; the answers come back as frames through onBleDataReceived.
     */
    private void onRealDataTick(Long it) throws Exception {
        LogStore.logDebug(TAG, "家庭桩状态-: 定时请求状态帧");
        BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.GUN_STATE);
        BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.REAL_TIME_DATA);
    }

    /**
     * Network-path order detail. It returns early when a Bluetooth link to this pile exists, so
     * the Bluetooth frames stay the only source in that case.
     */
    private void onChargingOrderDetail(ChargingOrderDetailBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (it.getData() == null) return;
            if (PileBleManager.getInstance().isPileConnected(pileCode)) return;
            if (it.getData().getChargeMethod() != null && it.getData().getChargeMethod().getMethod() == 2 && pileState.equals("2")) {
                sharedCharging = true;
                sharedChargeLayout.setVisibility(View.VISIBLE);
                sharedAmountText.setText(TextFormatUtils.stripTrailingZeros(it.getData().getFee()));
                chargeStatusText.setText("共享充电中");
            } else {
                sharedCharging = false;
                sharedChargeLayout.setVisibility(View.GONE);
            }
            // Elapsed time is rebuilt from the begin time rather than counted here. A begin time
            // 600 seconds before now sets chargeSeconds to 600, and the chronometer ticks onward
            // from that value.
            if (pileState.equals("2") && it.getData().getChargeBegTime() != null && !TextUtils.isEmpty(it.getData().getChargeBegTime())) {
                chargeSeconds = parseTimeToSeconds(it.getData().getChargeBegTime()).intValue();
            } else {
                chargeSeconds = 0;
            }
            LogStore.logDebug(TAG, "已充电时长: " + chargeSeconds + "--" + it.getData().getChargeBegTime());
            chargeTimer.start();
            if (!(TextUtils.isEmpty(it.getData().getChargeElectricity())) && !PileBleManager.getInstance().isPileConnected(pileCode)) {
                chargeCountText.setText(it.getData().getChargeElectricity());
                LogStore.logDebug(TAG, "充电度数: " + it.getData().getChargeElectricity());
            }
            if (!(TextUtils.isEmpty(it.getData().getPower()))) {
                powerText.setText(it.getData().getPower());
                LogStore.logDebug(TAG, "功率: " + it.getData().getPower());
            }
            // The stop code is the last four characters of the ordering phone, so a phone ending
            // in 5678 gives "5678". That code later decides who may stop over Bluetooth.
            String phone = it.getData().getPhone();
            stopCode = phone.substring(phone.length() - 4);
            LogStore.logDebug(TAG, "停机码: " + stopCode);
            if (stopCode != null && !TextUtils.isEmpty(stopCode)) {
                PileBleManager.getInstance().setStopCode(stopCode);
            }
            LogStore.logDebug(TAG, "获取家庭桩当前充电中的订单: stopCode =" + stopCode);
            // A user who is neither pile owner nor the order's customer loses the control button.
            // The button returns only while the Bluetooth panel is collapsed.
            if (!masterCode.equals("Y") && !it.getData().getCustomerId().equals(UserSession.Companion.getInstance().getCustomerId())) {
                controlCard.setVisibility(View.GONE);
            } else {
                if (bleGroup.getVisibility() == View.GONE) {
                    controlCard.setVisibility(View.VISIBLE);
                }
            }
            // These order state codes are treated as finished, and onChargeComplete opens the
            // completion screen and closes this one.
            if (it.getData().getState() != null) {
                String state = String.valueOf(it.getData().getState().getCode());
                if (state.equals("4") || state.equals("6") || state.equals("7") || state.equals("8") || state.equals("9")) {
                    onChargeComplete();
                }
            }
            LogStore.logDebug(TAG, "net充电实时状态查询响应");
        }
    }

    /**
     * Answer to the direct Retrofit call that refreshUi makes while charging. Unlike
     * onChargingOrderNoResult, it goes on to query order detail with whichever chargeOrderNo is
     * current.
     */
    private void onChargingOrderNo(PrivatePileOrderNoBean privatePileOrderNoBean) throws Exception {
        if (privatePileOrderNoBean.getCode() == ResultCode.SUCCESS.getValue()) {
            if (privatePileOrderNoBean.getData() != null && !TextUtils.isEmpty(privatePileOrderNoBean.getData())) {
                if (connectionState.equals("1")) {
                    if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                        if (!TextUtils.isEmpty(privatePileOrderNoBean.getData())) {
                            // 返回orderNo，证明此时在充电中
                            chargeOrderNo = privatePileOrderNoBean.getData();
                            LogStore.logDebug(TAG, "单独获取充电中订单号 修改枪状态" + chargeOrderNo);
                        }
                    }
                }
                queryOrderStatus();
            }
        }
    }

    /**
     * Closes the network stop flow. Without a known order number the success is ignored and the
     * screen stays. Otherwise the gun is reported idle under code pileCode + "11" and the
     * completion screen opens.
     */
    private void onEndChargeResult(EndChargeRequestBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            if (!TextUtils.isEmpty(chargeOrderNo)) {
                LogStore.logDebug(TAG, "结束充电");
                viewModel.notifyGunIdle(pileCode + "11");
                onChargeComplete();
            }
        } else {
            ToastKt.showToast(PileChargeV4Activity.this, it.getMsg());
        }
    }

    /**
     * Turns the server's gun record into pileState. Gun states 2 and 6 are kept as they are. For
     * any other gun state, a car connection code of 2 yields "7". For example, gun 0 with car 2
     * gives "7", gun 0 with car 0 gives "0", and gun 6 with car 2 stays "6".
     */
    private void onGunsStateResult(GunsStateBean gunsStateBean) {
        if (gunsStateBean.getCode() == ResultCode.SUCCESS.getValue()) {
            LogStore.logDebug(TAG, "获取枪信息");
            if (gunsStateBean.getData() != null) {
                String connectionState = String.valueOf(gunsStateBean.getData().getGunConnectionState().getCode());
                int carState = gunsStateBean.getData().getCarConnectionState().getCode();
                String pileState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                if (pileState.equals("2")) {
                    pileState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                } else if (gunsStateBean.getData().getGunStates().getCode() == 6) {
                    pileState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                } else {
                    if (carState == 2) {
                        pileState = "7";
                    } else {
                        pileState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                    }
                }
                if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                    if (pileState.equals("2")) {
                        if (chargeOrderNo != null) {
                            TextUtils.isEmpty(chargeOrderNo);
                        }
                    }
                }

                LogStore.logDebug(TAG, "家庭桩状态-联网获取枪信息 = " + pileState);
                // The local names shadow the fields, so nothing is visible to other methods until
                // these two assignments, which come just before the redraw.
                this.pileState = pileState;
                this.connectionState = connectionState;
                refreshUi();
            }
        }
    }

    /**
     * First step of a network start: the server issues an order number. If the answer carries an
     * empty number, the previous chargeOrderNo is kept and sent on to the open-charge call anyway.
     */
    private void onChargeRequestResult(ChargeRequestBean chargeRequestBean) {
        hideLoading();
        if (chargeRequestBean.getCode() == ResultCode.SUCCESS.getValue()) {
            if (!TextUtils.isEmpty(chargeRequestBean.getData().getChargeOrderNo())) {
                chargeOrderNo = chargeRequestBean.getData().getChargeOrderNo();
                LogStore.logDebug(TAG, "发起充电: chargeOrderNo = " + chargeOrderNo);
            }
            requestOpenCharge(chargeOrderNo);
        } else {
            ToastKt.showToast(this, chargeRequestBean.getMsg());
        }
    }

    /**
     * On success pileState is set to "2" before the server's next gun-state answer, so the screen
     * switches at once. The ten-second order-status poll also starts.
     */
    private void onChargeStartResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            LogStore.logDebug(TAG, "开启充电 ");
            pileState = "2";
            refreshUi();
            startChargeStateSubscription();
        } else {
            ToastKt.showToast(PileChargeV4Activity.this, it.getMsg());
        }
    }

    private void onCancelReserveResult(BaseResBean baseResBean) {
        hideLoading();
        if (baseResBean.getCode() == ResultCode.SUCCESS.getValue()) {
            LogStore.logDebug(TAG, "取消预约成功");
            hasReservation = false;
            refreshReserveView();
        }
    }

    /**
     * Any difference between the pile's reported version and the server's latest version string
     * marks a new version in the menu. Nothing is flagged until the pile has reported a version.
     */
    private void onFirmwareResult(FirmwareDataBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getValue() && menuPopup != null) {
            if (it.getData() == null || TextUtils.isEmpty(PileBleManager.getInstance().getPileVersion())) return;
            ((PileBottomMenuPopup) menuPopup).setNewVersionExists(!PileBleManager.getInstance().getPileVersion().equals(it.getData().getVersionNumber()));
        }
    }

    /**
     * Only the first appointment detail is used. Its plan start time schedules the order-number
     * poll, so charging that a reservation starts is noticed.
     */
    private void onAppointmentPlanLoaded(AppointmentPlanV2Bean bean) {
        if (bean != null && bean.getData() != null && !bean.getData().getAppointDetails().isEmpty()) {
            LogStore.logDebug(TAG, "当前的预约计划: 有预约");
            hasReservation = true;
            reserveStartTime = bean.getData().getAppointDetails().get(0).getStartTime();
            reserveEndTime = bean.getData().getAppointDetails().get(0).getEndTime();
            appointCustomerId = bean.getData().getAppointDetails().get(0).getAppointCustomerId();
            scheduleFromPlanStart(bean.getData().getAppointDetails().get(0).getPlanStartTime());
        } else {
            LogStore.logDebug(TAG, "当前的预约计划: 暂未预约");
            hasReservation = false;
        }
        refreshReserveView();
    }

    /**
     * A frame shorter than the indexes onBleDataFrame reads raises IndexOutOfBoundsException,
     * which is caught and logged here so the event bus subscription keeps receiving.
     */
    private void onBleDataReceived(BleMessages.BleMessageCallback bleMessageCallback) throws Exception {
        LogStore.logDebug(TAG, "订阅接收蓝牙数据: ");
        try {
            onBleDataFrame(bleMessageCallback.getData());
        } catch (IndexOutOfBoundsException e) {
            LogStore.logDebug(TAG, "收到长度异常数据" + e.getMessage());
        }
    }

    /**
     * Runs inside Observable.fromCallable on an io scheduler, keeping Room access off the main
     * thread. The returned text is only used for the callable's result.
     */
    private String saveOrderLocal(final FamilyPileOrders orders) throws Exception {
        FamilyPileDataBase.getInstance(this).getOrderDao().insert(orders);
        return "PileChargeV4Activity账单上传帧-更新本地数据库中对应chargeOrderNo订单状态";
    }

    /**
     * Same insert as saveOrderLocal, and it also logs how many orders the table now holds. It is
     * used for the start-acknowledgement frame.
     */
    private String saveStartChargeRecord(final FamilyPileOrders orders) throws Exception {
        FamilyPileDataBase.getInstance(this).getOrderDao().insert(orders);
        LogStore.logDebug(TAG, "当前订单数：" + FamilyPileDataBase.getInstance(this).getOrderDao().getAll().size());
        return "PileChargeV4Activity蓝牙发起充电-更新本地数据库中对应chargeOrderNo订单状态";
    }

    /**
     * Same as saveStartChargeRecord, and it is used for the appointment-end frame.
     */
    private String saveStartChargeRecordV2(final FamilyPileOrders orders) throws Exception {
        FamilyPileDataBase.getInstance(this).getOrderDao().insert(orders);
        LogStore.logDebug(TAG, "当前订单数：" + FamilyPileDataBase.getInstance(this).getOrderDao().getAll().size());
        return "PileChargeV4Activity蓝牙发起充电-更新本地数据库中对应chargeOrderNo订单状态";
    }

    private void onBleConnectionChanged(BleMessages.ConnectionChange bleMessageCallback) throws Exception {
        LogStore.logDebug(TAG, "蓝牙连接状态发生变化");
        handleBleConnectionState(bleMessageCallback);
    }

    /**
     * A configuration change and a top or delete change both lead to a full pile list reload,
     * since the name, order or membership of the list may differ.
     */
    private void onPileConfigChanged(BleMessages.ConfigChange onPileConfigurationChange) throws Exception {
        LogStore.logDebug(TAG, "桩修改");
        reloadPileSettings();
    }

    private void onPileTopOrDeleteChanged(BleMessages.TopChange onPileTopChange) throws Exception {
        LogStore.logDebug(TAG, "桩删除/置顶");
        reloadPileSettings();
    }

    /**
     * Records the current pile code and name in PileBleManager once a bind succeeds, so later
     * Bluetooth calls refer to this pile.
     */
    private void saveBindingInfo(BleMessages.BindSuccess onNotifySuccess) throws Exception {
        PileBleManager.getInstance().setPileCode(pileCode);
        PileBleManager.getInstance().setPileName(pileName);
    }

    /**
     * The event may arrive off the main thread, so the redraw is posted to the UI thread. With a
     * Bluetooth link to this pile, it also asks for fresh real-time and gun-state frames.
     */
    private void onPileDetailUpdate(BleMessages.RefreshRequest onNotifySuccess) throws Exception {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshUi();
                if (connectingGroup.getVisibility() == View.VISIBLE) {
                    connectingGroup.setVisibility(View.GONE);
                }
                if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                    BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.REAL_TIME_DATA);
                    BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.GUN_STATE);
                }
            }
        });
    }

    /**
     * With a live Bluetooth link, this requests the latest firmware info from the server;
     * onFirmwareResult compares it with the version the pile reported.
     */
    private void requestBleSync() {
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {
            viewModel.requestFirmwareInfo();
        }
    }

    private void onNetworkDisconnected() {
        LogStore.logDebug(TAG, "网络断开");
        netConnected = false;
        refreshUi();
    }

    /**
     * The null check keeps refreshUi, which runs often, from stacking several polls. The first
     * tick fires at once because the initial delay is 0.
     */
    private void startChargeStateSubscription() {
        if (chargeStatusSubscription == null) {
            chargeStatusSubscription = Observable.interval(0L, 10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onOrderStatusTick, throwable -> LogStore.logInfo(TAG, "openTimer: " + throwable.getMessage()));
            disposables.add(chargeStatusSubscription);
        }
    }

    private void onOrderStatusTick(Long it) throws Exception {
        requestRealTimeStatus();
    }

    /**
     * The timer runs on both paths, but only the network path asks the server. Bluetooth gun state
     * comes from frames instead.
     */
    private void onStatePollTick(Long it) throws Exception {
        if (connectionState.equals("1")) {
            requestGunsState();
            LogStore.logDebug(TAG, "家庭桩状态-定时获取枪状态");
        }
    }

    /**
     * Called from the Timer's own thread. Creating the interval there is fine because results are
     * observed on the main thread, and the null check keeps it to one poll.
     */
    private void startOrderNoPolling() {
        if (orderNoSubscription == null) {
            orderNoSubscription = Observable.interval(0L, 10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onOrderNoTick, throwable -> LogStore.logInfo(TAG, "openTimerGetOrderNo: " + throwable.getMessage()));
            disposables.add(orderNoSubscription);
        }
    }

    private void onOrderNoTick(Long it) throws Exception {
        queryCurrentChargingOrder();
    }

    /**
     * Any previous job and Timer are cancelled first, so a newly loaded plan replaces the old
     * schedule instead of adding a second one.
     */
    private void startChargeTimerTask(long delayTime) {
        if (delayTask != null) {
            delayTask.cancel();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        delayTask = new TimerTask() {
            @Override
            public void run() {
                startOrderNoPolling();
            }
        };
        delayTimer = new Timer();
        delayTimer.schedule(delayTask, delayTime);
    }

    /**
     * Waits until the plan starts. With a plan 30 minutes ahead, the delay is 1,800,000 ms. A plan
     * in the past gives a delay of 0, so polling starts at once. An unparseable time schedules
     * nothing.
     */
    private void scheduleFromPlanStart(String planStartTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date planDate = sdf.parse(planStartTime);
            if (planDate != null) {
                long planTimestamp = planDate.getTime();
                long currentTimestamp = System.currentTimeMillis();
                long delay = 0;
                if (planTimestamp > currentTimestamp) {
                    delay = planTimestamp - currentTimestamp;
                }
                startChargeTimerTask(delay);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Android 12 and later, if any of the three Bluetooth permissions is missing, only those
     * are requested and the location step is skipped for this call. Otherwise the location
     * permissions are requested together: granted leads to a GPS check and then auto-connect, and
     * a permanent denial opens the app's settings page.
     */
    private void requestBluetoothPermissions() {
        boolean hasPermission = true;
        bluetoothOn = false;
        RxPermissions rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN) || !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) || !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                hasPermission = false;
                requestBluetoothPermissionsLegacy();
            }
        }
        if (hasPermission) {
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Permission>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull Permission permission) {
                    if (permission.granted) {
                        if (!isGpsEnabled()) {
                            showLocationTipDialog();
                        } else {
                            autoConnectLastPile();
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        startActivity(buildAppSettingsIntent());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    AppLogger.INSTANCE.d(TAG, e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Manual connect flow started from the Bluetooth control card. Below Android 12, location
     * permission with GPS on is enough to open BluetoothListActivity. From Android 12 on, the
     * three Bluetooth permissions must also be granted, or they are requested instead.
     */
    private void onLocationPermissionGranted(final RxPermissions permissions, Permission permission) throws Exception {
        if (permission.granted) {
            if (!isGpsEnabled()) {
                showLocationTipDialog();
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pileCode", pileCode);
                    startActivityForResultWithBundle(BluetoothListActivity.class, bundle, locationRequestCode);
                    return;
                }
                if (permissions.isGranted(Manifest.permission.BLUETOOTH_SCAN) && permissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) && permissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pileCode", pileCode);
                    startActivityForResultWithBundle(BluetoothListActivity.class, bundle, locationRequestCode);
                } else {
                    // 检查蓝牙权限
                    requestBluetoothPermissionsLegacy();
                }
            }
        } else if (!permission.shouldShowRequestPermissionRationale) {
            startActivity(buildAppSettingsIntent());
        }
    }

    /**
     * Asks the pile over Bluetooth when this pile is connected, and asks the server otherwise. The
     * Bluetooth answer arrives later as an appointment-info frame.
     */
    private void onAppointmentInfoTick(Long it) throws Exception {
        LogStore.logDebug(TAG, "蓝牙请求预约信息");
        if (pileCode != null && PileBleManager.getInstance().isPileConnected(pileCode)) {
            BluetoothCommandSender.sendQueryOrderSync(pileCode);
        } else {
            requestAppointmentInfo();
        }
    }

    /**
     * Polls every six seconds starting at once. The null check prevents duplicates, which is why
     * onResume disposes and nulls the old subscription before calling here.
     */
    private void startAppointmentValidCheck() {
        LogStore.logDebug(TAG, "appointmentIsValid: ");
        if (appointmentSubscription == null) {
            appointmentSubscription = Observable.interval(0L, 6L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAppointmentInfoTick, throwable -> LogStore.logInfo(TAG, "appointmentIsValid: " + throwable.getMessage()));
            disposables.add(appointmentSubscription);
        }
    }

    /**
     * Parses one frame split into hex byte strings. Elements 0 and 1 are the frame head, 3 to 18
     * the pile code as 16 text characters, and 21 to 22 the frame type. This runs on the event bus
     * thread, so every view change below is posted with runOnUiThread.
     */
    private void onBleDataFrame(byte[] data) throws IndexOutOfBoundsException {
        if (data.length == 0) {
            return;
        }
        ArrayList<String> mMessage = FrameCodec.splitFrame(data);
        if (mMessage == null) {
            return;
        }
        // 过滤不需要处理的帧
        if (mMessage.size() < 3) {
            return;
        }
        if (!(mMessage.get(0) + mMessage.get(1)).equals(ProtocolCodes.FRAME_HEAD)) {
            return;
        }
        if (mMessage.size() < 18) {
            return;
        }
        StringBuilder deviceCode = new StringBuilder();
        for (int i = 3; i <= 18; ++i) {
            deviceCode.append(FrameCodec.hexToText(mMessage.get(i)));
        }
        String receivePileCode = deviceCode.toString();
        //数据匹配校验
        if (!receivePileCode.equals(pileCode)) {
            LogStore.logInfo(TAG, "onReceiveMessage: 数据不匹配，接收到数据来自：" + receivePileCode);
            return;
        }
        //数据长度异常校验
        if (mMessage.size() < 23) {
            LogStore.logInfo(TAG, "onReceiveMessage: 接收到异常大小数据-：" + mMessage.size());
            return;
        }
        String realDataCode = mMessage.get(21) + mMessage.get(22);
        // 实时数据
        if (realDataCode.equals(ProtocolCodes.REAL_TIME_DATA)) {
            LogStore.logDebug(TAG, "家庭桩状态-收到消息-实时数据帧: ");
            // The real-time frame layout as read here: 37 to 40 is the amount shown after dividing
            // by 1000, 57 to 60 is elapsed seconds, 61 to 62 is passed on as the power value, and
            // 67 to 68 is the stop code.
            String voltageA = mMessage.get(25) + mMessage.get(26) + mMessage.get(27) + mMessage.get(28);
            String voltageB = mMessage.get(29) + mMessage.get(30) + mMessage.get(31) + mMessage.get(32);
            String voltageC = mMessage.get(33) + mMessage.get(34) + mMessage.get(35) + mMessage.get(36);
            String chargeMoney = mMessage.get(37) + mMessage.get(38) + mMessage.get(39) + mMessage.get(40);
            double localchargeMoney = FrameCodec.parseHex(chargeMoney);
            // 以秒为单位的充电时间
            String hexadecimal = mMessage.get(57) + mMessage.get(58) + mMessage.get(59) + mMessage.get(60);
            int chargingTime = FrameCodec.parseHex(hexadecimal);
            LogStore.logDebug(TAG, "充电时长: hexadecimal = " + chargingTime);
            runOnUiThread(() -> {
                startChargeTimer(chargingTime);
            });
            String localvoltageA = mMessage.get(61) + mMessage.get(62);
            String localvoltageB = mMessage.get(63) + mMessage.get(64);
            String localvoltageC = mMessage.get(65) + mMessage.get(66);
            // The stop code is parsed to an integer, so leading zeros are lost (123 becomes
            // "123"). updateChargingInfo pads it back to "0123".
            stopCode = String.valueOf(FrameCodec.parseHex(mMessage.get(67) + mMessage.get(68)));
            LogStore.logDebug(TAG, "停机码: stopCode = " + stopCode);
            runOnUiThread(() -> {
                updateChargingInfo(localchargeMoney, localvoltageA);
            });
        } else if (realDataCode.equals(ProtocolCodes.END_CHARGE)) {
            // 结束充电帧
            LogStore.logDebug(TAG, "家庭桩状态-收到消息-结束充电帧: ");
            stopRequested = true;
        } else if (realDataCode.equals(ProtocolCodes.CHARGE_COMPLETE)) { // 充电完成状态帧
            LogStore.logDebug(TAG, "家庭桩状态-充电完成帧");
            stopRequested = true;
            // Completion needs a known order number. Without one, only the stopRequested flag
            // changes and the screen stays as it is.
            if (!TextUtils.isEmpty(chargeOrderNo)) {
                LogStore.logDebug(TAG, "充电完成帧: " + chargeOrderNo);
                if (operationTimeout != null) {
                    operationTimeout.cancel();
                }
                // The server is told the gun is back to state 0 under this order. It is also told
                // the gun is idle, and then the completion screen opens.
                ChangeGunStateData reqData = new ChangeGunStateData(pileCode + "11", Integer.parseInt("0"), 0, chargeOrderNo);
                // 充电完成帧修改枪状态
                LogStore.logDebug(TAG, "家庭桩状态-充电完成帧修改枪状态" + reqData.toString());
                viewModel.changeGunState(reqData);
                viewModel.notifyGunIdle(pileCode + "11");
                runOnUiThread(() -> {
                    onChargeComplete();
                });
            }

        } else if (realDataCode.equals(ProtocolCodes.BILL_UPLOAD)) {
            // 账单上传帧
            LogStore.logDebug(TAG, "家庭桩状态-收到消息-账单上传帧: ");
            LogStore.logDebug(TAG, "判断帧类型标识是否为账单上传: " + mMessage.toString());
            StringBuilder fileName = new StringBuilder();
            // Elements 25 to 56 give the 32-character order number, which replaces chargeOrderNo.
            // The rest of the bill is read from fixed offsets further on in the frame.
            chargeOrderNo = fileName.append(FrameCodec.hexToText(mMessage.get(25))).append(FrameCodec.hexToText(mMessage.get(26))).append(FrameCodec.hexToText(mMessage.get(27))).append(FrameCodec.hexToText(mMessage.get(28))).append(FrameCodec.hexToText(mMessage.get(29))).append(FrameCodec.hexToText(mMessage.get(30))).append(FrameCodec.hexToText(mMessage.get(31))).append(FrameCodec.hexToText(mMessage.get(32))).append(FrameCodec.hexToText(mMessage.get(33))).append(FrameCodec.hexToText(mMessage.get(34))).append(FrameCodec.hexToText(mMessage.get(35))).append(FrameCodec.hexToText(mMessage.get(36))).append(FrameCodec.hexToText(mMessage.get(37))).append(FrameCodec.hexToText(mMessage.get(38))).append(FrameCodec.hexToText(mMessage.get(39))).append(FrameCodec.hexToText(mMessage.get(40))).append(FrameCodec.hexToText(mMessage.get(41))).append(FrameCodec.hexToText(mMessage.get(42))).append(FrameCodec.hexToText(mMessage.get(43))).append(FrameCodec.hexToText(mMessage.get(44))).append(FrameCodec.hexToText(mMessage.get(45))).append(FrameCodec.hexToText(mMessage.get(46))).append(FrameCodec.hexToText(mMessage.get(47))).append(FrameCodec.hexToText(mMessage.get(48))).append(FrameCodec.hexToText(mMessage.get(49))).append(FrameCodec.hexToText(mMessage.get(50))).append(FrameCodec.hexToText(mMessage.get(51))).append(FrameCodec.hexToText(mMessage.get(52))).append(FrameCodec.hexToText(mMessage.get(53))).append(FrameCodec.hexToText(mMessage.get(54))).append(FrameCodec.hexToText(mMessage.get(55))).append(FrameCodec.hexToText(mMessage.get(56))).toString();
            LogStore.logDebug(TAG, "账单上传帧 订单号" + chargeOrderNo);
            int chargeratedA = FrameCodec.parseHex(mMessage.get(93) + mMessage.get(94) + mMessage.get(95) + mMessage.get(96));
            int dischargestate = FrameCodec.parseHex(mMessage.get(97));
            String beginTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(mMessage.get(102) + mMessage.get(103) + mMessage.get(104) + mMessage.get(105) + mMessage.get(106) + mMessage.get(107) + mMessage.get(108)));
            String endTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(mMessage.get(109) + mMessage.get(110) + mMessage.get(111) + mMessage.get(112) + mMessage.get(113) + mMessage.get(114) + mMessage.get(115)));
            int chargeEndReason = FrameCodec.parseHex(mMessage.get(116) + mMessage.get(117));
            int chargeElectricity = FrameCodec.parseHex(mMessage.get(118) + mMessage.get(119) + mMessage.get(120) + mMessage.get(121));
            int chargeElectricityv = FrameCodec.parseHex(mMessage.get(122) + mMessage.get(123) + mMessage.get(124) + mMessage.get(125));
            int servicefeemoney = FrameCodec.parseHex(mMessage.get(126) + mMessage.get(127) + mMessage.get(128) + mMessage.get(129));
            int electricitymoney = FrameCodec.parseHex(mMessage.get(130) + mMessage.get(131) + mMessage.get(132) + mMessage.get(133));
            // 更新本地数据库订单信息
            FamilyPileOrders order = new FamilyPileOrders(chargeOrderNo, UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), pileCode, pileCode, pileCode + "11", "9", beginTime, endTime, beginTime, String.valueOf((DateUtils.parseToMillis(endTime) - DateUtils.parseToMillis(beginTime)) / 1000L), String.valueOf(chargeElectricity), String.valueOf(chargeElectricityv), String.valueOf(servicefeemoney), String.valueOf(electricitymoney), String.valueOf(chargeratedA), "" + dischargestate, "0", pileName);
            // The local save runs on io and is kept in disposables. The server report and the
            // order-number reply to the pile go out without waiting for it.
            Disposable disposable = Observable.fromCallable(() -> saveOrderLocal(order)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> LogStore.logDebug(TAG, "账单上传帧-数据库操作结束"), error -> LogStore.logDebug(TAG, "账单上传帧-数据库操作异常"));
            disposables.add(disposable);
            ReportPersonalPileOrderData reqData = new ReportPersonalPileOrderData(chargeOrderNo, UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), null, pileCode, null, pileCode, pileCode + "11", 9, beginTime, endTime, beginTime, chargeEndReason, null, chargeElectricity, Double.valueOf(chargeElectricityv), Double.valueOf(servicefeemoney), Double.valueOf(electricitymoney), Double.valueOf(chargeratedA), dischargestate);
            LogStore.logDebug(TAG, "上报家庭桩充电记录" + reqData.toString());
            viewModel.reportPersonalPileOrder(reqData);
            BluetoothCommandSender.sendChargeOrderNumber(pileCode, chargeOrderNo);
        } else if (realDataCode.equals(ProtocolCodes.GUN_STATE)) {
            // 交流充电枪状态帧
            LogStore.logDebug(TAG, "交流充电枪状态帧");
            // Elements 3 to 18 repeat the pile code, which is already checked against pileCode
            // above. Element 26 to 27 is the work status and element 28 the output state.
            String gunCode = FrameCodec.hexToText(mMessage.get(3)) + FrameCodec.hexToText(mMessage.get(4)) + FrameCodec.hexToText(mMessage.get(5)) + FrameCodec.hexToText(mMessage.get(6)) + FrameCodec.hexToText(mMessage.get(7)) + FrameCodec.hexToText(mMessage.get(8)) + FrameCodec.hexToText(mMessage.get(9)) + FrameCodec.hexToText(mMessage.get(10)) + FrameCodec.hexToText(mMessage.get(11)) + FrameCodec.hexToText(mMessage.get(12)) + FrameCodec.hexToText(mMessage.get(13)) + FrameCodec.hexToText(mMessage.get(14)) + FrameCodec.hexToText(mMessage.get(15)) + FrameCodec.hexToText(mMessage.get(16)) + FrameCodec.hexToText(mMessage.get(17)) + FrameCodec.hexToText(mMessage.get(18));
            int workStatus = FrameCodec.parseHex(mMessage.get(26) + mMessage.get(27));
            int outputState = FrameCodec.parseHex(mMessage.get(28));
            // Mapping as coded: output 0 gives 0, 1 gives 6, 2 gives 2, anything else 3. Work
            // status 1 with a non-charging, non-fault output becomes "7". For example, work 1 with
            // output 0 gives "7", work 1 with output 2 gives "2", and work 0 with output 1 gives
            // "6".
            int finalPileState = workStatus == 1 ? 2 : 0;
            int ourPileState = 3;
            if (outputState == 0) {
                ourPileState = 0;
            } else if (outputState == 1) {
                ourPileState = 6;
            } else if (outputState == 2) {
                ourPileState = 2;
            }
            if (!Objects.equals(chargeOrderNo, "")) {
                Objects.equals(chargeOrderNo, "null");
            }
            ChangeGunStateData reqData = new ChangeGunStateData(gunCode + "11", ourPileState, finalPileState, "");
            LogStore.logDebug(TAG, "家庭桩状态: 接收状态帧修改枪状态" + reqData.toString());
            viewModel.changeGunState(reqData);
            if (ourPileState != 2 && finalPileState == 2 && outputState != 1) {
                pileState = "7";
            } else {
                pileState = String.valueOf(ourPileState);
            }
            LogStore.logDebug(TAG, "家庭桩状态-桩状态帧 = " + pileState);
            // Only the cached entry whose code equals PileBleManager's pileCode is updated. The
            // list is then saved back under "last_pile_list", so pile lists built from the cache
            // show the new state.
            List<ListMyPileBean.DataBean> piles = PileBleManager.getInstance().getPileList();
            for (ListMyPileBean.DataBean pile : piles) {
                if (pile.getPileCode().equals(PileBleManager.getInstance().pileCode)) {
                    pile.setState(pileState);
                }
            }
            MMKV.defaultMMKV().encode("last_pile_list", new Gson().toJson(piles));
            // 更新枪状态
            runOnUiThread(() -> refreshUi());
        } else if (realDataCode.equals(ProtocolCodes.START_CHARGE_ACK)) {
            // 家庭桩开启充电应答帧
            LogStore.logDebug(TAG, "家庭桩状态-收到消息-启动充电应答帧: ");
            // Element 25 holds the result. Only a success cancels the timeout, records a started
            // order with the current time, and clears the loading dialog; any other value leaves
            // the loading dialog until the timeout fires.
            if (mMessage.get(25).equals(ProtocolCodes.ACK_SUCCESS)) {
                if (operationTimeout != null) {
                    operationTimeout.cancel();
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long bookTime = System.currentTimeMillis();
                Date reBelldate = new Date(bookTime);
                FamilyPileOrders order = new FamilyPileOrders(chargeOrderNo, UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), pileCode, pileCode, pileCode + "11", "3", format.format(reBelldate), null, format.format(reBelldate), "0", "0", "0", "0", "0", "0", "0", "0", pileName);
                Disposable disposable = Observable.fromCallable(() -> saveStartChargeRecord(order)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作结束"), error -> LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作异常"));
                disposables.add(disposable);
                runOnUiThread(() -> {
                    dismissLoading();
                });
            }
        } else if (realDataCode.equals(ProtocolCodes.APPOINTMENT_END)) {
            // 家庭桩预约结束帧
            StringBuffer cachePhone = new StringBuffer();
            // Reservation end frame layout: elements 3 to 18 are the pile code (kept in
            // cachePhone, equal to pileCode since other piles were dropped above), and element 25
            // is the physical number. Elements 26 to 32 are the start time, passed raw to
            // Cp56Time2a.hexStringToIntArray. Elements 81 to 112 are a 32-character order number.
            for (int i = 3; i < 19; ++i) {
                cachePhone.append(FrameCodec.hexToText(mMessage.get(i)));
            }
            int physicalNumber = FrameCodec.parseHex(mMessage.get(25));
            LogStore.logDebug(TAG, "家庭桩状态-收到消息-预约结束帧上报帧" + physicalNumber);
            StringBuffer localOrderNo = new StringBuffer();
            // Elements 81 to 112 give a 32-character order number. It replaces chargeOrderNo only
            // when it is non-empty.
            for (int i = 81; i < 113; ++i) {
                localOrderNo.append(FrameCodec.hexToText(mMessage.get(i)));
            }
            if (!TextUtils.isEmpty(localOrderNo.toString())) {
                chargeOrderNo = localOrderNo.toString();
            }
            LogStore.logDebug(TAG, "预约结束帧上报 订单号 " + localOrderNo.toString());
            StringBuilder localChargeStartTime = new StringBuilder();
            for (int i = 26; i < 33; ++i) {
                localChargeStartTime.append(mMessage.get(i));
            }
            String formatStartTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(localChargeStartTime.toString()));
            BluetoothCommandSender.sendQueryTemperature(cachePhone.toString());
            // 发送更新最新的预约信息
            if (!TextUtils.isEmpty(cachePhone.toString()) && PileBleManager.getInstance().isPileConnected(cachePhone.toString())) {
                BluetoothCommandSender.sendQueryOrderSync(cachePhone.toString());
            } else {
                requestAppointmentInfo();
            }
            ReportEndFrameReq req = new ReportEndFrameReq(cachePhone.toString(), cachePhone.toString() + "11", physicalNumber, localOrderNo.toString(), 0, formatStartTime);
            LogStore.logDebug(TAG, "上报桩结束帧报文" + req.toString());
            viewModel.reportEndFrame(req);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long bookTime = System.currentTimeMillis();
            Date reBelldate = new Date(bookTime);
            FamilyPileOrders order = new FamilyPileOrders(localOrderNo.toString(), UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), cachePhone.toString(), cachePhone.toString(), cachePhone + "11", "3", format.format(reBelldate), null, format.format(reBelldate), "0", "0", "0", "0", "0", "0", "0", "0", pileName);
            Disposable disposable = Observable.fromCallable(() -> saveStartChargeRecordV2(order
            )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作结束"), error -> LogStore.logDebug(TAG, "蓝牙发起充电-数据库操作异常"));
            disposables.add(disposable);
        } else if (realDataCode.equals(ProtocolCodes.APPOINTMENT_INFO)) {
            // 家庭桩预约信息应答帧
            int appointType = FrameCodec.parseHex(mMessage.get(85));
            LogStore.logDebug(TAG, "蓝牙预约信息应答帧" + appointType);
            if (appointType == 1) {
                int chargeHourName = FrameCodec.parseHex(mMessage.get(63));
                int chargeRate = FrameCodec.parseHex(mMessage.get(64));
                int startTime = FrameCodec.parseHex(mMessage.get(65));
                int endTime = FrameCodec.parseHex(mMessage.get(66));
                LogStore.logDebug(TAG, "当前的预约计划: 有预约");
                hasReservation = true;
                reserveStartTime = chargeHourName + ":" + (chargeRate == 0 ? "00" : chargeRate);
                reserveEndTime = startTime + ":" + (endTime == 0 ? "00" : endTime);
                StringBuffer appointMentPhone = new StringBuffer();
                // Elements 70 to 80 give eleven characters compared with the phone saved in MMKV.
                // appointCustomerId is set only on a match.
                for (int i = 70; i < 81; ++i) {
                    appointMentPhone.append(FrameCodec.hexToText(mMessage.get(i)));
                }
                if (MMKV.defaultMMKV().decodeString("chargingpile_phone").equals(appointMentPhone.toString())) {
                    appointCustomerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId");
                }
            } else {
                LogStore.logDebug(TAG, "当前的预约计划: 暂未预约");
                hasReservation = false;
            }
            runOnUiThread(() -> {
                refreshReserveView();
            });
            // A Bluetooth answer ends the six-second poll until the next onResume starts it again.
            if (appointmentSubscription != null) {
                appointmentSubscription.dispose();
                appointmentSubscription = null;
            }
        }
    }

    /**
     * Runs only while charging over a Bluetooth link. Any earlier real-data subscription is passed
     * to disposables.remove before a new one is made.
     */
    private void requestRealDataIfBluetooth() {
        if (PileBleManager.getInstance().isPileConnected(pileCode) && pileState.equals("2")) {
            LogStore.logDebug(TAG, "蓝牙连接充电中，立即获取实时数据和状态帧");
            if (realDataSubscription != null) {
                disposables.remove(realDataSubscription);
            }
            // Sends are issued on an io thread, because this subscription observes on io rather
            // than on the main thread.
            realDataSubscription = Observable.interval(0L, 10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(this::onRealDataTick, throwable -> LogStore.logInfo(TAG, "requestReal: " + throwable.getMessage()));
            disposables.add(realDataSubscription);
        }
    }

    /**
     * Built once and reused. Confirming opens the system location settings with
     * locationSettingsRequestCode, and returning from there reruns the permission check.
     */
    private void showLocationTipDialog() {
        if (locationTipDialog == null) {
            locationTipDialog = new TipCancelDialog(this);
            locationTipDialog.setTipInfo("提示", "此项操作需要您打开位置信息");
            locationTipDialog.setIListen(new TipCancelDialog.IListen() {
                @Override
                public void confirm() {
                    // 进入系统定位设置界面
                    Intent locationTips = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(locationTips, locationSettingsRequestCode);
                }
            });
        }
        locationTipDialog.show();
    }

    /**
     * Only a permanent denial, where Android will not ask again, shows the explanation dialog
     * pointing to app settings. An ordinary denial does nothing.
     */
    private void onBluetoothPermissionResult(Permission permission) throws Exception {
        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
            showBluetoothPermissionDialog();
        }
    }

    /**
     * Connection changes matter only on the Bluetooth path. On the network path,
     * checkConnectionState has already dropped any Bluetooth link.
     */
    private void handleBleConnectionState(BleMessages.ConnectionChange a) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (connectionState.equals("0")) {
                    updateBleUi(a.isConnected());
                    refreshUi();
                }
            }
        });
    }

    /**
     * Shows loading until onPileListResult answers, which hides it and re-reads the pile list.
     */
    private void reloadPileSettings() {
        showLoading();
        viewModel.loadPileList(UserSession.Companion.getInstance().getCustomerId());
    }

    /**
     * Stops the order-status poll and hands everything the completion screen needs to it. finish()
     * removes this screen, so going back does not return to a stale charging view.
     */
    private void onChargeComplete() {
        dismissLoading();
        LogStore.logDebug(TAG, "充电完成帧:chargeComplete");
        if (chargeStatusSubscription != null) {
            chargeStatusSubscription.dispose();
            chargeStatusSubscription = null;
        }
        LogStore.logDebug(TAG, "充电完成跳转: ");
        Bundle intent = new Bundle();
        intent.putString("connectionState", this.connectionState);
        intent.putString("chargeOrderNo", chargeOrderNo);
        intent.putString("pileName", pileName);
        intent.putString("pileCode", pileCode);
        intent.putString("master", masterCode);
        // On the Bluetooth path the server holds no live data, so the shown energy text and the
        // counted seconds are passed along. The network path passes only identifiers.
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {
            intent.putString("staType", "bluetooth");
            intent.putString("electricity", chargeCountText.getText().toString());
            intent.putInt("current", chargeSeconds);
        } else {
            intent.putString("staType", "recharge");
        }
        startActivityWithBundle(PileChargeCompleteActivity.class, intent);
        finish();
    }

    /**
     * Items are matched by their label text, so these strings must equal the ones added in
     * initPopupMenu.
     */
    private void onPileMenuItemClick(final ArrayList<String> strings, BaseQuickAdapter adapter, View view, int position) {
        if (strings.get(position).equals("家庭桩共享")) {
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", pileCode);
            startActivityWithBundle(PileShareActivity.class, bundle);
        }
        if (strings.get(position).equals("充电数据")) {
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", pileCode);
            startActivityWithBundle(PileChargingDataActivity.class, bundle);
        }
        if (strings.get(position).equals("设备列表")) {
            startActivityForResultWithCode(PileListActivity.class, PILE_LIST_REQUEST_CODE);
        }
        if (strings.get(position).equals("关于家庭桩")) {
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", pileCode);
            bundle.putString("pileName", pileName);
            startActivityWithBundle(PileSettingActivity.class, bundle);
        }
    }

    /**
     * After the server accepts a gun state change on the network path, the gun state is fetched
     * again so pileState reflects the change.
     */
    private void onGunStateUpdated(BaseResBean baseResBean) {
        if (baseResBean.getCode() == ResultCode.SUCCESS.getValue() && connectionState.equals("1")) {
            LogStore.logDebug(TAG, "家庭桩状态-枪状态修改成功，获取枪状态");
            requestGunsState();
        }
    }

    /**
     * To pick today or tomorrow, the start time is padded to "HH:mm" and compared as text with the
     * current time. At 09:00, "8:5" becomes "08:05", which is not later, so "明日" (tomorrow) is
     * shown. A start equal to the current minute also counts as tomorrow.
     */
    private void refreshReserveView() {
        if (!hasReservation) {
            reserveTipText.setText("暂未预约");
            reserveTimeText.setVisibility(View.GONE);
            nextTipText.setText("预约");
        } else {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            LogStore.logDebug(TAG, "updateReserveView: " + hour + ":" + minute);
            // 补齐为 HH:mm 后再与当前时间比较
            String startTime = reserveStartTime;
            if (startTime.split(":")[0].length() == 1) {
                startTime = "0" + startTime;
            }
            if (startTime.split(":")[1].length() == 1) {
                startTime = startTime.split(":")[0] + ":0" + startTime.split(":")[1];
            }
            String currentTime = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
            String dayFlag;
            if (startTime.compareTo(currentTime) <= 0) {
                dayFlag = "明日";
            } else {
                dayFlag = "今日";
            }
            reserveTipText.setText("预约时间" + dayFlag + ":");
            reserveTimeText.setVisibility(View.VISIBLE);
            nextTipText.setText("编辑");
            reserveTimeText.setText(reserveStartTime + "-" + reserveEndTime);
        }
    }

    /**
     * Besides returning false when Bluetooth is off, it opens the Bluetooth settings screen.
     * Callers therefore stop their flow and wait for the state broadcast.
     */
    private boolean checkBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            ToastKt.showToast(PileChargeV4Activity.this, "设备不支持蓝牙功能");
            return false;
        } else if (!bluetoothAdapter.isEnabled()) {
            // 蓝牙未开启，跳转蓝牙设置
            Intent enableBtIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(enableBtIntent);
            return false;
        }
        return true;
    }

    /**
     * Returning false stops refreshUi before it touches any state-dependent view. On the network
     * path any Bluetooth link to this pile is dropped and auto-reconnect turned off, so only the
     * network path drives this screen.
     */
    private boolean checkConnectionState() {
        if (connectionState == null) {
            LogStore.logDebug(TAG, "在线状态connectionState为空");
            return false;
        }
        // 联网状态下断开当前桩的蓝牙连接
        if (connectionState.equals("1")) {
            offlineGroup.setVisibility(View.GONE);
            if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                PileBleManager.getInstance().setReconnectEnabled(false);
                PileBleManager.getInstance().disconnect();
            }
        } else {
            offlineGroup.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Owners see share, charging data, device list and about. Everyone else sees only the device
     * list.
     */
    private void initPopupMenu() {
        ArrayList<String> popupData = new ArrayList<String>() {{
            if (masterCode.equals("Y")) {
                this.add("家庭桩共享");
            }
            if (masterCode.equals("Y")) {
                this.add("充电数据");
            }
            this.add("设备列表");
            if (masterCode.equals("Y")) {
                this.add("关于家庭桩");
            }
        }};
        menuPopup = new XPopup.Builder(PileChargeV4Activity.this).asCustom(new PileBottomMenuPopup(PileChargeV4Activity.this, popupData, (adapter, v, position) -> {
            onPileMenuItemClick(popupData, adapter, v, position);
        }));
    }

    /**
     * Runs only on the Bluetooth path, for the pile last connected, when no device is connected
     * and BLE is supported and on. One 1000 ms turn repeated 20 more times gives about a 21 second
     * connect window.
     */
    private void autoConnectLastPile() {
        if (connectionState.equals("1")) return;
        String lastConnectedCode = MMKV.defaultMMKV().decodeString("last_connect_pile_code");
        // 若上次蓝牙连接的是当前设备且当前未连接设备
        if (pileCode.equals(lastConnectedCode) && !PileBleManager.getInstance().isDeviceConnected() && Ble.getInstance().isSupportBle(PileChargeV4Activity.this) && Ble.getInstance().isBleEnable()) {
            // 若已有连接动画，先取消
            if (autoConnectAnimator != null) {
                autoConnectAnimator.removeAllListeners();
                autoConnectAnimator.cancel();
                autoConnectAnimator = null;
            }
            connectingGroup.setVisibility(View.VISIBLE);
            autoConnectAnimator = ObjectAnimator.ofFloat(semicircleView, "rotation", 0f, 360f);
            autoConnectAnimator.setDuration(1000);
            autoConnectAnimator.setRepeatCount(20);
            autoConnectAnimator.setInterpolator(new LinearInterpolator());
            autoConnectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    LogStore.logDebug(TAG, "开始自动连接");
                    PileBleManager.getInstance().autoConnect();
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    LogStore.logDebug(TAG, "自动连接动画结束，停止扫瞄");
                    connectingGroup.setVisibility(View.GONE);
                    Ble.getInstance().stopScan();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                    LogStore.logDebug(TAG, "自动连接动画取消，停止扫面");
                    connectingGroup.setVisibility(View.GONE);
                    Ble.getInstance().stopScan();
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {
                }
            });
            autoConnectAnimator.start();
        }
    }

    /**
     * The displayed text is replaced on every tick by updateChronometerText, so the chronometer
     * base does not matter. chargeSeconds alone holds the count, starting from 0.
     */
    private void initChronometer() {
        LogStore.logDebug(TAG, "initChronometer: ");
        // 重置 Chronometer 基准时间和计数
        chargeTimer.setBase(0);
        chargeSeconds = 0;
        chargeTimer.setOnChronometerTickListener(chronometer -> {
            updateChronometerText(chronometer);
        });
        chargeTimer.setFormat("%s");
        chargeTimer.setText(TimeFormatter.formatDuration(chargeSeconds));
    }

    /**
     * Adds one second per tick, so 59 ticks after chargeSeconds was set to 61 the value is 120.
     * Any external overwrite is picked up on the next tick.
     */
    private void updateChronometerText(Chronometer chronometer) {
        chargeSeconds++;
        String formattedTime = TimeFormatter.formatDuration(chargeSeconds);
        chronometer.setText(formattedTime);
    }

    /**
     * Only in state "2". A frame value of 0 keeps the current count instead of resetting it, so a
     * pile that reports no time does not zero the display.
     */
    private void startChargeTimer(final int hexadecimal) {
        if (chargeTimer != null && pileState.equals("2")) {
            timerRunning = true;
            if (hexadecimal > 0) {
                chargeSeconds = hexadecimal;
            }
            chargeTimer.start();
        }
    }

    /**
     * The energy value is divided by 1000 and the power value by 100, each shown with two
     * decimals; 12345 becomes 12.345 before formatting. A bad power string is caught, and the
     * stop-code padding below still runs.
     */
    private void updateChargingInfo(final double chargingCap, final String power) {
        try {
            String localChargeCount = MoneyFormatter.formatMoney(chargingCap / 1000, 2);
            LogStore.logDebug(TAG, "充电度数: " + chargingCap);
            chargeCountText.setText(localChargeCount);
            double powerCurrency = FrameCodec.parseHex(power);
            LogStore.logDebug(TAG, "功率: " + powerCurrency);
            powerText.setText(MoneyFormatter.formatMoney(powerCurrency / 100, 2));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The stop code must be four characters to match a phone suffix, and leading zeros are
        // added until it has four.
        while (stopCode != null && stopCode.length() < 4) {
            stopCode = "0" + stopCode;
        }
        if (!TextUtils.isEmpty(stopCode)) {
            PileBleManager.getInstance().setStopCode(stopCode);
        }
    }

    /**
     * Uses whatever chargeOrderNo holds at call time, which other flows may have just replaced.
     */
    private void queryOrderStatus() {
        viewModel.queryChargingOrderDetail(chargeOrderNo);
    }

    private void requestRealTimeStatus() {
        LogStore.logDebug(TAG, "net实时状态查询: ");
        queryOrderStatus();
    }

    private void startStateTimer() {
        if (stateSubscription == null) {
            stateSubscription = Observable.interval(0L, 10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onStatePollTick, throwable -> LogStore.logInfo(TAG, "stateSubscription: " + throwable.getMessage()));
            disposables.add(stateSubscription);
        }
    }

    /**
     * Returns whole seconds from the given time until now, so a begin time 90 seconds ago yields
     * 90. An empty or unparseable string yields 0, and a future time yields a negative number.
     */
    private Long parseTimeToSeconds(String totalTime) {
        LogStore.logDebug(TAG, "日期转换成秒: ");
        if (TextUtils.isEmpty(totalTime)) {
            return 0L;
        }
        Date date = null;
        try {
            date = dateFormat.parse(totalTime);
        } catch (ParseException e) {
            LogStore.logInfo(TAG, e.getMessage());
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (date == null) {
            return 0L;
        }
        return (currentTimeMillis - date.getTime()) / 1000L;
    }

    private void requestOpenCharge(String chargeOrderNo) {
        LogStore.logDebug(TAG, "开启充电接口: ");
        // The gun code is the pile code followed by "11", the same form every gun-level request in
        // this class uses.
        OpenchargeRequestReq reqData = new OpenchargeRequestReq(chargeOrderNo, pileCode + "11");
        viewModel.submitOpenCharge(reqData);
    }

    private void requestAppointmentInfo() {
        LogStore.logDebug(TAG, "net获取预约信息: ");
        new AppointmentPlanReq(pileCode);
        viewModel.requestAppointmentPlan(pileCode);
    }

    /**
     * Loading stays up until onChargeRequestResult, which then chains into requestOpenCharge.
     */
    private void requestStartCharge() {
        LogStore.logDebug(TAG, "发起充电接口-生成订单号: ");
        ChargeRequestReq reqData = new ChargeRequestReq(pileCode + "11", "0006002", "9999", UserSession.Companion.getInstance().getPhone(), "12", "wallet", chargeLimitA, chargeLimitB, "", chargeLimitC, "app", "9999", "9", "", false, "");
        showLoading();
        viewModel.requestCharge(reqData);
    }

    /**
     * The server's answer arrives in onEndChargeResult, which hides the loading dialog.
     */
    private void requestEndCharge() {
        LogStore.logDebug(TAG, "结束充电请求: ");
        showLoading();
        EndchargeRequestReq reqData = new EndchargeRequestReq(chargeOrderNo, pileCode + "11", UserSession.Companion.getInstance().getCustomerId(), "app");
        viewModel.requestEndCharge(reqData);
    }

    /**
     * 蓝牙发起充电
     */
    private void startBleChargeRequest() {
        LogStore.logDebug(TAG, "蓝牙发起充电: ");
        // The timeout starts before the command is sent, so a pile that never acknowledges still
        // releases the loading dialog after about 15 seconds.
        startOperationTimeout();
        showLoadingMessage(getString(R.string.loading_start_charging_tip), false);
        // 生成临时订单
        chargeOrderNo = FrameCodec.generateOrderNo();
        BluetoothCommandSender.sendChargeOrderSettle(pileCode, chargeOrderNo);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long bookTime = System.currentTimeMillis();
        Date reBelldate = new Date(bookTime);
        ReportPersonalPileOrderData data = new ReportPersonalPileOrderData(chargeOrderNo, UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), null, pileCode, null, pileCode, pileCode + "11", 3, format.format(reBelldate), null, format.format(reBelldate), 0, null, 0D, 0D, 0D, 0D, 0D, null);
        LogStore.logDebug(TAG, "蓝牙发起充电上报家庭桩充电记录" + data.toString());
        viewModel.reportPersonalPileOrder(data);
    }

    /**
     * Only fine location is requested here. The follow-up checks and navigation live in
     * onLocationPermissionGranted.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(permission -> {
            onLocationPermissionGranted(rxPermissions, permission);
        }, throwable -> LogStore.logInfo(TAG, "requestLocationPermissions: " + throwable.getMessage()));

    }

    /**
     * Only the GPS provider is checked, so location from the network provider alone counts as off.
     */
    private Boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @SuppressLint("CheckResult")
    private void refreshUi() {
        if (!checkConnectionState()) {
            return;
        }
        // Disconnected or offline states keep the reservation area masked and skip all
        // charging-state drawing below.
        if (!updateConnectionStatus()) {
            reserveMaskView.setVisibility(View.VISIBLE);
            return;
        }
        if (sharedCharging && pileState.equals("2")) {
            chargeStatusText.setText("共享充电中");
        } else {
            chargeStatusText.setText(PileStateConfig.getPileStateDec(pileState));
            sharedChargeLayout.setVisibility(View.GONE);
        }
        // Idle and fault states disable the control button. Every other state enables it, and the
        // click handler decides what it does.
        if (pileState.equals("0") || pileState.equals("6")) {
            setControlEnabled(false);
        } else {
            setControlEnabled(true);
        }
        if (pileState.equals("0")) {
            chargeStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_status_idle));
        }
        // Only the ready state unmasks the reservation area, matching the click handler, which
        // demands state "7" before opening the reservation screen.
        if (pileState.equals("7")) {
            chargeStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_status_ready));
            controlText.setText("开启充电");
            reserveMaskView.setVisibility(View.GONE);
        } else {
            reserveMaskView.setVisibility(View.VISIBLE);
        }
        // Charging visuals appear only while the Bluetooth panel is collapsed, because that panel
        // covers the same area.
        if (pileState.equals("2") && bleGroup.getVisibility() == View.GONE) {
            aniGroup.setVisibility(View.VISIBLE);
            if (lightningAnimation == null) {
                lightningAnimation = new ScaleAnimation(0.8f, 0.9f, 0.8f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                lightningAnimation.setDuration(800);
                lightningAnimation.setRepeatCount(Animation.INFINITE);
                lightningAnimation.setRepeatMode(Animation.REVERSE);
                lightningIcon.setAnimation(lightningAnimation);
            }
            if (!chargingAnimationStarted) {
                chargingAnimationStarted = true;
                lightningAnimation.startNow();
                waveAnimator.start();
            }
            chargeStatusIcon.setVisibility(View.INVISIBLE);
            controlText.setText("停止充电");
            chargeDataLayout.setVisibility(View.VISIBLE);
            reserveLayout.setVisibility(View.GONE);
            if (connectionState.equals("1")) {
                startChargeStateSubscription();
            }
            // 非桩主且停机码与本机手机尾号不一致时隐藏控制按钮
            if (!TextUtils.isEmpty(stopCode)) {
                String customerPhone = UserSession.Companion.getInstance().getPhone();
                if (masterCode.equals("Y") || stopCode.equals(customerPhone.substring(customerPhone.length() - 4))) {
                    if (bleGroup.getVisibility() == View.GONE) {
                        controlCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    controlCard.setVisibility(View.GONE);
                }
            }

            // Every refresh while charging fetches the current order number directly.
            // onChargingOrderNo adopts it and then requests order detail.
            RetrofitClient.INSTANCE.getRetrofit().getPrivatePileOrderNo(UserSession.Companion.getInstance().getCustomerId(), pileCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onChargingOrderNo, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogStore.logInfo(TAG, "accept: " + throwable.getMessage());
                }
            });
        } else {
            // Leaving the charging state stops the wave and drops the lightning animation,
            // resetting the flag so the next charging stretch starts both again.
            waveAnimator.stop();
            if (lightningAnimation != null) {
                lightningAnimation.cancel();
                lightningAnimation = null;
                chargingAnimationStarted = false;
            }
            aniGroup.setVisibility(View.GONE);
            if (bleGroup.getVisibility() != View.VISIBLE) {
                controlCard.setVisibility(View.VISIBLE);
            }
            chargeStatusIcon.setVisibility(View.VISIBLE);
            chargeDataLayout.setVisibility(View.GONE);
            reserveLayout.setVisibility(View.VISIBLE);
        }
        // The fault display comes last, so it overrides the status text set above.
        if (pileState.equals("6")) {
            chargeStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_status_error));
            errorTipText.setVisibility(View.VISIBLE);
            chargeStatusText.setText("故障");
            errorTipText.setText("充电桩故障");
        } else {
            errorTipText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the Bluetooth manager's work mode before any view lookups. The wave animator is bound
     * to the wave view here, so refreshUi can start and stop it.
     */
    private void findViews() {
        PileBleManager.getInstance().setWorkMode(StartupMode.DOMESTIC_PILE);
        LogStore.logDebug(TAG, "findView: ");
        chargeStatusIcon = findViewById(R.id.iv_charge_status);
        chargeStatusText = findViewById(R.id.tv_charge_status);
        sharedChargeLayout = findViewById(R.id.ll_amount_of_shared_charge);
        sharedAmountText = findViewById(R.id.tv_amount_of_shared_charge);
        errorTipText = findViewById(R.id.tv_charge_status_error_tip);
        controlCard = findViewById(R.id.card_control);
        controlText = findViewById(R.id.tv_control);
        prevPileIcon = findViewById(R.id.iv_pile_pre);
        nextPileIcon = findViewById(R.id.iv_pile_next);
        reserveLayout = findViewById(R.id.cl_reserve);
        reserveTipText = findViewById(R.id.tv_tip_time);
        reserveTimeText = findViewById(R.id.tv_reserve_time);
        nextTipText = findViewById(R.id.tv_next_tip);
        reserveMaskView = findViewById(R.id.view_cl_reserve_mask);
        chargeDataLayout = findViewById(R.id.cl_charge_data);
        chargeCountText = findViewById(R.id.tv_charge_count);
        chargeTimer = findViewById(R.id.tv_charge_total_time);
        powerText = findViewById(R.id.tv_charge_power);
        pileNameText = findViewById(R.id.tv_pile_name);
        bluetoothIcon = findViewById(R.id.iv_bluetooth);
        bluetoothPackUpIcon = findViewById(R.id.iv_bluetooth_pack_up);
        wifiStateIcon = findViewById(R.id.iv_waft_state);
        bleStateIcon = findViewById(R.id.iv_ble_state);
        bleConnectTip = findViewById(R.id.tv_ble_connect_tip);
        bleControlCard = findViewById(R.id.btn_ble_control);
        pileCodeText = findViewById(R.id.tv_pile_code);
        bleConnectImage = findViewById(R.id.iv_ble_connect_img);
        hotlineView = findViewById(R.id.tv_hotline);
        waveView = findViewById(R.id.wave_view);
        waveAnimator = new WaveAnimator(waveView);
        lightningIcon = findViewById(R.id.iv_lightning);
        aniGroup = findViewById(R.id.ani_group);
        stateGroup = findViewById(R.id.group_state);
        bleGroup = findViewById(R.id.group_ble);
        offlineGroup = findViewById(R.id.group_off_line_view);
        connectingLayout = findViewById(R.id.rl_connecting);
        semicircleView = findViewById(R.id.semicircle_view);
        connectingGroup = findViewById(R.id.group_connecting);
    }

    /**
     * Intent extras are read first, and refreshPileListData may then replace them with the cached
     * list's values for the same pile, or switch to the first pile. Only the Bluetooth path with
     * Bluetooth enabled goes on to the permission and auto-connect flow.
     */
    private void initData() {
        LogStore.logDebug(TAG, "initData: ");
        Intent intent = getIntent();
        pileCode = intent.getStringExtra("pileCode");
        pileName = intent.getStringExtra("pileName");
        connectionState = intent.getStringExtra("connectionState");
        pileState = intent.getStringExtra("state");
        LogStore.logDebug(TAG, "家庭桩状态-获取传参 = " + pileState);
        masterCode = intent.getStringExtra("master");
        chargeOrderNo = intent.getStringExtra("chargeOrderNo");
        refreshPileListData();
        observeViewModels();
        requestRealDataIfBluetooth();
        startStateTimer();
        initPopupMenu();
        refreshUi();
        if (connectionState.equals("0") && checkBluetoothEnabled()) {
            requestBluetoothPermissions();
        }

    }

    /**
     * Returning false tells refreshUi to stop. On the network path that happens only when the
     * network is down; on the Bluetooth path, when this pile is not connected.
     */
    private boolean updateConnectionStatus() {
        if (connectionState.equals("1")) {
            wifiStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_net_waft_online));
            if (!netConnected) {
                errorTipText.setVisibility(View.VISIBLE);
                errorTipText.setText("网络异常");
                setControlEnabled(false);
                chargeStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_status_error));
                return false;
            }
        } else {
            wifiStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_net_waft_offline));
            if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                chargeStatusText.setText("未连接");
                errorTipText.setVisibility(View.GONE);
                setControlEnabled(false);
                chargeStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_status_error));
                bleStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_warning));
                bleConnectTip.setText("当前状态：桩已离线");
                updateBleUi(false);
                return false;
            }
            bleStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_ble));
            bleConnectTip.setText("当前状态：蓝牙已连接");
            updateBleUi(true);
        }
        return true;
    }

    /**
     * If the Bluetooth panel is open, clicking the collapse icon hides it and calls refreshUi.
     * That refreshUi comes back here with the panel already hidden, so the click does not repeat.
     */
    private void updateBleUi(boolean isConnected) {
        if (isConnected) {
            bleControlCard.setVisibility(View.GONE);
            pileCodeText.setVisibility(View.VISIBLE);
            bleConnectImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_bluetooth_top_connect));
            pileCodeText.setText(pileName);
            requestBleSync();
        } else {
            bleControlCard.setVisibility(View.VISIBLE);
            pileCodeText.setVisibility(View.GONE);
            bleConnectImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_bluetooth_top_disconnect));
        }
        if (bleGroup.getVisibility() == View.VISIBLE) {
            bluetoothPackUpIcon.performClick();
        }
    }

    /**
     * Switching starts a fresh instance of this activity with the other pile's extras and no
     * transition, then finishes this one. All polls and subscriptions are released through
     * onDestroy.
     */
    private void switchToPile(ListMyPileBean.DataBean dataBean) {
        Bundle intent = new Bundle();
        intent.putString("pileCode", dataBean.getPileCode());
        intent.putString("pileName", dataBean.getName());
        intent.putString("connectionState", dataBean.getConnectionState());
        intent.putString("state", dataBean.getState());
        intent.putString("master", dataBean.getMaster().getCode());
        intent.putString("chargeOrderNo", dataBean.getChargeOrderNo());
        startActivityWithBundle(PileChargeV4Activity.class, intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Disabling changes both the enabled flag and the colours. Only enabled state lets the click
     * listener run.
     */
    private void setControlEnabled(boolean enable) {
        if (enable) {
            controlCard.setEnabled(true);
            controlCard.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
            controlText.setTextColor(getResources().getColor(R.color.main_font_color));
        } else {
            controlCard.setEnabled(false);
            controlText.setTextColor(getResources().getColor(R.color.gray_c8));
            controlCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
        }
    }

    /**
     * Listeners read the shared fields at click time, not at registration time, so they follow
     * whatever the latest frame or server answer set.
     */
    private void initListeners() {
        LogStore.logDebug(TAG, "initListener: ");
        reserveLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // On the Bluetooth path the pile must be connected, and on both paths it must be
                // ready (state "7"), before the reservation screen opens.
                if (connectionState.equals("0") && !PileBleManager.getInstance().isPileConnected(pileCode)) {
                    ToastKt.showToast(PileChargeV4Activity.this, "设备未连接");
                    return;
                }
                if (!pileState.equals("7")) {
                    ToastKt.showToast(PileChargeV4Activity.this, "请先插枪再进入预约");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("pileCode", pileCode);
                bundle.putString("connectionState", connectionState);
                bundle.putString("state", pileState);
                bundle.putString("master", masterCode);
                bundle.putBoolean("is_reserve", hasReservation);
                if (hasReservation) {
                    bundle.putString("start_time", reserveStartTime);
                    bundle.putString("end_time", reserveEndTime);
                    bundle.putString("appointCustomerId", appointCustomerId);
                }
                startActivityWithBundle(ReserveSetActivity.class, bundle);
            }
        });
        controlCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // States "7" and "5" start charging: over Bluetooth when this pile is connected,
                // otherwise through the server. State "2" stops, and any other state only shows a
                // wait message.
                if (pileState.equals("7") || pileState.equals("5")) {
                    chargeSeconds = 0;
                    if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                        LogStore.logDebug(TAG, "蓝牙开启充电: ");
                        startBleChargeRequest();
                    } else {
                        LogStore.logDebug(TAG, "net开启充电: ");
                        requestStartCharge();
                    }
                } else if (pileState.equals("2")) {
                    if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                        LogStore.logDebug(TAG, "蓝牙停止充电: ");
                        showStopChargeConfirm();
                    } else {
                        LogStore.logDebug(TAG, "net停止充电: ");
                        if (sharedCharging) {
                            showStopChargeDialog();
                        } else {
                            showStopDialogSimple();
                        }
                    }
                } else {
                    LogStore.logDebug(TAG, "桩状态异常: " + pileState);
                    ToastKt.showToast(PileChargeV4Activity.this, "桩状态更新中，请稍候");
                }
            }
        });
        bluetoothIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Expanding the Bluetooth panel hides the status group, the charging animation and
                // the charging data, since they share the space.
                stateGroup.setVisibility(View.GONE);
                bleGroup.setVisibility(View.VISIBLE);
                bluetoothIcon.setVisibility(View.GONE);
                bluetoothPackUpIcon.setVisibility(View.VISIBLE);
                aniGroup.setVisibility(View.GONE);
                chargeDataLayout.setVisibility(View.GONE);
            }
        });
        bluetoothPackUpIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                stateGroup.setVisibility(View.VISIBLE);
                bleGroup.setVisibility(View.GONE);
                bluetoothIcon.setVisibility(View.VISIBLE);
                bluetoothPackUpIcon.setVisibility(View.GONE);
                refreshUi();
            }
        });
        connectingLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Cancelling the animator fires onAnimationCancel, which stops the BLE scan,
                // before the manual Bluetooth panel opens.
                if (autoConnectAnimator != null) {
                    autoConnectAnimator.cancel();
                }
                bluetoothIcon.performClick();
            }
        });
        setToolbarIconClick(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                menuPopup.show();
            }
        });
        hotlineView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                showServiceDialog();
            }
        });
        bleControlCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                if (checkBluetoothEnabled()) {
                    requestLocationPermission();
                }
            }
        });
        // Finds the current pile's position and opens its neighbour. refreshPileListData hides
        // this arrow on the first pile and the next arrow on the last one.
        prevPileIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Ble.getInstance().stopScan();
                List<ListMyPileBean.DataBean> piles = PileBleManager.getInstance().getPileList();
                for (int i = 0; i < piles.size(); ++i) {
                    if (piles.get(i).getPileCode().equals(pileCode)) {
                        switchToPile(piles.get(i - 1));
                    }
                }
            }
        });
        nextPileIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                Ble.getInstance().stopScan();
                List<ListMyPileBean.DataBean> piles = PileBleManager.getInstance().getPileList();
                for (int i = 0; i < piles.size(); ++i) {
                    if (piles.get(i).getPileCode().equals(pileCode)) {
                        switchToPile(piles.get(i + 1));
                    }
                }
            }
        });
    }

    /**
     * Registers the network callback when the lifecycle starts; unregisterNetworkListener removes
     * it in onDestroy.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        registerNetworkCallbackSafe();
    }

    /**
     * Watches networks with internet capability. The callbacks arrive on a ConnectivityManager
     * thread, so both hop to the UI thread before touching views.
     */
    private void registerNetworkCallbackSafe() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    runOnUiThread(() -> refreshNetwork());
                }

                @Override
                public void onLost(@NonNull Network network) {
                    runOnUiThread(() -> handleNetworkLost());
                }

                private void refreshNetwork() {
                    refreshNetworkState();
                }

                private void handleNetworkLost() {
                    onNetworkDisconnected();
                }
            };
            NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * Re-checks availability instead of trusting onAvailable alone, since another network may
     * still be down or up.
     */
    private void refreshNetworkState() {
        // 网络状态变更时重新检测当前可用网络
        netConnected = NetworkUtils.isNetworkAvailable(PileChargeV4Activity.this);
        refreshUi();
    }


    private void unregisterNetworkListener() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Built fresh on each click. A stop code must be known, and a non-owner's phone must end in
     * it. The stop itself is only requested here; its result arrives later as end-charge or
     * charge-complete frames, with the timeout as a fallback.
     */
    private void showStopChargeConfirm() {
        stopConfirmDialog = new TipCancelDialog(this);
        stopConfirmDialog.setTipInfo("提示", "是否确认停止充电");
        stopConfirmDialog.setIListen(new TipCancelDialog.IListen() {
            @Override
            public void confirm() {
                String customerPhone = UserSession.Companion.getInstance().getPhone();
                if (TextUtils.isEmpty(PileBleManager.getInstance().getStopCode())) {
                    ToastKt.showToast(PileChargeV4Activity.this, "数据加载中，请稍后再试！");
                    return;
                }
                if (!masterCode.equals("Y")) {
                    String localphoneCode = customerPhone.substring(customerPhone.length() - 4);
                    LogStore.logDebug(TAG, "非桩主——" + localphoneCode + "=?" + PileBleManager.getInstance().getStopCode());
                    if (!localphoneCode.equals(PileBleManager.getInstance().getStopCode())) {
                        ToastKt.showToast(PileChargeV4Activity.this, "非桩主或开启人，不能结束充电");
                        return;
                    }
                }
                stopRequested = true;
                showLoadingMessage(getString(R.string.loading_stop_charging_tip), false);
                BluetoothCommandSender.sendQueryRecord(pileCode);
                BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.GUN_STATE);
                startOperationTimeout();
            }
        });
        stopConfirmDialog.show();
    }

    /**
     * Used for shared charging on the network path. Only the positive button acts, by sending the
     * server stop request.
     */
    private void showStopChargeDialog() {
        if (commonDialog == null) {
            commonDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setContent("用户还没充满电，是否停止？").setNegText("否").setPosText("是").setListener(new TipCommonDialog.ButtonListener() {
                @Override
                public void onPositiveClick() {
                    requestEndCharge();
                }

                @Override
                public void onNegativeClick() {

                }
            }).build();
        }
        commonDialog.show();
    }

    @SuppressLint("CheckResult")
    private void requestBluetoothPermissionsLegacy() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT).subscribe(permission -> onBluetoothPermissionResult(permission), throwable -> LogStore.logInfo(TAG, "requestLocationPermissions: " + throwable.getMessage()));
    }

    /**
     * Queries the server for the order currently charging on this pile for the signed-in customer;
     * onChargingOrderNoResult handles the answer.
     */
    private void queryCurrentChargingOrder() {
        LogStore.logDebug(TAG, "获取家庭桩当前充电中的订单 ");
        viewModel.queryCurrentOrder(UserSession.Companion.getInstance().getCustomerId(), pileCode);
    }

    /**
     * A confirm-only notice whose confirmation closes this screen.
     */
    private void showNoChargeDataDialog() {
        TipCancelDialog noDataDialog = new TipCancelDialog(PileChargeV4Activity.this);
        noDataDialog.setTipInfo("提示", "此单为刷卡充电，暂无充电数据，请在设备查看~");
        noDataDialog.setIListen(() -> finish());
        noDataDialog.setOnlyConfirm();
        noDataDialog.show();
    }

    /**
     * Built once. Confirming opens this app's settings page, where the user can grant the
     * permissions Android no longer prompts for.
     */
    private void showBluetoothPermissionDialog() {
        if (bluetoothTipDialog == null) {
            bluetoothTipDialog = new TipCancelDialog(PileChargeV4Activity.this);
            bluetoothTipDialog.setTipInfo("提示", "应用需要“发现并连接附近的设备”蓝牙相关权限，若不授予该权限，将影响功能正常使用");
            bluetoothTipDialog.setIListen(new TipCancelDialog.IListen() {
                @Override
                public void confirm() {
                    Intent intent = buildAppSettingsIntent();
                    startActivity(intent);
                }
            });
        }
        bluetoothTipDialog.show();
    }

    private void showStopDialogSimple() {
        if (stopDialog == null) {
            stopDialog = new TipCancelDialog(PileChargeV4Activity.this);
            stopDialog.setTipInfo("提示", "是否确认停止充电");
            stopDialog.setIListen(() -> requestEndCharge());
        }
        stopDialog.show();
    }

    private void showServiceDialog() {
        if (serviceDialog == null) {
            serviceDialog = new TipServiceDialog(this);
            serviceDialog.setRole("客服热线：");
            serviceDialog.setTipInfo("400-123-4567");
            serviceDialog.setIListen(() -> dialServicePhone());
        }
        serviceDialog.show();
    }

    /**
     * Opens this app's details page in system settings, addressed by package name. NEW_TASK lets
     * it start outside this activity's task.
     */
    private Intent buildAppSettingsIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * Only the transition to STATE_ON matters. If the app has running activities it rechecks
     * permissions at once; otherwise it sets bluetoothOn, and onResume rechecks later.
     */
    public class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                LogStore.logDebug(TAG, "Bluetooth state：" + state);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        LogStore.logDebug(TAG, "Bluetooth is off");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogStore.logDebug(TAG, "Bluetooth is on");
                        // 应用在前台时立即检查权限，否则等到 onResume 再检查
                        if (App.Companion.getInstance().getActivityCount() > 0) {
                            runOnUiThread(() -> requestBluetoothPermissions());
                        } else {
                            bluetoothOn = true;
                        }
                        break;
                }
            }
        }
    }

    /**
     * One-off gun-state request for this pile's gun. The answer arrives in onGunsStateResult.
     */
    private void requestGunsState() {
        LogStore.logDebug(TAG, "getGunsState: ");
        GunsStateBeanReq reqData = new GunsStateBeanReq(pileCode + "11");
        viewModel.requestGunsState(reqData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_charge_v4;
    }

    /**
     * ACTION_DIAL only fills in the dialer, so the user still places the call and no call
     * permission is needed.
     */
    private void dialServicePhone() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567")));
    }

    /**
     * Frames and Bluetooth events come from the EventBus; server answers come from LiveData bound
     * to this activity's lifecycle. initChronometer runs here so the counter is reset before
     * refreshUi or any frame can start it.
     */
    private void observeViewModels() {
        EventBus bus = EventBus.INSTANCE;
        // 订阅蓝牙数据
        addDisposable(bus.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleDataReceived));
        addDisposable(bus.observe(BleMessages.ConnectionChange.class).subscribe(this::onBleConnectionChanged));
        addDisposable(bus.observe(BleMessages.ConfigChange.class).subscribe(this::onPileConfigChanged));
        addDisposable(bus.observe(BleMessages.TopChange.class).subscribe(this::onPileTopOrDeleteChanged));
        addDisposable(bus.observe(BleMessages.BindSuccess.class).subscribe(this::saveBindingInfo));
        addDisposable(bus.observe(BleMessages.RefreshRequest.class).subscribe(this::onPileDetailUpdate)
        );
        // 订阅ViewModel状态
        viewModel.getAppointmentPlanData().observe(this, this::onAppointmentPlanLoaded);
        viewModel.getChargeRequestData().observe(this, this::onChargeRequestResult);
        viewModel.getChargeStartData().observe(this, this::onChargeStartResult);
        initChronometer();
        viewModel.getEndChargeData().observe(this, this::onEndChargeResult);
        viewModel.getCancelReserveData().observe(this, this::onCancelReserveResult);
        viewModel.getGunsStateData().observe(this, this::onGunsStateResult);
        viewModel.getReserveEndReportData().observe(this, it -> {
            if (it.getCode() == ResultCode.SUCCESS.getValue()) {
                LogStore.logDebug(TAG, "预约结束上报成功");
            }
        });
        viewModel.getGunStateUpdateData().observe(this, this::onGunStateUpdated);
        viewModel.getChargingOrderNoData().observe(this, this::onChargingOrderNoResult);
        viewModel.getNetOrderAckData().observe(this, it -> {
            LogStore.logDebug(TAG, "net账单应答回复" + it.getCode());
        });
        viewModel.getPileListData().observe(this, this::onPileListResult);
        viewModel.getChargingOrderDetailData().observe(this, this::onChargingOrderDetail);
        viewModel.getFirmwareData().observe(this, this::onFirmwareResult);
    }

    /**
     * An empty cache leaves the intent's values in place. If the current pile is missing from the
     * list, the first pile takes over, which covers a deleted pile.
     */
    private void refreshPileListData() {
        List<ListMyPileBean.DataBean> dataRecord = PileBleManager.getInstance().getPileList();

        if (dataRecord.isEmpty()) return;
        boolean containsCurrentDeviceFlag = false;
        for (ListMyPileBean.DataBean it : dataRecord) {
            if (it.getPileCode().equals(pileCode)) {
                pileName = it.getName();
                connectionState = it.getConnectionState();
                masterCode = it.getMaster().getCode();
                if (!TextUtils.isEmpty(it.getChargeOrderNo())) {
                    chargeOrderNo = it.getChargeOrderNo();
                }
                containsCurrentDeviceFlag = true;
            }
        }
        if (!containsCurrentDeviceFlag) {
            if (!dataRecord.isEmpty()) {
                ListMyPileBean.DataBean firstPile = dataRecord.get(0);
                pileCode = firstPile.getPileCode();
                pileName = firstPile.getName();
                connectionState = firstPile.getConnectionState();
                masterCode = firstPile.getMaster().getCode();
                if (!TextUtils.isEmpty(firstPile.getChargeOrderNo())) {
                    chargeOrderNo = firstPile.getChargeOrderNo();
                }
            }
        }
        pileNameText.setText(pileName);
        if (pileCode.equals(dataRecord.get(0).getPileCode())) {
            prevPileIcon.setVisibility(View.GONE);
        } else {
            prevPileIcon.setVisibility(View.VISIBLE);
        }
        if (pileCode.equals(dataRecord.get(dataRecord.size() - 1).getPileCode())) {
            nextPileIcon.setVisibility(View.GONE);
        } else {
            nextPileIcon.setVisibility(View.VISIBLE);
        }
        // A pile picked in PileListActivity is opened once the reloaded list contains it.
        if (!switchedPileCode.equals("EXIST")) { // 切换设备
            for (ListMyPileBean.DataBean it : dataRecord) {
                if (it.getPileCode().equals(switchedPileCode)) {
                    switchToPile(it);
                }
            }
        }
    }

    /**
     * Handles three returns: a pile picked from the list triggers a reload, BluetoothListActivity
     * reporting a connection updates the panel, and coming back from location settings restarts
     * the permission flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == PILE_LIST_REQUEST_CODE && data != null) {
            switchedPileCode = data.getStringExtra("pileCode");
            reloadPileSettings();
        }
        if (requestCode == locationRequestCode && data != null && data.getBooleanExtra("ble", false)) {
            updateBleUi(true);
        }
        if (requestCode == locationSettingsRequestCode) {
            requestBluetoothPermissions();
        }
    }

    /**
     * The receiver, animators, network callback, every collected subscription, the timeout and the
     * Timer are all released before super.onDestroy, so no callback reaches views after
     * destruction.
     */
    @Override
    public void onDestroy() {
        unregisterReceiver(bluetoothReceiver);
        if (autoConnectAnimator != null) {
            autoConnectAnimator.removeAllListeners();
            autoConnectAnimator.cancel();
        }
        if (waveAnimator != null) {
            waveAnimator.release();
        }
        unregisterNetworkListener();
        disposables.dispose();
        if (operationTimeout != null) {
            operationTimeout.cancel();
        }
        if (delayTask != null) {
            delayTask.cancel();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        hideLoading();
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Pausing freezes the connect animation, so its end and cancel callbacks do not fire while the
     * screen is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (autoConnectAnimator != null) {
            autoConnectAnimator.pause();
        }
    }

    /**
     * Each resume registers the Bluetooth state receiver, restarts the reservation poll from
     * scratch and asks once for fresh state: from the server on the network path, from the pile
     * over Bluetooth otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothReceiver, intentFilter);
        if (bluetoothOn) {
            requestBluetoothPermissions();
        }
        // 请求预约信息以及开启检查预约有效性
        if (appointmentSubscription != null) {
            appointmentSubscription.dispose();
            appointmentSubscription = null;
        }
        startAppointmentValidCheck();
        if (connectionState.equals("1")) {
            requestGunsState();
        } else {
            BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.REAL_TIME_DATA);
            BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.GUN_STATE);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }
}
