/*
 * Checks for Google Maps by its package name and starts its turn-by-turn navigation to an address
 * given as text.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Navigation to a track's address in a map app. */
public class IntentUtils {
    private static final String GOOGLE_MAP = "com.google.android.apps.maps";

    /** Names of the map apps that can navigate (Google Maps when installed). */
    public static List<String> getMapApp(Context context) {
        List<String> apps = new ArrayList<>();
        if (isInstalled(context, GOOGLE_MAP)) {
            // The list holds display names, not packages, and is empty when Google Maps is not
            // installed, so callers should check it before calling gotoGoogleMap.
            apps.add("Google Map");
        }
        return apps;
    }

    public static void gotoGoogleMap(Context context, String address) {
        // The address is encoded so that spaces and commas survive in the navigation URI. Because
        // setPackage lets only Google Maps handle the intent, startActivity throws
        // ActivityNotFoundException when that app is absent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(address)));
        intent.setPackage(GOOGLE_MAP);
        // Needed because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
