// Stand-in for the top-level members of Apollo Kotlin's Adapters.kt (not served), for the Kotlin
// files that import them by name: the scalar adapters and the wrappers, as functions and as
// extension functions (obj(), list(), nullable(), present(), and _obj(), _list(), _nullable()). Each hands on to object Adapters.
package com.apollographql.apollo3.api

val StringAdapter: Adapter<String> get() = Adapters.StringAdapter
val IntAdapter: Adapter<Int> get() = Adapters.IntAdapter
val DoubleAdapter: Adapter<Double> get() = Adapters.DoubleAdapter
val BooleanAdapter: Adapter<Boolean> get() = Adapters.BooleanAdapter
val AnyAdapter: Adapter<Any> get() = Adapters.AnyAdapter
val NullableStringAdapter: Adapter<String?> get() = Adapters.NullableStringAdapter
val NullableIntAdapter: Adapter<Int?> get() = Adapters.NullableIntAdapter
val NullableDoubleAdapter: Adapter<Double?> get() = Adapters.NullableDoubleAdapter
val NullableBooleanAdapter: Adapter<Boolean?> get() = Adapters.NullableBooleanAdapter
val NullableAnyAdapter: Adapter<Any?> get() = Adapters.NullableAnyAdapter

fun <T : Any> _nullable(wrapped: Adapter<T>): Adapter<T?> = Adapters._nullable(wrapped)
fun <T : Any> _nullable(wrapped: CompositeAdapter<T>): CompositeAdapter<T?> = Adapters._nullable(wrapped)
fun <T> _list(wrapped: Adapter<T>): Adapter<List<T>> = Adapters._list(wrapped)
fun <T> _list(wrapped: CompositeAdapter<T>): CompositeAdapter<List<T>> = Adapters._list(wrapped)
fun <T> _obj(wrapped: Adapter<T>, buffered: Boolean = false): Adapter<T> = Adapters._obj(wrapped, buffered)
fun <T> _obj(wrapped: CompositeAdapter<T>, buffered: Boolean = false): CompositeAdapter<T> = Adapters._obj(wrapped, buffered)
fun <T> _present(wrapped: Adapter<T>): Adapter<Optional.Present<T>> = Adapters._present(wrapped)

fun <T : Any> Adapter<T>.nullable(): Adapter<T?> = Adapters._nullable(this)
fun <T : Any> CompositeAdapter<T>.nullable(): CompositeAdapter<T?> = Adapters._nullable(this)
fun <T> Adapter<T>.list(): Adapter<List<T>> = Adapters._list(this)
fun <T> CompositeAdapter<T>.list(): CompositeAdapter<List<T>> = Adapters._list(this)
fun <T> Adapter<T>.obj(buffered: Boolean = false): Adapter<T> = Adapters._obj(this, buffered)
fun <T> CompositeAdapter<T>.obj(buffered: Boolean = false): CompositeAdapter<T> = Adapters._obj(this, buffered)
fun <T> Adapter<T>.present(): Adapter<Optional.Present<T>> = Adapters._present(this)

@JvmName("-_nullableAdapter")
fun <T : Any> Adapter<T>._nullable(): Adapter<T?> = Adapters._nullable(this)
@JvmName("-_nullableCompositeAdapter")
fun <T : Any> CompositeAdapter<T>._nullable(): CompositeAdapter<T?> = Adapters._nullable(this)
@JvmName("-_listAdapter")
fun <T> Adapter<T>._list(): Adapter<List<T>> = Adapters._list(this)
@JvmName("-_listCompositeAdapter")
fun <T> CompositeAdapter<T>._list(): CompositeAdapter<List<T>> = Adapters._list(this)
@JvmName("-_objAdapter")
fun <T> Adapter<T>._obj(buffered: Boolean = false): Adapter<T> = Adapters._obj(this, buffered)
@JvmName("-_objCompositeAdapter")
fun <T> CompositeAdapter<T>._obj(buffered: Boolean = false): CompositeAdapter<T> = Adapters._obj(this, buffered)
