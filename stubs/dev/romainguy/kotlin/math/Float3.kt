// Stand-in for kotlin-math (dev.romainguy:kotlin-math, SceneView's vector types; not served here): dev.romainguy.kotlin.math.Float3.
package dev.romainguy.kotlin.math

/** A 3-component vector. */
data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f)
