package com.priralin.commonlib.ble.obd.enums;

/**
 * Cars the OBD adapter has custom or CAN bus PID sets for, with a numeric id (stored with OBD
 * recordings; 1 is kept for the standard PIDs, so no car uses it) and the brand. BMW and Porsche
 * stand for recordings made before the models were split.
 */
public enum CarEnum {
    None(0, BrandEnum.None),
    BMW(10, BrandEnum.BMW),
    BMW_EF(11, BrandEnum.BMW),
    BMW_G(12, BrandEnum.BMW),
    Porsche(20, BrandEnum.Porsche),
    Porsche_992(21, BrandEnum.Porsche),
    Porsche_992_GT3RS(22, BrandEnum.Porsche),
    Porsche_911(23, BrandEnum.Porsche),
    Porsche_718(24, BrandEnum.Porsche),
    Toyota_GR86(30, BrandEnum.Toyota),
    Toyota_GR86_ZN6(31, BrandEnum.Toyota),
    Toyota_GR_Yaris(32, BrandEnum.Toyota),
    Mazda_MX5(40, BrandEnum.Mazda),
    Mazda_MX5_NC(41, BrandEnum.Mazda),
    Hyundai_Elantra(50, BrandEnum.Hyundai),
    Hyundai_Ioniq5(51, BrandEnum.Hyundai),
    Ferrari_SF90(60, BrandEnum.Ferrari),
    Audi_TT_8J(70, BrandEnum.Audi),
    Ducati_Panigale_V4(80, BrandEnum.Ducati),
    Volkswagen_Golf_Mk8(90, BrandEnum.Volkswagen),
    Nissan_GT_R_R35(100, BrandEnum.Nissan),
    Nissan_N370Z(101, BrandEnum.Nissan),
    Honda_S2000(110, BrandEnum.Honda),
    Mercedes_AMG_GT(120, BrandEnum.Mercedes);

    private final int id;
    private final BrandEnum brand;

    CarEnum(int id, BrandEnum brand) {
        this.id = id;
        this.brand = brand;
    }

    public int getId() {
        return id;
    }

    public BrandEnum getBrand() {
        return brand;
    }
}
