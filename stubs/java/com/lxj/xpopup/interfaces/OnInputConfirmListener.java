// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the text an input popup confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
