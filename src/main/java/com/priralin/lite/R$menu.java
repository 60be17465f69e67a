/*
 * Holds the integer identifiers of the app's menu resources as constant static fields; the class
 * is final and cannot be instantiated.
 */
package com.priralin.lite;

public final class R$menu {
    public static final int doc_picker_menu = 2131623936;
    public static final int media_detail_menu = 2131623937;
    public static final int menu_lite_lap_swipe_action = 2131623938;
    /**
     * 2131623939 is skipped between menu_lite_lap_swipe_action and picker_menu.
     */
    public static final int picker_menu = 2131623940;
    public static final int select_menu = 2131623941;
    public static final int swipe_to_action_menu = 2131623942;
    public static final int swipe_to_action_menu2 = 2131623943;
    public static final int ucrop_menu_activity = 2131623944;

    private R$menu() {
    }
}
