package unnamed;

/**
 * The lap timer's callbacks (samples, finished laps, lap start and end, device state) under the
 * name the recording code uses for them; the same set as ObdTestListener, which DataRecorder
 * takes.
 */
public interface RunCircleListener extends ObdTestListener {
}
