/*
 * Holds two aligned series of doubles, the lag that aligned them, that lag in seconds and a
 * frequency, as one serializable value. Equality and hashing are overridden so that two results
 * match whenever every array element and every scalar field matches.
 */
package com.lanrania.base.videoparse

import java.io.Serializable

data class AlignmentResult(
    val aligned1: DoubleArray,
    val aligned2: DoubleArray,
    val optimalLag: Int,
    val lagSeconds: Double,
    val frequency: Double
) : Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlignmentResult

        if (!aligned1.contentEquals(other.aligned1)) return false
        if (!aligned2.contentEquals(other.aligned2)) return false
        if (optimalLag != other.optimalLag) return false
        return lagSeconds == other.lagSeconds && frequency == other.frequency
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, in the same order equals checks them.
        // Content hashes keep arrays with equal elements hashing alike.
        var result = aligned1.contentHashCode()
        result = 31 * result + aligned2.contentHashCode()
        result = 31 * result + optimalLag
        result = 31 * result + lagSeconds.hashCode()
        result = 31 * result + frequency.hashCode()
        return result
    }
}
