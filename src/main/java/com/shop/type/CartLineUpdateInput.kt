package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields used to update a cart line.
 *
 * @param id The ID of the merchandise line.
 * @param quantity The quantity of the line item.
 * @param merchandiseId The ID of the merchandise.
 * @param attributes An array of key-value pairs that contains additional information about the merchandise line.
 * @param sellingPlanId The ID of the selling plan that the cart line item is associated with.
 */
data class CartLineUpdateInput(
  val id: String,
  val quantity: Optional<Int?> = Optional.Absent,
  val merchandiseId: Optional<String?> = Optional.Absent,
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val sellingPlanId: Optional<String?> = Optional.Absent,
)
