package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields used to create a merchandise line.
 *
 * @param attributes An array of key-value pairs that contains additional information about the merchandise line.
 * @param quantity The quantity of the merchandise that the customer intends to purchase.
 * @param merchandiseId The ID of the merchandise.
 * @param sellingPlanId The ID of the selling plan that the line is associated with.
 */
data class CartLineInput(
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent,
  val merchandiseId: String,
  val sellingPlanId: Optional<String?> = Optional.Absent,
)
