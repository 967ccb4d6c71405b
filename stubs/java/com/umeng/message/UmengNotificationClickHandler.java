// Stand-in for the UMeng push SDK parts the app calls (com.umeng.message: PushAgent.setup,
// register(UPushRegisterCallback), com.umeng.message.api), which are not served from a registry.
// No push service is there: registering reports a failure and no message arrives.
// Handles a tapped notification: launchApp opens the app at its launch activity, openActivity
// opens the activity named by the message body "activity", dismissNotification does nothing.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    public void openActivity(Context context, UMessage msg) {
        JSONObject body = msg.getRaw().optJSONObject("body");
        String activity = body == null ? "" : body.optString("activity");
        if (activity.isEmpty()) return;
        Intent i = new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public void dismissNotification(Context context, UMessage msg) {
    }
}
