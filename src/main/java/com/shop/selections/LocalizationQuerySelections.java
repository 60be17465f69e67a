/*
 * Describes, as a static tree of Apollo compiled selections, what a localization query requests:
 * the current country and the list of available countries, each with ISO code, name, unit system
 * and currency details. Lists are built leaves first and joined through selections(), with __root
 * returned by the singleton's get__root. Every field in the tree is typed non-null, and the query
 * passes no arguments or variables.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.shop.type.Country;
import com.shop.type.CountryCode;
import com.shop.type.Currency;
import com.shop.type.CurrencyCode;
import com.shop.type.GraphQLString;
import com.shop.type.Localization;
import com.shop.type.UnitSystem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocalizationQuerySelections {
  public static final LocalizationQuerySelections INSTANCE = new LocalizationQuerySelections();

  /**
   * Static fields initialize in textual order, so this leaf list must stay above
   * __availableCountries, which nests it.
   */
  private static final List<CompiledSelection> __currency = CollectionsKt.listOf(new CompiledField.Builder("isoCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("symbol", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

  private static final List<CompiledSelection> __availableCountries = CollectionsKt.listOf(new CompiledField.Builder("currency", CompiledGraphQL._notNull(Currency.Companion.getType())).selections(__currency).build(), new CompiledField.Builder("isoCode", CompiledGraphQL._notNull(CountryCode.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("unitSystem", CompiledGraphQL._notNull(UnitSystem.Companion.getType())).build());

  /**
   * Holds the same three currency fields as __currency but is a separate list object, so the
   * country branch owns its own nested currency selection.
   */
  private static final List<CompiledSelection> __currency1 = CollectionsKt.listOf(new CompiledField.Builder("isoCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("symbol", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

  /**
   * Matches __availableCountries field for field; the two branches are kept as separate lists, so
   * a change to the country fields in one does not carry over to the other.
   */
  private static final List<CompiledSelection> __country = CollectionsKt.listOf(new CompiledField.Builder("currency", CompiledGraphQL._notNull(Currency.Companion.getType())).selections(__currency1).build(), new CompiledField.Builder("isoCode", CompiledGraphQL._notNull(CountryCode.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("unitSystem", CompiledGraphQL._notNull(UnitSystem.Companion.getType())).build());

  /**
   * availableCountries is a non-null list of non-null countries, so neither the list nor any entry
   * may be null; country is a single non-null value.
   */
  private static final List<CompiledSelection> __localization = CollectionsKt.listOf(new CompiledField.Builder("availableCountries", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Country.Companion.getType())))).selections(__availableCountries).build(), new CompiledField.Builder("country", CompiledGraphQL._notNull(Country.Companion.getType())).selections(__country).build());

  /**
   * The whole query reduces to one non-null localization field, so this list holds exactly one
   * selection.
   */
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("localization", CompiledGraphQL._notNull(Localization.Companion.getType())).selections(__localization).build());

  private LocalizationQuerySelections() {
  }

  /**
   * Returns the list built at class load rather than a new one, so all callers share the same
   * tree.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
