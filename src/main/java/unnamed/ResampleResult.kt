package unnamed

/**
 * A signal resampled to a fixed rate: the values [data] and their times [time].
 */
data class ResampleResult(val data: DoubleArray, val time: DoubleArray)
