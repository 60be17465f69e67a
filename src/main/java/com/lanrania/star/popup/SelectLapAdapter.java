/*
 * Binds lap-selection rows to one of two layouts by view type and sends user actions back through
 * MySwipeMenuListener. Every row shows its title and either a selection marker or an add marker.
 * HISTORY rows also show a time, report a swipe action as a delete, and report a body tap as a
 * select. TODAY_BEST rows show a fixed label and a time, or a dash placeholder when the time is
 * null.
 */
package com.lanrania.star.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.star.R;
import com.lanrania.star.model.SelectLapInfo;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import java.util.List;

import unnamed.Logger2;
import unnamed.SwipeDirection;
import unnamed.SwipeMenuListener2;

public class SelectLapAdapter extends BaseMultiItemQuickAdapter<SelectLapInfo, BaseViewHolder> {
    /**
     * These must match SelectLapInfo.getItemType: 2 for history rows and 1 for all other rows.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HISTORY = 2;

   /**
    * Callbacks fire only from HISTORY rows. onSelect receives the row's position as looked up at
    * tap time.
    */
   public static  interface MySwipeMenuListener {
        void onDelete(SelectLapInfo info);

        void onSelect(int position, SelectLapInfo info);
    }
    MySwipeMenuListener listener;
    public SelectLapAdapter(List<SelectLapInfo> data, MySwipeMenuListener listener) {
        super(data);
        this.listener = listener;
        addItemType(TYPE_NORMAL, R.layout.star_popup_item_lap);
        addItemType(TYPE_HISTORY, R.layout.star_popup_item_lap2);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SelectLapInfo info) {
        holder.setText(R.id.historyTitle, info.getTitle());
        if (info.isLast()) {
            holder.setGone(R.id.historySelectTv,true);
            holder.setVisible(R.id.historyAddTv,true);
        }else {
            holder.setVisible(R.id.historySelectTv,true);
            holder.setGone(R.id.historyAddTv,true);
            // The marker's selected state is set on every bind, because holders are reused for
            // other rows.
            holder.getView(R.id.historySelectTv).setSelected(info.isSelect());
        }

        if (info.type==SelectLapInfo.LAP_TYPE.HISTORY){
            if (info.getTime()!=null){
                holder.setText(R.id.historyTimeTv, FormatUtil.formatMilFormS(info.getTime()));
            }

            SwipeToActionLayout swipetoactionlayout = holder.getView(R.id.itemBody);

            // The listener is set again on each bind, so it captures the row now bound to this
            // holder.
            swipetoactionlayout.setMenuListener(new SwipeMenuListener2() {
                @Override
                public void onFullyOpened(@NonNull View view, @NonNull SwipeDirection swipeDirection) {

                }

                @Override
                public void onOpened(@NonNull View view) {

                }

                @Override
                public void onClosed(@NonNull View view) {

                }

                @Override
                public void onActionClicked(@NonNull View view, @NonNull SwipeDirection swipeDirection) {
                    Logger2.i("onActionClicked:");
                    if (listener!=null){
                        listener.onDelete(info);
                    }
                }
            });

            holder.getView(R.id.historyBody).setOnClickListener(view -> {
                // Looking up the position at click time, not at bind time, keeps it right after
                // rows above it have been removed.
                int s = getItemPosition(info);
                if (listener!=null){
                    listener.onSelect(s,info);
                }

            });

        }else {

            // LAST, BEST and ADD rows get no time text in this branch.
            if (info.type==SelectLapInfo.LAP_TYPE.TODAY_BEST){
                holder.setText(R.id.historyTimeTv,R.string.star_today_best);
                if (info.getTime()!=null){
                    holder.setText(R.id.historyTime2Tv, FormatUtil.formatMilFormS(info.getTime()));
                }else {
                    holder.setText(R.id.historyTime2Tv, "-:--:--");
                }

            }
        }

    }



}
