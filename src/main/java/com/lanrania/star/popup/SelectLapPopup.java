/*
 * Shows a centered popup listing today's best lap, saved history laps and a trailing add row, and
 * lets the user pick one as the reference. onCreate builds the list once from the LapInfoHolder.
 * selectItem holds the index of the selected row alongside each row's own select flag, and row
 * taps, deletes and setHistoryData keep the two in step. Tapping the add row calls the listener
 * with index -1 and a null pair; setHistoryData later inserts the chosen lap just before the add
 * row. Save reports index 1 with the selected position and row, then closes.
 */
package com.lanrania.star.popup;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.decoration.SpaceItemDecoration;
import com.lanrania.star.R;
import com.lanrania.star.model.SelectLapInfo;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;
import unnamed.LapInfoHolder;
import unnamed.Logger2;

public class SelectLapPopup extends CenterPopupView {

    RecyclerView lapRecyclerView;
    TextView btnSave;

    BaseQuickAdapter mAdapter;

    List<SelectLapInfo> list;
    /**
     * Index into list of the selected row. It starts at -1, and initListData raises it to at least
     * 0.
     */
    int selectItem = -1;
    LapInfoHolder mTestScores;

    OnSelectLapListener mListener;


    public interface OnSelectLapListener {
        void onSelect(int index, Pair<Integer, SelectLapInfo> selectLapInfoPair);
    }

    public SelectLapPopup(Context context, LapInfoHolder mTestScores, OnSelectLapListener mListener) {
        super(context);
        this.mListener = mListener;
        this.mTestScores = mTestScores;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.star_popup_select_lap;
    }

    /**
     * Handles a tap on a row. Already-selected rows are ignored, the add row requests a history
     * lap, and any other row becomes the selected one.
     */
    public void notifyDataSetChanged(int position){
        Logger2.i("notifyDataSetChanged :" + position);

        SelectLapInfo bean = list.get(position);
        if (bean.isSelect()){
            return;
        }

        if (bean.isLast()) {
//选择历史记录
            jumpSelectHistory();
            return;
        }
        // The new row is flagged first. updateSelectIndex then clears the previous row's flag and
        // moves selectItem.
        bean.setSelect(true);
        updateSelectIndex(position);

        // The refresh is posted to the list's message queue, which runs it after the current click
        // callback.
        lapRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

    }
    @Override
    public void onCreate() {
        super.onCreate();


        lapRecyclerView = findViewById(R.id.lapRecyclerView);
        btnSave = findViewById(R.id.btnSave);

        lapRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        lapRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(60.0F)));


        initListData();
        mAdapter = new SelectLapAdapter(list, new SelectLapAdapter.MySwipeMenuListener() {
            @Override
            public void onDelete(SelectLapInfo info) {
                // Finds the row index by lapId. Objects.equals treats two nulls as equal, so a
                // deleted info with a null lapId matches the first row whose lapId is also null.
                int dd = 0;
                for (SelectLapInfo bean : list) {
                    if (Objects.equals(bean.getLapId(), info.getLapId())) {
                        break;
                    }
                    dd++;
                }
                // the lap is not in the list, nothing to delete
                if (dd == list.size()) {
                    return;
                }
                // Deleting the selected row moves the selection to row 0. Deleting a row above the
                // selection shifts selectItem down by one: selectItem 3 with dd 1 becomes 2.
                if (info.isSelect()) {
                    selectItem = 0;
                    list.get(0).setSelect(true);
                } else  {
                    if (selectItem > dd) {
                        selectItem = selectItem - 1;
                    }
                }
                // Removes by object identity, since SelectLapInfo defines no equals of its own.
                list.remove(info);
                if (mTestScores!=null) {
                    mTestScores.historyLaps.remove(info);
                    // The remaining history rows are retitled in order, with numbers starting at
                    // 2.
                    for (int i = 0; i < mTestScores.historyLaps.size(); i++) {
                        SelectLapInfo db = mTestScores.historyLaps.get(i);
                        db.setTitle(ResourcesUtil.getString(R.string.star_reference) + " " + (i + 2) + " ");
                    }
                }


                mAdapter.notifyDataSetChanged();


            }

            @Override
            public void onSelect(int p, SelectLapInfo info) {
                Logger2.i("onSelect :" + p);
                notifyDataSetChanged(p);
            }



        });
        // Taps anywhere on a row go through the same handler as history-body taps.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Logger2.i("onItemClick :" + position);
                notifyDataSetChanged(position);
            }
        });
        lapRecyclerView.setAdapter(mAdapter);

        btnSave.setOnClickListener(view -> {

            if (list != null) {
                boolean isSelect = false;
                // The loop only checks that some row is flagged. The row reported is the one at
                // selectItem.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        isSelect = true;
                    }

                }
                Logger2.i("isSelect:" + isSelect + "," + list.size());
                if (isSelect) {
                    Logger2.i("selectItem:" + selectItem);
                    if (mListener != null) {
                        // Index 1 marks a real selection, while jumpSelectHistory reports -1.
                        mListener.onSelect(1, new Pair<>(selectItem, list.get(selectItem)));
                    }
                }
            }
            // The popup closes whether or not a selection was reported.
            dismiss();

        });


    }

    /**
     * Appends to any existing list, so it should run only once per popup.
     */
    public void initListData() {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (mTestScores!=null) {
            if (mTestScores.todayBest != null) {
                list.add(mTestScores.todayBest);
            }
            if (mTestScores.historyLaps != null && !mTestScores.historyLaps.isEmpty()) {
                list.addAll(mTestScores.historyLaps);
            }
            // The add row is appended last, and setHistoryData relies on that when it inserts
            // before it.
            list.add(new SelectLapInfo(ResourcesUtil.getString(R.string.star_add_reference), null, false, SelectLapInfo.LAP_TYPE.ADD));
            // If several rows are flagged, the last one wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    selectItem = i;
                }
            }

        }
        // A negative result (nothing selected) falls back to row 0.
        if (selectItem < 0) {
            selectItem = 0;
        }
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void jumpSelectHistory() {
        if (mListener != null) {
            mListener.onSelect(-1, null);
        }
    }
    /**
     * Clears the old row's flag only when selectItem is inside the list. The caller sets the new
     * row's flag.
     */
    private void updateSelectIndex(int position) {
        Logger2.i("position:"+position+","+selectItem);
        if (selectItem == position) {
            return;
        }
        if (selectItem < list.size()) {
            list.get(selectItem).setSelect(false);
        }
        selectItem = position;
    }
    /**
     * Inserts a newly chosen history lap just before the add row and selects it. With 4 rows it
     * goes to index 3, and selectItem becomes 5 - 2 = 3.
     */
    public void setHistoryData(SelectLapInfo mSaveDetailsDb) {
        if (mSaveDetailsDb != null) {
            Logger2.i("detailsDb.useTime:" + mSaveDetailsDb.getTime());
            if (list != null) {
                list.add(list.size() - 1, mSaveDetailsDb);
                updateSelectIndex(list.size() - 2);
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                // Scrolls to the last row, the add row just below the new entry.
                lapRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public BasePopupView show() {
        // The adapter exists only after onCreate, so the first show skips this refresh.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return super.show();
    }
}
