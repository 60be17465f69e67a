// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: told when a popup has
// shown and when it has gone.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
