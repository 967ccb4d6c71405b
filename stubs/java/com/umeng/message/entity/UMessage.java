// Stand-in for the UMeng push SDK parts the app calls (com.umeng.message: PushAgent.setup,
// register(UPushRegisterCallback), com.umeng.message.api), which are not served from a registry.
// No push service is there: registering reports a failure and no message arrives.
// A push message: its raw JSON and, from its "body", the title and text.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;
    public final String title;
    public final String text;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        title = body == null ? "" : body.optString("title");
        text = body == null ? "" : body.optString("text");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
