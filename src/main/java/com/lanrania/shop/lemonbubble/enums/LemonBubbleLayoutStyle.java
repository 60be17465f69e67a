package com.lanrania.shop.lemonbubble.enums;

/**
 * 气泡 Layout 固定样式
 */
public enum LemonBubbleLayoutStyle {
    /**
     * The values do not follow declaration order, so use getValue() rather than ordinal().
     */
    ICON_TOP_TITLE_BOTTOM(0),//头像在上，文字在下
    ICON_BOTTOM_TITLE_TOP(3),//头像在下，文字在上
    ICON_LEFT_TITLE_RIGHT(1),//头像在左，文字在右
    ICON_RIGHT_TITLE_LEFT(4),//头像在右，文字在左
    ICON_ONLY(2),//只有头像
    TITLE_ONLY(5);//只有文字

    private int value;

    LemonBubbleLayoutStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
