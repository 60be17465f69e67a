/*
 * Defines "CartDiscountAllocation" as an Apollo InterfaceType that itself lists no parent
 * interfaces. It is built once at class load and returned as the same instance by
 * Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartDiscountAllocation {

    public static final Companion Companion = new Companion(null);

    private static final InterfaceType type = new InterfaceType.Builder("CartDiscountAllocation").build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InterfaceType getType() {
            return type;
        }
    }
}
