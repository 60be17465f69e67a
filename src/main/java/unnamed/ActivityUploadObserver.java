/*
 * Handles the server's reply to creating an activity. It copies the returned ids and invitation
 * codes onto the track record and the activity info, then saves the track locally through
 * TrackSaveOnSubscribe. When that save emits, it posts the activity info to the view model's
 * uploadSuccessEvent. An error or completion clears the view model's loading state and upload
 * flag.
 */
package unnamed;

import com.lanrania.base.data.entity.UploadActivityEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityUploadObserver implements Observer<BaseResponse<UploadActivityEntity>> {
    public final CreateActivityViewModel viewModel;
    public final TrackDetailsDb trackDetails;
    public final ActivityInfo activityInfo;
    /**
     * The track's id from before the upload; uploadTrace may already have set trackDetails.id to
     * null, so this is the only copy of the old id.
     */
    public final long trackId;

    public ActivityUploadObserver(CreateActivityViewModel viewModel, TrackDetailsDb trackDetails, ActivityInfo activityInfo, long trackId) {
        this.viewModel = viewModel;
        this.trackDetails = trackDetails;
        this.activityInfo = activityInfo;
        this.trackId = trackId;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<UploadActivityEntity> trackUploadBaseResponse) {
        UploadActivityEntity data = trackUploadBaseResponse.getResult();
        // With no result, the track isn't saved and no success event fires.
        if (data != null) {
            // id and uploadId both take the server trace id, so the local save below keys the
            // track by it.
            trackDetails.id = data.getTraceId();
            trackDetails.uploadId = data.getTraceId();
            trackDetails.isFavorite = 1;
            trackDetails.buildType = 2;
            trackDetails.invitationCode = data.getTraceInvitationCode();
            activityInfo.setInvitationCode(data.getInvitationCode()); //关联的invitationCode
            activityInfo.setActivityId(data.getTraceActivityId());
            activityInfo.setTraceId(String.valueOf(data.getTraceId()));
            viewModel.addSubscription(
                    Observable.create(new TrackSaveOnSubscribe(this))
                            .compose(RxSchedulers.schedulersTransformer())
                            .subscribe(o -> viewModel.uploadSuccessEvent.setValue(activityInfo)));
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.dismissLoading();
        viewModel.isUploading = false;
    }

    @Override
    public void onComplete() {
        viewModel.dismissLoading();
        viewModel.isUploading = false;
    }


}
