package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A CustomerAccessToken represents the unique token required to make modifications to the customer
 * object.
 */
public final class CustomerAccessToken {
  /**
   * This is built once at class initialization with no interfaces. getType hands back this same
   * instance every time.
   */
  private static final ObjectType type = new ObjectType.Builder("CustomerAccessToken").build();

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
