// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a vertical list with an
// optional thin divider in the light or dark theme's colour.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.util.XPopupUtils;

public class VerticalRecyclerView extends RecyclerView {
    private SmartDivider divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /** Replaces the divider with one in the dark or light theme's colour. */
    public void setupDivider(boolean isDark) {
        if (divider != null) removeItemDecoration(divider);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getResources().getColor(isDark ? R.color._xpopup_list_dark_divider : R.color._xpopup_list_divider));
        drawable.setSize(10, Math.max(1, XPopupUtils.dp2px(getContext(), 0.4f)));
        divider = new SmartDivider(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(drawable);
        addItemDecoration(divider);
    }
}
