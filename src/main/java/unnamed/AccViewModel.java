/*
 * Turns a lap's samples into chart entries and extreme-value labels for a set of bound fields.
 * setUi walks the samples once. It builds five entry lists keyed by distance since the first
 * sample and tracks each series' minimum and maximum, then writes the formatted labels and the
 * lists to the observable fields the layout reads. setPlot fills the G-G plot on its own, so the
 * two can be called in either order. Every chart command goes to one tap handler, which posts 0 on
 * the event passed in at construction.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.github.mikephil.charting.data.Entry;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The charts of one lap on the session and rank screens: speed, longitudinal G, lateral G (lean
 * angle for vehicle types above 1), altitude, brake and the G-G plot, each as chart entries over
 * the distance from the lap start, with their extreme values as text. setUi fills them from a
 * lap's TrackPlotData, setPlot gives the G-G points. A tap on any chart sends 0 on the event
 * given by the screen's view model (the lap comparison).
 */
public class AccViewModel extends BaseViewModel<LapDataManager> {
    /**
     * Each entry list holds one point per sample, where x is the distance since the lap's first
     * sample. setUi and setPlot replace the lists whole rather than editing them.
     */
    public ObservableField<List<Entry>> speedList = new ObservableField<>();
    public ObservableField<List<Entry>> accList = new ObservableField<>();
    public ObservableField<List<Entry>> accYList = new ObservableField<>();
    public ObservableField<List<Entry>> altList = new ObservableField<>();
    public ObservableField<List<Entry>> brakeList = new ObservableField<>();
    public ObservableField<List<Entry>> pointList = new ObservableField<>();

    /**
     * Labels are preformatted strings. The first argument to format is the number of decimal
     * places, so speeds and altitude show whole numbers and G values show two decimals.
     */
    public ObservableField<String> maxSpeed = new ObservableField<>();
    public ObservableField<String> minSpeed = new ObservableField<>();
    public ObservableField<String> speedUnit = new ObservableField<>();
    public ObservableField<String> speedUnit2 = new ObservableField<>();
    public ObservableField<String> maxG = new ObservableField<>();
    public ObservableField<String> minG = new ObservableField<>();
    public ObservableField<String> maxLatG = new ObservableField<>();
    public ObservableField<String> minLatG = new ObservableField<>();
    public ObservableField<String> accyTitle = new ObservableField<>();
    public ObservableField<String> accYDescText = new ObservableField<>();
    public ObservableField<String> accYUnitText = new ObservableField<>();
    public ObservableField<String> maxAlt = new ObservableField<>();
    /**
     * Axis bounds for the altitude chart, padded by 5 beyond the lap's extremes and rounded
     * outward to whole numbers.
     */
    public ObservableField<Integer> spanMaxAlt = new ObservableField<>();
    public ObservableField<Integer> spanMinAlt = new ObservableField<>();
    public ObservableField<String> distanceUnit = new ObservableField<>();
    public ObservableField<String> maxBrake = new ObservableField<>();
    public ObservableField<String> maxPoint = new ObservableField<>();

    /**
     * May be null, in which case chart taps do nothing.
     */
    private final SingleLiveEvent chartEvent;

    public BindingCommand onSpeedClickCommand = new BindingCommand(() -> onChartClick());
    public BindingCommand runCirAccOnClickCommand = new BindingCommand(() -> onChartClick());
    public BindingCommand onStopRecordClick = new BindingCommand(() -> onChartClick());
    public BindingCommand brakeClickCommand = new BindingCommand(() -> onChartClick());
    public BindingCommand onPointClickCommand = new BindingCommand(() -> onChartClick());

    public AccViewModel(@NonNull Application application, LapDataManager model, SingleLiveEvent chartEvent) {
        super(application, model);
        this.chartEvent = chartEvent;
    }

    private void onChartClick() {
        if (chartEvent != null) {
            chartEvent.setValue(0);
        }
    }

    /**
     * The G-G plot: one entry per sample (lateral, longitudinal), scaled to maxValue.
     */
    public void setPlot(List<Entry> entries, double maxValue) {
        pointList.set(entries);
        maxPoint.set(StrUtils.format(2, maxValue));
    }

    /**
     * Fills every chart of the lap. vehicleType above 1 shows the lateral chart as lean angle.
     */
    public void setUi(TrackPlotData data, int vehicleType) {
        // A null or empty lap returns before touching any field, so the charts keep whatever they
        // showed before.
        if (data == null || data.dataList.isEmpty()) {
            return;
        }
        boolean lean = vehicleType > 1;
        List<Entry> speeds = new ArrayList<>();
        List<Entry> accs = new ArrayList<>();
        List<Entry> accYs = new ArrayList<>();
        List<Entry> alts = new ArrayList<>();
        List<Entry> brakes = new ArrayList<>();
        // The first sample's distance is the origin: with a start at 1500 and a later sample at
        // 1750, that sample's x is 250.
        float startDistance = data.dataList.get(0).getDistance();
        // Extremes start at opposite ends of the float range so that the first sample sets both.
        // The non-empty check above means they are always replaced.
        float speedMax = -Float.MAX_VALUE, speedMin = Float.MAX_VALUE;
        float gMax = -Float.MAX_VALUE, gMin = Float.MAX_VALUE;
        float latMax = -Float.MAX_VALUE, latMin = Float.MAX_VALUE;
        float altMax = -Float.MAX_VALUE, altMin = Float.MAX_VALUE;
        // The brake maximum starts at 0 instead, so the shown maximum brake is never below 0.
        float brakeMax = 0;
        for (DataInfoEntity d : data.dataList) {
            float x = d.getDistance() - startDistance;
            float speed = d.getSpeed();
            // For lean, lateral G is treated as the tangent of the angle: accY 1.0 gives atan(1) =
            // 45 degrees. The minimum and maximum below are tracked on this converted value.
            float lat = lean ? (float) Math.toDegrees(Math.atan(d.getAccY())) : d.getAccY();
            float alt = d.getAlt();
            speeds.add(new Entry(x, speed));
            accs.add(new Entry(x, d.getAccX()));
            accYs.add(new Entry(x, lat));
            alts.add(new Entry(x, alt));
            brakes.add(new Entry(x, d.getBrake()));
            speedMax = Math.max(speedMax, speed);
            speedMin = Math.min(speedMin, speed);
            gMax = Math.max(gMax, d.getAccX());
            gMin = Math.min(gMin, d.getAccX());
            latMax = Math.max(latMax, lat);
            latMin = Math.min(latMin, lat);
            altMax = Math.max(altMax, alt);
            altMin = Math.min(altMin, alt);
            brakeMax = Math.max(brakeMax, d.getBrake());
        }
        speedUnit.set(Utils.getSpeedUnit());
        speedUnit2.set(Utils.getSpeedUnit());
        maxSpeed.set(StrUtils.format(0, speedMax));
        minSpeed.set(StrUtils.format(0, speedMin));
        maxG.set(StrUtils.format(2, gMax));
        minG.set(StrUtils.format(2, gMin));
        // Lean angles show as whole degrees, and G values show with two decimals.
        maxLatG.set(StrUtils.format(lean ? 0 : 2, latMax));
        minLatG.set(StrUtils.format(lean ? 0 : 2, latMin));
        accyTitle.set(ResourcesUtil.getString(getApplication(), lean ? R.string.leanAngle : R.string.latAcceleration));
        accYDescText.set(ResourcesUtil.getString(getApplication(), lean ? R.string.leanAngle : R.string.latAcceleration));
        accYUnitText.set(lean ? "°" : "G");
        distanceUnit.set(Utils.getDistanceUnitFt());
        maxAlt.set(StrUtils.format(0, altMax));
        // With altitudes spanning 100.6 to 123.4, the axis runs from floor(95.6) = 95 to
        // ceil(128.4) = 129.
        spanMaxAlt.set((int) Math.ceil(altMax + 5));
        spanMinAlt.set((int) Math.floor(altMin - 5));
        maxBrake.set(StrUtils.format(0, brakeMax));
        speedList.set(speeds);
        accList.set(accs);
        accYList.set(accYs);
        altList.set(alts);
        brakeList.set(brakes);
    }
}
