/*
 * Holds a single CustomScalarType that maps the GraphQL "ID" scalar onto "kotlin.String", read
 * through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLID {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final CustomScalarType type;

   static {
      type = new CustomScalarType("ID", "kotlin.String");
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         // Returns the instance built in the static block rather than a fresh one, so callers can
         // compare it by identity.
         return GraphQLID.type;
      }

      private Companion() {
      }
   }
}
