/*
 * Immutable data class holding a version string, URL, update text and latest flag.
 */
package com.lanrania.base.data.entity

data class FirewareVersionEntity(
    val isLastest: Boolean,
    val updateContent: String,
    val url: String,
    val version: String
)
