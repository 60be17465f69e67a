/*
 * Defines "BaseCartLine" as an Apollo InterfaceType whose interface list holds Node's type.
 * Because the static initializer calls Node.Companion.getType, loading this class also initializes
 * Node. Companion.getType returns the shared instance.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseCartLine {

    public static final Companion Companion = new Companion(null);

    private static final InterfaceType type = new InterfaceType.Builder("BaseCartLine").interfaces(CollectionsKt.listOf(Node.Companion.getType())).build();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InterfaceType getType() {
            return type;
        }
    }
}
