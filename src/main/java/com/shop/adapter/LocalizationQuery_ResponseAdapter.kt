/*
 * Converts a localization query's JSON response to and from typed Kotlin objects through Apollo's
 * composite adapter API. Parsing starts at Data, which passes the "localization" object to
 * Localization. Localization sends each element of the available-countries array to
 * AvailableCountry and the single country object to Country. Those two send the nested currency to
 * Currency or Currency1, and their scalar fields to enum and string adapters. Every fromJson
 * gathers fields into nullable locals and then builds its result with !!, so any required field
 * left unset makes parsing throw.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.LocalizationQuery
import com.shop.type.CountryCode
import com.shop.type.CurrencyCode
import com.shop.type.UnitSystem
import com.shop.type.adapter.CountryCode_ResponseAdapter
import com.shop.type.adapter.CurrencyCode_ResponseAdapter
import com.shop.type.adapter.UnitSystem_ResponseAdapter

object LocalizationQuery_ResponseAdapter {
  /**
   * Adapter for the response root, whose only field is "localization".
   */
  object Data : CompositeAdapter<LocalizationQuery.Data> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.Data {
      // Null here means "not read yet"; it becomes non-null only when the reader meets the
      // "localization" name.
      var _localization: LocalizationQuery.Localization? = null

      while (true) {
        // selectName matches the next field name against RESPONSE_NAMES by position, so
        // "localization" yields 0; any result outside the listed indices ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _localization = Localization._obj().fromJson(reader, context)
          else -> break
        }
      }
      // If the object had no "localization" field, the local is still null here and !! throws, so
      // a partial response cannot produce a Data.
      return LocalizationQuery.Data(
        localization = _localization!!
      )
    }

    /**
     * Writes only the field name and value; opening and closing the surrounding JSON object is
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.Data, context: CompositeAdapterContext) {
      writer.name("localization")
      Localization._obj().toJson(writer, value.localization, context)
    }

    /**
     * The when branches in fromJson depend on this list's order, so reordering it without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("localization")
  }

  object Localization : CompositeAdapter<LocalizationQuery.Localization> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.Localization {
      var _availableCountries: List<LocalizationQuery.AvailableCountry>? = null
      var _country: LocalizationQuery.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _list reads a JSON array and passes each element, wrapped by _obj as its own object,
          // to AvailableCountry, so an empty array gives an empty list rather than null.
          0 -> _availableCountries = AvailableCountry._obj()._list().fromJson(reader, context)
          1 -> _country = Country._obj().fromJson(reader, context)
          else -> break
        }
      }
      // Both fields are required; if either was absent from the object, its !! throws here.
      return LocalizationQuery.Localization(
        availableCountries = _availableCountries!!, 
        country = _country!!
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, though reading does not depend on
     * that order.
     */
    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.Localization, context: CompositeAdapterContext) {
      writer.name("availableCountries")
      AvailableCountry._obj()._list().toJson(writer, value.availableCountries, context)

      writer.name("country")
      Country._obj().toJson(writer, value.country, context)
    }

    val RESPONSE_NAMES: List<String> = listOf("availableCountries", "country")
  }

  /**
   * Same field set as Country, but the nested currency binds to Currency rather than Currency1, so
   * a change to one of these adapters must be mirrored in the other.
   */
  object AvailableCountry : CompositeAdapter<LocalizationQuery.AvailableCountry> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.AvailableCountry {
      var _currency: LocalizationQuery.Currency? = null
      var _isoCode: CountryCode? = null
      var _name: kotlin.String? = null
      var _unitSystem: UnitSystem? = null

      // If a name appears twice in the object, its branch runs twice and the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Currency._obj().fromJson(reader, context)
          // Enum and string adapters are given CustomScalarAdapters.Empty instead of the incoming
          // context, so no registered custom scalars reach them.
          1 -> _isoCode = CountryCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _unitSystem = UnitSystem_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All four fields are required; for example, an object holding only "isoCode" and "name"
      // leaves currency null and fails at its !!.
      return LocalizationQuery.AvailableCountry(
        currency = _currency!!, 
        isoCode = _isoCode!!, 
        name = _name!!, 
        unitSystem = _unitSystem!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.AvailableCountry, context: CompositeAdapterContext) {
      writer.name("currency")
      Currency._obj().toJson(writer, value.currency, context)

      writer.name("isoCode")
      // Scalar adapters take the writer, the scalar adapters and then the value, an order unlike
      // the composite adapters' toJson, which takes the value before the context.
      CountryCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.isoCode)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("unitSystem")
      UnitSystem_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.unitSystem)
    }

    val RESPONSE_NAMES: List<String> = listOf("currency", "isoCode", "name", "unitSystem")
  }

  /**
   * Handles the single country object; it differs from AvailableCountry only in using Currency1
   * for its currency.
   */
  object Country : CompositeAdapter<LocalizationQuery.Country> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.Country {
      var _currency: LocalizationQuery.Currency1? = null
      var _isoCode: CountryCode? = null
      var _name: kotlin.String? = null
      var _unitSystem: UnitSystem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses Currency1, matching the type of the _currency local; Currency would produce the
          // wrong class.
          0 -> _currency = Currency1._obj().fromJson(reader, context)
          1 -> _isoCode = CountryCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _unitSystem = UnitSystem_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return LocalizationQuery.Country(
        currency = _currency!!, 
        isoCode = _isoCode!!, 
        name = _name!!, 
        unitSystem = _unitSystem!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.Country, context: CompositeAdapterContext) {
      writer.name("currency")
      Currency1._obj().toJson(writer, value.currency, context)

      writer.name("isoCode")
      CountryCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.isoCode)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("unitSystem")
      UnitSystem_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.unitSystem)
    }

    val RESPONSE_NAMES: List<String> = listOf("currency", "isoCode", "name", "unitSystem")
  }

  /**
   * Currency object nested under each available country: an enum ISO code plus two plain strings.
   */
  object Currency : CompositeAdapter<LocalizationQuery.Currency> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.Currency {
      var _isoCode: CurrencyCode? = null
      var _name: kotlin.String? = null
      var _symbol: kotlin.String? = null

      while (true) {
        // Index 0 is decoded as a CurrencyCode enum, while indices 1 and 2 are both strings; only
        // their position in RESPONSE_NAMES tells name from symbol.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _symbol = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A currency object lacking "symbol" leaves _symbol null, and its !! throws.
      return LocalizationQuery.Currency(
        isoCode = _isoCode!!, 
        name = _name!!, 
        symbol = _symbol!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.Currency, context: CompositeAdapterContext) {
      writer.name("isoCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.isoCode)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("symbol")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.symbol)
    }

    val RESPONSE_NAMES: List<String> = listOf("isoCode", "name", "symbol")
  }

  /**
   * Same decoding as Currency, but it builds LocalizationQuery.Currency1, the type Country's
   * currency field expects.
   */
  object Currency1 : CompositeAdapter<LocalizationQuery.Currency1> {
    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): LocalizationQuery.Currency1 {
      var _isoCode: CurrencyCode? = null
      var _name: kotlin.String? = null
      var _symbol: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isoCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _symbol = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The same rule applies as in Currency: isoCode, name and symbol must each have been read,
      // or construction throws.
      return LocalizationQuery.Currency1(
        isoCode = _isoCode!!, 
        name = _name!!, 
        symbol = _symbol!!
      )
    }

    override fun toJson(writer: JsonWriter, `value`: LocalizationQuery.Currency1, context: CompositeAdapterContext) {
      writer.name("isoCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.isoCode)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)

      writer.name("symbol")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.symbol)
    }

    /**
     * Kept in step with Currency's list, since both adapters index the same three fields by
     * position.
     */
    val RESPONSE_NAMES: List<String> = listOf("isoCode", "name", "symbol")
  }
}
