// Stand-in for EasyAdapter (com.lxj.easyadapter, XPopup's list adapter), which no registry here
// serves: an adapter whose rows all use one layout and are filled by bind.
package com.lxj.easyadapter;

import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    protected abstract void bind(ViewHolder holder, T t, int position);
}
