// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry here
// serves: one tab, an icon over a title, drawn checked or not.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialItemView extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final Drawable drawable;
    private final Drawable checkedDrawable;
    private final int defaultColor;
    private final int checkedColor;
    private final boolean tintIcon;

    public MaterialItemView(Context context, Drawable drawable, Drawable checkedDrawable, String title,
                            int defaultColor, int checkedColor, boolean tintIcon) {
        super(context);
        this.drawable = drawable;
        this.checkedDrawable = checkedDrawable;
        this.defaultColor = defaultColor;
        this.checkedColor = checkedColor;
        this.tintIcon = tintIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setChecked(false);
    }

    /**
     * Swaps icon and colours at once, with no animation between the states, unlike the library's
     * tab, which animates when its checked state changes.
     */
    public void setChecked(boolean checked) {
        setSelected(checked);
        int color = checked ? checkedColor : defaultColor;
        iconView.setImageDrawable(checked ? checkedDrawable : drawable);
        iconView.setImageTintList(tintIcon ? ColorStateList.valueOf(color) : null);
        titleView.setTextColor(color);
    }
}
