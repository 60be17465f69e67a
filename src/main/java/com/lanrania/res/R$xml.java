/*
 * Maps seven xml names to int constants that rise without a gap from 0x7f150003 to 0x7f150009.
 * Each is a compile-time constant, so a caller keeps the number it was compiled with.
 */
package com.lanrania.res;

public final class R$xml {
    public static final int provider_paths = 0x7f150003;
    public static final int ps_file_paths = 0x7f150004;
    public static final int standalone_badge = 0x7f150005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150007;
    public static final int standalone_badge_gravity_top_start = 0x7f150008;
    public static final int standalone_badge_offset = 0x7f150009;

    private R$xml() {
    }
}
