package com.shop.type

/**
 * A key-value pair for an attribute.
 *
 * @param key The key of the attribute.
 * @param value The value of the attribute.
 */
data class AttributeInput(
  val key: String,
  val value: String,
)
