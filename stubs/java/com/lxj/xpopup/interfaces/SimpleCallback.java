// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a callback with empty steps.
// f and i are the other names callers override for onShow and onDismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
        f(popupView);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        i(popupView);
    }

    public void f(BasePopupView popupView) {
    }

    public void i(BasePopupView popupView) {
    }
}
