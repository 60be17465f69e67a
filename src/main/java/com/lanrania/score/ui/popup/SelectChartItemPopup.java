/*
 * Shows a bottom popup listing metric titles where the user picks up to three charts, or four when
 * multiSelect is set, in the order they were tapped. setCheckedPosition(int[]) seeds selectedList
 * from an index array that may contain -1 slots. Taps edit that ordered list and copy it back into
 * selectedIndexes. The adapter redraws each row from selectedList, showing a 1-based order badge.
 * The save button hands selectedIndex and its title to the listener, then dismisses.
 */
package com.lanrania.score.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.Utils;
import com.lanrania.score.R;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.InsetUtils;
import com.lxj.easyadapter.ViewHolder;
import unnamed.Logger2;
import unnamed.MetricItem;
import com.lxj.easyadapter.EasyAdapter;
import unnamed.SelectionListener;

/**
 * Bottom popup for picking chart items; setCheckedPosition(int[]) must run before the list is
 * bound or clicked, since it is the only place selectedList and selectedIndexes are created.
 */
public class SelectChartItemPopup extends BottomPopupView {
    public Activity activity;
    /**
     * MetricItem entries in display order; a row's adapter position is its index here and the
     * value stored in selectedList.
     */
    public List items;
    public int position;
    public int selectedIndex;
    public float obdFrequency;
    public boolean multiSelect;
    public boolean isSingle = true; //用于判断选择方式
    public int selectLimit;

    public SelectionListener selectListener;

    /**
     * Chosen item indexes in tap order; the position of an index in this list decides the badge
     * number and which entry is dropped first when the limit is reached.
     */
    public LinkedList selectedList;
    /**
     * Same array object the caller passed to setCheckedPosition(int[]), so the writes made on taps
     * and on save land in the caller's array.
     */
    public int[] selectedIndexes;
    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_view_select_chart_item;
    }


    public RecyclerView recyclerView;
    public TextView saveButton;
    public EasyAdapter<String> adapter;

    public SelectChartItemPopup(Activity context,
                                List<MetricItem> items,
                                boolean multiSelect,
                                float obdFrequency) {
        super(context);
        this.activity = context;
        this.items = items;
        this.multiSelect = multiSelect;
        this.obdFrequency = obdFrequency;

    }
    //增加判断是否被选中
    public int judgeSelect(int currentChartIndex){
        int i;
        for (i = 0; i < selectedList.size(); i++){
            int chartIndex = (int)selectedList.get(i);
            if (chartIndex == currentChartIndex){
                return i;
            }
        }
        return -1;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout listBody = findViewById(R.id.chartListBody);
        InsetUtils.applyBottomInsetPadding(listBody);
        recyclerView = findViewById(R.id.chartRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        saveButton = findViewById(R.id.chartSaveBtn);
        // Titles are copied into a separate list because the adapter binds plain strings, while
        // the full MetricItem is read back by position during bind.
        List list = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            list.add(((MetricItem)items.get(i)).title);
        }
        adapter = new EasyAdapter<String>(list, R.layout.score_popup_item){
            @Override
            public void bind(ViewHolder holder, String item, int position) {
                int textId = R.id.tv_text;
                int checkViewId = R.id.check_view;
                TextView textView = holder.getView(textId);
                holder.setText(textId, item);
                // Rows are recycled, so every branch below resets the check state, badge text,
                // marks and background rather than relying on the row's previous state.
                int ret = judgeSelect(position);
                if (ret >= 0) {
                    if (holder.getViewOrNull(checkViewId) != null) {
                        holder.getView(checkViewId).setSelected(true);
                    }
                    holder.setText(checkViewId, String.valueOf(ret+1));
                } else {
                    //未选择图表不显示check_view
                    if (holder.getViewOrNull(checkViewId) != null) {
                        holder.getView(checkViewId).setSelected(false);
                    }
                    // The background set here is replaced further down, because both the OBD
                    // branch and the non-OBD branch set their own background resource.
                    holder.getView(R.id.itemBody).setBackgroundColor(Color.TRANSPARENT);
                    holder.setText(checkViewId, "");
                }
                // OBD items get a highlighted background; calculated ones show only the calculated
                // mark, the rest show a frequency label such as the formatted obdFrequency
                // followed by "hz".
                if (items != null && items.size() > position && ((MetricItem)items.get(position)).obd) { //设置选中图标 ,不选中不显示控件
                    if(((MetricItem)items.get(position)).isCalculated()) {
                        holder.getView(R.id.ivMarkCalculated).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ivMarkObdBody).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ivMarkCalculated).setVisibility(View.GONE);
                        holder.getView(R.id.ivMarkObdBody).setVisibility(View.VISIBLE);
                        holder.setText(R.id.ivMarkObd, Utils.formatObdFrequency(obdFrequency) + "hz");
                    }
                    holder.getView(R.id.itemBody).setBackgroundResource(R.drawable.score_shape_bg_chart_list_item_select);
                } else {
                    holder.getView(R.id.ivMarkObdBody).setVisibility(View.GONE);
                    holder.getView(R.id.ivMarkCalculated).setVisibility(View.GONE);
                    // Resource id 0 clears the background, which undoes the highlight on a
                    // recycled row that last showed an OBD item.
                    holder.getView(R.id.itemBody).setBackgroundResource(0);
                }
                textView.setTextColor(Color.WHITE);
            }
        };

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Logger2.i("position:" + position + "," + selectedList.size());
                // findIndex is the slot of the tapped index in selectedList, or -1 if it is not
                // selected.
                int findIndex = -1;
                for (int i = 0; i < selectedList.size(); i++) {
                    if ((int)selectedList.get(i) == position) findIndex = i;
                }
                if (findIndex < 0) {
                    int selectLimit = 3; //只能选择3个
                    if (multiSelect) { //部分默认状态选择4个
                        selectLimit = 4;
                    }
                    // When full, the oldest pick is dropped; with limit 3 and [1, 4, 6], tapping 9
                    // gives [4, 6, 9], while tapping 4 again removes it and gives [6, 9].
                    if (selectedList.size() >= selectLimit) {
                        selectedList.remove(0);
                    }
                    selectedList.add(position);
                } else {
                    selectedList.remove(findIndex);
                }
                // Mirrors selectedList into four slots with -1 padding, so [6, 9] becomes [6, 9,
                // -1, -1].
                for (int i = 0; i < 4; i++) {
                    if (i < selectedList.size()) {
                        selectedIndexes[i] = (int)selectedList.get(i);
                        Logger2.i("chartItemIndex:" + selectedIndexes[i]);
                    } else {
                        selectedIndexes[i] = -1;
                    }
                }
                // Full refresh is needed because removing one pick shifts the badge numbers of
                // every later pick.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // Rebuilds selectedIndexes from selectedList over the array's own length
                    // before notifying, so the caller sees the final order.
                    for (int i = 0; i < selectedIndexes.length; i++) {
                        if (i < selectedList.size()) {
                            selectedIndexes[i] = (int)selectedList.get(i);
                            Logger2.i("chartItemIndex:" + selectedIndexes[i]);
                        } else {
                            selectedIndexes[i] = -1;
                        }
                    }
                    selectListener.onSelect(selectedIndex, adapter.getData().get(selectedIndex));
                }
                // Dismissal runs 100 ms later, and only while popupInfo.autoDismiss holds.
                SelectChartItemPopup.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (SelectChartItemPopup.this.popupInfo.autoDismiss)
                            SelectChartItemPopup.this.dismiss();
                    }
                }, 100);
            }
        });
    }



    public void reflashObd(List<String> itemList) {
    }

    /**
     * Swaps the list body's background drawable between the landscape and portrait shapes; it
     * looks the view up on each call.
     */
    public void setLand(boolean isLand) {
        LinearLayout listBody = findViewById(R.id.chartListBody);
        if (isLand) {
            listBody.setBackgroundResource(R.drawable.score_shape_bg_chart_list_land);
        } else {
            listBody.setBackgroundResource(R.drawable.score_shape_bg_chart_list);
        }
    }

    /**
     * Sorts the array in place in ascending order and returns that same array; a pass with no
     * swaps ends early, so [3, 1, 2] is ordered after one pass and the second pass stops it. A
     * null array or one with fewer than two elements is returned unchanged.
     */
    public static int[] bubbleSort(int[] numbers) {
        if (numbers == null || numbers.length < 2) {
            return numbers;
        }
        //控制循环次数
        for (int i = 0; i < numbers.length - 1; i++) {
            boolean isSorted = true;
            //冒泡排序
            for (int j = 0; j < numbers.length - i - 1; j++) {
                if (numbers[j + 1] < numbers[j]) {
                    int tmp = numbers[j + 1];
                    numbers[j + 1] = numbers[j];
                    numbers[j] = tmp;
                    isSorted = false;
                }
            }
            if (isSorted) {
                break;
            }
        }
        return numbers;
    }

    public SelectChartItemPopup setCheckedPosition(int[] chartIndexes) {
        selectedList = new LinkedList();
        // Entries equal to -1 mark empty slots and are skipped, so [3, -1, 5, -1] yields
        // selectedList [3, 5].
        for (int i = 0; i < chartIndexes.length; i++) {
            if (chartIndexes[i] != -1) {
                selectedList.add(chartIndexes[i]);
            }
            Logger2.i("chartLink:" + chartIndexes[i]);
        }
        selectedIndexes = chartIndexes;
        return this;
    }

    public void setIsSingle(boolean select, int limit) {
        isSingle = select;
        selectLimit = limit;
    }

    /**
     * Stores the position and the selectedIndex; the save button uses selectedIndex to pick which
     * title goes to the listener.
     */
    public SelectChartItemPopup setCheckedPosition(int position, int selectedIndex) {
        this.position = position;
        this.selectedIndex = selectedIndex;
        return this;
    }

    public SelectChartItemPopup setOnSelectListener(SelectionListener listener) {
        this.selectListener = listener;
        return this;
    }
}
