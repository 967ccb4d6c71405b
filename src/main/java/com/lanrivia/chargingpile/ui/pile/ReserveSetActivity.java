/*
 * Lets the user schedule or cancel a daily charging window on one charging pile, using hour and
 * minute wheels and a single action card. readIntentExtras loads the pile code, connection state,
 * gun state and any existing reservation, registers LiveData observers and event-bus
 * subscriptions, and, when connectionState is "1", queries the plan and starts 10-second gun-state
 * polling. Adding or cancelling goes over Bluetooth when the pile is connected, and the server is
 * told afterwards with reserveResult 1 once the pile acknowledges. Otherwise the request goes
 * straight to the view model with reserveResult 0. The shared fields isReserve, gunState,
 * connectionState and networkAvailable decide how updateView styles the card, and the network
 * callback and polling are torn down in onDestroy.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.AddAppointPlanReq;
import com.lanrivia.chargingpile.bean.AppointmentPlanReq;
import com.lanrivia.chargingpile.bean.CancelAppointPlanReq;
import com.lanrivia.chargingpile.bean.ChangeGunStateData;
import com.lanrivia.chargingpile.bean.GunsStateBeanReq;
import com.lanrivia.chargingpile.bean.ReportEndFrameReq;
import com.lanrivia.chargingpile.bean.modle.AppointmentPlanV2Bean;
import com.lanrivia.chargingpile.bean.modle.GunsStateBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentAddDialog;
import com.lanrivia.chargingpile.widget.dialog.TipAppointmentCancelDialog;
import com.google.android.material.card.MaterialCardView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.UserSession;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import unnamed.LogStore;
import io.reactivex.Observable;
import androidx.annotation.NonNull;
import unnamed.NetworkUtils;
import unnamed.EventBus;
import unnamed.BleMessages;
import unnamed.ClickListener;
import unnamed.PileViewModel;
import unnamed.ToastKt;
import io.reactivex.disposables.Disposable;
import unnamed.ResultCode;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.BluetoothCommandSender;
import unnamed.FrameCodec;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import unnamed.ToastUtil;

/**
 * The activity keeps no reservation data beyond its fields: each result handler rewrites isReserve
 * or gunState and then either calls updateView or finishes. The viewModel it calls through comes
 * from ArchActivity.
 */
public class ReserveSetActivity extends ArchActivity<PileViewModel> {

    /**
     * 是否预约中
     */
    public boolean isReserve = false;
    /**
     * 预约充电-开始时间
     */
    public static final String START_TIME_KEY = "start_time";
    /**
     * 预约充电-结束时间
     */
    public static final String END_TIME_KEY = "end_time";
    /**
     * 是否预约中
     */
    public static final String IS_RESERVE_KEY = "is_reserve";
    /**
     * Each wheel gets a NumericWheelAdapter that starts at 0, so getCurrentItem is used directly
     * as the hour (0–23) or minute (0–59) value throughout the class.
     */
    private WheelView startHourWheel, startMinuteWheel, endHourWheel, endMinuteWheel;//时、分轮盘
    private TextView startTimeView, endTimeView;//开始时间、结束时间
    private LinearLayout timeLayout;//开始时间、结束时间容器
    private Group timeGroup;//时、分轮盘容器
    private MaterialCardView reserveCard;//控制布局
    private TextView controlView,//控制预约文本
            tipView,//提示文本
            errorTipView;//错误提示文本
    /**
     * Comes from the intent and is never reassigned. Only "1" triggers the plan query and the
     * polling, and onGunsStateResult compares it with the gun connection code it receives.
     */
    private String connectionState;//枪连接状态
    private TipAppointmentCancelDialog cancelDialog;//取消预约 Dialog
    private String pileCode;//充电桩编号
    /**
     * Held as a string code. Click handling checks "2", "5", "6" and "7", where "7" is produced
     * locally when the car connection code is 2, not taken directly from the server or pile.
     */
    private String gunState;//枪状态
    /**
     * startTime and endTime come from the intent or from the first plan detail, and are shown in
     * timeLayout only while isReserve is true.
     */
    private String startTime;//开始时间
    private String endTime;//结束时间
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Starts true, so the first updateView does not grey the card before any network callback has
     * fired.
     */
    private boolean networkAvailable = true;
    /**
     * Also decides whether onCancelAppointResult shows server errors, and is set to 1 only inside
     * the Bluetooth reply handling.
     */
    private int reserveResult = 0;//1表示蓝牙预约，0表示接口预约
    private String appointCustomerId ;//预约用户ID
    /**
     * Compared with "Y" in the click handler; any other value blocks cancelling a reservation
     * whose appointCustomerId differs from the current user.
     */
    private String masterId;//为Y时可取消他人预约

    private static final String  TAG="ReserveSetActivity";
    /**
     * Kept in its own field rather than passed to addDisposable, so startStatePolling can skip
     * re-subscribing and onDestroy can dispose it.
     */
    private Disposable stateSubscription;
    /**
     * Built in showAddDialog and used as the success toast text; when it is empty the default text
     * is shown instead.
     */
    private String successTip;

    /**
     * These static accessors expose private fields and methods to the anonymous click listener and
     * the Bluetooth-state Runnable, which always pass ReserveSetActivity.this.
     */
    public static String getMaster(ReserveSetActivity mcontext) {
        return mcontext.masterId;
    }

    public static boolean validateTime(ReserveSetActivity mcontext) {
        return mcontext.checkTimeValid();
    }

    public static String getAppointCustomerId(ReserveSetActivity mcontext) {
        return mcontext.appointCustomerId;
    }

    public static WheelView getStartHourWheel(ReserveSetActivity mcontext) {
        return mcontext.startHourWheel;
    }

    public static WheelView getStartMinuteWheel(ReserveSetActivity mcontext) {
        return mcontext.startMinuteWheel;
    }

    public static WheelView getEndHourWheel(ReserveSetActivity mcontext) {
        return mcontext.endHourWheel;
    }

    public static WheelView getEndMinuteWheel(ReserveSetActivity mcontext) {
        return mcontext.endMinuteWheel;
    }

    public static void openCancelDialog(ReserveSetActivity mcontext) {
        mcontext.showCancelDialog();
    }

    public static TextView getErrorTipView(ReserveSetActivity mcontext) {
        return mcontext.errorTipView;
    }

    public static TextView getControlView(ReserveSetActivity mcontect) {
        return mcontect.controlView;
    }

    public static MaterialCardView getCardView(ReserveSetActivity mcontect) {
        return mcontect.reserveCard;
    }

    public static void confirmAddAppoint(ReserveSetActivity mcontext) {
        mcontext.showAddDialog();
    }

    public static String getGunState(ReserveSetActivity mcontext) {
        return mcontext.gunState;
    }

    /**
     * When Bluetooth is connected, only a time-sync query is sent here. The server-side cancel is
     * sent later from handleBleData, after a cancel reply with state 0. The loading indicator
     * stays up until that reply or the server result hides it.
     */
    private void cancelAppointment() {
        showLoading();
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {
            reserveResult = 1;
            BluetoothCommandSender.sendQueryTimeSync(pileCode);
        } else {
            reserveResult = 0;
            // The direct network path sends reserveResult 0, and its outcome arrives through
            // onCancelAppointResult.
            CancelAppointPlanReq req = new CancelAppointPlanReq(pileCode, 0,UserSession.Companion.getInstance().getUserId(), reserveResult);
            viewModel.cancelAppointPlan(req);

        }
    }

    /**
     * Receives the result of viewModel.cancelAppointPlan from both the Bluetooth and network
     * paths. On success it clears isReserve and closes the screen.
     */
    private void onCancelAppointResult(BaseResBean bean) {
        hideLoading();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "取消预约充电成功");
            isReserve = false;
            finish();
        } else {
            // reserveResult is 1 only after the pile has confirmed the cancel over Bluetooth, and
            // that handler has already called finish, so a server failure then gives no toast.
            if (reserveResult != 1) {
                ToastUtil.INSTANCE.show(this, bean.getMsg());
            }
        }

    }

    /**
     * Receives the add result from both paths. Success uses the successTip text built for the
     * confirmation dialog, so the toast repeats the day and time range the user saw.
     */
    private void onAddAppointResult(BaseResBean bean) {

        hideLoading();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {

            LogStore.logDebug(TAG,"新增预约: SUCCESS");
            ToastKt.showToast(this, TextUtils.isEmpty(successTip)?"开启预约充电成功":successTip);
            isReserve = true;
            finish();
        } else {
            // A failure message equal to R.string.no_network is not shown; any other server
            // message is toasted.
            if (!bean.getMsg().equals(getString(R.string.no_network))) {
                ToastUtil.INSTANCE.show(this, bean.getMsg());
            }
        }
    }

    /**
     * Turns a polled gun-state response into the gunState code, then either refreshes the card or
     * greys it for a network fault. Non-success codes and null data are ignored.
     */
    private void onGunsStateResult(GunsStateBean bean) {
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {

            LogStore.logDebug(TAG,"获取枪信息");
            if (bean.getData() != null) {
                String gunConnectState = String.valueOf(bean.getData().getGunConnectionState().getCode());
                int carConnectState = bean.getData().getCarConnectionState().getCode();
                //如果桩状态为充电中，网络接口要设置gunState=2
                if (String.valueOf(bean.getData().getGunStates().getCode()).equals("2")) {
                    gunState = String.valueOf(bean.getData().getGunStates().getCode());
                    finish();//当出现充电时直接关闭界面
                    return;
                }
                //故障状态时
                if (bean.getData().getGunStates().getCode() == 6) {
                    gunState = String.valueOf(bean.getData().getGunStates().getCode());
                } else {
                    //如果带车连接=2，则gunState=7 带车连接状态
                    gunState = carConnectState == 2 ? "7" : (String.valueOf(bean.getData().getGunStates().getCode()));
                }
                LogStore.logDebug(TAG, "桩状态-接口获取枪状态 = " + gunState);
                // The grey branch is reached only when the new gun connection code differs from
                // connectionState, equals "0", and Bluetooth is not connected. For example,
                // connectionState "1", a received code of 0 and no Bluetooth link grey the card.
                if (gunConnectState.equals(connectionState) || !gunConnectState.equals("0") || PileBleManager.getInstance().isPileConnected(pileCode)) {    //如果枪连接状态没变化，或者gunconnectstate不为0，或者蓝牙已连接，直接更新视图
                    updateView();
                } else {    //枪连接状态变为0且蓝牙未连接，置灰并提示网络异常
                    LogStore.logDebug(TAG,"获取到枪状态，且状态发生变化");
                    reserveCard.setEnabled(false);
                    reserveCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                    errorTipView.setVisibility(View.VISIBLE);
                    if (isReserve) {
                        errorTipView.setText("充电桩网络异常，无法取消预约");
                        // For an existing reservation the outline drawable is swapped to the grey
                        // shape and the fill made transparent. Without a reservation the card is
                        // simply filled grey.
                        reserveCard.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded_rectangle_g));
                        reserveCard.setCardBackgroundColor(getResources().getColor(R.color.transparent));
                        reserveCard.setRippleColorResource(R.color.transparent);
                    } else {
                        errorTipView.setText("充电桩网络异常，无法开启预约");
                        reserveCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                    }
                    controlView.setTextColor(getResources().getColor(R.color.gray_c8));
                }
            }
        }
    }


    /**
     * Restyles the whole screen from isReserve, gunState, connectionState and networkAvailable. It
     * first checks the network, then styles for add or cancel, then applies the fault override,
     * and last sets up the wheels and the time views. When the network check fails it returns
     * early, so the wheels and time views are left as they were.
     */
    private void updateView() {
        //连接状态为1且网络不可用时置灰
        if (connectionState.equals("1") && !networkAvailable) {
            LogStore.logDebug(TAG,"网络异常");
            reserveCard.setEnabled(false);
            errorTipView.setVisibility(View.VISIBLE);
            controlView.setTextColor(getResources().getColor(R.color.gray_c8));
            errorTipView.setText("网络异常");
            if (isReserve) {
                reserveCard.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded_rectangle_g));
                reserveCard.setCardBackgroundColor(getResources().getColor(R.color.transparent));
                reserveCard.setRippleColorResource(R.color.transparent);
            } else {
                reserveCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
            }
            return;
        } else {
            // Re-enables the card here because an earlier call may have disabled it; the fault
            // check below can disable it again.
            reserveCard.setEnabled(true);
            errorTipView.setVisibility(View.GONE);
        }
        if (isReserve) {
            controlView.setText("取消预约");
            reserveCard.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded_rectangle_blue));
            reserveCard.setCardBackgroundColor(getResources().getColor(R.color.transparent));
            reserveCard.setRippleColorResource(R.color.transparent);
            controlView.setTextColor(getResources().getColor(R.color.color_3379FD));
            tipView.setText("预约后会准时开启充电，如需修改时间，请取消当前计划");
        } else {
            controlView.setText("开启预约");
            reserveCard.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded_rectangle_blue_solid));
            reserveCard.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
            reserveCard.setRippleColorResource(R.color.colorAccent);
            controlView.setTextColor(getResources().getColor(R.color.main_font_color));
            tipView.setText("预约后会准时开启充电，充到车辆充电上限停止");
        }
        // A fault ("6") always shows the error text. With a reservation the card stays enabled so
        // it can still be cancelled; without one, adding is disabled and the card greyed.
        if (gunState.equals("6")) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText("充电桩故障");
            if (isReserve) {
                reserveCard.setEnabled(true);
            } else {
                LogStore.logDebug(TAG,"故障");
                reserveCard.setEnabled(false);
                reserveCard.setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                reserveCard.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_shape_rounded_rectangle_g));
                controlView.setTextColor(getResources().getColor(R.color.gray_c8));
            }
        } else {
            reserveCard.setEnabled(true);
            errorTipView.setVisibility(View.GONE);
        }
        // Uses an anonymous ArrayList subclass with an instance initializer, so that one loop
        // applies identical styling to all four wheels.
        ArrayList<WheelView> wheelViewArrayList = new ArrayList<WheelView>() {{
            add(startHourWheel);
            add(startMinuteWheel);
            add(endHourWheel);
            add(endMinuteWheel);
        }};

        for (WheelView wheelView : wheelViewArrayList) {
            wheelView.setDividerType(WheelView.DividerType.FILL);
            wheelView.setDividerColor(getResources().getColor(R.color.gray_C0C1C2));
            wheelView.setTextColorCenter(getResources().getColor(R.color.color_333333));
            wheelView.setTextColorOut(getResources().getColor(R.color.gray_C0C1C2));
            wheelView.setTextSize(16);
            // Non-cyclic wheels with 4 visible items, so 0 and 23 or 59 are hard ends rather than
            // wrapping.
            wheelView.setCyclic(false);
            wheelView.setItemsVisibleCount(4);
        }

        // Adapters are set again on every call, whether or not the wheels are visible.
        startHourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        startMinuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        endHourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        endMinuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        // Shows the fixed start and end texts while reserved, and the editable wheels otherwise.
        if (isReserve) {
            timeLayout.setVisibility(View.VISIBLE);
            timeGroup.setVisibility(View.GONE);
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
        } else {
            timeLayout.setVisibility(View.GONE);
            timeGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启取消预约确认dialog
     */
    private void showCancelDialog() {
        // Built once and cached, so the text keeps the startTime and endTime values of the first
        // opening. Example: "08:00" and "10:00" give "确定取消08:00-10:00的预约充电", and the blue span
        // covers characters 4 up to 15.
        if (cancelDialog == null) {
            String time = startTime + "-" + endTime;
            String content = "确定取消" + time + "的预约充电";
            int index = content.lastIndexOf(time);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3379FD)), index, (index + time.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            cancelDialog = new TipAppointmentCancelDialog(this, spannableString);
            // Confirming runs cancelAppointment, which picks the Bluetooth or network path.
            cancelDialog.setIListen(() -> {
                cancelAppointment();
            });
        }
        cancelDialog.showDialog();
    }

    /**
     * 开启新增预约确认dialog
     */
    private void showAddDialog() {
        // Asks the user to confirm the selected range, labelled today or tomorrow against the
        // current clock time. It also stores the matching successTip for onAddAppointResult.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        String startCurrentHour = startHourWheel.getCurrentItem() + ":" + startMinuteWheel.getCurrentItem();
        String nowCurrentHour = hour + ":" + minute;
        String time = "今日";
        // This string comparison sets the label only when the parse below throws; a successful
        // parse replaces it.
        int i = startCurrentHour.compareTo(nowCurrentHour);
        if (i < 0) {
            //明日
            time = "明日";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {

            // Both "H:m" strings are parsed as times on the same base date, so comparing
            // milliseconds compares times of day. A start later than now is "今日", and an equal or
            // earlier start is "明日". For example, now 9:05 with start 9:30 gives today, and start
            // 8:00 gives tomorrow.
            Date now = sdf.parse(startHourWheel.getCurrentItem() + ":" + startMinuteWheel.getCurrentItem());
            Date date = sdf.parse(hour + ":" + minute);

            if (now.getTime() > date.getTime()) {
                time = "今日";
            } else {
                time = "明日";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // These locals hide the fields of the same names and are not zero-padded. For example, 8
        // and 5 give "8:5", and the range reads "8:5-10:0".
        String startTime = startHourWheel.getCurrentItem() + ":" + startMinuteWheel.getCurrentItem();
        String endTime = endHourWheel.getCurrentItem() + ":" + endMinuteWheel.getCurrentItem();
        String time1 = startTime + "-" + endTime;

        String   content = "您是否预约" + time + time1 + "的预约充电";
        successTip = "已预约" + time + time1 + "点充电";
        // Finds the range text in the content so only that part is coloured blue.
        int index = content.lastIndexOf(time1);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3379FD)), index, (index + time1.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TipAppointmentAddDialog dialog = new TipAppointmentAddDialog(this, spannableString);
        // Confirming runs addAppointment.
        dialog.setIListen(this::addAppointment);
        dialog.showDialog();
    }

    /**
     * 校验开始时间是否离当前时间太近
     */
    private boolean checkTimeValid() {
        Calendar c1 = Calendar.getInstance();
        int hour = c1.get(Calendar.HOUR_OF_DAY);
        int minute = c1.get(Calendar.MINUTE);

        String select_start_h = String.valueOf(startHourWheel.getCurrentItem());
        String select_start_m = String.valueOf(startMinuteWheel.getCurrentItem());

        String now_start_h = hour + "";
        if (now_start_h.length() == 1) {
            now_start_h = "0" + now_start_h;
        }
        String now_start_m = minute + "";
        if (now_start_m.length() == 1) {
            now_start_m = "0" + now_start_m;
        }

        // Pads both parts to two digits to match now_time. For example, hour 8 and minute 5 become
        // "08:05", and the current time 8:05 is built the same way.
        String select = (startHourWheel.getCurrentItem() < 10 ? "0" : "") + startHourWheel.getCurrentItem() + ":" + (startMinuteWheel.getCurrentItem() < 10 ? "0" : "") + startMinuteWheel.getCurrentItem();
        String now_time = now_start_h + ":" + now_start_m;
        //拿当前时间和选择的时间相比较，如果和当前时间一样了就提示时间
        if (select.equals(now_time)) {
            ToastKt.showToast(this, "预约时间离开启时间太近，请选择下一个时间段");
            return false;
        }

        // These checks compare unpadded values, so minute zero is "0" and hour nine is "9",
        // matching what String.valueOf produces from the wheels.
        if ((String.valueOf(minute).equals("29") && select_start_h.equals(String.valueOf(hour)) && select_start_m.equals("30"))) {
            ToastKt.showToast(this, "预约时间离开启时间太近，请选择下一个时间段");
            return false;
        } else {
            if ((String.valueOf(minute).equals("59"))) {
                // At 23:59, hour + 1 is 24, which no wheel can select. The next check therefore
                // covers midnight separately: selecting 0:00 at 23:59 fails.
                if ((select_start_h.equals(String.valueOf(hour + 1)) && select_start_m.equals("0"))) {
                    ToastKt.showToast(this, "预约时间离开启时间太近，请选择下一个时间段");
                    return false;
                }
                if (String.valueOf(hour).equals("23") && select_start_h.equals("0") && select_start_m.equals("0")) {
                    ToastKt.showToast(this, "预约时间离开启时间太近，请选择下一个时间段");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sends the selected range to the pile over Bluetooth when connected. The server request for
     * that path is sent only from handleBleData after an appointment reply with state 0.
     */
    private void addAppointment() {

        showLoading();
        if (PileBleManager.getInstance().isPileConnected(pileCode)) {   //蓝牙已连接
            String startHour = startHourWheel.getCurrentItem() + "";
            String startMinute = startMinuteWheel.getCurrentItem() + "";
            String time1 = startHour + ":" + startMinute;
            String endHour = endHourWheel.getCurrentItem() + "";
            String endMinute = endMinuteWheel.getCurrentItem() + "";
            String time2 = endHour + ":" + endMinute;
            // Times go unpadded, for example "7:0" and "9:30". The loading indicator stays until
            // the pile reply arrives.
            BluetoothCommandSender.sendTimeSlotSchedule(pileCode, time1, time2);
        } else {    //蓝牙未连接，调用网络接口新增预约
            // Without Bluetooth, the network request is sent at once with reserveResult 0, and
            // onAddAppointResult handles the result.
            reserveResult = 0;
            sendAddAppoint();
        }
    }

    /**
     * Event-bus entry point for raw Bluetooth frames; all parsing happens in handleBleData.
     */
    private void onBleMessage(BleMessages.BleMessageCallback data) throws Exception {
        byte[] message = data.getData();
        handleBleData(message);
    }

    /**
     * The result comes back through the getAppointmentPlanData observer into onAppointPlanLoaded.
     * Only pileCode is passed to the view model.
     */
    private void queryAppointPlan() {
        AppointmentPlanReq res = new AppointmentPlanReq(pileCode);
        viewModel.queryAppointmentPlan(pileCode);//查询预约充电计划
    }

    /**
     * Only the first appointment detail is used. A null bean, null data or an empty list clears
     * isReserve, and the screen is redrawn either way.
     */
    private void onAppointPlanLoaded(AppointmentPlanV2Bean bean) {

        if (bean != null && bean.getData() != null && !bean.getData().getAppointDetails().isEmpty()) {
            isReserve = true;
            startTime = bean.getData().getAppointDetails().get(0).getStartTime();
            endTime = bean.getData().getAppointDetails().get(0).getEndTime();
        } else {
            isReserve = false;
        }

        updateView();
    }

    /**
     * The gun identifier is the pile code with "11" appended; for example, pile "P1" is queried as
     * "P111".
     */
    private void queryGunsState() {
        LogStore.logDebug(TAG,"getGunsState: ");
        GunsStateBeanReq res = new GunsStateBeanReq(pileCode + "11");
        viewModel.getGunsState(res);
    }

    /**
     * Called on every polling tick; the tick count is ignored, and nothing is queried unless
     * connectionState is "1".
     */
    private void pollGunsState(Long aLong) throws Exception {
        if (connectionState.equals("1")) {
            queryGunsState();
        }
    }

    /**
     * Closes the screen only after a successful reservation-end report; a failure leaves it open
     * with no message.
     */
    private void onReportEndResult(BaseResBean bean) {
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            LogStore.logDebug(TAG,"预约结束上报成功");
            finish();
        }
    }

    /**
     * The single card either cancels or adds, depending on isReserve, and every refusal is shown
     * as a toast rather than by disabling the card.
     */
    private void setupClickListener() {

        reserveCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                if (isReserve) {
                    // Cancelling is refused only when masterId is not "Y", the reservation owner
                    // is known, and that owner is not the current user. With a null owner,
                    // cancelling is allowed.
                    if (!getMaster(ReserveSetActivity.this).equals("Y") && getAppointCustomerId(ReserveSetActivity.this) != null && !getAppointCustomerId(ReserveSetActivity.this).equals(UserSession.Companion.getInstance().getUserId())) {
                         ToastKt.showToast(ReserveSetActivity.this,"取消预约失败，不可取消他人预约");
                    } else {
                        openCancelDialog(ReserveSetActivity.this);
                    }
                } else {
                    // Compares the unpadded "H:m" strings. For example, start 8:00 and end 8:00
                    // both give "8:0" and are rejected, while 8:00 to 8:30 passes.
                    if ((getStartHourWheel(ReserveSetActivity.this).getCurrentItem() + ":" + getStartMinuteWheel(ReserveSetActivity.this).getCurrentItem()).equals(getEndHourWheel(ReserveSetActivity.this).getCurrentItem() + ":" + getEndMinuteWheel(ReserveSetActivity.this).getCurrentItem())) {
                        ToastKt.showToast(ReserveSetActivity.this, "开始时间与结束时间相同无法开启预约，请重新选择时间。");
                        return;
                    }
                    // Only gun states "7" and "2" reach the time check and the confirm dialog. "5"
                    // means a reservation already exists but is still loading, and every other
                    // code is reported as no gun plugged in.
                    if (getGunState(ReserveSetActivity.this).equals("7") || getGunState(ReserveSetActivity.this).equals("2")) {
                        if (validateTime(ReserveSetActivity.this)) {
                            confirmAddAppoint(ReserveSetActivity.this);
                        }
                    } else {
                        if (getGunState(ReserveSetActivity.this).equals("5")) {
                            ToastKt.showToast(ReserveSetActivity.this, "已存在预约，数据加载中");
                        } else {
                            ToastKt.showToast(ReserveSetActivity.this, "添加预约失败，未插枪");
                        }
                    }
                }
            }
        });

    }

    /**
     * Watches networks with internet capability. The callbacks run off the main thread, so both
     * post to the UI thread before touching views.
     */
    private void registerNetworkCallback() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            //网络请求参数
            NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    runOnUiThread(() -> {
                        onNetworkAvailable();
                    });
                }

                @Override
                public void onLost(@NonNull Network network) {
                    runOnUiThread(() -> {
                        onNetworkLost();
                    });
                }
            };
            cm.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * Unregisters only when registration created a callback; a null ConnectivityManager leaves
     * nothing to undo.
     */
    private void unregisterNetworkCallback() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && networkCallback != null) {
            //已经注册了才注销
            cm.unregisterNetworkCallback(networkCallback);
        }
    }

    /**
     * Used by both paths, so it reads the wheels at send time and the current reserveResult: 0
     * from addAppointment, 1 from the Bluetooth reply. Times are unpadded "H:m".
     */
    private void sendAddAppoint() {
        AddAppointPlanReq req = new AddAppointPlanReq(startHourWheel.getCurrentItem() + ":" + startMinuteWheel.getCurrentItem(), endHourWheel.getCurrentItem() + ":" + endMinuteWheel.getCurrentItem(), pileCode, 0, UserSession.Companion.getInstance().getUserId(), reserveResult);
        viewModel.addAppointPlan(req);
    }

    /**
     * interval(0, 10, SECONDS) emits right away and then every 10 seconds. Ticks are delivered on
     * the main thread, and errors are only logged, which ends the stream.
     */
    private void startStatePolling() {
        if (stateSubscription == null) {
            stateSubscription = Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                pollGunsState(aLong);
            }, throwable -> {
                LogStore.logInfo(TAG,"stateSubscription: " + throwable.getMessage());
            });
        }
    }

    /**
     * Must run after bindViews, because it ends with updateView. connectionState and gunState are
     * compared with equals here and in updateView, so the starting intent has to supply both.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        pileCode = intent.getStringExtra("pileCode");
        connectionState = intent.getStringExtra("connectionState");
        gunState = intent.getStringExtra("state");
        LogStore.logDebug(TAG, "桩状态-接收传参 = " + gunState);
        isReserve = intent.getBooleanExtra("is_reserve", false);
        startTime = intent.getStringExtra(START_TIME_KEY);
        endTime = intent.getStringExtra(END_TIME_KEY);
        appointCustomerId = intent.getStringExtra("appointCustomerId");
        masterId = intent.getStringExtra("master");
        // Each LiveData observer routes one view-model result to its handler, scoped to this
        // activity's lifecycle.
        viewModel.getAppointmentPlanData().observe(this, data -> onAppointPlanLoaded(data));
        //新增预约
        viewModel.getAddAppointData().observe(ReserveSetActivity.this, data -> onAddAppointResult(data));
        //取消预约
        viewModel.getCancelAppointData().observe(ReserveSetActivity.this, data -> onCancelAppointResult(data));
        EventBus eventBus = EventBus.INSTANCE;
        // Both event-bus subscriptions go through addDisposable. They have no observeOn, so the
        // handlers post their UI work with runOnUiThread.
        Disposable disposable = eventBus.toObservable(BleMessages.BleMessageCallback.class).subscribe(data -> onBleMessage(data), throwable -> LogStore.logInfo(TAG,"BleMessageCallback: " + throwable.getMessage()));
        addDisposable(disposable);
        Disposable disposable3 = eventBus.toObservable(BleMessages.ConnectChange.class).subscribe(data -> onConnectChange(data), throwable -> LogStore.logInfo(TAG,"OnConnectChange: " + throwable.getMessage()));
        addDisposable(disposable3);

        viewModel.getGunsStateData().observe(this, bean -> onGunsStateResult(bean));
        //预约结束上报
        viewModel.getReportEndFrameData().observe(this, bean -> onReportEndResult(bean));

        // The plan query and the polling are both skipped unless connectionState is "1".
        // updateView then draws using the intent values until results arrive.
        if (connectionState.equals("1")) {
            queryAppointPlan();
        }
        if (connectionState.equals("1")) {
            startStatePolling();
        }
        updateView();
    }

    /**
     * Event-bus entry for Bluetooth connect and disconnect changes; only the card styling is
     * updated.
     */
    private void onConnectChange(BleMessages.ConnectChange data) throws Exception {
        LogStore.logDebug(TAG, "蓝牙连接状态发生变化");
        updateBleState(data);
    }

    /**
     * Parses a pile frame as a list of two-character hex strings. Positions 0–1 must match the
     * frame head and positions 21–22 give the message type. For typed messages, position 25 holds
     * a result byte and positions 3–18 hold the ASCII device serial. Each message type checks the
     * list length before reading its fields.
     */
    private void handleBleData(byte[] data) {

        if (data.length == 0) {
            return;
        }
        ArrayList<String> receiveData = FrameCodec.toHexList(data);
        if (receiveData != null && receiveData.size() >= 23) {
            LogStore.logDebug(TAG, "onReceiveMessage: 收到蓝牙消息 " + receiveData.get(21) + receiveData.get(22));
            String frame = receiveData.get(0) + receiveData.get(1);
            if (frame.equals(ProtocolCodes.frameHead)) {
                String status = receiveData.get(21) + receiveData.get(22);
                if (status.equals(ProtocolCodes.appointReply) && receiveData.size() >= 26) {
                    runOnUiThread(() -> {
                        hideLoading();
                    });
                    // The hex text is parsed as decimal, so a result byte "00" gives state 0. Any
                    // other byte counts as a refusal.
                    int state = Integer.parseInt(receiveData.get(25));
                    LogStore.logDebug(TAG,"预约应答: ");
                    if (state == 0) {
                        // After the pile accepts, the server is told with reserveResult 1 and the
                        // screen closes. onAddAppointResult may then run after finish.
                        reserveResult = 1;
                        sendAddAppoint();
                        finish();
                    } else {
                        runOnUiThread(() -> {
                            showAddFailed();
                        });
                    }
                }
                // A cancel reply with state 0 tells the server with reserveResult 1, clears
                // isReserve and closes the screen; any other state shows the failure toast.
                if (status.equals(ProtocolCodes.cancelAppointReply) && receiveData.size() >= 26) {
                    runOnUiThread(() -> {
                        hideLoading();
                    });
                    LogStore.logDebug(TAG,"取消预约应答: ");
                    int state = Integer.parseInt(receiveData.get(25));
                    if (state == 0) {
                        reserveResult = 1;
                        CancelAppointPlanReq res = new CancelAppointPlanReq(pileCode, 0,UserSession.Companion.getInstance().getUserId(), reserveResult);
                        viewModel.cancelAppointPlan(res);
                        isReserve = false;
                        finish();
                    } else {
                        runOnUiThread(() -> {
                            showCancelFailed();
                        });
                    }
                }
                // A reservation-end report needs 113 entries. Positions 26–32 are the 7-byte start
                // time, decoded with Cp56Time2a, and positions 81–112 are 32 ASCII characters of
                // data. The report is sent to the server and a temperature query goes to the same
                // device.
                if (status.equals(ProtocolCodes.appointEndReport) && receiveData.size() >= 113) {
                    LogStore.logDebug(TAG,"onReceiveMessage: 预约结束帧上报");
                    StringBuffer frameCodeBuffer = new StringBuffer();
                    for (int i = 3; i < 19; i++) {
                        frameCodeBuffer.append(FrameCodec.hexToAscii(receiveData.get(i)));
                    }
                    int reply = FrameCodec.hexToInt(receiveData.get(25));

                    StringBuffer dataComposition = new StringBuffer();

                    for (int i = 81; i < 113; i++) {
                        dataComposition.append(FrameCodec.hexToAscii(receiveData.get(i)));
                    }
                    StringBuilder chargingStartTime = new StringBuilder();
                    for (int i = 26; i < 33; i++) {
                        chargingStartTime.append(receiveData.get(i));
                    }
                    String time = Cp56Time2a.timeScale(Cp56Time2a.hexStringToIntArray(chargingStartTime.toString()));
                    String deviceSn = frameCodeBuffer.toString();

                    // The gun identifier is the decoded serial with "11" appended, the same form
                    // queryGunsState uses.
                    ReportEndFrameReq req = new ReportEndFrameReq(deviceSn, deviceSn + "11", reply, dataComposition.toString(), 0, time);
                    viewModel.reportEndFrame(req);
                    BluetoothCommandSender.sendQueryTemperature(deviceSn);
                }
                //交流充电枪状态帧
                if (status.equals(ProtocolCodes.acGunState)) {
                    if (receiveData.size() >= 29) {
                        LogStore.logDebug(TAG,"交流充电枪状态帧");
                        StringBuffer frameCodeBuffer = new StringBuffer();
                        for (int i = 3; i < 19; i++) {
                            frameCodeBuffer.append(FrameCodec.hexToAscii(receiveData.get(i)));
                        }
                        // Position 26–27 is read as one 16-bit value, and a value of 1 marks the
                        // car as connected (carGunState 2).
                        int electricSubsidy = FrameCodec.hexToInt(receiveData.get(26) + receiveData.get(27));
                        /**
                         * 桩枪状态
                         */
                        int ggunState = FrameCodec.hexToInt(receiveData.get(28));
                        int carGunState = 0;
                        // Raw pile state 0 maps to 0, 1 to 6 and 2 to 2, and any other value to 3.
                        // This local hides the field, which is why the field is written through
                        // ReserveSetActivity.this.
                        int gunState = 3;
                        if (electricSubsidy == 1) {
                            carGunState = 2;
                        }
                        if (ggunState == 0) {
                            gunState = 0;
                        } else if (ggunState == 1) {
                            gunState = 6;
                        } else if (ggunState == 2) {
                            gunState = 2;
                        }
                        // The mapped codes are forwarded to the server with an empty final
                        // argument, whatever the screen state.
                        ChangeGunStateData req = new ChangeGunStateData(frameCodeBuffer.toString() + "11", gunState, carGunState, "");
                        viewModel.changeGunState(req);
                        // The field becomes "7" only when the car is connected, the raw state is
                        // not 1 and the mapped state is not 2. For example, raw 0 with car
                        // connected gives "7", and raw 1 gives "6". updateView is not called, so
                        // only later click checks see the change.
                        if (gunState == 2 || carGunState != 2 || ggunState == 1) {
                            ReserveSetActivity.this.gunState = String.valueOf(gunState);
                        } else {
                            ReserveSetActivity.this.gunState = "7";
                        }
                        LogStore.logDebug(TAG,"桩状态-桩状态帧返回 = " + ReserveSetActivity.this.gunState);
                    }

                }

            }
        }
    }

    /**
     * 提示预约充电失败
     */
    private void showAddFailed() {
        ToastKt.showToast(this, "预约充电失败");
    }

    /**
     * 提示取消预约充电失败
     */
    private void showCancelFailed() {
        ToastKt.showToast(this, "取消预约失败");
    }

    /**
     * Restyles the card for a Bluetooth connect or disconnect on the UI thread. A connection
     * re-enables the card even when the gun shows a fault, and the control text is not changed in
     * either case.
     */
    private void updateBleState(BleMessages.ConnectChange change) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (change.isConnected()) {
                    getCardView(ReserveSetActivity.this).setEnabled(true);
                    getErrorTipView(ReserveSetActivity.this).setVisibility(View.GONE);
                    if (isReserve) {
                        getCardView(ReserveSetActivity.this).setBackgroundDrawable(ContextCompat.getDrawable(ReserveSetActivity.this, R.drawable.bg_shape_rounded_rectangle_blue));
                        getCardView(ReserveSetActivity.this).setCardBackgroundColor(getResources().getColor(R.color.transparent));
                        getCardView(ReserveSetActivity.this).setRippleColorResource(R.color.transparent);
                        getControlView(ReserveSetActivity.this).setTextColor(getResources().getColor(R.color.color_3379FD));
                    } else {
                        getCardView(ReserveSetActivity.this).setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                        getCardView(ReserveSetActivity.this).setRippleColorResource(R.color.colorAccent);
                        getControlView(ReserveSetActivity.this).setTextColor(getResources().getColor(R.color.main_font_color));
                    }

                } else {
                    LogStore.logDebug(TAG,"异常");
                    // Disconnection disables the card whatever the network state; the next
                    // updateView call can re-enable it.
                    getCardView(ReserveSetActivity.this).setEnabled(false);
                    getCardView(ReserveSetActivity.this).setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                    getControlView(ReserveSetActivity.this).setTextColor(getResources().getColor(R.color.gray_c8));
                    getErrorTipView(ReserveSetActivity.this).setVisibility(View.VISIBLE);
                    if (isReserve) {
                        getErrorTipView(ReserveSetActivity.this).setText("蓝牙已断开，无法取消预约");
                        getCardView(ReserveSetActivity.this).setBackgroundDrawable(ContextCompat.getDrawable(ReserveSetActivity.this, R.drawable.bg_shape_rounded_rectangle_g));
                        getCardView(ReserveSetActivity.this).setCardBackgroundColor(getResources().getColor(R.color.transparent));
                        getCardView(ReserveSetActivity.this).setRippleColorResource(R.color.transparent);
                    } else {
                        getErrorTipView(ReserveSetActivity.this).setText("蓝牙已断开，无法开启预约");
                        getCardView(ReserveSetActivity.this).setCardBackgroundColor(getResources().getColor(R.color.gray_e4));
                    }
                    getControlView(ReserveSetActivity.this).setTextColor(getResources().getColor(R.color.gray_c8));
                }
            }
        });
    }

    /**
     * Supplies the layout whose view ids bindViews looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_set;
    }

    /**
     * Only isReserve is restored. It is read before the superclass call, and the intent values are
     * still re-read in initView.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        LogStore.logDebug(TAG, "onRestoreInstanceState: ");
        if (savedInstanceState.containsKey(IS_RESERVE_KEY)) {
            isReserve = savedInstanceState.getBoolean(IS_RESERVE_KEY);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Saves only isReserve; all other state is rebuilt from the intent and from server or pile
     * replies.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        LogStore.logDebug(TAG, "onSaveInstanceState: ");
        outState.putBoolean(IS_RESERVE_KEY, isReserve);
        super.onSaveInstanceState(outState);
    }

    /**
     * The order matters: views are bound before readIntentExtras calls updateView, and the click
     * listener is attached last, after the state fields are filled.
     */
    @Override
    public void initView() {
        setupWindow();
        setupToolbar();
        bindViews();
        readIntentExtras();
        setupClickListener();
    }

    /**
     * After the first registration networkCallback is non-null, so repeated onStart calls do not
     * register a second callback.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (networkCallback == null) {
            registerNetworkCallback();
        }
    }

    public int retryCount = 0;

    /**
     * Availability is re-read from NetworkUtils.isConnected rather than simply set to true, and
     * then the card is redrawn.
     */
    public void onNetworkAvailable() {
        networkAvailable = NetworkUtils.isConnected(this);
        updateView();
    }

    /**
     * Loss always marks the network unavailable, which greys the card in updateView only while
     * connectionState is "1".
     */
    public void onNetworkLost() {
        LogStore.logDebug(TAG,"网络断开");
        networkAvailable = false;
        updateView();
    }

    /**
     * Polling is disposed here because it was never passed to addDisposable. The network callback
     * is removed before the superclass teardown.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        unregisterNetworkCallback();
        if (stateSubscription != null) {
            stateSubscription.dispose();
        }
        super.onDestroy(owner);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    /**
     * Binds every view that updateView, the dialogs and the click listener use; it must run before
     * any of them.
     */
    private void bindViews() {
        startHourWheel = findViewById(R.id.wv_start_h);
        startMinuteWheel = findViewById(R.id.wv_start_m);
        endHourWheel = findViewById(R.id.wv_end_h);
        endMinuteWheel = findViewById(R.id.wv_end_m);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        timeLayout = findViewById(R.id.ll_time);
        timeGroup = findViewById(R.id.group_wv);
        reserveCard = findViewById(R.id.reserve_card);
        controlView = findViewById(R.id.tv_control);
        tipView = findViewById(R.id.tv_tip_content);
        errorTipView = findViewById(R.id.tv_reserve_error_tip);
    }
}
