/*
 * Stand-in for MobTech's com.mob.MobSDK (not served; the app makes one call): records whether the
 * user granted the privacy policy, which the SDK's services would wait for.
 */
package com.mob;

public class MobSDK {

    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
