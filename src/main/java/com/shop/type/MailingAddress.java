/*
 * Describes the GraphQL object "MailingAddress" as an ObjectType that implements the Node
 * interface, and shares it through Companion.getType().
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MailingAddress {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final ObjectType type;

   static {
      // Calling Node.Companion.getType() makes Node initialize first, so its InterfaceType is
      // already built when it goes into this one-element interface list.
      type = (new ObjectType.Builder("MailingAddress")).interfaces(CollectionsKt.listOf(Node.Companion.getType())).build();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ObjectType getType() {
         return MailingAddress.type;
      }

      private Companion() {
      }
   }
}
