// Stand-in for Google Maps SDK (play-services-maps, not served here): com.google.android.gms.maps.model.JointType.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {
    }
}
