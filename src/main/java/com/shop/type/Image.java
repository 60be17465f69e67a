/*
 * Holds the ObjectType for the GraphQL object "Image", built once from its name alone and read
 * through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Image {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * The builder gets no interfaces, unlike the ones in Order or Product.
    */
   private static final ObjectType type = (new ObjectType.Builder("Image")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         return Image.type;
      }

      private Companion() {
      }
   }
}
