package com.lanrania.base.data.entity;

import java.util.List;

/**
 * A page of a list reply. Paged lists carry their rows under items with the total count and page;
 * the history reply, read without the BaseResponse envelope, carries them under data.
 */
public class BaseListEntity<T> {
    private List<T> items;
    private List<T> data;
    private int total;
    private int page;

    public List<T> getItems() {
        return items;
    }

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}
