// Stand-in for the UMeng push SDK parts the app calls (com.umeng.message: PushAgent.setup,
// register(UPushRegisterCallback), com.umeng.message.api), which are not served from a registry.
// No push service is there: registering reports a failure and no message arrives.
// Told the device token when registering succeeds, or the error.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
