/*
 * Converts the JSON response of the cart creation mutation to and from the nested Kotlin data
 * classes of CartCreateMutation, with one adapter object for each selected GraphQL object type.
 * Each fromJson walks the keys of one JSON object with reader.selectName against its
 * RESPONSE_NAMES and hands nested objects and lists to sibling adapters through _obj, _list and
 * _nullable. It then builds the data class, and !! throws a NullPointerException when a non-null
 * field never appeared. Each toJson writes every field by name in the same fixed order, so reading
 * and writing mirror each other. The tree runs Data to CartCreate to Cart, which fans out to buyer
 * identity, cost, lines and discount codes, and Merchandise alone picks its content by __typename,
 * rewinding a buffered object to read the ProductVariant fragment.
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
import com.shop.CartCreateMutation
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups the adapters as nested singletons so each one can name its siblings directly, as
 * _obj(CartCreate) does inside Data; the objects keep no state between calls, since the reader,
 * writer and context all arrive as arguments.
 */
public object CartCreateMutation_ResponseAdapter {
  /**
   * Adapter for the top-level data object, whose single selected field is the cartCreate result.
   */
  public object Data : CompositeAdapter<CartCreateMutation.Data> {
    /**
     * The position of each name in this list is the case number used in the when of fromJson, here
     * 0 for "cartCreate"; the same pairing holds for every RESPONSE_NAMES below, so reordering a
     * list without renumbering its branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cartCreate")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Data {
      // Starts as null and stays null when the key is absent or the value is JSON null; because
      // the field is nullable, Data is then built with cartCreate = null instead of failing.
      var _cartCreate: CartCreateMutation.CartCreate? = null
      // Reads keys until selectName returns a number with no branch, such as at the end of the
      // object; since each value is stored by index, the order of keys in the JSON does not
      // matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj opens and closes the nested JSON object around CartCreate.fromJson, and _nullable
          // turns a JSON null into a Kotlin null before any object reading starts.
          0 -> _cartCreate = _nullable(_obj(CartCreate)).fromJson(reader, context)
          else -> break
        }
      }
      return CartCreateMutation.Data(
        cartCreate = _cartCreate
      )
    }

    /**
     * Emits only name and value pairs: the surrounding object is begun and ended by the caller,
     * and for nested values by the _obj wrapper; every toJson in this file follows that rule.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Data,
      context: CompositeAdapterContext,
    ) {
      writer.name("cartCreate")
      // A null cartCreate goes through _nullable and is written as an explicit JSON null, so the
      // key is always present in the output.
      _nullable(_obj(CartCreate)).toJson(writer, value.cartCreate, context)
    }
  }

  /**
   * Adapter for the payload object of the mutation, which here selects only the created cart.
   */
  public object CartCreate : CompositeAdapter<CartCreateMutation.CartCreate> {
    public val RESPONSE_NAMES: List<String> = listOf("cart")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.CartCreate {
      // Left null when "cart" is missing or null; the field is nullable, so a payload without a
      // cart still parses.
      var _cart: CartCreateMutation.Cart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested cart object is read by the Cart adapter, wrapped the same way as cartCreate
          // in Data.
          0 -> _cart = _nullable(_obj(Cart)).fromJson(reader, context)
          else -> break
        }
      }
      return CartCreateMutation.CartCreate(
        cart = _cart
      )
    }

    /**
     * Writes the single "cart" key, with a JSON null when value.cart is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.CartCreate,
      context: CompositeAdapterContext,
    ) {
      writer.name("cart")
      _nullable(_obj(Cart)).toJson(writer, value.cart, context)
    }
  }

  /**
   * Adapter for the cart itself; apart from its nested objects, every one of its eight fields is
   * required.
   */
  public object Cart : CompositeAdapter<CartCreateMutation.Cart> {
    /**
     * Eight names mapped to cases 0 to 7, for example "cost" is 4 and "discountCodes" is 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "buyerIdentity",
      "checkoutUrl",
      "createdAt",
      "cost",
      "totalQuantity",
      "lines",
      "discountCodes",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Cart {
      // All locals are nullable so the loop can fill them in any order; whether a required field
      // arrived is checked only when the Cart is constructed.
      var _id: String? = null
      var _buyerIdentity: CartCreateMutation.BuyerIdentity? = null
      // checkoutUrl and createdAt are typed Any and read by AnyAdapter, so they keep whatever
      // Kotlin value AnyAdapter decodes from the JSON instead of a dedicated type.
      var _checkoutUrl: Any? = null
      var _createdAt: Any? = null
      var _cost: CartCreateMutation.Cost? = null
      var _totalQuantity: Int? = null
      var _lines: CartCreateMutation.Lines? = null
      var _discountCodes: List<CartCreateMutation.DiscountCode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, matching the required id.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // buyerIdentity has no _nullable wrapper, so the schema requires an object here, unlike
          // the nullable cart above it.
          1 -> _buyerIdentity = _obj(BuyerIdentity).fromJson(reader, context)
          2 -> _checkoutUrl = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _createdAt = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _cost = _obj(Cost).fromJson(reader, context)
          // totalQuantity is read as a non-null Int through IntAdapter.
          5 -> _totalQuantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // lines is a connection object whose edges are read by the Lines adapter.
          6 -> _lines = _obj(Lines).fromJson(reader, context)
          // Each array element is read as one DiscountCode object; an empty JSON array gives an
          // empty list, which is not null and passes the !! check below.
          7 -> _discountCodes = _list(_obj(DiscountCode)).fromJson(reader, context)
          else -> break
        }
      }
      // A required key that never appeared leaves its local null, and the matching !! throws a
      // NullPointerException here, only after the whole object has been consumed.
      return CartCreateMutation.Cart(
        id = _id!!,
        buyerIdentity = _buyerIdentity!!,
        checkoutUrl = _checkoutUrl!!,
        createdAt = _createdAt!!,
        cost = _cost!!,
        totalQuantity = _totalQuantity!!,
        lines = _lines!!,
        discountCodes = _discountCodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Cart,
      context: CompositeAdapterContext,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, mirroring fromJson field for field.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("buyerIdentity")
      _obj(BuyerIdentity).toJson(writer, value.buyerIdentity, context)
      writer.name("checkoutUrl")
      // The Any value goes back through AnyAdapter, so a String read in by fromJson is written out
      // again as a JSON string.
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.checkoutUrl)
      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("cost")
      _obj(Cost).toJson(writer, value.cost, context)
      writer.name("totalQuantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalQuantity)
      writer.name("lines")
      _obj(Lines).toJson(writer, value.lines, context)
      writer.name("discountCodes")
      // Writes the discount codes as a JSON array with one object per element, in list order.
      _list(_obj(DiscountCode)).toJson(writer, value.discountCodes, context)
    }
  }

  /**
   * Adapter for the buyer identity; all three fields are nullable, so an empty JSON object yields
   * a BuyerIdentity with every field null.
   */
  public object BuyerIdentity : CompositeAdapter<CartCreateMutation.BuyerIdentity> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "countryCode",
      "email",
      "customer",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.BuyerIdentity {
      var _countryCode: CountryCode? = null
      var _email: String? = null
      var _customer: CartCreateMutation.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The country code is an enum read through CountryCode_ResponseAdapter; _nullable lets a
          // JSON null reach the Kotlin field as null.
          0 -> _countryCode = _nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader,
              CustomScalarAdapters.Empty)
          // NullableStringAdapter returns null for a JSON null instead of failing.
          1 -> _email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // customer is read by the Customer adapter only when the value is not null.
          2 -> _customer = _nullable(_obj(Customer)).fromJson(reader, context)
          else -> break
        }
      }
      // No !! here, because none of these fields is required.
      return CartCreateMutation.BuyerIdentity(
        countryCode = _countryCode,
        email = _email,
        customer = _customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.BuyerIdentity,
      context: CompositeAdapterContext,
    ) {
      writer.name("countryCode")
      // Writes the enum through the same adapter used for reading, with a JSON null when
      // countryCode is null.
      _nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty,
          value.countryCode)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("customer")
      _nullable(_obj(Customer)).toJson(writer, value.customer, context)
    }
  }

  /**
   * Adapter for the buyer's customer record: the id is required, the default address is optional.
   */
  public object Customer : CompositeAdapter<CartCreateMutation.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "defaultAddress",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Customer {
      // id must arrive or the !! in the constructor call below throws.
      var _id: String? = null
      var _defaultAddress: CartCreateMutation.DefaultAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A customer without a default address parses with defaultAddress = null.
          1 -> _defaultAddress = _nullable(_obj(DefaultAddress)).fromJson(reader, context)
          else -> break
        }
      }
      return CartCreateMutation.Customer(
        id = _id!!,
        defaultAddress = _defaultAddress
      )
    }

    /**
     * Writes "id" and then "defaultAddress", the latter as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Customer,
      context: CompositeAdapterContext,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("defaultAddress")
      _nullable(_obj(DefaultAddress)).toJson(writer, value.defaultAddress, context)
    }
  }

  /**
   * Adapter for the customer's default address, whose eighteen selected fields are mostly nullable
   * strings.
   */
  public object DefaultAddress : CompositeAdapter<CartCreateMutation.DefaultAddress> {
    /**
     * Eighteen names mapped to cases 0 to 17, for example "countryCodeV2" is 5, "formatted" is 7,
     * "id" is 9 and "zip" is 17.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "zip",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.DefaultAddress {
      var _address1: String? = null
      var _address2: String? = null
      var _city: String? = null
      var _company: String? = null
      var _country: String? = null
      var _countryCodeV2: CountryCode? = null
      var _firstName: String? = null
      // formatted is a list of strings and is the only list in this object.
      var _formatted: List<String>? = null
      var _formattedArea: String? = null
      var _id: String? = null
      var _lastName: String? = null
      // latitude and longitude are nullable Doubles, read by NullableDoubleAdapter.
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _name: String? = null
      var _phone: String? = null
      var _province: String? = null
      var _provinceCode: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address1 = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _address2 = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _company = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _country = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The same nullable country-code enum adapter as in BuyerIdentity, here for the
          // countryCodeV2 key.
          5 -> _countryCodeV2 = _nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader,
              CustomScalarAdapters.Empty)
          6 -> _firstName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself is required and its elements use the non-null StringAdapter, so each
          // entry must be a string; an empty array still satisfies the !! below.
          7 -> _formatted = _list(Adapters.StringAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _formattedArea = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // id is read as a non-null string and is checked by !! below.
          9 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _lastName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _latitude = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _longitude = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _phone = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _province = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _provinceCode = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> _zip = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only formatted and id are required; every other field passes through as read, null
      // included.
      return CartCreateMutation.DefaultAddress(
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
     * Writes all eighteen fields in list order, nulls included, so the output always carries the
     * same set of keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.DefaultAddress,
      context: CompositeAdapterContext,
    ) {
      writer.name("address1")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address1)
      writer.name("address2")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address2)
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("company")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.company)
      writer.name("country")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country)
      writer.name("countryCodeV2")
      _nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty,
          value.countryCodeV2)
      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("formatted")
      // The list is written as a JSON array of strings, in order.
      _list(Adapters.StringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.formatted)
      writer.name("formattedArea")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.formattedArea)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastName)
      writer.name("latitude")
      Adapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      Adapters.NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("province")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.province)
      writer.name("provinceCode")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.provinceCode)
      writer.name("zip")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
    }
  }

  /**
   * Adapter for the cart's cost breakdown: five money objects, each with an amount and a currency,
   * and four Boolean "Estimated" flags.
   */
  public object Cost : CompositeAdapter<CartCreateMutation.Cost> {
    /**
     * Nine names mapped to cases 0 to 8, alternating money objects and their flags, except that
     * checkoutChargeAmount at 0 has no flag.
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
      "totalTaxAmountEstimated",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Cost {
      // The money locals use a distinct data class per field, even though every one of them holds
      // the same two values.
      var _checkoutChargeAmount: CartCreateMutation.CheckoutChargeAmount? = null
      var _subtotalAmount: CartCreateMutation.SubtotalAmount? = null
      var _subtotalAmountEstimated: Boolean? = null
      var _totalAmount: CartCreateMutation.TotalAmount? = null
      var _totalAmountEstimated: Boolean? = null
      var _totalDutyAmount: CartCreateMutation.TotalDutyAmount? = null
      var _totalDutyAmountEstimated: Boolean? = null
      var _totalTaxAmount: CartCreateMutation.TotalTaxAmount? = null
      var _totalTaxAmountEstimated: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The charge amount is required, so its object is read without a _nullable wrapper.
          0 -> _checkoutChargeAmount = _obj(CheckoutChargeAmount).fromJson(reader,
              context)
          1 -> _subtotalAmount = _obj(SubtotalAmount).fromJson(reader, context)
          // The Estimated flags are non-null Booleans read by BooleanAdapter.
          2 -> _subtotalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _totalAmount = _obj(TotalAmount).fromJson(reader, context)
          4 -> _totalAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Duty and tax amounts are wrapped in _nullable, so a JSON null becomes a null object,
          // while their Estimated flags stay required.
          5 -> _totalDutyAmount = _nullable(_obj(TotalDutyAmount)).fromJson(reader, context)
          6 -> _totalDutyAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          7 -> _totalTaxAmount = _nullable(_obj(TotalTaxAmount)).fromJson(reader, context)
          8 -> _totalTaxAmountEstimated = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Fails with !! when any required money object or any of the four flags is missing; only
      // totalDutyAmount and totalTaxAmount may be null.
      return CartCreateMutation.Cost(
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
     * Writes the nine fields in list order; the nullable duty and tax amounts are written as JSON
     * null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Cost,
      context: CompositeAdapterContext,
    ) {
      writer.name("checkoutChargeAmount")
      _obj(CheckoutChargeAmount).toJson(writer, value.checkoutChargeAmount,
          context)
      writer.name("subtotalAmount")
      _obj(SubtotalAmount).toJson(writer, value.subtotalAmount, context)
      writer.name("subtotalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.subtotalAmountEstimated)
      writer.name("totalAmount")
      _obj(TotalAmount).toJson(writer, value.totalAmount, context)
      writer.name("totalAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.totalAmountEstimated)
      writer.name("totalDutyAmount")
      _nullable(_obj(TotalDutyAmount)).toJson(writer, value.totalDutyAmount, context)
      writer.name("totalDutyAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.totalDutyAmountEstimated)
      writer.name("totalTaxAmount")
      _nullable(_obj(TotalTaxAmount)).toJson(writer, value.totalTaxAmount, context)
      writer.name("totalTaxAmountEstimated")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.totalTaxAmountEstimated)
    }
  }

  /**
   * Adapter for the checkout charge money object, holding an amount and a currency code;
   * SubtotalAmount, TotalAmount, TotalDutyAmount, TotalTaxAmount and Price repeat the same code
   * for their own data classes, so changing one leaves the others unchanged.
   */
  public object CheckoutChargeAmount :
      CompositeAdapter<CartCreateMutation.CheckoutChargeAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.CheckoutChargeAmount {
      // amount is typed Any: example, "amount":"12.50" is kept as the String "12.50", not
      // converted to a number.
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // currencyCode has no _nullable wrapper, so it is required and must be a non-null enum
          // value for CurrencyCode_ResponseAdapter.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required; a missing amount or currencyCode throws at the !!.
      return CartCreateMutation.CheckoutChargeAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    /**
     * Writes amount through AnyAdapter and currencyCode through the enum adapter, in the same
     * order they are read.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.CheckoutChargeAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the subtotal money object, with the same amount and currencyCode handling as
   * CheckoutChargeAmount.
   */
  public object SubtotalAmount : CompositeAdapter<CartCreateMutation.SubtotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.SubtotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires both fields, like every money object in this file.
      return CartCreateMutation.SubtotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.SubtotalAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the total money object, with the same amount and currencyCode handling as
   * CheckoutChargeAmount.
   */
  public object TotalAmount : CompositeAdapter<CartCreateMutation.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.TotalAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires both fields, with a missing one throwing at the !!.
      return CartCreateMutation.TotalAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.TotalAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the duty money object; Cost may hold it as null, but once the object exists both
   * of its fields are required.
   */
  public object TotalDutyAmount : CompositeAdapter<CartCreateMutation.TotalDutyAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.TotalDutyAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires both fields even though the whole object is optional in Cost.
      return CartCreateMutation.TotalDutyAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.TotalDutyAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the tax money object; like the duty amount it is optional in Cost, but its fields
   * are not.
   */
  public object TotalTaxAmount : CompositeAdapter<CartCreateMutation.TotalTaxAmount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.TotalTaxAmount {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires both fields even though the whole object is optional in Cost.
      return CartCreateMutation.TotalTaxAmount(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.TotalTaxAmount,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for the cart's lines connection, which selects only its edges.
   */
  public object Lines : CompositeAdapter<CartCreateMutation.Lines> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Lines {
      // The edges list is required; an empty array gives an empty list and passes the !! below.
      var _edges: List<CartCreateMutation.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the array is one Edge object, read in array order.
          0 -> _edges = _list(_obj(Edge)).fromJson(reader, context)
          else -> break
        }
      }
      return CartCreateMutation.Lines(
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Lines,
      context: CompositeAdapterContext,
    ) {
      writer.name("edges")
      // Writes the edges back as an array of objects in list order.
      _list(_obj(Edge)).toJson(writer, value.edges, context)
    }
  }

  /**
   * Adapter for one connection edge, which carries a single required node.
   */
  public object Edge : CompositeAdapter<CartCreateMutation.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Edge {
      var _node: CartCreateMutation.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node object is read by the Node adapter.
          0 -> _node = _obj(Node).fromJson(reader, context)
          else -> break
        }
      }
      // A missing node key throws at the !!.
      return CartCreateMutation.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Edge,
      context: CompositeAdapterContext,
    ) {
      writer.name("node")
      _obj(Node).toJson(writer, value.node, context)
    }
  }

  /**
   * Adapter for one cart line: its id, quantity, custom attributes and the merchandise it refers
   * to, all four required.
   */
  public object Node : CompositeAdapter<CartCreateMutation.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "quantity",
      "attributes",
      "merchandise",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Node {
      var _id: String? = null
      // quantity is a non-null Int read by IntAdapter.
      var _quantity: Int? = null
      var _attributes: List<CartCreateMutation.Attribute>? = null
      var _merchandise: CartCreateMutation.Merchandise? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _quantity = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each attribute in the array is read as one Attribute object; an empty array gives an
          // empty list.
          2 -> _attributes = _list(_obj(Attribute)).fromJson(reader, context)
          // The true argument makes _obj buffer the merchandise object, which is what allows
          // Merchandise.fromJson to call reader.rewind() and read the same keys a second time.
          3 -> _merchandise = _obj(Merchandise, true).fromJson(reader, context)
          else -> break
        }
      }
      // Any of the four fields missing throws at its !!.
      return CartCreateMutation.Node(
        id = _id!!,
        quantity = _quantity!!,
        attributes = _attributes!!,
        merchandise = _merchandise!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Node,
      context: CompositeAdapterContext,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("quantity")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("attributes")
      _list(_obj(Attribute)).toJson(writer, value.attributes, context)
      writer.name("merchandise")
      // Buffering on write lets the fragment fields that Merchandise.toJson adds after __typename
      // land in the same JSON object.
      _obj(Merchandise, true).toJson(writer, value.merchandise, context)
    }
  }

  /**
   * Adapter for a line's merchandise, whose content depends on its concrete GraphQL type: the
   * first pass reads only __typename, and a second pass over the same object fills the
   * ProductVariant fragment when the type matches.
   */
  public object Merchandise : CompositeAdapter<CartCreateMutation.Merchandise> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Merchandise {
      // Holds the concrete type name, read in the first pass over the object.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is matched here; keys belonging to the fragment are read later in
          // the second pass.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Without a __typename the type cannot be decided, so control goes to the exception in the
      // else branch.
      if (__typename != null) {
        // Checks whether the type name is among the possible types of the fragment, here only
        // "ProductVariant"; example, "__typename":"ProductVariant" takes this branch and any other
        // name skips it.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductVariant"), context.falseVariables, __typename, context.deferredFragmentIdentifiers, null)
            ) {
          // Moves the reader back to the start of the buffered merchandise object so
          // OnProductVariant.fromJson can read its fields, including keys that came before
          // __typename.
          reader.rewind()
          // OnProductVariant selects only its own names from the rewound object.
          val __onProductVariant = OnProductVariant.fromJson(reader, context)
          return CartCreateMutation.Merchandise(
            __typename = __typename,
            onProductVariant = __onProductVariant)
        }
        // For any other type name the Merchandise still records __typename, and onProductVariant
        // is null.
        return CartCreateMutation.Merchandise(
          __typename = __typename,
          onProductVariant = null
        )
      } else {
        // Raised when the object had no __typename key, since that name is needed to pick the
        // fragment.
        throw IllegalStateException("__typename was not found")
      }
    }

    /**
     * Writes __typename and then, when present, the fragment fields into the same object, with no
     * nested object for the fragment, which mirrors how fromJson read them.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Merchandise,
      context: CompositeAdapterContext,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // When onProductVariant is null only __typename is written.
      if (value.onProductVariant != null) {
        OnProductVariant.toJson(writer, value.onProductVariant, context)
      }
    }
  }

  /**
   * Adapter for the ProductVariant fragment of a line's merchandise; it is called by Merchandise
   * on the rewound object, both for reading and for writing.
   */
  public object OnProductVariant : CompositeAdapter<CartCreateMutation.OnProductVariant> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "image",
      "availableForSale",
      "price",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.OnProductVariant {
      // id, title, availableForSale and price are required; only image may be null.
      var _id: String? = null
      var _title: String? = null
      var _image: CartCreateMutation.Image? = null
      var _availableForSale: Boolean? = null
      var _price: CartCreateMutation.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A variant without an image parses with image = null.
          2 -> _image = _nullable(_obj(Image)).fromJson(reader, context)
          // availableForSale is a non-null Boolean read by BooleanAdapter.
          3 -> _availableForSale = Adapters.BooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> _price = _obj(Price).fromJson(reader, context)
          else -> break
        }
      }
      // A missing required field throws at its !!.
      return CartCreateMutation.OnProductVariant(
        id = _id!!,
        title = _title!!,
        image = _image,
        availableForSale = _availableForSale!!,
        price = _price!!
      )
    }

    /**
     * Writes the five fragment fields with no beginObject of its own, so they are added to the
     * object that Merchandise.toJson is already writing.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.OnProductVariant,
      context: CompositeAdapterContext,
    ) {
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
    }
  }

  /**
   * Adapter for a variant image: a required url and optional pixel sizes.
   */
  public object Image : CompositeAdapter<CartCreateMutation.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Image {
      // url is typed Any and kept as the value AnyAdapter decodes; width and height are nullable
      // Ints.
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter turns a JSON null into a Kotlin null.
          1 -> _width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only url is required; example, {"url":"a.png","width":null} gives an Image with width and
      // height both null.
      return CartCreateMutation.Image(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    /**
     * Writes url, width and height, the sizes as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Image,
      context: CompositeAdapterContext,
    ) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Adapter for a variant's price, with the same required amount and currencyCode handling as the
   * cost money objects.
   */
  public object Price : CompositeAdapter<CartCreateMutation.Price> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Requires both fields; a missing one throws at the !!.
      return CartCreateMutation.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Price,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Adapter for one custom line attribute: the key is required and the value may be null.
   */
  public object Attribute : CompositeAdapter<CartCreateMutation.Attribute> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.Attribute {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key uses the non-null StringAdapter.
          0 -> _key = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A JSON null value is kept as a null value instead of failing.
          1 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"key":"gift","value":null} becomes Attribute(key = "gift", value = null), while
      // a missing key throws at the !!.
      return CartCreateMutation.Attribute(
        key = _key!!,
        value = _value
      )
    }

    /**
     * Writes "key" and then "value", the value as JSON null when it is null.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.Attribute,
      context: CompositeAdapterContext,
    ) {
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for one discount code on the cart, holding the code text and whether it applies.
   */
  public object DiscountCode : CompositeAdapter<CartCreateMutation.DiscountCode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "applicable",
      "code",
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CartCreateMutation.DiscountCode {
      // applicable is a non-null Boolean read by BooleanAdapter, and code is a non-null string.
      var _applicable: Boolean? = null
      var _code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicable = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _code = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required; a missing one throws at its !!.
      return CartCreateMutation.DiscountCode(
        applicable = _applicable!!,
        code = _code!!
      )
    }

    /**
     * Writes "applicable" and then "code", in the order they are listed in RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CartCreateMutation.DiscountCode,
      context: CompositeAdapterContext,
    ) {
      writer.name("applicable")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.applicable)
      writer.name("code")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
    }
  }
}
