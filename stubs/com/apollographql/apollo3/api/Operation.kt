// Stand-in for Apollo Kotlin's operation interfaces (com.apollographql.apollo3.api.Operation,
// Query, Mutation; the 4.0-pre API with the three-argument serializeVariables). Not served.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonWriter

interface Operation<D : Operation.Data> {
  /** The hash that identifies the document for persisted queries. */
  fun id(): String

  /** The GraphQL document sent to the server. */
  fun document(): String

  fun name(): String

  /** Writes the variables as the fields of a JSON object the caller has opened. */
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)

  /** Reads the "data" object of a response. */
  fun adapter(): CompositeAdapter<D>

  fun rootField(): CompiledField

  interface Data
}

interface Query<D : Query.Data> : Operation<D> {
  interface Data : Operation.Data
}

interface Mutation<D : Mutation.Data> : Operation<D> {
  interface Data : Operation.Data
}
