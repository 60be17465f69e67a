// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry here
// serves: a bottom tab bar. material() starts a builder of tabs (icon, checked icon, title,
// checked colour); build() puts them in a MaterialItemLayout, the view's first child, and returns
// the NavigationController that selects them.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<int[]> icons = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private int defaultColor = Color.GRAY;
        private boolean tintIcon = true;

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            icons.add(new int[]{drawable, checkedDrawable, checkedColor});
            titles.add(title);
            return this;
        }

        /** Shows the icons in their own colours instead of tinting them. */
        public MaterialBuilder dontTintIcon() {
            tintIcon = false;
            return this;
        }

        /** The colour of a tab that is not checked. */
        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        public NavigationController build() {
            Context context = getContext();
            List<MaterialItemView> items = new ArrayList<>();
            for (int i = 0; i < titles.size(); i++) {
                int[] item = icons.get(i);
                items.add(new MaterialItemView(context, context.getResources().getDrawable(item[0]),
                        context.getResources().getDrawable(item[1]), titles.get(i), defaultColor, item[2], tintIcon));
            }
            MaterialItemLayout itemLayout = new MaterialItemLayout(context, items);
            removeAllViews();
            addView(itemLayout, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new NavigationController(itemLayout);
        }
    }
}
