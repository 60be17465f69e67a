/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime: it sends a checkout ID and a
 * customer access token, and it models the checkout and user errors that come back. The runtime
 * calls serializeVariables to write the two constructor properties through the variables adapter.
 * It sends document() or id() with name(), and then decodes the JSON reply through adapter() into
 * the nested data classes. Each data class mirrors one selection level of OPERATION_DOCUMENT, so
 * changing a field means editing the document, the classes, the adapters and the selections
 * together.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CheckoutCustomerAssociateV2Mutation_ResponseAdapter
import com.shop.adapter.CheckoutCustomerAssociateV2Mutation_VariablesAdapter
import com.shop.selections.CheckoutCustomerAssociateV2MutationSelections
import com.shop.type.CheckoutErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

/**
 * The two properties are non-null because they feed the ID! and String! variables declared in the
 * document.
 */
data class CheckoutCustomerAssociateV2Mutation(
    val checkoutId: String,
    val customerAccessToken: String
) : Mutation<CheckoutCustomerAssociateV2Mutation.Data> {
  /**
   * Returns the same text as OPERATION_NAME and the operation name inside the document.
   */
  override fun name(): String = "CheckoutCustomerAssociateV2"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): CompositeAdapter<Data> =
      CheckoutCustomerAssociateV2Mutation_ResponseAdapter.Data.obj()

  /**
   * Passes withDefaultValues unchanged and leaves all writing to the shared variables adapter
   * instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CheckoutCustomerAssociateV2Mutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Builds the root field named "data" of the schema Mutation type, whose child selections come
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  ).selections(CheckoutCustomerAssociateV2MutationSelections.INSTANCE.__root).build()

  /**
   * The payload is nullable, so callers must null-check it before reading the checkout or the
   * errors.
   */
  data class Data(
    val checkoutCustomerAssociateV2: CheckoutCustomerAssociateV2?
  ) : Mutation.Data

  /**
   * The checkout may be null while checkoutUserErrors is always a list, so both need inspecting.
   */
  data class CheckoutCustomerAssociateV2(
    val checkout: Checkout?,
    val checkoutUserErrors: List<CheckoutUserError>
  )

  /**
   * The Any-typed fields carry custom scalar values whose concrete class depends on the response
   * adapter.
   */
  data class Checkout(
    val availableShippingRates: AvailableShippingRates?,
    val completedAt: Any?,
    val createdAt: Any,
    val currencyCode: CurrencyCode,
    val email: String?,
    val id: String,
    val note: String?,
    val lineItemsSubtotalPrice: LineItemsSubtotalPrice,
    val orderStatusUrl: Any?,
    val paymentDue: PaymentDue,
    val ready: Boolean,
    val requiresShipping: Boolean,
    val shippingAddress: ShippingAddress?,
    val webUrl: Any
  )

  /**
   * The field path list may be null.
   */
  data class CheckoutUserError(
    val code: CheckoutErrorCode?,
    val field: List<String>?,
    val message: String
  )

  data class AvailableShippingRates(
    val ready: Boolean,
    val shippingRates: List<ShippingRate>?
  )

  data class LineItemsSubtotalPrice(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class PaymentDue(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  /**
   * Only formatted and id are non-null.
   */
  data class ShippingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String?,
    val country: String?,
    val countryCodeV2: CountryCode?,
    val firstName: String?,
    val formatted: List<String>,
    val formattedArea: String?,
    val id: String,
    val lastName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val phone: String?,
    val province: String?,
    val provinceCode: String?,
    val zip: String?
  )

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
    const val OPERATION_ID: String =
        "315362592dc5568f376e42cb04b58c96aebe53b7b3bfef028a22b790af683ef0"

    // The getter rebuilds the string on each access, and ${'$'} puts a literal dollar sign into
    // the raw string where a bare $ would start a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() =
        """mutation CheckoutCustomerAssociateV2(${'$'}checkoutId: ID!, ${'$'}customerAccessToken: String!) { checkoutCustomerAssociateV2(checkoutId: ${'$'}checkoutId, customerAccessToken: ${'$'}customerAccessToken) { checkout { availableShippingRates { ready shippingRates { handle price { amount currencyCode } title } } completedAt createdAt currencyCode email id note lineItemsSubtotalPrice { amount currencyCode } orderStatusUrl paymentDue { amount currencyCode } ready requiresShipping shippingAddress { address1 address2 city company country countryCodeV2 firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode zip } webUrl } checkoutUserErrors { code field message } } }"""

    const val OPERATION_NAME: String = "CheckoutCustomerAssociateV2"
  }
}
