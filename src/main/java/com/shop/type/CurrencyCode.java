package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ReplaceWith;

/**
 * Each constant's raw value equals its name. UNKNOWN__ comes last and is kept out of the schema
 * list and the known entries, so an unlisted code read through safeValueOf becomes UNKNOWN__
 * rather than an error.
 */
public enum CurrencyCode {
  /**
   * United States Dollars (USD).
   */
  USD("USD"),

  /**
   * Euro (EUR).
   */
  EUR("EUR"),

  /**
   * United Kingdom Pounds (GBP).
   */
  GBP("GBP"),

  /**
   * Canadian Dollars (CAD).
   */
  CAD("CAD"),

  /**
   * Afghan Afghani (AFN).
   */
  AFN("AFN"),

  /**
   * Albanian Lek (ALL).
   */
  ALL("ALL"),

  /**
   * Algerian Dinar (DZD).
   */
  DZD("DZD"),

  /**
   * Angolan Kwanza (AOA).
   */
  AOA("AOA"),

  /**
   * Argentine Pesos (ARS).
   */
  ARS("ARS"),

  /**
   * Armenian Dram (AMD).
   */
  AMD("AMD"),

  /**
   * Aruban Florin (AWG).
   */
  AWG("AWG"),

  /**
   * Australian Dollars (AUD).
   */
  AUD("AUD"),

  /**
   * Barbadian Dollar (BBD).
   */
  BBD("BBD"),

  /**
   * Azerbaijani Manat (AZN).
   */
  AZN("AZN"),

  /**
   * Bangladesh Taka (BDT).
   */
  BDT("BDT"),

  /**
   * Bahamian Dollar (BSD).
   */
  BSD("BSD"),

  /**
   * Bahraini Dinar (BHD).
   */
  BHD("BHD"),

  /**
   * Burundian Franc (BIF).
   */
  BIF("BIF"),

  /**
   * Belize Dollar (BZD).
   */
  BZD("BZD"),

  /**
   * Bermudian Dollar (BMD).
   */
  BMD("BMD"),

  /**
   * Bhutanese Ngultrum (BTN).
   */
  BTN("BTN"),

  /**
   * Bosnia and Herzegovina Convertible Mark (BAM).
   */
  BAM("BAM"),

  /**
   * Brazilian Real (BRL).
   */
  BRL("BRL"),

  /**
   * Bolivian Boliviano (BOB).
   */
  BOB("BOB"),

  /**
   * Botswana Pula (BWP).
   */
  BWP("BWP"),

  /**
   * Brunei Dollar (BND).
   */
  BND("BND"),

  /**
   * Bulgarian Lev (BGN).
   */
  BGN("BGN"),

  /**
   * Myanmar Kyat (MMK).
   */
  MMK("MMK"),

  /**
   * Cambodian Riel.
   */
  KHR("KHR"),

  /**
   * Cape Verdean escudo (CVE).
   */
  CVE("CVE"),

  /**
   * Cayman Dollars (KYD).
   */
  KYD("KYD"),

  /**
   * Central African CFA Franc (XAF).
   */
  XAF("XAF"),

  /**
   * Chilean Peso (CLP).
   */
  CLP("CLP"),

  /**
   * Chinese Yuan Renminbi (CNY).
   */
  CNY("CNY"),

  /**
   * Colombian Peso (COP).
   */
  COP("COP"),

  /**
   * Comoro Franc (KMF).
   */
  KMF("KMF"),

  /**
   * Congolese franc (CDF).
   */
  CDF("CDF"),

  /**
   * Costa Rican Colón (CRC).
   */
  CRC("CRC"),

  /**
   * Croatian Kuna (HRK).
   */
  HRK("HRK"),

  /**
   * Czech Koruny (CZK).
   */
  CZK("CZK"),

  /**
   * Danish Kroner (DKK).
   */
  DKK("DKK"),

  /**
   * Dominican Peso (DOP).
   */
  DOP("DOP"),

  /**
   * East Caribbean Dollar (XCD).
   */
  XCD("XCD"),

  /**
   * Egyptian Pound (EGP).
   */
  EGP("EGP"),

  /**
   * Eritrean Nakfa (ERN).
   */
  ERN("ERN"),

  /**
   * Ethiopian Birr (ETB).
   */
  ETB("ETB"),

  /**
   * Falkland Islands Pounds (FKP).
   */
  FKP("FKP"),

  /**
   * CFP Franc (XPF).
   */
  XPF("XPF"),

  /**
   * Fijian Dollars (FJD).
   */
  FJD("FJD"),

  /**
   * Gibraltar Pounds (GIP).
   */
  GIP("GIP"),

  /**
   * Gambia Dalasi (GMD).
   */
  GMD("GMD"),

  /**
   * Ghanaian Cedi (GHS).
   */
  GHS("GHS"),

  /**
   * Guatemalan Quetzal (GTQ).
   */
  GTQ("GTQ"),

  /**
   * Guyanese Dollar (GYD).
   */
  GYD("GYD"),

  /**
   * Georgian lari (GEL).
   */
  GEL("GEL"),

  /**
   * Haitian Gourde (HTG).
   */
  HTG("HTG"),

  /**
   * Honduran Lempira (HNL).
   */
  HNL("HNL"),

  /**
   * Hong Kong Dollars (HKD).
   */
  HKD("HKD"),

  /**
   * Hungarian Forint (HUF).
   */
  HUF("HUF"),

  /**
   * Icelandic Kronur.
   */
  ISK("ISK"),

  /**
   * Indian Rupees (INR).
   */
  INR("INR"),

  /**
   * Indonesian Rupiahs (IDR).
   */
  IDR("IDR"),

  /**
   * Israeli New Shekel (NIS).
   */
  ILS("ILS"),

  /**
   * Iraqi Dinar (IQD).
   */
  IQD("IQD"),

  /**
   * Jamaican Dollars (JMD).
   */
  JMD("JMD"),

  /**
   * Japanese Yen (JPY).
   */
  JPY("JPY"),

  /**
   * Bailiwick of Jersey Pound.
   */
  JEP("JEP"),

  /**
   * Jordanian Dinar (JOD).
   */
  JOD("JOD"),

  /**
   * Kazakhstani Tenge (KZT).
   */
  KZT("KZT"),

  /**
   * Kenyan Shilling (KES).
   */
  KES("KES"),

  /**
   * Kiribati Dollar (KID).
   */
  KID("KID"),

  /**
   * Kuwaiti Dinar (KWD).
   */
  KWD("KWD"),

  /**
   * Kyrgyzstani Som (KGS).
   */
  KGS("KGS"),

  /**
   * Lao Kip (LAK).
   */
  LAK("LAK"),

  /**
   * Latvian Lati (LVL).
   */
  LVL("LVL"),

  /**
   * Lebanese Pounds (LBP).
   */
  LBP("LBP"),

  /**
   * Lesotho Loti (LSL).
   */
  LSL("LSL"),

  /**
   * Liberian Dollar (LRD).
   */
  LRD("LRD"),

  /**
   * Lithuanian Litai (LTL).
   */
  LTL("LTL"),

  /**
   * Malagasy Ariary (MGA).
   */
  MGA("MGA"),

  /**
   * Macedonian Denar (MKD).
   */
  MKD("MKD"),

  /**
   * Macanese Pataca (MOP).
   */
  MOP("MOP"),

  /**
   * Malawian Kwacha (MWK).
   */
  MWK("MWK"),

  /**
   * Maldivian Rufiyaa (MVR).
   */
  MVR("MVR"),

  /**
   * Mauritanian Ouguiya (MRU).
   */
  MRU("MRU"),

  /**
   * Mexican Pesos (MXN).
   */
  MXN("MXN"),

  /**
   * Malaysian Ringgits (MYR).
   */
  MYR("MYR"),

  /**
   * Mauritian Rupee (MUR).
   */
  MUR("MUR"),

  /**
   * Moldovan Leu (MDL).
   */
  MDL("MDL"),

  /**
   * Moroccan Dirham.
   */
  MAD("MAD"),

  /**
   * Mongolian Tugrik.
   */
  MNT("MNT"),

  /**
   * Mozambican Metical.
   */
  MZN("MZN"),

  /**
   * Namibian Dollar.
   */
  NAD("NAD"),

  /**
   * Nepalese Rupee (NPR).
   */
  NPR("NPR"),

  /**
   * Netherlands Antillean Guilder.
   */
  ANG("ANG"),

  /**
   * New Zealand Dollars (NZD).
   */
  NZD("NZD"),

  /**
   * Cordoba Oro (NIO).
   */
  NIO("NIO"),

  /**
   * Nigerian Naira (NGN).
   */
  NGN("NGN"),

  /**
   * Norwegian Kroner (NOK).
   */
  NOK("NOK"),

  /**
   * Omani Rial (OMR).
   */
  OMR("OMR"),

  /**
   * Panamian Balboa (PAB).
   */
  PAB("PAB"),

  /**
   * Pakistani Rupee (PKR).
   */
  PKR("PKR"),

  /**
   * Papua New Guinean Kina (PGK).
   */
  PGK("PGK"),

  /**
   * Paraguayan Guarani (PYG).
   */
  PYG("PYG"),

  /**
   * Peruvian Nuevo Sol (PEN).
   */
  PEN("PEN"),

  /**
   * Philippine Peso (PHP).
   */
  PHP("PHP"),

  /**
   * Polish Zlotych (PLN).
   */
  PLN("PLN"),

  /**
   * Qatari Rial (QAR).
   */
  QAR("QAR"),

  /**
   * Romanian Lei (RON).
   */
  RON("RON"),

  /**
   * Russian Rubles (RUB).
   */
  RUB("RUB"),

  /**
   * Rwandan Franc (RWF).
   */
  RWF("RWF"),

  /**
   * Samoan Tala (WST).
   */
  WST("WST"),

  /**
   * Saint Helena Pounds (SHP).
   */
  SHP("SHP"),

  /**
   * Saudi Riyal (SAR).
   */
  SAR("SAR"),

  /**
   * Serbian dinar (RSD).
   */
  RSD("RSD"),

  /**
   * Seychellois Rupee (SCR).
   */
  SCR("SCR"),

  /**
   * Singapore Dollars (SGD).
   */
  SGD("SGD"),

  /**
   * Sudanese Pound (SDG).
   */
  SDG("SDG"),

  /**
   * Somali Shilling (SOS).
   */
  SOS("SOS"),

  /**
   * Syrian Pound (SYP).
   */
  SYP("SYP"),

  /**
   * South African Rand (ZAR).
   */
  ZAR("ZAR"),

  /**
   * South Korean Won (KRW).
   */
  KRW("KRW"),

  /**
   * South Sudanese Pound (SSP).
   */
  SSP("SSP"),

  /**
   * Solomon Islands Dollar (SBD).
   */
  SBD("SBD"),

  /**
   * Sri Lanka Rupees (LKR).
   */
  LKR("LKR"),

  /**
   * Surinamese Dollar (SRD).
   */
  SRD("SRD"),

  /**
   * Lilangeni (SZL).
   */
  SZL("SZL"),

  /**
   * Swedish Kronor (SEK).
   */
  SEK("SEK"),

  /**
   * Swiss Francs (CHF).
   */
  CHF("CHF"),

  /**
   * Taiwan Dollars (TWD).
   */
  TWD("TWD"),

  /**
   * Thai baht (THB).
   */
  THB("THB"),

  /**
   * Tanzanian Shilling (TZS).
   */
  TZS("TZS"),

  /**
   * Trinidad and Tobago Dollars (TTD).
   */
  TTD("TTD"),

  /**
   * Tunisian Dinar (TND).
   */
  TND("TND"),

  /**
   * Turkish Lira (TRY).
   */
  TRY("TRY"),

  /**
   * Turkmenistani Manat (TMT).
   */
  TMT("TMT"),

  /**
   * Ugandan shilling (UGX).
   */
  UGX("UGX"),

  /**
   * Ukrainian Hryvnia (UAH).
   */
  UAH("UAH"),

  /**
   * United Arab Emirates Dirham (AED).
   */
  AED("AED"),

  /**
   * Uruguayan pesos.
   */
  UYU("UYU"),

  /**
   * Uzbekistan som (UZS).
   */
  UZS("UZS"),

  /**
   * Vanuatu Vatu (VUV).
   */
  VUV("VUV"),

  /**
   * Venezuelan Bolivares Soberanos (VES).
   */
  VES("VES"),

  /**
   * Vietnamese đồng (VND).
   */
  VND("VND"),

  /**
   * West African CFA franc (XOF).
   */
  XOF("XOF"),

  /**
   * Yemeni Rial (YER).
   */
  YER("YER"),

  /**
   * Zambian Kwacha (ZMW).
   */
  ZMW("ZMW"),

  /**
   * Belarusian Ruble (BYN) – available from version `2021-01` onwards.
   */
  BYN("BYN"),

  /**
   * BYR stays declared though deprecated, so a value of "BYR" still resolves to this constant
   * through safeValueOf instead of to UNKNOWN__. New code should use BYN.
   *
   * @deprecated `BYR` is deprecated. Use `BYN` available from version `2021-01` onwards instead.
   */
  @java.lang.Deprecated
  BYR("BYR"),

  /**
   * Djiboutian Franc (DJF).
   */
  DJF("DJF"),

  /**
   * Guinean Franc (GNF).
   */
  GNF("GNF"),

  /**
   * Iranian Rial (IRR).
   */
  IRR("IRR"),

  /**
   * Libyan Dinar (LYD).
   */
  LYD("LYD"),

  /**
   * Sierra Leonean Old Leone (SLL).
   */
  SLL("SLL"),

  /**
   * São Tomé And Príncipe Dobra (STD).
   *
   * @deprecated `STD` is deprecated. Use `STN` available from version `2022-07` onwards instead.
   */
  @java.lang.Deprecated
  STD("STD"),

  /**
   * São Tomé And Príncipe Dobra (STN) – available from version `2022-07` onwards.
   */
  STN("STN"),

  /**
   * Tajikistani Somoni (TJS).
   */
  TJS("TJS"),

  /**
   * Tonga Pa'anga (TOP).
   */
  TOP("TOP"),

  /**
   * Venezuelan Soberanos (VED).
   */
  VED("VED"),

  /**
   * Venezuelan Bolivares (VEF). Use `VES` available from version `2020-10` onwards instead.
   *
   * @deprecated `VEF` is deprecated. Use `VES` available from version `2020-10` onwards instead.
   */
  @java.lang.Deprecated
  VEF("VEF"),

  /**
   * A currency not yet recognized by Shopify.
   */
  XXX("XXX"),

  /**
   * Constant returned by safeValueOf for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * This is the string matched in safeValueOf. The match is exact and case-sensitive, so "usd"
   * does not resolve to USD.
   */
  private final String rawValue;

  CurrencyCode(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Lookups compare against this value, not against name(). The two are the same for every
   * constant here, but only the raw value takes part in matching.
   */
  public String getRawValue() {
    return this.rawValue;
  }

  /**
   * This lists every raw value except UNKNOWN__, in declaration order. A new constant must also be
   * added here and to getKnownEntries, or the three lists will disagree.
   */
  private static final EnumType type = new EnumType("CurrencyCode", CollectionsKt.listOf(
      "USD",
      "EUR",
      "GBP",
      "CAD",
      "AFN",
      "ALL",
      "DZD",
      "AOA",
      "ARS",
      "AMD",
      "AWG",
      "AUD",
      "BBD",
      "AZN",
      "BDT",
      "BSD",
      "BHD",
      "BIF",
      "BZD",
      "BMD",
      "BTN",
      "BAM",
      "BRL",
      "BOB",
      "BWP",
      "BND",
      "BGN",
      "MMK",
      "KHR",
      "CVE",
      "KYD",
      "XAF",
      "CLP",
      "CNY",
      "COP",
      "KMF",
      "CDF",
      "CRC",
      "HRK",
      "CZK",
      "DKK",
      "DOP",
      "XCD",
      "EGP",
      "ERN",
      "ETB",
      "FKP",
      "XPF",
      "FJD",
      "GIP",
      "GMD",
      "GHS",
      "GTQ",
      "GYD",
      "GEL",
      "HTG",
      "HNL",
      "HKD",
      "HUF",
      "ISK",
      "INR",
      "IDR",
      "ILS",
      "IQD",
      "JMD",
      "JPY",
      "JEP",
      "JOD",
      "KZT",
      "KES",
      "KID",
      "KWD",
      "KGS",
      "LAK",
      "LVL",
      "LBP",
      "LSL",
      "LRD",
      "LTL",
      "MGA",
      "MKD",
      "MOP",
      "MWK",
      "MVR",
      "MRU",
      "MXN",
      "MYR",
      "MUR",
      "MDL",
      "MAD",
      "MNT",
      "MZN",
      "NAD",
      "NPR",
      "ANG",
      "NZD",
      "NIO",
      "NGN",
      "NOK",
      "OMR",
      "PAB",
      "PKR",
      "PGK",
      "PYG",
      "PEN",
      "PHP",
      "PLN",
      "QAR",
      "RON",
      "RUB",
      "RWF",
      "WST",
      "SHP",
      "SAR",
      "RSD",
      "SCR",
      "SGD",
      "SDG",
      "SOS",
      "SYP",
      "ZAR",
      "KRW",
      "SSP",
      "SBD",
      "LKR",
      "SRD",
      "SZL",
      "SEK",
      "CHF",
      "TWD",
      "THB",
      "TZS",
      "TTD",
      "TND",
      "TRY",
      "TMT",
      "UGX",
      "UAH",
      "AED",
      "UYU",
      "UZS",
      "VUV",
      "VES",
      "VND",
      "XOF",
      "YER",
      "ZMW",
      "BYN",
      "BYR",
      "DJF",
      "GNF",
      "IRR",
      "LYD",
      "SLL",
      "STD",
      "STN",
      "TJS",
      "TOP",
      "VED",
      "VEF",
      "XXX"
  ));

  /**
   * This holds every constant, UNKNOWN__ included, in declaration order. safeValueOf scans this
   * list.
   */
  public static EnumEntries<CurrencyCode> getEntries() {
    return entries;
  }

  /**
   * This is built once from values() during class initialization, after all constants exist. Being
   * declared after type and before Companion, it is set before any Companion method can run.
   */
  private static final EnumEntries<CurrencyCode> entries =
      EnumEntriesKt.enumEntries(CurrencyCode.values());

  /**
   * This single shared instance carries the lookup and type helpers. It is the last static field,
   * so type and entries are already set when it is created.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is never read. Passing null, as the Companion field does, only reaches
     * the private no-argument constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * This returns the one EnumType built at class initialization, the same instance on every
     * call.
     */
    public final EnumType getType() {
      return type;
    }

    /**
     * This holds every constant except UNKNOWN__, in declaration order, matching the raw values in
     * type. A new list is assembled on every call, so callers that use it repeatedly should keep a
     * reference.
     */
    public final List<CurrencyCode> getKnownEntries() {
      return CollectionsKt.listOf(
          USD,
          EUR,
          GBP,
          CAD,
          AFN,
          ALL,
          DZD,
          AOA,
          ARS,
          AMD,
          AWG,
          AUD,
          BBD,
          AZN,
          BDT,
          BSD,
          BHD,
          BIF,
          BZD,
          BMD,
          BTN,
          BAM,
          BRL,
          BOB,
          BWP,
          BND,
          BGN,
          MMK,
          KHR,
          CVE,
          KYD,
          XAF,
          CLP,
          CNY,
          COP,
          KMF,
          CDF,
          CRC,
          HRK,
          CZK,
          DKK,
          DOP,
          XCD,
          EGP,
          ERN,
          ETB,
          FKP,
          XPF,
          FJD,
          GIP,
          GMD,
          GHS,
          GTQ,
          GYD,
          GEL,
          HTG,
          HNL,
          HKD,
          HUF,
          ISK,
          INR,
          IDR,
          ILS,
          IQD,
          JMD,
          JPY,
          JEP,
          JOD,
          KZT,
          KES,
          KID,
          KWD,
          KGS,
          LAK,
          LVL,
          LBP,
          LSL,
          LRD,
          LTL,
          MGA,
          MKD,
          MOP,
          MWK,
          MVR,
          MRU,
          MXN,
          MYR,
          MUR,
          MDL,
          MAD,
          MNT,
          MZN,
          NAD,
          NPR,
          ANG,
          NZD,
          NIO,
          NGN,
          NOK,
          OMR,
          PAB,
          PKR,
          PGK,
          PYG,
          PEN,
          PHP,
          PLN,
          QAR,
          RON,
          RUB,
          RWF,
          WST,
          SHP,
          SAR,
          RSD,
          SCR,
          SGD,
          SDG,
          SOS,
          SYP,
          ZAR,
          KRW,
          SSP,
          SBD,
          LKR,
          SRD,
          SZL,
          SEK,
          CHF,
          TWD,
          THB,
          TZS,
          TTD,
          TND,
          TRY,
          TMT,
          UGX,
          UAH,
          AED,
          UYU,
          UZS,
          VUV,
          VES,
          VND,
          XOF,
          YER,
          ZMW,
          BYN,
          BYR,
          DJF,
          GNF,
          IRR,
          LYD,
          SLL,
          STD,
          STN,
          TJS,
          TOP,
          VED,
          VEF,
          XXX
      );
    }

    /**
     * This returns a new array on each call, so writing into it changes no shared state. UNKNOWN__
     * is not in it.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = @ReplaceWith(expression = "this.knownEntries", imports = { }))
    public final CurrencyCode[] knownValues() {
      // A zero-length CurrencyCode[] makes toArray allocate an array of that runtime type sized to
      // the list.
      return getKnownEntries().toArray(new CurrencyCode[0]);
    }

    // Looks up the entry by raw value; unmatched values map to UNKNOWN__.
    public final CurrencyCode safeValueOf(String rawValue) {
      Object candidate;
      // This is a linear scan over all entries, UNKNOWN__ included, so its cost grows with the
      // number of constants. Raw values are unique, so the first match is the only one.
      Iterator<CurrencyCode> iterator = getEntries().iterator();
      while (true) {
        // Running out of entries leaves candidate null, which the return turns into UNKNOWN__.
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        // areEqual treats null as equal only to null. No raw value is null, so a null rawValue
        // never matches and yields UNKNOWN__. Input "UNKNOWN__" matches the UNKNOWN__ constant
        // itself.
        if (Intrinsics.areEqual(((CurrencyCode)candidate).getRawValue(), rawValue)) break;
      }
      CurrencyCode it = (CurrencyCode)candidate;
      // This never returns null, because every miss maps to UNKNOWN__.
      return it == null ? CurrencyCode.UNKNOWN__ : it;
    }
  }
}
