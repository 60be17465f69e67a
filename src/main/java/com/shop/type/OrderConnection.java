/*
 * Holds one ObjectType named "OrderConnection", built when the class initializes and returned by
 * Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderConnection {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ObjectType type = (new ObjectType.Builder("OrderConnection")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         // Always returns the instance from the static field rather than building a new type.
         return OrderConnection.type;
      }

      private Companion() {
      }
   }
}
