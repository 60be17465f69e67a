/*
 * Maps CarEnum values to display names taken from string resources, through a single INSTANCE that
 * the private constructor makes the only one. The two lookups cover different sets of cars and
 * fall back differently. getCarNameByType returns the obd_obd_s3 string for null or any value it
 * does not list, while getCarNameByType2 returns an empty string in those cases. The two methods
 * also use different resources for Toyota_GR86.
 */
package com.lanrania.base.utils;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.lanrania.base.R;

public final class  ObdFormatUtils {


    private ObdFormatUtils(){

    }

    public static final ObdFormatUtils INSTANCE = new ObdFormatUtils();

    /**
     * The fallback string is loaded before the null check, so every unlisted value keeps it. For
     * example, Porsche_911 is named only in getCarNameByType2 and gets the obd_obd_s3 text here.
     * The null check is needed because a switch on a null enum throws NullPointerException.
     */
    public final String getCarNameByType(CarEnum type) {
        String carName = ResourcesUtil.getString(R.string.obd_obd_s3);
        if (type == null) {
            return carName;
        }
        switch (type) {
            case Porsche_718:
                carName = ResourcesUtil.getString(R.string.obd_porsche_718);
                break;
            case Hyundai_Elantra:
                carName = ResourcesUtil.getString(R.string.obd_hyundai_elantra);
                break;
            case Hyundai_Ioniq5:
                carName = ResourcesUtil.getString(R.string.obd_hyundai_ioniq);
                break;
            case Porsche_992:
                carName = ResourcesUtil.getString(R.string.obd_porsche_992);
                break;
            case Mazda_MX5:
                carName = ResourcesUtil.getString(R.string.obd_mazda_mx5);
                break;
            case BMW_G:
                carName = ResourcesUtil.getString(R.string.obd_bmw_g);
                break;
            case Toyota_GR_Yaris:
                carName = ResourcesUtil.getString(R.string.obd_toyota_gr_yaris);
                break;
            case Toyota_GR86:
                // Here GR86 uses the obd_toyota_gr86_subaru resource, while getCarNameByType2 uses
                // obd_toyota_gr86.
                carName = ResourcesUtil.getString(R.string.obd_toyota_gr86_subaru);
                break;
            case Volkswagen_Golf_Mk8:
                carName = ResourcesUtil.getString(R.string.obd_volkswagen_golf_mk8);
                break;
        }
        return carName;
    }
    /**
     * Covers a different set of cars than getCarNameByType, including Porsche_911, Audi_TT_8J and
     * Ducati_Panigale_V4, and omits the Hyundai models, Mazda_MX5 and Toyota_GR_Yaris. For
     * example, Hyundai_Elantra returns an empty string here but its name there.
     */
    public final String getCarNameByType2(CarEnum type) {
        String carName = "";
        if (type == null) {
            return carName;
        }
        // The switch has no default, so a value without a case leaves carName as the empty string.
        switch (type) {
            case Porsche_718:
                carName = ResourcesUtil.getString(R.string.obd_porsche_718);
                break;
            case Porsche_911:
                carName = ResourcesUtil.getString(R.string.obd_porsche_911);
                break;
            case Porsche_992:
                carName = ResourcesUtil.getString(R.string.obd_porsche_992);
                break;
            case BMW_G:
                carName = ResourcesUtil.getString(R.string.obd_bmw_g);
                break;
            case Toyota_GR86:
                carName = ResourcesUtil.getString(R.string.obd_toyota_gr86);
                break;
            case Audi_TT_8J:
                carName = ResourcesUtil.getString(R.string.obd_audi_tt_8j);
                break;
            case Ducati_Panigale_V4:
                carName = ResourcesUtil.getString(R.string.obd_ducati_panigale_v4);
                break;
            case Ferrari_SF90:
                carName = ResourcesUtil.getString(R.string.obd_ferrari_sf90);
                break;
            case Mazda_MX5_NC:
                carName = ResourcesUtil.getString(R.string.obd_mazda_mx5_nc);
                break;
            case Toyota_GR86_ZN6:
                carName = ResourcesUtil.getString(R.string.obd_toyota_gr86_zn6);
                break;
            case Nissan_GT_R_R35:
                carName = ResourcesUtil.getString(R.string.obd_nissan_gtr35);
                break;
            case Nissan_N370Z:
                carName = ResourcesUtil.getString(R.string.obd_nissan_370z);
                break;
            case Honda_S2000:
                carName = ResourcesUtil.getString(R.string.obd_honda_s2000);
                break;
            case Mercedes_AMG_GT:
                carName = ResourcesUtil.getString(R.string.obd_mercedes_amg_gt);
                break;
        }
        return carName;
    }
}
