package com.shop.type

/**
 * Specifies the input fields for a cart metafield.
 *
 * @param key The key name of the metafield.
 * @param value The data for the metafield.
 * @param type The type of metafield.
 */
data class CartInputMetafieldInput(
  val key: String,
  val value: String,
  val type: String,
)
