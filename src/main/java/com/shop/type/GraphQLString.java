/*
 * Keeps a single CustomScalarType that ties the GraphQL "String" scalar to "kotlin.String",
 * returned by Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLString {
   public static final Companion Companion = (new Companion((DefaultConstructorMarker)null));
   private static final CustomScalarType type;

   static {
      // Uses the same Kotlin type name as the ID scalar, so the two differ only in their GraphQL
      // name.
      type = new CustomScalarType("String", "kotlin.String");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         return GraphQLString.type;
      }

      private Companion() {
      }
   }
}
