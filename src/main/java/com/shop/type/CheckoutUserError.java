/*
 * Holds the Apollo ObjectType descriptor for the schema type CheckoutUserError, read through
 * Companion.getType, which declares that the type implements DisplayableError.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckoutUserError {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObjectType getType() {
            return type;
        }

        private Companion() {

        }

    }
    public static final Companion Companion = new Companion(null);
    /**
     * Building this at class initialization calls DisplayableError.Companion.getType, which
     * initializes that class first.
     */
    private static final ObjectType type = new ObjectType.Builder(
       "CheckoutUserError"
    )
    .interfaces(
       CollectionsKt.listOf(DisplayableError.Companion.getType())
    )
    .build();
    
}
