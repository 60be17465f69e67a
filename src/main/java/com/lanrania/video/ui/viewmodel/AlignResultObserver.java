/*
 * Turns each Long code from the align stream into UI updates on the main thread. A value of 0
 * shows the loading popup if one exists. Any negative value, -2 included, only dismisses loading.
 * A positive value is taken as an offset: the lap state is reset, the edit is saved against
 * goProSourcePath and the source label is chosen from videoTypeCode.
 */
package com.lanrania.video.ui.viewmodel;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.video.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AlignResultObserver implements Observer<Long> {
    public final AlignAction action;

    public AlignResultObserver(AlignAction action) {
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long offsetTime) {
        if (offsetTime == 0) {
            if (action.viewModel.loadingPopup != null)
                action.viewModel.loadingPopup.show();
        } else if (offsetTime == -2L) {
            action.viewModel.dismissLoading2();
        } else if (offsetTime < 0) {
            action.viewModel.dismissLoading2();
        } else {
            action.viewModel.dismissLoading2();
            action.viewModel.resetLapEvent.call();
            action.viewModel.saveGoProDataEdit(offsetTime, action.viewModel.goProSourcePath);
            int type = action.viewModel.videoTypeCode;
            // Type 1 and type 3 get their own labels; every other code falls back to the third
            // label.
            if (type == 1) {
                action.viewModel.sourceLabel.set(ResourcesUtil.getString(
                        action.viewModel.getApplication(), R.string.video_goPro));
            } else if (type == 3) {
                action.viewModel.sourceLabel.set(ResourcesUtil.getString(
                        action.viewModel.getApplication(), R.string.video_insta360));
            } else {
                action.viewModel.sourceLabel.set(ResourcesUtil.getString(
                        action.viewModel.getApplication(), R.string.video_dji));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error dismisses loading and fires errorEvent; nothing is saved.
        action.viewModel.dismissLoading2();
        action.viewModel.errorEvent.call();
    }

    @Override
    public void onComplete() {

    }
}
