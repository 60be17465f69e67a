/*
 * Converts the cart discount code update mutation's JSON response into
 * CartDiscountCodesUpdateMutation model objects and back. Data is the entry point: it reads the
 * single top-level field and hands the nested object to CartDiscountCodesUpdate, which passes the
 * cart to Cart and each list element to UserError. Every fromJson collects fields into nullable
 * locals as the reader matches names from RESPONSE_NAMES, then builds the model, using !! on the
 * fields the model requires. Every toJson writes the same field names in a fixed order, each
 * followed by its value.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.CartDiscountCodesUpdateMutation

object CartDiscountCodesUpdateMutation_ResponseAdapter {
  /**
   * Reads and writes only the cart's id; callers wrap this adapter with obj(), which handles the
   * enclosing JSON object.
   */
  object Cart : CompositeAdapter<CartDiscountCodesUpdateMutation.Cart> {
    /**
     * selectName returns an index into this list, so the list order must match the branches of the
     * when in fromJson.
     */
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartDiscountCodesUpdateMutation.Cart {
      var id: String? = null

      // Each pass dispatches on the index of the next matched name, so fields may arrive in any
      // order; any other result ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // If id is missing or null, !! throws a NullPointerException, so the whole parse fails.
      return CartDiscountCodesUpdateMutation.Cart(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartDiscountCodesUpdateMutation.Cart, context: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }

  /**
   * cart may be null but userErrors is required; for example {"cart":null,"userErrors":[]} yields
   * CartDiscountCodesUpdate(cart = null, userErrors = empty list).
   */
  object CartDiscountCodesUpdate : CompositeAdapter<CartDiscountCodesUpdateMutation.CartDiscountCodesUpdate> {
    val RESPONSE_NAMES = listOf("cart", "userErrors")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartDiscountCodesUpdateMutation.CartDiscountCodesUpdate {
      var cart: CartDiscountCodesUpdateMutation.Cart? = null
      var userErrors: List<CartDiscountCodesUpdateMutation.UserError>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cart = Cart.obj().nullable().fromJson(reader, context)
          // There is no nullable() around list() here, so this adapter does not accept a null
          // userErrors.
          1 -> userErrors = UserError.obj().list().fromJson(reader, context)
          else -> break
        }
      }

      // userErrors!! throws if the key never appeared, because the variable then keeps its initial
      // null.
      return CartDiscountCodesUpdateMutation.CartDiscountCodesUpdate(
        cart = cart,
        userErrors = userErrors!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartDiscountCodesUpdateMutation.CartDiscountCodesUpdate, context: CompositeAdapterContext) {
      writer.name("cart")
      Cart.obj().nullable().toJson(writer, value.cart, context)

      writer.name("userErrors")
      UserError.obj().list().toJson(writer, value.userErrors, context)
    }
  }

  /**
   * Adapter for the top-level data object; its only field may be null, and the model keeps that
   * null instead of failing.
   */
  object Data : CompositeAdapter<CartDiscountCodesUpdateMutation.Data> {
    val RESPONSE_NAMES = listOf("cartDiscountCodesUpdate")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartDiscountCodesUpdateMutation.Data {
      var cartDiscountCodesUpdate: CartDiscountCodesUpdateMutation.CartDiscountCodesUpdate? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cartDiscountCodesUpdate = CartDiscountCodesUpdate.obj().nullable().fromJson(reader, context)
          else -> break
        }
      }

      return CartDiscountCodesUpdateMutation.Data(
        cartDiscountCodesUpdate = cartDiscountCodesUpdate
      )
    }

    override fun toJson(writer: JsonWriter, value: CartDiscountCodesUpdateMutation.Data, context: CompositeAdapterContext) {
      writer.name("cartDiscountCodesUpdate")
      CartDiscountCodesUpdate.obj().nullable().toJson(writer, value.cartDiscountCodesUpdate, context)
    }
  }

  /**
   * field is an optional path of names and message is required; for example
   * {"field":["discountCodes"],"message":"m"} yields UserError(field = ["discountCodes"], message
   * = "m").
   */
  object UserError : CompositeAdapter<CartDiscountCodesUpdateMutation.UserError> {
    val RESPONSE_NAMES = listOf("field", "message")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): CartDiscountCodesUpdateMutation.UserError {
      var field: List<String>? = null
      var message: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but the element adapter has no nullable(), so each
          // entry is read as a non-null string.
          0 -> field = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return CartDiscountCodesUpdateMutation.UserError(
        field = field,
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, value: CartDiscountCodesUpdateMutation.UserError, context: CompositeAdapterContext) {
      writer.name("field")
      // The elements are also wrapped in nullable() when writing, and that adapter accepts the
      // non-null strings that fromJson produces.
      StringAdapter.nullable().list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.field)

      writer.name("message")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
    }
  }
}
