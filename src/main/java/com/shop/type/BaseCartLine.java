package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.nh0;
import unnamed.u31;

public final class BaseCartLine {

    public static final Companion Companion = new Companion(null);

    /**
     * Declared as an interface that extends Node; reading Node's descriptor here initialises
     * Node's class first.
     */
    private static final InterfaceType type = new InterfaceType.Builder("BaseCartLine").interfaces(nh0.listOf(Node.Companion.getType())).build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(u31 marker) {
            this();
        }

        public final InterfaceType getType() {
            return type;
        }
    }
}
