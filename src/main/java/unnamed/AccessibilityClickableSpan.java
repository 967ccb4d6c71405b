/*
 * Text span that turns a click into an accessibility action: onClick puts clickId into a new
 * Bundle under SPAN_ID_KEY and asks actionHandler to perform actionId with it, so the handler
 * receives which span was clicked.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    private final int clickId;
    /**
     * Key under which onClick stores the click id in the action's arguments.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final String SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    private final AccessibilityNodeInfoCompat actionHandler;
    private final int actionId;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public AccessibilityClickableSpan(int clickId, @NonNull AccessibilityNodeInfoCompat actionHandler,
            int actionId) {
        this.clickId = clickId;
        this.actionHandler = actionHandler;
        this.actionId = actionId;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt(SPAN_ID_KEY, this.clickId);
        actionHandler.performAction(actionId, arguments);
    }
}
