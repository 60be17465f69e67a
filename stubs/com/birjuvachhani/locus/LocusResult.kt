// Stand-in for Locus (com.github.BirjuVachhani:locus-android, not served here): com.birjuvachhani.locus.LocusResult.
package com.birjuvachhani.locus

import android.location.Location

/** A location, or the error that stopped getting one. */
data class LocusResult(val location: Location? = null, val error: Throwable? = null)
