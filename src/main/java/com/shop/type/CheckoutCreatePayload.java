/*
 * Wraps "CheckoutCreatePayload" in an Apollo ObjectType with no interfaces. It is created once at
 * class load and handed out unchanged by the static Companion's getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckoutCreatePayload {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CheckoutCreatePayload").build();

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
