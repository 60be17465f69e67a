/*
 * Holds the InterfaceType for the GraphQL interface "Node"; MailingAddress, Order, Product and
 * ProductVariant include it in their interface lists.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Node {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Built from the name alone and refers to no other type, so its initialization never waits on
    * another class here.
    */
   private static final InterfaceType type = (new InterfaceType.Builder("Node")).build();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final InterfaceType getType() {
         return Node.type;
      }

      private Companion() {
      }
   }
}
