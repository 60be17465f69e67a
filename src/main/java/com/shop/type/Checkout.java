package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.nh0;
import unnamed.u31;

public final class Checkout {

    public static final Companion Companion = new Companion(null);

    /**
     * Checkout implements only Node, unlike Cart, which also declares HasMetafields; Node
     * initialises first.
     */
    private static final ObjectType type = new ObjectType.Builder("Checkout").interfaces(nh0.listOf(Node.Companion.getType())).build();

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
