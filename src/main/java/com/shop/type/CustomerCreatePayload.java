/*
 * Exposes a single static descriptor of the CustomerCreatePayload object type through the
 * companion, built at class initialization.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Return type for `customerCreate` mutation.
 */
public final class CustomerCreatePayload {
  /**
   * Declared before Companion, so it is already set by the time the companion field is created.
   */
  private static final ObjectType type = new ObjectType.Builder("CustomerCreatePayload").build();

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
