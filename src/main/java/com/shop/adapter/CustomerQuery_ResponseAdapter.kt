/*
 * Converts the JSON response of CustomerQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Data reads the top-level customer field and hands it to
 * Customer, which delegates to DefaultAddress and Orders; Orders reads a list through Edge, and
 * each Edge reads one Node. Each fromJson collects fields into local variables while the reader
 * yields listed names, then builds the model and throws if a required field was never seen. Each
 * toJson writes the same names in list order and passes nested values to the matching adapter. The
 * adapters keep no mutable state between calls.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.shop.CustomerQuery
import com.shop.type.CountryCode
import com.shop.type.adapter.CountryCode_ResponseAdapter
import java.util.Objects

object CustomerQuery_ResponseAdapter {
  object Data : CompositeAdapter<CustomerQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when branches of
     * fromJson, so adding or reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerQuery.Data {
      // Stays null if the response has no customer key, which the nullable field accepts.
      var customer: CustomerQuery.Customer? =  null
      // Reads name by name until selectName gives a result outside the listed indexes, which ends
      // the object; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj reads the nested JSON object with the Customer adapter, and _nullable turns a
          // JSON null into null instead of failing.
          0 -> customer = _nullable(_obj(Customer)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.Data,
      customScalarAdapters: CompositeAdapterContext,
    ) {
      // Only the name/value pair is written here; the enclosing object braces come from whatever
      // wraps this adapter, as _obj does for the nested ones.
      writer.name("customer")
      _nullable(_obj(Customer))
          .toJson(writer, value.customer, customScalarAdapters)
    }
  }

  object Customer : CompositeAdapter<CustomerQuery.Customer> {
    /**
     * Index order drives the branches below: id is 0, email 1, defaultAddress 2, orders 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "email", "defaultAddress", "orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerQuery.Customer {
      // The required fields id and orders also start as null and are checked only after the loop,
      // because keys can arrive in any order.
      var id: String? =  null
      var email: String? =  null
      var defaultAddress: CustomerQuery.DefaultAddress? =  null
      var orders: CustomerQuery.Orders? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // email uses the nullable string adapter so an explicit JSON null is kept, while id uses
          // StringAdapter, which expects a string.
          1 -> email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> defaultAddress = _nullable(_obj(DefaultAddress))
              .fromJson(reader, customScalarAdapters)
          3 -> orders = _obj(Orders).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"email":null,"id":"7","orders":{"edges":[]}} sets email to null via index 1, id
      // to "7" via 0 and orders via 3; defaultAddress never appears and stays null, while a
      // response lacking id or orders makes requireNonNull throw NullPointerException.
      return CustomerQuery.Customer(
        id = Objects.requireNonNull(id)!!,
        email = email,
        defaultAddress = defaultAddress,
        orders = Objects.requireNonNull(orders)!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.Customer,
      customScalarAdapters: CompositeAdapterContext,
    ) {
      // Fields are written in RESPONSE_NAMES order, and null optional values are written as JSON
      // null rather than left out.
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("defaultAddress")
      _nullable(_obj(DefaultAddress))
          .toJson(writer, value.defaultAddress, customScalarAdapters)
      writer.name("orders")
      _obj(Orders).toJson(writer, value.orders, customScalarAdapters)
    }
  }

  object DefaultAddress : CompositeAdapter<CustomerQuery.DefaultAddress> {
    /**
     * Eighteen names whose indexes 0 to 17 match the branches in fromJson, so for example id is 9
     * and zip is 17.
     */
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "company", "country",
        "countryCodeV2", "firstName", "formatted", "formattedArea", "id", "lastName", "latitude",
        "longitude", "name", "phone", "province", "provinceCode", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerQuery.DefaultAddress {
      var address1: String? =  null
      var address2: String? =  null
      var city: String? =  null
      var company: String? =  null
      var country: String? =  null
      var countryCodeV2: CountryCode? =  null
      var firstName: String? =  null
      var formatted: List<String>? =  null
      var formattedArea: String? =  null
      var id: String? =  null
      var lastName: String? =  null
      var latitude: Double? =  null
      var longitude: Double? =  null
      var name: String? =  null
      var phone: String? =  null
      var province: String? =  null
      var provinceCode: String? =  null
      var zip: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> address2 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> company = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> country = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum value is decoded by CountryCode_ResponseAdapter, with _nullable letting a
          // JSON null through as null.
          5 -> countryCodeV2 = _nullable(CountryCode_ResponseAdapter.INSTANCE)
              .fromJson(reader, CustomScalarAdapters.Empty)
          6 -> firstName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // formatted is a required list read with the non-null StringAdapter for each element;
          // the list itself is checked by requireNonNull below.
          7 -> formatted = _list(StringAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          8 -> formattedArea = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> lastName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Coordinates are nullable doubles, so a missing or null latitude or longitude stays
          // null.
          11 -> latitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> longitude = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> province = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> provinceCode = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> zip = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only formatted and id are required here; every other field may be absent and is passed on
      // as null.
      return CustomerQuery.DefaultAddress(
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

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.DefaultAddress,
      customScalarAdapters: CompositeAdapterContext,
    ) {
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
      // The enum is written through the same CountryCode adapter that reads it.
      _nullable(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.countryCodeV2)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("formatted")
      _list(StringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.formatted)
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
   * Orders holds only the edges list, and each edge wraps one node.
   */
  object Orders : CompositeAdapter<CustomerQuery.Orders> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerQuery.Orders {
      var edges: List<CustomerQuery.Edge>? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is a JSON object read by Edge; neither the list nor its elements are
          // wrapped in _nullable.
          0 -> edges = _list(_obj(Edge)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty edges array gives an empty list and passes the check; only a missing edges key
      // throws.
      return CustomerQuery.Orders(
        edges = Objects.requireNonNull(edges)!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.Orders,
      customScalarAdapters: CompositeAdapterContext,
    ) {
      writer.name("edges")
      _list(_obj(Edge)).toJson(writer, value.edges, customScalarAdapters)
    }
  }

  object Edge : CompositeAdapter<CustomerQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext): CustomerQuery.Edge {
      var node: CustomerQuery.Node? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node is required, so an edge without it throws at the requireNonNull below.
          0 -> node = _obj(Node).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Edge(
        node = Objects.requireNonNull(node)!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.Edge,
      customScalarAdapters: CompositeAdapterContext,
    ) {
      writer.name("node")
      _obj(Node).toJson(writer, value.node, customScalarAdapters)
    }
  }

  object Node : CompositeAdapter<CustomerQuery.Node> {
    /**
     * Both id and name are required strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext): CustomerQuery.Node {
      var id: String? =  null
      var name: String? =  null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Example: {"name":"Mug","id":"g1"} yields index 1 and then 0, so key order in the JSON does
      // not matter; leaving out either key throws.
      return CustomerQuery.Node(
        id = Objects.requireNonNull(id)!!,
        name = Objects.requireNonNull(name)!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: CustomerQuery.Node,
      customScalarAdapters: CompositeAdapterContext,
    ) {
      // Writes id before name to match RESPONSE_NAMES, whatever order the input JSON used.
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
