package com.lanrania.shop.model;

/**
 * A shipping address as the shop's customer account stores it (the fields of a mailing address).
 */
public class ShopAddressInfo extends BaseBean {
    public String address1;
    public String address2;
    public String city;
    public String company;
    public String country;
    public String countryCode;
    public String firstName;
    public String lastName;
    public String phone;
    public String province;
    public String zip;
}
