/*
 * Converts the JSON response of the customer-associate checkout mutation into nested Kotlin data
 * objects, and writes those objects back out as JSON. Each nested object has its own
 * CompositeAdapter singleton, and a parent reaches a child by wrapping it with _obj(), _nullable()
 * and _list(). Parsing therefore descends from Data through CheckoutCustomerAssociateV2 into
 * Checkout, with its prices, shipping rates and address, and into the user-error list. Every
 * fromJson starts its locals at null, fills them by the index that selectName returns, then builds
 * the object, applying !! to required fields. The adapters keep no state between calls apart from
 * their fixed RESPONSE_NAMES lists.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters.Companion.Empty
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CheckoutCustomerAssociateV2Mutation
import com.shop.type.adapter.CheckoutErrorCode_ResponseAdapter
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * @see CheckoutCustomerAssociateV2Mutation
 */
object CheckoutCustomerAssociateV2Mutation_ResponseAdapter {
  /**
   * @see CheckoutCustomerAssociateV2Mutation.Data
   */
  object Data : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match on, so reordering the list without renumbering the branches would
     * store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "checkoutCustomerAssociateV2"
    )

    /**
     * Reads the fields of the top-level result object; the opening and closing of any braces
     * around this call is left to whatever invokes the adapter.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.Data {
      // Stays null when the field is missing or JSON null, and the result field is nullable, so
      // construction applies no !! here.
      var _checkoutCustomerAssociateV2: CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2?
          = null
      // Runs once per recognised key; when selectName yields an index outside the list, such as -1
      // at the end of the object, the else branch leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable() turns a JSON null into a Kotlin null, and otherwise _obj() opens and
          // closes the nested JSON object around CheckoutCustomerAssociateV2.fromJson.
          0 -> _checkoutCustomerAssociateV2 = CheckoutCustomerAssociateV2._obj()._nullable().fromJson(reader, context)
          else -> break
        }
      }
      return CheckoutCustomerAssociateV2Mutation.Data(
        checkoutCustomerAssociateV2 = _checkoutCustomerAssociateV2
      )
    }

    /**
     * Writes only the name/value pair; the braces of the enclosing object are not written here.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.Data,
      context: CompositeAdapterContext
    ) {
      writer.name("checkoutCustomerAssociateV2")
      // A null value is written as JSON null through the _nullable() wrapper, so the key is never
      // omitted.
      CheckoutCustomerAssociateV2._obj()._nullable().toJson(writer, value.checkoutCustomerAssociateV2, context)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2
   */
  object CheckoutCustomerAssociateV2 : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2> {
    /**
     * Index 0 is checkout and index 1 is checkoutUserErrors, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "checkout",
      "checkoutUserErrors"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2 {
      var _checkout: CheckoutCustomerAssociateV2Mutation.Checkout? = null
      var _checkoutUserErrors: List<CheckoutCustomerAssociateV2Mutation.CheckoutUserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkout = Checkout._obj()._nullable().fromJson(reader, context)
          // The list has no _nullable() wrapper, so this branch expects a JSON array; each element
          // is decoded by CheckoutUserError inside its own object wrapper, and [] gives an empty
          // list.
          1 -> _checkoutUserErrors = CheckoutUserError._obj()._list().fromJson(reader, context)
          else -> break
        }
      }
      // checkoutUserErrors!! throws NullPointerException if that key never appeared, because the
      // loop then leaves it null; checkout may stay null.
      return CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2(
        checkout = _checkout,
        checkoutUserErrors = _checkoutUserErrors!!
      )
    }

    /**
     * Writes both fields in list order, using the same wrappers as reading, so a null checkout
     * becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.CheckoutCustomerAssociateV2,
      context: CompositeAdapterContext
    ) {
      writer.name("checkout")
      Checkout._obj()._nullable().toJson(writer, value.checkout, context)
      writer.name("checkoutUserErrors")
      CheckoutUserError._obj()._list().toJson(writer, value.checkoutUserErrors, context)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.Checkout
   */
  object Checkout : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.Checkout> {
    /**
     * Fourteen names indexed 0 to 13; for example, a key "id" makes selectName return 5, which the
     * when below stores in _id.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "availableShippingRates",
      "completedAt",
      "createdAt",
      "currencyCode",
      "email",
      "id",
      "note",
      "lineItemsSubtotalPrice",
      "orderStatusUrl",
      "paymentDue",
      "ready",
      "requiresShipping",
      "shippingAddress",
      "webUrl"
    )

    /**
     * Keys may arrive in any order, because each value is stored by index and the object is built
     * only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.Checkout {
      var _availableShippingRates:
          CheckoutCustomerAssociateV2Mutation.AvailableShippingRates? = null
      // completedAt, createdAt, orderStatusUrl and webUrl are held as Any? because they are read
      // through AnyAdapter or NullableAnyAdapter, which return the JSON value without a specific
      // type.
      var _completedAt: Any? = null
      var _createdAt: Any? = null
      var _currencyCode: com.shop.type.CurrencyCode? = null
      var _email: String? = null
      var _id: String? = null
      var _note: String? = null
      var _lineItemsSubtotalPrice: CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice? =
          null
      var _orderStatusUrl: Any? = null
      var _paymentDue: CheckoutCustomerAssociateV2Mutation.PaymentDue? = null
      var _ready: Boolean? = null
      var _requiresShipping: Boolean? = null
      var _shippingAddress: CheckoutCustomerAssociateV2Mutation.ShippingAddress? = null
      var _webUrl: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableShippingRates = AvailableShippingRates._obj()._nullable().fromJson(reader, context)
          // Scalars are decoded with the Empty custom scalar set rather than the incoming context,
          // so no registered custom scalar adapter takes part in reading them.
          1 -> _completedAt = NullableAnyAdapter.fromJson(reader, Empty)
          // AnyAdapter rather than NullableAnyAdapter reads createdAt and webUrl as non-null
          // values, and the constructor below applies !! to both.
          2 -> _createdAt = AnyAdapter.fromJson(reader, Empty)
          // Enum decoding is left to CurrencyCode_ResponseAdapter.INSTANCE, and how it treats an
          // unknown code is decided there.
          3 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, Empty)
          4 -> _email = NullableStringAdapter.fromJson(reader, Empty)
          5 -> _id = StringAdapter.fromJson(reader, Empty)
          6 -> _note = NullableStringAdapter.fromJson(reader, Empty)
          // lineItemsSubtotalPrice and paymentDue use _obj() with no _nullable(), so each must
          // arrive as a JSON object; a JSON null is not mapped to Kotlin null here.
          7 -> _lineItemsSubtotalPrice = LineItemsSubtotalPrice._obj().fromJson(reader, context)
          8 -> _orderStatusUrl = NullableAnyAdapter.fromJson(reader, Empty)
          9 -> _paymentDue = PaymentDue._obj().fromJson(reader, context)
          10 -> _ready = BooleanAdapter.fromJson(reader, Empty)
          11 -> _requiresShipping = BooleanAdapter.fromJson(reader, Empty)
          12 -> _shippingAddress = ShippingAddress._obj()._nullable().fromJson(reader, context)
          13 -> _webUrl = AnyAdapter.fromJson(reader, Empty)
          else -> break
        }
      }
      // Eight fields go through !!: createdAt, currencyCode, id, lineItemsSubtotalPrice,
      // paymentDue, ready, requiresShipping and webUrl. If any one of them was missing,
      // construction throws NullPointerException, while the other six may stay null.
      return CheckoutCustomerAssociateV2Mutation.Checkout(
        availableShippingRates = _availableShippingRates,
        completedAt = _completedAt,
        createdAt = _createdAt!!,
        currencyCode = _currencyCode!!,
        email = _email,
        id = _id!!,
        note = _note,
        lineItemsSubtotalPrice = _lineItemsSubtotalPrice!!,
        orderStatusUrl = _orderStatusUrl,
        paymentDue = _paymentDue!!,
        ready = _ready!!,
        requiresShipping = _requiresShipping!!,
        shippingAddress = _shippingAddress,
        webUrl = _webUrl!!
      )
    }

    /**
     * Writes all fourteen fields in list order, nulls included, so the output carries every key
     * and nested objects go through their own adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.Checkout,
      context: CompositeAdapterContext
    ) {
      writer.name("availableShippingRates")
      AvailableShippingRates._obj()._nullable().toJson(writer, value.availableShippingRates, context)
      writer.name("completedAt")
      // Scalar adapters take the writer, the custom scalar set and then the value, whereas the
      // composite wrappers take the writer, the value and then the context.
      NullableAnyAdapter.toJson(writer, Empty, value.completedAt)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, Empty, value.createdAt)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, Empty, value.currencyCode)
      writer.name("email")
      NullableStringAdapter.toJson(writer, Empty, value.email)
      writer.name("id")
      StringAdapter.toJson(writer, Empty, value.id)
      writer.name("note")
      NullableStringAdapter.toJson(writer, Empty, value.note)
      writer.name("lineItemsSubtotalPrice")
      LineItemsSubtotalPrice._obj().toJson(writer, value.lineItemsSubtotalPrice, context)
      writer.name("orderStatusUrl")
      NullableAnyAdapter.toJson(writer, Empty, value.orderStatusUrl)
      writer.name("paymentDue")
      PaymentDue._obj().toJson(writer, value.paymentDue, context)
      writer.name("ready")
      BooleanAdapter.toJson(writer, Empty, value.ready)
      writer.name("requiresShipping")
      BooleanAdapter.toJson(writer, Empty, value.requiresShipping)
      writer.name("shippingAddress")
      ShippingAddress._obj()._nullable().toJson(writer, value.shippingAddress, context)
      writer.name("webUrl")
      AnyAdapter.toJson(writer, Empty, value.webUrl)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.AvailableShippingRates
   */
  object AvailableShippingRates : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.AvailableShippingRates> {
    /**
     * Index 0 is ready and index 1 is shippingRates.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "ready",
      "shippingRates"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.AvailableShippingRates {
      var _ready: Boolean? = null
      var _shippingRates: List<CheckoutCustomerAssociateV2Mutation.ShippingRate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ready = BooleanAdapter.fromJson(reader, Empty)
          // The wrappers compose from the inside out: each element is an object, the elements form
          // a list, and the whole list may be JSON null. So null gives null, [] gives an empty
          // list, and two objects give two ShippingRate values.
          1 -> _shippingRates = ShippingRate._obj()._list()._nullable().fromJson(reader, context)
          else -> break
        }
      }
      // ready must have appeared, or !! throws; shippingRates may be null.
      return CheckoutCustomerAssociateV2Mutation.AvailableShippingRates(
        ready = _ready!!,
        shippingRates = _shippingRates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.AvailableShippingRates,
      context: CompositeAdapterContext
    ) {
      writer.name("ready")
      BooleanAdapter.toJson(writer, Empty, value.ready)
      writer.name("shippingRates")
      ShippingRate._obj()._list()._nullable().toJson(writer, value.shippingRates, context)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.ShippingRate
   */
  object ShippingRate : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.ShippingRate> {
    /**
     * handle, price and title are indexed 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "handle",
      "price",
      "title"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.ShippingRate {
      var _handle: String? = null
      var _price: CheckoutCustomerAssociateV2Mutation.Price? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _handle = StringAdapter.fromJson(reader, Empty)
          // price must be a JSON object, because no _nullable() wraps its object adapter.
          1 -> _price = Price._obj().fromJson(reader, context)
          2 -> _title = StringAdapter.fromJson(reader, Empty)
          else -> break
        }
      }
      // All three fields are required, so a rate lacking any of them makes construction throw
      // NullPointerException.
      return CheckoutCustomerAssociateV2Mutation.ShippingRate(
        handle = _handle!!,
        price = _price!!,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.ShippingRate,
      context: CompositeAdapterContext
    ) {
      writer.name("handle")
      StringAdapter.toJson(writer, Empty, value.handle)
      writer.name("price")
      Price._obj().toJson(writer, value.price, context)
      writer.name("title")
      StringAdapter.toJson(writer, Empty, value.title)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.Price
   */
  object Price : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.Price> {
    /**
     * Indices 0 and 1 map to amount and currencyCode, the same shape that LineItemsSubtotalPrice
     * and PaymentDue read.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.Price {
      var _amount: Any? = null
      var _currencyCode: com.shop.type.CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read untyped through AnyAdapter, so it keeps the form in which the JSON
          // carried it; a quoted amount stays a String.
          0 -> _amount = AnyAdapter.fromJson(reader, Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, Empty)
          else -> break
        }
      }
      // Both fields are required and checked with !!.
      return CheckoutCustomerAssociateV2Mutation.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.Price,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, Empty, value.currencyCode)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice
   */
  object LineItemsSubtotalPrice : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice> {
    /**
     * Reads the same two fields under the same rules as Price, but builds LineItemsSubtotalPrice,
     * so the two result types are not interchangeable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice {
      var _amount: Any? = null
      var _currencyCode: com.shop.type.CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, Empty)
          else -> break
        }
      }
      // A subtotal missing either amount or currencyCode throws NullPointerException here.
      return CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.LineItemsSubtotalPrice,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, Empty, value.currencyCode)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.PaymentDue
   */
  object PaymentDue : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.PaymentDue> {
    /**
     * Uses the same two-field layout as Price and LineItemsSubtotalPrice, and produces PaymentDue.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.PaymentDue {
      var _amount: Any? = null
      var _currencyCode: com.shop.type.CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, Empty)
          else -> break
        }
      }
      // Both fields are required, so a partial payment object fails at this point.
      return CheckoutCustomerAssociateV2Mutation.PaymentDue(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.PaymentDue,
      context: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, Empty, value.currencyCode)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.ShippingAddress
   */
  object ShippingAddress : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.ShippingAddress> {
    /**
     * Eighteen names indexed 0 to 17; zip is 17, the last branch of the when.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "address1",
      "address2",
      "city",
      "company",
      "country",
      "countryCodeV2",
      "firstName",
      "formatted",
      "formattedArea",
      "id",
      "lastName",
      "latitude",
      "longitude",
      "name",
      "phone",
      "province",
      "provinceCode",
      "zip"
    )

    /**
     * Only formatted and id are required; the other sixteen fields stay null when they are absent
     * or JSON null.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.ShippingAddress {
      var _address1: String? = null
      var _address2: String? = null
      var _city: String? = null
      var _company: String? = null
      var _country: String? = null
      var _countryCodeV2: com.shop.type.CountryCode? = null
      var _firstName: String? = null
      var _formatted: List<String>? = null
      var _formattedArea: String? = null
      var _id: String? = null
      var _lastName: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _name: String? = null
      var _phone: String? = null
      var _province: String? = null
      var _provinceCode: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address1 = NullableStringAdapter.fromJson(reader, Empty)
          1 -> _address2 = NullableStringAdapter.fromJson(reader, Empty)
          2 -> _city = NullableStringAdapter.fromJson(reader, Empty)
          3 -> _company = NullableStringAdapter.fromJson(reader, Empty)
          4 -> _country = NullableStringAdapter.fromJson(reader, Empty)
          // The enum adapter is wrapped in _nullable(), so a JSON null becomes null before the
          // enum adapter sees it.
          5 -> _countryCodeV2 = CountryCode_ResponseAdapter.INSTANCE._nullable().fromJson(reader, Empty)
          6 -> _firstName = NullableStringAdapter.fromJson(reader, Empty)
          // formatted is a list of non-null strings with no _nullable() on the list, so it expects
          // an array; for example, ["a", "b"] yields a two-element list.
          7 -> _formatted = StringAdapter._list().fromJson(reader, Empty)
          8 -> _formattedArea = NullableStringAdapter.fromJson(reader, Empty)
          9 -> _id = StringAdapter.fromJson(reader, Empty)
          10 -> _lastName = NullableStringAdapter.fromJson(reader, Empty)
          // Latitude and longitude are read as Double? through NullableDoubleAdapter, so a missing
          // coordinate stays null.
          11 -> _latitude = NullableDoubleAdapter.fromJson(reader, Empty)
          12 -> _longitude = NullableDoubleAdapter.fromJson(reader, Empty)
          13 -> _name = NullableStringAdapter.fromJson(reader, Empty)
          14 -> _phone = NullableStringAdapter.fromJson(reader, Empty)
          15 -> _province = NullableStringAdapter.fromJson(reader, Empty)
          16 -> _provinceCode = NullableStringAdapter.fromJson(reader, Empty)
          17 -> _zip = NullableStringAdapter.fromJson(reader, Empty)
          else -> break
        }
      }
      // formatted!! and id!! throw if either key never appeared; every other field is passed
      // through as read.
      return CheckoutCustomerAssociateV2Mutation.ShippingAddress(
        address1 = _address1,
        address2 = _address2,
        city = _city,
        company = _company,
        country = _country,
        countryCodeV2 = _countryCodeV2,
        firstName = _firstName,
        formatted = _formatted!!,
        formattedArea = _formattedArea,
        id = _id!!,
        lastName = _lastName,
        latitude = _latitude,
        longitude = _longitude,
        name = _name,
        phone = _phone,
        province = _province,
        provinceCode = _provinceCode,
        zip = _zip
      )
    }

    /**
     * Writes all eighteen fields in list order, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.ShippingAddress,
      context: CompositeAdapterContext
    ) {
      writer.name("address1")
      NullableStringAdapter.toJson(writer, Empty, value.address1)
      writer.name("address2")
      NullableStringAdapter.toJson(writer, Empty, value.address2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, Empty, value.city)
      writer.name("company")
      NullableStringAdapter.toJson(writer, Empty, value.company)
      writer.name("country")
      NullableStringAdapter.toJson(writer, Empty, value.country)
      writer.name("countryCodeV2")
      CountryCode_ResponseAdapter.INSTANCE._nullable().toJson(writer, Empty, value.countryCodeV2)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, Empty, value.firstName)
      writer.name("formatted")
      // The list is written with StringAdapter per element, mirroring the way it is read.
      StringAdapter._list().toJson(writer, Empty, value.formatted)
      writer.name("formattedArea")
      NullableStringAdapter.toJson(writer, Empty, value.formattedArea)
      writer.name("id")
      StringAdapter.toJson(writer, Empty, value.id)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, Empty, value.lastName)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, Empty, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, Empty, value.longitude)
      writer.name("name")
      NullableStringAdapter.toJson(writer, Empty, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, Empty, value.phone)
      writer.name("province")
      NullableStringAdapter.toJson(writer, Empty, value.province)
      writer.name("provinceCode")
      NullableStringAdapter.toJson(writer, Empty, value.provinceCode)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, Empty, value.zip)
    }
  }

  /**
   * @see CheckoutCustomerAssociateV2Mutation.CheckoutUserError
   */
  object CheckoutUserError : CompositeAdapter<CheckoutCustomerAssociateV2Mutation.CheckoutUserError> {
    /**
     * code, field and message sit at indices 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "field",
      "message"
    )

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCustomerAssociateV2Mutation.CheckoutUserError {
      var _code: com.shop.type.CheckoutErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent code leaves _code null, because the enum adapter is wrapped in
          // _nullable().
          0 -> _code = CheckoutErrorCode_ResponseAdapter.INSTANCE._nullable().fromJson(reader, Empty)
          // field is a nullable list of non-null strings: null gives null, [] gives an empty list,
          // and ["email"] gives a one-element list.
          1 -> _field = StringAdapter._list()._nullable().fromJson(reader, Empty)
          2 -> _message = StringAdapter.fromJson(reader, Empty)
          else -> break
        }
      }
      // Only message is required, so an error object without one throws NullPointerException at
      // this point.
      return CheckoutCustomerAssociateV2Mutation.CheckoutUserError(
        code = _code,
        field = _field,
        message = _message!!
      )
    }

    /**
     * Writes code, field and message in that order, using the same nullable wrappers as reading.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CheckoutCustomerAssociateV2Mutation.CheckoutUserError,
      context: CompositeAdapterContext
    ) {
      writer.name("code")
      CheckoutErrorCode_ResponseAdapter.INSTANCE._nullable().toJson(writer, Empty, value.code)
      writer.name("field")
      StringAdapter._list()._nullable().toJson(writer, Empty, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, Empty, value.message)
    }
  }
}
