package com.lanrania.base.widgets.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an IndexableLayout: subclasses make and fill the letter title rows and the item
 * rows; the layout sorts the items and puts a title before each letter.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    private final List<DataObserver> observers = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        for (DataObserver observer : observers) {
            observer.onInited();
        }
    }

    public List<T> getItems() {
        return datas;
    }

    /** The items changed in place: the layout sorts and shows them again. */
    public void notifyDataSetChanged() {
        for (DataObserver observer : observers) {
            observer.onChanged();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
        for (DataObserver observer : observers) {
            observer.onSetListener(0);
        }
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void registerDataSetObserver(DataObserver observer) {
        observers.add(observer);
    }

    void unregisterDataSetObserver(DataObserver observer) {
        observers.remove(observer);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * originalPosition: the item's place in the list given to setDatas (-1 for a header
         * row); currentPosition: its row in the layout.
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
