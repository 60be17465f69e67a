// Stand-in for Apollo Kotlin's compiled schema and selection classes
// (com.apollographql.apollo3.api.CompiledType, ObjectType, InterfaceType, UnionType, EnumType,
// CustomScalarType, CompiledField, CompiledFragment, CompiledArgument, CompiledVariable,
// CompiledGraphQL; 4.0-pre API, not served). They hold the schema types and selection trees the
// generated com.shop.type and com.shop.selections classes build.
package com.apollographql.apollo3.api

sealed class CompiledType {
  /** The named type under any list and non-null wrappers. */
  abstract fun rawType(): CompiledNamedType
}

class CompiledNotNullType(@JvmField val ofType: CompiledType) : CompiledType() {
  override fun rawType() = ofType.rawType()
}

class CompiledListType(@JvmField val ofType: CompiledType) : CompiledType() {
  override fun rawType() = ofType.rawType()
}

abstract class CompiledNamedType(@JvmField val name: String) : CompiledType() {
  override fun rawType() = this
}

class CustomScalarType(name: String, @JvmField val className: String) : CompiledNamedType(name)

class EnumType(name: String, @JvmField val values: List<String>) : CompiledNamedType(name)

class ObjectType private constructor(name: String, @JvmField val implements: List<InterfaceType>) : CompiledNamedType(name) {
  class Builder(private val name: String) {
    private var implements: List<InterfaceType> = emptyList()

    fun interfaces(implements: List<InterfaceType>) = apply { this.implements = implements }

    fun build() = ObjectType(name, implements)
  }
}

class InterfaceType private constructor(name: String, @JvmField val implements: List<InterfaceType>) : CompiledNamedType(name) {
  class Builder(private val name: String) {
    private var implements: List<InterfaceType> = emptyList()

    fun interfaces(implements: List<InterfaceType>) = apply { this.implements = implements }

    fun build() = InterfaceType(name, implements)
  }
}

class UnionType(name: String, vararg members: ObjectType) : CompiledNamedType(name) {
  @JvmField
  val members: List<ObjectType> = members.toList()
}

object CompiledGraphQL {
  @JvmStatic
  fun _notNull(type: CompiledType) = CompiledNotNullType(type)

  @JvmStatic
  fun _list(type: CompiledType) = CompiledListType(type)
}

sealed class CompiledSelection

class CompiledField private constructor(
  @JvmField val name: String,
  @JvmField val alias: String?,
  @JvmField val type: CompiledType,
  @JvmField val arguments: List<CompiledArgument>,
  @JvmField val selections: List<CompiledSelection>,
) : CompiledSelection() {
  val responseName: String get() = alias ?: name

  class Builder(private val name: String, private val type: CompiledType) {
    private var alias: String? = null
    private var arguments: List<CompiledArgument> = emptyList()
    private var selections: List<CompiledSelection> = emptyList()

    fun alias(alias: String?) = apply { this.alias = alias }

    fun arguments(arguments: List<CompiledArgument>) = apply { this.arguments = arguments }

    fun selections(selections: List<CompiledSelection>) = apply { this.selections = selections }

    fun build() = CompiledField(name, alias, type, arguments, selections)
  }
}

class CompiledFragment private constructor(
  @JvmField val typeCondition: String,
  @JvmField val possibleTypes: List<String>,
  @JvmField val selections: List<CompiledSelection>,
) : CompiledSelection() {
  class Builder(private val typeCondition: String, private val possibleTypes: List<String>) {
    private var selections: List<CompiledSelection> = emptyList()

    fun selections(selections: List<CompiledSelection>) = apply { this.selections = selections }

    fun build() = CompiledFragment(typeCondition, possibleTypes, selections)
  }
}

/** An argument of a field; [value] is a literal, a [CompiledVariable], or a map or list of them. */
class CompiledArgument private constructor(@JvmField val name: String, @JvmField val value: Any?) {
  class Builder(private val name: String, private val value: Any?) {
    fun build() = CompiledArgument(name, value)
  }
}

class CompiledVariable(@JvmField val name: String)
