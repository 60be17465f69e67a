/*
 * Describes one GraphQL query that fetches a customer's orders by access token, and the typed
 * result tree Apollo parses the response into. The companion holds the operation text, name and
 * id, and the query class returns them to the Apollo runtime. When sending, the runtime writes the
 * token through the generated variables adapter. When receiving, it reads the JSON through the
 * response adapter into nested data classes, from Data down to Image. Each class's fields mirror
 * one selection set in the document, so the document, the selections object and these classes must
 * change together.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.OrdersQuery_ResponseAdapter
import com.shop.adapter.OrdersQuery_VariablesAdapter
import com.shop.selections.OrdersQuerySelections
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.OrderCancelReason
import com.shop.type.OrderFinancialStatus
import com.shop.type.OrderFulfillmentStatus
import com.shop.type.QueryRoot

/**
 * Immutable operation value whose only input is the token, so two queries with the same token are
 * equal by data-class rules.
 */
data class OrdersQuery(
  val customerAccessToken: String,
) : Query<OrdersQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant rather than computing anything from the document.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Passes this instance to the generated variables adapter, along with the withDefaultValues
    // flag unchanged, so this class writes no JSON itself.
    OrdersQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Wraps the generated Data adapter with obj() so the runtime gets the CompositeAdapter type this
   * override must return.
   */
  public override fun adapter(): CompositeAdapter<Data> = OrdersQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree rooted at "data" of type QueryRoot from the precompiled selections, so the
   * runtime can walk the selection without parsing the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(selections = OrdersQuerySelections.INSTANCE.__root).build()

  /**
   * The customer is nullable, so callers must handle a response that carries no customer.
   */
  public data class Data(
    public val customer: Customer?,
  ) : Query.Data

  public data class Customer(
    public val orders: Orders,
  )

  /**
   * Holds at most 20 edges, because the document asks for orders(first: 20) and selects no cursor
   * or page info.
   */
  public data class Orders(
    public val edges: List<Edge>,
  )

  public data class Edge(
    public val node: Node,
  )

  /**
   * Nullable fields follow the document's schema types, for example financialStatus may be null
   * while fulfillmentStatus may not. Fields typed Any, such as processedAt and statusUrl, hold
   * whatever the custom scalar adapters produce, so callers must cast them.
   */
  public data class Node(
    public val cancelReason: OrderCancelReason?,
    public val canceledAt: Any?,
    public val billingAddress: BillingAddress?,
    public val currencyCode: CurrencyCode,
    public val currentSubtotalPrice: CurrentSubtotalPrice,
    public val currentTotalDuties: CurrentTotalDuties?,
    public val currentTotalPrice: CurrentTotalPrice,
    public val currentTotalTax: CurrentTotalTax,
    public val customAttributes: List<CustomAttribute>,
    public val customerLocale: String?,
    public val customerUrl: Any?,
    public val edited: Boolean,
    public val email: String?,
    public val financialStatus: OrderFinancialStatus?,
    public val fulfillmentStatus: OrderFulfillmentStatus,
    public val id: String,
    public val name: String,
    public val orderNumber: Int,
    public val originalTotalDuties: OriginalTotalDuties?,
    public val originalTotalPrice: OriginalTotalPrice,
    public val phone: String?,
    public val processedAt: Any,
    public val shippingAddress: ShippingAddress?,
    public val statusUrl: Any,
    public val subtotalPrice: SubtotalPrice?,
    public val successfulFulfillments: List<SuccessfulFulfillment>?,
    public val totalPrice: TotalPrice,
    public val totalRefunded: TotalRefunded,
    public val totalShippingPrice: TotalShippingPrice,
    public val totalTax: TotalTax?,
    public val lineItems: LineItems,
  )

  /**
   * Has the same field set as ShippingAddress but is a separate class, so values of the two types
   * can't be passed for each other.
   */
  public data class BillingAddress(
    public val address1: String?,
    public val address2: String?,
    public val city: String?,
    public val company: String?,
    public val country: String?,
    public val countryCodeV2: CountryCode?,
    public val firstName: String?,
    public val formatted: List<String>,
    public val formattedArea: String?,
    public val id: String,
    public val lastName: String?,
    public val latitude: Double?,
    public val longitude: Double?,
    public val name: String?,
    public val phone: String?,
    public val province: String?,
    public val provinceCode: String?,
    public val zip: String?,
  )

  /**
   * Each money selection gets its own class with an Any amount and a CurrencyCode, even though
   * their shapes match.
   */
  public data class CurrentSubtotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class CurrentTotalDuties(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class CurrentTotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class CurrentTotalTax(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  /**
   * The name value is escaped with backticks, and the value itself may be null while the key may
   * not.
   */
  public data class CustomAttribute(
    public val key: String,
    public val `value`: String?,
  )

  public data class OriginalTotalDuties(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class OriginalTotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class ShippingAddress(
    public val address1: String?,
    public val address2: String?,
    public val city: String?,
    public val company: String?,
    public val country: String?,
    public val countryCodeV2: CountryCode?,
    public val firstName: String?,
    public val formatted: List<String>,
    public val formattedArea: String?,
    public val id: String,
    public val lastName: String?,
    public val latitude: Double?,
    public val longitude: Double?,
    public val name: String?,
    public val phone: String?,
    public val province: String?,
    public val provinceCode: String?,
    public val zip: String?,
  )

  public data class SubtotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  /**
   * The list is capped at 100 entries by the document, and so is each trackingInfo list inside it.
   */
  public data class SuccessfulFulfillment(
    public val trackingCompany: String?,
    public val trackingInfo: List<TrackingInfo>,
  )

  /**
   * The url is Any, so its runtime type depends on the custom scalar adapters.
   */
  public data class TrackingInfo(
    public val number: String?,
    public val url: Any?,
  )

  public data class TotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class TotalRefunded(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class TotalShippingPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class TotalTax(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  /**
   * At most 100 line items per order, the limit set by lineItems(first: 100) in the document.
   */
  public data class LineItems(
    public val edges: List<Edge1>,
  )

  /**
   * The suffix keeps this class apart from Edge, which wraps orders, because both live in the same
   * enclosing class.
   */
  public data class Edge1(
    public val node: Node1,
  )

  /**
   * A null variant means no image URL can be reached for that line item.
   */
  public data class Node1(
    public val title: String,
    public val quantity: Int,
    public val discountedTotalPrice: DiscountedTotalPrice,
    public val variant: Variant?,
  )

  public data class DiscountedTotalPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  public data class Variant(
    public val image: Image?,
  )

  public data class Image(
    public val url: Any,
  )

  public companion object {
    // Returned by id(), and kept as an opaque value that must stay paired with the document below.
    public const val OPERATION_ID: String =
        "a20fdecf4437b631c8799567956f325444bbacbad640bd3a02003fb3310309a0"

    // Must match the operation name written after the word query in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "Orders"

    // Written as a getter, so the string is rebuilt on each access. Each ${'$'} inserts a literal
    // dollar sign, which GraphQL needs to mark the $customerAccessToken variable.
    public val OPERATION_DOCUMENT: String
      get() = "query Orders(${'$'}customerAccessToken: String!) { " +
          "customer(customerAccessToken: ${'$'}customerAccessToken) { orders(first: 20) { edges { node { " +
          "cancelReason canceledAt billingAddress { address1 address2 city company country countryCodeV2 " +
          "firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode " +
          "zip } currencyCode currentSubtotalPrice { amount currencyCode } currentTotalDuties { amount " +
          "currencyCode } currentTotalPrice { amount currencyCode } currentTotalTax { amount currencyCode } " +
          "customAttributes { key value } customerLocale customerUrl edited email financialStatus " +
          "fulfillmentStatus id name orderNumber originalTotalDuties { amount currencyCode } " +
          "originalTotalPrice { amount currencyCode } phone processedAt shippingAddress { address1 address2 " +
          "city company country countryCodeV2 firstName formatted formattedArea id lastName latitude " +
          "longitude name phone province provinceCode zip } statusUrl subtotalPrice { amount currencyCode } " +
          "successfulFulfillments(first: 100) { trackingCompany trackingInfo(first: 100) { number url } } " +
          "totalPrice { amount currencyCode } totalRefunded { amount currencyCode } totalShippingPrice { " +
          "amount currencyCode } totalTax { amount currencyCode } lineItems(first: 100) { edges { node { " +
          "title quantity discountedTotalPrice { amount currencyCode } variant { image { url } } } } } } } } } }"
  }
}
