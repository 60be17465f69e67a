/*
 * Holds a single identifier as a compile-time int constant.
 */
package com.lanrania.res;

public final class R$raw {
    public static final int ps_click_music = 0x7f110001;

    private R$raw() {
    }
}
