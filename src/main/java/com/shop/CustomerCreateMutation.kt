/*
 * Models the customerCreate GraphQL mutation for the Apollo Kotlin runtime, taking an email and a
 * password as its variables. serializeVariables delegates writing them to a variables adapter.
 * adapter() returns the response adapter that fills the nested Data classes, and document(),
 * name() and id() return the companion constants. rootField() builds the field tree from the
 * selections object under a root field named data of the schema's Mutation type.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CustomerCreateMutation_ResponseAdapter
import com.shop.adapter.CustomerCreateMutation_VariablesAdapter
import com.shop.selections.CustomerCreateMutationSelections
import com.shop.type.CustomerErrorCode

data class CustomerCreateMutation(
  val email: String,
  val password: String,
) : Mutation<CustomerCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("LeakingThis")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  ).selections(CustomerCreateMutationSelections.INSTANCE.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CustomerCreateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      CustomerCreateMutation_ResponseAdapter.Data.obj()

  data class Data(
    val customerCreate: CustomerCreate?,
  ) : Mutation.Data

  /**
   * customer is nullable while customerUserErrors is a non-null list, so a failed create can
   * return errors with no customer.
   */
  data class CustomerCreate(
    val customer: Customer?,
    val customerUserErrors: List<CustomerUserError>,
  )

  /**
   * Only id is non-null, so email, firstName, lastName and phone may each come back null even
   * though the query requests them.
   */
  data class Customer(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
  )

  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String,
  )

  companion object {
    const val OPERATION_NAME: String = "CustomerCreate"

    /**
     * The query builds the input object inline from $email and $password rather than taking one
     * input-object variable.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CustomerCreate(\$email: String!, \$password: String!) { customerCreate(input: { email: \$email password: \$password } ) { customer { id email firstName lastName phone } customerUserErrors { code field message } } }"

    const val OPERATION_ID: String =
        "7fc3a0567a95bfa06f57ee62841d8d29aac1d3459f5c064cd18a5deec5965d28"
  }
}
