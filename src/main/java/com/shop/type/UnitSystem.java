/*
 * Maps the unit-system values of the JSON API to Java constants, keeping each constant's JSON
 * spelling in rawValue. The companion exposes the schema EnumType, the list of known constants and
 * safeValueOf. safeValueOf turns a raw string into a constant by scanning every entry, and it
 * falls back to UNKNOWN__ when nothing matches, so an unrecognized string never raises an error.
 */
package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ReplaceWith;
import kotlin.enums.EnumEntries;

public enum UnitSystem {
  IMPERIAL_SYSTEM("IMPERIAL_SYSTEM"),

  METRIC_SYSTEM("METRIC_SYSTEM"),

  /**
   * UNKNOWN__ is the catch-all for values this enum does not list; it is left out of both the
   * schema type and the known entries.
   */
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String rawValue;

  public static final Companion Companion = new Companion(null);

  private static final EnumType type = new EnumType("UnitSystem", 
          CollectionsKt.listOf(new String[] {"IMPERIAL_SYSTEM", "METRIC_SYSTEM"}));

  private UnitSystem(String rawValue) {
    this.rawValue = rawValue;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  /**
   * The raw value used in JSON
   */
  public final String getRawValue() {
    return rawValue;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final EnumType getType() {
      return UnitSystem.type;
    }

    public final List<UnitSystem> getKnownEntries() {
      // UNKNOWN__ is not a known entry
      return CollectionsKt.listOf(new UnitSystem[] {
        IMPERIAL_SYSTEM,
        METRIC_SYSTEM
      });
    }

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = @ReplaceWith(
          expression = "this.knownEntries",
          imports = {})
    )
    public final UnitSystem[] knownValues() {
      // Converts the known-entry list to an array, so the result always has two elements and never
      // contains UNKNOWN__.
      return this.getKnownEntries().toArray(new UnitSystem[0]);
    }

    /**
     * The comparison uses equality that tolerates null and is case-sensitive; "METRIC_SYSTEM"
     * returns METRIC_SYSTEM, while "metric" or null match nothing and return UNKNOWN__.
     */
    public final UnitSystem safeValueOf(String rawValue) {
      Iterator iterator = getEntries().iterator();
      Object entry;
      while (true) {
        if (!iterator.hasNext()) {
          entry = null;
          break;
        }
        entry = iterator.next();
        UnitSystem it = (UnitSystem)entry;
        if (Intrinsics.areEqual(it.getRawValue(), rawValue)) {
          break;
        }
      }

      UnitSystem system = (UnitSystem)entry;
      return system != null ? system : UNKNOWN__;
    }

    private Companion() {
    }
  }
}
