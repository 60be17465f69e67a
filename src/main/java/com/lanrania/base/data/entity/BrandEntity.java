package com.lanrania.base.data.entity;

import java.util.List;

/**
 * The car brands for the brand picker (app/car_Controller/getCarBrand): the popular ones and the
 * whole list, each grouped under its initial letter.
 */
public class BrandEntity {
    private List<KeyEntity> topList;
    private List<KeyEntity> brand;

    public List<KeyEntity> getTopList() {
        return topList;
    }

    public List<KeyEntity> getBrand() {
        return brand;
    }

    /** The brands under one initial letter. */
    public static class KeyEntity {
        private String key;
        private List<ItemEntity> names;

        public String getKey() {
            return key;
        }

        public List<ItemEntity> getNames() {
            return names;
        }

        public static class ItemEntity {
            private long id;
            private String name;
            private String icon;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
