/*
 * Builds the "CartUserError" ObjectType with DisplayableError's type as its single interface. That
 * type is fetched from DisplayableError's companion during static initialization, so it is
 * initialized first. Companion.getType returns the shared instance.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartUserError {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartUserError").interfaces(CollectionsKt.listOf(DisplayableError.Companion.getType())).build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return type;
        }
    }
}
