// Stand-in for the UMeng push SDK parts the app calls (com.umeng.message: PushAgent.setup,
// register(UPushRegisterCallback), com.umeng.message.api), which are not served from a registry.
// No push service is there: registering reports a failure and no message arrives.
// Handles arriving messages: a notification message is shown with the notification that
// getNotification builds; custom messages have no default handling.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification n = getNotification(context, msg);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (n != null && nm != null) nm.notify((int) System.currentTimeMillis(), n);
    }

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build();
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
