/*
 * Maps the JSON response of the account-creation mutation to nested Kotlin objects and serializes
 * them back. Data reads customerCreate and passes it to CustomerCreate. CustomerCreate reads an
 * optional Customer, plus a required list whose elements are parsed one by one with
 * CustomerUserError. Each fromJson fills locals by the index that selectName returns against its
 * own RESPONSE_NAMES, and constructs the object after the loop. toJson emits the same names in the
 * same order, and no adapter keeps state between calls.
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
import com.shop.CustomerCreateMutation
import com.shop.type.CustomerErrorCode
import com.shop.type.adapter.CustomerErrorCode_ResponseAdapter

// Adapter for com.shop.CustomerCreateMutation

object CustomerCreateMutation_ResponseAdapter {
object Data: CompositeAdapter<CustomerCreateMutation.Data>{
    /**
     * Only the customerCreate key is picked up; if it never appears, the returned Data holds null.
     */
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerCreateMutation.Data {
      var _customerCreate: CustomerCreateMutation.CustomerCreate? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // Because of _nullable, a JSON null for customerCreate yields null here rather than an
          // error.
          0 -> _customerCreate = _nullable(_obj(CustomerCreate)).fromJson(reader, context)
          else ->  break
        }
      }
      return CustomerCreateMutation.Data(
        _customerCreate
      )
    }

    override fun toJson(writer: JsonWriter, `value`: CustomerCreateMutation.Data, context: CompositeAdapterContext) {
      writer.name("customerCreate")
      _nullable(_obj(CustomerCreate)).toJson(writer, value.customerCreate, context)
    }

    val RESPONSE_NAMES = listOf(
      "customerCreate"
    )
  }

  object CustomerCreate: CompositeAdapter<CustomerCreateMutation.CustomerCreate>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerCreateMutation.CustomerCreate {
      var _customer: CustomerCreateMutation.Customer? = null
      var _customerUserErrors: List<CustomerCreateMutation.CustomerUserError>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // customer is optional but customerUserErrors is not: a missing errors key leaves the
          // local null, and the !! below throws.
          0 -> _customer = _nullable(_obj(Customer)).fromJson(reader, context)
          1 -> _customerUserErrors = _list(_obj(CustomerUserError)).fromJson(reader, context)
          else ->  break
        }
      }
      // Example: {"customer": {"id": "a"}, "customerUserErrors": []} reads a Customer with id "a"
      // and four null contact fields, then an empty list, giving CustomerCreate(Customer("a",
      // null, null, null, null), emptyList()).
      return CustomerCreateMutation.CustomerCreate(
        _customer,
        _customerUserErrors!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: CustomerCreateMutation.CustomerCreate, context: CompositeAdapterContext) {
      writer.name("customer")
      _nullable(_obj(Customer)).toJson(writer, value.customer, context)

      writer.name("customerUserErrors")
      _list(_obj(CustomerUserError)).toJson(writer, value.customerUserErrors, context)
    }

    val RESPONSE_NAMES = listOf(
      "customer",
      "customerUserErrors"
    )
  }

  object Customer: CompositeAdapter<CustomerCreateMutation.Customer>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerCreateMutation.Customer {
      // Only id is required; the four contact fields use NullableStringAdapter and stay null when
      // they are absent or JSON null.
      var _id: String? = null
      var _email: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _phone: String? = null

      // Branch numbers 0 to 4 follow RESPONSE_NAMES order, so adding a field means adding it to
      // both the list and this when, at the same position.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _firstName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _lastName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _phone = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else ->  break
        }
      }
      // id!! throws if the id key was missing from the response, even when every other field is
      // present.
      return CustomerCreateMutation.Customer(
        _id!!,
        _email,
        _firstName,
        _lastName,
        _phone
      )
    }

    /**
     * All five keys are written in list order, and an absent contact field is emitted as JSON null
     * instead of being omitted.
     */
    override fun toJson(writer: JsonWriter, `value`: CustomerCreateMutation.Customer, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)

      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)

      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)

      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastName)

      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
    }

    /**
     * Positions in this list must stay aligned with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "email",
      "firstName",
      "lastName",
      "phone"
    )
  }

  object CustomerUserError: CompositeAdapter<CustomerCreateMutation.CustomerUserError>{
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CustomerCreateMutation.CustomerUserError {
      var _code: CustomerErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)){
          // Each branch decodes with CustomScalarAdapters.Empty instead of the passed context,
          // since only built-in strings and the enum adapter are involved.
          0 -> _code = Adapters._nullable(CustomerErrorCode_ResponseAdapter.INSTANCE).fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _field = Adapters._nullable(Adapters._list(Adapters.StringAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else ->  break
        }
      }
      // Example: {"message": "m"} alone yields CustomerUserError(null, null, "m"); if message is
      // missing, the !! throws.
      return CustomerCreateMutation.CustomerUserError(
        _code,
        _field,
        _message!!
      )
    }

    /**
     * Writes code, field and message in that fixed order, emitting JSON null for a null code or
     * field.
     */
    override fun toJson(writer: JsonWriter, `value`: CustomerCreateMutation.CustomerUserError, context: CompositeAdapterContext) {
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
