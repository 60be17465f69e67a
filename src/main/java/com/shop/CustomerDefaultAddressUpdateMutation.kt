/*
 * Describes a GraphQL mutation that sets which address is a customer's default, and reads back the
 * updated customer and any user errors. The constructor values are the query variables. The
 * variables adapter writes them out, and the response adapter parses the reply into the nested
 * Data classes. The fields those classes hold match the selection set in the operation document.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CustomerDefaultAddressUpdateMutation_ResponseAdapter
import com.shop.adapter.CustomerDefaultAddressUpdateMutation_VariablesAdapter
import com.shop.selections.CustomerDefaultAddressUpdateMutationSelections
import com.shop.type.CustomerErrorCode

data class CustomerDefaultAddressUpdateMutation(
  val addressId: String,
  val customerAccessToken: String
) : Mutation<CustomerDefaultAddressUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the variables is left to the generated adapter, which receives this instance and so
    // both constructor values.
    CustomerDefaultAddressUpdateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      CustomerDefaultAddressUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, and its selections
   * come from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.shop.type.Mutation.type
    )
    .selections(CustomerDefaultAddressUpdateMutationSelections.INSTANCE.__root)
    .build()

  /**
   * Data can hold null for the mutation result, so callers must handle an absent payload.
   */
  data class Data(
    val customerDefaultAddressUpdate: CustomerDefaultAddressUpdate?
  ) : Mutation.Data

  /**
   * The customer may be null, while the error list itself is never null and may be empty.
   */
  data class CustomerDefaultAddressUpdate(
    val customer: Customer?,
    val customerUserErrors: List<CustomerUserError>
  )

  /**
   * A customer object.
   */
  data class Customer(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val acceptsMarketing: Boolean,
    val email: String?,
    val phone: String?
  )

  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    /**
     * The error message.
     */
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "48b340555e8e8f03dfd422b4c93b303491abf965298eb922615c96eb2083be4f"

    const val OPERATION_NAME: String = "CustomerDefaultAddressUpdate"

    /**
     * The getter builds the string on each access, and each ${'$'} produces a literal dollar sign
     * that Kotlin would otherwise treat as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerDefaultAddressUpdate(${'$'}addressId: ID!, ${'$'}customerAccessToken: String!) { customerDefaultAddressUpdate(addressId: ${'$'}addressId, customerAccessToken: ${'$'}customerAccessToken) { customer { id firstName lastName acceptsMarketing email phone } customerUserErrors { code field message } } }"
  }
}
