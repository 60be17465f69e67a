package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.lanrania.base.data.entity.DataInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The samples of one lap (or one run) gathered for its charts and its speed-coloured line: init
 * with the sample before the lap, addData for each sample inside it, endData with the sample that
 * closes it. Each call also records the sample's position, speed and lateral/longitudinal G, and
 * keeps the minimum, maximum and average speed and the largest total G.
 */
public class TrackPlotData {
    public List<DataInfoEntity> dataList = new ArrayList<>();
    public List<LatLng> latLngs = new ArrayList<>();
    public List<Float> speeds = new ArrayList<>();
    /** The speed of each sample as the colour scale reads it. */
    public List<Double> values = new ArrayList<>();
    public List<Float> accXList = new ArrayList<>();
    public List<Float> accYList = new ArrayList<>();

    public double maxSpeed;
    public double minSpeed;
    public double maxAcc;
    public double maxValue;
    public double aveValue;

    private double speedSum;

    public void init(DataInfoEntity data) {
        dataList.clear();
        latLngs.clear();
        speeds.clear();
        values.clear();
        accXList.clear();
        accYList.clear();
        maxSpeed = 0;
        minSpeed = Double.MAX_VALUE;
        maxAcc = 0;
        maxValue = 0;
        aveValue = 0;
        speedSum = 0;
        add(data);
    }

    public void addData(DataInfoEntity data, DataInfoEntity last) {
        add(data);
    }

    /**
     * Adds the closing sample and works out the average speed.
     */
    public void endData(DataInfoEntity data, DataInfoEntity last) {
        add(data);
        aveValue = values.isEmpty() ? 0 : speedSum / values.size();
    }

    private void add(DataInfoEntity data) {
        if (data == null) {
            return;
        }
        float speed = data.getSpeed();
        dataList.add(data);
        latLngs.add(new LatLng(data.getLat(), data.getLng()));
        speeds.add(speed);
        values.add((double) speed);
        accXList.add(data.getAccX());
        accYList.add(data.getAccY());
        speedSum += speed;
        maxSpeed = Math.max(maxSpeed, speed);
        minSpeed = Math.min(minSpeed, speed);
        maxValue = maxSpeed;
        maxAcc = Math.max(maxAcc, Math.sqrt(data.getAccX() * data.getAccX() + data.getAccY() * data.getAccY()));
        aveValue = speedSum / values.size();
    }
}
