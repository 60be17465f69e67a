/*
 * Holds the InterfaceType for the GraphQL interface "OnlineStorePublishable"; of the types shown,
 * only Product lists it as an implemented interface.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnlineStorePublishable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Built from the name alone and shared by every getType() call.
    */
   private static final InterfaceType type = (new InterfaceType.Builder("OnlineStorePublishable")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final InterfaceType getType() {
         return OnlineStorePublishable.type;
      }

      private Companion() {
      }
   }
}
