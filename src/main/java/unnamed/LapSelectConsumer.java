/*
 * Timer callback that ignores its Long value. It draws the view model's first selected lap as the
 * base lap and publishes its detail, then loads comparison data according to selectType. Type 2
 * calls getLocalData directly. Type 3 first requests group data with a loading indicator, and
 * RankDetailObserver then continues with getLocalData. Any other type stops after the base lap.
 */
package unnamed;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.SelectLapInfo;
import com.lanrania.base.utils.FormatUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LapSelectConsumer implements Consumer<Long> {
    public final ScoreMapViewModel viewModel;
    public final SelectLapInfo selectInfo;

    public LapSelectConsumer(ScoreMapViewModel ctx, SelectLapInfo curInfo) {
        viewModel = ctx;
        selectInfo = curInfo;
    }

    @Override
    public void accept(Long aLong) {
        ScoreMapViewModel ctx = viewModel;

        ScoreCircleDetailsDb scoreDb = ScoreMapViewModel.getModelForRoad(ctx).getCurLapDetail(ctx.lapIndexes[0]);
        // If the lap has no detail the display fields keep their old values, and scoreDb is still
        // handed on as null to the loading step below.
        if (scoreDb != null) {
            ctx.distanceRatio = scoreDb.distance;
            scoreDb.selectIndex = 0;
            ctx.startDataIndexes[0] = (int) scoreDb.startDataIndex;
            ctx.setPolyline(scoreDb, 0, null);
            ctx.lapTitle.set(ctx.lapIndexes[0] + 1 + "");
            ctx.userTimeText.set(FormatUtil.formatMilFormS(scoreDb.useTime));
            Logger2.i("scoreDb.useTime:" + scoreDb.useTime);
            ctx.events.lapDetailEvent.setValue(scoreDb);
        }

        SelectLapInfo info = selectInfo;
        if (info.selectType == 2) {
            ctx.getLocalData(info, scoreDb);
        } else if (info.selectType == 3) {
            // scoreId is sent as a string; the request runs on the io scheduler and its result is
            // delivered on the main thread.
            ScoreMapViewModel.getModelForMap(ctx).requestGroupData(String.valueOf(selectInfo.scoreId), false)
                    .doOnSubscribe(new ShowLoadingConsumer(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RankDetailObserver(LapSelectConsumer.this, scoreDb));
        }
    }
}
