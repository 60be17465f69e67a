// CompletableDeferredImpl is internal to kotlinx-coroutines; this copy builds it as the library does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableDeferredImpl
import kotlinx.coroutines.Job

/**
 * Creates a [CompletableDeferred] in the *completed* state with the given [value] in its result.
 *
 * @param value the value of the resulting completed deferred.
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(value: T): CompletableDeferred<T> =
    CompletableDeferredImpl<T>(null).apply { complete(value) }

/**
 * Creates a [CompletableDeferred] in an incomplete state.
 *
 * @param parent an optional [parent] job (see [Job] interface for details).
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> =
    CompletableDeferredImpl(parent)

/**
 * Completes this deferred with the value of the given [result],
 * or completes it exceptionally if the given result has failed.
 *
 * @return the result of the `complete` or `completeExceptionally` call.
 */
public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold({ complete(it) }, { completeExceptionally(it) })
