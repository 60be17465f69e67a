/*
 * Describes the GraphQL object type "AvailableShippingRates" as an Apollo ObjectType with no
 * declared interfaces. It is created in the static initializer and returned unchanged by
 * Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvailableShippingRates {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("AvailableShippingRates").build();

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
