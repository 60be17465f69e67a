package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CheckoutCreateMutation_ResponseAdapter
import com.shop.adapter.CheckoutCreateMutation_VariablesAdapter
import com.shop.selections.CheckoutCreateMutationSelections
import com.shop.type.CheckoutCreateInput
import com.shop.type.CheckoutErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

data class CheckoutCreateMutation(
  val input: CheckoutCreateInput
) : Mutation<CheckoutCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Variables are written by the generated adapter, so CheckoutCreateInput changes are picked up
    // only once that adapter is updated to match.
    CheckoutCreateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = CheckoutCreateMutation_ResponseAdapter.Data.obj()

  /**
   * The selections must mirror the document's field tree, since cache normalization walks this
   * tree rather than the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  ).selections(CheckoutCreateMutationSelections.INSTANCE.__root).build()

  data class Data(
    val checkoutCreate: CheckoutCreate?
  ) : Mutation.Data

  /**
   * checkoutUserErrors is never null but may be empty, while checkout may be null, so both need
   * checking.
   */
  data class CheckoutCreate(
    val checkout: Checkout?,
    val checkoutUserErrors: List<CheckoutUserError>
  )

  /**
   * Fields typed Any hold scalar values with no typed adapter, so callers must check their runtime
   * type before use.
   */
  data class Checkout(
    val availableShippingRates: AvailableShippingRates?,
    /**
     * The date and time when the checkout was completed.
     */
    val completedAt: Any?,
    /**
     * The date and time when the checkout was created.
     */
    val createdAt: Any,
    /**
     * The currency code for the Checkout.
     */
    val currencyCode: CurrencyCode,
    /**
     * The customer's email address.
     */
    val email: String?,
    /**
     * A globally-unique ID.
     */
    val id: String,
    /**
     * The note associated with the checkout.
     */
    val note: String?,
    val lineItemsSubtotalPrice: LineItemsSubtotalPrice,
    val orderStatusUrl: Any?,
    /**
     * The amount left to be paid.
     */
    val paymentDue: PaymentDue,
    val ready: Boolean,
    /**
     * States whether or not the fulfillment requires shipping.
     */
    val requiresShipping: Boolean,
    val shippingAddress: ShippingAddress?,
    /**
     * The URL pointing to the checkout accessible from the web.
     */
    val webUrl: Any
  )

  /**
   * A representation of an error that happened while modifying the checkout.
   */
  data class CheckoutUserError(
    /**
     * Error code to uniquely identify the error.
     */
    val code: CheckoutErrorCode?,
    /**
     * Path to the input field which caused the error.
     */
    val field: List<String>?,
    /**
     * The error message.
     */
    val message: String
  )

  /**
   * amount is untyped and only meaningful together with its currencyCode.
   */
  data class LineItemsSubtotalPrice(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  /**
   * shippingRates may be null, which callers should treat apart from an empty list.
   */
  data class AvailableShippingRates(
    /**
     * Status of availability
     */
    val ready: Boolean,
    val shippingRates: List<ShippingRate>?
  )

  /**
   * Amount of money that the customer owes at time of checkout
   */
  data class PaymentDue(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  /**
   * Only formatted and id are guaranteed; every other address part may be null.
   */
  data class ShippingAddress(
    /**
     * The first line of the address.
     */
    val address1: String?,
    /**
     * The second line of the address.
     */
    val address2: String?,
    /**
     * The customer's city, town or village.
     */
    val city: String?,
    /**
     * The customer’s company.
     */
    val company: String?,
    /**
     * The customer’s country.
     */
    val country: String?,
    /**
     * The country code formatted to the ISO-3166 alpha-2 standard.
     */
    val countryCodeV2: CountryCode?,
    /**
     * The customer's first name.
     */
    val firstName: String?,
    /**
     * The customer’s address in a formatted multi-line array.
     */
    val formatted: List<String>,
    /**
     * The customer’s city, province, and country on separate lines.
     */
    val formattedArea: String?,
    /**
     * The ID for the address.
     */
    val id: String,
    /**
     * The customer's last name.
     */
    val lastName: String?,
    /**
     * The latitude coordinate of the customer address.
     */
    val latitude: Double?,
    /**
     * The longitude coordinate of the customer address.
     */
    val longitude: Double?,
    /**
     * The customer’s full name.
     */
    val name: String?,
    /**
     * The customer's phone number.
     */
    val phone: String?,
    /**
     * The customer's province, state, or district.
     */
    val province: String?,
    /**
     * The code for the customer's province, state, or district.
     */
    val provinceCode: String?,
    /**
     * The customer's zip or postal code.
     */
    val zip: String?
  )

  /**
   * Seller-facing shipping rate definition
   */
  data class ShippingRate(
    val handle: String,
    val price: Price,
    val title: String
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  companion object {
    // This id stands for the exact document text, so it must change whenever OPERATION_DOCUMENT
    // changes, or a server that looks operations up by id may run a different selection.
    const val OPERATION_ID: String =
        "b9d9004266347f3b9ebae5d29347d4d50c492a6e30796262a79be5b1ab33c086"

    // The ${'$'} escape puts a literal dollar sign into the text; a bare $input would be read by
    // Kotlin as string interpolation. Each field selected here must match the data classes and the
    // response adapter, or parsing fails.
    val OPERATION_DOCUMENT: String
      get() = "mutation CheckoutCreate(${'$'}input: CheckoutCreateInput!) { checkoutCreate(input: ${'$'}input) { checkout { availableShippingRates { ready shippingRates { handle price { amount currencyCode } title } } completedAt createdAt currencyCode email id note lineItemsSubtotalPrice { amount currencyCode } orderStatusUrl paymentDue { amount currencyCode } ready requiresShipping shippingAddress { address1 address2 city company country countryCodeV2 firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode zip } webUrl } checkoutUserErrors { code field message } } }"

    const val OPERATION_NAME: String = "CheckoutCreate"
  }
}
