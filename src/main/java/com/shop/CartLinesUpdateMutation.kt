/*
 * Describes one GraphQL mutation that changes the lines of the cart named by cartId and reads back
 * the updated cart along with any user errors. An Apollo client calls serializeVariables to write
 * cartId and lines as JSON variables, then sends OPERATION_DOCUMENT or its id. It parses the
 * response through adapter() into the nested Data classes, whose shape follows the selection set
 * in the document. rootField exposes the same selections as a compiled field tree.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CartLinesUpdateMutation_ResponseAdapter
import com.shop.adapter.CartLinesUpdateMutation_VariablesAdapter
import com.shop.selections.CartLinesUpdateMutationSelections
import com.shop.type.CartErrorCode
import com.shop.type.CartLineUpdateInput
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

data class CartLinesUpdateMutation(
  val cartId: String,
  val lines: List<CartLineUpdateInput>,
) : Mutation<CartLinesUpdateMutation.Data> {
  /**
   * Returns the constant OPERATION_ID, which a client can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which reads cartId and lines from this instance and
    // passes withDefaultValues through unchanged.
    CartLinesUpdateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data response adapter so that it reads a JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> = CartLinesUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed with the schema's Mutation type, which is fully qualified
   * here because the bare name Mutation refers to the imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.shop.type.Mutation.type
  ).selections(CartLinesUpdateMutationSelections.INSTANCE.__root).build()

  data class Data(
    val cartLinesUpdate: CartLinesUpdate?,
  ) : Mutation.Data

  /**
   * cart is nullable while userErrors is a non-null, possibly empty list, so an update can come
   * back with a null cart and errors describing it.
   */
  data class CartLinesUpdate(
    val cart: Cart?,
    val userErrors: List<UserError>,
  )

  /**
   * checkoutUrl and createdAt hold custom scalar values as Any, as do every amount and the image
   * url below, so callers must cast them.
   */
  data class Cart(
    val id: String,
    val buyerIdentity: BuyerIdentity,
    val checkoutUrl: Any,
    val createdAt: Any,
    val cost: Cost,
    val totalQuantity: Int,
    val discountCodes: List<DiscountCode>,
    val lines: Lines,
  )

  data class BuyerIdentity(
    val countryCode: CountryCode?,
  )

  /**
   * Duty and tax amounts are nullable, and each amount has a matching Estimated flag.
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
    val totalTaxAmountEstimated: Boolean,
  )

  data class CheckoutChargeAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class SubtotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class TotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class TotalDutyAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class TotalTaxAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class DiscountCode(
    val applicable: Boolean,
    val code: String,
  )

  /**
   * The document requests lines(first: 200), so edges holds at most 200 lines, and a larger cart
   * returns only its first 200.
   */
  data class Lines(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: String,
    val quantity: Int,
    val attributes: List<Attribute>,
    val merchandise: Merchandise,
  )

  data class Attribute(
    val key: String,
    val value: String?,
  )

  /**
   * onProductVariant is filled only when __typename matches the ProductVariant type condition, and
   * other merchandise types leave it null.
   */
  data class Merchandise(
    val __typename: String,
    val onProductVariant: OnProductVariant?,
  )

  data class OnProductVariant(
    val id: String,
    val title: String,
    val image: Image?,
    val availableForSale: Boolean,
    val price: Price,
  )

  data class Image(
    val url: Any,
    val width: Int?,
    val height: Int?,
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  /**
   * code and field may each be null, but message is always present.
   */
  data class UserError(
    val code: CartErrorCode?,
    val field: List<String>?,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e9ddc3167701ba878a76f26771fb827bab76edef66c46c8835b4739fa6576e07"

    // Because this is a getter, the string is rebuilt on each access; ${'$'} inserts a literal
    // dollar sign for the GraphQL variable names.
    val OPERATION_DOCUMENT: String
      get() = "mutation CartLinesUpdate(${'$'}cartId: ID!, ${'$'}lines: [CartLineUpdateInput!]!) { cartLinesUpdate(cartId: ${'$'}cartId, lines: ${'$'}lines) { cart { id buyerIdentity { countryCode } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity discountCodes { applicable code } lines(first: 200) { edges { node { id quantity attributes { key value } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } } } } } } } userErrors { code field message } } }"

    // Equals the operation name declared in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "CartLinesUpdate"
  }
}
