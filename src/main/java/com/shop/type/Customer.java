package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Customer represents a customer account with the shop. Customer accounts store contact information,
 * order history, and payment methods for future purchases.
 */
public final class Customer {
  /**
   * This lists HasMetafields as an implemented interface. Its type is read while Customer
   * initializes, so HasMetafields initializes first.
   */
  private static final ObjectType type = new ObjectType.Builder("Customer").interfaces(CollectionsKt.listOf(
      HasMetafields.Companion.getType()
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
