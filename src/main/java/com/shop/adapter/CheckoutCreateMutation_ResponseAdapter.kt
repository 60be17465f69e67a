/*
 * Converts the JSON response of the checkout-creation mutation to and from the typed
 * CheckoutCreateMutation model, with one nested adapter object per JSON object in the response
 * tree. fromJson starts at Data, which delegates checkoutCreate to CheckoutCreate, which then
 * delegates to Checkout and CheckoutUserError, and so on down to the leaf objects. Each fromJson
 * collects fields into local nullable variables, matching names in whatever order they arrive, and
 * builds the model once the loop ends. Each toJson writes the fields back in a fixed order under
 * the same names. Nested objects receive the caller's CompositeAdapterContext; scalar and enum
 * fields are read with CustomScalarAdapters.Empty.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CheckoutCreateMutation
import com.shop.type.CheckoutErrorCode
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CheckoutErrorCode_ResponseAdapter
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter
import java.util.Objects

/**
 * Holds no state of its own, only stateless singleton adapters, so the same instances can serve
 * any number of reads and writes.
 */
public object CheckoutCreateMutation_ResponseAdapter {
  public object Data : CompositeAdapter<CheckoutCreateMutation.Data> {
    /**
     * selectName returns a field's position in this list, and that position picks the branch in
     * fromJson, so the list order and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkoutCreate")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.Data {
      // Stays null if the field is absent or the JSON value is null, because both cases give the
      // same nullable result.
      var checkoutCreate: CheckoutCreateMutation.CheckoutCreate? = null

      // Reads one name per pass, so any field order is accepted; when selectName gives a result
      // that matches no branch, the loop ends and unread fields keep their initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj turns the composite adapter into a plain adapter, and _nullable lets a JSON null
          // produce a null checkoutCreate instead of invoking the nested adapter.
          0 -> checkoutCreate = _nullable(_obj(CheckoutCreate)).fromJson(reader, context)
          else -> break
        }
      }
      return CheckoutCreateMutation.Data(
        checkoutCreate = checkoutCreate
      )
    }

    /**
     * Writes only the field name and value, with no object begin or end calls, so the caller must
     * open and close the enclosing JSON object around this call.
     */
    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.Data,
      context: CompositeAdapterContext,
    ) {
      writer.name("checkoutCreate")
      _nullable(_obj(CheckoutCreate)).toJson(writer, value.checkoutCreate, context)
    }
  }

  public object CheckoutCreate : CompositeAdapter<CheckoutCreateMutation.CheckoutCreate> {
    /**
     * Index 0 is checkout and index 1 is checkoutUserErrors, and these match the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkout", "checkoutUserErrors")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.CheckoutCreate {
      var checkout: CheckoutCreateMutation.Checkout? = null
      // The list type is not wrapped in _nullable, so the only way this stays null is that the
      // name never appears, and the requireNonNull call below then rejects it.
      var checkoutUserErrors: List<CheckoutCreateMutation.CheckoutUserError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkout = _nullable(_obj(Checkout)).fromJson(reader, context)
          // Each array element is read by the CheckoutUserError adapter; an empty array gives an
          // empty list, not null.
          1 -> checkoutUserErrors = _list(_obj(CheckoutUserError)).fromJson(reader, context)
          else -> break
        }
      }
      // Objects.requireNonNull throws NullPointerException when checkoutUserErrors was never set.
      // For example, {"checkout":null,"checkoutUserErrors":[]} gives a null checkout and an empty
      // error list, while {"checkout":null} alone throws.
      return CheckoutCreateMutation.CheckoutCreate(
        checkout = checkout,
        checkoutUserErrors = Objects.requireNonNull(checkoutUserErrors)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.CheckoutCreate,
      context: CompositeAdapterContext,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, with a null checkout written
      // through the _nullable wrapper.
      writer.name("checkout")
      _nullable(_obj(Checkout)).toJson(writer, value.checkout, context)
      writer.name("checkoutUserErrors")
      _list(_obj(CheckoutUserError)).toJson(writer, value.checkoutUserErrors, context)
    }
  }

  public object Checkout : CompositeAdapter<CheckoutCreateMutation.Checkout> {
    /**
     * Fourteen names; "note" comes before "lineItemsSubtotalPrice", so "note" gives index 6 and
     * "lineItemsSubtotalPrice" gives index 7. Any reordering here must be matched by renumbering
     * the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.Checkout {
      // Every field starts as null whether or not it is optional in the model; only the return
      // statement decides which ones must have been filled.
      var availableShippingRates: CheckoutCreateMutation.AvailableShippingRates? = null
      var completedAt: Any? = null
      var createdAt: Any? = null
      var currencyCode: CurrencyCode? = null
      var email: String? = null
      var id: String? = null
      var note: String? = null
      var lineItemsSubtotalPrice: CheckoutCreateMutation.LineItemsSubtotalPrice? = null
      var orderStatusUrl: Any? = null
      var paymentDue: CheckoutCreateMutation.PaymentDue? = null
      var ready: Boolean? = null
      var requiresShipping: Boolean? = null
      var shippingAddress: CheckoutCreateMutation.ShippingAddress? = null
      var webUrl: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null availableShippingRates, while an object is handed to the
          // AvailableShippingRates adapter with the same context.
          0 -> availableShippingRates =
              _nullable(_obj(AvailableShippingRates)).fromJson(reader, context)
          // completedAt uses the nullable Any adapter and createdAt the non-nullable one, so only
          // completedAt may arrive as JSON null. The value is kept as whatever generic JSON value
          // the adapter produces, not as a typed date.
          1 -> completedAt = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> createdAt = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Converts the JSON value to the CurrencyCode enum through the enum's generated adapter;
          // it has no _nullable wrapper, and the field is required below.
          3 -> currencyCode =
              CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // id uses the non-null String adapter, unlike email and note, and is required by
          // requireNonNull at construction.
          5 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> note = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // There is no _nullable wrapper here, unlike shippingAddress, so a JSON null is not
          // turned into a null subtotal.
          7 -> lineItemsSubtotalPrice = _obj(LineItemsSubtotalPrice).fromJson(reader, context)
          // orderStatusUrl is nullable Any while webUrl at index 13 is non-null Any, and this
          // split is kept in the requireNonNull list below.
          8 -> orderStatusUrl =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> paymentDue = _obj(PaymentDue).fromJson(reader, context)
          // ready and requiresShipping share the Boolean adapter and both become required fields.
          10 -> ready = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> requiresShipping = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> shippingAddress = _nullable(_obj(ShippingAddress)).fromJson(reader, context)
          13 -> webUrl = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // requireNonNull guards createdAt, currencyCode, id, lineItemsSubtotalPrice, paymentDue,
      // ready, requiresShipping and webUrl. A response that omits any one of them throws
      // NullPointerException instead of building a partial Checkout.
      return CheckoutCreateMutation.Checkout(
        availableShippingRates = availableShippingRates,
        completedAt = completedAt,
        createdAt = Objects.requireNonNull(createdAt)!!,
        currencyCode = Objects.requireNonNull(currencyCode)!!,
        email = email,
        id = Objects.requireNonNull(id)!!,
        note = note,
        lineItemsSubtotalPrice = Objects.requireNonNull(lineItemsSubtotalPrice)!!,
        orderStatusUrl = orderStatusUrl,
        paymentDue = Objects.requireNonNull(paymentDue)!!,
        ready = Objects.requireNonNull(ready)!!,
        requiresShipping = Objects.requireNonNull(requiresShipping)!!,
        shippingAddress = shippingAddress,
        webUrl = Objects.requireNonNull(webUrl)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.Checkout,
      context: CompositeAdapterContext,
    ) {
      // The write order follows RESPONSE_NAMES exactly, so a round trip keeps "note" before
      // "lineItemsSubtotalPrice" as well.
      writer.name("availableShippingRates")
      _nullable(_obj(AvailableShippingRates)).toJson(writer, value.availableShippingRates, context)
      writer.name("completedAt")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.completedAt)
      writer.name("createdAt")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("note")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.note)
      writer.name("lineItemsSubtotalPrice")
      _obj(LineItemsSubtotalPrice).toJson(writer, value.lineItemsSubtotalPrice, context)
      writer.name("orderStatusUrl")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderStatusUrl)
      writer.name("paymentDue")
      _obj(PaymentDue).toJson(writer, value.paymentDue, context)
      writer.name("ready")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ready)
      writer.name("requiresShipping")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.requiresShipping)
      writer.name("shippingAddress")
      _nullable(_obj(ShippingAddress)).toJson(writer, value.shippingAddress, context)
      writer.name("webUrl")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.webUrl)
    }
  }

  public object AvailableShippingRates :
      CompositeAdapter<CheckoutCreateMutation.AvailableShippingRates> {
    /**
     * ready is required; shippingRates may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ready", "shippingRates")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.AvailableShippingRates {
      var ready: Boolean? = null
      var shippingRates: List<CheckoutCreateMutation.ShippingRate>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ready = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The _nullable wrapper sits outside _list, so the whole list may be null, but each
          // element goes through the non-null ShippingRate object adapter. For example,
          // "shippingRates":null gives null and "shippingRates":[] gives an empty list.
          1 -> shippingRates =
              _nullable(_list(_obj(ShippingRate))).fromJson(reader, context)
          else -> break
        }
      }
      // Only ready is checked, so an AvailableShippingRates with a null shippingRates is valid
      // output.
      return CheckoutCreateMutation.AvailableShippingRates(
        ready = Objects.requireNonNull(ready)!!,
        shippingRates = shippingRates
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.AvailableShippingRates,
      context: CompositeAdapterContext,
    ) {
      writer.name("ready")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.ready)
      writer.name("shippingRates")
      _nullable(_list(_obj(ShippingRate))).toJson(writer, value.shippingRates, context)
    }
  }

  public object ShippingRate : CompositeAdapter<CheckoutCreateMutation.ShippingRate> {
    /**
     * All three fields are required at construction, so a rate missing handle, price or title
     * throws NullPointerException.
     */
    public val RESPONSE_NAMES: List<String> = listOf("handle", "price", "title")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.ShippingRate {
      var handle: String? = null
      var price: CheckoutCreateMutation.Price? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handle = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The price object is decoded by the Price adapter below, with the same context.
          1 -> price = _obj(Price).fromJson(reader, context)
          2 -> title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckoutCreateMutation.ShippingRate(
        handle = Objects.requireNonNull(handle)!!,
        price = Objects.requireNonNull(price)!!,
        title = Objects.requireNonNull(title)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.ShippingRate,
      context: CompositeAdapterContext,
    ) {
      writer.name("handle")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.handle)
      writer.name("price")
      _obj(Price).toJson(writer, value.price, context)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
    }
  }

  /**
   * amount is read as a generic value, and currencyCode goes through the CurrencyCode enum
   * adapter; both must be present.
   */
  public object Price : CompositeAdapter<CheckoutCreateMutation.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.Price {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the JSON value in whatever generic form it produces, so callers must
          // interpret the amount's type themselves.
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode =
              CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckoutCreateMutation.Price(
        amount = Objects.requireNonNull(amount)!!,
        currencyCode = Objects.requireNonNull(currencyCode)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.Price,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Same field names, adapters and required checks as Price, but it builds a
   * LineItemsSubtotalPrice, so the two adapters are not interchangeable.
   */
  public object LineItemsSubtotalPrice :
      CompositeAdapter<CheckoutCreateMutation.LineItemsSubtotalPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.LineItemsSubtotalPrice {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode =
              CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckoutCreateMutation.LineItemsSubtotalPrice(
        amount = Objects.requireNonNull(amount)!!,
        currencyCode = Objects.requireNonNull(currencyCode)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.LineItemsSubtotalPrice,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * A third copy of the amount and currencyCode shape, producing PaymentDue; a change to one of
   * these three adapters is not reflected in the others.
   */
  public object PaymentDue : CompositeAdapter<CheckoutCreateMutation.PaymentDue> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.PaymentDue {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode =
              CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return CheckoutCreateMutation.PaymentDue(
        amount = Objects.requireNonNull(amount)!!,
        currencyCode = Objects.requireNonNull(currencyCode)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.PaymentDue,
      context: CompositeAdapterContext,
    ) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  public object ShippingAddress : CompositeAdapter<CheckoutCreateMutation.ShippingAddress> {
    /**
     * Eighteen names; the branches below use indexes 0 to 17 in this order, with index 9 for id
     * and index 7 for formatted.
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
      "zip"
    )

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.ShippingAddress {
      // Most of these fields stay optional in the model; only formatted and id are required at
      // construction.
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var company: String? = null
      var country: String? = null
      var countryCodeV2: CountryCode? = null
      var firstName: String? = null
      var formatted: List<String>? = null
      var formattedArea: String? = null
      var id: String? = null
      var lastName: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var name: String? = null
      var phone: String? = null
      var province: String? = null
      var provinceCode: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> address2 = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> company = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> country = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Adapters._nullable lets countryCodeV2 be null, while a non-null value must be
          // decodable by the CountryCode enum adapter.
          5 -> countryCodeV2 =
              Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          6 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The list itself is not wrapped in _nullable, and each element uses the non-null String
          // adapter, so neither the list nor its entries may be JSON null.
          7 -> formatted = Adapters._list(Adapters.StringAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          8 -> formattedArea = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // latitude and longitude are nullable Doubles, so a missing coordinate stays null
          // instead of becoming zero.
          11 -> latitude = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = Adapters.NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> phone = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> province = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> provinceCode = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> zip = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only formatted and id pass through requireNonNull; the other sixteen fields are copied as
      // read, including null.
      return CheckoutCreateMutation.ShippingAddress(
        address1 = address1,
        address2 = address2,
        city = city,
        company = company,
        country = country,
        countryCodeV2 = countryCodeV2,
        firstName = firstName,
        formatted = Objects.requireNonNull(formatted)!!,
        formattedArea = formattedArea,
        id = Objects.requireNonNull(id)!!,
        lastName = lastName,
        latitude = latitude,
        longitude = longitude,
        name = name,
        phone = phone,
        province = province,
        provinceCode = provinceCode,
        zip = zip
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.ShippingAddress,
      context: CompositeAdapterContext,
    ) {
      // Each nullable field is written through a nullable adapter, so a null value is written out
      // as JSON null, not skipped.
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
      // Uses the same nullable enum wrapper as the read path, so a null countryCodeV2 round-trips
      // as JSON null.
      Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty,
          value.countryCodeV2)
      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("formatted")
      Adapters._list(Adapters.StringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.formatted)
      writer.name("formattedArea")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedArea)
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
   * Maps one entry of checkoutUserErrors; code and field are optional, while message must be
   * present.
   */
  public object CheckoutUserError : CompositeAdapter<CheckoutCreateMutation.CheckoutUserError> {
    public val RESPONSE_NAMES: List<String> = listOf("code", "field", "message")

    public override fun fromJson(reader: JsonReader, context: CompositeAdapterContext):
        CheckoutCreateMutation.CheckoutUserError {
      var code: CheckoutErrorCode? = null
      var field: List<String>? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null code means the error carries no enum code; a non-null one is decoded into
          // CheckoutErrorCode.
          0 -> code = Adapters._nullable(CheckoutErrorCode_ResponseAdapter.INSTANCE).fromJson(reader,
              CustomScalarAdapters.Empty)
          // Here _nullable wraps the whole list of non-null strings, so the path may be null, but
          // entries inside it may not be null. For example, "field":["input","email"] gives a
          // two-element list.
          1 -> field = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader,
              CustomScalarAdapters.Empty)
          2 -> message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only message is required; an error entry without one throws NullPointerException and stops
      // decoding of the whole response.
      return CheckoutCreateMutation.CheckoutUserError(
        code = code,
        field = field,
        message = Objects.requireNonNull(message)!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      `value`: CheckoutCreateMutation.CheckoutUserError,
      context: CompositeAdapterContext,
    ) {
      // The write side mirrors the read side, using the same nullable wrappers for code and field
      // and the non-null String adapter for message.
      writer.name("code")
      Adapters._nullable(CheckoutErrorCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty,
          value.code)
      writer.name("field")
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty,
          value.field)
      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
