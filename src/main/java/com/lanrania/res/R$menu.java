/*
 * Maps five menu names to int constants that rise with the names and have gaps between them, and
 * callers receive the values inlined at compile time.
 */
package com.lanrania.res;

public final class R$menu {
    public static final int doc_picker_menu = 0x7f0e0000;
    public static final int media_detail_menu = 0x7f0e0001;
    public static final int picker_menu = 0x7f0e0004;
    public static final int select_menu = 0x7f0e0005;
    public static final int ucrop_menu_activity = 0x7f0e0008;

    private R$menu() {
    }
}
