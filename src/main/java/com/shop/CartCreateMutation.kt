package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CartCreateMutation_ResponseAdapter
import com.shop.adapter.CartCreateMutation_VariablesAdapter
import com.shop.selections.CartCreateMutationSelections
import com.shop.type.CartInput
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode

/**
 * Equality and hashing of the operation depend only on input, so two instances with equal input
 * are equal. The default, Optional.Absent, leaves the variable out of the request entirely,
 * whereas Optional.Present(null) sends an explicit null; $input is declared nullable, so the
 * server accepts both.
 */
data class CartCreateMutation(
  val input: Optional<CartInput?> = Optional.Absent,
) : Mutation<CartCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is handed to the variables adapter along with this instance;
   * withDefaultValues is passed on unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = CartCreateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * The response adapter builds Data; the shape it reads has to agree with the selection set in
   * OPERATION_DOCUMENT.
   */
  override fun adapter(): CompositeAdapter<Data> = CartCreateMutation_ResponseAdapter.Data.obj()

  /**
   * The type is written as com.shop.type.Mutation because the imported Mutation is the operation
   * interface, not the schema's mutation root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  )
  .selections(selections = CartCreateMutationSelections.INSTANCE.__root)
  .build()

  /**
   * Represents an attribute.
   */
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

  /**
   * The identity of the buyer of the cart.
   */
  data class BuyerIdentity(
    /**
     * The country code specific to the cart.
     */
    val countryCode: CountryCode?,
    /**
     * The email address of the customer.
     */
    val email: String?,
    /**
     * The customer of the buyer identity.
     */
    val customer: Customer?,
  )

  /**
   * Represents a customer and their default address.
   */
  data class Customer(
    /**
     * The unique ID of the customer.
     */
    val id: String,
    /**
     * The default address of the customer.
     */
    val defaultAddress: DefaultAddress?,
  )

  /**
   * The default address of the customer.
   */
  data class DefaultAddress(
    /**
     * The first line of the address. Typically the street address or PO Box number.
     */
    val address1: String?,
    /**
     * The second line of the address. Typically the number of the apartment, suite, or unit.
     */
    val address2: String?,
    /**
     * The name of the city in the address.
     */
    val city: String?,
    /**
     * The name of the customer's company or organization.
     */
    val company: String?,
    /**
     * The name of the country in the address.
     */
    val country: String?,
    /**
     * The two-letter code for the country of the address.
     *
     * For example, US.
     */
    val countryCodeV2: CountryCode?,
    /**
     * The first name of the customer.
     */
    val firstName: String?,
    /**
     * A formatted version of the address.
     */
    val formatted: List<String>,
    /**
     * A comma-separated list of the values for city, province, and country.
     */
    val formattedArea: String?,
    /**
     * A globally-unique identifier.
     */
    val id: String,
    /**
     * The last name of the customer.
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
     * The full name of the customer, based on firstName and lastName.
     */
    val name: String?,
    /**
     * A unique phone number for the customer.
     */
    val phone: String?,
    /**
     * The region of the address, such as the province, state, or district.
     */
    val province: String?,
    /**
     * The alphanumeric code for the region.
     *
     * For example, ON.
     */
    val provinceCode: String?,
    /**
     * The zip or postal code of the address.
     */
    val zip: String?,
  )

  /**
   * Information about the merchandise in the cart.
   */
  data class Merchandise(
    val __typename: String,
    val onProductVariant: OnProductVariant?,
  )

  /**
   * Represents information about the purchasable item in the merchandise line.
   */
  data class OnProductVariant(
    /**
     * The product variant’s ID.
     */
    val id: String,
    /**
     * The product variant’s title.
     */
    val title: String,
    /**
     * The product variant’s image.
     */
    val image: Image?,
    /**
     * Whether the merchandise is in stock.
     */
    val availableForSale: Boolean,
    /**
     * The product variant's price.
     */
    val price: Price,
  )

  /**
   * The product variant’s image.
   */
  data class Image(
    /**
     * The location of the image as a URL.
     */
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

  /**
   * The product variant's price.
   */
  data class Price(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The discounts that have been applied to the entire cart.
   */
  data class DiscountCode(
    /**
     * Whether the cart discount is in effect.
     */
    val applicable: Boolean,
    /**
     * The code for the discount.
     */
    val code: String,
  )

  /**
   * The cost details for the cart.
   */
  data class Cost(
    /**
     * The total amount for the customer to pay at checkout.
     */
    val checkoutChargeAmount: CheckoutChargeAmount,
    /**
     * The subtotal amount for the customer to pay.
     */
    val subtotalAmount: SubtotalAmount,
    /**
     * Whether the subtotal amount is estimated.
     */
    val subtotalAmountEstimated: Boolean,
    /**
     * The total amount for the customer to pay.
     */
    val totalAmount: TotalAmount,
    /**
     * Whether the total amount is estimated.
     */
    val totalAmountEstimated: Boolean,
    /**
     * The duty amount for the customer to pay at checkout.
     */
    val totalDutyAmount: TotalDutyAmount?,
    /**
     * Whether the total duty amount is estimated.
     */
    val totalDutyAmountEstimated: Boolean,
    /**
     * The tax amount for the customer to pay at checkout.
     */
    val totalTaxAmount: TotalTaxAmount?,
    /**
     * Whether the total tax amount is estimated.
     */
    val totalTaxAmountEstimated: Boolean,
  )

  /**
   * The total amount for the customer to pay at checkout.
   */
  data class CheckoutChargeAmount(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The subtotal amount for the customer to pay.
   */
  data class SubtotalAmount(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The total amount for the customer to pay.
   */
  data class TotalAmount(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The duty amount for the customer to pay at checkout.
   */
  data class TotalDutyAmount(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * The tax amount for the customer to pay at checkout.
   */
  data class TotalTaxAmount(
    /**
     * The monetary value with currency.
     */
    val amount: Any,
    /**
     * The ISO 4217 currency code.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * Represents an association between a variant and the quantity added to the cart.
   */
  data class Node(
    /**
     * The ID of the cart item.
     */
    val id: String,
    /**
     * The quantity of the merchandise that's added to the cart.
     */
    val quantity: Int,
    /**
     * A list of attributes associated to the line item.
     */
    val attributes: List<Attribute>,
    /**
     * Information about the merchandise in the cart.
     */
    val merchandise: Merchandise,
  )

  /**
   * Lines is cut off at 200 edges, so counting these nodes can give a smaller figure than
   * Cart.totalQuantity or the cart's real line count.
   */
  data class Edge(
    /**
     * The cart line at the end of the edge.
     */
    val node: Node,
  )

  /**
   * The lines that are added to the cart.
   */
  data class Lines(
    /**
     * A list of edges.
     */
    val edges: List<Edge>,
  )

  /**
   * Represents the shopping cart and its contents.
   */
  data class Cart(
    /**
     * The unique ID for the cart.
     */
    val id: String,
    /**
     * The identity of the buyer of the cart.
     */
    val buyerIdentity: BuyerIdentity,
    /**
     * The URL of the checkout for the cart.
     */
    val checkoutUrl: Any,
    /**
     * The date and time when the cart was created.
     */
    val createdAt: Any,
    /**
     * The cost details for the cart.
     */
    val cost: Cost,
    /**
     * The total number of items in the cart.
     */
    val totalQuantity: Int,
    /**
     * The lines that are added to the cart.
     */
    val lines: Lines,
    /**
     * The discounts that have been applied to the entire cart.
     */
    val discountCodes: List<DiscountCode>,
  )

  /**
   * cart is nullable apart from cartCreate, so a non-null CartCreate still may hold no cart.
   */
  data class CartCreate(
    /**
     * The new cart.
     */
    val cart: Cart?,
  )

  /**
   * cartCreate is nullable, so a response can carry no CartCreate at all; callers have to handle
   * null here before reading the cart.
   */
  data class Data(
    /**
     * Creates a new cart.
     */
    val cartCreate: CartCreate?,
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed value, so every instance reports the same id whatever its input. It
     * is kept as a constant beside the document text and is not derived from it at runtime.
     */
    const val OPERATION_ID: String =
        "662bde715dc2e2bf67a49f8e63e9502479d83a59fa0e908c097fda7d0a72aba5"

    /**
     * The text sent as this operation. ${'$'} emits a literal dollar sign, so $input reaches the
     * server as a GraphQL variable instead of being read as a Kotlin string template. lines(first:
     * 200) caps the returned lines at 200, so a cart with more lines comes back with only its
     * first 200 edges. The nested data classes mirror this selection set field for field, so a
     * field added or removed here must be matched there.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CartCreate(${'$'}input: CartInput) { cartCreate(input: ${'$'}input) { cart { id buyerIdentity { countryCode email customer { id defaultAddress { address1 address2 city company country countryCodeV2 firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode zip } } } checkoutUrl createdAt cost { checkoutChargeAmount { amount currencyCode } subtotalAmount { amount currencyCode } subtotalAmountEstimated totalAmount { amount currencyCode } totalAmountEstimated totalDutyAmount { amount currencyCode } totalDutyAmountEstimated totalTaxAmount { amount currencyCode } totalTaxAmountEstimated } totalQuantity lines(first: 200) { edges { node { id quantity attributes { key value } merchandise { __typename ... on ProductVariant { id title image { url width height } availableForSale price { amount currencyCode } } } } } } discountCodes { applicable code } } } }"

    /**
     * This matches the operation name in OPERATION_DOCUMENT ("mutation CartCreate"), so the two
     * are changed together.
     */
    const val OPERATION_NAME: String = "CartCreate"
  }
}
