/*
 * Maps the GraphQL enum "OrderFinancialStatus" to constants that each keep their raw string, plus
 * UNKNOWN__ for strings the schema does not list. Static initialization fills entries with all
 * eight constants, creates the Companion, and then builds an EnumType of the seven schema names.
 * Companion.safeValueOf resolves a raw string to a constant, and getKnownEntries and knownValues
 * return just the seven schema constants.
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

public enum OrderFinancialStatus {
   PENDING("PENDING"),
   AUTHORIZED("AUTHORIZED"),
   PARTIALLY_PAID("PARTIALLY_PAID"),
   PARTIALLY_REFUNDED("PARTIALLY_REFUNDED"),
   VOIDED("VOIDED"),
   PAID("PAID"),
   REFUNDED("REFUNDED"),
   UNKNOWN__("UNKNOWN__");

   /**
    * The string matched by safeValueOf; for every constant it equals the constant's own name.
    */
   private final String rawValue;
   private static final EnumEntries entries;
   public static final Companion Companion;
   private static final EnumType type;

   private OrderFinancialStatus(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   static {
      // Holds all eight constants, UNKNOWN__ included, in declaration order; safeValueOf scans
      // exactly this sequence.
      entries = EnumEntriesKt.enumEntries(values());
      Companion = new Companion((DefaultConstructorMarker)null);
      // Seven names without UNKNOWN__, in the same order as getKnownEntries.
      type = new EnumType("OrderFinancialStatus", CollectionsKt.listOf(new String[]{"PENDING", "AUTHORIZED", "PARTIALLY_PAID", "PARTIALLY_REFUNDED", "VOIDED", "PAID", "REFUNDED"}));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final List<OrderFinancialStatus> getKnownEntries() {
         return CollectionsKt.listOf(new OrderFinancialStatus[]{OrderFinancialStatus.PENDING, OrderFinancialStatus.AUTHORIZED, OrderFinancialStatus.PARTIALLY_PAID, OrderFinancialStatus.PARTIALLY_REFUNDED, OrderFinancialStatus.VOIDED, OrderFinancialStatus.PAID, OrderFinancialStatus.REFUNDED});
      }

      public final EnumType getType() {
         return OrderFinancialStatus.type;
      }

      @Deprecated(
         message = "Use knownEntries instead",
         replaceWith = @ReplaceWith(
   expression = "this.knownEntries",
   imports = {}
)
      )
      public final OrderFinancialStatus[] knownValues() {
         // Copies the seven known entries into a fresh array on each call, so changes to the array
         // do not reach other callers.
         return this.getKnownEntries().toArray(new OrderFinancialStatus[0]);
      }

      // Falls back to UNKNOWN__ when no entry has the given raw value.
      public final OrderFinancialStatus safeValueOf(String rawValue) {
         Iterator iterator = OrderFinancialStatus.getEntries().iterator();

         Object match;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // The first constant whose raw value equals the argument ends the scan;
               // "PARTIALLY_PAID" gives PARTIALLY_PAID, while "partially_paid", an unlisted string
               // or null finds no match and gives UNKNOWN__.
               if (!Intrinsics.areEqual(((OrderFinancialStatus)element).getRawValue(), rawValue)) {
                  continue;
               }

               match = element;
               break;
            }

            match = null;
            break;
         }

         OrderFinancialStatus it = (OrderFinancialStatus)match;
         OrderFinancialStatus result;
         if ((OrderFinancialStatus)match == null) {
            result = OrderFinancialStatus.UNKNOWN__;
         } else {
            result = it;
         }

         return result;
      }

      private Companion() {
      }
   }
}
