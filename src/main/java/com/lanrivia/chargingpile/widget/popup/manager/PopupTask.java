/*
 * A popup the manager orders by priority; execute must eventually call back, or the queue stalls.
 */
package com.lanrivia.chargingpile.widget.popup.manager;

// 弹窗任务接口
public interface PopupTask {
    int getPriority();

    void execute(PopupCallback callback);
}
