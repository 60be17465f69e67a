package unnamed;

import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.data.Entry;
import com.lanrania.score.widgets.MyScatterChart;

import java.util.List;

/**
 * Another name of ViewBindingAdapters, with the adapter of the session's scatter chart.
 */
public class ViewBindingAdapters2 extends ViewBindingAdapters {

    @BindingAdapter("chartValues")
    public static void setValue(MyScatterChart chart, List<Entry> values) {
        // the binding runs once before the run's points have arrived
        if (values != null) chart.setScatterChartValues(values);
    }
}
