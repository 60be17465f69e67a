/*
 * Runs when the align stream is subscribed to, on the IO thread that AlignAction picks. It copies
 * the current camera clip's path, duration, time range, clip indexes and rotations from the view
 * model into a VideoAlignInfo. It then opens one of two align routes and subscribes to the event
 * bus for the returned VideoAlignInfo, which AlignInfoConsumer handles with this stream's emitter.
 * Nothing is emitted here.
 */
package com.lanrania.video.ui.viewmodel;

import android.text.TextUtils;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.utils.shortvideo.PLMediaFile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import unnamed.DisposableManager;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.RxBus;

public class AlignSource implements ObservableOnSubscribe<Long> {
    public final AlignAction action;

    public AlignSource(AlignAction action) {
        this.action = action;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        String goProPath = action.viewModel.goProVideoPath.get();
        // Recorded so that AlignResultObserver later saves the edit against the same path that was
        // sent for alignment.
        action.viewModel.goProSourcePath = goProPath;
        long baseTime = action.viewModel.goProCreateTime;
        // The clip's duration is read from the file itself, which is why this step runs off the
        // main thread.
        long originDuration = new PLMediaFile(goProPath).getDurationMs();
        VideoAlignInfo info = new VideoAlignInfo();
        info.groupId = action.viewModel.groupDetails.groupId;
        info.goproVideoPath = goProPath;
        info.goproVideoBaseTime = baseTime;
        info.goproVideoOriginDuration = originDuration;
        info.goproVideoBaseStartTime = action.viewModel.goProBaseStartTime;
        info.goproVideoBaseEndTime = action.viewModel.goProBaseEndTime;
        info.goproVideoDuration = action.viewModel.goProDuration;
        info.goProStartVideoIndex = action.viewModel.goProStartIndex;
        info.goProEndVideoIndex = action.viewModel.goProEndIndex;
        info.isAutoAligned = true;
        info.videoType = action.viewModel.videoTypeCode;
        info.showDipAngle = action.viewModel.showDipAngle.get();
        // The source rotation is copied only when the group has a video id; otherwise thirdRotate
        // keeps the default of a new VideoAlignInfo.
        if (!TextUtils.isEmpty(action.viewModel.groupDetails.videoId)) {
            info.thirdRotate = action.viewModel.videoDetails.thirdRotate;
        }
        info.thirdRotateGopro = action.viewModel.goProThirdRotate;
        info.isEdit = true;
        info.canGoProEdit = action.viewModel.canGoProEdit;
        Logger2.i(info.toString());
        // A non-empty videoId selects the video align route; an empty or null one selects the
        // data-only route.
        if (!TextUtils.isEmpty(action.viewModel.groupDetails.videoId)) {
            Router.getInstance().build("/video/VideoAlign")
                    .withParcelable("videoAlignInfo", info)
                    .navigation();
        } else {
            Router.getInstance().build("/video/VideoAlignData")
                    .withParcelable("videoAlignInfo", info)
                    .navigation();
        }
        // The subscription is stored on the view model so that AlignInfoConsumer can remove it
        // once a result is handled; the constant 3 is passed through as the type argument of
        // addGoproVideoAlign.
        action.viewModel.alignSubscription = RxBus.getDefault().toObservable(VideoAlignInfo.class)
                .subscribe(new AlignInfoConsumer(this, goProPath,
                        originDuration, baseTime, 3, emitter));
        DisposableManager.add(action.viewModel.alignSubscription);
    }
}
