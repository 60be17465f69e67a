/*
 * Clips the picture to a rounded rectangle the size of the view, then lets the normal image
 * drawing run inside that clip. The radius is kept in px: it is converted from 4 dp at creation
 * and from the given dp in setRadiusSize, which also redraws.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DensityUtils;

/** An ImageView whose picture is clipped to rounded corners (4 dp unless set). */
public class RadiusImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = DensityUtils.dp2px(context, 4);
    }

    /** The corner radius in dp. */
    public void setRadiusSize(int dp) {
        radius = DensityUtils.dp2px(getContext(), dp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every frame, so a new view size or radius is used without a size-change hook.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring to this saved count lifts the clip again, so it does not reach whatever is
        // drawn after this view.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
