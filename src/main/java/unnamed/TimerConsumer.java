/*
 * Called when LapSegmentConsumer's user-mode timer fires. It turns on compare mode and, when
 * segment data exists, publishes the first segment through satelliteEvent.
 */
package unnamed;

import com.lanrania.base.model.SegmentLineInfo;

import io.reactivex.functions.Consumer;

public class TimerConsumer implements Consumer<Long> {
    public final LapSegmentConsumer parent;

    public TimerConsumer(LapSegmentConsumer ctx) {
        parent = ctx;
    }

    @Override
    public void accept(Long aLong) {
        parent.viewModel.isCompareMode.set(true);

        if (parent.segments != null) {
            SegmentLineInfo sli1 = parent.segments.get(0);
            parent.viewModel.events.satelliteEvent.setValue(sli1);
        }
    }
}
