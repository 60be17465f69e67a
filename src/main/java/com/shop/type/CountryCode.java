package com.shop.type;

import com.apollographql.apollo3.api.EnumType;

import java.util.Iterator;
import java.util.List;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The code designating a country or region, in ISO 3166-1 alpha-2 form. Each constant's raw value
 * equals its name. UNKNOWN__ comes last and is kept out of the schema list and the known entries,
 * so an unlisted code read through safeValueOf becomes UNKNOWN__ rather than an error.
 */
public enum CountryCode {
  /**
   * Ascension Island.
   */
  AC("AC"),

  /**
   * Andorra.
   */
  AD("AD"),

  /**
   * United Arab Emirates.
   */
  AE("AE"),

  /**
   * Afghanistan.
   */
  AF("AF"),

  /**
   * Antigua & Barbuda.
   */
  AG("AG"),

  /**
   * Anguilla.
   */
  AI("AI"),

  /**
   * Albania.
   */
  AL("AL"),

  /**
   * Armenia.
   */
  AM("AM"),

  /**
   * Angola.
   */
  AO("AO"),

  /**
   * Antarctica.
   */
  AQ("AQ"),

  /**
   * Argentina.
   */
  AR("AR"),

  /**
   * American Samoa.
   */
  AS("AS"),

  /**
   * Austria.
   */
  AT("AT"),

  /**
   * Australia.
   */
  AU("AU"),

  /**
   * Aruba.
   */
  AW("AW"),

  /**
   * Åland Islands.
   */
  AX("AX"),

  /**
   * Azerbaijan.
   */
  AZ("AZ"),

  /**
   * Bosnia & Herzegovina.
   */
  BA("BA"),

  /**
   * Barbados.
   */
  BB("BB"),

  /**
   * Bangladesh.
   */
  BD("BD"),

  /**
   * Belgium.
   */
  BE("BE"),

  /**
   * Burkina Faso.
   */
  BF("BF"),

  /**
   * Bulgaria.
   */
  BG("BG"),

  /**
   * Bahrain.
   */
  BH("BH"),

  /**
   * Burundi.
   */
  BI("BI"),

  /**
   * Benin.
   */
  BJ("BJ"),

  /**
   * St. Barthélemy.
   */
  BL("BL"),

  /**
   * Bermuda.
   */
  BM("BM"),

  /**
   * Brunei.
   */
  BN("BN"),

  /**
   * Bolivia.
   */
  BO("BO"),

  /**
   * Caribbean Netherlands.
   */
  BQ("BQ"),

  /**
   * Brazil.
   */
  BR("BR"),

  /**
   * Bahamas.
   */
  BS("BS"),

  /**
   * Bhutan.
   */
  BT("BT"),

  /**
   * Bouvet Island.
   */
  BV("BV"),

  /**
   * Botswana.
   */
  BW("BW"),

  /**
   * Belarus.
   */
  BY("BY"),

  /**
   * Belize.
   */
  BZ("BZ"),

  /**
   * Canada.
   */
  CA("CA"),

  /**
   * Cocos (Keeling) Islands.
   */
  CC("CC"),

  /**
   * Congo - Kinshasa.
   */
  CD("CD"),

  /**
   * Central African Republic.
   */
  CF("CF"),

  /**
   * Congo - Brazzaville.
   */
  CG("CG"),

  /**
   * Switzerland.
   */
  CH("CH"),

  /**
   * Côte d’Ivoire.
   */
  CI("CI"),

  /**
   * Cook Islands.
   */
  CK("CK"),

  /**
   * Chile.
   */
  CL("CL"),

  /**
   * Cameroon.
   */
  CM("CM"),

  /**
   * China.
   */
  CN("CN"),

  /**
   * Colombia.
   */
  CO("CO"),

  /**
   * Costa Rica.
   */
  CR("CR"),

  /**
   * Cuba.
   */
  CU("CU"),

  /**
   * Cape Verde.
   */
  CV("CV"),

  /**
   * Curaçao.
   */
  CW("CW"),

  /**
   * Christmas Island.
   */
  CX("CX"),

  /**
   * Cyprus.
   */
  CY("CY"),

  /**
   * Czechia.
   */
  CZ("CZ"),

  /**
   * Germany.
   */
  DE("DE"),

  /**
   * Djibouti.
   */
  DJ("DJ"),

  /**
   * Denmark.
   */
  DK("DK"),

  /**
   * Dominica.
   */
  DM("DM"),

  /**
   * Dominican Republic.
   */
  DO("DO"),

  /**
   * Algeria.
   */
  DZ("DZ"),

  /**
   * Ecuador.
   */
  EC("EC"),

  /**
   * Estonia.
   */
  EE("EE"),

  /**
   * Egypt.
   */
  EG("EG"),

  /**
   * Western Sahara.
   */
  EH("EH"),

  /**
   * Eritrea.
   */
  ER("ER"),

  /**
   * Spain.
   */
  ES("ES"),

  /**
   * Ethiopia.
   */
  ET("ET"),

  /**
   * Finland.
   */
  FI("FI"),

  /**
   * Fiji.
   */
  FJ("FJ"),

  /**
   * Falkland Islands.
   */
  FK("FK"),

  /**
   * Micronesia.
   */
  FM("FM"),

  /**
   * Faroe Islands.
   */
  FO("FO"),

  /**
   * France.
   */
  FR("FR"),

  /**
   * Gabon.
   */
  GA("GA"),

  /**
   * United Kingdom.
   */
  GB("GB"),

  /**
   * Grenada.
   */
  GD("GD"),

  /**
   * Georgia.
   */
  GE("GE"),

  /**
   * French Guiana.
   */
  GF("GF"),

  /**
   * Guernsey.
   */
  GG("GG"),

  /**
   * Ghana.
   */
  GH("GH"),

  /**
   * Gibraltar.
   */
  GI("GI"),

  /**
   * Greenland.
   */
  GL("GL"),

  /**
   * Gambia.
   */
  GM("GM"),

  /**
   * Guinea.
   */
  GN("GN"),

  /**
   * Guadeloupe.
   */
  GP("GP"),

  /**
   * Equatorial Guinea.
   */
  GQ("GQ"),

  /**
   * Greece.
   */
  GR("GR"),

  /**
   * South Georgia & South Sandwich Islands.
   */
  GS("GS"),

  /**
   * Guatemala.
   */
  GT("GT"),

  /**
   * Guam.
   */
  GU("GU"),

  /**
   * Guinea-Bissau.
   */
  GW("GW"),

  /**
   * Guyana.
   */
  GY("GY"),

  /**
   * Hong Kong SAR China.
   */
  HK("HK"),

  /**
   * Heard & McDonald Islands.
   */
  HM("HM"),

  /**
   * Honduras.
   */
  HN("HN"),

  /**
   * Croatia.
   */
  HR("HR"),

  /**
   * Haiti.
   */
  HT("HT"),

  /**
   * Hungary.
   */
  HU("HU"),

  /**
   * Indonesia.
   */
  ID("ID"),

  /**
   * Ireland.
   */
  IE("IE"),

  /**
   * Israel.
   */
  IL("IL"),

  /**
   * Isle of Man.
   */
  IM("IM"),

  /**
   * India.
   */
  IN("IN"),

  /**
   * British Indian Ocean Territory.
   */
  IO("IO"),

  /**
   * Iraq.
   */
  IQ("IQ"),

  /**
   * Iran.
   */
  IR("IR"),

  /**
   * Iceland.
   */
  IS("IS"),

  /**
   * Italy.
   */
  IT("IT"),

  /**
   * Jersey.
   */
  JE("JE"),

  /**
   * Jamaica.
   */
  JM("JM"),

  /**
   * Jordan.
   */
  JO("JO"),

  /**
   * Japan.
   */
  JP("JP"),

  /**
   * Kenya.
   */
  KE("KE"),

  /**
   * Kyrgyzstan.
   */
  KG("KG"),

  /**
   * Cambodia.
   */
  KH("KH"),

  /**
   * Kiribati.
   */
  KI("KI"),

  /**
   * Comoros.
   */
  KM("KM"),

  /**
   * St. Kitts & Nevis.
   */
  KN("KN"),

  /**
   * North Korea.
   */
  KP("KP"),

  /**
   * South Korea.
   */
  KR("KR"),

  /**
   * Kuwait.
   */
  KW("KW"),

  /**
   * Cayman Islands.
   */
  KY("KY"),

  /**
   * Kazakhstan.
   */
  KZ("KZ"),

  /**
   * Laos.
   */
  LA("LA"),

  /**
   * Lebanon.
   */
  LB("LB"),

  /**
   * St. Lucia.
   */
  LC("LC"),

  /**
   * Liechtenstein.
   */
  LI("LI"),

  /**
   * Sri Lanka.
   */
  LK("LK"),

  /**
   * Liberia.
   */
  LR("LR"),

  /**
   * Lesotho.
   */
  LS("LS"),

  /**
   * Lithuania.
   */
  LT("LT"),

  /**
   * Luxembourg.
   */
  LU("LU"),

  /**
   * Latvia.
   */
  LV("LV"),

  /**
   * Libya.
   */
  LY("LY"),

  /**
   * Morocco.
   */
  MA("MA"),

  /**
   * Monaco.
   */
  MC("MC"),

  /**
   * Moldova.
   */
  MD("MD"),

  /**
   * Montenegro.
   */
  ME("ME"),

  /**
   * St. Martin.
   */
  MF("MF"),

  /**
   * Madagascar.
   */
  MG("MG"),

  /**
   * Marshall Islands.
   */
  MH("MH"),

  /**
   * North Macedonia.
   */
  MK("MK"),

  /**
   * Mali.
   */
  ML("ML"),

  /**
   * Myanmar (Burma).
   */
  MM("MM"),

  /**
   * Mongolia.
   */
  MN("MN"),

  /**
   * Macao SAR China.
   */
  MO("MO"),

  /**
   * Northern Mariana Islands.
   */
  MP("MP"),

  /**
   * Martinique.
   */
  MQ("MQ"),

  /**
   * Mauritania.
   */
  MR("MR"),

  /**
   * Montserrat.
   */
  MS("MS"),

  /**
   * Malta.
   */
  MT("MT"),

  /**
   * Mauritius.
   */
  MU("MU"),

  /**
   * Maldives.
   */
  MV("MV"),

  /**
   * Malawi.
   */
  MW("MW"),

  /**
   * Mexico.
   */
  MX("MX"),

  /**
   * Malaysia.
   */
  MY("MY"),

  /**
   * Mozambique.
   */
  MZ("MZ"),

  /**
   * Namibia.
   */
  NA("NA"),

  /**
   * New Caledonia.
   */
  NC("NC"),

  /**
   * Niger.
   */
  NE("NE"),

  /**
   * Norfolk Island.
   */
  NF("NF"),

  /**
   * Nigeria.
   */
  NG("NG"),

  /**
   * Nicaragua.
   */
  NI("NI"),

  /**
   * Netherlands.
   */
  NL("NL"),

  /**
   * Norway.
   */
  NO("NO"),

  /**
   * Nepal.
   */
  NP("NP"),

  /**
   * Nauru.
   */
  NR("NR"),

  /**
   * Niue.
   */
  NU("NU"),

  /**
   * New Zealand.
   */
  NZ("NZ"),

  /**
   * Oman.
   */
  OM("OM"),

  /**
   * Panama.
   */
  PA("PA"),

  /**
   * Peru.
   */
  PE("PE"),

  /**
   * French Polynesia.
   */
  PF("PF"),

  /**
   * Papua New Guinea.
   */
  PG("PG"),

  /**
   * Philippines.
   */
  PH("PH"),

  /**
   * Pakistan.
   */
  PK("PK"),

  /**
   * Poland.
   */
  PL("PL"),

  /**
   * St. Pierre & Miquelon.
   */
  PM("PM"),

  /**
   * Pitcairn Islands.
   */
  PN("PN"),

  /**
   * Puerto Rico.
   */
  PR("PR"),

  /**
   * Palestinian Territories.
   */
  PS("PS"),

  /**
   * Portugal.
   */
  PT("PT"),

  /**
   * Palau.
   */
  PW("PW"),

  /**
   * Paraguay.
   */
  PY("PY"),

  /**
   * Qatar.
   */
  QA("QA"),

  /**
   * Réunion.
   */
  RE("RE"),

  /**
   * Romania.
   */
  RO("RO"),

  /**
   * Serbia.
   */
  RS("RS"),

  /**
   * Russia.
   */
  RU("RU"),

  /**
   * Rwanda.
   */
  RW("RW"),

  /**
   * Saudi Arabia.
   */
  SA("SA"),

  /**
   * Solomon Islands.
   */
  SB("SB"),

  /**
   * Seychelles.
   */
  SC("SC"),

  /**
   * Sudan.
   */
  SD("SD"),

  /**
   * Sweden.
   */
  SE("SE"),

  /**
   * Singapore.
   */
  SG("SG"),

  /**
   * St. Helena.
   */
  SH("SH"),

  /**
   * Slovenia.
   */
  SI("SI"),

  /**
   * Svalbard & Jan Mayen.
   */
  SJ("SJ"),

  /**
   * Slovakia.
   */
  SK("SK"),

  /**
   * Sierra Leone.
   */
  SL("SL"),

  /**
   * San Marino.
   */
  SM("SM"),

  /**
   * Senegal.
   */
  SN("SN"),

  /**
   * Somalia.
   */
  SO("SO"),

  /**
   * Suriname.
   */
  SR("SR"),

  /**
   * South Sudan.
   */
  SS("SS"),

  /**
   * São Tomé & Príncipe.
   */
  ST("ST"),

  /**
   * El Salvador.
   */
  SV("SV"),

  /**
   * Sint Maarten.
   */
  SX("SX"),

  /**
   * Syria.
   */
  SY("SY"),

  /**
   * Eswatini.
   */
  SZ("SZ"),

  /**
   * Tristan da Cunha.
   */
  TA("TA"),

  /**
   * Turks & Caicos Islands.
   */
  TC("TC"),

  /**
   * Chad.
   */
  TD("TD"),

  /**
   * French Southern Territories.
   */
  TF("TF"),

  /**
   * Togo.
   */
  TG("TG"),

  /**
   * Thailand.
   */
  TH("TH"),

  /**
   * Tajikistan.
   */
  TJ("TJ"),

  /**
   * Tokelau.
   */
  TK("TK"),

  /**
   * Timor-Leste.
   */
  TL("TL"),

  /**
   * Turkmenistan.
   */
  TM("TM"),

  /**
   * Tunisia.
   */
  TN("TN"),

  /**
   * Tonga.
   */
  TO("TO"),

  /**
   * Turkey.
   */
  TR("TR"),

  /**
   * Trinidad & Tobago.
   */
  TT("TT"),

  /**
   * Tuvalu.
   */
  TV("TV"),

  /**
   * Taiwan.
   */
  TW("TW"),

  /**
   * Tanzania.
   */
  TZ("TZ"),

  /**
   * Ukraine.
   */
  UA("UA"),

  /**
   * Uganda.
   */
  UG("UG"),

  /**
   * U.S. Outlying Islands.
   */
  UM("UM"),

  /**
   * United States.
   */
  US("US"),

  /**
   * Uruguay.
   */
  UY("UY"),

  /**
   * Uzbekistan.
   */
  UZ("UZ"),

  /**
   * Vatican City.
   */
  VA("VA"),

  /**
   * St. Vincent & Grenadines.
   */
  VC("VC"),

  /**
   * Venezuela.
   */
  VE("VE"),

  /**
   * British Virgin Islands.
   */
  VG("VG"),

  /**
   * U.S. Virgin Islands.
   */
  VI("VI"),

  /**
   * Vietnam.
   */
  VN("VN"),

  /**
   * Vanuatu.
   */
  VU("VU"),

  /**
   * Wallis & Futuna.
   */
  WF("WF"),

  /**
   * Samoa.
   */
  WS("WS"),

  /**
   * Kosovo.
   */
  XK("XK"),

  /**
   * Yemen.
   */
  YE("YE"),

  /**
   * Mayotte.
   */
  YT("YT"),

  /**
   * South Africa.
   */
  ZA("ZA"),

  /**
   * Zambia.
   */
  ZM("ZM"),

  /**
   * Zimbabwe.
   */
  ZW("ZW"),

  /**
   * Unknown Region.
   */
  ZZ("ZZ"),

  /**
   * Constant returned by safeValueOf for raw values that match no other entry.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  CountryCode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  /**
   * Every raw value except UNKNOWN__, in declaration order.
   */
  private static final EnumType type = new EnumType("CountryCode", CollectionsKt.listOf(
      "AC",
      "AD",
      "AE",
      "AF",
      "AG",
      "AI",
      "AL",
      "AM",
      "AO",
      "AQ",
      "AR",
      "AS",
      "AT",
      "AU",
      "AW",
      "AX",
      "AZ",
      "BA",
      "BB",
      "BD",
      "BE",
      "BF",
      "BG",
      "BH",
      "BI",
      "BJ",
      "BL",
      "BM",
      "BN",
      "BO",
      "BQ",
      "BR",
      "BS",
      "BT",
      "BV",
      "BW",
      "BY",
      "BZ",
      "CA",
      "CC",
      "CD",
      "CF",
      "CG",
      "CH",
      "CI",
      "CK",
      "CL",
      "CM",
      "CN",
      "CO",
      "CR",
      "CU",
      "CV",
      "CW",
      "CX",
      "CY",
      "CZ",
      "DE",
      "DJ",
      "DK",
      "DM",
      "DO",
      "DZ",
      "EC",
      "EE",
      "EG",
      "EH",
      "ER",
      "ES",
      "ET",
      "FI",
      "FJ",
      "FK",
      "FM",
      "FO",
      "FR",
      "GA",
      "GB",
      "GD",
      "GE",
      "GF",
      "GG",
      "GH",
      "GI",
      "GL",
      "GM",
      "GN",
      "GP",
      "GQ",
      "GR",
      "GS",
      "GT",
      "GU",
      "GW",
      "GY",
      "HK",
      "HM",
      "HN",
      "HR",
      "HT",
      "HU",
      "ID",
      "IE",
      "IL",
      "IM",
      "IN",
      "IO",
      "IQ",
      "IR",
      "IS",
      "IT",
      "JE",
      "JM",
      "JO",
      "JP",
      "KE",
      "KG",
      "KH",
      "KI",
      "KM",
      "KN",
      "KP",
      "KR",
      "KW",
      "KY",
      "KZ",
      "LA",
      "LB",
      "LC",
      "LI",
      "LK",
      "LR",
      "LS",
      "LT",
      "LU",
      "LV",
      "LY",
      "MA",
      "MC",
      "MD",
      "ME",
      "MF",
      "MG",
      "MH",
      "MK",
      "ML",
      "MM",
      "MN",
      "MO",
      "MP",
      "MQ",
      "MR",
      "MS",
      "MT",
      "MU",
      "MV",
      "MW",
      "MX",
      "MY",
      "MZ",
      "NA",
      "NC",
      "NE",
      "NF",
      "NG",
      "NI",
      "NL",
      "NO",
      "NP",
      "NR",
      "NU",
      "NZ",
      "OM",
      "PA",
      "PE",
      "PF",
      "PG",
      "PH",
      "PK",
      "PL",
      "PM",
      "PN",
      "PR",
      "PS",
      "PT",
      "PW",
      "PY",
      "QA",
      "RE",
      "RO",
      "RS",
      "RU",
      "RW",
      "SA",
      "SB",
      "SC",
      "SD",
      "SE",
      "SG",
      "SH",
      "SI",
      "SJ",
      "SK",
      "SL",
      "SM",
      "SN",
      "SO",
      "SR",
      "SS",
      "ST",
      "SV",
      "SX",
      "SY",
      "SZ",
      "TA",
      "TC",
      "TD",
      "TF",
      "TG",
      "TH",
      "TJ",
      "TK",
      "TL",
      "TM",
      "TN",
      "TO",
      "TR",
      "TT",
      "TV",
      "TW",
      "TZ",
      "UA",
      "UG",
      "UM",
      "US",
      "UY",
      "UZ",
      "VA",
      "VC",
      "VE",
      "VG",
      "VI",
      "VN",
      "VU",
      "WF",
      "WS",
      "XK",
      "YE",
      "YT",
      "ZA",
      "ZM",
      "ZW",
      "ZZ"
  ));

  public static EnumEntries<CountryCode> getEntries() {
    return entries;
  }

  private static final EnumEntries<CountryCode> entries =
      EnumEntriesKt.enumEntries(CountryCode.values());

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final EnumType getType() {
      return type;
    }

    /**
     * Every constant except UNKNOWN__, in declaration order; a new list on every call.
     */
    public final List<CountryCode> getKnownEntries() {
      return CollectionsKt.listOf(
          AC,
          AD,
          AE,
          AF,
          AG,
          AI,
          AL,
          AM,
          AO,
          AQ,
          AR,
          AS,
          AT,
          AU,
          AW,
          AX,
          AZ,
          BA,
          BB,
          BD,
          BE,
          BF,
          BG,
          BH,
          BI,
          BJ,
          BL,
          BM,
          BN,
          BO,
          BQ,
          BR,
          BS,
          BT,
          BV,
          BW,
          BY,
          BZ,
          CA,
          CC,
          CD,
          CF,
          CG,
          CH,
          CI,
          CK,
          CL,
          CM,
          CN,
          CO,
          CR,
          CU,
          CV,
          CW,
          CX,
          CY,
          CZ,
          DE,
          DJ,
          DK,
          DM,
          DO,
          DZ,
          EC,
          EE,
          EG,
          EH,
          ER,
          ES,
          ET,
          FI,
          FJ,
          FK,
          FM,
          FO,
          FR,
          GA,
          GB,
          GD,
          GE,
          GF,
          GG,
          GH,
          GI,
          GL,
          GM,
          GN,
          GP,
          GQ,
          GR,
          GS,
          GT,
          GU,
          GW,
          GY,
          HK,
          HM,
          HN,
          HR,
          HT,
          HU,
          ID,
          IE,
          IL,
          IM,
          IN,
          IO,
          IQ,
          IR,
          IS,
          IT,
          JE,
          JM,
          JO,
          JP,
          KE,
          KG,
          KH,
          KI,
          KM,
          KN,
          KP,
          KR,
          KW,
          KY,
          KZ,
          LA,
          LB,
          LC,
          LI,
          LK,
          LR,
          LS,
          LT,
          LU,
          LV,
          LY,
          MA,
          MC,
          MD,
          ME,
          MF,
          MG,
          MH,
          MK,
          ML,
          MM,
          MN,
          MO,
          MP,
          MQ,
          MR,
          MS,
          MT,
          MU,
          MV,
          MW,
          MX,
          MY,
          MZ,
          NA,
          NC,
          NE,
          NF,
          NG,
          NI,
          NL,
          NO,
          NP,
          NR,
          NU,
          NZ,
          OM,
          PA,
          PE,
          PF,
          PG,
          PH,
          PK,
          PL,
          PM,
          PN,
          PR,
          PS,
          PT,
          PW,
          PY,
          QA,
          RE,
          RO,
          RS,
          RU,
          RW,
          SA,
          SB,
          SC,
          SD,
          SE,
          SG,
          SH,
          SI,
          SJ,
          SK,
          SL,
          SM,
          SN,
          SO,
          SR,
          SS,
          ST,
          SV,
          SX,
          SY,
          SZ,
          TA,
          TC,
          TD,
          TF,
          TG,
          TH,
          TJ,
          TK,
          TL,
          TM,
          TN,
          TO,
          TR,
          TT,
          TV,
          TW,
          TZ,
          UA,
          UG,
          UM,
          US,
          UY,
          UZ,
          VA,
          VC,
          VE,
          VG,
          VI,
          VN,
          VU,
          WF,
          WS,
          XK,
          YE,
          YT,
          ZA,
          ZM,
          ZW,
          ZZ
      );
    }

    @Deprecated(message = "Use knownEntries instead", replaceWith = @ReplaceWith(expression = "this.knownEntries", imports = { }))
    public final CountryCode[] knownValues() {
      return getKnownEntries().toArray(new CountryCode[0]);
    }

    // Looks up the entry by raw value; unmatched values map to UNKNOWN__.
    public final CountryCode safeValueOf(String rawValue) {
      Object candidate;
      Iterator<CountryCode> iterator = getEntries().iterator();
      while (true) {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        if (Intrinsics.areEqual(((CountryCode)candidate).getRawValue(), rawValue)) break;
      }
      CountryCode it = (CountryCode)candidate;
      return it == null ? CountryCode.UNKNOWN__ : it;
    }
  }
}
