/*
 * Keeps one CustomScalarType for the GraphQL "HTML" scalar, mapped to the Kotlin type name
 * "kotlin.Any", and exposes it through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HTML {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final CustomScalarType type;

   static {
      // Unlike the Boolean, Float, ID, Int and String scalars, this maps to "kotlin.Any" rather
      // than to a specific Kotlin type.
      type = new CustomScalarType("HTML", "kotlin.Any");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         return HTML.type;
      }

      private Companion() {
      }
   }
}
