/*
 * Plain mutable line-item holder that, unlike the BaseBean models, is not Serializable, pairing
 * price data with a CartQuery.Merchandise.
 */
package com.lanrania.shop.model;

import com.shop.CartQuery;

public class GoodsInfo {
    public String model;
    public String title;//商品名字
    public String pid;
    public String url;
    public String currencyCode;
    public double price;
    public double discountedAmount;
    public int num;
    public CartQuery.Merchandise merchandise;
}
