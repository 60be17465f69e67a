package com.shop.type

/**
 * Specifies the input fields for the buyer associated with a checkout.
 *
 * @param countryCode The country code of the buyer.
 */
data class CheckoutBuyerIdentityInput(
  val countryCode: CountryCode,
)
