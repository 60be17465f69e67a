/*
 * Holds the schema descriptor for the DisplayableError interface type, built once at class load
 * and returned by the companion's getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents an error in the input of a mutation.
 */
public final class DisplayableError {
  /**
   * This is an interface descriptor, which CustomerUserError lists among its interfaces.
   */
  private static final InterfaceType type = new InterfaceType.Builder("DisplayableError").build();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final InterfaceType getType() {
      return type;
    }
  }
}
