// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the settings that
// XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** The view an AttachPopupView is placed at. */
    public View atView;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Whether list popups dismiss themselves after a row is picked. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean isLightStatusBar = false;
    public int navigationBarColor = 0;
    public int shadowBgColor = 0x7F000000;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean isCenterHorizontal = false;
    /** Touches outside the content reach the screen below. */
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    /** Corner radius of the popup's background, in px; -1 until the builder or popup sets it. */
    public float borderRadius = -1;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
}
