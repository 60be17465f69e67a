/*
 * Shows a centered list of ObdPidInfo rows, each with a selectable marker, and returns the whole
 * list on save. setStringData and setOnSelectListener must be called before the popup is created,
 * because onCreate builds the adapter from pidList and reads title. Tapping a row flips the select
 * flag on the ObdPidInfo object held in pidList and on the row view together. The list given to
 * onSave is therefore the same list with its flags changed. Close dismisses without a callback,
 * and zero layout ids fall back to the library's default layouts.
 */
package com.priralin.obd.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.model.ObdPidInfo;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;

import com.lxj.easyadapter.ViewHolder;
import com.lxj.easyadapter.EasyAdapter;

public class ObdPidListPopup extends CenterPopupView {

    /**
     * Position array passed to setStringData, kept exactly as given.
     */
    public int[] selectedIndices;
    public List<ObdPidInfo> pidList;
    public TextView titleView;
    public CharSequence title;
    // 默认选择
    public int checkedPosition = -1;
    public RecyclerView recyclerView;
    /**
     * Gets the list supplied through setStringData, with the select flags as toggled by row taps.
     */
    public interface OnSaveListener {
        void onSave(List<ObdPidInfo> param);
    }

    public OnSaveListener saveListener;

    /**
     * Runs through applyTheme at the end of onCreate, after recyclerView and titleView have been
     * looked up. It switches the divider and title colors to the dark values.
     */
    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
        titleView.setTextColor(getResources().getColor(R.color._xpopup_white_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(getResources().getColor(R.color._xpopup_list_dark_divider));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
        titleView.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(getResources().getColor(R.color._xpopup_list_divider));
    }

    /**
     * A zero for either id picks the library default for that layout. addInnerContent inflates the
     * body inside the constructor.
     */
    public ObdPidListPopup(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_center_impl_list : bindLayoutId;
    }

    @Override
    public int getMaxWidth() {
        // Returns 0 while popupInfo has not yet been assigned. A maxWidth of 0 means no override,
        // so the superclass width is used.
        if (popupInfo == null) {
            return 0;
        }
        if (popupInfo.maxWidth == 0) {
            return super.getMaxWidth();
        } else {
            return popupInfo.maxWidth;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager is attached only when a custom layout id was given.
        if (bindLayoutId != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            // A null or empty title hides both the title and the divider below it, when that
            // divider exists.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
                if (findViewById(R.id.xpopup_divider) != null)
                    findViewById(R.id.xpopup_divider).setVisibility(GONE);
            } else {
                titleView.setText(title);
            }
        }
        ((TextView) findViewById(R.id.btnSave)).setOnClickListener(view -> {
            // The listener is optional; the popup closes whether or not one was set.
            if (saveListener != null) {
                saveListener.onSave(pidList);
            }
            dismiss();
        });
        findViewById(R.id.btnClose).setOnClickListener(view -> {
            dismiss();
        });
        // Binds each entry's title and select flag. The item layout in use, custom or default,
        // must contain views with the ids itemTitle and itemSelect.
        MultiItemTypeAdapter<ObdPidInfo> adapter = new EasyAdapter<ObdPidInfo>(pidList, bindItemLayoutId == 0 ? R.layout._xpopup_adapter_text_match : bindItemLayoutId) {
            @Override
            public void bind(ViewHolder holder, ObdPidInfo s, int position) {
                TextView itemTitle = (TextView) holder.getView(R.id.itemTitle);
                TextView itemSelect = (TextView) holder.getView(R.id.itemSelect);
                itemTitle.setText(s.getTitle());
                itemSelect.setSelected(s.isSelect());
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ObdPidInfo obdPidInfo = pidList.get(position);
                TextView itemSelect = view.findViewById(R.id.itemSelect);
                // The toggle reads the row view's current state and writes the opposite to both
                // the model and the view. For example, tapping a selected row makes both false.
                if (itemSelect.isSelected()) {
                    obdPidInfo.setSelect(false);
                    itemSelect.setSelected(false);
                } else {
                    obdPidInfo.setSelect(true);
                    itemSelect.setSelected(true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        applyTheme();
    }

    /**
     * Before onCreate this only stores the value. Afterwards it also rebinds every row, and it
     * returns this so calls can be chained.
     */
    public ObdPidListPopup setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    public ObdPidListPopup setOnSelectListener(OnSaveListener listener) {
        this.saveListener = listener;
        return this;
    }

    /**
     * Stores references only; nothing is copied or bound until onCreate builds the adapter.
     */
    public ObdPidListPopup setStringData(CharSequence title, List<ObdPidInfo> pids, int[] checkPositionArray) {
        this.title = title;
        this.pidList = pids;
        this.selectedIndices = checkPositionArray;
        return this;
    }
}
