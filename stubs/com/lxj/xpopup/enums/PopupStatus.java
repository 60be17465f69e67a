// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the states of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
