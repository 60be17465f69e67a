/*
 * Wraps the GraphQL object type "CartBuyerIdentity" in an Apollo ObjectType with no interfaces.
 * The type is created at class load and exposed read-only through the Companion's getType method.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartBuyerIdentity {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartBuyerIdentity").build();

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
