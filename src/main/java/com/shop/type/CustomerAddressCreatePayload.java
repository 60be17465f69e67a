/*
 * Keeps one schema descriptor for the CustomerAddressCreatePayload object type, created when the
 * class loads and read through Companion.getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Return type for `customerAddressCreate` mutation.
 */
public final class CustomerAddressCreatePayload {
  private static final ObjectType type = new ObjectType.Builder("CustomerAddressCreatePayload").build();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker parameter is unused, and the call just delegates to the private no-argument
     * constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return type;
    }
  }
}
