/*
 * Defines a GraphQL mutation that removes the lines in lineIds from the cart given by id, and
 * reads back the updated cart along with any user errors. The outer class holds the two variables,
 * and serializeVariables passes them to the variables adapter. adapter() and rootField() join the
 * response adapter to the selection tree so that a JSON response is read into the nested Data
 * classes. The document text, name and id are fixed constants in the companion object. The nested
 * classes follow the selection set field by field.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CartLinesRemoveMutation_ResponseAdapter
import com.shop.adapter.CartLinesRemoveMutation_VariablesAdapter
import com.shop.selections.CartLinesRemoveMutationSelections
import com.shop.type.CartErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

/**
 * id and lineIds feed the $id: ID! and $lineIds: [ID!]! variables in OPERATION_DOCUMENT, and their
 * non-null Kotlin types match the non-null types declared there.
 */
data class CartLinesRemoveMutation(
  val id: String,
  val lineIds: List<String>
) : Mutation<CartLinesRemoveMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the per-object response adapter so that it reads a whole JSON object into Data,
   * the value callers get back from this mutation.
   */
  override fun adapter(): CompositeAdapter<Data> = CartLinesRemoveMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type. That type is written
   * out in full because the imported Mutation interface has the same simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  ).selections(com.shop.selections.CartLinesRemoveMutationSelections.INSTANCE.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter writes id and lineIds from this instance, and withDefaultValues is
    // passed through unchanged.
    CartLinesRemoveMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val cartLinesRemove: CartLinesRemove?
  ) : Mutation.Data

  /**
   * A response can carry a null cart next to a userErrors list, and an empty list means that no
   * errors were reported.
   */
  data class CartLinesRemove(
    val cart: Cart?,
    val userErrors: List<UserError>
  )

  /**
   * checkoutUrl, createdAt and every amount field are typed Any, the type Apollo gives custom
   * scalars that have no mapped adapter, so callers receive raw values.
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
   * The document asks for lines(first: 200), so edges holds at most 200 entries even when the cart
   * has more lines. totalQuantity is read as a separate field.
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

  /**
   * The 1 suffix on Cost1, SubtotalAmount1 and TotalAmount1 only keeps these line-level shapes
   * apart from the cart-level classes of the same name.
   */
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
   * __typename names the concrete merchandise type. onProductVariant is filled only when that type
   * is ProductVariant, matching the "... on ProductVariant" fragment, and is null otherwise.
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

  /**
   * code and field may both be null, so message is the only value that every error is sure to
   * carry.
   */
  data class UserError(
    val code: CartErrorCode?,
    val field: List<String>?,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String = "e745d8e2e0195f97e8ce1a9523a942ceb2e9507ccb21655239be339d4f54e77a"

    const val OPERATION_NAME: String = "CartLinesRemove"

    // The \$ escapes keep $id and $lineIds as literal GraphQL variable names rather than Kotlin
    // string templates.
    val OPERATION_DOCUMENT: String
      get() = "mutation CartLinesRemove(\$id: ID!, \$lineIds: [ID!]!) { cartLinesRemove(cartId: \$id, lineIds: \$lineIds) { cart { id buyerIdentity { countryCode email } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity lines(first: 200) { edges { node { id quantity attributes { key value } cost { amountPerQuantity { amount currencyCode } compareAtAmountPerQuantity { amount currencyCode } subtotalAmount { amount currencyCode } totalAmount { amount currencyCode } } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } product { title } } } } } } discountAllocations { discountedAmount { amount currencyCode } } discountCodes { applicable code } } userErrors { code field message } } }"
  }
}
