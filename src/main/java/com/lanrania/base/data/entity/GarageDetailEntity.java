/*
 * Wraps a single MyGarageEntity.itemEntity in the field garage, with a plain getter and setter.
 */
package com.lanrania.base.data.entity;

public class GarageDetailEntity {
    private MyGarageEntity.itemEntity  garage;

    public MyGarageEntity.itemEntity getGarage() {
        return garage;
    }

    public void setGarage(MyGarageEntity.itemEntity garage) {
        this.garage = garage;
    }
}
