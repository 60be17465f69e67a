/*
 * Applies the VideoAlignInfo that comes back on the event bus from the align screen to the shared
 * view model. A delete request goes either through the view model or straight to file deletion,
 * depending on isEdit. A result with zero offset and both rotations unchanged only drops the bus
 * subscription. Any other result saves a changed source rotation, stores the camera rotation and
 * passes the shifted start time, together with the stream's emitter, to addGoproVideoAlign.
 */
package com.lanrania.video.ui.viewmodel;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.utils.FileUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import unnamed.AppRepository;
import unnamed.DisposableManager;
import unnamed.Logger2;
import unnamed.RxSchedulers;
import unnamed.RepositoryProvider;

public class AlignInfoConsumer implements Consumer<VideoAlignInfo> {
    public final AlignSource source;
    public final String goProPath;
    public final long originDuration;
    public final long baseTime;
    public final int type;
    /**
     * Raw emitter from AlignSource's stream; it is only passed on to addGoproVideoAlign here and
     * nothing is emitted on it directly.
     */
    public final ObservableEmitter emitter;

    public AlignInfoConsumer(AlignSource source, String goProPath, long duration, long createTime, int type, ObservableEmitter emitter) {
        this.source = source;
        this.goProPath = goProPath;
        this.originDuration = duration;
        this.baseTime = createTime;
        this.type = type;
        this.emitter = emitter;
    }

    @Override
    public void accept(VideoAlignInfo offsetTime) throws Exception {
        Logger2.i("offsetTime:" + offsetTime.toString());
        if (offsetTime.isDelete) {
            if (offsetTime.isEdit) {
                source.action.viewModel.deleteGoProVideo();
            } else {
                FileUtils.deleteFile(offsetTime.goproVideoPath);
            }
        } else {
            // The early return skips addGoproVideoAlign entirely, so nothing reaches the emitter
            // for an unchanged result.
            if (offsetTime.offsetTime == 0 &&
                    offsetTime.thirdRotateGopro == source.action.viewModel.goProThirdRotate &&
                    offsetTime.thirdRotate == source.action.viewModel.thirdRotate) {
                DisposableManager.remove(source.action.viewModel.alignSubscription);
                return;
            }
            // persist a changed source video rotation
            if (offsetTime.thirdRotate != source.action.viewModel.thirdRotate) {
                source.action.viewModel.videoDetails.thirdRotate = offsetTime.thirdRotate;
                source.action.viewModel.thirdRotate = offsetTime.thirdRotate;
                // The save is started and left to run with no result or error handler; the
                // in-memory fields above are updated first either way.
                RepositoryProvider.provideUserRepository(source.action.viewModel.getApplication()).saveVideoDb(source.action.viewModel.videoDetails)
                        .compose(RxSchedulers.schedulersTransformer2())
                        .subscribe();
            }
            source.action.viewModel.goProThirdRotate = offsetTime.thirdRotateGopro;
            // The offset is subtracted from the original start time: baseTime 10000 with
            // offsetTime 1500 gives 8500.
            source.action.viewModel.addGoproVideoAlign(goProPath, originDuration,
                    baseTime - offsetTime.offsetTime, type, emitter);
        }
        // Reached after both the delete branch and the update branch, so the bus subscription is
        // removed after one handled result.
        DisposableManager.remove(source.action.viewModel.alignSubscription);
    }
}
