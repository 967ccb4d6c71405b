/*
 * Wraps a prepared XPopup view as a prioritised task. execute chains a temporary callback in front
 * of the view's own one and shows the popup. On dismissal it restores the original callback,
 * forwards the event and tells the manager to move on.
 */
package com.lanrivia.chargingpile.widget.popup.manager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class FrontPagePopupTask implements PopupTask{
    private int priority;

    private BasePopupView popupView;

    public FrontPagePopupTask(int priority, BasePopupView popupView){
        this.priority = priority;
        this.popupView = popupView;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void execute(PopupCallback callback) {
        // The popup's own callback still runs; its dismissal then lets PopupManager show the next one.
        XPopupCallback own = popupView.popupInfo.xPopupCallback;
        popupView.popupInfo.xPopupCallback = new SimpleCallback() {
            @Override
            public void onShow(BasePopupView view) {
                if (own != null) own.onShow(view);
            }

            @Override
            public void onDismiss(BasePopupView view) {
                // Restoring first leaves the view as it was, so showing it again later does not
                // stack another wrapper.
                popupView.popupInfo.xPopupCallback = own;
                if (own != null) own.onDismiss(view);
                callback.onDismiss();
            }
        };
        popupView.show();
    }
}
