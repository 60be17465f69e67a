/*
 * Holds the Apollo ObjectType descriptor for the schema type Collection, read through
 * Companion.getType, which records the interfaces the type implements.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Collection {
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
    private static final ObjectType type = new ObjectType.Builder(
       "Collection"
    )
    .interfaces(
       CollectionsKt.listOf(new InterfaceType[] {HasMetafields.Companion.getType(), Node.Companion.getType(), OnlineStorePublishable.Companion.getType(), Trackable.Companion.getType()})
    )
    .build();
    
}
