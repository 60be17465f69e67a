/*
 * Defines a GraphQL query that fetches the shop's localization: every available country and the
 * current country, each with its currency and unit system. An optional country code is passed to
 * the @inContext directive. The query object gives the runtime its text, name and id. Variable
 * writing and response parsing are handed to separate adapters. Parsed results arrive as the
 * nested Data, Localization, AvailableCountry, Country and currency classes.
 */
package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.LocalizationQuery_ResponseAdapter
import com.shop.adapter.LocalizationQuery_VariablesAdapter
import com.shop.selections.LocalizationQuerySelections
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.QueryRoot
import com.shop.type.UnitSystem

/**
 * Optional.Absent differs from a present null, so the variable can be left out entirely rather
 * than sent as null.
 */
data class LocalizationQuery(
  val countryCode: Optional<CountryCode> = Optional.Absent
) : Query<LocalizationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    LocalizationQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = LocalizationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of type QueryRoot carrying the full selection tree, so the
   * response can be walked without the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(LocalizationQuerySelections.INSTANCE.__root).build()

  data class Data(
    val localization: Localization
  ) : Query.Data

  data class Localization(
    val availableCountries: List<AvailableCountry>,
    val country: Country
  )

  data class AvailableCountry(
    val currency: Currency,
    val isoCode: CountryCode,
    val name: String,
    val unitSystem: UnitSystem
  )

  data class Currency(
    val isoCode: CurrencyCode,
    val name: String,
    val symbol: String
  )

  /**
   * Currency1 matches Currency field for field but is a separate type, so a currency from the
   * available list can't be assigned here without copying.
   */
  data class Country(
    val currency: Currency1,
    val isoCode: CountryCode,
    val name: String,
    val unitSystem: UnitSystem
  )

  data class Currency1(
    val isoCode: CurrencyCode,
    val name: String,
    val symbol: String
  )

  companion object {
    const val OPERATION_ID: String = "847100f2ab00d59b5646fa8fce4ad8440738fbe3421bca05e0b1c8bc7d0a66fc"

    /**
     * ${'$'} yields a literal dollar sign, so $countryCode stays GraphQL variable syntax instead
     * of becoming a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "query Localization(${'$'}countryCode: CountryCode) @inContext(country: ${'$'}countryCode) { localization { availableCountries { currency { isoCode name symbol } isoCode name unitSystem } country { currency { isoCode name symbol } isoCode name unitSystem } } }"

    const val OPERATION_NAME: String = "Localization"
  }
}
