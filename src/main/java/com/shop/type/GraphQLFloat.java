/*
 * Holds one shared CustomScalarType that maps the GraphQL scalar "Float" to "kotlin.Float",
 * exposed through the static Companion's getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GraphQLFloat {
   public static final Companion Companion = (new Companion((DefaultConstructorMarker)null));
   private static final CustomScalarType type;

   static {
      type = new CustomScalarType("Float", "kotlin.Float");
   }

   public static final class Companion {
      /**
       * Only delegates to the private constructor; the marker argument is ignored, and the static
       * field passes null for it.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final CustomScalarType getType() {
         return GraphQLFloat.type;
      }

      private Companion() {
      }
   }
}
