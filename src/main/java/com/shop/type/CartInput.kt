package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields used to create a cart.
 *
 * @param attributes An array of key-value pairs that contains additional information about the cart.
 * @param lines An array of merchandise lines to add to the cart.
 * @param discountCodes The discount codes for the cart.
 * @param note A note that's attached to the cart.
 * @param buyerIdentity The customer associated with the cart.
 * @param metafields A list of metafields to associate with the cart.
 */
data class CartInput(
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val lines: Optional<List<CartLineInput>?> = Optional.Absent,
  val discountCodes: Optional<List<String>?> = Optional.Absent,
  val note: Optional<String?> = Optional.Absent,
  val buyerIdentity: Optional<CartBuyerIdentityInput?> = Optional.Absent,
  val metafields: Optional<List<CartInputMetafieldInput>?> = Optional.Absent,
)
