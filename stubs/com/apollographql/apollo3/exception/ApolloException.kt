// Stand-in for Apollo Kotlin's exceptions (com.apollographql.apollo3.exception; not served):
// what a call or a JSON read reports when it fails.
package com.apollographql.apollo3.exception

open class ApolloException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

/** The server could not be reached or the connection broke. */
class ApolloNetworkException(message: String? = null, cause: Throwable? = null) : ApolloException(message, cause)

/** The server answered with an HTTP status other than 2xx. */
class ApolloHttpException(@JvmField val statusCode: Int, message: String) : ApolloException(message)

/** The JSON did not have the form the adapters expect. */
class JsonDataException(message: String) : ApolloException(message)
