// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the animation names the app passes.
package com.lxj.xpopup.enums;

public enum PopupAnimation { NoAnimation, ScaleAlphaFromCenter, TranslateFromBottom, TranslateFromTop, TranslateFromLeft, TranslateFromRight }
