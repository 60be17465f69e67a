/*
 * Holds the result of a re-login exchange: a session id, a token, a user profile and a
 * configuration block, each reached through plain getters and setters. The outer holder is not
 * Parcelable, but its two nested records are, so the profile and the configuration can each be
 * passed through an Android Parcel on their own. Each nested record writes its fields in a fixed
 * sequence in writeToParcel and reads them back in that same sequence in its Parcel constructor.
 * The two sequences must stay in step, or every later field is read from the wrong slot.
 */
package com.lanrania.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReLoginEntity {

    /**
     * Both nested objects stay null until their setters run. The getters hand back the stored
     * reference, so a caller that changes the returned object changes the one held here.
     */
    private ConfigEntity configData;
    private UserInfoEntity userInfo;
    /**
     * sessionId and token are stored exactly as given, with no checks, so null or empty strings
     * pass through unchanged.
     */
    private String sessionId;
    private String token;

    public ConfigEntity getConfigData() {
        return configData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setConfigData(ConfigEntity configData) {
        this.configData = configData;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * User profile record. Its primitive fields default to 0 when never set, so a userId of 0
     * looks the same as a missing one. Its String fields default to null, and Parcel.writeString
     * and readString carry null through as null.
     */
    public static class UserInfoEntity implements Parcelable {

        private long userId;
        private String name;
        private String icon;
        private int gender;
        private String address;
        private long registerTime;
        private long addressId;
        private long provinceId;
        private String provinceName;
        private long countryId;
        private String countryName;
        private String chineseName;
        private int isHot;
        private String cartId;
        private String platformId;
        private int userType;

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, and that order differs
         * from the declaration order: userType comes first, then userId, name, gender and so on.
         * Each typed read must also match its write; for example, userId uses readLong because it
         * was written with writeLong. Using readInt there would misalign every read that follows.
         */
        public UserInfoEntity(Parcel in) {
            userType = in.readInt();
            userId = in.readLong();
            name = in.readString();
            gender = in.readInt();
            icon = in.readString();
            address = in.readString();
            platformId = in.readString();
            registerTime = in.readLong();
            addressId = in.readLong();
            chineseName = in.readString();
            provinceId = in.readLong();
            provinceName = in.readString();
            countryId = in.readLong();
            countryName = in.readString();
            isHot = in.readInt();
            cartId = in.readString();
        }

        /**
         * Android requires a public static CREATOR field on every Parcelable and uses it to
         * rebuild instances from a Parcel. newArray only allocates an array, and every slot in it
         * is null.
         */
        public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
            @Override
            public UserInfoEntity createFromParcel(Parcel in) {
                return new UserInfoEntity(in);
            }

            @Override
            public UserInfoEntity[] newArray(int size) {
                return new UserInfoEntity[size];
            }
        };

        public String getAddress() {
            return address;
        }

        public long getAddressId() {
            return addressId;
        }

        public String getCartId() {
            return cartId;
        }

        public String getChineseName() {
            return chineseName;
        }

        public long getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public int getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsHot() {
            return isHot;
        }

        public String getName() {
            return name;
        }

        public String getPlatformId() {
            return platformId;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public void setCountryId(long countryId) {
            this.countryId = countryId;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public void setProvinceId(long provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Returns 0 because no field is a file descriptor, so no special contents flag is
         * reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sixteen fields with typed calls in a fixed order and ignores flags. A new
         * field needs one write here and the matching read at the same position in the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userType);
            dest.writeLong(userId);
            dest.writeString(name);
            dest.writeInt(gender);
            dest.writeString(icon);
            dest.writeString(address);
            dest.writeString(platformId);
            dest.writeLong(registerTime);
            dest.writeLong(addressId);
            dest.writeString(chineseName);
            dest.writeLong(provinceId);
            dest.writeString(provinceName);
            dest.writeLong(countryId);
            dest.writeString(countryName);
            dest.writeInt(isHot);
            dest.writeString(cartId);
        }
    }

    /**
     * Configuration record of eight String fields, any of which may be null. It follows the same
     * parceling rule as the user profile, but here the read order, the write order and the
     * declaration order are all the same.
     */
    public static class ConfigEntity implements Parcelable {
        private String cfg_ad;
        private String cfg_shop;
        private String cfg_custom;
        private String cfg_address;
        private String cfg_ad_dragy;
        private String webUrl;
        private String phone;
        private String version;


        /**
         * Every field is a String, so a read can never mismatch a write by type, only by position.
         * Reordering one side alone would silently swap values between fields instead of failing.
         */
        public ConfigEntity(Parcel in) {
            cfg_ad = in.readString();
            cfg_shop = in.readString();
            cfg_custom = in.readString();
            cfg_address = in.readString();
            cfg_ad_dragy = in.readString();
            webUrl = in.readString();
            phone = in.readString();
            version = in.readString();
        }

        /**
         * Rebuilds ConfigEntity instances from a Parcel through the constructor above; newArray
         * returns an array of null slots.
         */
        public static final Creator<ConfigEntity> CREATOR = new Creator<ConfigEntity>() {
            @Override
            public ConfigEntity createFromParcel(Parcel in) {
                return new ConfigEntity(in);
            }

            @Override
            public ConfigEntity[] newArray(int size) {
                return new ConfigEntity[size];
            }
        };

        public String getCfg_ad() {
            return cfg_ad;
        }

        public String getCfg_ad_dragy() {
            return cfg_ad_dragy;
        }

        public String getCfg_address() {
            return cfg_address;
        }

        public String getCfg_custom() {
            return cfg_custom;
        }

        public String getCfg_shop() {
            return cfg_shop;
        }

        public String getPhone() {
            return phone;
        }

        public String getVersion() {
            return version;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setCfg_ad(String cfg_ad) {
            this.cfg_ad = cfg_ad;
        }

        public void setCfg_ad_dragy(String cfg_ad_dragy) {
            this.cfg_ad_dragy = cfg_ad_dragy;
        }

        public void setCfg_address(String cfg_address) {
            this.cfg_address = cfg_address;
        }

        public void setCfg_custom(String cfg_custom) {
            this.cfg_custom = cfg_custom;
        }

        public void setCfg_shop(String cfg_shop) {
            this.cfg_shop = cfg_shop;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * Returns 0 because none of the eight strings is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight strings in declaration order and ignores flags; the Parcel constructor
         * depends on this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cfg_ad);
            dest.writeString(cfg_shop);
            dest.writeString(cfg_custom);
            dest.writeString(cfg_address);
            dest.writeString(cfg_ad_dragy);
            dest.writeString(webUrl);
            dest.writeString(phone);
            dest.writeString(version);
        }
    }


}
