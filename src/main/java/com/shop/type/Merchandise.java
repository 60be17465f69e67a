/*
 * Models the GraphQL union "Merchandise" as one UnionType whose only member type is
 * ProductVariant, read through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Merchandise {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final UnionType type;

   static {
      // Reading ProductVariant's type initializes that class, and through it HasMetafields and
      // Node, before this union is built.
      type = new UnionType("Merchandise", ProductVariant.Companion.getType());
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final UnionType getType() {
         return Merchandise.type;
      }

      private Companion() {
      }
   }
}
