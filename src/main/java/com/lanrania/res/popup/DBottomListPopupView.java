/*
 * Shows a bottom list of text items, optionally with icons, beneath an extra message line, and
 * draws a thin divider between rows. setStringData stores the message and passes the rest to the
 * base list popup. onCreate binds the message view and the list before the base setup runs, and
 * applyTheme decorates that list.
 */
package com.lanrania.res.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.res.R;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.widget.SmartDivider;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import unnamed.ScreenUtils2;

public class DBottomListPopupView extends BottomListPopupView {
    public TextView messageView;
    public CharSequence messageText;
    public VerticalRecyclerView recyclerView;

    public DBottomListPopupView(Context context) {
        this(context, R.layout.popup_bottom_select, R.layout.item_popup_text);
    }

    public DBottomListPopupView(Context context , int bindLayout , int bindItemLayout) {
        super(context, bindLayout, bindItemLayout);
    }

    /**
     * messageText is only read in onCreate, so this must run before the views are created. The
     * first argument goes to the base class unchanged.
     */
    public BottomListPopupView setStringData(CharSequence message, CharSequence messageText, String[] data, int[] iconIds) {
        this.messageText = messageText;
        return super.setStringData(message, data, iconIds);
    }

    @Override
    public void applyTheme() {
        SmartDivider divider = new SmartDivider(getContext(), LinearLayoutManager.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getResources().getColor(R.color.list_divLine));
        // The drawable is 10 px wide and 0.5dp tall, converted to pixels. Its height sets the
        // thickness of the line.
        drawable.setSize(10, ScreenUtils2.dp2px(getContext() , 0.5f));
        divider.setDrawable(drawable);
        // recyclerView is only assigned in onCreate, so this must run after that assignment.
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onCreate() {
        recyclerView = findViewById(R.id.recyclerView);

        messageView = findViewById(R.id.tv_msg);
        if(messageView != null) {
            // An empty message hides the row. A non-empty one keeps whatever visibility the layout
            // gives it.
            if (!TextUtils.isEmpty(messageText)) {
                messageView.setText(messageText);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }

        super.onCreate();
    }
}
