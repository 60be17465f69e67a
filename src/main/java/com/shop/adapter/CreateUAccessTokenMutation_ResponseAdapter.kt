/*
 * Converts the customer access token creation mutation's JSON response into
 * CreateUAccessTokenMutation model objects and back. Data reads the top-level
 * customerAccessTokenCreate object and passes it to CustomerAccessTokenCreate, which passes the
 * token to CustomerAccessToken and each list element to CustomerUserError. Each fromJson gathers
 * fields into nullable locals as selectName matches entries from RESPONSE_NAMES, then builds the
 * model, applying !! to required fields. Each toJson writes the same names in RESPONSE_NAMES
 * order. The incoming context is forwarded to nested object adapters, while scalar and enum fields
 * are read with CustomScalarAdapters.Empty.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CreateUAccessTokenMutation
import com.shop.type.CustomerErrorCode
import com.shop.type.adapter.CustomerErrorCode_ResponseAdapter

object CreateUAccessTokenMutation_ResponseAdapter {
  /**
   * Holds the token string and its expiry; both must be present and non-null, or construction
   * fails.
   */
  object CustomerAccessToken : CompositeAdapter<CreateUAccessTokenMutation.CustomerAccessToken> {
    val RESPONSE_NAMES = listOf("accessToken", "expiresAt")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CreateUAccessTokenMutation.CustomerAccessToken {
      var accessToken: String? = null
      var expiresAt: Any? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // expiresAt goes through AnyAdapter, so the JSON value is kept untyped as Any and is not
          // parsed into a date type.
          1 -> expiresAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // !! turns a missing accessToken or expiresAt into a NullPointerException rather than a
      // model with empty values.
      return CreateUAccessTokenMutation.CustomerAccessToken(
        accessToken = accessToken!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CreateUAccessTokenMutation.CustomerAccessToken, context: CompositeAdapterContext) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.accessToken)
      writer.name("expiresAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.expiresAt)
    }
  }

  /**
   * customerAccessToken may be null, but customerUserErrors must always be present; for example
   * {"customerAccessToken":null,"customerUserErrors":[]} gives a null token and an empty error
   * list.
   */
  object CustomerAccessTokenCreate : CompositeAdapter<CreateUAccessTokenMutation.CustomerAccessTokenCreate> {
    val RESPONSE_NAMES = listOf("customerAccessToken", "customerUserErrors")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CreateUAccessTokenMutation.CustomerAccessTokenCreate {
      var customerAccessToken: CreateUAccessTokenMutation.CustomerAccessToken? = null
      var customerUserErrors: List<CreateUAccessTokenMutation.CustomerUserError>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The token object is nullable, so a JSON null here leaves customerAccessToken null
          // without raising an error.
          0 -> customerAccessToken = CustomerAccessToken.obj().nullable().fromJson(reader, context)
          1 -> customerUserErrors = CustomerUserError.obj().list().fromJson(reader, context)
          else -> break
        }
      }

      // customerUserErrors!! throws when the key is absent, because the list is required even when
      // it is empty.
      return CreateUAccessTokenMutation.CustomerAccessTokenCreate(
        customerAccessToken = customerAccessToken,
        customerUserErrors = customerUserErrors!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CreateUAccessTokenMutation.CustomerAccessTokenCreate, context: CompositeAdapterContext) {
      writer.name("customerAccessToken")
      CustomerAccessToken.obj().nullable().toJson(writer, value.customerAccessToken, context)

      writer.name("customerUserErrors")
      CustomerUserError.obj().list().toJson(writer, value.customerUserErrors, context)
    }
  }

  /**
   * code and field are optional and message is required; code is decoded through the
   * CustomerErrorCode enum adapter.
   */
  object CustomerUserError : CompositeAdapter<CreateUAccessTokenMutation.CustomerUserError> {
    val RESPONSE_NAMES = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CreateUAccessTokenMutation.CustomerUserError {
      var code: CustomerErrorCode? = null
      var field: List<String>? = null
      var message: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null code pass through as a null CustomerErrorCode;
          // CustomerErrorCode_ResponseAdapter decides how enum strings map to values.
          0 -> code = CustomerErrorCode_ResponseAdapter.INSTANCE.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> field = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Only message is forced with !!, so an error without a code or field still builds.
      return CreateUAccessTokenMutation.CustomerUserError(
        code = code,
        field = field,
        message = message!!
      )
    }

    /**
     * Writes code, field and message with the same adapters used for reading, so fromJson can read
     * back the output written here.
     */
    override fun toJson(writer: JsonWriter, value: CreateUAccessTokenMutation.CustomerUserError, context: CompositeAdapterContext) {
      writer.name("code")
      CustomerErrorCode_ResponseAdapter.INSTANCE.nullable().toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }

  /**
   * Entry adapter for the mutation's data object; a null customerAccessTokenCreate is kept as null
   * in Data.
   */
  object Data : CompositeAdapter<CreateUAccessTokenMutation.Data> {
    val RESPONSE_NAMES = listOf("customerAccessTokenCreate")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CreateUAccessTokenMutation.Data {
      var customerAccessTokenCreate: CreateUAccessTokenMutation.CustomerAccessTokenCreate? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> customerAccessTokenCreate = CustomerAccessTokenCreate.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }

      return CreateUAccessTokenMutation.Data(
        customerAccessTokenCreate = customerAccessTokenCreate
      )
    }

    /**
     * Passes the caller's context down, so nested object adapters receive the same context as the
     * top level.
     */
    override fun toJson(writer: JsonWriter, value: CreateUAccessTokenMutation.Data, context: CompositeAdapterContext) {
      writer.name("customerAccessTokenCreate")
      CustomerAccessTokenCreate.obj().nullable().toJson(writer, value.customerAccessTokenCreate, context)
    }
  }
}
