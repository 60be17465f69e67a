/*
 * Holds four consecutive int id constants, 2131820544 to 2131820547, in a final class that cannot
 * be instantiated.
 */
package com.priralin.obd;

public final class R$raw {
    private R$raw() {}

    public static final int firebase_common_keep = 2131820544;

    public static final int ps_click_music = 2131820545;

    public static final int style = 2131820546;

    public static final int style2 = 2131820547;
}
