/*
 * Holds the "CartCost" ObjectType, which has no interfaces. It is created once when the class
 * initializes and returned as the same reference by Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartCost {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartCost").build();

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
