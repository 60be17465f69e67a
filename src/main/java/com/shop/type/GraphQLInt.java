/*
 * Keeps one CustomScalarType that links the GraphQL "Int" scalar to "kotlin.Int"; callers reach it
 * through the Companion singleton's getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLInt {
   /**
    * Companion is created before the static block runs, but it reads type only when getType is
    * called, which is after initialization finishes.
    */
   public static final Companion Companion = (new Companion((DefaultConstructorMarker)null));
   private static final CustomScalarType type;

   static {
      type = new CustomScalarType("Int", "kotlin.Int");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         return GraphQLInt.type;
      }

      private Companion() {
      }
   }
}
