/*
 * Bubble positions with int codes; getValue gives 0 for both TOP and CENTER and 1 for BOTTOM.
 */
package com.lanrania.shop.lemonbubble.enums;

/**
 * 气泡 Location 固定样式
 */
public enum LemonBubbleLocationStyle {
    TOP(0),
    CENTER(0),
    BOTTOM(1);

    private int value;

    LemonBubbleLocationStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
