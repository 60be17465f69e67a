package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ReplaceWith;

/**
 * Raw values equal the constant names. UNKNOWN__ comes last and stands for any code this enum does
 * not list.
 */
public enum CustomerErrorCode {
  /**
   * Input must not be blank.
   */
  BLANK("BLANK"),

  /**
   * Input is invalid.
   */
  INVALID("INVALID"),

  /**
   * Input has already been taken.
   */
  TAKEN("TAKEN"),

  /**
   * Input is too long.
   */
  TOO_LONG("TOO_LONG"),

  /**
   * Input is too short.
   */
  TOO_SHORT("TOO_SHORT"),

  /**
   * Customer is not found.
   */
  UNIDENTIFIED_CUSTOMER("UNIDENTIFIED_CUSTOMER"),

  /**
   * Customer is disabled.
   */
  CUSTOMER_DISABLED("CUSTOMER_DISABLED"),

  /**
   * Password cannot start or end with a space.
   */
  PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE("PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE"),

  /**
   * Input contains HTML tags.
   */
  CONTAINS_HTML_TAGS("CONTAINS_HTML_TAGS"),

  /**
   * Input contains URL.
   */
  CONTAINS_URL("CONTAINS_URL"),

  /**
   * Access token is invalid.
   */
  TOKEN_INVALID("TOKEN_INVALID"),

  /**
   * Customer already enabled.
   */
  ALREADY_ENABLED("ALREADY_ENABLED"),

  /**
   * Address does not exist.
   */
  NOT_FOUND("NOT_FOUND"),

  /**
   * Input email contains an invalid domain name.
   */
  BAD_DOMAIN("BAD_DOMAIN"),

  /**
   * Multipass token is not valid.
   */
  INVALID_MULTIPASS_REQUEST("INVALID_MULTIPASS_REQUEST"),

  /**
   * Constant returned by safeValueOf for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  CustomerErrorCode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  /**
   * This lists every raw value except UNKNOWN__, in declaration order. Keep it in step with the
   * constants and getKnownEntries.
   */
  private static final EnumType type = new EnumType("CustomerErrorCode", CollectionsKt.listOf(
      "BLANK",
      "INVALID",
      "TAKEN",
      "TOO_LONG",
      "TOO_SHORT",
      "UNIDENTIFIED_CUSTOMER",
      "CUSTOMER_DISABLED",
      "PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE",
      "CONTAINS_HTML_TAGS",
      "CONTAINS_URL",
      "TOKEN_INVALID",
      "ALREADY_ENABLED",
      "NOT_FOUND",
      "BAD_DOMAIN",
      "INVALID_MULTIPASS_REQUEST"
  ));

  public static EnumEntries<CustomerErrorCode> getEntries() {
    return entries;
  }

  /**
   * This is built once from values() during class initialization. It includes UNKNOWN__ and is the
   * list safeValueOf scans.
   */
  private static final EnumEntries<CustomerErrorCode> entries =
      EnumEntriesKt.enumEntries(CustomerErrorCode.values());

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final EnumType getType() {
      return type;
    }

    /**
     * This holds every constant except UNKNOWN__. A new list is assembled on each call.
     */
    public final List<CustomerErrorCode> getKnownEntries() {
      return CollectionsKt.listOf(
          BLANK,
          INVALID,
          TAKEN,
          TOO_LONG,
          TOO_SHORT,
          UNIDENTIFIED_CUSTOMER,
          CUSTOMER_DISABLED,
          PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE,
          CONTAINS_HTML_TAGS,
          CONTAINS_URL,
          TOKEN_INVALID,
          ALREADY_ENABLED,
          NOT_FOUND,
          BAD_DOMAIN,
          INVALID_MULTIPASS_REQUEST
      );
    }

    @Deprecated(message = "Use knownEntries instead", replaceWith = @ReplaceWith(expression = "this.knownEntries", imports = { }))
    public final CustomerErrorCode[] knownValues() {
      return getKnownEntries().toArray(new CustomerErrorCode[0]);
    }

    // Looks up the entry by raw value; unmatched values map to UNKNOWN__.
    public final CustomerErrorCode safeValueOf(String rawValue) {
      Object candidate;
      // This is a linear scan including UNKNOWN__. Null or unlisted input matches nothing and
      // falls through to UNKNOWN__, so the result is never null.
      Iterator<CustomerErrorCode> iterator = getEntries().iterator();
      while (true) {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        // The match is exact and case-sensitive, so "blank" does not resolve to BLANK.
        if (Intrinsics.areEqual(((CustomerErrorCode)candidate).getRawValue(), rawValue)) break;
      }
      CustomerErrorCode it = (CustomerErrorCode)candidate;
      return it == null ? CustomerErrorCode.UNKNOWN__ : it;
    }
  }
}
