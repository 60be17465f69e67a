/*
 * Holds one garage car record: brand, decade, series, model, displacement, drive mode, intake and
 * modification strings, plus numeric ids. It is passed between components as an Android
 * Parcelable. The Parcel constructor reads the fifteen fields in the same order writeToParcel
 * writes them, so the two must change together. getModel builds one text label from three of the
 * fields. Two nested Parcelables, ModifiedBrand and Modified, each pair a long id with one string
 * and follow the same write/read order pattern.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel, so Java supplies no no-argument constructor for this class.
 */
public class GarageEntity implements Parcelable {
    private String brandName ;
    private String carDecade ;
    /**
     * carid is an int while garageid, id and userid are longs. The Parcel code uses
     * writeInt/readInt for carid and writeLong/readLong for the others, so changing a field's type
     * means changing both methods.
     */
    private int carid ;
    private String displacement;
    private String driveMode ;
    private long garageid ;
    private String icon ;
    private String intakefrom ;
    private String models ;
    private String modified ;
    private String modifiedBrandIds ;
    private String modifiedid ;
    private String series ;
    private long id ;
    private long userid ;

    /**
     * Reads the fields in the same order as writeToParcel. A String read where a long was written
     * would misalign every later field.
     */
    public GarageEntity(Parcel in) {
        brandName=in.readString();
        carDecade=in.readString();
        carid=in.readInt();
        displacement=in.readString();
        driveMode=in.readString();
        garageid=in.readLong();
        icon=in.readString();
        intakefrom=in.readString();
        models=in.readString();
        modified=in.readString();
        modifiedBrandIds=in.readString();
        modifiedid=in.readString();
        series=in.readString();
        id=in.readLong();
        userid=in.readLong();
    }

    public static final Creator<GarageEntity> CREATOR = new Creator<GarageEntity>() {
        @Override
        public GarageEntity createFromParcel(Parcel in) {
            return new GarageEntity(in);
        }

        @Override
        public GarageEntity[] newArray(int size) {
            return new GarageEntity[size];
        }
    };

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarDecade() {
        return carDecade;
    }

    public void setCarDecade(String carDecade) {
        this.carDecade = carDecade;
    }

    public int getCarid() {
        return carid;
    }

    public void setCarid(int carid) {
        this.carid = carid;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDriveMode() {
        return driveMode;
    }

    public void setDriveMode(String driveMode) {
        this.driveMode = driveMode;
    }

    public long getGarageid() {
        return garageid;
    }

    public void setGarageid(long garageid) {
        this.garageid = garageid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntakefrom() {
        return intakefrom;
    }

    public void setIntakefrom(String intakefrom) {
        this.intakefrom = intakefrom;
    }

    public String getModels() {
        return models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModifiedBrandIds() {
        return modifiedBrandIds;
    }

    public void setModifiedBrandIds(String modifiedBrandIds) {
        this.modifiedBrandIds = modifiedBrandIds;
    }

    public String getModifiedid() {
        return modifiedid;
    }

    public void setModifiedid(String modifiedid) {
        this.modifiedid = modifiedid;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }


    /**
     * Joins carDecade, brandName and models with single spaces. For example, "A", "B" and "C" give
     * "A B C". String concatenation turns a null field into the text "null", so a null models
     * field gives "A B null".
     */
    public String getModel() {
        return carDecade+" "+
                this.brandName+" "+
                this.models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's writeString accepts null and readString returns null for it, so null string fields
     * survive the round trip. The order here must stay identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(carDecade);
        dest.writeInt(carid);
        dest.writeString(displacement);
        dest.writeString(driveMode);
        dest.writeLong(garageid);
        dest.writeString(icon);
        dest.writeString(intakefrom);
        dest.writeString(models);
        dest.writeString(modified);
        dest.writeString(modifiedBrandIds);
        dest.writeString(modifiedid);
        dest.writeString(series);
        dest.writeLong(id);
        dest.writeLong(userid);
    }



    /**
     * Pairs a long modified_id with a brand_name string. It is written and read as long then
     * string, and it can only be built from a Parcel.
     */
    public static class ModifiedBrand implements Parcelable{
        private long modified_id;
        private String brand_name ;


        public ModifiedBrand(Parcel in) {
            modified_id=in.readLong();
            brand_name=in.readString();
        }

        public static final Creator<ModifiedBrand> CREATOR = new Creator<ModifiedBrand>() {
            @Override
            public ModifiedBrand createFromParcel(Parcel in) {
                return new ModifiedBrand(in);
            }

            @Override
            public ModifiedBrand[] newArray(int size) {
                return new ModifiedBrand[size];
            }
        };

        public long getModified_id() {
            return modified_id;
        }

        public void setModified_id(long modified_id) {
            this.modified_id = modified_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(modified_id);
            dest.writeString(brand_name);
        }
    }
    /**
     * Pairs a long id with a content string, using the same Parcel pattern as ModifiedBrand. Its
     * only constructor takes a Parcel.
     */
    public static class Modified implements Parcelable {
        private long id ;
        private String content ;

        /**
         * Reads id and then content, matching the order of writeToParcel below.
         */
        public Modified(Parcel in) {
            id=in.readLong();
            content=in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The Android framework uses this CREATOR to rebuild Modified instances. newArray returns
         * an array of nulls.
         */
        public static final Creator<Modified> CREATOR = new Creator<Modified>() {
            @Override
            public Modified createFromParcel(Parcel in) {
                return new Modified(in);
            }

            @Override
            public Modified[] newArray(int size) {
                return new Modified[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(content);
        }
    }


}
