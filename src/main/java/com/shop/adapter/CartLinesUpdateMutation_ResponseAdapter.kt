/*
 * Converts the JSON response of the cart-lines-update mutation into the CartLinesUpdateMutation
 * model tree, and writes that tree back out as JSON. Each nested JSON object has its own adapter.
 * Data leads to CartLinesUpdate, which leads to Cart and the user errors. Cart leads to buyer
 * identity, cost with its five money objects, discount codes and the lines connection, which runs
 * Lines to Edge to Node to Merchandise. Every fromJson runs the same loop: selectName gives the
 * index of the next key in RESPONSE_NAMES, the matching branch stores the value in a local, any
 * other result ends the loop, and required fields are then forced with !!. Every toJson writes its
 * keys in RESPONSE_NAMES order and hands nested values to child adapters wrapped by obj(), list()
 * and nullable(); Merchandise alone reads __typename and reads its object twice.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CartLinesUpdateMutation
import com.shop.type.CartErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CartErrorCode_ResponseAdapter
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups one adapter object per selection level. The objects keep no per-call state, so the same
 * instance decodes every element of a list and every response.
 */
object CartLinesUpdateMutation_ResponseAdapter {

  object Data : CompositeAdapter<CartLinesUpdateMutation.Data> {
    /**
     * Each name's position is the index selectName returns, so this order must match the numbered
     * when branches in fromJson. Adding a name means adding a branch with the next index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cartLinesUpdate"
    )

    /**
     * No key here is required. A response with no cartLinesUpdate key, and one with a JSON null
     * there, both produce Data with a null cartLinesUpdate.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Data {
      var _cartLinesUpdate: CartLinesUpdateMutation.CartLinesUpdate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CartLinesUpdate.fromJson.
          // nullable() yields null for a JSON null instead of calling into it.
          0 -> _cartLinesUpdate = CartLinesUpdate.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Data(
        cartLinesUpdate = _cartLinesUpdate
      )
    }

    /**
     * Writes only the key and its value. The surrounding braces come from the obj() wrapper or
     * from whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Data, context: CompositeAdapterContext) {
      writer.name("cartLinesUpdate")
      CartLinesUpdate.obj().nullable().toJson(writer, value.cartLinesUpdate, context)
    }
  }

  /**
   * Decodes the mutation payload, which holds the updated cart plus the list of user errors.
   */
  object CartLinesUpdate : CompositeAdapter<CartLinesUpdateMutation.CartLinesUpdate> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cart",
      "userErrors"
    )

    /**
     * cart may be null or absent, but userErrors must be present. If that key never appears,
     * _userErrors stays null and the !! in the constructor call throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.CartLinesUpdate {
      var _cart: CartLinesUpdateMutation.Cart? = null
      var _userErrors: List<CartLinesUpdateMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cart = Cart.obj().nullable().fromJson(reader, context)
          // list() reads a JSON array and decodes each element with UserError. An empty array
          // yields an empty list, which passes the !! check.
          1 -> _userErrors = UserError.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.CartLinesUpdate(
        cart = _cart,
        userErrors = _userErrors!!
      )
    }

    /**
     * Writes both keys every time, writing null for a missing cart. A round trip therefore turns
     * an absent cart key into an explicit null.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.CartLinesUpdate, context: CompositeAdapterContext) {
      writer.name("cart")
      Cart.obj().nullable().toJson(writer, value.cart, context)
      writer.name("userErrors")
      UserError.obj().list().toJson(writer, value.userErrors, context)
    }
  }

  /**
   * Decodes the cart itself. All eight fields are forced with !!, so the cart JSON must carry
   * every key named in RESPONSE_NAMES.
   */
  object Cart : CompositeAdapter<CartLinesUpdateMutation.Cart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "buyerIdentity",
      "checkoutUrl",
      "createdAt",
      "cost",
      "totalQuantity",
      "discountCodes",
      "lines"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Cart {
      var _id: String? = null
      var _buyerIdentity: CartLinesUpdateMutation.BuyerIdentity? = null
      // checkoutUrl and createdAt are read with AnyAdapter and stay untyped. They hold whatever
      // Kotlin value the JSON token decodes to, so callers must cast or convert them.
      var _checkoutUrl: Any? = null
      var _createdAt: Any? = null
      var _cost: CartLinesUpdateMutation.Cost? = null
      var _totalQuantity: Int? = null
      var _discountCodes: List<CartLinesUpdateMutation.DiscountCode>? = null
      var _lines: CartLinesUpdateMutation.Lines? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar fields are decoded with CustomScalarAdapters.Empty rather than with anything
          // from context. No custom scalar mapping is consulted for them, which is why checkoutUrl
          // and createdAt come out as plain decoded JSON values.
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // buyerIdentity has no nullable() wrapper, so a JSON null here is not turned into a null
          // value. The field is required both by this read and by the !! below.
          1 -> _buyerIdentity = BuyerIdentity.obj().fromJson(reader, context)
          2 -> _checkoutUrl = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cost = Cost.obj().fromJson(reader, context)
          5 -> _totalQuantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // discountCodes must be present, but it may be an empty array. Each element goes through
          // DiscountCode.fromJson.
          6 -> _discountCodes = DiscountCode.obj().list().fromJson(reader, context)
          7 -> _lines = Lines.obj().fromJson(reader, context)
          else -> break
        }
      }
      // Example: if the cart JSON leaves out totalQuantity, branch 5 never runs and _totalQuantity
      // stays null. totalQuantity = _totalQuantity!! then throws, so one missing key fails the
      // whole response parse.
      return CartLinesUpdateMutation.Cart(
        id = _id!!,
        buyerIdentity = _buyerIdentity!!,
        checkoutUrl = _checkoutUrl!!,
        createdAt = _createdAt!!,
        cost = _cost!!,
        totalQuantity = _totalQuantity!!,
        discountCodes = _discountCodes!!,
        lines = _lines!!
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order, whatever order they arrived in when the value
     * was parsed.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Cart, context: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("buyerIdentity")
      BuyerIdentity.obj().toJson(writer, value.buyerIdentity, context)
      writer.name("checkoutUrl")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.checkoutUrl)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("cost")
      Cost.obj().toJson(writer, value.cost, context)
      writer.name("totalQuantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalQuantity)
      writer.name("discountCodes")
      DiscountCode.obj().list().toJson(writer, value.discountCodes, context)
      writer.name("lines")
      Lines.obj().toJson(writer, value.lines, context)
    }
  }

  /**
   * countryCode is optional. An absent key and a JSON null both leave the buyer identity with a
   * null country code.
   */
  object BuyerIdentity : CompositeAdapter<CartLinesUpdateMutation.BuyerIdentity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "countryCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.BuyerIdentity {
      var _countryCode: CountryCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the enum adapter so that a JSON null never reaches
          // CountryCode_ResponseAdapter itself.
          0 -> _countryCode = CountryCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.BuyerIdentity(
        countryCode = _countryCode
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.BuyerIdentity, context: CompositeAdapterContext) {
      writer.name("countryCode")
      CountryCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.countryCode)
    }
  }

  /**
   * Decodes cart totals. checkoutChargeAmount, subtotalAmount and totalAmount are required money
   * objects, the duty and tax amounts may be null, and all four Estimated flags are required.
   */
  object Cost : CompositeAdapter<CartLinesUpdateMutation.Cost> {
    val RESPONSE_NAMES: List<String> = listOf(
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

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Cost {
      var _checkoutChargeAmount: CartLinesUpdateMutation.CheckoutChargeAmount? = null
      var _subtotalAmount: CartLinesUpdateMutation.SubtotalAmount? = null
      var _subtotalAmountEstimated: Boolean? = null
      var _totalAmount: CartLinesUpdateMutation.TotalAmount? = null
      var _totalAmountEstimated: Boolean? = null
      var _totalDutyAmount: CartLinesUpdateMutation.TotalDutyAmount? = null
      var _totalDutyAmountEstimated: Boolean? = null
      var _totalTaxAmount: CartLinesUpdateMutation.TotalTaxAmount? = null
      var _totalTaxAmountEstimated: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutChargeAmount = CheckoutChargeAmount.obj().fromJson(reader, context)
          1 -> _subtotalAmount = SubtotalAmount.obj().fromJson(reader, context)
          2 -> _subtotalAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _totalAmount = TotalAmount.obj().fromJson(reader, context)
          4 -> _totalAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Only the duty and tax amounts are wrapped in nullable(). They match the only two
          // fields passed to the constructor without !!.
          5 -> _totalDutyAmount = TotalDutyAmount.obj().nullable().fromJson(reader, context)
          6 -> _totalDutyAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _totalTaxAmount = TotalTaxAmount.obj().nullable().fromJson(reader, context)
          8 -> _totalTaxAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: "totalTaxAmount": null makes branch 7 store null, which is accepted. Leaving out
      // totalTaxAmountEstimated means index 8 is never visited, and the !! on that field throws.
      return CartLinesUpdateMutation.Cost(
        checkoutChargeAmount = _checkoutChargeAmount!!,
        subtotalAmount = _subtotalAmount!!,
        subtotalAmountEstimated = _subtotalAmountEstimated!!,
        totalAmount = _totalAmount!!,
        totalAmountEstimated = _totalAmountEstimated!!,
        totalDutyAmount = _totalDutyAmount,
        totalDutyAmountEstimated = _totalDutyAmountEstimated!!,
        totalTaxAmount = _totalTaxAmount,
        totalTaxAmountEstimated = _totalTaxAmountEstimated!!
      )
    }

    /**
     * Writes null for a missing duty or tax amount, so both keys always appear in the output with
     * their Estimated flags next to them.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Cost, context: CompositeAdapterContext) {
      writer.name("checkoutChargeAmount")
      CheckoutChargeAmount.obj().toJson(writer, value.checkoutChargeAmount, context)
      writer.name("subtotalAmount")
      SubtotalAmount.obj().toJson(writer, value.subtotalAmount, context)
      writer.name("subtotalAmountEstimated")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtotalAmountEstimated)
      writer.name("totalAmount")
      TotalAmount.obj().toJson(writer, value.totalAmount, context)
      writer.name("totalAmountEstimated")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalAmountEstimated)
      writer.name("totalDutyAmount")
      TotalDutyAmount.obj().nullable().toJson(writer, value.totalDutyAmount, context)
      writer.name("totalDutyAmountEstimated")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalDutyAmountEstimated)
      writer.name("totalTaxAmount")
      TotalTaxAmount.obj().nullable().toJson(writer, value.totalTaxAmount, context)
      writer.name("totalTaxAmountEstimated")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalTaxAmountEstimated)
    }
  }

  /**
   * Money object with an untyped amount and a required currency code. TotalDutyAmount,
   * TotalAmount, SubtotalAmount, CheckoutChargeAmount and Price repeat this two-field layout and
   * these decoding rules for their own model types.
   */
  object TotalTaxAmount : CompositeAdapter<CartLinesUpdateMutation.TotalTaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.TotalTaxAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is decoded by AnyAdapter, so its Kotlin type depends on the JSON token sent (a
          // quoted value or a bare number) rather than being fixed here.
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // currencyCode has no nullable() wrapper, and the !! in the constructor call also
          // rejects a missing key.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.TotalTaxAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.TotalTaxAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Duty amount. It is reached only when Cost finds a non-null totalDutyAmount, because the
   * nullable() wrapper there handles a JSON null before this adapter runs.
   */
  object TotalDutyAmount : CompositeAdapter<CartLinesUpdateMutation.TotalDutyAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.TotalDutyAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.TotalDutyAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.TotalDutyAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Cart total amount. Cost requires it, so a JSON null for totalAmount fails there instead of
   * reaching this adapter.
   */
  object TotalAmount : CompositeAdapter<CartLinesUpdateMutation.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.TotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.TotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.TotalAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Subtotal amount. It follows the same required amount and currency rules as TotalTaxAmount.
   */
  object SubtotalAmount : CompositeAdapter<CartLinesUpdateMutation.SubtotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.SubtotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.SubtotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.SubtotalAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Checkout charge amount. Cost requires it and decodes it through obj() with no nullable()
   * wrapper.
   */
  object CheckoutChargeAmount : CompositeAdapter<CartLinesUpdateMutation.CheckoutChargeAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.CheckoutChargeAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.CheckoutChargeAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.CheckoutChargeAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the connection wrapper around the cart's line items. Only edges is selected, and it is
   * required.
   */
  object Lines : CompositeAdapter<CartLinesUpdateMutation.Lines> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Lines {
      var _edges: List<CartLinesUpdateMutation.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is one edge object. The list keeps the order of the JSON array, so
          // line order matches the response.
          0 -> _edges = Edge.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Lines(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Lines, context: CompositeAdapterContext) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, value.edges, context)
    }
  }

  /**
   * One connection edge. Its node is required, so an edge without a node fails the parse.
   */
  object Edge : CompositeAdapter<CartLinesUpdateMutation.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Edge {
      var _node: CartLinesUpdateMutation.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Edge, context: CompositeAdapterContext) {
      writer.name("node")
      Node.obj().toJson(writer, value.node, context)
    }
  }

  /**
   * A single cart line. id, quantity, attributes and merchandise are all required.
   */
  object Node : CompositeAdapter<CartLinesUpdateMutation.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "quantity",
      "attributes",
      "merchandise"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Node {
      var _id: String? = null
      var _quantity: Int? = null
      var _attributes: List<CartLinesUpdateMutation.Attribute>? = null
      var _merchandise: CartLinesUpdateMutation.Merchandise? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _attributes = Attribute.obj().list().fromJson(reader, context)
          // obj(true) buffers the merchandise object so that Merchandise.fromJson can call
          // rewind() and read it a second time. The plain obj() would leave a streaming reader
          // that cannot go back.
          3 -> _merchandise = Merchandise.obj(true).fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Node(
        id = _id!!,
        quantity = _quantity!!,
        attributes = _attributes!!,
        merchandise = _merchandise!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Node, context: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("attributes")
      Attribute.obj().list().toJson(writer, value.attributes, context)
      writer.name("merchandise")
      Merchandise.obj(true).toJson(writer, value.merchandise, context)
    }
  }

  object Merchandise : CompositeAdapter<CartLinesUpdateMutation.Merchandise> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass stores only __typename and passes over every other key. A valid response must
     * therefore carry __typename at this level, or error() below throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Merchandise {
      var __typename: String? = null
      var _onProductVariant: CartLinesUpdateMutation.OnProductVariant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      if (__typename == null) {
        error("__typename was not found")
      }

      // The object is read again from its start for the ProductVariant fragment
      if (possibleTypes("ProductVariant").evaluate(context.falseVariables, __typename, context.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the buffered merchandise object. OnProductVariant then
        // sees __typename and all sibling keys again, and ignores any it does not select.
        reader.rewind()
        // Called directly, not through obj(), because the reader is already within the merchandise
        // object rather than in front of a new nested one.
        _onProductVariant = OnProductVariant.fromJson(reader, context)
      }
      // For any other __typename, onProductVariant stays null. Callers test it to learn whether
      // the variant fields exist.
      return CartLinesUpdateMutation.Merchandise(
        __typename = __typename,
        onProductVariant = _onProductVariant
      )
    }

    /**
     * Writes the fragment's keys into the same JSON object right after __typename, with no nested
     * key. This is the flat shape fromJson expects when it reads the object again.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Merchandise, context: CompositeAdapterContext) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onProductVariant != null) {
        OnProductVariant.toJson(writer, value.onProductVariant, context)
      }
    }
  }

  /**
   * Fields of the ProductVariant fragment, read from the merchandise object itself. image is the
   * only optional field.
   */
  object OnProductVariant : CompositeAdapter<CartLinesUpdateMutation.OnProductVariant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "image",
      "availableForSale",
      "price"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.OnProductVariant {
      var _id: String? = null
      var _title: String? = null
      var _image: CartLinesUpdateMutation.Image? = null
      var _availableForSale: Boolean? = null
      var _price: CartLinesUpdateMutation.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A variant without an image, or with "image": null, gives a null image. The constructor
          // call passes this field without !!.
          2 -> _image = Image.obj().nullable().fromJson(reader, context)
          3 -> _availableForSale = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // price is required and uses the shared amount and currency layout through the Price
          // adapter.
          4 -> _price = Price.obj().fromJson(reader, context)
          else -> break
        }
      }
      return CartLinesUpdateMutation.OnProductVariant(
        id = _id!!,
        title = _title!!,
        image = _image,
        availableForSale = _availableForSale!!,
        price = _price!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.OnProductVariant, context: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("image")
      Image.obj().nullable().toJson(writer, value.image, context)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)
      writer.name("price")
      Price.obj().toJson(writer, value.price, context)
    }
  }

  /**
   * Variant price. It has the same required amount and currency code as the cost money objects.
   */
  object Price : CompositeAdapter<CartLinesUpdateMutation.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Price, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * url is required and untyped. width and height use NullableIntAdapter, so a JSON null or a
   * missing key yields a null dimension.
   */
  object Image : CompositeAdapter<CartLinesUpdateMutation.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Image {
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Image(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Image, context: CompositeAdapterContext) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Custom key/value pair on a cart line. key is required, while value may be null or absent.
   */
  object Attribute : CompositeAdapter<CartLinesUpdateMutation.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.Attribute {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.Attribute(
        key = _key!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.Attribute, context: CompositeAdapterContext) {
      writer.name("key")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Both applicable and code are required. applicable is stored as sent and is not acted on here.
   */
  object DiscountCode : CompositeAdapter<CartLinesUpdateMutation.DiscountCode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "applicable",
      "code"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.DiscountCode {
      var _applicable: Boolean? = null
      var _code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicable = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.DiscountCode(
        applicable = _applicable!!,
        code = _code!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.DiscountCode, context: CompositeAdapterContext) {
      writer.name("applicable")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }

  /**
   * Error entry returned by the mutation. Only message is required, while code and field may be
   * null.
   */
  object UserError : CompositeAdapter<CartLinesUpdateMutation.UserError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "field",
      "message"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesUpdateMutation.UserError {
      var _code: CartErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = CartErrorCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // field is a nullable list of non-null strings. A JSON null gives a null list, but a
          // null element inside the array is not accepted by StringAdapter.
          1 -> _field = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CartLinesUpdateMutation.UserError(
        code = _code,
        field = _field,
        message = _message!!
      )
    }

    /**
     * Writes code and field as explicit nulls when they are absent, so the output always has all
     * three keys.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesUpdateMutation.UserError, context: CompositeAdapterContext) {
      writer.name("code")
      CartErrorCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
