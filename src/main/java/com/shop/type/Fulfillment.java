/*
 * Keeps the schema descriptor for the Fulfillment object type, built once when the class
 * initializes and returned by Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents a single fulfillment in an order.
 */
public final class Fulfillment {
  /**
   * No interfaces are given, only the type name.
   */
  private static final ObjectType type = new ObjectType.Builder("Fulfillment").build();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return type;
    }
  }
}
