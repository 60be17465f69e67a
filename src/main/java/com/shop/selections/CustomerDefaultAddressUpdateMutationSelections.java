/*
 * Describes what the customerDefaultAddressUpdate mutation requests: a customer summary including
 * acceptsMarketing, plus customer user errors. The private lists nest into __root through
 * selections, child lists first because static fields are initialized in declaration order, and
 * callers get the tree from get__root on INSTANCE.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.Customer;
import com.shop.type.CustomerDefaultAddressUpdatePayload;
import com.shop.type.CustomerErrorCode;
import com.shop.type.CustomerUserError;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CustomerDefaultAddressUpdateMutationSelections {
    public static final CustomerDefaultAddressUpdateMutationSelections INSTANCE = new CustomerDefaultAddressUpdateMutationSelections();

    /**
     * id and acceptsMarketing are the only non-null fields here; the names, email and phone can be
     * null. No address fields are selected, so this mutation does not read back the new default
     * address.
     */
    private static final List<CompiledSelection> __customer = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("acceptsMarketing",
                    CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build());

    /**
     * Error entries: an optional code and field path, and a required message.
     */
    private static final List<CompiledSelection> __customerUserErrors = CollectionsKt.listOf(
            new CompiledField.Builder("code", CustomerErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * customer may be null; customerUserErrors is non-null and may be empty.
     */
    private static final List<CompiledSelection> __customerDefaultAddressUpdate = CollectionsKt.listOf(
            new CompiledField.Builder("customer", Customer.Companion.getType())
                    .selections(__customer).build(),
            new CompiledField.Builder("customerUserErrors",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CustomerUserError.Companion.getType()))))
                    .selections(__customerUserErrors).build());

    /**
     * addressId and customerAccessToken are plain variable references; the operation must declare
     * variables with exactly these names for the arguments to get values.
     */
    private static final List<CompiledSelection> __root = CollectionsKt.listOf(
            new CompiledField.Builder("customerDefaultAddressUpdate", CustomerDefaultAddressUpdatePayload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("addressId", new CompiledVariable("addressId")).build(),
                            new CompiledArgument.Builder("customerAccessToken",
                                    new CompiledVariable("customerAccessToken")).build()))
                    .selections(__customerDefaultAddressUpdate).build());

    /**
     * Private, so INSTANCE is the only handle on this class.
     */
    private CustomerDefaultAddressUpdateMutationSelections() {}

    /**
     * Returns the shared tree; every caller gets the same list, so it should not be modified.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
