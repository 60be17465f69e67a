/*
 * Converts the cart query's JSON response into CartQuery's nested Kotlin types and writes those
 * types back out as JSON of the same shape. Each nested JSON object has its own adapter. Its
 * fromJson collects named fields into local variables through selectName and then builds the
 * result. Its toJson writes each field name and then its value. Adapters call one another down the
 * tree: Data, Cart, then BuyerIdentity, Cost, Lines with Edge, Node and Merchandise, and the
 * discount objects, ending in small amount and currency pairs. Scalars get
 * CustomScalarAdapters.Empty, while object adapters pass the shared CompositeAdapterContext down
 * so Merchandise can evaluate its fragment condition with it.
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
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.shop.CartQuery
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Holds one adapter object for each object selected in the query. The objects keep no mutable
 * state; their only property is a read-only name list, so the same instance serves every parse and
 * write. A nested adapter refers to another by its simple name inside this object.
 */
object CartQuery_ResponseAdapter {

  /**
   * Root adapter for the response's data object, whose only selected field is cart.
   */
  object Data : CompositeAdapter<CartQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, and the when branches
     * below match on those positions. Reordering the list without reordering the branches would
     * send values into the wrong variables; the same holds for every RESPONSE_NAMES list in this
     * file.
     */
    val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Data {
      // Stays null if the key never appears or its JSON value is null. No !! is applied to it
      // later, so both cases give Data(cart = null).
      var _cart: CartQuery.Cart? = null
      // Keys may arrive in any order because the branch is picked by the index selectName returns,
      // not by position. If a key appears twice, the later value replaces the earlier one. The
      // loop ends on the first result that has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Cart.fromJson. nullable() turns a
          // JSON null into a Kotlin null without descending into Cart.
          0 -> _cart = Cart.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }
      // The result is built only after the loop, so every field is known before the immutable
      // object exists.
      return CartQuery.Data(
        cart = _cart
      )
    }

    /**
     * Writes the single cart key. The enclosing object braces come from the wrapper the caller
     * uses, not from this method.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartQuery.Data,
      context: CompositeAdapterContext
    ) {
      // The name must be written before its value, because JsonWriter pairs each value with the
      // last name written.
      writer.name("cart")
      // A null cart is written as an explicit JSON null under the key rather than by omitting the
      // key.
      Cart.obj().nullable().toJson(writer, value.cart, context)
    }
  }

  /**
   * Adapter for the cart object itself. All nine of its selected fields are required.
   */
  object Cart : CompositeAdapter<CartQuery.Cart> {
    /**
     * Nine names, matched by the nine branches below at indices 0 to 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "buyerIdentity", "checkoutUrl",
        "createdAt", "cost", "totalQuantity", "lines", "discountAllocations", "discountCodes")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Cart {
      // Each local starts as null to mean "not seen yet". The !! checks at construction rely on
      // that starting value.
      var _id: String? = null
      var _buyerIdentity: CartQuery.BuyerIdentity? = null
      var _checkoutUrl: Any? = null
      var _createdAt: Any? = null
      var _cost: CartQuery.Cost? = null
      var _totalQuantity: Int? = null
      var _lines: CartQuery.Lines? = null
      var _discountAllocations: List<CartQuery.DiscountAllocation>? = null
      var _discountCodes: List<CartQuery.DiscountCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // BuyerIdentity.obj() has no nullable() wrapper, so the buyerIdentity object itself must
          // be present and non-null even though its own fields may be null.
          1 -> _buyerIdentity = BuyerIdentity.obj().fromJson(reader, context)
          // checkoutUrl and createdAt go through AnyAdapter, so each is kept as a plain Any
          // holding the decoded JSON value (for example a String). They are not parsed into any
          // URL or date type here.
          2 -> _checkoutUrl = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cost = Cost.obj().fromJson(reader, context)
          // totalQuantity uses the non-null IntAdapter, so the field must hold a number that reads
          // as Int.
          5 -> _totalQuantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _lines = Lines.obj().fromJson(reader, context)
          // list() reads a JSON array and passes each element through obj(). An empty array yields
          // an empty list, which passes the !! check below, while a missing key does not.
          7 -> _discountAllocations = DiscountAllocation.obj().list().fromJson(reader,
              context)
          8 -> _discountCodes = DiscountCode.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      // Any key that never appeared leaves its local null, and the matching !! throws
      // NullPointerException. A cart object missing, say, discountCodes therefore fails as a whole
      // instead of producing a half-filled Cart.
      return CartQuery.Cart(
        id = _id!!,
        buyerIdentity = _buyerIdentity!!,
        checkoutUrl = _checkoutUrl!!,
        createdAt = _createdAt!!,
        cost = _cost!!,
        totalQuantity = _totalQuantity!!,
        lines = _lines!!,
        discountAllocations = _discountAllocations!!,
        discountCodes = _discountCodes!!
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order. A cart read from input with keys in another
     * order comes back out in this fixed order.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: CartQuery.Cart,
      context: CompositeAdapterContext
    ) {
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
      writer.name("lines")
      Lines.obj().toJson(writer, value.lines, context)
      writer.name("discountAllocations")
      // The list wrapper writes a JSON array, with each element opened and closed as an object by
      // obj().
      DiscountAllocation.obj().list().toJson(writer, value.discountAllocations,
          context)
      writer.name("discountCodes")
      DiscountCode.obj().list().toJson(writer, value.discountCodes, context)
    }
  }

  /**
   * Adapter for the buyer identity. Both of its fields are optional.
   */
  object BuyerIdentity : CompositeAdapter<CartQuery.BuyerIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "email")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.BuyerIdentity {
      var _countryCode: CountryCode? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The country code enum adapter is wrapped in nullable(), so a JSON null becomes a null
          // CountryCode instead of reaching the enum adapter.
          0 -> _countryCode = CountryCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // NullableStringAdapter maps a JSON null to a Kotlin null for email.
          1 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // No !! is applied here. An empty object {} parses into BuyerIdentity(countryCode = null,
      // email = null).
      return CartQuery.BuyerIdentity(
          countryCode = _countryCode,
          email = _email
      )
    }

    /**
     * Both keys are always written, with JSON null for absent values, so the output shape does not
     * depend on which values are set.
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.BuyerIdentity,
        context: CompositeAdapterContext
    ) {
      writer.name("countryCode")
      CountryCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty,
        value.countryCode
      )
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
    }
  }

  /**
   * Adapter for the cart-level cost object. Seven of its nine fields are required; the duty and
   * tax amount objects may be null, but their Estimated flags must still be present.
   */
  object Cost : CompositeAdapter<CartQuery.Cost> {
    /**
     * Money objects and their Estimated flags alternate in this list, and indices 0 to 8 line up
     * with the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkoutChargeAmount", "subtotalAmount",
        "subtotalAmountEstimated", "totalAmount", "totalAmountEstimated", "totalDutyAmount",
        "totalDutyAmountEstimated", "totalTaxAmount", "totalTaxAmountEstimated")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Cost {
      var _checkoutChargeAmount: CartQuery.CheckoutChargeAmount? = null
      var _subtotalAmount: CartQuery.SubtotalAmount? = null
      // The four Estimated flags use the non-null BooleanAdapter, unlike the two nullable amount
      // objects they accompany.
      var _subtotalAmountEstimated: Boolean? = null
      var _totalAmount: CartQuery.TotalAmount? = null
      var _totalAmountEstimated: Boolean? = null
      var _totalDutyAmount: CartQuery.TotalDutyAmount? = null
      var _totalDutyAmountEstimated: Boolean? = null
      var _totalTaxAmount: CartQuery.TotalTaxAmount? = null
      var _totalTaxAmountEstimated: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkoutChargeAmount = CheckoutChargeAmount.obj().fromJson(reader, context)
          1 -> _subtotalAmount = SubtotalAmount.obj().fromJson(reader, context)
          2 -> _subtotalAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _totalAmount = TotalAmount.obj().fromJson(reader, context)
          4 -> _totalAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Index 5 is wrapped in nullable(), so {"totalDutyAmount": null} yields null without
          // calling TotalDutyAmount.fromJson.
          5 -> _totalDutyAmount = TotalDutyAmount.obj().nullable().fromJson(reader, context)
          6 -> _totalDutyAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Index 7 is wrapped the same way, so a null tax amount object is accepted.
          7 -> _totalTaxAmount = TotalTaxAmount.obj().nullable().fromJson(reader, context)
          8 -> _totalTaxAmountEstimated = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // Only totalDutyAmount and totalTaxAmount skip !!. With all nine keys present and
      // totalDutyAmount null, a Cost is built with totalDutyAmount = null, but leaving out the key
      // totalDutyAmountEstimated throws.
      return CartQuery.Cost(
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
     * Writes all nine keys in list order. The nullable wrappers emit JSON null for the duty and
     * tax amounts when they are absent.
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Cost,
        context: CompositeAdapterContext
    ) {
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
      // The key was already written on the line above, so a null value still leaves
      // "totalDutyAmount": null in the output.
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
   * Adapter for the checkout charge amount inside Cost. Both amount and currencyCode are required.
   */
  object CheckoutChargeAmount : CompositeAdapter<CartQuery.CheckoutChargeAmount> {
    /**
     * These two names are shared by every money object in this file, so each money adapter has the
     * same two branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.CheckoutChargeAmount {
      // amount is held as Any and filled through AnyAdapter, so a JSON string such as "12.50"
      // stays a String and is not converted to a number.
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The currency enum adapter is used without nullable(), so currencyCode must be a
          // non-null value.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // An object holding only amount passes the loop but throws at currencyCode!!.
      return CartQuery.CheckoutChargeAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    /**
     * Writes amount then currencyCode. amount goes back through AnyAdapter, so it keeps the form
     * it was read in.
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.CheckoutChargeAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart subtotal. It has the same two-field shape as CheckoutChargeAmount but
   * builds a distinct CartQuery type, so the two adapters are not interchangeable.
   */
  object SubtotalAmount : CompositeAdapter<CartQuery.SubtotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.SubtotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // Both fields are required here as well; a missing one throws NullPointerException.
      return CartQuery.SubtotalAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.SubtotalAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart total inside Cost. Cost reads it without nullable(), so the object must
   * be present.
   */
  object TotalAmount : CompositeAdapter<CartQuery.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.TotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // Both amount and currencyCode are required here.
      return CartQuery.TotalAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.TotalAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the duty amount. Cost reaches it only through nullable(), so a JSON null never
   * gets here; once the object exists, both of its fields are required.
   */
  object TotalDutyAmount : CompositeAdapter<CartQuery.TotalDutyAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.TotalDutyAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // An object present but missing amount throws here, even though Cost accepts a null duty
      // amount.
      return CartQuery.TotalDutyAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.TotalDutyAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the tax amount. Like the duty amount, it is reached only through nullable(), and
   * both of its fields are required once the object exists.
   */
  object TotalTaxAmount : CompositeAdapter<CartQuery.TotalTaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.TotalTaxAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.TotalTaxAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.TotalTaxAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart's line connection, which selects only its edges array.
   */
  object Lines : CompositeAdapter<CartQuery.Lines> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Lines {
      var _edges: List<CartQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an edge object, read through obj() so its braces are consumed
          // around Edge.fromJson.
          0 -> _edges = Edge.obj().list().fromJson(reader, context)
          else -> break
        }

      }
      // A cart with no lines gives Lines(edges = emptyList()), but a missing edges key throws.
      return CartQuery.Lines(
          edges = _edges!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Lines,
        context: CompositeAdapterContext
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, value.edges, context)
    }
  }

  /**
   * Adapter for one cart-level discount allocation, which selects only its discounted amount.
   */
  object DiscountAllocation : CompositeAdapter<CartQuery.DiscountAllocation> {
    val RESPONSE_NAMES: List<String> = listOf("discountedAmount")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.DiscountAllocation {
      var _discountedAmount: CartQuery.DiscountedAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested amount object is required and read through obj().
          0 -> _discountedAmount = DiscountedAmount.obj().fromJson(reader, context)
          else -> break
        }

      }
      return CartQuery.DiscountAllocation(
          discountedAmount = _discountedAmount!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.DiscountAllocation,
        context: CompositeAdapterContext
    ) {
      writer.name("discountedAmount")
      DiscountedAmount.obj().toJson(writer, value.discountedAmount, context)
    }
  }

  /**
   * Adapter for one discount code entry. Both applicable and code are required.
   */
  object DiscountCode : CompositeAdapter<CartQuery.DiscountCode> {
    val RESPONSE_NAMES: List<String> = listOf("applicable", "code")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.DiscountCode {
      var _applicable: Boolean? = null
      var _code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicable = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // An entry such as {"code": "X"} without applicable throws at applicable!!.
      return CartQuery.DiscountCode(
          applicable = _applicable!!,
          code = _code!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.DiscountCode,
        context: CompositeAdapterContext
    ) {
      writer.name("applicable")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }

  /**
   * Adapter for the amount inside each discount allocation. It has the same two required fields as
   * the other money objects.
   */
  object DiscountedAmount : CompositeAdapter<CartQuery.DiscountedAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.DiscountedAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.DiscountedAmount(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.DiscountedAmount,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for one edge of the line connection. It wraps exactly one required node.
   */
  object Edge : CompositeAdapter<CartQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Edge {
      var _node: CartQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, context)
          else -> break
        }

      }
      // Each element of the edges array must contain a node, or this !! throws and the whole cart
      // fails to parse.
      return CartQuery.Edge(
          node = _node!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Edge,
        context: CompositeAdapterContext
    ) {
      writer.name("node")
      Node.obj().toJson(writer, value.node, context)
    }
  }

  /**
   * Adapter for one cart line. It carries the line's id, quantity, attributes, line-level cost and
   * polymorphic merchandise.
   */
  object Node : CompositeAdapter<CartQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "quantity", "attributes", "cost",
        "merchandise")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Node {
      var _id: String? = null
      var _quantity: Int? = null
      var _attributes: List<CartQuery.Attribute>? = null
      var _cost: CartQuery.Cost1? = null
      var _merchandise: CartQuery.Merchandise? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // attributes is a required array, so an empty array is accepted but a missing key is
          // not.
          2 -> _attributes = Attribute.obj().list().fromJson(reader, context)
          // The line cost uses Cost1, a different shape from the cart-level Cost with only four
          // fields.
          3 -> _cost = Cost1.obj().fromJson(reader, context)
          // obj(true) asks the wrapper to buffer the merchandise object. Merchandise.fromJson
          // relies on this so it can rewind and read the same object a second time; the other
          // fields use plain obj() because each is read only once.
          4 -> _merchandise = Merchandise.obj(true).fromJson(reader, context)
          else -> break
        }

      }
      // All five line fields are required, so any line missing one makes the parse fail.
      return CartQuery.Node(
          id = _id!!,
          quantity = _quantity!!,
          attributes = _attributes!!,
          cost = _cost!!,
          merchandise = _merchandise!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Node,
        context: CompositeAdapterContext
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("attributes")
      Attribute.obj().list().toJson(writer, value.attributes, context)
      writer.name("cost")
      Cost1.obj().toJson(writer, value.cost, context)
      writer.name("merchandise")
      // Writing goes through the same obj(true) wrapper used for reading, so both directions treat
      // merchandise the same way.
      Merchandise.obj(true).toJson(writer, value.merchandise, context)
    }
  }

  /**
   * Adapter for one line attribute. key is required and value may be null.
   */
  object Attribute : CompositeAdapter<CartQuery.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Attribute {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // value uses NullableStringAdapter, which is why the attribute's value may be null while
          // its key may not.
          1 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // {"key":"gift","value":null} gives Attribute(key = "gift", value = null), while an object
      // without key throws.
      return CartQuery.Attribute(
          key = _key!!,
          value = _value
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Attribute,
        context: CompositeAdapterContext
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the per-line cost. Of its four money objects, only compareAtAmountPerQuantity may
   * be null.
   */
  object Cost1 : CompositeAdapter<CartQuery.Cost1> {
    val RESPONSE_NAMES: List<String> = listOf("amountPerQuantity",
        "compareAtAmountPerQuantity", "subtotalAmount", "totalAmount")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Cost1 {
      var _amountPerQuantity: CartQuery.AmountPerQuantity? = null
      var _compareAtAmountPerQuantity: CartQuery.CompareAtAmountPerQuantity? = null
      var _subtotalAmount: CartQuery.SubtotalAmount1? = null
      var _totalAmount: CartQuery.TotalAmount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountPerQuantity = AmountPerQuantity.obj().fromJson(reader, context)
          // Only index 1 is wrapped in nullable(), matching the one field below that skips !!.
          1 -> _compareAtAmountPerQuantity = CompareAtAmountPerQuantity.obj().nullable().fromJson(reader, context)
          2 -> _subtotalAmount = SubtotalAmount1.obj().fromJson(reader, context)
          3 -> _totalAmount = TotalAmount1.obj().fromJson(reader, context)
          else -> break
        }

      }
      // A line cost with a null compare-at amount still parses, but a missing subtotalAmount or
      // totalAmount throws.
      return CartQuery.Cost1(
          amountPerQuantity = _amountPerQuantity!!,
          compareAtAmountPerQuantity = _compareAtAmountPerQuantity,
          subtotalAmount = _subtotalAmount!!,
          totalAmount = _totalAmount!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Cost1,
        context: CompositeAdapterContext
    ) {
      writer.name("amountPerQuantity")
      AmountPerQuantity.obj().toJson(writer, value.amountPerQuantity, context)
      writer.name("compareAtAmountPerQuantity")
      // The key is written first, so a null compare-at amount shows up as an explicit JSON null.
      CompareAtAmountPerQuantity.obj().nullable().toJson(writer,
        value.compareAtAmountPerQuantity, context
      )
      writer.name("subtotalAmount")
      SubtotalAmount1.obj().toJson(writer, value.subtotalAmount, context)
      writer.name("totalAmount")
      TotalAmount1.obj().toJson(writer, value.totalAmount, context)
    }
  }

  /**
   * Adapter for the per-unit amount of a line. It has the same required amount and currency pair.
   */
  object AmountPerQuantity : CompositeAdapter<CartQuery.AmountPerQuantity> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.AmountPerQuantity {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.AmountPerQuantity(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.AmountPerQuantity,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the compare-at unit amount. Cost1 reaches it only through nullable(), and both
   * fields are required once the object exists.
   */
  object CompareAtAmountPerQuantity : CompositeAdapter<CartQuery.CompareAtAmountPerQuantity> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.CompareAtAmountPerQuantity {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.CompareAtAmountPerQuantity(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.CompareAtAmountPerQuantity,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the line subtotal. It builds SubtotalAmount1, kept apart from the cart-level
   * SubtotalAmount type.
   */
  object SubtotalAmount1 : CompositeAdapter<CartQuery.SubtotalAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.SubtotalAmount1 {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.SubtotalAmount1(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.SubtotalAmount1,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the line total. It builds TotalAmount1, distinct from the cart-level TotalAmount.
   */
  object TotalAmount1 : CompositeAdapter<CartQuery.TotalAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.TotalAmount1 {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.TotalAmount1(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.TotalAmount1,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for a line's merchandise, whose fields depend on its runtime type. It reads __typename
   * first, then decides whether to read the ProductVariant fragment from the same object.
   */
  object Merchandise : CompositeAdapter<CartQuery.Merchandise> {
    /**
     * The first pass selects only __typename; the fragment's fields are read in the second pass
     * after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Merchandise {
      // The double underscore keeps the local name the same as the JSON key and the constructor
      // parameter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // Without a type name the fragment condition below cannot be evaluated, so a missing
      // __typename throws IllegalStateException through error().
      if (__typename == null) {
          error("__typename was not found")
      }
      // Stays null unless the type check passes, so callers must handle a null fragment.
      var onProductVariant: CartQuery.OnProductVariant? = null
      // The possibleTypes condition is true when __typename is ProductVariant. With __typename
      // "ProductVariant" the fragment is parsed; with any other name, onProductVariant stays null
      // and only the type name is kept.
      if (possibleTypes("ProductVariant").evaluate(context.falseVariables, __typename!!,
          context.deferredFragmentIdentifiers, null)) {
        // The fragment fields live in the same buffered object, so read it again from the start
        reader.rewind()
        // OnProductVariant is called directly, not through obj(). After the rewind the reader is
        // already inside this object, so no extra begin or end of object is wanted.
        onProductVariant = OnProductVariant.fromJson(reader, context)
      }
      // __typename needs no !! here because the error() branch above has already ruled out null.
      return CartQuery.Merchandise(
          __typename = __typename,
          onProductVariant = onProductVariant
      )
    }

    /**
     * Writes __typename and then, if the fragment is present, the fragment's fields into the same
     * JSON object. This gives the flat shape that fromJson reads back.
     */
    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Merchandise,
        context: CompositeAdapterContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      if (value.onProductVariant != null) {
        // No writer.name comes before this call, because OnProductVariant.toJson writes its own
        // keys next to __typename rather than under a nested key.
        OnProductVariant.toJson(writer, value.onProductVariant, context)
      }
    }
  }

  /**
   * Adapter for the ProductVariant fragment's fields, which sit in the same JSON object as the
   * merchandise's __typename.
   */
  object OnProductVariant : CompositeAdapter<CartQuery.OnProductVariant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "availableForSale",
        "price", "product")

    /**
     * Runs on the rewound reader that Merchandise.fromJson passes in.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.OnProductVariant {
      var _id: String? = null
      var _title: String? = null
      var _image: CartQuery.Image? = null
      var _availableForSale: Boolean? = null
      var _price: CartQuery.Price? = null
      var _product: CartQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // image is the only object here that accepts a JSON null.
          2 -> _image = Image.obj().nullable().fromJson(reader, context)
          3 -> _availableForSale = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _price = Price.obj().fromJson(reader, context)
          5 -> _product = Product.obj().fromJson(reader, context)
          else -> break
        }

      }
      // image is the only field built without !!. A variant missing any of id, title,
      // availableForSale, price or product throws.
      return CartQuery.OnProductVariant(
          id = _id!!,
          title = _title!!,
          image = _image,
          availableForSale = _availableForSale!!,
          price = _price!!,
          product = _product!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.OnProductVariant,
        context: CompositeAdapterContext
    ) {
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
      writer.name("product")
      Product.obj().toJson(writer, value.product, context)
    }
  }

  /**
   * Adapter for the variant image. url is required, while width and height may be null.
   */
  object Image : CompositeAdapter<CartQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Image {
      // url goes through AnyAdapter, so it is held as the decoded JSON value and is not parsed
      // further.
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter lets width and height be null or absent independently.
          1 -> _width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // {"url":"…","width":null} with no height gives width = null and height = null, while an
      // object without url throws.
      return CartQuery.Image(
          url = _url!!,
          width = _width,
          height = _height
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Image,
        context: CompositeAdapterContext
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Adapter for the variant's price. Both amount and currencyCode are required.
   */
  object Price : CompositeAdapter<CartQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      return CartQuery.Price(
          amount = _amount!!,
          currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Price,
        context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the variant's product, which selects only its title.
   */
  object Product : CompositeAdapter<CartQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartQuery.Product {
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }

      }
      // A product object without title throws, which makes the enclosing variant, line and cart
      // fail in turn.
      return CartQuery.Product(
          title = _title!!
      )
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CartQuery.Product,
        context: CompositeAdapterContext
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }
}
