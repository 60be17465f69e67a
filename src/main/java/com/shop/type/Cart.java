/*
 * Builds the "Cart" ObjectType once and declares two interfaces in order: HasMetafields's type,
 * then Node's type. Both come from their companions during static initialization, so loading Cart
 * initializes those classes too. Companion.getType returns the shared object.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Cart {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("Cart").interfaces(CollectionsKt.listOf(new InterfaceType[]{HasMetafields.Companion.getType(), Node.Companion.getType()})).build();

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
