// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
