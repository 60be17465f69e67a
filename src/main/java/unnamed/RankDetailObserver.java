/*
 * Handles the group-data response started by LapSelectConsumer. It copies the response's data-info
 * URL into the selected rank item, then loads local data with the lap detail it was given. An
 * error only hides the loading indicator.
 */
package unnamed;

import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RankDetailObserver implements Observer<BaseResponse<RankDetailEntity>> {
    /**
     * Null when the base lap had no detail; it is passed to getLocalData unchanged.
     */
    public final ScoreCircleDetailsDb detailDb;
    public final LapSelectConsumer parent;

    public RankDetailObserver(LapSelectConsumer consumer, ScoreCircleDetailsDb db) {
        parent = consumer;
        detailDb = db;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        parent.viewModel.dismissLoading();
    }

    @Override
    public void onNext(BaseResponse<RankDetailEntity> handfulResponse) {
        LapSelectConsumer ctx = parent;
        // The URL is set before getLocalData runs, so the local load sees the updated rank item.
        ctx.selectInfo.rankItem.setDataInfoURL(handfulResponse.getResult().getDataInfoURL());
        LapSelectConsumer context = parent;
        context.viewModel.getLocalData(context.selectInfo, detailDb);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
