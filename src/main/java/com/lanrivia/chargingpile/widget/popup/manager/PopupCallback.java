/*
 * Signal from a task to the manager that its popup has closed.
 */
package com.lanrivia.chargingpile.widget.popup.manager;

// 弹窗回调接口
public interface PopupCallback {
    void onDismiss();
}
