/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that sets the discount codes on the
 * cart named by cartId. The runtime reads id, name and document to build the request. It calls
 * serializeVariables to write both constructor values through the generated variables adapter. It
 * then parses the reply with adapter() into Data, CartDiscountCodesUpdate, Cart and UserError.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CartDiscountCodesUpdateMutation_ResponseAdapter
import com.shop.adapter.CartDiscountCodesUpdateMutation_VariablesAdapter
import com.shop.selections.CartDiscountCodesUpdateMutationSelections

data class CartDiscountCodesUpdateMutation(
    val cartId: String,
    val discountCodes: Optional<List<String>?> = Optional.Absent
) : Mutation<CartDiscountCodesUpdateMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        CartDiscountCodesUpdateMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
            adapters, withDefaultValues)
    }

    override fun adapter(): CompositeAdapter<Data> = _obj(CartDiscountCodesUpdateMutation_ResponseAdapter.Data)

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = CompiledField.Builder("data", com.shop.type.Mutation.type).selections(CartDiscountCodesUpdateMutationSelections.INSTANCE.__root).build()

    /**
     * The payload is nullable, so a reply may carry no result, while userErrors is a non-null list
     * that may be empty.
     */
    data class Data(val cartDiscountCodesUpdate: CartDiscountCodesUpdate?) : Mutation.Data

    data class CartDiscountCodesUpdate(
        val cart: Cart?,
        val userErrors: List<UserError>
    )

    data class Cart(
        val id: String
    )

    data class UserError(
        val field: List<String?>?,
        val message: String
    )

    companion object {
        const val OPERATION_ID: String = "39d67580bb4f3d2175affe687218da00f0fc5af3a46f82d6ab18fc819ee06f80"
        const val OPERATION_NAME: String = "cartDiscountCodesUpdate"
        val OPERATION_DOCUMENT: String
            get() = "mutation cartDiscountCodesUpdate(\$cartId: ID!, \$discountCodes: [String!]) { cartDiscountCodesUpdate(cartId: \$cartId, discountCodes: \$discountCodes) { cart { id } userErrors { field message } } }"
    }
}
