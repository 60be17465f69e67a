/*
 * Describes a GraphQL mutation that adds lines to a cart and reads back the updated cart and any
 * user errors. An instance holds the operation's variables. serializeVariables hands them to a
 * variables adapter, and adapter() returns a response adapter that builds the nested Data classes
 * from JSON. rootField() builds a compiled field tree from the generated selections. The nested
 * classes mirror the document's selection set field for field, so changing one means changing the
 * other.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CartLinesAddMutation_ResponseAdapter
import com.shop.adapter.CartLinesAddMutation_VariablesAdapter
import com.shop.selections.CartLinesAddMutationSelections
import com.shop.type.CartErrorCode
import com.shop.type.CartLineInput
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

/**
 * id is sent as $id and passed to cartLinesAdd as cartId, and lines is sent as $lines; both are
 * required by the document.
 */
data class CartLinesAddMutation(
  val id: String,
  val lines: List<CartLineInput>,
) : Mutation<CartLinesAddMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passing this lets the adapter read id and lines, and withDefaultValues is forwarded
    // unchanged.
    CartLinesAddMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): CompositeAdapter<Data> =
      CartLinesAddMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with the schema's Mutation type, and its children come from the
   * generated selections rather than from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.shop.type.Mutation.type
  )
      .selections(CartLinesAddMutationSelections.INSTANCE.__root)
      .build()

  data class Data(
    val cartLinesAdd: CartLinesAdd?,
  ) : Mutation.Data

  /**
   * cart may be null, and userErrors then explains each rejected input through a code, a field
   * path and a message.
   */
  data class CartLinesAdd(
    val cart: Cart?,
    val userErrors: List<UserError>,
  )

  /**
   * checkoutUrl, createdAt and every amount are typed Any, so callers must cast them before use.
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
   * Each amount has its own Estimated flag; duty and tax amounts may be null while their flags
   * never are.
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
   * The document asks for lines(first: 200), so a cart with more lines yields only its first 200
   * edges here.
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
   * onProductVariant is filled only when the "... on ProductVariant" fragment matches, so for any
   * other __typename it is null.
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

  data class UserError(
    val code: CartErrorCode?,
    val field: List<String>?,
    val message: String,
  )

  companion object {
    // Returned by id() and tied to this exact document text, so editing the document alone leaves
    // the two out of step.
    const val OPERATION_ID: String =
        "23a5016beee517c27d68822f7d2a916f0eef01e10d9eb400be7b9e02d799f99d"

    const val OPERATION_NAME: String = "CartLinesAdd"

    // The escaped \$ keeps Kotlin from interpolating the GraphQL variable names $id and $lines.
    val OPERATION_DOCUMENT: String
      get() = "mutation CartLinesAdd(\$id: ID!, \$lines: [CartLineInput!]!) { cartLinesAdd(cartId: \$id, lines: \$lines) { cart { id buyerIdentity { countryCode } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity discountCodes { applicable code } lines(first: 200) { edges { node { id quantity attributes { key value } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } } } } } } } userErrors { code field message } } }"
  }
}
