// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the animations a popup
// shows and dismisses with.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromRight, TranslateFromBottom
}
