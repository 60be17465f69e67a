/*
 * Maps five mipmap names to distinct int constants that rise with the names, and callers inline
 * them at compile time.
 */
package com.lanrania.res;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f0f003c;
    public static final int ic_launcher_round = 0x7f0f003d;
    public static final int icon_tips = 0x7f0f007d;
    public static final int t_loading = 0x7f0f01a9;
    public static final int t_loading_2 = 0x7f0f01aa;

    private R$mipmap() {
    }
}
