/*
 * Multiplies the shared scale kept in AppLogger.INSTANCE by each pinch step and keeps it between
 * 0.2 and 15.
 */
package com.lanrania.video.widgets.videotimelineview;

import android.view.ScaleGestureDetector;

import unnamed.AppLogger;

public final  class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale calls for this gesture.
        return true;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        boolean handled = false;
        float zoomFactor = detector.getScaleFactor();
        AppLogger scaleHolder = AppLogger.INSTANCE;
        float newZoom = scaleHolder.getScale();
        //超出范围时只允许向范围内缩放
        if (newZoom > 15.0F) {
            if (zoomFactor < 1.0F) {
                newZoom *= zoomFactor;
            }
        } else if (newZoom < 0.2F) {
            if (zoomFactor > 1.0F) {
                newZoom *= zoomFactor;
            }
        } else {
            newZoom *= zoomFactor;
        }

        boolean tooLarge = false;
        // A result outside 0.2 to 15 is not stored and false is returned. For example, scale 14
        // times factor 1.2 gives 16.8, so the scale stays at 14.
        if (newZoom > 15.0F) {
            tooLarge = true;
        }

        if (!tooLarge) {
            boolean tooSmall = false;
            if (newZoom < 0.2F) {
                tooSmall = true;
            }

            if (!tooSmall) {
                scaleHolder.setScale(newZoom);
                System.out.println("VtlvTimeLineScaleLayout:" + newZoom);
                handled = true;
            }
        }

        return handled;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
    }
}
