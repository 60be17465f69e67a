/*
 * Keeps the ObjectType named "CartDiscountCode", built once during static initialization with no
 * interfaces. The Companion's getType is the only accessor and always returns that instance.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartDiscountCode {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartDiscountCode").build();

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
