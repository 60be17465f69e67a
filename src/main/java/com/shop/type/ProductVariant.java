/*
 * Describes the GraphQL object "ProductVariant" as an ObjectType that implements HasMetafields and
 * Node; Merchandise uses it as its only union member.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class ProductVariant {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ObjectType type;

   static {
      // Reading both interface types here initializes HasMetafields, then Node, before this type
      // is built, so neither interface is unset when listed.
      type = (new ObjectType.Builder("ProductVariant")).interfaces(CollectionsKt.listOf(new InterfaceType[]{HasMetafields.Companion.getType(), Node.Companion.getType()})).build();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         return ProductVariant.type;
      }

      private Companion() {
      }
   }
}
