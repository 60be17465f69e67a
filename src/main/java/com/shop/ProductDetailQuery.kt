/*
 * Defines a GraphQL query that fetches one product by id, plus the nested immutable classes its
 * response is parsed into. The optional country is passed through the @inContext directive.
 * Apollo's runtime sends the operation using document, name and id, and writes the id and
 * countryCode variables through serializeVariables. It then reads the JSON response back into Data
 * using adapter and rootField, and the nested classes follow the selection set in
 * OPERATION_DOCUMENT.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.shop.adapter.ProductDetailQuery_ResponseAdapter
import com.shop.adapter.ProductDetailQuery_VariablesAdapter
import com.shop.selections.ProductDetailQuerySelections
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.QueryRoot

/**
 * countryCode defaults to Optional.Absent, which leaves the variable unset, unlike
 * Optional.Present(null), which sends an explicit null.
 */
data class ProductDetailQuery(
  val id: String,
  val countryCode: Optional<CountryCode?> = Optional.Absent,
) : Query<ProductDetailQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed hash constant, which Apollo can send in place of the full document when
   * using persisted queries.
   */
  override fun id(): String = OPERATION_ID

  override fun adapter(): CompositeAdapter<Data> = ProductDetailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  )
      .selections(ProductDetailQuerySelections.INSTANCE.__root)
      .build()

  /**
   * withDefaultValues is forwarded unchanged, so the variables adapter decides whether defaulted
   * variables are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ProductDetailQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * product is null whenever the server returns no product for the given id.
   */
  data class Data(
  val product: Product?,
  ) : Query.Data

  /**
   * Fields typed Any are custom scalars with no Kotlin type mapping, so callers must cast them.
   */
  data class Product(
  val title: String,
  val descriptionHtml: Any,
  val featuredImage: FeaturedImage?,
  val images: Images,
  val tags: List<String?>,
  val priceRange: PriceRange,
  val compareAtPriceRange: CompareAtPriceRange,
  val publishedAt: Any,
  val totalInventory: Int?,
  val variants: Variants,
  )

  data class FeaturedImage(
  val url: Any,
  val width: Int?,
  val height: Int?,
  )

  /**
   * The document requests only the first 20 images, and individual edges in the list may be null.
   */
  data class Images(
  val edges: List<Edge?>,
  )

  data class Edge(
  val node: Node,
  )

  data class Node(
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

  data class CompareAtPriceRange(
  val maxVariantPrice: MaxVariantPrice1,
  val minVariantPrice: MinVariantPrice1,
  )

  /**
   * The numeric suffix separates this class from MaxVariantPrice, which has the same shape but a
   * different parent field.
   */
  data class MaxVariantPrice1(
  val amount: Any,
  val currencyCode: CurrencyCode,
  )

  data class MinVariantPrice1(
  val amount: Any,
  val currencyCode: CurrencyCode,
  )

  /**
   * The document caps variants at the first 10 edges, so products with more variants are
   * truncated.
   */
  data class Variants(
  val edges: List<Edge1?>,
  )

  data class Edge1(
  val node: Node1,
  )

  data class Node1(
  val id: String,
  val title: String,
  val availableForSale: Boolean,
  val image: Image?,
  val price: Price,
  )

  data class Image(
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
        "bd0733a01926626c054c6fa153d9f456e2b86decaa71af19f3e306c2563d18fd"

    // The template escape ${'$'} emits a literal dollar sign, so the document reads $id and
    // $countryCode.
    val OPERATION_DOCUMENT: String
      get() = "query ProductDetail(${'$'}id: ID!, ${'$'}countryCode: CountryCode) @inContext(country: ${'$'}countryCode) { product(id: ${'$'}id) { title descriptionHtml featuredImage { url width height } images(first: 20) { edges { node { url width height } } } tags title priceRange { maxVariantPrice { amount currencyCode } minVariantPrice { amount currencyCode } } compareAtPriceRange { maxVariantPrice { amount currencyCode } minVariantPrice { amount currencyCode } } publishedAt totalInventory variants(first: 10) { edges { node { id title availableForSale image { url width height } price { amount currencyCode } } } } } }"

    const val OPERATION_NAME: String = "ProductDetail"
  }
}
