/*
 * Maps checkout error codes between the raw strings the GraphQL schema uses and Java enum
 * constants, for use with the Apollo runtime. Each constant stores its raw string, and the
 * Companion is the access point: getType hands out the schema EnumType, getKnownEntries lists the
 * constants the schema names, and safeValueOf turns an incoming string back into a constant. The
 * static fields entries, Companion and type are built once, after the constants, when the class
 * initializes. Lookups only read this state.
 */
package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.Deprecated;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

/**
 * Every constant's raw value is spelled exactly like its name, so a server string such as
 * "GIFT_CARD_EXPIRED" resolves to the constant of the same name.
 */
public enum CheckoutErrorCode {
    BLANK("BLANK"),
    INVALID("INVALID"),
    TOO_LONG("TOO_LONG"),
    PRESENT("PRESENT"),
    LESS_THAN("LESS_THAN"),
    GREATER_THAN_OR_EQUAL_TO("GREATER_THAN_OR_EQUAL_TO"),
    LESS_THAN_OR_EQUAL_TO("LESS_THAN_OR_EQUAL_TO"),
    ALREADY_COMPLETED("ALREADY_COMPLETED"),
    LOCKED("LOCKED"),
    NOT_SUPPORTED("NOT_SUPPORTED"),
    BAD_DOMAIN("BAD_DOMAIN"),
    INVALID_FOR_COUNTRY("INVALID_FOR_COUNTRY"),
    INVALID_FOR_COUNTRY_AND_PROVINCE("INVALID_FOR_COUNTRY_AND_PROVINCE"),
    INVALID_STATE_IN_COUNTRY("INVALID_STATE_IN_COUNTRY"),
    INVALID_PROVINCE_IN_COUNTRY("INVALID_PROVINCE_IN_COUNTRY"),
    INVALID_REGION_IN_COUNTRY("INVALID_REGION_IN_COUNTRY"),
    SHIPPING_RATE_EXPIRED("SHIPPING_RATE_EXPIRED"),
    GIFT_CARD_UNUSABLE("GIFT_CARD_UNUSABLE"),
    GIFT_CARD_DISABLED("GIFT_CARD_DISABLED"),
    GIFT_CARD_CODE_INVALID("GIFT_CARD_CODE_INVALID"),
    GIFT_CARD_ALREADY_APPLIED("GIFT_CARD_ALREADY_APPLIED"),
    GIFT_CARD_CURRENCY_MISMATCH("GIFT_CARD_CURRENCY_MISMATCH"),
    GIFT_CARD_EXPIRED("GIFT_CARD_EXPIRED"),
    GIFT_CARD_DEPLETED("GIFT_CARD_DEPLETED"),
    GIFT_CARD_NOT_FOUND("GIFT_CARD_NOT_FOUND"),
    CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE("CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE"),
    DISCOUNT_EXPIRED("DISCOUNT_EXPIRED"),
    DISCOUNT_DISABLED("DISCOUNT_DISABLED"),
    DISCOUNT_LIMIT_REACHED("DISCOUNT_LIMIT_REACHED"),
    HIGHER_VALUE_DISCOUNT_APPLIED("HIGHER_VALUE_DISCOUNT_APPLIED"),
    MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED("MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED"),
    DISCOUNT_NOT_FOUND("DISCOUNT_NOT_FOUND"),
    CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE("CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE"),
    DISCOUNT_CODE_APPLICATION_FAILED("DISCOUNT_CODE_APPLICATION_FAILED"),
    EMPTY("EMPTY"),
    NOT_ENOUGH_IN_STOCK("NOT_ENOUGH_IN_STOCK"),
    MISSING_PAYMENT_INPUT("MISSING_PAYMENT_INPUT"),
    TOTAL_PRICE_MISMATCH("TOTAL_PRICE_MISMATCH"),
    LINE_ITEM_NOT_FOUND("LINE_ITEM_NOT_FOUND"),
    UNABLE_TO_APPLY("UNABLE_TO_APPLY"),
    DISCOUNT_ALREADY_APPLIED("DISCOUNT_ALREADY_APPLIED"),
    THROTTLED_DURING_CHECKOUT("THROTTLED_DURING_CHECKOUT"),
    EXPIRED_QUEUE_TOKEN("EXPIRED_QUEUE_TOKEN"),
    INVALID_QUEUE_TOKEN("INVALID_QUEUE_TOKEN"),
    INVALID_COUNTRY_AND_CURRENCY("INVALID_COUNTRY_AND_CURRENCY"),
    PRODUCT_NOT_AVAILABLE("PRODUCT_NOT_AVAILABLE"),
    /**
     * UNKNOWN__ is the fallback constant and is left out of both getKnownEntries and the EnumType
     * value list.
     */
    UNKNOWN__("UNKNOWN__");


    /**
     * The exact string that safeValueOf compares against, case included.
     */
    private final String rawValue;

    CheckoutErrorCode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and the call goes on to the private constructor; the
         * static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EnumType getType() {
            return CheckoutErrorCode.type;
        }

        /**
         * Copies getKnownEntries into a new array, so the result has the same 46 constants in the
         * same order.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = @ReplaceWith(expression = "this.knownEntries", imports = {}))
        public final CheckoutErrorCode[] knownValues() {
            return this.getKnownEntries().toArray(new CheckoutErrorCode[0]);
        }

        /**
         * Builds a new list on each call with every constant except UNKNOWN__, in declaration
         * order.
         */
        public final List<CheckoutErrorCode> getKnownEntries() {
            return CollectionsKt.listOf(
               BLANK, INVALID, TOO_LONG, PRESENT, LESS_THAN, GREATER_THAN_OR_EQUAL_TO,
               LESS_THAN_OR_EQUAL_TO, ALREADY_COMPLETED, LOCKED, NOT_SUPPORTED, BAD_DOMAIN,
               INVALID_FOR_COUNTRY, INVALID_FOR_COUNTRY_AND_PROVINCE, INVALID_STATE_IN_COUNTRY,
               INVALID_PROVINCE_IN_COUNTRY, INVALID_REGION_IN_COUNTRY, SHIPPING_RATE_EXPIRED,
               GIFT_CARD_UNUSABLE, GIFT_CARD_DISABLED, GIFT_CARD_CODE_INVALID, GIFT_CARD_ALREADY_APPLIED,
               GIFT_CARD_CURRENCY_MISMATCH, GIFT_CARD_EXPIRED, GIFT_CARD_DEPLETED, GIFT_CARD_NOT_FOUND,
               CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE, DISCOUNT_EXPIRED, DISCOUNT_DISABLED,
               DISCOUNT_LIMIT_REACHED, HIGHER_VALUE_DISCOUNT_APPLIED, MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED,
               DISCOUNT_NOT_FOUND, CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE,
               DISCOUNT_CODE_APPLICATION_FAILED, EMPTY, NOT_ENOUGH_IN_STOCK, MISSING_PAYMENT_INPUT,
               TOTAL_PRICE_MISMATCH, LINE_ITEM_NOT_FOUND, UNABLE_TO_APPLY, DISCOUNT_ALREADY_APPLIED,
               THROTTLED_DURING_CHECKOUT, EXPIRED_QUEUE_TOKEN, INVALID_QUEUE_TOKEN,
               INVALID_COUNTRY_AND_CURRENCY, PRODUCT_NOT_AVAILABLE
            );
        }

        // Raw values this client does not know map to UNKNOWN__.
        public final CheckoutErrorCode safeValueOf(String rawValue) {
            // Stays null unless some entry's raw value matches.
            CheckoutErrorCode actual = null;
            // Scans all entries, UNKNOWN__ included, so the input "UNKNOWN__" matches UNKNOWN__
            // directly.
            Iterator iterator = getEntries().iterator();
            while (iterator.hasNext()) {
                CheckoutErrorCode entry = (CheckoutErrorCode) iterator.next();
                // Intrinsics.areEqual accepts null, so a null rawValue matches no entry and ends
                // up as UNKNOWN__; the match is case-sensitive, so "locked" also gives UNKNOWN__
                // while "LOCKED" gives LOCKED.
                if (Intrinsics.areEqual(entry.getRawValue(), rawValue)) {
                    actual = entry;
                    // Raw values are distinct, so stopping at the first match loses nothing.
                    break;
                }
            }
            return actual != null ? actual : UNKNOWN__;
        }


        private Companion() {

        }

    }

    /**
     * Returns the cached EnumEntries instead of building a new view.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Wraps values() once at class initialization; it is declared after the constants, so they
     * exist by then.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(CheckoutErrorCode.values());

    public static final Companion Companion = new Companion(null);
    /**
     * The schema name plus the value strings of every constant except UNKNOWN__, in the same order
     * as getKnownEntries.
     */
    private static final EnumType type = new EnumType(
       "CheckoutErrorCode", CollectionsKt.listOf(
         "BLANK", "INVALID", "TOO_LONG", "PRESENT", "LESS_THAN", "GREATER_THAN_OR_EQUAL_TO",
         "LESS_THAN_OR_EQUAL_TO", "ALREADY_COMPLETED", "LOCKED", "NOT_SUPPORTED", "BAD_DOMAIN",
         "INVALID_FOR_COUNTRY", "INVALID_FOR_COUNTRY_AND_PROVINCE", "INVALID_STATE_IN_COUNTRY",
         "INVALID_PROVINCE_IN_COUNTRY", "INVALID_REGION_IN_COUNTRY", "SHIPPING_RATE_EXPIRED",
         "GIFT_CARD_UNUSABLE", "GIFT_CARD_DISABLED", "GIFT_CARD_CODE_INVALID", "GIFT_CARD_ALREADY_APPLIED",
         "GIFT_CARD_CURRENCY_MISMATCH", "GIFT_CARD_EXPIRED", "GIFT_CARD_DEPLETED", "GIFT_CARD_NOT_FOUND",
         "CART_DOES_NOT_MEET_DISCOUNT_REQUIREMENTS_NOTICE", "DISCOUNT_EXPIRED", "DISCOUNT_DISABLED",
         "DISCOUNT_LIMIT_REACHED", "HIGHER_VALUE_DISCOUNT_APPLIED", "MAXIMUM_DISCOUNT_CODE_LIMIT_REACHED",
         "DISCOUNT_NOT_FOUND", "CUSTOMER_ALREADY_USED_ONCE_PER_CUSTOMER_DISCOUNT_NOTICE",
         "DISCOUNT_CODE_APPLICATION_FAILED", "EMPTY", "NOT_ENOUGH_IN_STOCK", "MISSING_PAYMENT_INPUT",
         "TOTAL_PRICE_MISMATCH", "LINE_ITEM_NOT_FOUND", "UNABLE_TO_APPLY", "DISCOUNT_ALREADY_APPLIED",
         "THROTTLED_DURING_CHECKOUT", "EXPIRED_QUEUE_TOKEN", "INVALID_QUEUE_TOKEN",
         "INVALID_COUNTRY_AND_CURRENCY", "PRODUCT_NOT_AVAILABLE"
      )
    );

}
