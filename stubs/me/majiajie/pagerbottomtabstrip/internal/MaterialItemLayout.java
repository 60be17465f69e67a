// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry here
// serves: the row of tabs, each as wide as the others; a click selects the tab.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MaterialItemLayout extends LinearLayout {
    private final List<MaterialItemView> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public MaterialItemLayout(Context context, List<MaterialItemView> items) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            MaterialItemView item = items.get(i);
            item.setOnClickListener(v -> setSelect(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            this.items.add(item);
        }
        if (!items.isEmpty()) {
            selected = 0;
            items.get(0).setChecked(true);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Checks the tab at index and tells the listeners (onRepeat when it was already selected). */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) return;
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onRepeat(index);
            return;
        }
        selected = index;
        if (old >= 0) items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onSelected(index, old);
    }
}
