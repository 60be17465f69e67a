/*
 * Holds the schema ObjectType named "QueryRoot" as one shared static instance, reachable both
 * through the public field and through Companion.getType, which returns that same object.
 */
package com.shop.type;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QueryRoot {
  public static final Companion Companion = new Companion(null);

  public static final ObjectType type =
      new ObjectType.Builder("QueryRoot").build();

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ObjectType getType() {
      return QueryRoot.type;
    }

    private Companion() {
    }
  }
}
