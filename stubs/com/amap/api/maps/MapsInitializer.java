// Stand-in for the AMap (Gaode) 3D map SDK (com.amap.api:3dmap, not served here): com.amap.api.maps.MapsInitializer.
package com.amap.api.maps;

import android.content.Context;

/** The SDK's privacy switches: AMap refuses to make maps until the app says the privacy text was shown and agreed to. */
public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the app said its privacy text holds AMap's, was shown and was agreed to. */
    public static boolean isPrivacyAccepted() {
        return privacyShown && privacyContained && privacyAgreed;
    }
}
