/*
 * Converts the JSON result of the default-address-update mutation to and from nested Kotlin
 * objects, and back again. Data reads the top-level field and hands its object to
 * CustomerDefaultAddressUpdate, which passes work on to Customer and, for each list element, to
 * CustomerUserError. Every fromJson keeps one nullable local per field, fills it as names match,
 * and builds the result when the loop ends. Fields that must be present are then forced with !!.
 * Every toJson writes its fields in the fixed order of its RESPONSE_NAMES.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.shop.CustomerDefaultAddressUpdateMutation
import com.shop.type.CustomerErrorCode
import com.shop.type.adapter.CustomerErrorCode_ResponseAdapter

public object CustomerDefaultAddressUpdateMutation_ResponseAdapter {
  /**
   * Adapter for the root of the response, which holds only the single mutation field.
   */
  public object Data : CompositeAdapter<CustomerDefaultAddressUpdateMutation.Data> {
    /**
     * The position of each name is the number that selectName returns, so it must match the branch
     * numbers in fromJson; reordering this list without the when branches would store values in
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerDefaultAddressUpdate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerDefaultAddressUpdateMutation.Data {
      var _customerDefaultAddressUpdate: CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate?
          = null
      // Any result other than a listed index ends the loop. If a name appears twice, the later
      // value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The mutation result may be JSON null, so a missing or null field leaves the root value
          // null rather than failing.
          0 -> _customerDefaultAddressUpdate =
                CustomerDefaultAddressUpdate.obj()
                .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerDefaultAddressUpdateMutation.Data(
        customerDefaultAddressUpdate = _customerDefaultAddressUpdate
      )
    }

    /**
     * Writes only name and value pairs; it opens and closes no object itself. The context received
     * is passed unchanged to the nested adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CustomerDefaultAddressUpdateMutation.Data,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("customerDefaultAddressUpdate")
      CustomerDefaultAddressUpdate.obj().nullable().toJson(writer,
          value.customerDefaultAddressUpdate, customScalarAdapters)
    }
  }

  /**
   * Adapter for the mutation payload: an optional customer plus a list of user errors that must be
   * present.
   */
  public object CustomerDefaultAddressUpdate :
      CompositeAdapter<CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer",
      "customerUserErrors",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate {
      var _customer: CustomerDefaultAddressUpdateMutation.Customer? = null
      var _customerUserErrors: List<CustomerDefaultAddressUpdateMutation.CustomerUserError>? =
          null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer =
                Customer.obj()
                  .nullable().fromJson(reader, customScalarAdapters)
          // The list itself may not be null, but it may be empty, for example when the update
          // succeeds with no errors.
          1 -> _customerUserErrors =
                CustomerUserError.obj()
              .list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If customerUserErrors never appeared in the JSON, the !! throws a NullPointerException, so
      // a payload without that field is rejected.
      return CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate(
        customer = _customer,
        customerUserErrors = _customerUserErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, value.customer, customScalarAdapters)
      writer.name("customerUserErrors")
      CustomerUserError.obj()
          .list().toJson(writer, value.customerUserErrors, customScalarAdapters)
    }
  }

  /**
   * Adapter for the customer record returned after the update; id and acceptsMarketing are
   * required and the rest may be null.
   */
  public object Customer : CompositeAdapter<CustomerDefaultAddressUpdateMutation.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "acceptsMarketing",
      "email",
      "phone",
    )

    /**
     * Scalar fields use fixed adapters with an empty scalar context, so the context passed in is
     * never used here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerDefaultAddressUpdateMutation.Customer {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _acceptsMarketing: Boolean? = null
      var _email: String? = null
      var _phone: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null adapter. A JSON null here fails at this point instead of later at
          // the !! check.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _firstName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _lastName = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 ->
              _acceptsMarketing = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _email = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> _phone = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For example, {"firstName":"A","acceptsMarketing":true} has no id, so _id stays null and
      // the !! throws. A missing email only yields email = null.
      return CustomerDefaultAddressUpdateMutation.Customer(
        id = _id!!,
        firstName = _firstName,
        lastName = _lastName,
        acceptsMarketing = _acceptsMarketing!!,
        email = _email,
        phone = _phone
      )
    }

    /**
     * Each name is written just before its value. The nullable adapters write JSON null for absent
     * values, so all six keys always appear.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CustomerDefaultAddressUpdateMutation.Customer,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("firstName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.firstName)
      writer.name("lastName")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastName)
      writer.name("acceptsMarketing")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.acceptsMarketing)
      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("phone")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
    }
  }

  /**
   * Adapter for one user error: an optional code and field path, and a message that is required.
   */
  public object CustomerUserError :
      CompositeAdapter<CustomerDefaultAddressUpdateMutation.CustomerUserError> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "field",
      "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        CustomerDefaultAddressUpdateMutation.CustomerUserError {
      var _code: CustomerErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The code is decoded by the enum's own adapter, wrapped so that JSON null gives a null
          // code.
          0 -> _code =
                CustomerErrorCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          // The field path may be null as a whole, but any element inside it must be a non-null
          // string.
          1 -> _field =
                Adapters.StringAdapter
                .list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _message = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An error object without a message makes the !! throw, even if code and field were read.
      return CustomerDefaultAddressUpdateMutation.CustomerUserError(
        code = _code,
        field = _field,
        message = _message!!
      )
    }

    /**
     * Mirrors fromJson: code, then field, then message, each with the same adapters used for
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      value: CustomerDefaultAddressUpdateMutation.CustomerUserError,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("code")
      CustomerErrorCode_ResponseAdapter.INSTANCE.nullable().toJson(writer,
          CustomScalarAdapters.Empty, value.code)
      writer.name("field")
      Adapters.StringAdapter
        .list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.field)
      writer.name("message")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
