/*
 * Defines the "Checkout" ObjectType and lists Node's type as its only interface. Because
 * Node.Companion.getType runs in the static initializer, loading Checkout initializes Node. The
 * instance is reused by Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Checkout {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("Checkout").interfaces(CollectionsKt.listOf(Node.Companion.getType())).build();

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
