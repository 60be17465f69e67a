package com.lanrania.base.widgets.indexablerv;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the sorted list (popular places), under their own title and drawn by the
 * main adapter; index is the letter the index bar shows for them.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> {
    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }
}
