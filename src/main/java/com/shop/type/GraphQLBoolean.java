/*
 * Holds one shared CustomScalarType that pairs the GraphQL scalar name "Boolean" with the Kotlin
 * type name "kotlin.Boolean", and hands it out through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLBoolean {
   public static final Companion Companion = (new Companion((DefaultConstructorMarker)null));
   private static final CustomScalarType type;

   static {
      // Built once when the class initializes, so every getType() call returns this same instance.
      type = new CustomScalarType("Boolean", "kotlin.Boolean");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         return GraphQLBoolean.type;
      }

      private Companion() {
      }
   }
}
