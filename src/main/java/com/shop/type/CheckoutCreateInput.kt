/*
 * Holds the input for creating a checkout, nesting CheckoutLineItemInput for lineItems and
 * MailingAddressInput for shippingAddress.
 */
package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which leaves it out of the sent input;
 * Optional.Present(null) sends an explicit null instead.
 */
data class CheckoutCreateInput(
  val email: Optional<String?> = Optional.Absent,
  val lineItems: Optional<List<CheckoutLineItemInput>?> = Optional.Absent,
  val shippingAddress: Optional<MailingAddressInput?> = Optional.Absent,
  val note: Optional<String?> = Optional.Absent,
  val customAttributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val allowPartialAddresses: Optional<Boolean?> = Optional.Absent,
  @Deprecated(message = "Use the `buyerIdentity.countryCode` field instead.")
  val presentmentCurrencyCode: Optional<CurrencyCode?> = Optional.Absent,
  val buyerIdentity: Optional<CheckoutBuyerIdentityInput?> = Optional.Absent,
)
