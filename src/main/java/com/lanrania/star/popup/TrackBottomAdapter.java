/*
 * Lists TrackDetailsDb rows, each with a data-binding holder. It keeps the index the popup marks
 * as selected and the shared LapTracksViewModel.
 */
package com.lanrania.star.popup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.star.databinding.StarItemTrackBinding;

import java.util.List;

import unnamed.LapTracksViewModel;

public class TrackBottomAdapter extends BaseQuickAdapter<TrackDetailsDb, BaseDataBindingHolder<StarItemTrackBinding>> {

    /**
     * The position last set through setSelect; it starts at 0.
     */
    private int index;
    private LapTracksViewModel model;

    public TrackBottomAdapter(int layoutRes, List<TrackDetailsDb> trackDb,LapTracksViewModel model) {
        super(layoutRes, trackDb);
        this.model = model;
    }

    /**
     * Only stores the index. The caller must refresh the list for it to be redrawn.
     */
    public void setSelect(int index) {
        this.index = index;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<StarItemTrackBinding> baseDataBindingHolder, TrackDetailsDb trackDetailsDb) {
        StarItemTrackBinding binding = baseDataBindingHolder.getDataBinding();
    }
}
