package com.lanrivia.chargingpile.widget.popup.manager;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Queue entry that wraps an XPopup view; a lower priority value is shown earlier by PopupManager.
 */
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
        popupView.show();
    }
}
