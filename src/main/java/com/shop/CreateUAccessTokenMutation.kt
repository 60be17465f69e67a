/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that trades a customer email and
 * password for an access token. The runtime sends OPERATION_ID, OPERATION_NAME and
 * OPERATION_DOCUMENT. It writes both constructor values through the generated variables adapter in
 * serializeVariables. It reads the reply through adapter() into Data, where customerAccessToken is
 * nullable and customerUserErrors lists failures with an optional code and field path.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CreateUAccessTokenMutation_ResponseAdapter
import com.shop.adapter.CreateUAccessTokenMutation_VariablesAdapter
import com.shop.selections.CreateUAccessTokenMutationSelections
import com.shop.type.CustomerErrorCode

data class CreateUAccessTokenMutation(
    val email: String,
    val password: String
) : Mutation<CreateUAccessTokenMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        CreateUAccessTokenMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, adapters,
            withDefaultValues)
    }

    override
    fun adapter(): CompositeAdapter<Data> =
            _obj(CreateUAccessTokenMutation_ResponseAdapter.Data)

    override
    /**
     * The root field is named data and typed as the schema's Mutation type, with child selections
     * from the generated selections object, so it has the same shape that adapter() parses.
     */
    fun rootField(): com.apollographql.apollo3.api.CompiledField =
            CompiledField.Builder("data", com.shop.type.Mutation.type).selections(CreateUAccessTokenMutationSelections.INSTANCE.__root).build()

    data class Data(val customerAccessTokenCreate: CustomerAccessTokenCreate?) : Mutation.Data

    data class CustomerAccessTokenCreate(
        val customerAccessToken: CustomerAccessToken?,
        val customerUserErrors: List<CustomerUserError>
    )

    data class CustomerAccessToken(
        val accessToken: String,
        val expiresAt: Any
    )

    data class CustomerUserError(
        val code: CustomerErrorCode?,
        val field: List<String>?,
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "e673e5df2b99abbed16d19774edc78604b35e967d871352dbf52c7c7de7e8004"
        /**
         * This matches the operation name declared in OPERATION_DOCUMENT, not the field it calls,
         * customerAccessTokenCreate.
         */
        const val OPERATION_NAME: String = "CreateUAccessToken"
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateUAccessToken(\$email: String!, \$password: String!) { customerAccessTokenCreate(input: { email: \$email password: \$password } ) { customerAccessToken { accessToken expiresAt } customerUserErrors { code field message } } }"
    }
}
