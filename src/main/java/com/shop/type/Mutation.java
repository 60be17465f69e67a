/*
 * Holds the ObjectType for the GraphQL type named "Mutation", created once when the class loads
 * and returned by Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Mutation {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final ObjectType type = (new ObjectType.Builder("Mutation")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         // Returns the same instance that the static type field holds, built from the name alone.
         return Mutation.type;
      }

      private Companion() {
      }
   }
}
