package com.lanrania.shop.model;

/**
 * One item of the shop's banners and lists, holding the GraphQL node it shows.
 */
public class ShopNode<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
