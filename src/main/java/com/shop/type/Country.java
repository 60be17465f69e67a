/*
 * Holds the Apollo ObjectType descriptor for the schema type Country, which Companion.getType
 * returns.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Country {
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
     * Only the type name is set, with no interfaces declared.
     */
    private static final ObjectType type = new ObjectType.Builder(
       "Country"
    )
    .build();
    
}
