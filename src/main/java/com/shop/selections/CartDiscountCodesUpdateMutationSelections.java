/*
 * Describes the selection tree of the cartDiscountCodesUpdate mutation: the root field takes
 * cartId and discountCodes from operation variables and selects the updated cart's id plus the
 * list of user errors. Child lists are declared above the parents that embed them, and get__root
 * on the shared INSTANCE returns the root list.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.Cart;
import com.shop.type.CartDiscountCodesUpdatePayload;
import com.shop.type.CartUserError;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CartDiscountCodesUpdateMutationSelections {
  public static final CartDiscountCodesUpdateMutationSelections INSTANCE = new CartDiscountCodesUpdateMutationSelections();

  private static final List<CompiledSelection> __cart = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build());

  /**
   * field is a nullable list of non-null strings, so an error may carry no field path, while
   * message is non-null.
   */
  private static final List<CompiledSelection> __userErrors = CollectionsKt.listOf(new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

  /**
   * cart is nullable but userErrors is a non-null list, so a response can report errors with no
   * cart.
   */
  private static final List<CompiledSelection> __cartDiscountCodesUpdate = CollectionsKt.listOf(new CompiledField.Builder("cart", Cart.Companion.getType()).selections(__cart).build(), new CompiledField.Builder("userErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartUserError.Companion.getType())))).selections(__userErrors).build());

  /**
   * Both arguments are CompiledVariables, bound by name to the operation variables cartId and
   * discountCodes.
   */
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("cartDiscountCodesUpdate", CartDiscountCodesUpdatePayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("cartId", new CompiledVariable("cartId")).build(), new CompiledArgument.Builder("discountCodes", new CompiledVariable("discountCodes")).build())).selections(__cartDiscountCodesUpdate).build());

  private CartDiscountCodesUpdateMutationSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
