/*
 * Maps the GraphQL enum "OrderCancelReason" to constants that each carry their raw string, plus
 * UNKNOWN__ for strings outside the six schema names. The static block builds entries from all
 * seven constants, then the Companion, then an EnumType of the six names. Companion.safeValueOf
 * turns a raw string into a constant, and getKnownEntries and knownValues return only the six
 * schema constants.
 */
package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ReplaceWith;
import kotlin.enums.EnumEntries;

public enum OrderCancelReason {
   CUSTOMER("CUSTOMER"),
   DECLINED("DECLINED"),
   FRAUD("FRAUD"),
   INVENTORY("INVENTORY"),
   STAFF("STAFF"),
   OTHER("OTHER"),
   UNKNOWN__("UNKNOWN__");

   private final String rawValue;
   private static final EnumEntries entries;
   public static final Companion Companion;
   private static final EnumType type;

   private OrderCancelReason(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      // Includes UNKNOWN__, so safeValueOf("UNKNOWN__") returns it by a direct match rather than
      // through the fallback.
      entries = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
      // Lists six names and leaves out UNKNOWN__, matching what getKnownEntries returns.
      type = new EnumType("OrderCancelReason", CollectionsKt.listOf(new String[]{"CUSTOMER", "DECLINED", "FRAUD", "INVENTORY", "STAFF", "OTHER"}));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Builds a new six-element list on each call, in declaration order and without UNKNOWN__.
       */
      public final List<OrderCancelReason> getKnownEntries() {
         return CollectionsKt.listOf(new OrderCancelReason[]{OrderCancelReason.CUSTOMER, OrderCancelReason.DECLINED, OrderCancelReason.FRAUD, OrderCancelReason.INVENTORY, OrderCancelReason.STAFF, OrderCancelReason.OTHER});
      }

      public final EnumType getType() {
         return OrderCancelReason.type;
      }

      @Deprecated(
         message = "Use knownEntries instead",
         replaceWith = @ReplaceWith(
   expression = "this.knownEntries",
   imports = {}
)
      )
      public final OrderCancelReason[] knownValues() {
         return this.getKnownEntries().toArray(new OrderCancelReason[0]);
      }

      // Falls back to UNKNOWN__ when no entry has the given raw value.
      public final OrderCancelReason safeValueOf(String rawValue) {
         Iterator iterator = OrderCancelReason.getEntries().iterator();

         Object match;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // Intrinsics.areEqual compares null-safely, so a null argument matches nothing and
               // ends as UNKNOWN__; the match is case-sensitive, so "FRAUD" gives FRAUD but
               // "fraud" gives UNKNOWN__.
               if (!Intrinsics.areEqual(((OrderCancelReason)element).getRawValue(), rawValue)) {
                  continue;
               }

               match = element;
               break;
            }

            match = null;
            break;
         }

         OrderCancelReason it = (OrderCancelReason)match;
         OrderCancelReason result;
         if ((OrderCancelReason)match == null) {
            result = OrderCancelReason.UNKNOWN__;
         } else {
            result = it;
         }

         return result;
      }

      private Companion() {
      }
   }
}
