package com.lanrania.base.enums;

/** The pressure unit chosen in the unit settings; its id is stored and shown as the label. */
public enum UnitPressureEnum {
    Bar,
    KPa,
    PSI;

    public String getId() {
        return name();
    }
}
