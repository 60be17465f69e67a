/*
 * Holds int identifiers for XML resources, with values increasing by one in declaration order.
 */
package com.lanrania.score;

public final class R$xml {
    public static final int filepaths = 2132082688;
    public static final int filepaths_obd = 2132082689;
    public static final int network_security_config = 2132082690;
    public static final int provider_paths = 2132082691;
    public static final int ps_file_paths = 2132082692;
    /**
     * The standalone_badge entries form a run of five consecutive identifiers that share a name
     * prefix.
     */
    public static final int standalone_badge = 2132082693;
    public static final int standalone_badge_gravity_bottom_end = 2132082694;
    public static final int standalone_badge_gravity_bottom_start = 2132082695;
    public static final int standalone_badge_gravity_top_start = 2132082696;
    public static final int standalone_badge_offset = 2132082697;

    /**
     * The private constructor prevents instances of this constants holder.
     */
    private R$xml() {
    }
}
