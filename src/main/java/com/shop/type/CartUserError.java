package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.nh0;
import unnamed.u31;

public final class CartUserError {

    public static final Companion Companion = new Companion(null);

    /**
     * DisplayableError is its only interface; changing this list changes which interface fragments
     * the type satisfies.
     */
    private static final ObjectType type = new ObjectType.Builder("CartUserError").interfaces(nh0.listOf(DisplayableError.Companion.getType())).build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(u31 marker) {
            this();
        }

        public final ObjectType getType() {
            return type;
        }
    }
}
