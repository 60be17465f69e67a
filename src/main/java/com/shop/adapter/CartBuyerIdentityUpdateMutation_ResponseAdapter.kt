/*
 * Converts the JSON response of the cart buyer-identity update mutation to and from nested Kotlin
 * model objects, with one adapter object for each JSON object shape. Each fromJson loops on
 * selectName over that adapter's RESPONSE_NAMES and stores each matched value in a local variable.
 * The loop stops when selectName returns an index with no when branch, and the model is then
 * built, with !! on required fields so that a missing one throws. Parsing flows down from Data
 * through CartBuyerIdentityUpdate, Cart, Cost, Lines, Edge, Node and Merchandise, and each parent
 * hands the shared reader and context to child adapters wrapped by _obj, _list and _nullable. Each
 * toJson walks the same tree back out, writing every field under its name in a fixed order, and
 * Merchandise alone reads its object twice by rewinding the reader.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CartBuyerIdentityUpdateMutation
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter
import unnamed.Logger3

/**
 * Namespace holding every adapter. The objects are stateless singletons apart from their fixed
 * RESPONSE_NAMES lists, so while parsing, the only state is the reader position and the locals
 * inside each fromJson call.
 */
public object CartBuyerIdentityUpdateMutation_ResponseAdapter {
  /**
   * Adapter for the per-quantity amount inside a line's Cost1. The amount is kept as a raw value,
   * since AnyAdapter is used with CustomScalarAdapters.Empty, and the currency is a CurrencyCode
   * enum.
   */
  public object AmountPerQuantity : CompositeAdapter<CartBuyerIdentityUpdateMutation.AmountPerQuantity> {
    /**
     * The position of each name in this list is the index selectName returns, so the list must
     * stay in step with the when branches in fromJson. Here index 0 fills amount and index 1 fills
     * currencyCode.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    /**
     * Reads the fields in whatever order the JSON gives them. For example,
     * {"currencyCode":"USD","amount":"9.50"} makes selectName return 1, then 0, then -1 at the end
     * of the object, which hits else and breaks. Both locals are then set and the model is built.
     * A name that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.AmountPerQuantity {
      // Locals start as null, so after the loop a null means the field never appeared in the
      // object.
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      // The loop has no fixed bound and ends only through the else branch. selectName skips names
      // that are not in the list and returns -1 once the object has no more names, so each
      // fromJson here consumes the whole object before returning.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter returns the amount as whatever JSON value is present, such as a string or a
          // number, with no custom scalar conversion because CustomScalarAdapters.Empty is passed.
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Both fields are required. If either name was absent, its !! throws a NullPointerException
      // and no AmountPerQuantity is returned.
      return CartBuyerIdentityUpdateMutation.AmountPerQuantity(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    /**
     * Writes the two fields in list order. Opening and closing the surrounding JSON object is left
     * to the _obj wrapper that callers put around this adapter, as Cost1.toJson does.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.AmountPerQuantity,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      // Scalar fields ignore the context argument and pass CustomScalarAdapters.Empty; only nested
      // composite adapters receive the context.
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for a key/value attribute on a cart line. The key is required, while the value may be
   * null.
   */
  public object Attribute : CompositeAdapter<CartBuyerIdentityUpdateMutation.Attribute> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Attribute {
      var key: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without a nullable wrapper, because key is treated as a required
          // string.
          0 -> key = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableStringAdapter accepts JSON null, so value stays null both when the name is
          // missing and when it is explicitly null. The two cases cannot be told apart afterwards.
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Only key is forced with !!. So {"value":"x"} without a key throws, while {"key":"gift"}
      // gives an Attribute whose value is null.
      return CartBuyerIdentityUpdateMutation.Attribute(
        key = key!!,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Attribute,
      context: CompositeAdapterContext,
    ) {
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
      writer.name("value")
      // A null value is written as an explicit JSON null rather than being left out. A round trip
      // therefore turns a missing value into "value": null.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the buyer identity attached to the cart. Both fields are optional, so even an
   * empty JSON object parses into a BuyerIdentity holding two nulls.
   */
  public object BuyerIdentity : CompositeAdapter<CartBuyerIdentityUpdateMutation.BuyerIdentity> {
    public val RESPONSE_NAMES: List<String> = listOf("countryCode", "email")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.BuyerIdentity {
      var countryCode: CountryCode? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable wraps the enum adapter, so a JSON null country code becomes Kotlin null
          // without being passed to CountryCode_ResponseAdapter.
          0 -> countryCode = Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          1 -> email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Unlike most adapters in this file, nothing is forced here, so this constructor call cannot
      // throw because of missing fields.
      return CartBuyerIdentityUpdateMutation.BuyerIdentity(
        countryCode = countryCode,
        email = email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.BuyerIdentity,
      context: CompositeAdapterContext,
    ) {
      writer.name("countryCode")
      // The same _nullable wrapper is used on the way out, so a null countryCode is written as
      // JSON null.
      Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.countryCode)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    }
  }

  /**
   * Adapter for the cart itself, which has the widest set of fields read in one pass. It hands
   * each nested object and list to the matching sibling adapter.
   */
  public object Cart : CompositeAdapter<CartBuyerIdentityUpdateMutation.Cart> {
    /**
     * The nine names map to indices 0 through 8. Inserting a name in the middle shifts every later
     * index, so the when branches in fromJson must be renumbered along with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "buyerIdentity",
      "checkoutUrl",
      "createdAt",
      "cost",
      "totalQuantity",
      "lines",
      "discountAllocations",
      "discountCodes"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Cart {
      var id: String? = null
      var buyerIdentity: CartBuyerIdentityUpdateMutation.BuyerIdentity? = null
      // checkoutUrl and createdAt are held as Any? because they are read with AnyAdapter and no
      // custom scalar adapters, so they stay as raw JSON values.
      var checkoutUrl: Any? = null
      var createdAt: Any? = null
      var cost: CartBuyerIdentityUpdateMutation.Cost? = null
      var totalQuantity: Int? = null
      var lines: CartBuyerIdentityUpdateMutation.Lines? = null
      var discountAllocations: List<CartBuyerIdentityUpdateMutation.DiscountAllocation>? = null
      var discountCodes: List<CartBuyerIdentityUpdateMutation.DiscountCode>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nested objects pass the incoming context on, so the false variables and deferred
          // fragment identifiers reach Merchandise further down. _obj makes the child adapter's
          // read span that child's own JSON object.
          1 -> buyerIdentity = CartBuyerIdentityUpdateMutation_ResponseAdapter.BuyerIdentity._obj().fromJson(reader, context)
          2 -> checkoutUrl = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> createdAt = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> cost = CartBuyerIdentityUpdateMutation_ResponseAdapter.Cost._obj().fromJson(reader, context)
          // totalQuantity goes through the non-nullable IntAdapter, so it is expected as a JSON
          // number.
          5 -> totalQuantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> lines = CartBuyerIdentityUpdateMutation_ResponseAdapter.Lines._obj().fromJson(reader, context)
          // _list applies the DiscountAllocation adapter to each array element in order. An empty
          // array gives an empty list, which still passes the !! check below.
          7 -> discountAllocations = CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountAllocation._obj()._list().fromJson(reader, context)
          8 -> discountCodes = CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountCode._obj()._list().fromJson(reader, context)
          else -> break
        }
      }

      // All nine fields are required. A cart that lacks any one of them, for example
      // totalQuantity, throws at that field's !! and no Cart is returned.
      return CartBuyerIdentityUpdateMutation.Cart(
        id = id!!,
        buyerIdentity = buyerIdentity!!,
        checkoutUrl = checkoutUrl!!,
        createdAt = createdAt!!,
        cost = cost!!,
        totalQuantity = totalQuantity!!,
        lines = lines!!,
        discountAllocations = discountAllocations!!,
        discountCodes = discountCodes!!
      )
    }

    /**
     * Writes the nine fields in list order, nesting each child through the same _obj and _list
     * wrappers used for reading, so that fromJson can read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Cart,
      context: CompositeAdapterContext,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("buyerIdentity")
      // The child object is opened and closed by _obj, so BuyerIdentity.toJson only writes its two
      // named fields.
      CartBuyerIdentityUpdateMutation_ResponseAdapter.BuyerIdentity._obj().toJson(writer, value.buyerIdentity, context)
      writer.name("checkoutUrl")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.checkoutUrl)
      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("cost")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Cost._obj().toJson(writer, value.cost, context)
      writer.name("totalQuantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalQuantity)
      writer.name("lines")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Lines._obj().toJson(writer, value.lines, context)
      writer.name("discountAllocations")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountAllocation._obj()._list().toJson(writer, value.discountAllocations, context)
      writer.name("discountCodes")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountCode._obj()._list().toJson(writer, value.discountCodes, context)
    }
  }

  /**
   * Adapter for the mutation payload: an optional cart plus a required list of user errors.
   */
  public object CartBuyerIdentityUpdate :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.CartBuyerIdentityUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.CartBuyerIdentityUpdate {
      var cart: CartBuyerIdentityUpdateMutation.Cart? = null
      var userErrors: List<CartBuyerIdentityUpdateMutation.UserError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cart is _nullable, so a JSON null leaves cart as null and the payload is still
          // built. For example, {"cart":null,"userErrors":[...]} parses.
          0 -> cart = CartBuyerIdentityUpdateMutation_ResponseAdapter.Cart._obj()._nullable().fromJson(reader, context)
          1 -> userErrors = CartBuyerIdentityUpdateMutation_ResponseAdapter.UserError._obj()._list().fromJson(reader, context)
          else -> break
        }
      }

      // userErrors must be present, even if it is an empty array, or the !! throws.
      return CartBuyerIdentityUpdateMutation.CartBuyerIdentityUpdate(
        cart = cart,
        userErrors = userErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.CartBuyerIdentityUpdate,
      context: CompositeAdapterContext,
    ) {
      writer.name("cart")
      // A null cart is written back as JSON null.
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Cart._obj()._nullable().toJson(writer, value.cart, context)
      writer.name("userErrors")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.UserError._obj()._list().toJson(writer, value.userErrors, context)
    }
  }

  /**
   * Adapter for the checkout charge amount inside Cost. It has the same two-field layout and
   * required checks as AmountPerQuantity.
   */
  public object CheckoutChargeAmount :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.CheckoutChargeAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.CheckoutChargeAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // If either amount or currencyCode is missing, the !! for that field throws.
      return CartBuyerIdentityUpdateMutation.CheckoutChargeAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.CheckoutChargeAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the compare-at price of a line. Its fields are required here, but Cost1 reads the
   * whole object through _nullable, so a JSON null compareAtAmountPerQuantity never reaches this
   * fromJson.
   */
  public object CompareAtAmountPerQuantity :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.CompareAtAmountPerQuantity> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.CompareAtAmountPerQuantity {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.CompareAtAmountPerQuantity(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.CompareAtAmountPerQuantity,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart-level cost totals. It mixes required money objects, two optional money
   * objects and four required Boolean flags.
   */
  public object Cost : CompositeAdapter<CartBuyerIdentityUpdateMutation.Cost> {
    /**
     * The order pairs each amount with its Estimated flag: indices 1 and 2, 3 and 4, 5 and 6, and
     * 7 and 8, with checkoutChargeAmount alone at 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "checkoutChargeAmount",
      "subtotalAmount",
      "subtotalAmountEstimated",
      "totalAmount",
      "totalAmountEstimated",
      "totalDutyAmount",
      "totalDutyAmountEstimated",
      "totalTaxAmount",
      "totalTaxAmountEstimated"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Cost {
      var checkoutChargeAmount: CartBuyerIdentityUpdateMutation.CheckoutChargeAmount? = null
      var subtotalAmount: CartBuyerIdentityUpdateMutation.SubtotalAmount? = null
      // The Boolean? locals let the !! checks below tell a missing flag apart from a false one.
      var subtotalAmountEstimated: Boolean? = null
      var totalAmount: CartBuyerIdentityUpdateMutation.TotalAmount? = null
      var totalAmountEstimated: Boolean? = null
      var totalDutyAmount: CartBuyerIdentityUpdateMutation.TotalDutyAmount? = null
      var totalDutyAmountEstimated: Boolean? = null
      var totalTaxAmount: CartBuyerIdentityUpdateMutation.TotalTaxAmount? = null
      var totalTaxAmountEstimated: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each money object is read by its own sibling adapter through _obj, and the shared
          // context is passed along.
          0 -> checkoutChargeAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.CheckoutChargeAmount._obj().fromJson(reader, context)
          1 -> subtotalAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.SubtotalAmount._obj().fromJson(reader, context)
          2 -> subtotalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> totalAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalAmount._obj().fromJson(reader, context)
          4 -> totalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Duty and tax totals go through _nullable, so JSON null leaves them null. Their
          // Estimated flags are read by the plain BooleanAdapter and are still required.
          5 -> totalDutyAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalDutyAmount._obj()._nullable().fromJson(reader, context)
          6 -> totalDutyAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> totalTaxAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalTaxAmount._obj()._nullable().fromJson(reader, context)
          8 -> totalTaxAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Required fields are checkoutChargeAmount, subtotalAmount, totalAmount and all four flags;
      // totalDutyAmount and totalTaxAmount pass through unforced. For example, a cost with
      // "totalTaxAmount": null and "totalTaxAmountEstimated": false builds, while one that leaves
      // out totalTaxAmountEstimated throws.
      return CartBuyerIdentityUpdateMutation.Cost(
        checkoutChargeAmount = checkoutChargeAmount!!,
        subtotalAmount = subtotalAmount!!,
        subtotalAmountEstimated = subtotalAmountEstimated!!,
        totalAmount = totalAmount!!,
        totalAmountEstimated = totalAmountEstimated!!,
        totalDutyAmount = totalDutyAmount,
        totalDutyAmountEstimated = totalDutyAmountEstimated!!,
        totalTaxAmount = totalTaxAmount,
        totalTaxAmountEstimated = totalTaxAmountEstimated!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order. Null duty or tax totals are written as JSON null
     * by the _nullable wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Cost,
      context: CompositeAdapterContext,
    ) {
      writer.name("checkoutChargeAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.CheckoutChargeAmount._obj().toJson(writer, value.checkoutChargeAmount, context)
      writer.name("subtotalAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.SubtotalAmount._obj().toJson(writer, value.subtotalAmount, context)
      writer.name("subtotalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtotalAmountEstimated)
      writer.name("totalAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalAmount._obj().toJson(writer, value.totalAmount, context)
      writer.name("totalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalAmountEstimated)
      writer.name("totalDutyAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalDutyAmount._obj()._nullable().toJson(writer, value.totalDutyAmount, context)
      writer.name("totalDutyAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalDutyAmountEstimated)
      writer.name("totalTaxAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalTaxAmount._obj()._nullable().toJson(writer, value.totalTaxAmount, context)
      writer.name("totalTaxAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalTaxAmountEstimated)
    }
  }

  /**
   * Adapter for the cost of a single line, separate from the cart-level Cost. It uses
   * SubtotalAmount1 and TotalAmount1 rather than SubtotalAmount and TotalAmount, although all four
   * read the same two fields.
   */
  public object Cost1 : CompositeAdapter<CartBuyerIdentityUpdateMutation.Cost1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amountPerQuantity",
      "compareAtAmountPerQuantity",
      "subtotalAmount",
      "totalAmount"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Cost1 {
      var amountPerQuantity: CartBuyerIdentityUpdateMutation.AmountPerQuantity? = null
      var compareAtAmountPerQuantity: CartBuyerIdentityUpdateMutation.CompareAtAmountPerQuantity? =
          null
      var subtotalAmount: CartBuyerIdentityUpdateMutation.SubtotalAmount1? = null
      var totalAmount: CartBuyerIdentityUpdateMutation.TotalAmount1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amountPerQuantity uses plain _obj, so a JSON null there is not turned into null the
          // way compareAtAmountPerQuantity is.
          0 -> amountPerQuantity = CartBuyerIdentityUpdateMutation_ResponseAdapter.AmountPerQuantity._obj().fromJson(reader, context)
          // Only the compare-at price is optional. The _nullable wrapper returns null for JSON
          // null before the CompareAtAmountPerQuantity adapter is called.
          1 -> compareAtAmountPerQuantity = CartBuyerIdentityUpdateMutation_ResponseAdapter.CompareAtAmountPerQuantity._obj()._nullable().fromJson(reader, context)
          2 -> subtotalAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.SubtotalAmount1._obj().fromJson(reader, context)
          3 -> totalAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalAmount1._obj().fromJson(reader, context)
          else -> break
        }
      }

      // Three of the four fields are forced, so a line cost without totalAmount throws here.
      return CartBuyerIdentityUpdateMutation.Cost1(
        amountPerQuantity = amountPerQuantity!!,
        compareAtAmountPerQuantity = compareAtAmountPerQuantity,
        subtotalAmount = subtotalAmount!!,
        totalAmount = totalAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Cost1,
      context: CompositeAdapterContext,
    ) {
      writer.name("amountPerQuantity")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.AmountPerQuantity._obj().toJson(writer, value.amountPerQuantity, context)
      writer.name("compareAtAmountPerQuantity")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.CompareAtAmountPerQuantity._obj()._nullable().toJson(writer, value.compareAtAmountPerQuantity, context)
      writer.name("subtotalAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.SubtotalAmount1._obj().toJson(writer, value.subtotalAmount, context)
      writer.name("totalAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.TotalAmount1._obj().toJson(writer, value.totalAmount, context)
    }
  }

  /**
   * Root adapter for the mutation's data object, which has a single optional field. Reading the
   * rest of the response tree starts from its fromJson.
   */
  public object Data : CompositeAdapter<CartBuyerIdentityUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cartBuyerIdentityUpdate")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Data {
      var cartBuyerIdentityUpdate: CartBuyerIdentityUpdateMutation.CartBuyerIdentityUpdate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null result gives a Data whose cartBuyerIdentityUpdate is null, instead of
          // throwing.
          0 -> cartBuyerIdentityUpdate = CartBuyerIdentityUpdateMutation_ResponseAdapter.CartBuyerIdentityUpdate._obj()._nullable().fromJson(reader, context)
          else -> break
        }
      }

      // Because the only field is nullable, an empty data object also yields a Data with a null
      // payload.
      return CartBuyerIdentityUpdateMutation.Data(
        cartBuyerIdentityUpdate = cartBuyerIdentityUpdate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Data,
      context: CompositeAdapterContext,
    ) {
      writer.name("cartBuyerIdentityUpdate")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.CartBuyerIdentityUpdate._obj()._nullable().toJson(writer, value.cartBuyerIdentityUpdate, context)
    }
  }

  /**
   * Adapter for one discount allocation on the cart, holding only the discounted amount.
   */
  public object DiscountAllocation :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.DiscountAllocation> {
    public val RESPONSE_NAMES: List<String> = listOf("discountedAmount")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.DiscountAllocation {
      var discountedAmount: CartBuyerIdentityUpdateMutation.DiscountedAmount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // discountedAmount is read through _obj, so its braces are consumed around the
          // DiscountedAmount adapter's fields.
          0 -> discountedAmount = CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountedAmount._obj().fromJson(reader, context)
          else -> break
        }
      }

      // A missing discountedAmount throws at !!. Elements of Cart.discountAllocations come through
      // here one at a time, so one element without the field stops the whole list from being read.
      return CartBuyerIdentityUpdateMutation.DiscountAllocation(
        discountedAmount = discountedAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.DiscountAllocation,
      context: CompositeAdapterContext,
    ) {
      writer.name("discountedAmount")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.DiscountedAmount._obj().toJson(writer, value.discountedAmount, context)
    }
  }

  /**
   * Adapter for a discount code entry. Both the applicable flag and the code string are required.
   */
  public object DiscountCode : CompositeAdapter<CartBuyerIdentityUpdateMutation.DiscountCode> {
    public val RESPONSE_NAMES: List<String> = listOf("applicable", "code")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.DiscountCode {
      var applicable: Boolean? = null
      var code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applicable = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // {"code":"SAVE"} without applicable throws because applicable is forced, while false is
      // accepted as a value.
      return CartBuyerIdentityUpdateMutation.DiscountCode(
        applicable = applicable!!,
        code = code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.DiscountCode,
      context: CompositeAdapterContext,
    ) {
      writer.name("applicable")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)
      writer.name("code")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }

  /**
   * Adapter for the amount of a discount allocation. It uses the same amount/currencyCode layout
   * and required checks as the other money adapters.
   */
  public object DiscountedAmount :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.DiscountedAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.DiscountedAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.DiscountedAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.DiscountedAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for one edge of the cart lines connection, which only wraps a node.
   */
  public object Edge : CompositeAdapter<CartBuyerIdentityUpdateMutation.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Edge {
      var node: CartBuyerIdentityUpdateMutation.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node is read with plain _obj rather than _nullable, so the Node adapter is called for
          // the node value whenever that name appears.
          0 -> node = CartBuyerIdentityUpdateMutation_ResponseAdapter.Node._obj().fromJson(reader, context)
          else -> break
        }
      }

      // An edge without a node throws at !!.
      return CartBuyerIdentityUpdateMutation.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Edge,
      context: CompositeAdapterContext,
    ) {
      writer.name("node")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Node._obj().toJson(writer, value.node, context)
    }
  }

  /**
   * Adapter for a variant image. url is required, while width and height may be null.
   */
  public object Image : CompositeAdapter<CartBuyerIdentityUpdateMutation.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Image {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url comes through AnyAdapter as a raw JSON value, in the same way as the cart's
          // checkoutUrl.
          0 -> url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter keeps a JSON null dimension as null rather than failing.
          1 -> width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Only url is forced, so {"url":"..."} on its own builds an Image with width and height both
      // null.
      return CartBuyerIdentityUpdateMutation.Image(
        url = url!!,
        width = width,
        height = height
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Image,
      context: CompositeAdapterContext,
    ) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      // Null dimensions are written as explicit JSON nulls.
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Adapter for the cart lines connection. Of that connection it reads only the edges list.
   */
  public object Lines : CompositeAdapter<CartBuyerIdentityUpdateMutation.Lines> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Lines {
      var edges: List<CartBuyerIdentityUpdateMutation.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object read by Edge through _obj. An empty edges array gives
          // an empty list.
          0 -> edges = CartBuyerIdentityUpdateMutation_ResponseAdapter.Edge._obj()._list().fromJson(reader, context)
          else -> break
        }
      }

      // edges must be present, even when it is empty.
      return CartBuyerIdentityUpdateMutation.Lines(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Lines,
      context: CompositeAdapterContext,
    ) {
      writer.name("edges")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Edge._obj()._list().toJson(writer, value.edges, context)
    }
  }

  /**
   * Adapter for a cart line's merchandise, which can be of more than one type. It records
   * __typename and, when that names ProductVariant, also parses the variant fields from the same
   * JSON object. Its type parameter is nullable because fromJson can return null.
   */
  public object Merchandise : CompositeAdapter<CartBuyerIdentityUpdateMutation.Merchandise?> {
    /**
     * Only __typename is matched in the first pass. Every other field is skipped by selectName, so
     * the loop still reaches the end of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Merchandise? {
      var __typename: String? = null
      // onProductVariant stays null unless the typename check below passes.
      var onProductVariant: CartBuyerIdentityUpdateMutation.OnProductVariant? = null
      while (true){
               when(reader.selectName(RESPONSE_NAMES)){
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
               }
      }
      // Without a __typename there is nothing to choose a shape by, so control skips this block
      // and reaches the null return below.
      if (__typename != null){
               // Re-read the same object as the ProductVariant fragment when the type matches
               if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductVariant"), context.falseVariables, __typename, context.deferredFragmentIdentifiers, null)) {
                    // rewind moves the reader back to the start of the current object, which works
                    // on the buffered reader that Node asks for with _obj(true). OnProductVariant
                    // is then called directly, without _obj, because the reader is already inside
                    // the object. For example, {"__typename":"ProductVariant","id":"v1",...} is
                    // read once for __typename and a second time for id, title and the other
                    // fields.
                    reader.rewind()
                    onProductVariant = OnProductVariant.fromJson(reader, context)
                }
      // For any other typename, the Merchandise carries only __typename and a null
      // onProductVariant.
      return CartBuyerIdentityUpdateMutation.Merchandise(
        __typename = __typename,
        onProductVariant = onProductVariant
      )
      }
      // Reached only when the JSON object had no __typename field. The message is passed to
      // Logger3.log and null is returned instead of a Merchandise.
      Logger3.log("__typename was not found")
      return null
    }

    /**
     * The value must not be null, since value!! throws on null. It writes __typename and then, if
     * present, the variant's fields into the same JSON object, which is the flat shape fromJson
     * reads.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Merchandise?,
      context: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value!!.__typename)

      if (value.onProductVariant != null) {
        // There is no _obj here, so the fragment's fields are written alongside __typename rather
        // than inside a nested object.
        OnProductVariant.toJson(writer, value.onProductVariant!!, context)
      }
    }
  }

  /**
   * Adapter for one cart line, made up of id, quantity, attributes, line cost and merchandise, all
   * of them required.
   */
  public object Node : CompositeAdapter<CartBuyerIdentityUpdateMutation.Node> {
    /**
     * Indices 0 to 4 map to the when branches in fromJson in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "quantity",
      "attributes",
      "cost",
      "merchandise"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Node {
      var id: String? = null
      var quantity: Int? = null
      var attributes: List<CartBuyerIdentityUpdateMutation.Attribute>? = null
      var cost: CartBuyerIdentityUpdateMutation.Cost1? = null
      var merchandise: CartBuyerIdentityUpdateMutation.Merchandise? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Attributes are a list of objects, each read by the Attribute adapter. An empty array
          // is accepted.
          2 -> attributes = CartBuyerIdentityUpdateMutation_ResponseAdapter.Attribute._obj()._list().fromJson(reader, context)
          3 -> cost = CartBuyerIdentityUpdateMutation_ResponseAdapter.Cost1._obj().fromJson(reader, context)
          // The true argument asks _obj for a buffered object, which lets Merchandise.fromJson
          // rewind and read the same object twice.
          4 -> merchandise = CartBuyerIdentityUpdateMutation_ResponseAdapter.Merchandise._obj(true).fromJson(reader, context)
          else -> break
        }
      }

      // Every field is forced, including merchandise. So when Merchandise.fromJson returns null
      // for an object without __typename, the !! on merchandise throws here.
      return CartBuyerIdentityUpdateMutation.Node(
        id = id!!,
        quantity = quantity!!,
        attributes = attributes!!,
        cost = cost!!,
        merchandise = merchandise!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Node,
      context: CompositeAdapterContext,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("quantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("attributes")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Attribute._obj()._list().toJson(writer, value.attributes, context)
      writer.name("cost")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Cost1._obj().toJson(writer, value.cost, context)
      writer.name("merchandise")
      // Writing also uses _obj(true), matching the read side.
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Merchandise._obj(true).toJson(writer, value.merchandise, context)
    }
  }

  /**
   * Adapter for the ProductVariant fragment fields. Merchandise calls it directly on a rewound
   * reader rather than through _obj.
   */
  public object OnProductVariant : CompositeAdapter<CartBuyerIdentityUpdateMutation.OnProductVariant> {
    /**
     * Only these six names are matched. The __typename that Merchandise read earlier is skipped by
     * selectName here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "availableForSale", "price", "product")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.OnProductVariant {
      var id: String? = null
      var title: String? = null
      var image: CartBuyerIdentityUpdateMutation.Image? = null
      var availableForSale: Boolean? = null
      var price: CartBuyerIdentityUpdateMutation.Price? = null
      var product: CartBuyerIdentityUpdateMutation.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Of the six fields, only image is optional, and it is read through _nullable.
          2 -> image = CartBuyerIdentityUpdateMutation_ResponseAdapter.Image._obj()._nullable().fromJson(reader, context)
          3 -> availableForSale = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> price = CartBuyerIdentityUpdateMutation_ResponseAdapter.Price._obj().fromJson(reader, context)
          5 -> product = CartBuyerIdentityUpdateMutation_ResponseAdapter.Product._obj().fromJson(reader, context)
          else -> break
        }
      }

      // Every field but image is forced, so a variant without price or product throws at its !!.
      return CartBuyerIdentityUpdateMutation.OnProductVariant(
        id = id!!,
        title = title!!,
        image = image,
        availableForSale = availableForSale!!,
        price = price!!,
        product = product!!
      )
    }

    /**
     * Writes only the fragment's fields, with no braces of its own. It relies on its caller,
     * Merchandise.toJson, to already be inside an open object.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.OnProductVariant,
      context: CompositeAdapterContext,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("image")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Image._obj()._nullable().toJson(writer, value.image, context)
      writer.name("availableForSale")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)
      writer.name("price")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Price._obj().toJson(writer, value.price, context)
      writer.name("product")
      CartBuyerIdentityUpdateMutation_ResponseAdapter.Product._obj().toJson(writer, value.product, context)
    }
  }

  /**
   * Adapter for a variant's price. It follows the same amount/currencyCode rules as the other
   * money adapters.
   */
  public object Price : CompositeAdapter<CartBuyerIdentityUpdateMutation.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Price {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.Price(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Price,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the product behind a variant. It carries only the product title, which is
   * required.
   */
  public object Product : CompositeAdapter<CartBuyerIdentityUpdateMutation.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.Product {
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A product object without a title throws at this !!.
      return CartBuyerIdentityUpdateMutation.Product(
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.Product,
      context: CompositeAdapterContext,
    ) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * Adapter for the cart-level subtotal read from Cost. The line-level subtotal in Cost1 is read
   * by SubtotalAmount1 instead.
   */
  public object SubtotalAmount :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.SubtotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.SubtotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.SubtotalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.SubtotalAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the line-level subtotal in Cost1. It has the same fields and required checks as
   * SubtotalAmount but builds a separate model type.
   */
  public object SubtotalAmount1 :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.SubtotalAmount1> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.SubtotalAmount1 {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.SubtotalAmount1(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.SubtotalAmount1,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart-level total read from Cost. Both fields are required.
   */
  public object TotalAmount : CompositeAdapter<CartBuyerIdentityUpdateMutation.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.TotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.TotalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.TotalAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the line-level total read from Cost1. Its checks are the same as TotalAmount's.
   */
  public object TotalAmount1 : CompositeAdapter<CartBuyerIdentityUpdateMutation.TotalAmount1> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.TotalAmount1 {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.TotalAmount1(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.TotalAmount1,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the duty total. Cost reads it through _nullable, so this code runs only for a
   * non-null object, and it then requires both fields.
   */
  public object TotalDutyAmount :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.TotalDutyAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.TotalDutyAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.TotalDutyAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.TotalDutyAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the tax total. It follows the same pattern as TotalDutyAmount: nullable as a whole
   * in Cost, but with required fields inside.
   */
  public object TotalTaxAmount :
      CompositeAdapter<CartBuyerIdentityUpdateMutation.TotalTaxAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.TotalTaxAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartBuyerIdentityUpdateMutation.TotalTaxAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.TotalTaxAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for one entry of the payload's userErrors list. It holds an optional list of field
   * names and a required message.
   */
  public object UserError : CompositeAdapter<CartBuyerIdentityUpdateMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("field", "message")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartBuyerIdentityUpdateMutation.UserError {
      var field: List<String>? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // field is a nullable list of non-null strings. JSON null gives null, and
          // ["input","email"] gives a two-element list.
          0 -> field = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // message is forced, so an error object without a message throws, while a missing field list
      // is accepted.
      return CartBuyerIdentityUpdateMutation.UserError(
        field = field,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartBuyerIdentityUpdateMutation.UserError,
      context: CompositeAdapterContext,
    ) {
      writer.name("field")
      // field is written back with the same nullable list adapter, so a null list appears as JSON
      // null.
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.field)
      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
