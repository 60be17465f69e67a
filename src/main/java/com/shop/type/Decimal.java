/*
 * Declares the Decimal custom scalar through one shared descriptor, created when the class loads
 * and read via the companion.
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Decimal {
  /**
   * The second argument names kotlin.Any as the target type.
   */
  private static final CustomScalarType type = new CustomScalarType("Decimal", "kotlin.Any");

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
