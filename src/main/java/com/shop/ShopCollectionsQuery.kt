/*
 * Defines a GraphQL query that fetches up to two collections, each with up to ten products and up
 * to ten variants per product, resolved in an optional country context. The query class supplies
 * its name, id and document text. It hands variable writing to a variables adapter and response
 * reading to a response adapter, and it roots the compiled field tree at generated selections.
 * Nested data classes mirror the selection set level by level: collection edges, products, price
 * ranges and variants.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.ShopCollectionsQuery_ResponseAdapter
import com.shop.adapter.ShopCollectionsQuery_VariablesAdapter
import com.shop.selections.ShopCollectionsQuerySelections
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.QueryRoot

data class ShopCollectionsQuery(
  val countryCode: Optional<CountryCode> = Optional.Absent,
) : Query<ShopCollectionsQuery.Data> {
  override fun name(): String = "ShopCollections"

  /**
   * Returns the same literal as OPERATION_ID, so editing one without the other makes id() and the
   * constant disagree.
   */
  override fun id(): String = "bca7e241546d1d2a3ee92c23ee571cd23af9c3f6064963eb35da1ce2025fa227"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is passed through unchanged; the adapter decides how an absent countryCode
    // is written.
    ShopCollectionsQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter as a composite adapter for the nested response object.
   */
  override fun adapter(): CompositeAdapter<Data> = ShopCollectionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", is typed QueryRoot and carries the generated __root
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(selections = ShopCollectionsQuerySelections.INSTANCE.__root).build()

  data class Data(
    val collections: Collections,
  ) : Query.Data

  data class Collections(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: String,
    val title: String,
    val image: Image?,
    val products: Products,
  )

  data class Image(
    val url: Any,
  )

  data class Products(
    val edges: List<Edge1>,
  )

  /**
   * Numeric suffixes keep same-named selections apart: Edge wraps a collection, Edge1 a product
   * and Edge2 a variant.
   */
  data class Edge1(
    val node: Node1,
  )

  data class Node1(
    val id: String,
    val description: String,
    val featuredImage: FeaturedImage?,
    val isGiftCard: Boolean,
    val productType: String,
    val tags: List<String>,
    val title: String,
    val totalInventory: Int?,
    val priceRange: PriceRange,
    val compareAtPriceRange: CompareAtPriceRange,
    val variants: Variants,
  )

  data class FeaturedImage(
    val url: Any,
    val width: Int?,
    val height: Int?,
  )

  data class PriceRange(
    val maxVariantPrice: MaxVariantPrice,
    val minVariantPrice: MinVariantPrice,
  )

  data class MaxVariantPrice(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class MinVariantPrice(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  /**
   * These classes have the same shape as PriceRange's, yet they are separate types, so the two
   * ranges are not interchangeable.
   */
  data class CompareAtPriceRange(
    val maxVariantPrice: MaxVariantPrice1,
    val minVariantPrice: MinVariantPrice1,
  )

  data class MaxVariantPrice1(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class MinVariantPrice1(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class Variants(
    val edges: List<Edge2>,
  )

  data class Edge2(
    val node: Node2,
  )

  data class Node2(
    val id: String,
    val title: String,
    val availableForSale: Boolean,
    val image: Image1?,
    val price: Price,
  )

  data class Image1(
    val url: Any,
    val width: Int?,
    val height: Int?,
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  companion object {
    const val OPERATION_ID: String =
        "bca7e241546d1d2a3ee92c23ee571cd23af9c3f6064963eb35da1ce2025fa227"

    // ${'$'} emits a literal dollar sign, so Kotlin does not interpolate $countryCode, and the
    // getter rebuilds the string on each access.
    val OPERATION_DOCUMENT: String
      get() =
        "query ShopCollections(${'$'}countryCode: CountryCode) @inContext(country: ${'$'}countryCode) { collections(first: 2) { edges { node { id title image { url } products(first: 10) { edges { node { id description featuredImage { url width height } isGiftCard productType tags title totalInventory priceRange { maxVariantPrice { amount currencyCode } minVariantPrice { amount currencyCode } } compareAtPriceRange { maxVariantPrice { amount currencyCode } minVariantPrice { amount currencyCode } } variants(first: 10) { edges { node { id title availableForSale image { url width height } price { amount currencyCode } } } } } } } } } } }"

    // Matches the value returned by name().
    const val OPERATION_NAME: String = "ShopCollections"
  }
}
