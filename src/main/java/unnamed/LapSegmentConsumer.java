/*
 * Rx consumer that draws the selected laps of a ScoreMapViewModel and fills its display fields,
 * ignoring the emitted value. Position 0 of lapIndexes is the base lap and later positions are
 * compared against it. Each lap gets its detail, polyline and absolute start and end data indexes,
 * taken from the lap detail or, when segments are given, from the matching SegmentLineInfo. The
 * view model's fields and events are written directly. Outside user mode a refresh event follows;
 * in user mode a 2 second timer later hands off to TimerConsumer.
 */
package unnamed;

import kotlin.Pair;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.score.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LapSegmentConsumer implements Consumer {
    public final ScoreMapViewModel viewModel;
    /**
     * May be null. When set, it is read at the same position as lapIndexes, so it needs an entry
     * for every position that is drawn.
     */
    public final List<SegmentLineInfo> segments;

    public LapSegmentConsumer(ScoreMapViewModel ctx, List<SegmentLineInfo> segments) {
        viewModel = ctx;
        this.segments = segments;
    }

    @Override
    public void accept(Object aLong) {
        ScoreMapViewModel scoreDb = viewModel;
        // time of the first lap, then each later lap's difference to the previous value
        double timeRare = 0d;
        // Holds the last non-negative lap index seen, so a lap repeated at the next position is
        // not drawn twice. It is updated even when that lap's detail is null.
        int lastBestLapIndex = -1;

        for (int i = 0; i < scoreDb.lapIndexes.length; i++) {
            int lapIdx = scoreDb.lapIndexes[i];
            // A negative index means no lap at this position; lapDetailEvent is cleared and
            // lastBestLapIndex stays as it was.
            if (lapIdx < 0) {
                scoreDb.events.lapDetailEvent.setValue(null);
            } else {
                ScoreCircleDetailsDb rateBean = ScoreMapViewModel.getModelForChart(scoreDb).getCurLapDetail(scoreDb.lapIndexes[i]);
                // a lap equal to the previous selected one is skipped
                if (rateBean != null && scoreDb.lapIndexes[i] != lastBestLapIndex) {
                    rateBean.selectIndex = i;
                    scoreDb.startDataIndexes[i] = (int) rateBean.startDataIndex;

                    if (i == 0) {
                        // Both ratios start from the base lap and are divided by each later lap's
                        // values. For example, a base distance of 1200 against a compared 1000
                        // gives 1.2.
                        scoreDb.distanceRatio = rateBean.distance;
                        scoreDb.timeRatio = rateBean.useTime;

                        if (segments == null) {
                            scoreDb.setPolyline(rateBean, i, null);
                            timeRare = rateBean.useTime;
                            scoreDb.curStartIndexes[i] = rateBean.startDataIndex;
                            scoreDb.curEndIndexes[i] = rateBean.endDataIndex;
                        } else {
                            scoreDb.setPolyline(rateBean, i, segments.get(i));
                            timeRare = segments.get(i).getUserTime();
                            // Absolute data indexes are the segment's base index plus its relative
                            // start and end; base 500 with start 20 and end 180 gives 520 and 680.
                            scoreDb.curStartIndexes[i] = segments.get(i).getBaseIndex() + segments.get(i).getStartIndex();
                            scoreDb.curEndIndexes[i] = segments.get(i).getBaseIndex() + segments.get(i).getEndIndex();
                        }
                        scoreDb.userTimeText.set(FormatUtil.formatMilFormS(timeRare));
                        // The int addition happens before the string concatenation, so index 0 is
                        // shown as "1".
                        scoreDb.lapTitle.set(scoreDb.lapIndexes[0] + 1 + "");
                        Logger2.i("distanceRare[i]:" + rateBean.selectIndex + "," + scoreDb.distanceRatio + ","
                                + rateBean.distance + "," + scoreDb.curStartIndexes[i] + "," + scoreDb.curEndIndexes[i]);
                        scoreDb.judgeVideoExist(i);
                        Logger2.i("isOptModel.get():" + scoreDb.isUserMode.get());
                        // segmentEvent carries 0 for the base lap and 1 for a compared lap, paired
                        // with the model's getObdVin value.
                        scoreDb.events.segmentEvent.setValue(new Pair<>(0, ScoreMapViewModel.getModelForSegment(scoreDb).getObdVin()));
                        if (!scoreDb.isUserMode.get()) {
                            scoreDb.events.curLapEvent.setValue(rateBean);
                        }
                    } else {// [1,2...]
                        scoreDb.curScoreDetail = rateBean;
                        scoreDb.distanceRatio /= rateBean.distance;
                        scoreDb.timeRatio /= rateBean.useTime;

                        if (segments == null) {
                            scoreDb.setPolyline2(rateBean, i, null);
                            scoreDb.compareTimeText.set(FormatUtil.formatMilFormS(rateBean.useTime));
                            // timeRare becomes this lap's time minus the previous timeRare. For
                            // example, a base of 62.0 and a compared 63.5 give 1.5.
                            timeRare = rateBean.useTime - timeRare;
                            scoreDb.curStartIndexes[i] = rateBean.startDataIndex;
                            scoreDb.curEndIndexes[i] = rateBean.endDataIndex;
                        } else {
                            scoreDb.setPolyline2(rateBean, i, segments.get(i));
                            scoreDb.compareTimeText.set(FormatUtil.formatMilFormS(segments.get(i).getUserTime()));
                            timeRare = segments.get(i).getUserTime() - timeRare;
                            scoreDb.curStartIndexes[i] = segments.get(i).getBaseIndex() + segments.get(i).getStartIndex();
                            scoreDb.curEndIndexes[i] = segments.get(i).getBaseIndex() + segments.get(i).getEndIndex();
                        }

                        // Always shows position 1 of lapIndexes plus one, whichever position is
                        // being processed.
                        scoreDb.bestLapIndex.set(scoreDb.lapIndexes[1] + 1);
                        scoreDb.timeDiff = timeRare;
                        // A positive difference gets a "+" prefix and the slow background. Zero or
                        // a negative value falls to the else branch and gets the fast background.
                        if (timeRare > 0) {
                            scoreDb.diffText.set("+" + StrUtils.format(2, timeRare));
                            scoreDb.diffBgRes.set(R.mipmap.score_bg_time_slow);
                        } else {
                            scoreDb.diffBgRes.set(R.mipmap.score_bg_time_fast);
                            scoreDb.diffText.set(StrUtils.format(2, timeRare));
                        }

                        Logger2.i("distanceRare[i]:" + rateBean.selectIndex + "," + scoreDb.distanceRatio + "," +
                                rateBean.distance + "," + scoreDb.curStartIndexes[i] + "," + scoreDb.curEndIndexes[i]);
                        scoreDb.judgeVideoExist(i);
                        Logger2.i("isOptModel.get():" + scoreDb.isUserMode.get());
                        scoreDb.events.segmentEvent.setValue(new Pair<>(1, ScoreMapViewModel.getModelForSetup(scoreDb).getObdVin()));
                        if (!scoreDb.isUserMode.get()) {
                            scoreDb.events.lapDetailEvent.setValue(rateBean);
                        }
                    }
                }
                lastBestLapIndex = scoreDb.lapIndexes[i];
            }
        }

        // refreshEvent fires only outside user mode, while initMarkerVisible runs in both modes.
        if (!scoreDb.isUserMode.get()) {
            scoreDb.events.refreshEvent.call();
        }
        scoreDb.initMarkerVisible();

        if (scoreDb.isUserMode.get()) {
            // The timer runs on the io scheduler and is observed on the main thread. Its
            // subscription is registered on the view model through addSubscription.
            ScoreMapViewModel.addSubscription(scoreDb, Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimerConsumer(this),
                            // errors of the timer are ignored
                            throwable -> {
                            }));
        }
    }
}
