/*
 * Holds the schema descriptor for the CustomerAccessTokenCreatePayload object type, built once at
 * class load and returned by the companion's getType.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Return type for `customerAccessTokenCreate` mutation.
 */
public final class CustomerAccessTokenCreatePayload {
  /**
   * The builder receives only the type name, and no interfaces are declared.
   */
  private static final ObjectType type = new ObjectType.Builder("CustomerAccessTokenCreatePayload").build();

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
