/*
 * Describes what the customerAddressCreate mutation requests: only the id of the created address,
 * plus customer user errors, with the tree assembled bottom-up from private lists and exposed
 * through get__root.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.CustomerAddressCreatePayload;
import com.shop.type.CustomerErrorCode;
import com.shop.type.CustomerUserError;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;
import com.shop.type.MailingAddress;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CustomerAddressCreateMutationSelections {
    public static final CustomerAddressCreateMutationSelections INSTANCE = new CustomerAddressCreateMutationSelections();

    /**
     * Only the address id is selected, so no other data about the new address comes back from this
     * mutation.
     */
    private static final List<CompiledSelection> __customerAddress = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build());

    /**
     * Same error shape as in the other customer mutations here, but a separate list, so a change
     * to it must be repeated in each class.
     */
    private static final List<CompiledSelection> __customerUserErrors = CollectionsKt.listOf(
            new CompiledField.Builder("code", CustomerErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * customerAddress may be null, while customerUserErrors is [CustomerUserError!]!: never null,
     * but possibly empty.
     */
    private static final List<CompiledSelection> __customerAddressCreate = CollectionsKt.listOf(
            new CompiledField.Builder("customerAddress", MailingAddress.Companion.getType())
                    .selections(__customerAddress).build(),
            new CompiledField.Builder("customerUserErrors",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CustomerUserError.Companion.getType()))))
                    .selections(__customerUserErrors).build());

    /**
     * address and customerAccessToken each take an operation variable of the same name directly,
     * unlike customerCreate and customerAccessTokenCreate, which wrap their variables in an input
     * object.
     */
    private static final List<CompiledSelection> __root = CollectionsKt.listOf(
            new CompiledField.Builder("customerAddressCreate", CustomerAddressCreatePayload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("address", new CompiledVariable("address")).build(),
                            new CompiledArgument.Builder("customerAccessToken",
                                    new CompiledVariable("customerAccessToken")).build()))
                    .selections(__customerAddressCreate).build());

    private CustomerAddressCreateMutationSelections() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
