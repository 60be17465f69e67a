/*
 * Holds the postal address fields nested in both CheckoutCreateInput.shippingAddress and
 * DeliveryAddressInput.deliveryAddress.
 */
package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Absent, so a partial address sends only the fields that were set; this
 * class checks none of them.
 */
data class MailingAddressInput(
  val address1: Optional<String?> = Optional.Absent,
  val address2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val company: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val province: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
)
