package unnamed

/**
 * One sample of a sensor stream: its time stamp [cts] and its channel values (e.g. the three axes
 * of an accelerometer).
 */
data class SensorSample(val cts: Double, val value: DoubleArray)
