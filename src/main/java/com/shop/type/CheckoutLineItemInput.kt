/*
 * Describes one checkout line: a required variantId and quantity, plus optional custom attributes.
 */
package com.shop.type

import com.apollographql.apollo3.api.Optional

data class CheckoutLineItemInput(
  val customAttributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val quantity: Int,
  val variantId: String,
)
