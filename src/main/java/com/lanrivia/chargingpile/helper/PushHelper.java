/*
 * Sets up Umeng push, the WeChat share platform and the link between the push device token and
 * Bugly crash reports. preInit does the lighter push-agent setup and pre-initializes the SDK with
 * the same app key; init does the full configuration, sets the WeChat app id, secret and file
 * provider, installs the message and notification-click handlers through pushSetting, and then
 * registers for push. A successful registration saves the token in AppPreferences and tags Bugly
 * with it and the device model; a failure is only logged. Every handler keeps the SDK's default
 * behavior and adds one log line.
 */
package com.lanrivia.chargingpile.helper;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * 友盟推送预初始化
     *
     * @param context
     */
    public static void preInit(Context context) {
        // The app key and message secret passed here must be the same ones init passes to
        // UMConfigure.init.
        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");

        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }

    /**
     * 友盟推送及微信分享初始化
     *
     * @param context
     */
    public static void init(final Context context) {

        // 友盟初始化配置（需要注意的是：在UMConfigure.init函数中传入Umeng Message组件分配的Appkey和Message Secret. ）
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // 设置微信 appID 和appSecret
        String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
        String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
        // The file provider authority is built on the app package and lets WeChat read files the
        // app shares.
        String WECHAT_FILE_PROVIDER = "com.lanrivia.chargingpile.fileprovider";
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET);
        PlatformConfig.setWXFileProvider(WECHAT_FILE_PROVIDER);

        PushAgent mPushAgent = PushAgent.getInstance(context);
        // 需要在PushAgent实例初始化后调用
        mPushAgent.setResourcePackageName("com.lanrivia.chargingpile");
        // The handlers are installed before register, so messages that arrive right after
        // registration already go through them.
        pushSetting(context);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                AppPreferences preferences = new AppPreferences();
                preferences.setDeviceToken(deviceToken);
                Log.i(TAG, "deviceToken --> " + deviceToken);
                // Using the push token as the Bugly device id lets a crash report be matched to a
                // push device.
                CrashReport.setDeviceId(context, deviceToken);
                CrashReport.setDeviceModel(context, Build.MODEL);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // A failure is only logged; nothing is retried and no token is saved.
                Log.e(TAG, "register failure：--> " + "code:" + errCode + ",desc:" + errDesc);
            }
        });
        registerDeviceChannel(context);
    }


    private static void registerDeviceChannel(Context context) {

    }

    private static void pushSetting(Context context) {

        // The agent is fetched again with the same context that init uses.
        PushAgent mPushAgent = PushAgent.getInstance(context);
       //设置APP在后台时，不在通知栏展示通知栏消息数量
        mPushAgent.setDisplayNotificationNumber(0);

        //接收数据回调
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 通知消息的回调方法
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // The call to super keeps the SDK's default notification display; only the raw
                // payload is logged.
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returning the default notification keeps the SDK's own layout.
                return super.getNotification(context, msg);
            }

          /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // The super call runs first, then the raw payload of the custom message is logged.
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        //通知回调
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // Each click handler calls super first, so the SDK still opens the target,
                // launches the app or clears the notification.
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: "+msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: "+msg.getRaw().toString());


            }

                   @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: "+msg.getRaw().toString());

            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }
}
