/*
 * Video player view built on the GSY standard player with the empty-control layout. It adds simple
 * play and pause entry points and a cover image loaded into the thumbnail with Glide. Double taps
 * do nothing, and full-screen drags never change position, volume or brightness.
 */
package com.lanrania.base.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrania.base.R;

public class EmptyControlVideo extends com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ImageView thumbImage;

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up after super.init so that the view from getLayoutId's layout exists;
        // loadCoverImage relies on this field being set.
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
    }

    public boolean isHadPlay() {
        return mHadPlay;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    //触摸不触发
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Cleared after the parent's drag logic so that a drag never turns into seeking, a volume
        // change or a brightness change.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public void play() {
        // Resumes when playback has already happened; otherwise it runs the full start path on the
        // source set for this player.
        if (mHadPlay) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void pause() {
        onVideoPause();
    }

    public void loadCoverImage(String path) {
        Glide.with(getContext().getApplicationContext()).load(path).into(thumbImage);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
