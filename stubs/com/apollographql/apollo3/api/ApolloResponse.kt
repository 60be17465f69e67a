// Stand-in for Apollo Kotlin's com.apollographql.apollo3.api.ApolloResponse and Error (not
// served): what a call returns, the parsed data, the GraphQL errors, or the exception that kept
// the call from getting a response.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.exception.ApolloException

class ApolloResponse<D : Operation.Data>(
  @JvmField val operation: Operation<D>,
  @JvmField val data: D?,
  @JvmField val errors: List<Error>?,
  @JvmField val exception: ApolloException?,
) {
  fun hasErrors(): Boolean = !errors.isNullOrEmpty()

  override fun toString(): String = "ApolloResponse(operation=${operation.name()}, data=$data, errors=$errors, exception=$exception)"
}

/** One entry of a response's "errors" list. */
class Error(
  @JvmField val message: String,
  @JvmField val path: List<Any>?,
) {
  override fun toString(): String = "Error(message=$message, path=$path)"
}
