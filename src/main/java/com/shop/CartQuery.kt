/*
 * Declares a GraphQL query that fetches one cart by id, with an optional country, and the typed
 * Kotlin model its response is read into. A caller builds CartQuery with the variables. The Apollo
 * runtime takes the operation text, name and id from the companion constants, writes the variables
 * through CartQuery_VariablesAdapter and parses the JSON reply with CartQuery_ResponseAdapter into
 * the nested data classes. Each nested class mirrors one selection set in OPERATION_DOCUMENT, so a
 * field added there must also be added to the classes, adapters and selections.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CartQuery_ResponseAdapter
import com.shop.adapter.CartQuery_VariablesAdapter
import com.shop.selections.CartQuerySelections
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.QueryRoot

/**
 * countryCode defaults to Optional.Absent, which marks the variable as not given and is distinct
 * from Optional.Present(null); CartQuery_VariablesAdapter decides how each case is written.
 */
data class CartQuery(
  val id: String,
  val countryCode: Optional<CountryCode?> = Optional.Absent
) : Query<CartQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates entirely to the generated variables adapter and passes this query, so the adapter
   * can read id and countryCode.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CartQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = CartQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root selection tree as a field named data of type QueryRoot, with children taken
   * from CartQuerySelections; it has to describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      QueryRoot.type).selections(CartQuerySelections.INSTANCE.__root).build()

  /**
   * cart is nullable, so callers must handle a response that carries no cart.
   */
  data class Data(
    val cart: Cart?
  ) : Query.Data

  /**
   * checkoutUrl, createdAt and every money amount below are typed Any, so their runtime type
   * depends on the custom scalar adapters in use, and callers must convert them.
   */
  data class Cart(
    val id: String,
    val buyerIdentity: BuyerIdentity,
    val checkoutUrl: Any,
    val createdAt: Any,
    val cost: Cost,
    val totalQuantity: Int,
    val lines: Lines,
    val discountAllocations: List<DiscountAllocation>,
    val discountCodes: List<DiscountCode>
  )

  data class BuyerIdentity(
    val countryCode: CountryCode?,
    val email: String?
  )

  /**
   * Each amount sits beside a Boolean flag selected with it; totalDutyAmount and totalTaxAmount
   * may be null.
   */
  data class Cost(
    val checkoutChargeAmount: CheckoutChargeAmount,
    val subtotalAmount: SubtotalAmount,
    val subtotalAmountEstimated: Boolean,
    val totalAmount: TotalAmount,
    val totalAmountEstimated: Boolean,
    val totalDutyAmount: TotalDutyAmount?,
    val totalDutyAmountEstimated: Boolean,
    val totalTaxAmount: TotalTaxAmount?,
    val totalTaxAmountEstimated: Boolean
  )

  data class CheckoutChargeAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class SubtotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class TotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class TotalDutyAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class TotalTaxAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  /**
   * The document requests lines(first: 200) and selects no page info, so edges holds at most 200
   * cart lines.
   */
  data class Lines(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val id: String,
    val quantity: Int,
    val attributes: List<Attribute>,
    val cost: Cost1,
    val merchandise: Merchandise
  )

  data class Attribute(
    val key: String,
    val value: String?
  )

  data class Cost1(
    val amountPerQuantity: AmountPerQuantity,
    val compareAtAmountPerQuantity: CompareAtAmountPerQuantity?,
    val subtotalAmount: SubtotalAmount1,
    val totalAmount: TotalAmount1
  )

  data class AmountPerQuantity(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class CompareAtAmountPerQuantity(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class SubtotalAmount1(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class TotalAmount1(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  /**
   * onProductVariant comes from the inline fragment on ProductVariant and is null for any other
   * __typename, so check it before reading variant fields.
   */
  data class Merchandise(
    val __typename: String,
    val onProductVariant: OnProductVariant?
  )

  data class OnProductVariant(
    val id: String,
    val title: String,
    val image: Image?,
    val availableForSale: Boolean,
    val price: Price,
    val product: Product
  )

  data class Image(
    val url: Any,
    val width: Int?,
    val height: Int?
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class Product(
    val title: String
  )

  data class DiscountAllocation(
    val discountedAmount: DiscountedAmount
  )

  data class DiscountedAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class DiscountCode(
    val applicable: Boolean,
    val code: String
  )

  companion object {
    const val OPERATION_ID: String =
        "707542bc466567274c210f5ca525ce44fc4d4cf989eaac9a2335770f389ebc44"

    // Each ${'$'} renders a literal dollar sign, so the text carries $id and $countryCode.
    // $countryCode also feeds the @inContext directive on the whole query.
    val OPERATION_DOCUMENT: String
      get() = "query Cart(${'$'}id: ID!, ${'$'}countryCode: CountryCode) @inContext(country: ${'$'}countryCode) { cart(id: ${'$'}id) { id buyerIdentity { countryCode email } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity lines(first: 200) { edges { node { id quantity attributes { key value } cost { amountPerQuantity { amount currencyCode } compareAtAmountPerQuantity { amount currencyCode } subtotalAmount { amount currencyCode } totalAmount { amount currencyCode } } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } product { title } } } } } } discountAllocations { discountedAmount { amount currencyCode } } discountCodes { applicable code } } }"

    const val OPERATION_NAME: String = "Cart"
  }
}
