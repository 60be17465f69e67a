package unnamed

/**
 * Coefficients of a digital filter: numerator [b] and denominator [a].
 */
data class FilterCoefficients(val b: DoubleArray, val a: DoubleArray)
