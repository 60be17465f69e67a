/*
 * Calls a ShakeListener whenever a sensor reading's total magnitude, measured in multiples of
 * Earth gravity, exceeds 2.3; it reads three axis values and never registers itself with
 * SensorManager.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    public ShakeListener shakeListener;

    public ShakeDetector() {
    }

    public void setOnShakeListener(ShakeListener listener) {
        shakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (null != shakeListener) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            double gx = x / SensorManager.GRAVITY_EARTH;
            double gy = y / SensorManager.GRAVITY_EARTH;
            double gz = z / SensorManager.GRAVITY_EARTH;
            double g = Math.sqrt(gx * gx + gy * gy + gz * gz);
            // E.g. 19.6, 9.8, 9.8 m/s² give about 2, 1, 1 g and a magnitude near 2.45, so the
            // listener fires.
            if (g > 2.3f) {
                shakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeListener {
        void onShake();
    }
}
