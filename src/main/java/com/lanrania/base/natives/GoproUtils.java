/*
 * Passes file checks, parsing and cancellation straight through to GoproNative, and turns error
 * text from a parse into localized message strings. getErrorMsg looks for fixed tags in that text
 * and returns the matching resource string, while isError reports only whether a GPMF tag is
 * present.
 */
package com.lanrania.base.natives;

import android.text.TextUtils;

import com.lanrania.base.R;
import com.lanrania.base.utils.ResourcesUtil;

import unnamed.DeviceUtils;

/**
 * Wraps the native goproutil library and turns its error text into user-facing strings. The
 * library cannot be had here, so nothing is loaded: the three calls hand on to GoproNative, the
 * stand-in of its native side.
 */
public class GoproUtils {
    public static boolean isGopro(String filePath) {
        return GoproNative.isGopro(filePath);
    }

    /**
     * Returns GoproNative's result string unchanged, whether it is parsed data or error text.
     */
    public static String praseGoProJNI(String filePath) {
        return GoproNative.praseGoProJNI(filePath);
    }

    public static void cancelParse() {
        GoproNative.cancelParse();
    }

    /**
     * Tags are tested in order, GPMF before DJI, and the first one found wins. Both third tags
     * give the same no-UTC message. A null or empty message, or one with no known tag, gets the
     * generic import-failure string.
     */
    public static String getErrorMsg(String errorMsg){
        if(!TextUtils.isEmpty(errorMsg)){
            if(errorMsg.contains("GPMF_ERROR_LAST_1")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_action_camera);
            }if(errorMsg.contains("GPMF_ERROR_LAST_2")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_gps);
            }if(errorMsg.contains("GPMF_ERROR_LAST_3")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_utc);
            }
            if(errorMsg.contains("DJI_ERROR_LAST_1")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_sensor_dji);
            }if(errorMsg.contains("DJI_ERROR_LAST_2")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_gps_dji);
            }if(errorMsg.contains("DJI_ERROR_LAST_3")){
                return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_no_utc);
            }
        }

        return ResourcesUtil.getString(DeviceUtils.getContext(), R.string.score_error_failed_to_import);
    }

    /**
     * The argument must not be null, because contains is called on it directly. Only the GPMF
     * family counts here, so a DJI tag returns false.
     */
    public static boolean isError(String errorMsg){
        if(errorMsg.contains("GPMF_ERROR_LAST")){
            return true;
        }else{
            return false;
        }
    }

}
