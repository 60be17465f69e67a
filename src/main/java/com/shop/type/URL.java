/*
 * Declares the custom scalar "URL" mapped to the Kotlin type kotlin.Any, so no specific Java type
 * is bound to it; Companion.getType returns the single shared instance.
 */
package com.shop.type;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class URL {
  public static final Companion Companion = new Companion(null);

  private static final CustomScalarType type =
      new CustomScalarType("URL", "kotlin.Any");

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final CustomScalarType getType() {
      return URL.type;
    }

    private Companion() {
    }
  }
}
