/*
 * Maps the GraphQL enum "CartErrorCode" to Java constants, each carrying its wire string as
 * rawValue. The Companion converts incoming strings with safeValueOf, which scans all entries and
 * falls back to UNKNOWN__ for any string it does not match. The Companion also publishes the
 * Apollo EnumType and the list of known values, and both leave UNKNOWN__ out.
 */
package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;

public enum CartErrorCode {
    INVALID("INVALID"),
    LESS_THAN("LESS_THAN"),
    INVALID_MERCHANDISE_LINE("INVALID_MERCHANDISE_LINE"),
    MISSING_DISCOUNT_CODE("MISSING_DISCOUNT_CODE"),
    MISSING_NOTE("MISSING_NOTE"),
    INVALID_DELIVERY_GROUP("INVALID_DELIVERY_GROUP"),
    INVALID_DELIVERY_OPTION("INVALID_DELIVERY_OPTION"),
    INVALID_PAYMENT("INVALID_PAYMENT"),
    PAYMENT_METHOD_NOT_SUPPORTED("PAYMENT_METHOD_NOT_SUPPORTED"),
    INVALID_PAYMENT_EMPTY_CART("INVALID_PAYMENT_EMPTY_CART"),
    VALIDATION_CUSTOM("VALIDATION_CUSTOM"),
    INVALID_METAFIELDS("INVALID_METAFIELDS"),
    /**
     * An unknown enum value.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    /**
     * The EnumType lists the raw strings of the twelve real codes in declaration order and omits
     * UNKNOWN__. Adding a constant therefore means updating this list and getKnownEntries as well.
     */
    private static final EnumType type = new EnumType("CartErrorCode", CollectionsKt.listOf(new String[]{"INVALID", "LESS_THAN", "INVALID_MERCHANDISE_LINE", "MISSING_DISCOUNT_CODE", "MISSING_NOTE", "INVALID_DELIVERY_GROUP", "INVALID_DELIVERY_OPTION", "INVALID_PAYMENT", "PAYMENT_METHOD_NOT_SUPPORTED", "INVALID_PAYMENT_EMPTY_CART", "VALIDATION_CUSTOM", "INVALID_METAFIELDS"}));
    private final String rawValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private CartErrorCode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a list of known, supported, enum values.
         *
         * Values that cannot be parsed from an API response resolve to [UNKNOWN__], so this list will
         * never contain [UNKNOWN__]. If you want to check for unknown values, try using [safeValueOf].
         */
        public final List<CartErrorCode> getKnownEntries() {
            return CollectionsKt.listOf(new CartErrorCode[]{INVALID, LESS_THAN, INVALID_MERCHANDISE_LINE, MISSING_DISCOUNT_CODE, MISSING_NOTE, INVALID_DELIVERY_GROUP, INVALID_DELIVERY_OPTION, INVALID_PAYMENT, PAYMENT_METHOD_NOT_SUPPORTED, INVALID_PAYMENT_EMPTY_CART, VALIDATION_CUSTOM, INVALID_METAFIELDS});
        }

        public final EnumType getType() {
            return type;
        }

        @Deprecated(message = "Use knownEntries instead", replaceWith = @ReplaceWith(expression = "this.knownEntries", imports = {}))
        public final CartErrorCode[] knownValues() {
            // Allocates a new array on each call; the zero-length array only supplies the element
            // type.
            return getKnownEntries().toArray(new CartErrorCode[0]);
        }

        /**
         * Runs a linear search over every entry, UNKNOWN__ included, comparing raw strings with
         * null-tolerant equality. For example, "MISSING_NOTE" yields MISSING_NOTE, while
         * "missing_note" or null yields UNKNOWN__; the literal "UNKNOWN__" matches UNKNOWN__
         * itself.
         */
        public final CartErrorCode safeValueOf(String rawValue) {
            Object candidate;
            Iterator it = CartErrorCode.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    if (Intrinsics.areEqual(((CartErrorCode) candidate).getRawValue(), rawValue)) {
                        break;
                    }
                } else {
                    // When the iterator is exhausted without a match, candidate is left null, and
                    // the return then maps it to UNKNOWN__.
                    candidate = null;
                    break;
                }
            }
            CartErrorCode entry = (CartErrorCode) candidate;
            return entry == null ? UNKNOWN__ : entry;
        }
    }
}
