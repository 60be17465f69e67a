/*
 * Declares the DateTime custom scalar as one descriptor built at class load and returned by
 * Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateTime {
  /**
   * kotlin.Any is the mapped type name, so no narrower value type is declared.
   */
  private static final CustomScalarType type = new CustomScalarType("DateTime", "kotlin.Any");

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return type;
    }
  }
}
