/*
 * Holds int constants for menus, with no instances and no behavior.
 */
package com.lanrania.feed;

public final class R$menu {

    public static final int doc_picker_menu = 2131623936;

    public static final int media_detail_menu = 2131623937;

    /**
     * The value skips from 2131623937 to 2131623940 here.
     */
    public static final int picker_menu = 2131623940;

    public static final int select_menu = 2131623941;

    public static final int swipe_to_action_menu = 2131623942;

    public static final int swipe_to_action_menu2 = 2131623943;

    public static final int ucrop_menu_activity = 2131623944;

    private R$menu() {}

}
