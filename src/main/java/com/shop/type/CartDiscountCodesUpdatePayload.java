/*
 * Supplies the Apollo ObjectType for "CartDiscountCodesUpdatePayload". It has no interfaces, is
 * constructed once when the class loads, and is exposed through Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartDiscountCodesUpdatePayload {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartDiscountCodesUpdatePayload").build();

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
