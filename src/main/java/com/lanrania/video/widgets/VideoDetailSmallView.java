/*
 * A video player view whose seek bar progress is tied to a range of data indices held by
 * VideoViewModel. setViewModel must come first, because initView and seekStartTime read
 * startDataIndex and endDataIndex from it. Progress changes turn the progress, taken as a
 * percentage, into curIndex within that range, and seekStartTime turns curIndex back into a start
 * position before playing. The view also blocks touch gestures for seeking, volume and brightness,
 * and flips the picture by 180 degrees.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.lanrania.base.widgets.CoverVideoPlayerView;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

import unnamed.Logger2;

public class VideoDetailSmallView extends CoverVideoPlayerView {
    public VideoViewModel viewModel;
    public int startOffset = 0;
    public int indexRange;
    public boolean userSeeking = false;
    public int curIndex;
    public int baseHeight;
    public int lastIndexInit = -1;

    public VideoDetailSmallView(Context context) {
        super(context);
    }

    public VideoDetailSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoDetailSmallView(Context context, Boolean mIfCurrentIsFullscreen) {
        super(context, mIfCurrentIsFullscreen);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        Logger2.i("init");
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;

        Logger2.i("loadVideo curIndex:" + this.curIndex);
    }

    /**
     * Only the first nonzero height is kept in baseHeight, while indexRange is refreshed on every
     * call.
     */
    public void initView(int height) {
        Logger2.i("height:" + height);

        if (baseHeight == 0)
            baseHeight = height;

        indexRange = viewModel.endDataIndex - viewModel.startDataIndex;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean
            fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);

        Logger2.i("progress:" + progress);

        if (!userSeeking && viewModel != null) {
            // E.g. start 200, end 1200 and progress 25: 25 * 1000 / 100 = 250, plus 200 gives 450.
            curIndex = Math.round(progress * 1.0f * indexRange / 100);

            curIndex += viewModel.startDataIndex;

            Logger2.i("curIndex:" + curIndex);
        }
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    public void loadVideo(int assets) {

    }

    public void setViewModel(VideoViewModel viewModel) {
        Logger2.i("setViewModel");
        this.viewModel = viewModel;
    }

    public int getFlipRotation() {
        return mRotate;
    }

    public void seekStartTime() {
        Logger2.i("curIndex:" + curIndex + "," + viewModel.startDataIndex);
        indexRange = viewModel.endDataIndex - viewModel.startDataIndex;
        // The inverse of the progress mapping: each index past startDataIndex adds 100 to the seek
        // position, e.g. curIndex 450 with start 200 gives 25000.
        setSeekOnStart((curIndex - viewModel.startDataIndex) * 100L);
        startPlayLogic();
    }

    public void onFlip() {
        int changeRotate;
        // mRotate + 180 > 180 holds only for a positive mRotate, so the rotation toggles between 0
        // and 180.
        if ((mRotate + 180) > 180) {
            changeRotate = 0;
        } else {
            changeRotate = 180;
        }
        mRotate = changeRotate;
        // Before playback the thumbnail is rotated; after it the texture view is rotated and laid
        // out again.
        if (!mHadPlay) {
            mThumbImageViewLayout.setRotation(mRotate);
        } else {
            mTextureView.setRotation(mRotate);
            mTextureView.requestLayout();
        }
    }
}
