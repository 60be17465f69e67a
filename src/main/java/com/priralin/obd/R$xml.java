/*
 * Holds ten consecutive int id constants, 2132082688 to 2132082697, in a final class whose private
 * constructor keeps it from being instantiated.
 */
package com.priralin.obd;

public final class R$xml {
    private R$xml() {}

    public static final int filepaths = 2132082688;

    public static final int filepaths_obd = 2132082689;

    public static final int network_security_config = 2132082690;

    public static final int provider_paths = 2132082691;

    public static final int ps_file_paths = 2132082692;

    /**
     * The five standalone_badge constants take the last five values, 2132082693 to 2132082697, in
     * declaration order.
     */
    public static final int standalone_badge = 2132082693;

    public static final int standalone_badge_gravity_bottom_end = 2132082694;

    public static final int standalone_badge_gravity_bottom_start = 2132082695;

    public static final int standalone_badge_gravity_top_start = 2132082696;

    public static final int standalone_badge_offset = 2132082697;
}
