/*
 * Provides the Apollo ObjectType for "CartBuyerIdentityUpdatePayload", which declares no
 * interfaces. It is built a single time in the static initializer and served by Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartBuyerIdentityUpdatePayload {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartBuyerIdentityUpdatePayload").build();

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
