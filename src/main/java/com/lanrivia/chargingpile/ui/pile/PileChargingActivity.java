/*
 * Drives the live charging screen for one pile by combining two data sources: Bluetooth frames
 * that arrive through EventBus and are parsed by parseBleFrame, and server data that repeated
 * polls request through the view model and that comes back through LiveData observers into the
 * on*Changed and on*Response handlers. The gun state is polled every 15 s, the order state every
 * 10 s and the order number every 5 s, plus a one-second Bluetooth heartbeat when the pile is
 * reachable over Bluetooth at start. Both paths write shared fields: chargeOrderNo, stopCode,
 * gunState, elapsedSeconds and the stop and connection flags. initPage must run initViews before
 * readIntentExtras, because that method fills views, binds observers and starts the polls. A stop
 * either goes over Bluetooth, with a 15 s timeout, or goes to the server, and a finished order
 * opens PileChargeCompleteActivity and closes this screen.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.ChangeGunStateData;
import com.lanrivia.chargingpile.bean.EndchargeRequestReq;
import com.lanrivia.chargingpile.bean.GunsStateBeanReq;
import com.lanrivia.chargingpile.bean.OrderStateReq;
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData;
import com.lanrivia.chargingpile.bean.modle.EndChargeRequestBean;
import com.lanrivia.chargingpile.bean.modle.GunsStateBean;
import com.lanrivia.chargingpile.bean.modle.OrderStateBean;
import com.lanrivia.chargingpile.bean.modle.PrivatePileOrderNoBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.WaveView;
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog;
import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityStack;
import unnamed.BleMessages;
import unnamed.ClickListener;
import androidx.core.content.ContextCompat;
import unnamed.AppLogger;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MoneyFormatter;
import unnamed.NetworkUtils;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.PileViewModel;
import unnamed.ProtocolCodes;
import io.reactivex.Observable;
import unnamed.ResultCode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BluetoothCommandSender;
import unnamed.TimeFormatter;
import unnamed.ToastKt;
import unnamed.UserSession;
import unnamed.WaveAnimator;

/**
 * The viewModel field and helpers such as addDisposable, showProgress, hideProgress,
 * dismissDialogs and openActivity are used unqualified and are not declared in this class.
 */
public class PileChargingActivity extends ArchActivity<PileViewModel> {

    private static final String TAG = "PileChargingActivity";

    private WaveView waveView;
    private WaveAnimator waveHelper;
    private TextView tvChargeCount, tvPileName, bleConnectTip, statusErrorTip, chargingControlText, chargingStatusText;
    private Group groupState;
    private Chronometer tvChargeTotalTime;
    private TextView tvChargePower;
    private MaterialCardView controlCard;
    /**
     * Makes sure refreshControlState starts the lightning animation only once, even though that
     * method runs again on every gun-state and network change.
     */
    public boolean animationStarted = false;
    private ImageView netStateIcon, bleStateIcon, lightningIcon;
    /**
     * Built lazily on the first enabled refreshControlState and then reused.
     */
    private ScaleAnimation lightningAnimation;
    // 通用数据
    private String pileCode;
    /**
     * Taken from the intent. "1" selects the online icon and the network-error check, and the two
     * Bluetooth stop branches run it through Integer.parseInt, so there it must be a numeric
     * string.
     */
    private String connectionState;
    /**
     * Starts as the intent extra. It is replaced by the server order-number poll or by an
     * order-record frame; an empty or null value means no order is known yet.
     */
    private String chargeOrderNo;
    private String pileName;
    /**
     * Starts as the intent's "state" extra and is overwritten on each successful gun-state reply.
     */
    private String gunState;
    /**
     * "Y" marks the pile owner. It is compared with equals() on click and on stop confirm, so a
     * null extra would throw there.
     */
    private String master;
    /**
     * Assumed true until the network callback reports a loss.
     */
    private boolean networkAvailable = true;
    /**
     * Customer who may also stop charging besides the owner; null lets any user pass the click
     * check.
     */
    private String appointCustomerId;
    // 状态标记
    private boolean chargeStarted = false;
    /**
     * Set by the first Bluetooth real-time frame, so the frame's elapsed time seeds the counter
     * only once.
     */
    private boolean chronometerStarted = false;
    /**
     * Set when a stop is confirmed locally or the pile reports stop or end; onStopResponse then
     * skips re-polling the gun state.
     */
    private boolean stopRequested = false;
    /**
     * While true, gun-state replies leave the disabled control alone instead of re-enabling it.
     */
    private boolean bleDisconnected = false;
    // 轮询
    private Disposable heartbeatSubscription;
    private Disposable orderStateSubscription;
    private Disposable gunStateSubscription;
    /**
     * Disposed and set to null once a non-empty order number arrives.
     */
    private Disposable pileOrderNoSubscription;
    private ConnectivityManager.NetworkCallback networkCallback;

    // 对话框
    private TipCancelDialog stopChargeDialog, endChargeDialog;
    /**
     * Bluetooth stop timeout; it is cancelled by a successful stop reply or by onDestroy.
     */
    private CountDownTimer timeoutTimer = null;

    /**
     * Written by real-time frames as a decimal string padded to four characters, or by the server
     * as given. It is compared with the last four phone digits of a non-owner.
     */
    private String stopCode;

    /**
     * Parses the server's chargingBegTime in the pattern yyyy-MM-dd HH:mm:ss.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The displayed duration comes from this counter, not from the chronometer's base: each tick
     * adds one.
     */
    private int elapsedSeconds = 0;

    // 解析蓝牙帧：校验帧头与桩编号后按数据类型分发
    private void parseBleFrame(byte[] messageBuff) {
        if (messageBuff.length == 0) {
            return;
        }
        // A null result or fewer than three tokens cannot hold a header and is dropped.
        ArrayList<String> rBox = FrameCodec.splitFrame(messageBuff);
        if (rBox == null || rBox.size() < 3) {
            return;
        }
        String code = rBox.get(0) + rBox.get(1);
        if (!code.equals(ProtocolCodes.frameHeader)) {
            return;
        }
        // At least 19 tokens are needed before the pile-code loop reads index 18.
        if (rBox.size() < 19) {
            return;
        }
        StringBuilder pileCodeBuilder = new StringBuilder();
        // Sixteen tokens, each decoded, make up the pile code; frames from any other pile are
        // ignored.
        for (int i = 3; i < 19; i++) {
            pileCodeBuilder.append(FrameCodec.decodeField(rBox.get(i)));
        }
        String receivedCode = pileCodeBuilder.toString();
        if (!receivedCode.equals(pileCode)) {
            String receivedData = "onReceiveMessage: 数据不匹配，接收到数据来自：" + receivedCode;
            return;
        }
        // Indices 21 and 22 hold the data type, so 23 tokens is the minimum.
        if (rBox.size() < 23) {
            String receivedData = "onReceiveMessage: 接收到异常大小数据-：" + rBox.size();
            return;
        }
        String dataCode = rBox.get(21) + rBox.get(22);
        // Requiring more than 68 tokens covers the stop-code read at 67–68.
        if (dataCode.equals(ProtocolCodes.typeRealTimeData) && rBox.size() > 68) {
            String ua = rBox.get(25) + rBox.get(26) + rBox.get(27) + rBox.get(28);
            String ub = rBox.get(29) + rBox.get(30) + rBox.get(31) + rBox.get(32);
            String uc = rBox.get(33) + rBox.get(34) + rBox.get(35) + rBox.get(36);
            // Energy from tokens 37–40, later divided by 1000 for display; for example 12345 is
            // passed to formatAmount as 12.345 with 2 digits.
            double ba = FrameCodec.parseHexValue(rBox.get(37) + rBox.get(38) + rBox.get(39) + rBox.get(40));
            // Elapsed time from tokens 57–60; it is used only by the first frame, because
            // startChronometer returns once started.
            int timer = FrameCodec.parseHexValue(rBox.get(57) + rBox.get(58) + rBox.get(59) + rBox.get(60));
            runOnUiThread(() -> startChronometer(timer));
            // Power from tokens 61–62 as a decimal string, divided by 1000 in updateChargeData.
            String powerStr = String.valueOf(FrameCodec.parseHexValue(rBox.get(61) + rBox.get(62)));
            String powerStr2 = rBox.get(63) + rBox.get(64);
            String powerStr3 = rBox.get(65) + rBox.get(66);
            // Stop code from tokens 67–68 as decimal; updateChargeData pads it, for example 7
            // becomes "0007".
            stopCode = String.valueOf(FrameCodec.parseHexValue(rBox.get(67) + rBox.get(68)));
            String sss = "停机码: stopCode = " + stopCode;
            runOnUiThread(() -> updateChargeData(ba, powerStr));
        } else if (dataCode.equals(ProtocolCodes.typeChargeStop)) {
            stopRequested = true;
            ChangeGunStateData changeGunStateData = new ChangeGunStateData(pileCode + "11", Integer.parseInt("7"), Integer.parseInt(connectionState), chargeOrderNo);
            viewModel.changeGunState(changeGunStateData);
        } else if (dataCode.equals(ProtocolCodes.typeChargeEnd)) {
            stopRequested = true;
            if (!TextUtils.isEmpty(chargeOrderNo)) {
                navigateToComplete();
                ChangeGunStateData changeGunStateData = new ChangeGunStateData(pileCode + "11", Integer.parseInt("7"), Integer.parseInt(connectionState), chargeOrderNo);
                viewModel.changeGunState(changeGunStateData);
            }
        } else if (dataCode.equals(ProtocolCodes.typeOrderRecord) && rBox.size() > 133) {
            StringBuilder orderNoBuilder = new StringBuilder();
            for (int i = 25; i < 57; i++) {
                orderNoBuilder.append(FrameCodec.decodeField(rBox.get(i)));
            }
            chargeOrderNo = orderNoBuilder.toString();
            // Stage count at 93–96, stop reason at 97, and start and end times as seven-token
            // CP56Time2a groups at 102–108 and 109–115.
            int elecStageNum = FrameCodec.parseHexValue(rBox.get(93) + rBox.get(94) + rBox.get(95) + rBox.get(96));
            int stopPlate = FrameCodec.parseHexValue(rBox.get(97));
            String startTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(rBox.get(102) + rBox.get(103) + rBox.get(104)
                    + rBox.get(105) + rBox.get(106) + rBox.get(107) + rBox.get(108)));
            String endTime = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(rBox.get(109) + rBox.get(110) + rBox.get(111) + rBox.get(112) +
                    rBox.get(113) + rBox.get(114) + rBox.get(115)));
            // Minutes at 116–117, then total energy, energy cost, service cost and total cost as
            // four-token fields from 118 to 133.
            int min = FrameCodec.parseHexValue(rBox.get(116) + rBox.get(117));
            int totalPower = FrameCodec.parseHexValue(rBox.get(118) + rBox.get(119) + rBox.get(120) + rBox.get(121));
            int elecCost = FrameCodec.parseHexValue(rBox.get(122) + rBox.get(123) + rBox.get(124) + rBox.get(125));
            int serviceCost = FrameCodec.parseHexValue(rBox.get(126) + rBox.get(127) + rBox.get(128) + rBox.get(129));
            int totalCost = FrameCodec.parseHexValue(rBox.get(130) + rBox.get(131) + rBox.get(132) + rBox.get(133));
            // The start time fills two of the time arguments and pileCode fills three slots; the
            // status passed is 9.
            ReportPersonalPileOrderData req = new ReportPersonalPileOrderData(chargeOrderNo, UserSession.Companion.getInstance().getCustomerId(), UserSession.Companion.getInstance().getPhone(), null, pileCode, null, pileCode, pileCode + "11", 9, startTime, endTime, startTime, min, null, totalPower, elecCost, serviceCost, totalCost, elecStageNum, stopPlate);
            String sss = "onReceiveMessage: " + req.toString();
            viewModel.reportPersonalPileOrder(req);
        } else if (dataCode.equals(ProtocolCodes.typeGunStatus) && rBox.size() >= 29) {
            String miniPile = FrameCodec.decodeField(rBox.get(3)) +
                    FrameCodec.decodeField(rBox.get(4)) +
                    FrameCodec.decodeField(rBox.get(5)) +
                    FrameCodec.decodeField(rBox.get(6)) +
                    FrameCodec.decodeField(rBox.get(7)) +
                    FrameCodec.decodeField(rBox.get(8)) +
                    FrameCodec.decodeField(rBox.get(9)) +
                    FrameCodec.decodeField(rBox.get(10)) +
                    FrameCodec.decodeField(rBox.get(11)) +
                    FrameCodec.decodeField(rBox.get(12)) +
                    FrameCodec.decodeField(rBox.get(13)) +
                    FrameCodec.decodeField(rBox.get(14)) +
                    FrameCodec.decodeField(rBox.get(15)) +
                    FrameCodec.decodeField(rBox.get(16)) +
                    FrameCodec.decodeField(rBox.get(17)) +
                    FrameCodec.decodeField(rBox.get(18));

            int netSnStatus = FrameCodec.parseHexValue(rBox.get(26) + rBox.get(27));
            int pileState = FrameCodec.parseHexValue(rBox.get(28));

            int i = 0;
            int j = 0;

            // Connection code sent to the server: 2 when the network status reads 1, otherwise 0.
            if (netSnStatus == 1){
                i = 2;
            }

            // 桩状态映射为枪状态
            if (pileState == 0x00){
                j = 0;
            }else if (pileState == 0x01){
                j = 6;
            }else if (pileState == 0x02){
                j = 2;
            }else{
                j = 3;
            }

            String chargeOrderNoTemp = "";
            // An empty string or the literal "null" counts as no order; a null field also ends up
            // as null.
            if (!Objects.equals(chargeOrderNo, "") && !Objects.equals(chargeOrderNo, "null")) {
                chargeOrderNoTemp = chargeOrderNo;
            }else{
                chargeOrderNoTemp = null;
            }
            ChangeGunStateData changeGunStateData = new ChangeGunStateData(miniPile + "11", j, i, chargeOrderNoTemp);
            viewModel.changeGunState(changeGunStateData);
        }
        // Runs after the if/else chain. A stop reply with the success token at 25 cancels the
        // timeout and closes the waiting dialogs.
        if ((rBox.get(21) + rBox.get(22)).equals(ProtocolCodes.typeStopReply)) {
            if (rBox.size() > 25) {
                if (rBox.get(25).equals(ProtocolCodes.resultSuccess)) {
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    PileChargingActivity.this.dismissDialogs();
                }
            }
        }
        if ((rBox.get(21) + rBox.get(22)).equals(ProtocolCodes.typeChargeStart) && rBox.size() > 80) {
            StringBuffer codeSb = new StringBuffer();
            for (int i = 3; i < 19; i++) {
                codeSb.append(FrameCodec.decodeField(rBox.get(i)));
            }
            String chargeMode = rBox.get(25);
            int chargeModeInt = FrameCodec.parseHexValue(chargeMode);
            StringBuffer appointOrderSb = new StringBuffer();
            for (int i = 49; i < 81; i++) {
                appointOrderSb.append(FrameCodec.decodeField(rBox.get(i)));
            }
        }
    }

    /**
     * Runs once per screen. A positive frame timer seeds the counter, so 125 continues counting
     * from 125 s. The heartbeat stops because real-time frames are now arriving.
     */
    private void startChronometer(int timer) {
        if (tvChargeTotalTime == null || chronometerStarted) return;
        chronometerStarted = true;
        if (timer > 0) elapsedSeconds = timer;
        tvChargeTotalTime.start();
        if (heartbeatSubscription != null) {
            heartbeatSubscription.dispose();
        }
    }

    /**
     * Converts both readings by dividing by 1000 and shows them. It then left-pads stopCode with
     * zeros to four characters and stores it in PileBleManager for the stop-confirm check.
     */
    private void updateChargeData(double finalBA, String powerStr) {
        try {
            String chargeDegree = MoneyFormatter.formatAmount(finalBA / 1000, 2);
            tvChargeCount.setText(chargeDegree);
            String powerString = MoneyFormatter.formatAmount(Double.parseDouble(powerStr) / 1000, 2);
            tvChargePower.setText(powerString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        while (stopCode.length() < 4) {
            stopCode = "0" + stopCode;
        }
        if (!TextUtils.isEmpty(stopCode)) {
            PileBleManager.getInstance().setStopCode(stopCode);
        }
    }

    @SuppressLint("LongLogTag")
    private void requestPileOrderNo() {
        viewModel.getPrivatePileOrderNo(UserSession.Companion.getInstance().getCustomerId(), pileCode);
    }

    /**
     * Only a success with non-empty data stores the number, stops the 5 s poll and asks for fresh
     * gun state; any other reply leaves the poll running.
     */
    private void onPileOrderNoResponse(PrivatePileOrderNoBean data) {

            if (data.getCode() == ResultCode.SUCCESS.getCode()){
                if (data.getData() != null && !TextUtils.isEmpty(data.getData())) {
                    chargeOrderNo = data.getData();
                    if (pileOrderNoSubscription != null) {
                        pileOrderNoSubscription.dispose();
                        pileOrderNoSubscription = null;
                    }
                    requestGunState();
                }
            }
    }

    /**
     * After the server accepts a pile command, the current order number is sent to the pile over
     * Bluetooth.
     */
    private void onPileCommandResponse(BaseResBean baseResBean) {
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()){
            BluetoothCommandSender.sendChargeOrderNumber(pileCode, chargeOrderNo);
        }
    }

    /**
     * A successful stop re-queries the gun state unless a stop is already in progress locally.
     */
    private void onStopResponse(BaseResBean baseResBean) {
        if (baseResBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (!stopRequested) {
                requestGunState();
            }
        }
    }

    /**
     * Gun state 2 or 6 is kept as is. Otherwise a car-connection code of 2 forces "7", and
     * anything else keeps the gun code. For example, gun 3 with car 2 gives "7", while gun 2 with
     * car 2 stays "2".
     */
    private void onGunStateChanged(GunsStateBean gunsStateBean) {
        if (gunsStateBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (gunsStateBean.getData() != null) {
                String cState = String.valueOf(gunsStateBean.getData().getGunConnectionState().getCode());
                int pileState1 = gunsStateBean.getData().getCarConnectionState().getCode();
                if (String.valueOf(gunsStateBean.getData().getGunStates().getCode()).equals("2")){
                    gunState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                } else if (gunsStateBean.getData().getGunStates().getCode() == 6) {
                    gunState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                } else if (pileState1 == 2){
                    gunState = "7";
                }else{
                    gunState = String.valueOf(gunsStateBean.getData().getGunStates().getCode());
                }
                // With no Bluetooth link, gun state 2 and no order, the card-charging dialog
                // appears, and its confirm closes the screen.
                if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                    if(gunState.equals("2")){
                        if (chargeOrderNo == null || TextUtils.isEmpty(chargeOrderNo)) {
                            showBrushCardDialog();
                        }
                    }
                }
                AppLogger.INSTANCE.log("获取枪信息connectionState:"+cState + "pileState:"+gunState+gunsStateBean.getData().getCarConnectionState().getCode());
                String status1 = "cState: " + cState + "connectionState:" + connectionState;
                String status2 = "connected: " + PileBleManager.getInstance().isPileConnected(pileCode);
                // Shows the pile network error only when the server reports "0", this differs from
                // the intent's connectionState, and Bluetooth is not linked. Otherwise the control
                // is refreshed unless Bluetooth has dropped.
                if (!cState.equals(connectionState) && cState.equals("0") && !PileBleManager.getInstance().isPileConnected(pileCode)) {
                    statusErrorTip.setVisibility(View.VISIBLE);
                    statusErrorTip.setText("充电桩网络异常");
                    controlCard.setEnabled(false);
                    chargingControlText.setTextColor(getResources().getColor(R.color.gray_c8));
                    controlCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                } else if (!bleDisconnected) {
                    refreshControlState();
                }
            }
        }
    }

    /**
     * Always clears the progress shown by sendEndChargeRequest. On success it moves on only when
     * an order number exists; otherwise it shows the server message.
     */
    private void onEndChargeResponse(EndChargeRequestBean endChargeRequestBean) {
        hideProgress();
        if (endChargeRequestBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (!TextUtils.isEmpty(chargeOrderNo)) {
                navigateToComplete();
            }
        } else {
            ToastKt.showToast(PileChargingActivity.this, endChargeRequestBean.getMsg());
        }
    }

    /**
     * The first success seeds the counter from chargingBegTime, so a start 90 s ago continues from
     * 90, or from 0 when the time is empty. Server energy is shown only without a Bluetooth link,
     * because real-time frames supply it otherwise. Status codes 4, 6, 7 and 8 end the screen.
     */
    private void onOrderStateChanged(OrderStateBean orderStateBean) {
        if (orderStateBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (!chargeStarted) {
                chargeStarted = true;
                if (orderStateBean.getChargingBegTime() != null && !TextUtils.isEmpty(orderStateBean.getChargingBegTime())) {
                    elapsedSeconds = secondsSince(orderStateBean.getChargingBegTime()).intValue();
                } else {
                    elapsedSeconds = 0;
                }
                tvChargeTotalTime.start();
            }
            if (!orderStateBean.getTotalPower().isEmpty()){
                if (!PileBleManager.getInstance().isPileConnected(pileCode)) {
                    tvChargeCount.setText(orderStateBean.getTotalPower());
                }
            }
            if (!orderStateBean.getPower().isEmpty()){
                tvChargePower.setText(orderStateBean.getPower());
            }
            // Overwrites any stop code taken from Bluetooth frames with the server's value.
            stopCode = orderStateBean.getStopCode();
            if (stopCode != null && !TextUtils.isEmpty(stopCode)) {
                PileBleManager.getInstance().setStopCode(stopCode);
            }
            if (orderStateBean.getStatus() != null && orderStateBean.getStatus().getCode() != null) {
                String statusCode = orderStateBean.getStatus().getCode();
                if (statusCode.equals("4") || statusCode.equals("6") || statusCode.equals("7") || statusCode.equals("8")) {
                    navigateToComplete();
                }
            }
        }
    }

    /**
     * EventBus subscriber that hands connection events to updateBleState.
     */
    private void onBleStateChanged(BleMessages.ConnectionState event) throws Exception {
        updateBleState(event);
    }

    /**
     * EventBus subscriber that passes raw frame bytes to the parser.
     */
    private void onBleMessageReceived(BleMessages.BleMessageCallback pileMessage) throws Exception {
        parseBleFrame(pileMessage.getData());
    }

    /**
     * Interval callbacks ignore the tick count and just issue their request.
     */
    private void pollGunState(Long t) throws Exception {
        requestGunState();
    }

    private void pollPileOrderNo(Long t) throws Exception {
        requestPileOrderNo();
    }

    private void pollOrderState(Long t) throws Exception {
        requestOrderState();
    }

    /**
     * Asks the pile to send a real-time data frame.
     */
    private void sendHeartbeat(Long t) throws Exception {
        BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.typeRealTimeData);
    }

    /**
     * Fires immediately, then every 5 s. The null check prevents a second subscription while one
     * is active.
     */
    private void startPileOrderNoPolling() {
        if (pileOrderNoSubscription == null) {
            pileOrderNoSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::pollPileOrderNo);
        }
    }

    /**
     * Fires immediately, then every 10 s, with the current order number.
     */
    private void startOrderStatePolling() {
        if (orderStateSubscription == null) {
            orderStateSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::pollOrderState);
        }
    }

    /**
     * Fires immediately, then every 15 s.
     */
    private void startGunStatePolling() {
        if (gunStateSubscription == null) {
            gunStateSubscription = Observable.interval(0, 15, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::pollGunState);
        }
    }

    private void requestOrderState() {
        viewModel.getOrderState(new OrderStateReq(chargeOrderNo));
    }

    /**
     * Returns whole seconds from the parsed time until now, truncated; for example 90500 ms gives
     * 90.
     */
    private Long secondsSince(String dateStr) {
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.getMessage();
        }
        long timeInMillis = new Date().getTime() - date.getTime();
        return timeInMillis / 1000;
    }

    /**
     * Display text comes only from the tick listener using elapsedSeconds, so the base value does
     * not affect what is shown.
     */
    private void initChronometer() {
        tvChargeTotalTime.setBase(0L);
        elapsedSeconds = 0;
        tvChargeTotalTime.setOnChronometerTickListener(chronometer -> updateChronometer(chronometer));
        tvChargeTotalTime.setFormat("%s");
        tvChargeTotalTime.setText(TimeFormatter.formatDuration(elapsedSeconds));
    }

    /**
     * Called once per chronometer tick, so the counter advances one second per tick.
     */
    private void updateChronometer(Chronometer chronometer) {
        elapsedSeconds += 1;
        chronometer.setText(TimeFormatter.formatDuration(elapsedSeconds));
    }

    /**
     * Subscribes to Bluetooth frames and connection events, then attaches each LiveData result to
     * its handler with this activity as lifecycle owner.
     */
    private void bindViewModel() {
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessageReceived));
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.ConnectionState.class).subscribe(this::onBleStateChanged));

        initChronometer();

        viewModel.getOrderStateData().observe(this, orderStateBean -> onOrderStateChanged(orderStateBean));
        viewModel.getEndChargeData().observe(this, endChargeRequestBean -> onEndChargeResponse(endChargeRequestBean));
        viewModel.getGunsStateData().observe(this, gunsStateBean -> onGunStateChanged(gunsStateBean));
        viewModel.getPileCommandResult().observe(this, baseResBean -> onPileCommandResponse(baseResBean));
        viewModel.getStopResult().observe(this, baseResBean -> onStopResponse(baseResBean));
        viewModel.getPileOrderNoData().observe(this, privatePileOrderNoBean -> onPileOrderNoResponse(privatePileOrderNoBean));
    }

    /**
     * Must precede readIntentExtras, which writes to these views.
     */
    private void initViews() {
        findViews();
        waveHelper = new WaveAnimator(waveView);
        lightningIcon = findViewById(R.id.iv_lightning);
        waveHelper.start();
    }

    private void findViews() {
        waveView = findViewById(R.id.wave_view);
        tvChargeCount = findViewById(R.id.tv_charge_count);
        tvChargeTotalTime = findViewById(R.id.tv_charge_total_time);
        tvChargePower = findViewById(R.id.tv_charge_power);
        controlCard = findViewById(R.id.control_item);
        chargingControlText = findViewById(R.id.tv_charging_control);
        netStateIcon = findViewById(R.id.iv_waft_state);
        tvPileName = findViewById(R.id.tv_pile_name);
        groupState = findViewById(R.id.group_state);
        bleStateIcon = findViewById(R.id.iv_ble_state);
        bleConnectTip = findViewById(R.id.tv_ble_connect_tip);
        chargingStatusText = findViewById(R.id.tv_charging_status);
        statusErrorTip = findViewById(R.id.tv_charge_status_error_tip);
    }

    /**
     * A non-owner is blocked only when appointCustomerId is set and differs from the current
     * customer. Allowed users get the Bluetooth stop when the pile is linked, otherwise the server
     * end-charge request.
     */
    private void setupControlClick() {
        controlCard.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                if (!master.equals("Y")) {
                    if (appointCustomerId != null) {
                        if (!appointCustomerId.equals(UserSession.Companion.getInstance().getCustomerId())) {
                            ToastKt.showToast(PileChargingActivity.this, "非桩主或开启人，不能结束充电");
                            return;
                        }
                    }
                }

                if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                    showStopConfirmDialog();
                } else {
                    showEndChargeDialog();
                }
            }
        });
    }

    /**
     * A new dialog is built on each click. On confirm it needs a stop code, and a non-owner must
     * match it with the last four phone digits, so a phone ending in 5678 needs "5678". It then
     * requests the order record and gun status over Bluetooth and starts the 15 s timeout.
     */
    private void showStopConfirmDialog() {
        stopChargeDialog = new TipCancelDialog(this);
        stopChargeDialog.setTipInfo("提示", "是否确认停止充电");
        stopChargeDialog.setIListen(new TipCancelDialog.IListen() {
            @Override
            public void confirm() {
                String ssvt = UserSession.Companion.getInstance().getPhone();
                if (TextUtils.isEmpty(PileBleManager.getInstance().getStopCode())) {
                    ToastKt.showToast(PileChargingActivity.this, "数据加载中，请稍后再试！");
                    return;
                }
                if (!master.equals("Y")) {
                    String copyNum = ssvt.substring(ssvt.length() - 4);
                    String status2 = "非桩主——"+copyNum+"=?"+PileBleManager.getInstance().getStopCode();
                    if (!copyNum.equals(PileBleManager.getInstance().getStopCode())) {
                        ToastKt.showToast(PileChargingActivity.this, "非桩主或开启人，不能结束充电");
                        return;
                    }
                }
                stopRequested = true;
                showTip(getString(R.string.loading_stop_charging_tip));
                BluetoothCommandSender.sendQueryRecord(pileCode);
                BluetoothCommandSender.sendTypeNotice(pileCode, ProtocolCodes.typeGunStatus);
                startTimeoutTimer();
            }
        });
        stopChargeDialog.showDialog();
    }

    /**
     * Built once and reused; confirm sends the end-charge request.
     */
    private void showEndChargeDialog() {
        if (endChargeDialog == null) {
            endChargeDialog = new TipCancelDialog(PileChargingActivity.this);
            endChargeDialog.setTipInfo("提示", "是否确认停止充电");
            endChargeDialog.setIListen(this::sendEndChargeRequest);
        }
        endChargeDialog.showDialog();
    }

    /**
     * Gun id is pileCode plus "11", the same as in the other gun requests, and the request source
     * is "app".
     */
    private void sendEndChargeRequest() {
        showProgress();
        EndchargeRequestReq endchargeRequestReq = new EndchargeRequestReq(chargeOrderNo, pileCode + "11", UserSession.Companion.getInstance().getCustomerId(), "app");
        viewModel.endChargeRequest(endchargeRequestReq);
    }

    private void startTimeoutTimer() {
        // Runs about 15 s with empty ticks. If no successful stop reply cancels it first, it
        // closes the dialogs and asks the user to retry.
        timeoutTimer = new CountDownTimer(15050L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismissDialogs();
                ToastKt.showToast(PileChargingActivity.this, "结束充电超时，请重试");
            }
        };
        timeoutTimer.start();
    }

    /**
     * Runs on the UI thread. A reconnect only re-enables the card and clears the flag; colours and
     * the tip are restored by the next gun-state reply through refreshControlState.
     */
    private void updateBleState(BleMessages.ConnectionState event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean connected = event.isConnected();
                if (connected) {
                    bleDisconnected = false;
                    controlCard.setEnabled(true);
                } else {
                    bleDisconnected = true;
                    chargingStatusText.setText("异常");
                    controlCard.setEnabled(false);
                    controlCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                    chargingControlText.setTextColor(getResources().getColor(R.color.gray_c8));
                    statusErrorTip.setText("蓝牙已断开");
                    statusErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Confirm-only dialog whose confirm closes this activity.
     */
    private void showBrushCardDialog() {
        TipCancelDialog tipCancelDialog = new TipCancelDialog(PileChargingActivity.this);
        tipCancelDialog.setTipInfo("提示", "此单为刷卡充电，暂无充电数据，请在设备查看~");
        tipCancelDialog.setIListen(this::finish);
        tipCancelDialog.setOnlyConfirm();
        tipCancelDialog.showDialog();
    }

    /**
     * Reply arrives in onGunStateChanged.
     */
    private void requestGunState() {
        GunsStateBeanReq gunsStateBeanReq = new GunsStateBeanReq(pileCode + "11");
        viewModel.getGunsState(gunsStateBeanReq);
    }

    /**
     * Listens for networks with internet capability. The callbacks arrive off the main thread, so
     * each is posted with runOnUiThread before touching views.
     */
    private void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return;
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                runOnUiThread(() -> onNetworkAvailable());
            }

            @Override
            public void onLost(@NonNull Network network) {
                runOnUiThread(() -> onNetworkLost());
            }
        };
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    /**
     * Unregisters only when a callback was registered.
     */
    private void unregisterNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Rechecks through NetworkUtils rather than trusting the event, then refreshes the control.
     */
    public void onNetworkAvailable() {
        networkAvailable = NetworkUtils.isNetworkAvailable(this);
        refreshControlState();
    }

    public void onNetworkLost() {
        networkAvailable = false;
        refreshControlState();
    }

    /**
     * Disables the control only when the pile is online ("1") and the phone has no network.
     * Otherwise it restores the active look and starts the lightning pulse once.
     */
    private void refreshControlState() {
        if (connectionState.equals("1") && !networkAvailable) {
            statusErrorTip.setVisibility(View.VISIBLE);
            statusErrorTip.setText("网络异常");
            controlCard.setEnabled(false);
            chargingControlText.setTextColor(getResources().getColor(R.color.gray_c8));
            controlCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
        } else {
            controlCard.setEnabled(true);
            statusErrorTip.setVisibility(View.GONE);
            controlCard.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
            chargingControlText.setTextColor(getResources().getColor(R.color.main_font_color));
            if (lightningAnimation == null) {
                // Scales between 0.8 and 0.9 about the icon centre every 800 ms, reversing
                // forever.
                lightningAnimation = new ScaleAnimation(0.8f, 0.9f, 0.8f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                lightningAnimation.setDuration(800);
                lightningAnimation.setRepeatCount(Animation.INFINITE);
                lightningAnimation.setRepeatMode(Animation.REVERSE);
                lightningIcon.setAnimation(lightningAnimation);
            }
            if (!animationStarted) {
                animationStarted = true;
                lightningAnimation.startNow();
            }
        }
    }

    /**
     * For "1" only the net icon changes. Otherwise the Bluetooth icon and tip show linked or
     * offline.
     */
    private void refreshConnectionView() {
        tvPileName.setText(pileName);

        if (connectionState.equals("1")) {
            netStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_net_waft_online));
        } else {
            netStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_net_waft_offline));
            if (PileBleManager.getInstance().isPileConnected(pileCode)) {
                bleStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_ble));
                bleConnectTip.setText("当前状态：蓝牙已连接");
            } else {
                bleStateIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_charge_warning));
                bleConnectTip.setText("当前状态：桩已离线");
            }
        }
    }

    /**
     * Extras are read before bindViewModel and the polls, because every request uses pileCode or
     * chargeOrderNo. The heartbeat starts only if Bluetooth is linked at this moment.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        pileCode = intent.getStringExtra("pileCode");
        pileName = intent.getStringExtra("pileName");
        connectionState = intent.getStringExtra("connectionState");
        gunState = intent.getStringExtra("state");
        master = intent.getStringExtra("master");
        chargeOrderNo = intent.getStringExtra("chargeOrderNo");
        appointCustomerId = intent.getStringExtra("appointCustomerId");
        bindViewModel();
        tvPileName.setText(pileName);
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {
            startHeartbeat();
        }
        startGunStatePolling();
        startOrderStatePolling();
        startPileOrderNoPolling();
        refreshConnectionView();
    }

    private void startHeartbeat() {
        // Starts immediately and repeats every second until startChronometer or onDestroy disposes
        // it.
        heartbeatSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendHeartbeat);
    }


    /**
     * Returns unless ActivityStack reports this class as current. It passes the order, the name
     * and "bluetooth" or "recharge" depending on the link, then finishes.
     */
    private void navigateToComplete() {
        if (!ActivityStack.getInstance().getCurrentActivity().getLocalClassName().equals(getLocalClassName())) return;
        Bundle bundle = new Bundle();
        bundle.putString("chargeOrderNo", chargeOrderNo);
        bundle.putString("pileName", pileName);
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {
            bundle.putString("staType", "bluetooth");
        } else {
            bundle.putString("staType", "recharge");
        }
        openActivity(PileChargeCompleteActivity.class, bundle);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_layout;
    }

    /**
     * Order matters: views first, then extras, observers and polls, then the click handler that
     * reads controlCard.
     */
    @Override
    public void initPage() {
        initStatusBar();
        initToolbar();
        setToolbarTitle("充电");
        initViews();
        readIntentExtras();
        setupControlClick();
    }

    /**
     * Registers the network callback here; onDestroy unregisters it.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        registerNetworkCallback();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    /**
     * Stops every poll, the heartbeat and the timeout, so no request or dialog fires after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkCallback();
        if (orderStateSubscription != null) {
            orderStateSubscription.dispose();
        }
        if (gunStateSubscription != null) {
            gunStateSubscription.dispose();
        }
        if (pileOrderNoSubscription != null) {
            pileOrderNoSubscription.dispose();
        }
        if (heartbeatSubscription != null) {
            heartbeatSubscription.dispose();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        hideProgress();
        dismissDialogs();
    }
}
