/*
 * A Material TabLayout whose tabs show custom views inflated from layout resources. Each view
 * holds a tab_text label styled with the layout's tab text colors and a shared sp text size. The
 * bind methods must run after the tabs exist, because they stop at the first missing tab. A
 * selection listener restyles a tab's label on select and on unselect. The color state list then
 * shows which tab is selected.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanrania.base.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.Logger2;

public class HomeTabLayout extends TabLayout {
    /**
     * Label size in sp, default 16, read whenever a label is styled; set it before binding, or use
     * the int setter to restyle existing labels.
     */
    float textSize=16;

    public HomeTabLayout(Context context) {
        super(context);
        initTabLayout();
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
    }

    private void initTabLayout() {
        // Reselection does nothing; select and unselect both re-run setTextView, so the label
        // keeps its size, no caps and visibility after a state change.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setTextView(tab);

            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTextView(tab);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }


        });
    }

    /**
     * Same styling as the two-argument overload plus equal left and right padding in pixels; the
     * tab's custom view with tab_text must already be set.
     */
    public void addTextView(Tab tabItem, String title, int padding) {
        TextView actionTv = tabItem.getCustomView().findViewById(R.id.tab_text);
        actionTv.setTextColor(getTabTextColors());
        actionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        actionTv.setText(title);
        actionTv.setPadding(padding,0,padding,0);
    }

    public void bindTitle(String[] titles){
        int tabSize=titles.length;
        for (int i=0;i<tabSize;i++){
            Tab tabItem = getTabAt(i);
            // This ends the whole loop, not just this index: with 5 titles and 3 tabs, tabs 0–2
            // are bound and titles 3–4 are dropped.
            if (tabItem == null) {
                return;
            }
            Logger2.i("bindTitle");
            // The custom view must be set before addTextView, which looks up tab_text inside it.
            tabItem.setCustomView(R.layout.widgets_tab_text);
            addTextView(tabItem, titles[i]);
        }
    }
    public void bindTitleHasIcon(String[] titles,int selectId){

        int tabSize=titles.length;
        for (int i=0;i<tabSize;i++){
            Tab tabItem = getTabAt(i);
            if (tabItem == null) {
                return;
            }
            Logger2.i("bindTitle");
            tabItem.setCustomView(R.layout.widgets_tab_text_marker);
            addTextView(tabItem, titles[i]);
            // Only the tab at index selectId has its marker made visible; the others keep the
            // layout's own marker visibility.
            if(i==selectId){
                TextView tabMarker = tabItem.getCustomView().findViewById(R.id.tab_marker);
                tabMarker.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The size is stored first so bindTitle styles every label with it; size 14 gives 14sp labels.
     */
    public void bindTitle(String[] titles,int size){
     textSize=size;
        bindTitle(titles);
    }
    public void addTextView(Tab tabItem, String title) {
        TextView actionTv = tabItem.getCustomView().findViewById(R.id.tab_text);
        actionTv.setTextColor(getTabTextColors());
        actionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        actionTv.setText(title);
    }

    /**
     * Only stores the size; existing labels change only when a bind call or the selection listener
     * restyles them. A float argument picks this overload.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
    /**
     * An int argument picks this overload, which also applies the size at once to each existing
     * tab's label.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        int tabSize=getTabCount();
        for (int i=0;i<tabSize;i++){
            Tab tabItem = getTabAt(i);
            if (tabItem == null) {
                return;
            }
            TextView actionTv = tabItem.getCustomView().findViewById(R.id.tab_text);
            actionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);

        }

    }

    public void setTextView(Tab tabItem) {

        // Tabs with no custom view are skipped, so a selection before any bind call leaves the
        // default tab text as it is.
        if(tabItem.getCustomView()!=null) {
            TextView actionTv = tabItem.getCustomView().findViewById(R.id.tab_text);
            actionTv.setAllCaps(false);
            actionTv.setTextColor(getTabTextColors());
            actionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            actionTv.setVisibility(VISIBLE);
        }


    }
}
