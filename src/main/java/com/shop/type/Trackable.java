/*
 * Holds the schema InterfaceType named "Trackable", built once when the class loads and reachable
 * only through Companion.getType, which returns the same instance on every call.
 */
package com.shop.type;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Trackable {
  public static final Companion Companion = new Companion(null);

  private static final InterfaceType type =
      new InterfaceType.Builder("Trackable").build();

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final InterfaceType getType() {
      return Trackable.type;
    }

    private Companion() {
    }
  }
}
