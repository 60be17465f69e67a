/*
 * Gives a delivery address as a MailingAddressInput or a customerAddressId; either may be omitted.
 */
package com.shop.type

import com.apollographql.apollo3.api.Optional

data class DeliveryAddressInput(
  val deliveryAddress: Optional<MailingAddressInput?> = Optional.Absent,
  val customerAddressId: Optional<String?> = Optional.Absent,
)
