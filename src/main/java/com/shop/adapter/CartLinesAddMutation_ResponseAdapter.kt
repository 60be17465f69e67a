/*
 * Converts the JSON response of the cart lines add mutation to and from the nested
 * CartLinesAddMutation model, with one adapter object for each selected object type. Each fromJson
 * gathers fields into local nullable variables inside a loop driven by reader.selectName over its
 * RESPONSE_NAMES, so fields may arrive in any order. It then builds the model and uses !! on the
 * fields that must be present. Each toJson writes the same names back in list order. Nested
 * objects are reached through _obj(), arrays through _list() and optional values through
 * _nullable(), and the CompositeAdapterContext is handed unchanged to every nested composite
 * adapter. Merchandise is the only adapter that reads twice: it reads __typename first and, only
 * for a ProductVariant, rewinds and reads the same object again through OnProductVariant.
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
import com.shop.CartLinesAddMutation
import com.shop.type.CartErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CartErrorCode_ResponseAdapter
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups the adapters so they can refer to each other by simple name. Data is the entry point, and
 * each adapter hands its child objects to the matching sibling adapter.
 */
object CartLinesAddMutation_ResponseAdapter {
  /**
   * Top-level adapter for the response data object, which holds the single cartLinesAdd field.
   */
  object Data : CompositeAdapter<CartLinesAddMutation.Data> {
    /**
     * Positions in this list are the numbers matched by the when branches in fromJson. Reordering
     * the list without renumbering those branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("cartLinesAdd")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Data {
      // Starts null and is never forced with !!, so a response without the cartLinesAdd key still
      // yields Data with cartLinesAdd = null, the same as an explicit JSON null.
      var _cartLinesAdd: CartLinesAddMutation.CartLinesAdd? = null
      // Keeps reading names until selectName returns a value outside the when branches. A name
      // that appears twice overwrites the earlier value, because each branch simply reassigns its
      // variable.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj() lets the CartLinesAdd adapter read a nested JSON object, and _nullable() turns
          // a JSON null into Kotlin null without calling into CartLinesAdd.
          0 -> _cartLinesAdd = CartLinesAdd._obj()._nullable().fromJson(reader, context)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Data(
        cartLinesAdd = _cartLinesAdd
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Data, context: CompositeAdapterContext) {
      // The key is always written, so a null cartLinesAdd goes out as an explicit JSON null rather
      // than being omitted.
      writer.name("cartLinesAdd")
      CartLinesAdd._obj()._nullable().toJson(writer, value.cartLinesAdd, context)
    }
  }

  /**
   * Result of the mutation: the possibly null cart plus the list of user errors reported alongside
   * it.
   */
  object CartLinesAdd : CompositeAdapter<CartLinesAddMutation.CartLinesAdd> {
    val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    /**
     * Example: {"userErrors": [], "cart": null} matches index 1 first and stores an empty list,
     * then matches index 0 and stores null, then the loop ends.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.CartLinesAdd {
      var _cart: CartLinesAddMutation.Cart? = null
      var _userErrors: List<CartLinesAddMutation.UserError>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cart = Cart._obj()._nullable().fromJson(reader, context)
          // Each element of the JSON array goes through the UserError adapter as an object. There
          // is no _nullable() wrapper, so the array itself is not accepted as null.
          1 -> _userErrors =
              UserError._obj()._list().fromJson(reader, context)
          else -> break@loop
        }
      }
      // userErrors!! makes the list mandatory: {"cart": null} with no userErrors key throws
      // NullPointerException here, while an empty array is accepted.
      return CartLinesAddMutation.CartLinesAdd(
        cart = _cart,
        userErrors = _userErrors!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.CartLinesAdd, context: CompositeAdapterContext) {
      writer.name("cart")
      Cart._obj()._nullable().toJson(writer, value.cart, context)

      writer.name("userErrors")
      UserError._obj()._list().toJson(writer, value.userErrors, context)
    }
  }

  /**
   * Cart snapshot returned after the lines are added, including buyer identity, costs, discount
   * codes and the paged lines.
   */
  object Cart : CompositeAdapter<CartLinesAddMutation.Cart> {
    /**
     * Eight names. The when branches 0 to 7 follow this order; for example, "cost" at index 4 is
     * read by the Cost adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "buyerIdentity", "checkoutUrl", "createdAt", "cost", "totalQuantity", "discountCodes", "lines")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Cart {
      var _id: String? = null
      var _buyerIdentity: CartLinesAddMutation.BuyerIdentity? = null
      // checkoutUrl and createdAt are typed Any and read with AnyAdapter, so they hold whatever
      // plain Kotlin value the JSON carried rather than a parsed URL or date.
      var _checkoutUrl: Any? = null
      var _createdAt: Any? = null
      var _cost: CartLinesAddMutation.Cost? = null
      var _totalQuantity: Int? = null
      var _discountCodes: List<CartLinesAddMutation.DiscountCode>? = null
      var _lines: CartLinesAddMutation.Lines? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar adapters are given CustomScalarAdapters.Empty, while the nested object adapters
          // below receive the incoming context.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _buyerIdentity = BuyerIdentity._obj().fromJson(reader, context)
          2 -> _checkoutUrl = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _createdAt = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cost = Cost._obj().fromJson(reader, context)
          5 -> _totalQuantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // An empty discountCodes array gives an empty list without the DiscountCode adapter
          // being called.
          6 -> _discountCodes =
              DiscountCode._obj()._list().fromJson(reader, context)
          7 -> _lines = Lines._obj().fromJson(reader, context)
          else -> break@loop
        }
      }
      // Every Cart field is forced with !!, so a cart missing any of the eight keys fails here
      // with NullPointerException instead of producing a partial Cart.
      return CartLinesAddMutation.Cart(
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
     * Writes the eight keys in RESPONSE_NAMES order whatever order they were read in. A round trip
     * can therefore reorder keys but does not drop any.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Cart, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("buyerIdentity")
      BuyerIdentity._obj().toJson(writer, value.buyerIdentity, context)

      writer.name("checkoutUrl")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.checkoutUrl)

      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)

      writer.name("cost")
      Cost._obj().toJson(writer, value.cost, context)

      writer.name("totalQuantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalQuantity)

      writer.name("discountCodes")
      DiscountCode._obj()._list().toJson(writer, value.discountCodes, context)

      writer.name("lines")
      Lines._obj().toJson(writer, value.lines, context)
    }
  }

  /**
   * Holds only the buyer's country code, which is optional.
   */
  object BuyerIdentity : CompositeAdapter<CartLinesAddMutation.BuyerIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.BuyerIdentity {
      var _countryCode: CountryCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is decoded by CountryCode_ResponseAdapter inside _nullable(). A missing key
          // leaves null just as an explicit null does, since nothing forces this variable.
          0 -> _countryCode = Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.BuyerIdentity(
        countryCode = _countryCode
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.BuyerIdentity, context: CompositeAdapterContext) {
      writer.name("countryCode")
      Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.countryCode)
    }
  }

  /**
   * Cost breakdown of the cart: four money objects and four Estimated flags, plus the checkout
   * charge.
   */
  object Cost : CompositeAdapter<CartLinesAddMutation.Cost> {
    /**
     * Nine names, with checkoutChargeAmount first at index 0. From index 1 onward, each money
     * object is followed by its Estimated flag.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkoutChargeAmount", "subtotalAmount",
      "subtotalAmountEstimated", "totalAmount", "totalAmountEstimated", "totalDutyAmount",
      "totalDutyAmountEstimated", "totalTaxAmount", "totalTaxAmountEstimated")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Cost {
      var _checkoutChargeAmount: CartLinesAddMutation.CheckoutChargeAmount? = null
      var _subtotalAmount: CartLinesAddMutation.SubtotalAmount? = null
      var _subtotalAmountEstimated: Boolean? = null
      var _totalAmount: CartLinesAddMutation.TotalAmount? = null
      var _totalAmountEstimated: Boolean? = null
      var _totalDutyAmount: CartLinesAddMutation.TotalDutyAmount? = null
      var _totalDutyAmountEstimated: Boolean? = null
      var _totalTaxAmount: CartLinesAddMutation.TotalTaxAmount? = null
      var _totalTaxAmountEstimated: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutChargeAmount = CheckoutChargeAmount._obj().fromJson(reader, context)
          1 -> _subtotalAmount = SubtotalAmount._obj().fromJson(reader, context)
          2 -> _subtotalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _totalAmount = TotalAmount._obj().fromJson(reader, context)
          4 -> _totalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Only the duty and tax amounts accept JSON null here. The other money objects use
          // _obj() alone and must arrive as objects.
          5 -> _totalDutyAmount = TotalDutyAmount._obj()._nullable().fromJson(reader, context)
          6 -> _totalDutyAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _totalTaxAmount = TotalTaxAmount._obj()._nullable().fromJson(reader, context)
          8 -> _totalTaxAmountEstimated = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Worked case: totalTaxAmount as null and totalDutyAmount absent both give null here, while
      // the matching totalTaxAmountEstimated and totalDutyAmountEstimated flags are still required
      // by !!.
      return CartLinesAddMutation.Cost(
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
     * The nullable money objects are written as explicit JSON null when absent, so the output
     * always has all nine keys.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Cost, context: CompositeAdapterContext) {
      writer.name("checkoutChargeAmount")
      CheckoutChargeAmount._obj().toJson(writer, value.checkoutChargeAmount, context)

      writer.name("subtotalAmount")
      SubtotalAmount._obj().toJson(writer, value.subtotalAmount, context)

      writer.name("subtotalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.subtotalAmountEstimated)

      writer.name("totalAmount")
      TotalAmount._obj().toJson(writer, value.totalAmount, context)

      writer.name("totalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalAmountEstimated)

      writer.name("totalDutyAmount")
      TotalDutyAmount._obj()._nullable().toJson(writer, value.totalDutyAmount, context)

      writer.name("totalDutyAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalDutyAmountEstimated)

      writer.name("totalTaxAmount")
      TotalTaxAmount._obj()._nullable().toJson(writer, value.totalTaxAmount, context)

      writer.name("totalTaxAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalTaxAmountEstimated)
    }
  }

  /**
   * The amount and currencyCode pair is repeated in SubtotalAmount, TotalAmount, TotalDutyAmount,
   * TotalTaxAmount and Price, each with its own adapter and model type. Changing the shape of the
   * pair means changing all six.
   */
  object CheckoutChargeAmount : CompositeAdapter<CartLinesAddMutation.CheckoutChargeAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    /**
     * amount is kept as an untyped Any from AnyAdapter, while currencyCode must decode through
     * CurrencyCode_ResponseAdapter. Both are required by !! below.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.CheckoutChargeAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.CheckoutChargeAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.CheckoutChargeAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Cost reads this through _obj() alone, so a JSON null subtotal is not turned into Kotlin null.
   */
  object SubtotalAmount : CompositeAdapter<CartLinesAddMutation.SubtotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.SubtotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.SubtotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.SubtotalAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  object TotalAmount : CompositeAdapter<CartLinesAddMutation.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.TotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.TotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.TotalAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Cost reads this through _nullable(), so a null totalDutyAmount never reaches this adapter.
   * Once it is called, both amount and currencyCode are still mandatory.
   */
  object TotalDutyAmount : CompositeAdapter<CartLinesAddMutation.TotalDutyAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.TotalDutyAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.TotalDutyAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.TotalDutyAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reached through the nullable totalTaxAmount field of Cost. Inside the object, both keys are
   * still required.
   */
  object TotalTaxAmount : CompositeAdapter<CartLinesAddMutation.TotalTaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.TotalTaxAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.TotalTaxAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.TotalTaxAmount, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * A discount code and whether it currently applies to the cart. Both fields are required by !!
   * below.
   */
  object DiscountCode : CompositeAdapter<CartLinesAddMutation.DiscountCode> {
    val RESPONSE_NAMES: List<String> = listOf("applicable", "code")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.DiscountCode {
      var _applicable: Boolean? = null
      var _code: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicable = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _code = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.DiscountCode(
        applicable = _applicable!!,
        code = _code!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.DiscountCode, context: CompositeAdapterContext) {
      writer.name("applicable")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)

      writer.name("code")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }

  /**
   * Cart lines are paged as a connection: Lines holds the edges, and each edge holds one node with
   * the actual line.
   */
  object Lines : CompositeAdapter<CartLinesAddMutation.Lines> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Lines {
      var _edges: List<CartLinesAddMutation.Edge>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge._obj()._list().fromJson(reader, context)
          else -> break@loop
        }
      }
      // edges must be present. An empty array yields Lines with no edges, while a missing key
      // throws NullPointerException.
      return CartLinesAddMutation.Lines(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Lines, context: CompositeAdapterContext) {
      writer.name("edges")
      Edge._obj()._list().toJson(writer, value.edges, context)
    }
  }

  /**
   * Each edge carries exactly one required node.
   */
  object Edge : CompositeAdapter<CartLinesAddMutation.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Edge {
      var _node: CartLinesAddMutation.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node._obj().fromJson(reader, context)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Edge, context: CompositeAdapterContext) {
      writer.name("node")
      Node._obj().toJson(writer, value.node, context)
    }
  }

  /**
   * A single cart line with its quantity, custom attributes and the merchandise it refers to.
   */
  object Node : CompositeAdapter<CartLinesAddMutation.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "quantity", "attributes", "merchandise")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Node {
      var _id: String? = null
      var _quantity: Int? = null
      var _attributes: List<CartLinesAddMutation.Attribute>? = null
      var _merchandise: CartLinesAddMutation.Merchandise? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _quantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _attributes =
              Attribute._obj()._list().fromJson(reader, context)
          // _obj(true) is used only for merchandise, matching the reader.rewind() in
          // Merchandise.fromJson, which has to replay the same object a second time.
          3 -> _merchandise = Merchandise._obj(true).fromJson(reader, context)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Node(
        id = _id!!,
        quantity = _quantity!!,
        attributes = _attributes!!,
        merchandise = _merchandise!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Node, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("quantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)

      writer.name("attributes")
      Attribute._obj()._list().toJson(writer, value.attributes, context)

      writer.name("merchandise")
      // Uses the same _obj(true) form as the read side, so the merchandise object is written the
      // way it is read.
      Merchandise._obj(true).toJson(writer, value.merchandise, context)
    }
  }

  /**
   * A key and value pair attached to a cart line.
   */
  object Attribute : CompositeAdapter<CartLinesAddMutation.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Attribute {
      var _key: String? = null
      var _value: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // value uses NullableStringAdapter, so an attribute with a JSON null value is kept with
          // value = null. key stays mandatory.
          1 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Attribute(
        key = _key!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Attribute, context: CompositeAdapterContext) {
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)

      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Merchandise : CompositeAdapter<CartLinesAddMutation.Merchandise> {
    /**
     * Only __typename is read in the first pass. The variant fields are left for OnProductVariant.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Merchandise {
      var __typename: String? = null

      // Stays null unless the type check below passes, which is how a merchandise of any other
      // type is represented.
      var onProductVariant: CartLinesAddMutation.OnProductVariant? = null

      // Only index 0 is stored in this pass. Other keys of the object, such as id or price, are
      // not kept here.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Without __typename no fragment can be chosen, so the object is rejected with
      // IllegalStateException instead of building Merchandise.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The fragment is read again from the start of the object when the type matches
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductVariant"), context.falseVariables, __typename, context.deferredFragmentIdentifiers, null)) {
        // Example: {"__typename":"ProductVariant","id":"v1",...} is scanned once for __typename
        // and, after this call, again from its first key for id, title, image, availableForSale
        // and price.
        reader.rewind()
        // Called directly rather than through _obj(), because the reader is already positioned
        // inside this object. For any __typename other than ProductVariant, this line is skipped.
        onProductVariant = CartLinesAddMutation_ResponseAdapter.OnProductVariant.fromJson(reader, context)
      }

      return CartLinesAddMutation.Merchandise(
        __typename = __typename,
        onProductVariant = onProductVariant
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Merchandise, context: CompositeAdapterContext) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // OnProductVariant.toJson is called without _obj(), so its five keys are written into the
      // same JSON object as __typename, giving the flat shape that fromJson reads.
      if (value.onProductVariant != null) {
        CartLinesAddMutation_ResponseAdapter.OnProductVariant.toJson(writer, value.onProductVariant, context)
      }
    }
  }

  /**
   * Fields read only when the merchandise is a ProductVariant, taken from the rewound Merchandise
   * object.
   */
  object OnProductVariant : CompositeAdapter<CartLinesAddMutation.OnProductVariant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "availableForSale", "price")

    /**
     * __typename is not among these names, so on the second pass it is passed over instead of
     * stored.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.OnProductVariant {
      var _id: String? = null
      var _title: String? = null
      var _image: CartLinesAddMutation.Image? = null
      var _availableForSale: Boolean? = null
      var _price: CartLinesAddMutation.Price? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // image is the only optional field of the five. id, title, availableForSale and price
          // are forced with !! when the variant is built.
          2 -> _image = Image._obj()._nullable().fromJson(reader, context)
          3 -> _availableForSale = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _price = Price._obj().fromJson(reader, context)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.OnProductVariant(
        id = _id!!,
        title = _title!!,
        image = _image,
        availableForSale = _availableForSale!!,
        price = _price!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.OnProductVariant, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)

      writer.name("image")
      Image._obj()._nullable().toJson(writer, value.image, context)

      writer.name("availableForSale")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)

      writer.name("price")
      Price._obj().toJson(writer, value.price, context)
    }
  }

  /**
   * Image of a product variant, read only when the variant's image field is not null.
   */
  object Image : CompositeAdapter<CartLinesAddMutation.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Image {
      // url is required and untyped. width and height use NullableIntAdapter, so an image without
      // dimensions keeps null for them.
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Image(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Image, context: CompositeAdapterContext) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)

      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)

      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Price of the variant. OnProductVariant reads it with _obj() alone, so a variant without a
   * price object cannot be built.
   */
  object Price : CompositeAdapter<CartLinesAddMutation.Price> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return CartLinesAddMutation.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.Price, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * A user-facing error returned by the mutation instead of, or alongside, the cart.
   */
  object UserError : CompositeAdapter<CartLinesAddMutation.UserError> {
    val RESPONSE_NAMES: List<String> = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartLinesAddMutation.UserError {
      var _code: CartErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = Adapters._nullable(CartErrorCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          // field is an optional list: a JSON null or a missing key gives null, and otherwise each
          // element is read with the non-null StringAdapter.
          1 -> _field = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Only message is required. For example, {"message":"..."} yields code = null and field =
      // null.
      return CartLinesAddMutation.UserError(
        code = _code,
        field = _field,
        message = _message!!
      )
    }

    /**
     * code and field are written as explicit JSON null when unset, so all three keys always
     * appear.
     */
    override fun toJson(writer: JsonWriter, value: CartLinesAddMutation.UserError, context: CompositeAdapterContext) {
      writer.name("code")
      Adapters._nullable(CartErrorCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.code)

      writer.name("field")
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.field)

      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
