/*
 * Image view that shows only a left-hand strip of its content, clipWidth pixels wide. onMeasure
 * resets the strip to the full width from the measure spec, and setClipWidth narrows or widens it
 * afterwards, so a new measure pass undoes any earlier setClipWidth.
 */
package com.lanrania.video.widgets.videotimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VtlvFrameView extends AppCompatImageView {

    public final Rect clipRect;

    public int clipWidth;

    public VtlvFrameView(Context context) {
        // Mask 2 makes the delegating constructor pass null for attrs.
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before super.onDraw keeps the image from drawing outside the strip.
        canvas.clipRect(this.clipRect);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        this.clipWidth = width;
        this.clipRect.set(0, 0, this.clipWidth, height);
    }

    public final void setClipWidth(int value) {
        // Redraws only when the width actually changes; the clip height comes from the current
        // layout.
        if (this.clipWidth != value) {
            this.clipWidth = value;
            this.clipRect.set(0, 0, this.clipWidth, this.getHeight());
            this.invalidate();
        }
    }

    public VtlvFrameView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public VtlvFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clipRect = new Rect(0, 0, 0, 0);
    }
}
