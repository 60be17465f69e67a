package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CartBuyerIdentityUpdateMutation_ResponseAdapter
import com.shop.adapter.CartBuyerIdentityUpdateMutation_VariablesAdapter
import com.shop.selections.CartBuyerIdentityUpdateMutationSelections
import com.shop.type.CartBuyerIdentityInput
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

/**
 * Updates the buyer identity on the cart.
 */
data class CartBuyerIdentityUpdateMutation(
  val buyerIdentity: CartBuyerIdentityInput,
  val cartId: String,
) : Mutation<CartBuyerIdentityUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): CompositeAdapter<Data> =
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with the Mutation type and uses the generated selections. These must
   * stay in step with the document for field-level parsing.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  )
    .selections(CartBuyerIdentityUpdateMutationSelections.INSTANCE.__root)
    .build()

  /**
   * Both variables are required in the document, so buyerIdentity and cartId are always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CartBuyerIdentityUpdateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The field is nullable, so a failure at the mutation field yields null here rather than a
   * partial object.
   */
  data class Data(
    /**
     * Updates the buyer identity on the cart.
     */
    val cartBuyerIdentityUpdate: CartBuyerIdentityUpdate?,
  ) : Mutation.Data

  /**
   * cart may be null while userErrors explains why. An empty userErrors list means the input was
   * accepted.
   */
  data class CartBuyerIdentityUpdate(
    /**
     * The updated cart.
     */
    val cart: Cart?,
    /**
     * The list of errors that occurred from executing the mutation.
     */
    val userErrors: List<UserError>,
  )

  /**
   * checkoutUrl, createdAt and every amount field are custom scalars with no mapped Kotlin type,
   * so they are typed Any and callers must cast them.
   */
  data class Cart(
    val id: String,
    val buyerIdentity: BuyerIdentity,
    val checkoutUrl: Any,
    val createdAt: Any,
    val cost: Cost,
    val totalQuantity: Int,
    /**
     * The lines on the cart.
     */
    val lines: Lines,
    val discountAllocations: List<DiscountAllocation>,
    /**
     * Discount codes applied to the cart.
     */
    val discountCodes: List<DiscountCode>,
  )

  data class DiscountAllocation(
    /**
     * Amount of discount allocated.
     */
    val discountedAmount: DiscountedAmount,
  )

  data class DiscountedAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class BuyerIdentity(
    /**
     * The country where the buyer is located.
     */
    val countryCode: CountryCode?,
    /**
     * The email address of the buyer that's interacting with the cart.
     */
    val email: String?,
  )

  data class Cost(
    val checkoutChargeAmount: CheckoutChargeAmount,
    /**
     * The subtotal amount for the cart.
     */
    val subtotalAmount: SubtotalAmount,
    val subtotalAmountEstimated: Boolean,
    val totalAmount: TotalAmount,
    val totalAmountEstimated: Boolean,
    val totalDutyAmount: TotalDutyAmount?,
    val totalDutyAmountEstimated: Boolean,
    /**
     * The estimated tax amount for the cart.
     */
    val totalTaxAmount: TotalTaxAmount?,
    val totalTaxAmountEstimated: Boolean,
  )

  data class CheckoutChargeAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class SubtotalAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class TotalAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class TotalDutyAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class TotalTaxAmount(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class DiscountCode(
    /**
     * Whether the discount code is applicable to the cart.
     */
    val applicable: Boolean,
    /**
     * The code for the discount.
     */
    val code: String,
  )

  data class Lines(
    /**
     * A list of edges.
     */
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: String,
    val quantity: Int,
    val attributes: List<Attribute>,
    val cost: Cost1,
    val merchandise: Merchandise,
  )

  /**
   * onProductVariant is non-null only when __typename is ProductVariant. For any other merchandise
   * type, only __typename is filled.
   */
  data class Merchandise(
    val __typename: String,
    val onProductVariant: OnProductVariant?,
  )

  data class OnProductVariant(
    val id: String,
    val title: String,
    /**
     * Image associated with the product variant.
     */
    val image: Image?,
    val availableForSale: Boolean,
    /**
     * The product variant's price.
     */
    val price: Price,
    val product: Product,
  )

  data class Product(
    val title: String,
  )

  data class Image(
    val url: Any,
    /**
     * The original width of the image in pixels.
     */
    val width: Int?,
    /**
     * The original height of the image in pixels.
     */
    val height: Int?,
  )

  data class Price(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The numeric suffix keeps these line-level types apart from the cart-level Cost, SubtotalAmount
   * and TotalAmount, which share the same GraphQL names.
   */
  data class Cost1(
    /**
     * The cost per quantity of the merchandise line.
     */
    val amountPerQuantity: AmountPerQuantity,
    /**
     * The compare at cost per quantity of the merchandise line.
     */
    val compareAtAmountPerQuantity: CompareAtAmountPerQuantity?,
    val subtotalAmount: SubtotalAmount1,
    val totalAmount: TotalAmount1,
  )

  data class AmountPerQuantity(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class CompareAtAmountPerQuantity(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class SubtotalAmount1(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class TotalAmount1(
    val amount: Any,
    /**
     * The currency of the money.
     */
    val currencyCode: CurrencyCode,
  )

  data class Attribute(
    /**
     * Key or name of the attribute.
     */
    val key: String,
    /**
     * Value of the attribute.
     */
    val value: String?,
  )

  data class UserError(
    /**
     * The path to the input field that caused the error.
     */
    val field: List<String>?,
    /**
     * The error message.
     */
    val message: String,
  )

  companion object {
    // id() returns this value, so it has to be replaced whenever OPERATION_DOCUMENT changes.
    // Otherwise the id and the document text would describe different operations.
    const val OPERATION_ID: String =
        "8dd6c6bb7533a5776cbedc868ea96603c08d1f9ef60d7d1a35fdb7102134c6de"

    // This must match the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "cartBuyerIdentityUpdate"

    // The ${'$'} pieces put a literal dollar sign in the text, so Kotlin does not read
    // $buyerIdentity as a string template. The selection set must match the Data classes field for
    // field, because the response adapter reads exactly these fields. lines(first: 200) returns at
    // most 200 lines, so Lines.edges never holds more than 200 entries.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation cartBuyerIdentityUpdate(${'$'}buyerIdentity: CartBuyerIdentityInput!, ${'$'}cartId: ID!) { cartBuyerIdentityUpdate(buyerIdentity: ${'$'}buyerIdentity, cartId: ${'$'}cartId) { cart { id buyerIdentity { countryCode email } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity lines(first: 200) { edges { node { id quantity attributes { key value } cost { amountPerQuantity { amount currencyCode } compareAtAmountPerQuantity { amount currencyCode } subtotalAmount { amount currencyCode } totalAmount { amount currencyCode } } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } product { title } } } } } } discountAllocations { discountedAmount { amount currencyCode } } discountCodes { applicable code } } userErrors { field message } } }"
  }
}
