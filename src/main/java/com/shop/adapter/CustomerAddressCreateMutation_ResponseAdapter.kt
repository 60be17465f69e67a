/*
 * Converts the JSON response of the address-creation mutation into nested Kotlin objects, and
 * writes those objects back as JSON. Data reads the single top-level field and hands its object to
 * CustomerAddressCreate. CustomerAddressCreate passes the address to CustomerAddress and each
 * element of the error list to CustomerUserError. Every fromJson collects fields into per-call
 * locals by their index in that adapter's RESPONSE_NAMES, then builds the result once the field
 * loop ends. Nested objects receive the caller's context, while string and enum fields are decoded
 * with CustomScalarAdapters.Empty.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.shop.CustomerAddressCreateMutation
import com.shop.type.CustomerErrorCode
import com.shop.type.adapter.CustomerErrorCode_ResponseAdapter

// Adapter for com.shop.CustomerAddressCreateMutation

object CustomerAddressCreateMutation_ResponseAdapter {
object Data: CompositeAdapter<CustomerAddressCreateMutation.Data>{
    /**
     * No beginObject or endObject is called here, so the caller must place the reader inside the
     * response object and close it afterwards.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerAddressCreateMutation.Data {
      var _customerAddressCreate: CustomerAddressCreateMutation.CustomerAddressCreate? = null

      // selectName gives the position of the next name in RESPONSE_NAMES, and each listed index
      // assigns one local; any other result ends the loop. A repeated key overwrites the earlier
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _customerAddressCreate = _nullable(_obj(CustomerAddressCreate)).fromJson(reader, context)
          else ->  break
        }
      }
      // If customerAddressCreate is absent or JSON null, the field stays null, and Data accepts
      // that.
      return CustomerAddressCreateMutation.Data(
        _customerAddressCreate
      )
    }

    /**
     * Writes only the field name and its value; as in fromJson, opening and closing the enclosing
     * object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, `value`: CustomerAddressCreateMutation.Data, context: CompositeAdapterContext) {
      writer.name("customerAddressCreate")
      _nullable(_obj(CustomerAddressCreate)).toJson(writer, value.customerAddressCreate, context)
    }

    /**
     * The order here must match the when branches in fromJson, because selectName returns
     * positions in this list; reordering it would store values in the wrong locals.
     */
    val RESPONSE_NAMES = listOf(
      "customerAddressCreate"
    )
  }

  object CustomerAddressCreate: CompositeAdapter<CustomerAddressCreateMutation.CustomerAddressCreate>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerAddressCreateMutation.CustomerAddressCreate {
      var _customerAddress: CustomerAddressCreateMutation.CustomerAddress? = null
      var _customerUserErrors: List<CustomerAddressCreateMutation.CustomerUserError>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // _nullable lets a JSON null yield a null address, and _obj supplies the object braces
          // around CustomerAddress.fromJson.
          0 -> _customerAddress = _nullable(_obj(CustomerAddress)).fromJson(reader, context)
          1 -> _customerUserErrors = _list(_obj(CustomerUserError)).fromJson(reader, context)
          else ->  break
        }
      }
      // Example: {"customerAddress": null, "customerUserErrors": []} sets index 0 to null and
      // index 1 to an empty list, giving CustomerAddressCreate(null, emptyList()). If the
      // customerUserErrors key never appears, the !! throws a NullPointerException.
      return CustomerAddressCreateMutation.CustomerAddressCreate(
        _customerAddress,
        _customerUserErrors!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: CustomerAddressCreateMutation.CustomerAddressCreate, context: CompositeAdapterContext) {
      writer.name("customerAddress")
      _nullable(_obj(CustomerAddress)).toJson(writer, value.customerAddress, context)

      writer.name("customerUserErrors")
      _list(_obj(CustomerUserError)).toJson(writer, value.customerUserErrors, context)
    }

    val RESPONSE_NAMES = listOf(
      "customerAddress",
      "customerUserErrors"
    )
  }

  object CustomerAddress: CompositeAdapter<CustomerAddressCreateMutation.CustomerAddress>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerAddressCreateMutation.CustomerAddress {
      var _id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // id is read with the non-null StringAdapter, and the !! below fails if the key never
          // appeared.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else ->  break
        }
      }
      return CustomerAddressCreateMutation.CustomerAddress(
        _id!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: CustomerAddressCreateMutation.CustomerAddress, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }

    val RESPONSE_NAMES = listOf(
      "id"
    )
  }

  object CustomerUserError: CompositeAdapter<CustomerAddressCreateMutation.CustomerUserError>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerAddressCreateMutation.CustomerUserError {
      var _code: CustomerErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // code is decoded by the enum adapter with no custom scalars, field is a nullable list
          // of non-null strings, and message is required.
          0 -> _code = Adapters._nullable(CustomerErrorCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _field = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else ->  break
        }
      }
      // Only message is checked with !!, so a missing code or field becomes null.
      return CustomerAddressCreateMutation.CustomerUserError(
        _code,
        _field,
        _message!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null code or field is written as JSON null
     * through the nullable wrappers rather than skipped.
     */
    override fun toJson(writer: JsonWriter, `value`: CustomerAddressCreateMutation.CustomerUserError, context: CompositeAdapterContext) {
      writer.name("code")
      Adapters._nullable(CustomerErrorCode_ResponseAdapter.INSTANCE).toJson(writer, CustomScalarAdapters.Empty, value.code)

      writer.name("field")
      Adapters._nullable(Adapters._list(Adapters.StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.field)

      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }

    val RESPONSE_NAMES = listOf(
      "code",
      "field",
      "message"
    )
  }
}
