/*
 * Describes what the customerAccessTokenCreate mutation requests: the new token with its expiry,
 * plus customer user errors. Nested lists are declared before the lists that use them so they are
 * set when the parents are built, and get__root hands the finished tree to callers.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.CustomerAccessToken;
import com.shop.type.CustomerAccessTokenCreatePayload;
import com.shop.type.CustomerErrorCode;
import com.shop.type.CustomerUserError;
import com.shop.type.DateTime;
import com.shop.type.GraphQLString;

import java.util.List;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public final class CreateUAccessTokenMutationSelections {
    public static final CreateUAccessTokenMutationSelections INSTANCE = new CreateUAccessTokenMutationSelections();

    /**
     * Both token fields are non-null, so a returned token object always carries its string and its
     * expiry DateTime.
     */
    private static final List<CompiledSelection> __customerAccessToken = CollectionsKt.listOf(
            new CompiledField.Builder("accessToken", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("expiresAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build());

    /**
     * code is nullable, field is a nullable list of non-null strings, and message is required.
     */
    private static final List<CompiledSelection> __customerUserErrors = CollectionsKt.listOf(
            new CompiledField.Builder("code", CustomerErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * customerAccessToken may be null, so callers must check it and read customerUserErrors, a
     * non-null list that may be empty.
     */
    private static final List<CompiledSelection> __customerAccessTokenCreate = CollectionsKt.listOf(
            new CompiledField.Builder("customerAccessToken", CustomerAccessToken.Companion.getType())
                    .selections(__customerAccessToken).build(),
            new CompiledField.Builder("customerUserErrors",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CustomerUserError.Companion.getType()))))
                    .selections(__customerUserErrors).build());

    /**
     * The single input argument is an object built from a map: the email and password keys each
     * point at an operation variable of the same name, which amounts to input: {email: $email,
     * password: $password}.
     */
    private static final List<CompiledSelection> __root = CollectionsKt.listOf(
            new CompiledField.Builder("customerAccessTokenCreate", CustomerAccessTokenCreatePayload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("input", MapsKt.mapOf(
                                    TuplesKt.to("email", new CompiledVariable("email")),
                                    TuplesKt.to("password", new CompiledVariable("password")))).build()))
                    .selections(__customerAccessTokenCreate).build());

    private CreateUAccessTokenMutationSelections() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
