/*
 * Models the customerAddressCreate GraphQL mutation for the Apollo Kotlin runtime. The two
 * constructor properties are the query's variables: serializeVariables passes this instance to a
 * variables adapter that writes them as JSON, and adapter() returns a response adapter that reads
 * the reply into the nested Data classes. document(), name() and id() only return the companion
 * constants. rootField() wraps the selections object's root under a field named data of the
 * schema's Mutation type.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.CustomerAddressCreateMutation_ResponseAdapter
import com.shop.adapter.CustomerAddressCreateMutation_VariablesAdapter
import com.shop.selections.CustomerAddressCreateMutationSelections
import com.shop.type.CustomerErrorCode
import com.shop.type.MailingAddressInput

data class CustomerAddressCreateMutation(
  val address: MailingAddressInput,
  val customerAccessToken: String,
) : Mutation<CustomerAddressCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("LeakingThis")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.shop.type.Mutation.type
  ).selections(CustomerAddressCreateMutationSelections.INSTANCE.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CustomerAddressCreateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> =
      CustomerAddressCreateMutation_ResponseAdapter.Data.obj()

  data class Data(
    val customerAddressCreate: CustomerAddressCreate?,
  ) : Mutation.Data

  /**
   * customerAddress is nullable while customerUserErrors is a non-null list, so a reply can carry
   * an address with an empty error list, or errors with no address.
   */
  data class CustomerAddressCreate(
    val customerAddress: CustomerAddress?,
    val customerUserErrors: List<CustomerUserError>,
  )

  data class CustomerAddress(
    val id: String,
  )

  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String,
  )

  companion object {
    const val OPERATION_NAME: String = "CustomerAddressCreate"

    /**
     * Escaped dollar signs keep the variable names literal instead of Kotlin string templates, and
     * both variables are declared non-null in the query.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CustomerAddressCreate(\$address: MailingAddressInput!, \$customerAccessToken: String!) { customerAddressCreate(address: \$address, customerAccessToken: \$customerAccessToken) { customerAddress { id } customerUserErrors { code field message } } }"

    const val OPERATION_ID: String =
        "a1d3a4a4403d801d03d619f8f2e3d6ba6fda47c7dfad3af9bbe529327c64b891"
  }
}
