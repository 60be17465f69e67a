/*
 * Reports each scroll of this ScrollView to the nearest enclosing ScrollLayout, whose listener
 * then hears the content's position and whether it has reached either end.
 */
package com.lanrania.base.widgets.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.lanrania.base.widgets.scrolllayout.ScrollLayout;

/** The scrolling content of a ScrollLayout; tells the layout where it is scrolled to. */
public class ContentScrollView extends ScrollView {
    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ViewParent parent = getParent();
        // Walks up through any wrapping views, so the content need not be a direct child. With no
        // ScrollLayout above, scrolls are reported to no one.
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((ScrollLayout) parent).onContentScroll(this, t);
        }
    }
}
