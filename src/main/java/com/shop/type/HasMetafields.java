/*
 * Describes the GraphQL interface "HasMetafields" as a single InterfaceType; Order, Product and
 * ProductVariant each list it among their interfaces.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HasMetafields {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Those classes read it from their static blocks, which forces this class to initialize first,
    * so they never see it unset.
    */
   private static final InterfaceType type = (new InterfaceType.Builder("HasMetafields")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final InterfaceType getType() {
         return HasMetafields.type;
      }

      private Companion() {
      }
   }
}
