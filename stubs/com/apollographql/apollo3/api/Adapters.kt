// Stand-in for Apollo Kotlin's adapters (com.apollographql.apollo3.api.Adapters with the scalar
// adapters and the nullable/list/obj/present wrappers; 4.0-pre API, not served). The object
// Adapters is what Java and Kotlin callers name as Adapters.X; the same members stand at the top
// level (AdapterFunctions.kt) for the Kotlin files that import them by name.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny

object Adapters {
  @JvmField
  val StringAdapter: Adapter<String> = object : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
      writer.value(value)
    }
  }

  @JvmField
  val IntAdapter: Adapter<Int> = object : Adapter<Int> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextInt()
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Int) {
      writer.value(value)
    }
  }

  @JvmField
  val DoubleAdapter: Adapter<Double> = object : Adapter<Double> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextDouble()
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
      writer.value(value)
    }
  }

  @JvmField
  val BooleanAdapter: Adapter<Boolean> = object : Adapter<Boolean> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextBoolean()
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Boolean) {
      writer.value(value)
    }
  }

  /** Any JSON value, kept as maps, lists, strings, numbers and booleans (unmapped custom scalars). */
  @JvmField
  val AnyAdapter: Adapter<Any> = object : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = reader.readAny()!!
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
      writer.writeAny(value)
    }
  }

  @JvmField
  val NullableStringAdapter: Adapter<String?> = _nullable(StringAdapter)

  @JvmField
  val NullableIntAdapter: Adapter<Int?> = _nullable(IntAdapter)

  @JvmField
  val NullableDoubleAdapter: Adapter<Double?> = _nullable(DoubleAdapter)

  @JvmField
  val NullableBooleanAdapter: Adapter<Boolean?> = _nullable(BooleanAdapter)

  @JvmField
  val NullableAnyAdapter: Adapter<Any?> = _nullable(AnyAdapter)

  /** JSON null reads as null; any other value goes to [wrapped]. */
  @JvmStatic
  fun <T : Any> _nullable(wrapped: Adapter<T>): Adapter<T?> = object : Adapter<T?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
      if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else wrapped.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
      if (value == null) writer.nullValue() else wrapped.toJson(writer, customScalarAdapters, value)
    }
  }

  @JvmStatic
  fun <T : Any> _nullable(wrapped: CompositeAdapter<T>): CompositeAdapter<T?> = object : CompositeAdapter<T?> {
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T? =
      if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else wrapped.fromJson(reader, adapterContext)

    override fun toJson(writer: JsonWriter, value: T?, adapterContext: CompositeAdapterContext) {
      if (value == null) writer.nullValue() else wrapped.toJson(writer, value, adapterContext)
    }
  }

  /** A JSON array, each element through [wrapped]. */
  @JvmStatic
  fun <T> _list(wrapped: Adapter<T>): Adapter<List<T>> = object : Adapter<List<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> {
      val list = ArrayList<T>()
      reader.beginArray()
      while (reader.hasNext()) list.add(wrapped.fromJson(reader, customScalarAdapters))
      reader.endArray()
      return list
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
      writer.beginArray()
      value.forEach { wrapped.toJson(writer, customScalarAdapters, it) }
      writer.endArray()
    }
  }

  @JvmStatic
  fun <T> _list(wrapped: CompositeAdapter<T>): CompositeAdapter<List<T>> = object : CompositeAdapter<List<T>> {
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): List<T> {
      val list = ArrayList<T>()
      reader.beginArray()
      while (reader.hasNext()) list.add(wrapped.fromJson(reader, adapterContext))
      reader.endArray()
      return list
    }

    override fun toJson(writer: JsonWriter, value: List<T>, adapterContext: CompositeAdapterContext) {
      writer.beginArray()
      value.forEach { wrapped.toJson(writer, it, adapterContext) }
      writer.endArray()
    }
  }

  /** Opens and closes the JSON object whose fields [wrapped] reads and writes. */
  @JvmStatic
  @JvmOverloads
  fun <T> _obj(wrapped: Adapter<T>, buffered: Boolean = false): Adapter<T> = object : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      val source = if (buffered) MapJsonReader(reader.readAny()) else reader
      source.beginObject()
      return wrapped.fromJson(source, customScalarAdapters).also { source.endObject() }
    }

    // The buffered flag is ignored when writing here. Apollo's object adapter, when buffered,
    // first writes the fields into a map and then writes that map as one value; here they always
    // go straight to the writer.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      writer.beginObject()
      wrapped.toJson(writer, customScalarAdapters, value)
      writer.endObject()
    }
  }

  /**
   * Opens and closes the JSON object whose fields [wrapped] reads and writes. Buffered, the whole
   * object is read first, so that [wrapped] can rewind it (fragments read it twice).
   */
  @JvmStatic
  @JvmOverloads
  fun <T> _obj(wrapped: CompositeAdapter<T>, buffered: Boolean = false): CompositeAdapter<T> = object : CompositeAdapter<T> {
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T {
      val source = if (buffered) MapJsonReader(reader.readAny()) else reader
      source.beginObject()
      return wrapped.fromJson(source, adapterContext).also { source.endObject() }
    }

    override fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext) {
      writer.beginObject()
      wrapped.toJson(writer, value, adapterContext)
      writer.endObject()
    }
  }

  /** Writes the value of an Optional.Present; a variable left Absent is never written. */
  @JvmStatic
  fun <T> _present(wrapped: Adapter<T>): Adapter<Optional.Present<T>> = object : Adapter<Optional.Present<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      Optional.Present(wrapped.fromJson(reader, customScalarAdapters))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional.Present<T>) {
      wrapped.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
