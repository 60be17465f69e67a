/*
 * Saves the uploaded track to the local store, then emits the activity info, which drives the
 * success event.
 */
package unnamed;

import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TrackSaveOnSubscribe implements ObservableOnSubscribe<ActivityInfo> {
    public final ActivityUploadObserver observer;

    public TrackSaveOnSubscribe(ActivityUploadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void subscribe(ObservableEmitter<ActivityInfo> emitter) throws Exception {
        LocalDataRepository instance = LocalDataRepository.getInstance(observer.viewModel.getApplication());
        // A non-custom track in the official slot is saved as it is. Otherwise the local row under
        // the old id is deleted, updateAllTrackId gets the old and new ids, and the track is saved
        // again.
        if (!Boolean.TRUE.equals(observer.viewModel.isCustomSelected.get()) && !Utils.isCustomTrack(observer.trackId)) {
            instance.saveTrackReturnId2(observer.trackDetails);
        } else {
            instance.deleteTrack(observer.trackId);
            instance.updateAllTrackId(observer.trackId, observer.trackDetails.id);
            instance.saveTrackReturnId2(observer.trackDetails);
        }
        emitter.onNext(observer.activityInfo);
    }
}
