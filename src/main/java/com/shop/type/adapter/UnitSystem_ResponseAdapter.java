/*
 * Reads and writes the unit system enum as a JSON string through one stateless, shared instance.
 * Parsing passes the string token to the companion's safeValueOf, and serializing writes the
 * enum's raw value unchanged.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.UnitSystem;

public final class UnitSystem_ResponseAdapter implements Adapter<UnitSystem> {
  public static final UnitSystem_ResponseAdapter INSTANCE = new UnitSystem_ResponseAdapter();

  private UnitSystem_ResponseAdapter() {
  }

  @Override
  public UnitSystem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return UnitSystem.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UnitSystem value) {
    writer.value(value.getRawValue());
  }
}
