// Stand-in for Apollo Kotlin's BooleanExpression and its helpers (possibleTypes, evaluate;
// 4.0-pre API, not served): the type condition of an inline fragment, checked against the
// __typename of the object being read.
package com.apollographql.apollo3.api

sealed class BooleanExpression {
  class PossibleTypes(@JvmField val typenames: Set<String>) : BooleanExpression()
}

object BooleanExpressions {
  @JvmStatic
  fun possibleTypes(vararg typenames: String): BooleanExpression = BooleanExpression.PossibleTypes(typenames.toSet())

  /** True when the fragment applies to an object of [typename]. */
  @JvmStatic
  fun evaluate(
    expression: BooleanExpression,
    variables: Set<String>,
    typename: String?,
    deferredFragmentIdentifiers: Set<String>?,
    path: List<Any>?,
  ): Boolean = when (expression) {
    is BooleanExpression.PossibleTypes -> typename != null && typename in expression.typenames
  }
}

fun possibleTypes(vararg typenames: String): BooleanExpression = BooleanExpressions.possibleTypes(*typenames)

fun BooleanExpression.evaluate(
  variables: Set<String>,
  typename: String?,
  deferredFragmentIdentifiers: Set<String>?,
  path: List<Any>?,
): Boolean = BooleanExpressions.evaluate(this, variables, typename, deferredFragmentIdentifiers, path)
