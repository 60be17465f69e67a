/*
 * Keeps one Apollo ObjectType named "CartLinesUpdatePayload", built when the class initializes and
 * carrying no interfaces. Callers obtain it only through Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartLinesUpdatePayload {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("CartLinesUpdatePayload").build();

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
