/*
 * Holds the schema descriptor for the CustomerUserError object type and records that it implements
 * the DisplayableError interface.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents an error that happens during execution of a customer mutation.
 */
public final class CustomerUserError {
  /**
   * Reading DisplayableError.Companion.getType here initializes that class first, so its
   * descriptor exists before this one is built.
   */
  private static final ObjectType type = new ObjectType.Builder("CustomerUserError").interfaces(CollectionsKt.listOf(
      DisplayableError.Companion.getType()
  )).build();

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
