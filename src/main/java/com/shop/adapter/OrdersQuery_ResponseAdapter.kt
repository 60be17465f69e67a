/*
 * Converts the JSON response of OrdersQuery into its Kotlin result classes and back, with one
 * adapter object per nested selection. Reading enters at Data and goes Customer, Orders, Edge,
 * Node, then LineItems, Edge1, Node1, Variant and Image, with Node also fanning out to the
 * address, money, attribute and fulfillment adapters. Each fromJson gathers keys into local
 * nullable variables inside a selectName loop, then builds the result, forcing required fields
 * with !!. The adapters keep no mutable state, and the context passed in is handed unchanged to
 * every nested object adapter. Object and array brackets are written by the obj(), list() and
 * nullable() wrappers around each call, not by these adapters.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.shop.OrdersQuery
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.OrderCancelReason
import com.shop.type.OrderFinancialStatus
import com.shop.type.OrderFulfillmentStatus
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter
import com.shop.type.adapter.OrderCancelReason_ResponseAdapter
import com.shop.type.adapter.OrderFinancialStatus_ResponseAdapter
import com.shop.type.adapter.OrderFulfillmentStatus_ResponseAdapter

/**
 * Groups the adapters for every nested type of OrdersQuery under one name. Each member is
 * referenced by others through .obj(), so renaming or removing one breaks the parent that reads
 * that field.
 */
object OrdersQuery_ResponseAdapter {
  /**
   * Reads and writes one postal address. ShippingAddress uses the same key list and the same
   * handling, so a change here usually has to be repeated there.
   */
  object BillingAddress : CompositeAdapter<OrdersQuery.BillingAddress> {
    /**
     * The position of each name is the branch number used in fromJson, for example "id" is at
     * index 9 and "zip" at 17. Inserting or reordering a name without renumbering the when
     * branches routes values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "company", "country",
        "countryCodeV2", "firstName", "formatted", "formattedArea", "id", "lastName", "latitude", "longitude",
        "name", "phone", "province", "provinceCode", "zip")

    /**
     * Runs with the reader already inside the address object, because the obj() wrapper at the
     * call site opens and closes it. Any field whose key never shows up stays null. For formatted
     * and id that null then fails the !! at the end.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.BillingAddress {
      var _address1: String? = null
      var _address2: String? = null
      var _city: String? = null
      var _company: String? = null
      var _country: String? = null
      var _countryCodeV2: CountryCode? = null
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
      // Loops once per key until selectName yields a value outside 0..17, which hits else and ends
      // the loop. If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address1 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _address2 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _company = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _country = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null country code
          // rather than going through the enum adapter.
          5 -> _countryCodeV2 = CountryCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _firstName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Read without nullable(), so formatted must be a JSON array of non-null strings. An
          // empty array gives an empty list, which is still a valid value.
          7 -> _formatted = StringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _formattedArea = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // StringAdapter, not the nullable one: id is one of only two required keys here, and a
          // null or absent id cannot produce an address.
          9 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _lastName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Latitude and longitude are read as doubles, so JSON integers such as 45 come back as
          // 45.0.
          11 -> _latitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _longitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _province = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _provinceCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> _zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Arguments are passed by position, so the order must match the constructor of
      // OrdersQuery.BillingAddress exactly. Because many parameters share the type String?, a
      // reorder would compile and silently swap values. Only _formatted and _id are forced with
      // !!, so an address missing either key throws here.
      return OrdersQuery.BillingAddress(_address1, _address2, _city, _company, _country, _countryCodeV2,
          _firstName, _formatted!!, _formattedArea, _id!!, _lastName, _latitude, _longitude, _name, _phone,
          _province, _provinceCode, _zip)
    }

    /**
     * Writes the pairs in the same order as RESPONSE_NAMES but does not open or close the object,
     * because obj().toJson does that around this call. Null values are written as JSON null, not
     * left out.
     */
    override fun toJson(writer: JsonWriter, value: OrdersQuery.BillingAddress, context: CompositeAdapterContext) {
      writer.name("address1")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address1)
      writer.name("address2")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("company")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.company)
      writer.name("country")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country)
      writer.name("countryCodeV2")
      CountryCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.countryCodeV2)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("formatted")
      // Writes the list as a JSON array even when it is empty, so that reading the output back
      // always finds the required formatted key.
      StringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.formatted)
      writer.name("formattedArea")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedArea)
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastName)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("province")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.province)
      writer.name("provinceCode")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.provinceCode)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
    }
  }

  /**
   * Reads a money value as amount plus currency code. Node reads this field through obj() without
   * nullable(), so a JSON null here fails instead of giving null.
   */
  object CurrentSubtotalPrice : CompositeAdapter<OrdersQuery.CurrentSubtotalPrice> {
    /**
     * Index 0 is amount and index 1 is currencyCode. The same two-name layout is repeated by every
     * money adapter in this object.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    /**
     * Both keys are required: if either one is absent from the object, the !! at the end throws.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.CurrentSubtotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps amount as whatever untyped value the JSON holds, with no custom
          // scalar adapter applied since CustomScalarAdapters.Empty is passed. For example "12.50"
          // stays the String "12.50", and a bare number stays a number.
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The currency code goes through the enum adapter without nullable(), so a JSON null
          // currency cannot be read here.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Either !! throws when its key never appeared inside the object, so a partial money object
      // fails as a whole.
      return OrdersQuery.CurrentSubtotalPrice(_amount!!, _currencyCode!!)
    }

    /**
     * AnyAdapter writes amount back in the same JSON form it was read, so a string amount
     * round-trips as a string.
     */
    override fun toJson(writer: JsonWriter, value: OrdersQuery.CurrentSubtotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Same layout as CurrentSubtotalPrice, but Node reads it through nullable(). The whole duties
   * object may therefore be null, while amount and currencyCode stay required whenever the object
   * is present.
   */
  object CurrentTotalDuties : CompositeAdapter<OrdersQuery.CurrentTotalDuties> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.CurrentTotalDuties {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.CurrentTotalDuties(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.CurrentTotalDuties, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the order's current total. Node requires it, so its absence fails the whole
   * order node.
   */
  object CurrentTotalPrice : CompositeAdapter<OrdersQuery.CurrentTotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.CurrentTotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.CurrentTotalPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.CurrentTotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the current tax total. Node reads it without nullable(), unlike TotalTax,
   * which Node allows to be null.
   */
  object CurrentTotalTax : CompositeAdapter<OrdersQuery.CurrentTotalTax> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.CurrentTotalTax {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.CurrentTotalTax(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.CurrentTotalTax, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads one key and value pair from the order's customAttributes list.
   */
  object CustomAttribute : CompositeAdapter<OrdersQuery.CustomAttribute> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.CustomAttribute {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key is required and read as a non-null string, while the value in the next branch
          // may be null.
          0 -> _key = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An attribute without a key throws here. An attribute without a value is kept with a null
      // value.
      return OrdersQuery.CustomAttribute(_key!!, _value)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.CustomAttribute, context: CompositeAdapterContext) {
      writer.name("key")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Wraps the customer's orders connection. Its only key is required.
   */
  object Customer : CompositeAdapter<OrdersQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("orders")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Customer {
      var _orders: OrdersQuery.Orders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes context down so the nested Orders adapter, and everything below it, receives
          // the same context.
          0 -> _orders = Orders.obj().fromJson(reader, context)
          else -> break
        }
      }
      // A customer object without an orders key throws here, even though the customer itself may
      // be null one level up.
      return OrdersQuery.Customer(_orders!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Customer, context: CompositeAdapterContext) {
      writer.name("orders")
      Orders.obj().toJson(writer, value.orders, context)
    }
  }

  /**
   * Entry point for the query result, read from the response's data object. Its one field is the
   * customer.
   */
  object Data : CompositeAdapter<OrdersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Data {
      var _customer: OrdersQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null customer be read as null. A response without any customer
          // key also leaves it null, with no error.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }
      // Nothing is forced here, so an empty data object still yields a Data whose customer is
      // null.
      return OrdersQuery.Data(_customer)
    }

    /**
     * A null customer is written as JSON null, so the output always has a customer key.
     */
    override fun toJson(writer: JsonWriter, value: OrdersQuery.Data, context: CompositeAdapterContext) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, value.customer, context)
    }
  }

  /**
   * Money adapter for a line item's discounted total. Node1 requires it.
   */
  object DiscountedTotalPrice : CompositeAdapter<OrdersQuery.DiscountedTotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.DiscountedTotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.DiscountedTotalPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.DiscountedTotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * One entry of the orders connection. It holds a single required order node.
   */
  object Edge : CompositeAdapter<OrdersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Edge {
      var _node: OrdersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the full order through the Node adapter, which is the largest adapter in this
          // object.
          0 -> _node = Node.obj().fromJson(reader, context)
          else -> break
        }
      }
      // An edge without a node key throws here.
      return OrdersQuery.Edge(_node!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Edge, context: CompositeAdapterContext) {
      writer.name("node")
      Node.obj().toJson(writer, value.node, context)
    }
  }

  /**
   * One entry of the line items connection. It mirrors Edge but holds a Node1 line item instead of
   * an order.
   */
  object Edge1 : CompositeAdapter<OrdersQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Edge1 {
      var _node: OrdersQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node1.obj().fromJson(reader, context)
          else -> break
        }
      }
      return OrdersQuery.Edge1(_node!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Edge1, context: CompositeAdapterContext) {
      writer.name("node")
      Node1.obj().toJson(writer, value.node, context)
    }
  }

  /**
   * Holds a variant image's url, which is kept untyped because it is read through AnyAdapter.
   */
  object Image : CompositeAdapter<OrdersQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Image {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter, not NullableAnyAdapter: a JSON null url is not accepted here, and an
          // absent url fails the !! below.
          0 -> _url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.Image(_url!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Image, context: CompositeAdapterContext) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Wraps the list of line item edges for one order.
   */
  object LineItems : CompositeAdapter<OrdersQuery.LineItems> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.LineItems {
      var _edges: List<OrdersQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, running Edge1 through obj() once per element. An empty
          // array gives an empty list, and a JSON null is not accepted.
          0 -> _edges = Edge1.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      return OrdersQuery.LineItems(_edges!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.LineItems, context: CompositeAdapterContext) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, value.edges, context)
    }
  }

  /**
   * Reads and writes one order. It covers 31 keys, mixing required values, nullable values,
   * untyped values, enums and nested objects.
   */
  object Node : CompositeAdapter<OrdersQuery.Node> {
    /**
     * Indices run from 0 for cancelReason to 30 for lineItems and must stay aligned with the when
     * branches. For example orderNumber is at index 17, so branch 17 reads it with IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("cancelReason", "canceledAt", "billingAddress", "currencyCode",
        "currentSubtotalPrice", "currentTotalDuties", "currentTotalPrice", "currentTotalTax", "customAttributes",
        "customerLocale", "customerUrl", "edited", "email", "financialStatus", "fulfillmentStatus", "id", "name",
        "orderNumber", "originalTotalDuties", "originalTotalPrice", "phone", "processedAt", "shippingAddress",
        "statusUrl", "subtotalPrice", "successfulFulfillments", "totalPrice", "totalRefunded",
        "totalShippingPrice", "totalTax", "lineItems")

    /**
     * Collects all 31 keys into locals and then builds the node. An unknown or absent key never
     * stops the loop by itself, but every required key that is absent throws at the constructor
     * call.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Node {
      // The order in which the variables are declared does not matter. Routing depends only on the
      // branch numbers in the when below.
      var _edited: Boolean? = null
      var _cancelReason: OrderCancelReason? = null
      var _canceledAt: Any? = null
      var _billingAddress: OrdersQuery.BillingAddress? = null
      var _currencyCode: CurrencyCode? = null
      var _currentSubtotalPrice: OrdersQuery.CurrentSubtotalPrice? = null
      var _currentTotalDuties: OrdersQuery.CurrentTotalDuties? = null
      var _currentTotalPrice: OrdersQuery.CurrentTotalPrice? = null
      var _currentTotalTax: OrdersQuery.CurrentTotalTax? = null
      var _customAttributes: List<OrdersQuery.CustomAttribute>? = null
      var _customerLocale: String? = null
      var _customerUrl: Any? = null
      var _orderNumber: Int? = null
      var _email: String? = null
      var _financialStatus: OrderFinancialStatus? = null
      var _fulfillmentStatus: OrderFulfillmentStatus? = null
      var _id: String? = null
      var _name: String? = null
      var _originalTotalDuties: OrdersQuery.OriginalTotalDuties? = null
      var _originalTotalPrice: OrdersQuery.OriginalTotalPrice? = null
      var _phone: String? = null
      var _processedAt: Any? = null
      var _shippingAddress: OrdersQuery.ShippingAddress? = null
      var _statusUrl: Any? = null
      var _subtotalPrice: OrdersQuery.SubtotalPrice? = null
      var _successfulFulfillments: List<OrdersQuery.SuccessfulFulfillment>? = null
      var _totalPrice: OrdersQuery.TotalPrice? = null
      var _totalRefunded: OrdersQuery.TotalRefunded? = null
      var _totalShippingPrice: OrdersQuery.TotalShippingPrice? = null
      var _totalTax: OrdersQuery.TotalTax? = null
      var _lineItems: OrdersQuery.LineItems? = null
      // One pass per key. Values of nested objects are fully read by their own adapters before the
      // next selectName call.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The cancel reason enum may be null, since an order that is not canceled has no reason.
          0 -> _cancelReason = OrderCancelReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // NullableAnyAdapter keeps canceledAt untyped and allows null. processedAt, in branch
          // 21, uses AnyAdapter and does not allow null.
          1 -> _canceledAt = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _billingAddress = BillingAddress.obj().nullable().fromJson(reader, context)
          // The order's currency code is required and non-null, unlike the nullable country codes
          // in the addresses.
          3 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _currentSubtotalPrice = CurrentSubtotalPrice.obj().fromJson(reader, context)
          5 -> _currentTotalDuties = CurrentTotalDuties.obj().nullable().fromJson(reader, context)
          6 -> _currentTotalPrice = CurrentTotalPrice.obj().fromJson(reader, context)
          7 -> _currentTotalTax = CurrentTotalTax.obj().fromJson(reader, context)
          // Every element of the array must be a non-null attribute object. An empty array is
          // valid, but an absent key throws at construction.
          8 -> _customAttributes = CustomAttribute.obj().list().fromJson(reader, context)
          9 -> _customerLocale = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _customerUrl = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // BooleanAdapter requires a real JSON boolean. An absent edited key fails the !! below.
          11 -> _edited = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _financialStatus = OrderFinancialStatus_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike financialStatus just above, the fulfillment status is not wrapped in
          // nullable(), so it must be present and non-null.
          14 -> _fulfillmentStatus = OrderFulfillmentStatus_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // orderNumber must fit IntAdapter, so it must be a JSON number that reads as an Int.
          17 -> _orderNumber = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> _originalTotalDuties = OriginalTotalDuties.obj().nullable().fromJson(reader, context)
          19 -> _originalTotalPrice = OriginalTotalPrice.obj().fromJson(reader, context)
          20 -> _phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> _processedAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          22 -> _shippingAddress = ShippingAddress.obj().nullable().fromJson(reader, context)
          23 -> _statusUrl = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          24 -> _subtotalPrice = SubtotalPrice.obj().nullable().fromJson(reader, context)
          // Both the list and the key may be null. When the list is present, each element must be
          // a non-null fulfillment object, so [] and null both work but [null] does not.
          25 -> _successfulFulfillments = SuccessfulFulfillment.obj().list().nullable().fromJson(reader, context)
          26 -> _totalPrice = TotalPrice.obj().fromJson(reader, context)
          27 -> _totalRefunded = TotalRefunded.obj().fromJson(reader, context)
          28 -> _totalShippingPrice = TotalShippingPrice.obj().fromJson(reader, context)
          29 -> _totalTax = TotalTax.obj().nullable().fromJson(reader, context)
          30 -> _lineItems = LineItems.obj().fromJson(reader, context)
          else -> break
        }
      }
      // Positional arguments must follow the constructor's parameter order, which matches
      // RESPONSE_NAMES here. Required values include the currency code, the current and original
      // totals, customAttributes, edited, fulfillmentStatus, id, name, orderNumber, processedAt,
      // statusUrl, totalPrice, totalRefunded, totalShippingPrice and lineItems, and each one
      // throws through !! when its key was absent.
      return OrdersQuery.Node(_cancelReason, _canceledAt, _billingAddress, _currencyCode!!, _currentSubtotalPrice!!,
          _currentTotalDuties, _currentTotalPrice!!, _currentTotalTax!!, _customAttributes!!, _customerLocale,
          _customerUrl, _edited!!, _email, _financialStatus, _fulfillmentStatus!!, _id!!, _name!!, _orderNumber!!,
          _originalTotalDuties, _originalTotalPrice!!, _phone, _processedAt!!, _shippingAddress, _statusUrl!!,
          _subtotalPrice, _successfulFulfillments, _totalPrice!!, _totalRefunded!!, _totalShippingPrice!!, _totalTax,
          _lineItems!!)
    }

    /**
     * Writes all 31 keys in RESPONSE_NAMES order, including nulls as JSON null. Output read back
     * through fromJson therefore meets every required-key check.
     */
    override fun toJson(writer: JsonWriter, value: OrdersQuery.Node, context: CompositeAdapterContext) {
      writer.name("cancelReason")
      OrderCancelReason_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.cancelReason)
      writer.name("canceledAt")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.canceledAt)
      writer.name("billingAddress")
      BillingAddress.obj().nullable().toJson(writer, value.billingAddress, context)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
      writer.name("currentSubtotalPrice")
      CurrentSubtotalPrice.obj().toJson(writer, value.currentSubtotalPrice, context)
      writer.name("currentTotalDuties")
      CurrentTotalDuties.obj().nullable().toJson(writer, value.currentTotalDuties, context)
      writer.name("currentTotalPrice")
      CurrentTotalPrice.obj().toJson(writer, value.currentTotalPrice, context)
      writer.name("currentTotalTax")
      CurrentTotalTax.obj().toJson(writer, value.currentTotalTax, context)
      writer.name("customAttributes")
      CustomAttribute.obj().list().toJson(writer, value.customAttributes, context)
      writer.name("customerLocale")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerLocale)
      writer.name("customerUrl")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerUrl)
      writer.name("edited")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.edited)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("financialStatus")
      OrderFinancialStatus_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.financialStatus)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.fulfillmentStatus)
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("orderNumber")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.orderNumber)
      writer.name("originalTotalDuties")
      OriginalTotalDuties.obj().nullable().toJson(writer, value.originalTotalDuties, context)
      writer.name("originalTotalPrice")
      OriginalTotalPrice.obj().toJson(writer, value.originalTotalPrice, context)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("processedAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.processedAt)
      writer.name("shippingAddress")
      ShippingAddress.obj().nullable().toJson(writer, value.shippingAddress, context)
      writer.name("statusUrl")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.statusUrl)
      writer.name("subtotalPrice")
      SubtotalPrice.obj().nullable().toJson(writer, value.subtotalPrice, context)
      writer.name("successfulFulfillments")
      SuccessfulFulfillment.obj().list().nullable().toJson(writer, value.successfulFulfillments, context)
      writer.name("totalPrice")
      TotalPrice.obj().toJson(writer, value.totalPrice, context)
      writer.name("totalRefunded")
      TotalRefunded.obj().toJson(writer, value.totalRefunded, context)
      writer.name("totalShippingPrice")
      TotalShippingPrice.obj().toJson(writer, value.totalShippingPrice, context)
      writer.name("totalTax")
      TotalTax.obj().nullable().toJson(writer, value.totalTax, context)
      writer.name("lineItems")
      LineItems.obj().toJson(writer, value.lineItems, context)
    }
  }

  /**
   * Reads and writes one line item: title, quantity, discounted total and an optional variant.
   */
  object Node1 : CompositeAdapter<OrdersQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "quantity", "discountedTotalPrice", "variant")

    /**
     * title, quantity and discountedTotalPrice are required. Only variant may be absent or null.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Node1 {
      var _title: String? = null
      var _quantity: Int? = null
      var _discountedTotalPrice: OrdersQuery.DiscountedTotalPrice? = null
      var _variant: OrdersQuery.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _quantity = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _discountedTotalPrice = DiscountedTotalPrice.obj().fromJson(reader, context)
          // nullable() lets a line item have no variant. Inside a variant, the image may also be
          // null.
          3 -> _variant = Variant.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }
      // A line item missing title, quantity or discountedTotalPrice throws here through !!.
      return OrdersQuery.Node1(_title!!, _quantity!!, _discountedTotalPrice!!, _variant)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Node1, context: CompositeAdapterContext) {
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("quantity")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quantity)
      writer.name("discountedTotalPrice")
      DiscountedTotalPrice.obj().toJson(writer, value.discountedTotalPrice, context)
      writer.name("variant")
      Variant.obj().nullable().toJson(writer, value.variant, context)
    }
  }

  /**
   * The customer's orders connection, holding only its list of edges.
   */
  object Orders : CompositeAdapter<OrdersQuery.Orders> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Orders {
      var _edges: List<OrdersQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Edge and then Node, so one malformed order fails the
          // whole list.
          0 -> _edges = Edge.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      return OrdersQuery.Orders(_edges!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.Orders, context: CompositeAdapterContext) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, value.edges, context)
    }
  }

  /**
   * Money adapter for the original duties, which Node reads through nullable() so that the whole
   * object may be null.
   */
  object OriginalTotalDuties : CompositeAdapter<OrdersQuery.OriginalTotalDuties> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.OriginalTotalDuties {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.OriginalTotalDuties(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.OriginalTotalDuties, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the original order total. Node requires it, unlike originalTotalDuties.
   */
  object OriginalTotalPrice : CompositeAdapter<OrdersQuery.OriginalTotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.OriginalTotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.OriginalTotalPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.OriginalTotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Same 18 keys, same branch numbers and same required fields (formatted and id) as
   * BillingAddress. Node reads it through nullable(), so an order may have no shipping address.
   */
  object ShippingAddress : CompositeAdapter<OrdersQuery.ShippingAddress> {
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "company", "country",
        "countryCodeV2", "firstName", "formatted", "formattedArea", "id", "lastName", "latitude", "longitude",
        "name", "phone", "province", "provinceCode", "zip")

    /**
     * Reads an address with the reader already inside the object. Absent optional keys stay null,
     * while absent formatted or id throw below.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.ShippingAddress {
      var _address1: String? = null
      var _address2: String? = null
      var _city: String? = null
      var _company: String? = null
      var _country: String? = null
      var _countryCodeV2: CountryCode? = null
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
          0 -> _address1 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _address2 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _company = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _country = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _countryCodeV2 = CountryCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _firstName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> _formatted = StringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _formattedArea = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _lastName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _latitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _longitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _province = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _provinceCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> _zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Positional construction, like BillingAddress. The argument order must match
      // OrdersQuery.ShippingAddress.
      return OrdersQuery.ShippingAddress(_address1, _address2, _city, _company, _country, _countryCodeV2,
          _firstName, _formatted!!, _formattedArea, _id!!, _lastName, _latitude, _longitude, _name, _phone,
          _province, _provinceCode, _zip)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.ShippingAddress, context: CompositeAdapterContext) {
      writer.name("address1")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address1)
      writer.name("address2")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.address2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
      writer.name("company")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.company)
      writer.name("country")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country)
      writer.name("countryCodeV2")
      CountryCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.countryCodeV2)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("formatted")
      StringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.formatted)
      writer.name("formattedArea")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.formattedArea)
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastName)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.longitude)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("province")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.province)
      writer.name("provinceCode")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.provinceCode)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.zip)
    }
  }

  /**
   * Money adapter for the order's subtotal, which Node reads through nullable().
   */
  object SubtotalPrice : CompositeAdapter<OrdersQuery.SubtotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.SubtotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.SubtotalPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.SubtotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads one fulfillment with its tracking company and list of tracking entries.
   */
  object SuccessfulFulfillment : CompositeAdapter<OrdersQuery.SuccessfulFulfillment> {
    val RESPONSE_NAMES: List<String> = listOf("trackingCompany", "trackingInfo")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.SuccessfulFulfillment {
      var _trackingCompany: String? = null
      var _trackingInfo: List<OrdersQuery.TrackingInfo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _trackingCompany = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The tracking list itself is required and non-null, though each entry's number and url
          // may be null.
          1 -> _trackingInfo = TrackingInfo.obj().list().fromJson(reader, context)
          else -> break
        }
      }
      // An absent trackingCompany gives null, while an absent trackingInfo key throws through !!.
      return OrdersQuery.SuccessfulFulfillment(_trackingCompany, _trackingInfo!!)
    }

    /**
     * Writes both keys. The list is written as an array even when it is empty, so trackingInfo is
     * always present when read back.
     */
    override fun toJson(
      writer: JsonWriter,
      value: OrdersQuery.SuccessfulFulfillment,
      context: CompositeAdapterContext,
    ) {
      writer.name("trackingCompany")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.trackingCompany)
      writer.name("trackingInfo")
      TrackingInfo.obj().list().toJson(writer, value.trackingInfo, context)
    }
  }

  /**
   * Money adapter for the order's total price, which Node requires.
   */
  object TotalPrice : CompositeAdapter<OrdersQuery.TotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.TotalPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.TotalPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.TotalPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the total refunded. Node requires it even when nothing was refunded, so the
   * server must still send an amount.
   */
  object TotalRefunded : CompositeAdapter<OrdersQuery.TotalRefunded> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.TotalRefunded {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.TotalRefunded(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.TotalRefunded, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the shipping total, which Node requires.
   */
  object TotalShippingPrice : CompositeAdapter<OrdersQuery.TotalShippingPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.TotalShippingPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.TotalShippingPrice(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.TotalShippingPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Money adapter for the tax total, which Node reads through nullable(), unlike currentTotalTax.
   */
  object TotalTax : CompositeAdapter<OrdersQuery.TotalTax> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.TotalTax {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return OrdersQuery.TotalTax(_amount!!, _currencyCode!!)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.TotalTax, context: CompositeAdapterContext) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads one tracking entry, in which both fields are optional.
   */
  object TrackingInfo : CompositeAdapter<OrdersQuery.TrackingInfo> {
    val RESPONSE_NAMES: List<String> = listOf("number", "url")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.TrackingInfo {
      var _number: String? = null
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The url is kept untyped through NullableAnyAdapter and may be null, unlike Image.url.
          1 -> _url = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Nothing is forced, so an empty JSON object gives a TrackingInfo with both fields null.
      return OrdersQuery.TrackingInfo(_number, _url)
    }

    override fun toJson(writer: JsonWriter, value: OrdersQuery.TrackingInfo, context: CompositeAdapterContext) {
      writer.name("number")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.number)
      writer.name("url")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Holds the optional image of a line item's variant.
   */
  object Variant : CompositeAdapter<OrdersQuery.Variant> {
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): OrdersQuery.Variant {
      var _image: OrdersQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent image leaves the variant with a null image. A present image must
          // still carry a url.
          0 -> _image = Image.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }
      // Nothing is forced, so an empty variant object is still valid.
      return OrdersQuery.Variant(_image)
    }

    /**
     * A null image is written as JSON null, so the image key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, value: OrdersQuery.Variant, context: CompositeAdapterContext) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, value.image, context)
    }
  }
}
