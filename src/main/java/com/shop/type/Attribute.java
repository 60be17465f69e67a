/*
 * Holds one Apollo ObjectType named "Attribute". It is built once when the class loads, and the
 * static Companion's getType returns that same instance on every call.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Attribute {

    public static final Companion Companion = new Companion(null);

    private static final ObjectType type = new ObjectType.Builder("Attribute").build();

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
