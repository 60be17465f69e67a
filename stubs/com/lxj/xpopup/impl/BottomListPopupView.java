// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a bottom sheet listing
// strings (with optional icons); picking a row tells the OnSelectListener and, unless PopupInfo
// says otherwise, closes the sheet. Its layout is the bound one, or _xpopup_bottom_impl_list,
// with the ids tv_title, recyclerView and tv_cancel; rows use tv_text, iv_image and check_view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.Arrays;

public class BottomListPopupView extends BottomPopupView {
    protected RecyclerView recyclerView;
    protected TextView tv_title;
    protected TextView tv_cancel;
    protected CharSequence title;
    protected String[] data;
    protected int[] iconIds;
    protected int checkedPosition = -1;
    protected OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout._xpopup_bottom_impl_list;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /** The row shown as checked (-1: none); a pick then moves the check. */
    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        if (recyclerView != null && recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
                View divider = findViewById(R.id.xpopup_divider);
                if (divider != null) divider.setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        if (tv_cancel != null) tv_cancel.setOnClickListener(v -> dismiss());
        if (recyclerView != null && data != null) {
            if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            EasyAdapter<String> adapter = new EasyAdapter<String>(Arrays.asList(data),
                    bindItemLayoutId != 0 ? bindItemLayoutId : R.layout._xpopup_adapter_text) {
                @Override
                protected void bind(ViewHolder holder, String text, int position) {
                    holder.setText(R.id.tv_text, text);
                    ImageView icon = holder.getViewOrNull(R.id.iv_image);
                    if (icon != null) {
                        if (iconIds != null && iconIds.length > position) {
                            icon.setVisibility(VISIBLE);
                            icon.setImageResource(iconIds[position]);
                        } else {
                            icon.setVisibility(GONE);
                        }
                    }
                    View check = holder.getViewOrNull(R.id.check_view);
                    if (check != null) {
                        check.setVisibility(position == checkedPosition ? VISIBLE : GONE);
                        if (check instanceof TextView) ((TextView) check).setTextColor(XPopup.getPrimaryColor());
                    }
                    TextView textView = holder.getViewOrNull(R.id.tv_text);
                    if (textView != null) {
                        textView.setTextColor(position == checkedPosition ? XPopup.getPrimaryColor()
                                : popupInfo.isDarkTheme ? Color.WHITE : getResources().getColor(R.color._xpopup_dark_color));
                    }
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    if (checkedPosition != -1) {
                        checkedPosition = position;
                        adapter.notifyDataSetChanged();
                    }
                    if (popupInfo.autoDismiss) dismiss();
                }
            });
            recyclerView.setAdapter(adapter);
        }
        applyTheme();
    }

    @Override
    public void applyDarkTheme() {
        bottomPopupContainer.setBackground(roundedBackground(Color.parseColor("#303030"), true));
        if (tv_title != null) tv_title.setTextColor(Color.WHITE);
        if (tv_cancel != null) tv_cancel.setTextColor(Color.WHITE);
        if (recyclerView instanceof VerticalRecyclerView) ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    public void applyLightTheme() {
        bottomPopupContainer.setBackground(roundedBackground(Color.WHITE, true));
        if (tv_title != null) tv_title.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        if (tv_cancel != null) tv_cancel.setTextColor(getResources().getColor(R.color._xpopup_dark_color));
        if (recyclerView instanceof VerticalRecyclerView) ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }
}
