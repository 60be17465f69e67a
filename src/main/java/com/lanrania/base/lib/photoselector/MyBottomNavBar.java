/*
 * A plain view that acts as a spacer, with its height tracking the bottom navigation bar inset.
 * Once attached, it listens for window insets and on each dispatch sets its height to that bottom
 * inset.
 */
package com.lanrania.base.lib.photoselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MyBottomNavBar extends View {

    public MyBottomNavBar(Context context) {
        super(context);
    }

    public MyBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Height follows the bottom navigation bar inset
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                // The cast requires the parent to be a ConstraintLayout. For example, a 126 px
                // navigation bar inset gives a 126 px height, and no navigation bar gives 0.
                ViewGroup.MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
                mlp.height = bottom;
                v.setLayoutParams(mlp);
                // The same insets object is passed back unchanged.
                return insets;
            }
        });
    }

}
