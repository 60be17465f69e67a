/*
 * Describes the GraphQL object "Product" as an ObjectType that implements four interfaces:
 * HasMetafields, Node, OnlineStorePublishable and Trackable. It is built once and shared through
 * Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class Product {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ObjectType type;

   static {
      // Each getType() call here initializes that interface's class first, in the order listed,
      // and the resulting list keeps that same order.
      type = (new ObjectType.Builder("Product")).interfaces(CollectionsKt.listOf(new InterfaceType[]{HasMetafields.Companion.getType(), Node.Companion.getType(), OnlineStorePublishable.Companion.getType(), Trackable.Companion.getType()})).build();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         return Product.type;
      }

      private Companion() {
      }
   }
}
