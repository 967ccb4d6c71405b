/*
 * Uploads locally stored personal-pile charging orders to the server one at a time and records
 * each outcome in the Room database. addToQueue rejects order numbers it has already seen, and it
 * starts sending when the queue goes from empty to one entry. The order at the head stays there
 * while its request is in flight; its callback removes it and starts the next, so at most one
 * upload runs at a time. addToQueue, uploadNextOrder and the callbacks touch the queue under the
 * instance's lock, because callers and RxJava io threads share it.
 */
package com.lanrivia.chargingpile.ui.pile.config;

import android.util.Log;

import com.lanrivia.chargingpile.App;
import com.lanrivia.chargingpile.bean.ReportPersonalPileOrderData;
import unnamed.RetrofitClient;
import com.lanrivia.chargingpile.net.config.HttpCode;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * 个人桩订单上报 工具类
 */
public class OrderUploadHelper {
    private static final String TAG = "OrderUploadHelper";

    /**
     * 待上报订单队列
     */
    private Queue<FamilyPileOrders> orderQueue = new LinkedList<>();
    /**
     * Holds the order numbers used for duplicate checks. Orders that get a response stay in the
     * set, so the same number is never queued again, while orders dropped on an error are removed
     * and may be queued later.
     */
    private Set<String> orderSet = new HashSet<>();

    /**
     * Rx资源管理
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private OrderUploadHelper() {
    }

    public static OrderUploadHelper getInstance() {
        return OrderUploadHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class OrderUploadHolder {

        private static final OrderUploadHelper instance = new OrderUploadHelper();

    }

    /**
     * 同一个订单只会添加一次至队列，不会重复添加
     */
    public synchronized void addToQueue(FamilyPileOrders order) {
        if (orderSet.contains(order.getChargeOrderNo())) {
            Log.d(TAG, "订单号已存在，不再添加");
            return;
        }
        orderQueue.add(order);
        orderSet.add(order.getChargeOrderNo());
        // A size above one means an upload is already running and its callback will reach this
        // order, so starting only when the first entry arrives keeps the uploads serial.
        if (orderQueue.size() == 1) {    //队列中添加第一个元素时，开始上报订单
            uploadNextOrder();
        }
    }

    private synchronized void uploadNextOrder() {
        if (orderQueue.isEmpty()) { //队列中无数据
            return;
        }
        // peek rather than poll: the order stays at the head until its callback polls it, which is
        // how each callback finds the order its response belongs to.
        FamilyPileOrders orders = orderQueue.peek();
        try {
            uploadOrder(orders);
        } catch (NumberFormatException e) {
            Log.e(TAG, "订单数据异常: ", e);
            orderSet.remove(orders.getChargeOrderNo());
            orderQueue.poll();
            uploadNextOrder();
        }
    }

    private void uploadOrder(FamilyPileOrders orders) {
        // State, charge time length and end reason must parse as integers, and the electricity
        // fields as doubles; any failure throws NumberFormatException before a request is sent,
        // and uploadNextOrder catches it.
        ReportPersonalPileOrderData req = new ReportPersonalPileOrderData(
                orders.getChargeOrderNo(),
                AppPreferences.Companion.getInstance().getCustomerId(),
                AppPreferences.Companion.getInstance().getPhone(),
                null,
                orders.getStationCode(),
                null,
                orders.getPileCode(),
                orders.getGunCode(),
                Integer.parseInt(orders.getState()),
                orders.getChargeBegTime(),
                orders.getChargeEndTime(),
                orders.getChargeBegTime(),
                Integer.parseInt(orders.getChargeTimeLength()),
                null,
                Double.parseDouble(orders.getSharpAllElectricity()),
                Double.parseDouble(orders.getPeakAllElectricity()),
                Double.parseDouble(orders.getFlatAllElectricity()),
                Double.parseDouble(orders.getValleyAllElectricity()),
                Double.parseDouble(orders.getChargeTotalElectricity()),
                Integer.parseInt(orders.getChargeEndReason())
        );
        Disposable report = RetrofitClient.INSTANCE.getRetrofit().reportPersonalPileOrder(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(baseResBean -> {
                    FamilyPileOrders pileOrders;
                    synchronized (OrderUploadHelper.this) {
                        pileOrders = orderQueue.peek();
                    }
                    // Any response code other than success marks the order "2"; a transport error
                    // marks nothing and leaves the stored status as it was.
                    String state = baseResBean.getCode() == HttpCode.SUCCESS.getCode() ? "1" : "2";
                    Log.e(TAG, "订单上报结果: " + baseResBean.getMsg());
                    pileOrders.setUploadStatus(state);
                    // The database write runs on the io thread outside the lock, so new orders can
                    // be added while it runs.
                    FamilyPileDataBase.getInstance(App.Companion.getInstance().getContext())
                            .getOrderDao().update(pileOrders);

                    synchronized (OrderUploadHelper.this) {
                        orderQueue.poll();
                        uploadNextOrder();
                    }
                }, throwable -> {
                    Log.e(TAG, "订单上报异常: ", throwable);

                    synchronized (OrderUploadHelper.this) {
                        // On a network or parsing error the order is dropped without a status
                        // update; removing it from the set lets the same order be queued again
                        // later.
                        orderSet.remove(orderQueue.peek().getChargeOrderNo());
                        orderQueue.poll();
                        uploadNextOrder();
                    }
                });
        compositeDisposable.add(report);
    }

    /**
     * Clears the duplicate set and disposes the upload subscriptions; orders still in the queue
     * stay there.
     */
    public void release() {
        orderSet.clear();
        compositeDisposable.dispose();
    }


}
