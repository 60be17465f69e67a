/*
 * Builds the ObjectType for "BaseCartLineConnection" once, with no interfaces attached. The
 * Companion, reached through the static Companion field, hands out that single instance to every
 * caller.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseCartLineConnection {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("BaseCartLineConnection").build();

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
