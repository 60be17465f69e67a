package com.lanrania.base.enums;

/** State of a swipe-to-action row: closed, actions shown, swiped all the way, deleted. */
public enum SwipeToActionEnum {
    OPEN,
    CLOSE,
    FULLY_OPEN,
    DELETE
}
