// Stand-in for TitleBar (com.hjq.bar), which no registry here serves: told of clicks on the bar's
// left view, title and right view; each does nothing until overridden.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
