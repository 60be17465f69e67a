/*
 * Converts the JSON result of the cart-lines-remove mutation into nested CartLinesRemoveMutation
 * model objects and writes those objects back to JSON. Each model type has its own singleton
 * adapter. A parent's fromJson passes the reader to a child adapter, usually wrapped in _obj,
 * _nullable or _list, so data moves from Data through CartLinesRemove, Cart, Lines, Edge, Node and
 * Merchandise down to the money, image, product, discount and error adapters. Each fromJson
 * gathers keys into local nullable variables by matching them against RESPONSE_NAMES, so keys may
 * arrive in any order, and then builds the model, throwing through !! when a required field is
 * absent or null. The adapters hold no mutable state; only the CompositeAdapterContext travels
 * down the tree, and Merchandise uses it to decide whether to read the ProductVariant fragment.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CartLinesRemoveMutation
import com.shop.type.CartErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CartErrorCode_ResponseAdapter
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups one adapter object per model type. The objects refer to each other by name, so a parent
 * adapter may use a child that is declared further down.
 */
object CartLinesRemoveMutation_ResponseAdapter {
  /**
   * Adapter for the root of the response. It reads only the cartLinesRemove key; any other key
   * ends or skips through the else branch of the loop.
   */
  object Data: CompositeAdapter<CartLinesRemoveMutation.Data> {
    /**
     * The position of a name in this list is the number selectName returns and the branch number
     * in fromJson. Reordering the list without renumbering the branches would store keys in the
     * wrong fields.
     */
    val RESPONSE_NAMES = listOf("cartLinesRemove")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Data {
      // Stays null when the key is absent or its value is JSON null. Data accepts null here, so
      // unlike the !! fields further down, a missing payload does not throw.
      var cartLinesRemove: CartLinesRemoveMutation.CartLinesRemove? = null
      while (true) {
        // selectName compares the current key with RESPONSE_NAMES. Any result other than a listed
        // index reaches the else branch and ends the loop, which is how reading stops at the end
        // of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj wraps CartLinesRemove so that the nested JSON object is entered and left around
          // its fromJson. _nullable lets a JSON null produce a Kotlin null instead of an error.
          0 -> cartLinesRemove = _nullable(_obj(CartLinesRemove)).fromJson(reader, context)
          else -> break
        }
      }

      return CartLinesRemoveMutation.Data(
          cartLinesRemove
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject. An object must already be
     * open on the writer when this is called, whether by the caller or by an _obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Data,
      context: CompositeAdapterContext
    ) {
      writer.name("cartLinesRemove")
      // A null payload is written as "cartLinesRemove": null; the key is never left out.
      _nullable(_obj(CartLinesRemove)).toJson(writer, value.cartLinesRemove, context)
    }
  }

  /**
   * Adapter for the mutation payload, which pairs the possibly null cart with the list of user
   * errors.
   */
  object CartLinesRemove: CompositeAdapter<CartLinesRemoveMutation.CartLinesRemove> {
    val RESPONSE_NAMES = listOf("cart", "userErrors")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.CartLinesRemove {
      var cart: CartLinesRemoveMutation.Cart? = null
      // Unlike cart, this list is required, so it is checked with !! when the payload is built.
      var userErrors: List<CartLinesRemoveMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cart = _nullable(_obj(Cart)).fromJson(reader, context)
          // The list is not wrapped in _nullable, and each element goes through _obj without
          // _nullable. As a result, both the list and its entries must be non-null objects.
          1 -> userErrors = _list(_obj(UserError)).fromJson(reader, context)
          else -> break
        }
      }

      // For example, {"cart": null, "userErrors": []} gives CartLinesRemove(null, emptyList()). By
      // contrast, {"cart": null} with no userErrors key throws a NullPointerException at
      // userErrors!!.
      return CartLinesRemoveMutation.CartLinesRemove(
          cart,
          userErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.CartLinesRemove,
      context: CompositeAdapterContext
    ) {
      writer.name("cart")
      _nullable(_obj(Cart)).toJson(writer, value.cart, context)

      writer.name("userErrors")
      // Writes a JSON array with one object per error, in list order. The nested object for each
      // error is opened by _obj.
      _list(_obj(UserError)).toJson(writer, value.userErrors, context)
    }
  }

  /**
   * Adapter for the cart. All nine of its fields are required and are checked with !! after the
   * loop.
   */
  object Cart: CompositeAdapter<CartLinesRemoveMutation.Cart> {
    /**
     * Branches 0 to 8 in fromJson follow this order exactly, from id at 0 to discountCodes at 8.
     */
    val RESPONSE_NAMES = listOf("id", "buyerIdentity", "checkoutUrl", "createdAt", "cost",
        "totalQuantity", "lines", "discountAllocations", "discountCodes")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Cart {
      var id: String? = null
      var buyerIdentity: CartLinesRemoveMutation.BuyerIdentity? = null
      // checkoutUrl and createdAt, like every amount and url below, are typed Any. AnyAdapter
      // keeps the raw JSON value as a plain Kotlin value such as a String, a number, a Map or a
      // List. No custom scalar conversion is applied, because CustomScalarAdapters.Empty is
      // passed.
      var checkoutUrl: Any? = null
      var createdAt: Any? = null
      var cost: CartLinesRemoveMutation.Cost? = null
      var totalQuantity: Int? = null
      var lines: CartLinesRemoveMutation.Lines? = null
      var discountAllocations: List<CartLinesRemoveMutation.DiscountAllocation>? = null
      var discountCodes: List<CartLinesRemoveMutation.DiscountCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // buyerIdentity is read through _obj without _nullable, so a JSON null here is not
          // accepted as a value.
          1 -> buyerIdentity = _obj(BuyerIdentity).fromJson(reader, context)
          2 -> checkoutUrl = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> createdAt = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> cost = _obj(Cost).fromJson(reader, context)
          5 -> totalQuantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> lines = _obj(Lines).fromJson(reader, context)
          // Each allocation is read by DiscountAllocation inside its own object. An empty array
          // yields an empty list, which passes the later !! check.
          7 -> discountAllocations = _list(_obj(DiscountAllocation)).fromJson(reader, context)
          8 -> discountCodes = _list(_obj(DiscountCode)).fromJson(reader, context)
          else -> break
        }
      }

      // Each argument uses !!, so any one of the nine keys missing from the JSON throws a
      // NullPointerException here. An empty list is fine, because only null is rejected.
      return CartLinesRemoveMutation.Cart(
          id!!,
          buyerIdentity!!,
          checkoutUrl!!,
          createdAt!!,
          cost!!,
          totalQuantity!!,
          lines!!,
          discountAllocations!!,
          discountCodes!!
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, whatever order they had when they were read.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Cart,
      context: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("buyerIdentity")
      // buyerIdentity, cost and lines are written with _obj alone, matching the non-null fields of
      // the model.
      _obj(BuyerIdentity).toJson(writer, value.buyerIdentity, context)

      writer.name("checkoutUrl")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.checkoutUrl)

      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)

      writer.name("cost")
      _obj(Cost).toJson(writer, value.cost, context)

      writer.name("totalQuantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalQuantity)

      writer.name("lines")
      _obj(Lines).toJson(writer, value.lines, context)

      writer.name("discountAllocations")
      _list(_obj(DiscountAllocation)).toJson(writer, value.discountAllocations, context)

      writer.name("discountCodes")
      _list(_obj(DiscountCode)).toJson(writer, value.discountCodes, context)
    }
  }

  /**
   * Adapter for the buyer identity. Both of its fields are optional, so it never throws on a
   * missing key.
   */
  object BuyerIdentity: CompositeAdapter<CartLinesRemoveMutation.BuyerIdentity> {
    val RESPONSE_NAMES = listOf("countryCode", "email")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.BuyerIdentity {
      var countryCode: CountryCode? = null
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The country code enum is decoded by CountryCode_ResponseAdapter. _nullable lets a JSON
          // null through as a null country code.
          0 -> countryCode = _nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader,
              CustomScalarAdapters.Empty)
          1 -> email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // There is no !! here, so an empty object {} gives BuyerIdentity(null, null).
      return CartLinesRemoveMutation.BuyerIdentity(
          countryCode,
          email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.BuyerIdentity,
      context: CompositeAdapterContext
    ) {
      writer.name("countryCode")
      // A null country code or email is written as a JSON null, not left out.
      _nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty,
          value.countryCode)

      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    }
  }

  /**
   * Adapter for the cart-level cost. Seven of its nine fields are required; only totalDutyAmount
   * and totalTaxAmount may be null.
   */
  object Cost: CompositeAdapter<CartLinesRemoveMutation.Cost> {
    /**
     * Money objects alternate with their Boolean "Estimated" flags. Branch numbers 0 to 8 follow
     * this list.
     */
    val RESPONSE_NAMES = listOf("checkoutChargeAmount", "subtotalAmount", "subtotalAmountEstimated",
        "totalAmount", "totalAmountEstimated", "totalDutyAmount", "totalDutyAmountEstimated",
        "totalTaxAmount", "totalTaxAmountEstimated")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Cost {
      var checkoutChargeAmount: CartLinesRemoveMutation.CheckoutChargeAmount? = null
      var subtotalAmount: CartLinesRemoveMutation.SubtotalAmount? = null
      // The four Boolean flags are required and are read with the non-nullable BooleanAdapter.
      var subtotalAmountEstimated: Boolean? = null
      var totalAmount: CartLinesRemoveMutation.TotalAmount? = null
      var totalAmountEstimated: Boolean? = null
      var totalDutyAmount: CartLinesRemoveMutation.TotalDutyAmount? = null
      var totalDutyAmountEstimated: Boolean? = null
      var totalTaxAmount: CartLinesRemoveMutation.TotalTaxAmount? = null
      var totalTaxAmountEstimated: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkoutChargeAmount = _obj(CheckoutChargeAmount).fromJson(reader, context)
          1 -> subtotalAmount = _obj(SubtotalAmount).fromJson(reader, context)
          2 -> subtotalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> totalAmount = _obj(TotalAmount).fromJson(reader, context)
          4 -> totalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // The duty and tax amounts are the only objects in this adapter wrapped in _nullable.
          // The other money objects must be present as objects.
          5 -> totalDutyAmount = _nullable(_obj(TotalDutyAmount)).fromJson(reader, context)
          6 -> totalDutyAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          7 -> totalTaxAmount = _nullable(_obj(TotalTaxAmount)).fromJson(reader, context)
          8 -> totalTaxAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, a cost whose totalDutyAmount and totalTaxAmount are both JSON null still
      // builds. A cost missing totalAmountEstimated throws a NullPointerException at its !!.
      return CartLinesRemoveMutation.Cost(
          checkoutChargeAmount!!,
          subtotalAmount!!,
          subtotalAmountEstimated!!,
          totalAmount!!,
          totalAmountEstimated!!,
          totalDutyAmount,
          totalDutyAmountEstimated!!,
          totalTaxAmount,
          totalTaxAmountEstimated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Cost,
      context: CompositeAdapterContext
    ) {
      writer.name("checkoutChargeAmount")
      // Each money object gets a nested JSON object from _obj, with its amount and currencyCode
      // inside.
      _obj(CheckoutChargeAmount)
          .toJson(writer, value.checkoutChargeAmount, context)

      writer.name("subtotalAmount")
      _obj(SubtotalAmount).toJson(writer, value.subtotalAmount, context)

      writer.name("subtotalAmountEstimated")
      // The flags are written as plain JSON booleans.
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtotalAmountEstimated)

      writer.name("totalAmount")
      _obj(TotalAmount).toJson(writer, value.totalAmount, context)

      writer.name("totalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalAmountEstimated)

      writer.name("totalDutyAmount")
      // A null duty amount is written as "totalDutyAmount": null.
      _nullable(_obj(TotalDutyAmount)).toJson(writer, value.totalDutyAmount, context)

      writer.name("totalDutyAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalDutyAmountEstimated)

      writer.name("totalTaxAmount")
      _nullable(_obj(TotalTaxAmount)).toJson(writer, value.totalTaxAmount, context)

      writer.name("totalTaxAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalTaxAmountEstimated)
    }
  }

  /**
   * Adapter for a money value of amount plus currency code. The same two-field shape is repeated
   * in the SubtotalAmount, TotalAmount, TotalDutyAmount, TotalTaxAmount, AmountPerQuantity,
   * CompareAtAmountPerQuantity, SubtotalAmount1, TotalAmount1, Price and DiscountedAmount
   * adapters.
   */
  object CheckoutChargeAmount: CompositeAdapter<CartLinesRemoveMutation.CheckoutChargeAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.CheckoutChargeAmount {
      // The amount is kept as AnyAdapter produced it. For example, a JSON string "10.0" stays a
      // String, so callers must handle whichever type arrives.
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The currency code is decoded by CurrencyCode_ResponseAdapter without _nullable, so it
          // is required.
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Both fields are required. An object that has only an amount throws at currencyCode!!.
      return CartLinesRemoveMutation.CheckoutChargeAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.CheckoutChargeAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      // The currency code is written back through the same enum adapter that read it.
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Parsing is the same as in CheckoutChargeAmount, but this adapter builds a different model
   * type. A change made to one money adapter is therefore not picked up by the others.
   */
  object SubtotalAmount: CompositeAdapter<CartLinesRemoveMutation.SubtotalAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.SubtotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.SubtotalAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.SubtotalAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the cart's total amount for Cost. Both of its fields are required.
   */
  object TotalAmount: CompositeAdapter<CartLinesRemoveMutation.TotalAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.TotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.TotalAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.TotalAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * This object itself requires both fields. Whether it may be absent altogether is decided by the
   * _nullable wrapper in Cost.
   */
  object TotalDutyAmount: CompositeAdapter<CartLinesRemoveMutation.TotalDutyAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.TotalDutyAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.TotalDutyAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.TotalDutyAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * As with TotalDutyAmount, null is allowed only at the Cost level. Once the object is present,
   * amount and currencyCode must both be there.
   */
  object TotalTaxAmount: CompositeAdapter<CartLinesRemoveMutation.TotalTaxAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.TotalTaxAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.TotalTaxAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.TotalTaxAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart's lines. The lines arrive as an edges list, each edge holding one node.
   */
  object Lines: CompositeAdapter<CartLinesRemoveMutation.Lines> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Lines {
      var edges: List<CartLinesRemoveMutation.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge is read inside its own object. Neither the list nor its entries may be null.
          0 -> edges = _list(_obj(Edge)).fromJson(reader, context)
          else -> break
        }
      }

      // A cart with no lines, sent as "edges": [], gives Lines(emptyList()). Only a missing edges
      // key throws.
      return CartLinesRemoveMutation.Lines(
          edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Lines,
      context: CompositeAdapterContext
    ) {
      writer.name("edges")
      _list(_obj(Edge)).toJson(writer, value.edges, context)
    }
  }

  /**
   * Adapter for one edge, which wraps a single required node.
   */
  object Edge: CompositeAdapter<CartLinesRemoveMutation.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Edge {
      var node: CartLinesRemoveMutation.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = _obj(Node).fromJson(reader, context)
          else -> break
        }
      }

      return CartLinesRemoveMutation.Edge(
          node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Edge,
      context: CompositeAdapterContext
    ) {
      writer.name("node")
      _obj(Node).toJson(writer, value.node, context)
    }
  }

  /**
   * Adapter for one cart line: its id, quantity, custom attributes, line cost and merchandise.
   */
  object Node: CompositeAdapter<CartLinesRemoveMutation.Node> {
    val RESPONSE_NAMES = listOf("id", "quantity", "attributes", "cost", "merchandise")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Node {
      var id: String? = null
      var quantity: Int? = null
      var attributes: List<CartLinesRemoveMutation.Attribute>? = null
      var cost: CartLinesRemoveMutation.Cost1? = null
      var merchandise: CartLinesRemoveMutation.Merchandise? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> quantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Attributes are a required list of objects. An empty array is accepted.
          2 -> attributes = _list(_obj(Attribute)).fromJson(reader, context)
          3 -> cost = _obj(Cost1).fromJson(reader, context)
          // The true argument is the buffering flag of _obj. Merchandise.fromJson rewinds the
          // reader and reads the same object a second time, which relies on its fields still being
          // available.
          4 -> merchandise = _obj(Merchandise, true).fromJson(reader, context)
          else -> break
        }
      }

      // All five fields are required. For example, a line without a merchandise key throws here.
      return CartLinesRemoveMutation.Node(
          id!!,
          quantity!!,
          attributes!!,
          cost!!,
          merchandise!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Node,
      context: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("quantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)

      writer.name("attributes")
      _list(_obj(Attribute)).toJson(writer, value.attributes, context)

      writer.name("cost")
      // Cost1 writes the line-level cost, which has a different shape from the cart-level Cost.
      _obj(Cost1).toJson(writer, value.cost, context)

      writer.name("merchandise")
      // Uses the same buffered _obj as reading. Merchandise.toJson writes its fragment fields into
      // the same object as __typename.
      _obj(Merchandise, true).toJson(writer, value.merchandise, context)
    }
  }

  /**
   * Adapter for a custom line attribute, where key is required and value may be null.
   */
  object Attribute: CompositeAdapter<CartLinesRemoveMutation.Attribute> {
    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Attribute {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // value is read with NullableStringAdapter, so "value": null is accepted.
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, {"key": "gift"} gives Attribute("gift", null). A missing key throws at key!!.
      return CartLinesRemoveMutation.Attribute(
          key!!,
          value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Attribute,
      context: CompositeAdapterContext
    ) {
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)

      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for a line's cost, used by Node. Only compareAtAmountPerQuantity is optional.
   */
  object Cost1: CompositeAdapter<CartLinesRemoveMutation.Cost1> {
    val RESPONSE_NAMES = listOf("amountPerQuantity", "compareAtAmountPerQuantity", "subtotalAmount",
        "totalAmount")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Cost1 {
      var amountPerQuantity: CartLinesRemoveMutation.AmountPerQuantity? = null
      var compareAtAmountPerQuantity: CartLinesRemoveMutation.CompareAtAmountPerQuantity? = null
      var subtotalAmount: CartLinesRemoveMutation.SubtotalAmount1? = null
      var totalAmount: CartLinesRemoveMutation.TotalAmount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amountPerQuantity = _obj(AmountPerQuantity).fromJson(reader, context)
          // This is the only nullable object in Cost1. The other three money objects are read
          // through _obj alone.
          1 -> compareAtAmountPerQuantity = _nullable(_obj(CompareAtAmountPerQuantity))
              .fromJson(reader, context)
          2 -> subtotalAmount = _obj(SubtotalAmount1).fromJson(reader, context)
          3 -> totalAmount = _obj(TotalAmount1).fromJson(reader, context)
          else -> break
        }
      }

      // compareAtAmountPerQuantity is passed through without !!, so it may be null. The other
      // three fields throw if missing.
      return CartLinesRemoveMutation.Cost1(
          amountPerQuantity!!,
          compareAtAmountPerQuantity,
          subtotalAmount!!,
          totalAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Cost1,
      context: CompositeAdapterContext
    ) {
      writer.name("amountPerQuantity")
      _obj(AmountPerQuantity).toJson(writer, value.amountPerQuantity, context)

      writer.name("compareAtAmountPerQuantity")
      // A null value is written as "compareAtAmountPerQuantity": null.
      _nullable(_obj(CompareAtAmountPerQuantity)).toJson(writer,
          value.compareAtAmountPerQuantity, context)

      writer.name("subtotalAmount")
      _obj(SubtotalAmount1).toJson(writer, value.subtotalAmount, context)

      writer.name("totalAmount")
      _obj(TotalAmount1).toJson(writer, value.totalAmount, context)
    }
  }

  /**
   * Reads the per-unit price of a line for Cost1. Both of its fields are required.
   */
  object AmountPerQuantity: CompositeAdapter<CartLinesRemoveMutation.AmountPerQuantity> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.AmountPerQuantity {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.AmountPerQuantity(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.AmountPerQuantity,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the optional comparison price of a line. If the object is present, both of its fields
   * are still required.
   */
  object CompareAtAmountPerQuantity:
      CompositeAdapter<CartLinesRemoveMutation.CompareAtAmountPerQuantity> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.CompareAtAmountPerQuantity {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.CompareAtAmountPerQuantity(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.CompareAtAmountPerQuantity,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Read by Cost1 for its subtotalAmount key, while SubtotalAmount serves the cart-level Cost.
   */
  object SubtotalAmount1: CompositeAdapter<CartLinesRemoveMutation.SubtotalAmount1> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.SubtotalAmount1 {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.SubtotalAmount1(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.SubtotalAmount1,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Read by Cost1 for its totalAmount key, while TotalAmount serves the cart-level Cost.
   */
  object TotalAmount1: CompositeAdapter<CartLinesRemoveMutation.TotalAmount1> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.TotalAmount1 {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.TotalAmount1(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.TotalAmount1,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for polymorphic merchandise. It first reads __typename, then, if the type matches,
   * rewinds and reads the ProductVariant fields from the same object.
   */
  object Merchandise: CompositeAdapter<CartLinesRemoveMutation.Merchandise?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Merchandise? {
      var __typename: String? = null
      while (true) {
        // Only __typename is matched in this pass. The fragment's keys, such as id and title, are
        // picked up after the rewind below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Stays null when the type test below fails, so non-variant merchandise keeps only its
      // __typename.
      var onProductVariant: CartLinesRemoveMutation.OnProductVariant? = null
      // A missing __typename makes error throw an IllegalStateException with this message.
      if (__typename == null) {
        error("__typename was not found")
        return null
      } else {
        // The test passes when __typename is among the listed possible types. The context's
        // falseVariables and deferredFragmentIdentifiers are passed through. For example,
        // "ProductVariant" passes, while any other typename leaves onProductVariant null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductVariant"),
            context.falseVariables, __typename,
            context.deferredFragmentIdentifiers, null)) {
          // the fragment's fields are read again from the start of the object
          reader.rewind()
          // Called directly rather than through _obj, because the fragment's fields sit in the
          // same JSON object as __typename.
          onProductVariant = OnProductVariant.fromJson(reader, context)
        }
      }

      // The result keeps both the typename and the optional fragment. Callers check
      // onProductVariant for null to tell the two cases apart.
      return CartLinesRemoveMutation.Merchandise(
          __typename,
          onProductVariant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Merchandise?,
      context: CompositeAdapterContext
    ) {
      // Throws a NullPointerException if null is passed, even though the declared type allows it.
      value!!
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      if (value.onProductVariant != null) {
        // The fragment's fields are written flat after __typename, with no name of their own. A
        // variant therefore writes {"__typename": ..., "id": ..., "title": ..., ...}, and any
        // other merchandise writes only __typename.
        OnProductVariant.toJson(writer, value.onProductVariant, context)
      }
    }
  }

  /**
   * Adapter for the ProductVariant fragment. It reads id, title, image, availability, price and
   * parent product.
   */
  object OnProductVariant: CompositeAdapter<CartLinesRemoveMutation.OnProductVariant> {
    val RESPONSE_NAMES = listOf("id", "title", "image", "availableForSale", "price", "product")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.OnProductVariant {
      var id: String? = null
      var title: String? = null
      var image: CartLinesRemoveMutation.Image? = null
      var availableForSale: Boolean? = null
      var price: CartLinesRemoveMutation.Price? = null
      var product: CartLinesRemoveMutation.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The image is the only nullable field of the fragment. A JSON null gives a variant with
          // no image.
          2 -> image = _nullable(_obj(Image)).fromJson(reader, context)
          3 -> availableForSale = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> price = _obj(Price).fromJson(reader, context)
          5 -> product = _obj(Product).fromJson(reader, context)
          else -> break
        }
      }

      // Every field except image uses !!. For example, a variant missing price throws here.
      return CartLinesRemoveMutation.OnProductVariant(
          id!!,
          title!!,
          image,
          availableForSale!!,
          price!!,
          product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.OnProductVariant,
      context: CompositeAdapterContext
    ) {
      // The fields are written in RESPONSE_NAMES order, directly into the object that
      // Merchandise.toJson has open.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)

      writer.name("image")
      _nullable(_obj(Image)).toJson(writer, value.image, context)

      writer.name("availableForSale")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)

      writer.name("price")
      _obj(Price).toJson(writer, value.price, context)

      writer.name("product")
      _obj(Product).toJson(writer, value.product, context)
    }
  }

  /**
   * Adapter for an image. Its url is required and typed Any, while its width and height are
   * optional integers.
   */
  object Image: CompositeAdapter<CartLinesRemoveMutation.Image> {
    val RESPONSE_NAMES = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Image {
      var url: Any? = null
      var width: Int? = null
      var height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter accepts a JSON null, so an image with no known size still builds.
          1 -> width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, an image with only a url gives Image(url, null, null).
      return CartLinesRemoveMutation.Image(
          url!!,
          width,
          height
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Image,
      context: CompositeAdapterContext
    ) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)

      writer.name("width")
      // A null width or height is written as JSON null.
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)

      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Reads the variant's price. Both fields are required.
   */
  object Price: CompositeAdapter<CartLinesRemoveMutation.Price> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Price {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.Price(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Price,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the parent product, of which only the required title is read.
   */
  object Product: CompositeAdapter<CartLinesRemoveMutation.Product> {
    val RESPONSE_NAMES = listOf("title")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.Product {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.Product(
          title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.Product,
      context: CompositeAdapterContext
    ) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * Adapter for one discount allocation on the cart, which wraps a required discounted amount.
   */
  object DiscountAllocation: CompositeAdapter<CartLinesRemoveMutation.DiscountAllocation> {
    val RESPONSE_NAMES = listOf("discountedAmount")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.DiscountAllocation {
      var discountedAmount: CartLinesRemoveMutation.DiscountedAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discountedAmount = _obj(DiscountedAmount).fromJson(reader, context)
          else -> break
        }
      }

      return CartLinesRemoveMutation.DiscountAllocation(
          discountedAmount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.DiscountAllocation,
      context: CompositeAdapterContext
    ) {
      writer.name("discountedAmount")
      _obj(DiscountedAmount).toJson(writer, value.discountedAmount, context)
    }
  }

  /**
   * Reads the money value of a discount allocation. Both fields are required.
   */
  object DiscountedAmount: CompositeAdapter<CartLinesRemoveMutation.DiscountedAmount> {
    val RESPONSE_NAMES = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.DiscountedAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartLinesRemoveMutation.DiscountedAmount(
          amount!!,
          currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.DiscountedAmount,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for a discount code entry. Both the applicable flag and the code string are required.
   */
  object DiscountCode: CompositeAdapter<CartLinesRemoveMutation.DiscountCode> {
    val RESPONSE_NAMES = listOf("applicable", "code")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.DiscountCode {
      var applicable: Boolean? = null
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applicable = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> code = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, {"code": "X"} without applicable throws at applicable!!.
      return CartLinesRemoveMutation.DiscountCode(
          applicable!!,
          code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.DiscountCode,
      context: CompositeAdapterContext
    ) {
      writer.name("applicable")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)

      writer.name("code")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }

  /**
   * Adapter for one user error. Only message is required; code and field may be null.
   */
  object UserError: CompositeAdapter<CartLinesRemoveMutation.UserError> {
    val RESPONSE_NAMES = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartLinesRemoveMutation.UserError {
      var code: CartErrorCode? = null
      var field: List<String>? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The error code enum is decoded by CartErrorCode_ResponseAdapter, and _nullable lets a
          // JSON null through.
          0 -> code = _nullable(CartErrorCode_ResponseAdapter.INSTANCE).fromJson(reader,
              CustomScalarAdapters.Empty)
          // field is an optional list. Its entries are read with the non-nullable StringAdapter,
          // so the model holds a List<String>.
          1 -> field = _nullable(_list(Adapters.StringAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, {"message": "x"} gives UserError(null, null, "x"), while an error without a
      // message throws at message!!.
      return CartLinesRemoveMutation.UserError(
          code,
          field,
          message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CartLinesRemoveMutation.UserError,
      context: CompositeAdapterContext
    ) {
      writer.name("code")
      _nullable(CartErrorCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.code)

      writer.name("field")
      // A null field list is written as JSON null; otherwise it is written as an array of strings.
      _nullable(_list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.field)

      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
