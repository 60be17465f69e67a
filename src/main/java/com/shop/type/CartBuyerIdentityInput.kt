package com.shop.type

import com.apollographql.apollo3.api.Optional

/**
 * Specifies the input fields required for a cart buyer identity.
 *
 * @param email The email address of the buyer that's interacting with the cart.
 * @param phone The phone number of the buyer that is interacting with the cart.
 * @param countryCode The country of the buyer.
 * @param customerAccessToken The customer account access token that's associated with the cart.
 * @param deliveryAddressPreferences The preferred delivery addresses of the buyer that's interacting with the cart.
 * @param walletPreferences The buyer's wallet payment preferences.
 */
data class CartBuyerIdentityInput(
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val countryCode: Optional<CountryCode?> = Optional.Absent,
  val customerAccessToken: Optional<String?> = Optional.Absent,
  val deliveryAddressPreferences: Optional<List<DeliveryAddressInput>?> = Optional.Absent,
  val walletPreferences: Optional<List<String>?> = Optional.Absent,
)
