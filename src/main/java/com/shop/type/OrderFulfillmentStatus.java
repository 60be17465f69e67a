/*
 * Maps the GraphQL enum "OrderFulfillmentStatus" to constants that each keep their raw string,
 * plus UNKNOWN__ for any string the schema does not list. The static block stores all ten
 * constants in entries, creates the Companion, and builds an EnumType from the nine schema names.
 * Companion.safeValueOf converts a raw string to a constant, and getKnownEntries and knownValues
 * return the nine schema constants in declaration order.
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

public enum OrderFulfillmentStatus {
   UNFULFILLED("UNFULFILLED"),
   PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
   FULFILLED("FULFILLED"),
   RESTOCKED("RESTOCKED"),
   PENDING_FULFILLMENT("PENDING_FULFILLMENT"),
   OPEN("OPEN"),
   IN_PROGRESS("IN_PROGRESS"),
   ON_HOLD("ON_HOLD"),
   SCHEDULED("SCHEDULED"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Set once by the constructor to the same text as the constant's name, and compared by
    * safeValueOf.
    */
   private final String rawValue;
   private static final EnumEntries entries;
   public static final Companion Companion;
   private static final EnumType type;

   private OrderFulfillmentStatus(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      // Contains all ten constants, UNKNOWN__ last, so passing "UNKNOWN__" to safeValueOf matches
      // that entry directly.
      entries = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
      // Nine names, one fewer than the constants, because UNKNOWN__ is left out, as it is in
      // getKnownEntries.
      type = new EnumType("OrderFulfillmentStatus", CollectionsKt.listOf(new String[]{"UNFULFILLED", "PARTIALLY_FULFILLED", "FULFILLED", "RESTOCKED", "PENDING_FULFILLMENT", "OPEN", "IN_PROGRESS", "ON_HOLD", "SCHEDULED"}));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final List<OrderFulfillmentStatus> getKnownEntries() {
         // Builds a new nine-element list on every call; adding a constant means updating this
         // list and the type list together.
         return CollectionsKt.listOf(new OrderFulfillmentStatus[]{OrderFulfillmentStatus.UNFULFILLED, OrderFulfillmentStatus.PARTIALLY_FULFILLED, OrderFulfillmentStatus.FULFILLED, OrderFulfillmentStatus.RESTOCKED, OrderFulfillmentStatus.PENDING_FULFILLMENT, OrderFulfillmentStatus.OPEN, OrderFulfillmentStatus.IN_PROGRESS, OrderFulfillmentStatus.ON_HOLD, OrderFulfillmentStatus.SCHEDULED});
      }

      public final EnumType getType() {
         return OrderFulfillmentStatus.type;
      }

      @Deprecated(
         message = "Use knownEntries instead",
         replaceWith = @ReplaceWith(
   expression = "this.knownEntries",
   imports = {}
)
      )
      public final OrderFulfillmentStatus[] knownValues() {
         return this.getKnownEntries().toArray(new OrderFulfillmentStatus[0]);
      }

      // Falls back to UNKNOWN__ when no entry has the given raw value.
      public final OrderFulfillmentStatus safeValueOf(String rawValue) {
         // Linear scan of entries in declaration order, taking the first constant whose raw value
         // equals the argument.
         Iterator iterator = OrderFulfillmentStatus.getEntries().iterator();

         Object match;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // Intrinsics.areEqual is a null-safe equality check, so null never matches;
               // "ON_HOLD" gives ON_HOLD, while "On_Hold" gives UNKNOWN__ because the comparison
               // is case-sensitive.
               if (!Intrinsics.areEqual(((OrderFulfillmentStatus)element).getRawValue(), rawValue)) {
                  continue;
               }

               match = element;
               break;
            }

            match = null;
            break;
         }

         OrderFulfillmentStatus it = (OrderFulfillmentStatus)match;
         OrderFulfillmentStatus result;
         // Reached with match null when the iterator runs out, which turns a missing match into
         // UNKNOWN__ instead of returning null.
         if ((OrderFulfillmentStatus)match == null) {
            result = OrderFulfillmentStatus.UNKNOWN__;
         } else {
            result = it;
         }

         return result;
      }

      private Companion() {
      }
   }
}
