/*
 * Describes the GraphQL object "Order" as an ObjectType that implements the HasMetafields and Node
 * interfaces, and shares it through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class Order {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ObjectType type;

   static {
      // The two interface types are read in this order, so HasMetafields initializes before Node,
      // and they are passed to the builder in that same order.
      type = (new ObjectType.Builder("Order")).interfaces(CollectionsKt.listOf(new InterfaceType[]{HasMetafields.Companion.getType(), Node.Companion.getType()})).build();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         return Order.type;
      }

      private Companion() {
      }
   }
}
