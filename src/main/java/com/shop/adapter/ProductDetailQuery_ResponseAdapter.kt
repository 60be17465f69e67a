/*
 * Converts between the JSON response of a product-detail query and the ProductDetailQuery result
 * classes, in both directions. Data reads the root "product" field and Product fans out to images,
 * price ranges and variants. The image and variant fields step through an "edges" list into a
 * "node". Each fromJson loops over selectName against its own RESPONSE_NAMES, fills local
 * variables, then builds the result, asserting non-null on required fields with !!. Each toJson
 * writes the same names in a fixed order. Nested objects receive the caller's
 * customScalarAdapters, while scalar leaves are read and written with CustomScalarAdapters.Empty.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.ProductDetailQuery
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups the adapters; each nested object holds only its constant name list, so one instance of
 * each serves every call.
 */
public object ProductDetailQuery_ResponseAdapter {
  public object Data : CompositeAdapter<ProductDetailQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("product")

    /**
     * Reads only the name/value pairs of the root object and calls no beginObject or endObject
     * here, so the caller must open the object first and close it afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Data {
      var product: ProductDetailQuery.Product? = null
      // Loops until selectName yields an index outside the list; keys may arrive in any order, and
      // a repeated "product" key overwrites the earlier value.
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index; with one
        // entry, 0 means "product" was read and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable lets a JSON null leave product as null; otherwise _obj wraps the Product
          // adapter so it can read a nested JSON object.
          0 -> product = _nullable(_obj(Product)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing or null product yields a Data whose product is null
      // rather than an exception.
      return ProductDetailQuery.Data(product)
    }

    /**
     * Writes names and values only, with no surrounding braces, mirroring fromJson; the caller
     * opens and closes the object.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Data,
      customScalarAdapters: CompositeAdapterContext
    ) {
      // Each name must be written immediately before its value, because the writer expects a value
      // right after a name.
      writer.name("product")
      _nullable(_obj(Product)).toJson(writer, value.product, customScalarAdapters)
    }
  }

  /**
   * Maps the product object itself; its required fields are enforced only when fromJson builds the
   * result.
   */
  public object Product : CompositeAdapter<ProductDetailQuery.Product> {
    /**
     * Ten names, indexes 0 to 9, matching the branches below; for example a "tags" key makes
     * selectName return 4, and the list is read into tags.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "descriptionHtml",
      "featuredImage",
      "images",
      "tags",
      "priceRange",
      "compareAtPriceRange",
      "publishedAt",
      "totalInventory",
      "variants",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Product {
      // Every field starts as null so that a field never seen in the loop stays null, which the !!
      // checks after the loop then reject for required fields.
      var title: String? = null
      var descriptionHtml: kotlin.Any? = null
      var featuredImage: ProductDetailQuery.FeaturedImage? = null
      var images: ProductDetailQuery.Images? = null
      var tags: List<String>? = null
      var priceRange: ProductDetailQuery.PriceRange? = null
      var compareAtPriceRange: ProductDetailQuery.CompareAtPriceRange? = null
      var publishedAt: kotlin.Any? = null
      var totalInventory: kotlin.Int? = null
      var variants: ProductDetailQuery.Variants? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalars use CustomScalarAdapters.Empty rather than the passed context, so no custom
          // scalar mapping is applied to them.
          0 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // AnyAdapter keeps descriptionHtml as an untyped value; publishedAt and the url and
          // amount fields of nested types are read the same way.
          1 -> descriptionHtml = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // featuredImage and totalInventory are the two fields passed to the constructor without
          // !!, so they may be absent or null; here _nullable turns a JSON null into null.
          2 -> featuredImage =
              _nullable(_obj(FeaturedImage)).fromJson(reader, customScalarAdapters)
          // images has no _nullable wrapper, and the constructor call below asserts it with !!.
          3 -> images = _obj(Images).fromJson(reader, customScalarAdapters)
          // _list reads a JSON array and passes each element, in order, through StringAdapter.
          4 -> tags = _list(StringAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          5 -> priceRange = _obj(PriceRange).fromJson(reader, customScalarAdapters)
          6 -> compareAtPriceRange = _obj(CompareAtPriceRange).fromJson(reader, customScalarAdapters)
          7 -> publishedAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter accepts a JSON null, leaving totalInventory null.
          8 -> totalInventory = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> variants = _obj(Variants).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field never appeared or was read as null. For
      // example, a response without "variants" fails here even if every other field parsed, and no
      // partial Product is returned.
      return ProductDetailQuery.Product(
        title = title!!,
        descriptionHtml = descriptionHtml!!,
        featuredImage = featuredImage,
        images = images!!,
        tags = tags!!,
        priceRange = priceRange!!,
        compareAtPriceRange = compareAtPriceRange!!,
        publishedAt = publishedAt!!,
        totalInventory = totalInventory,
        variants = variants!!
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, whatever order fromJson saw them in; nullable
     * fields still get their name written, and their adapters handle the null value.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Product,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("descriptionHtml")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.descriptionHtml)
      writer.name("featuredImage")
      _nullable(_obj(FeaturedImage)).toJson(writer, value.featuredImage, customScalarAdapters)
      writer.name("images")
      _obj(Images).toJson(writer, value.images, customScalarAdapters)
      writer.name("tags")
      _list(_nullable(StringAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.tags)
      writer.name("priceRange")
      _obj(PriceRange).toJson(writer, value.priceRange, customScalarAdapters)
      writer.name("compareAtPriceRange")
      _obj(CompareAtPriceRange).toJson(writer, value.compareAtPriceRange, customScalarAdapters)
      writer.name("publishedAt")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.publishedAt)
      writer.name("totalInventory")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalInventory)
      writer.name("variants")
      _obj(Variants).toJson(writer, value.variants, customScalarAdapters)
    }
  }

  /**
   * Same three keys and the same decoding as Node and Image, but it builds a FeaturedImage; only
   * url is required.
   */
  public object FeaturedImage : CompositeAdapter<ProductDetailQuery.FeaturedImage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.FeaturedImage {
      var url: kotlin.Any? = null
      var width: kotlin.Int? = null
      var height: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // url!! makes the URL mandatory, while width and height stay null when absent; for example
      // {"url": u, "width": 800} yields width = 800 and height = null.
      return ProductDetailQuery.FeaturedImage(
        url = url!!,
        width = width,
        height = height
      )
    }

    /**
     * Writes url, width and height in that order; a null width or height still goes through
     * NullableIntAdapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.FeaturedImage,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Reads the images connection, a single "edges" list whose entries each hold one node.
   */
  public object Images : CompositeAdapter<ProductDetailQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Images {
      var edges: List<ProductDetailQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _list applies the Edge adapter, wrapped by _obj, to each array element in order; an
          // empty array gives an empty list, which passes the !! below.
          0 -> edges = _list(_obj(Edge)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductDetailQuery.Images(
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Images,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("edges")
      _list(_nullable(_obj(Edge))).toJson(writer, value.edges, customScalarAdapters)
    }
  }

  /**
   * Wraps one image node of the images connection, and that node is required.
   */
  public object Edge : CompositeAdapter<ProductDetailQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Edge {
      var node: ProductDetailQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node object is handed to Node; a missing or null node makes the !! below throw.
          0 -> node = _obj(Node).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductDetailQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Edge,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("node")
      _obj(Node).toJson(writer, value.node, customScalarAdapters)
    }
  }

  /**
   * Decodes each image node in the images list with the same url, width and height rules as
   * FeaturedImage.
   */
  public object Node : CompositeAdapter<ProductDetailQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Node {
      var url: kotlin.Any? = null
      var width: kotlin.Int? = null
      var height: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.Node(
        url = url!!,
        width = width,
        height = height
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Node,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Groups the highest and lowest variant prices, both required, each decoded by its own price
   * adapter.
   */
  public object PriceRange : CompositeAdapter<ProductDetailQuery.PriceRange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "maxVariantPrice",
      "minVariantPrice",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.PriceRange {
      var maxVariantPrice: ProductDetailQuery.MaxVariantPrice? = null
      var minVariantPrice: ProductDetailQuery.MinVariantPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxVariantPrice = _obj(MaxVariantPrice).fromJson(reader, customScalarAdapters)
          1 -> minVariantPrice = _obj(MinVariantPrice).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductDetailQuery.PriceRange(
        maxVariantPrice = maxVariantPrice!!,
        minVariantPrice = minVariantPrice!!
      )
    }

    /**
     * Writes max before min, the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.PriceRange,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("maxVariantPrice")
      _obj(MaxVariantPrice).toJson(writer, value.maxVariantPrice, customScalarAdapters)
      writer.name("minVariantPrice")
      _obj(MinVariantPrice).toJson(writer, value.minVariantPrice, customScalarAdapters)
    }
  }

  /**
   * Reads one money value: an untyped amount plus a CurrencyCode.
   */
  public object MaxVariantPrice : CompositeAdapter<ProductDetailQuery.MaxVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.MaxVariantPrice {
      var amount: kotlin.Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount stays whatever JSON value AnyAdapter yields, so no numeric parsing or rounding
          // happens here; for example a string "19.99" remains that string.
          0 -> amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // CurrencyCode_ResponseAdapter.INSTANCE converts between the JSON value and the
          // CurrencyCode type, and toJson uses the same instance for the reverse step.
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.MaxVariantPrice(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.MaxVariantPrice,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Same decoding as MaxVariantPrice, but it produces the MinVariantPrice result type.
   */
  public object MinVariantPrice : CompositeAdapter<ProductDetailQuery.MinVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.MinVariantPrice {
      var amount: kotlin.Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.MinVariantPrice(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.MinVariantPrice,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the same two keys as PriceRange but routes them to MaxVariantPrice1 and
   * MinVariantPrice1, whose result types differ from those PriceRange builds, so the two sets of
   * adapters are not interchangeable.
   */
  public object CompareAtPriceRange : CompositeAdapter<ProductDetailQuery.CompareAtPriceRange> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "maxVariantPrice",
      "minVariantPrice",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.CompareAtPriceRange {
      var maxVariantPrice: ProductDetailQuery.MaxVariantPrice1? = null
      var minVariantPrice: ProductDetailQuery.MinVariantPrice1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxVariantPrice = _obj(MaxVariantPrice1).fromJson(reader, customScalarAdapters)
          1 -> minVariantPrice = _obj(MinVariantPrice1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both bounds are required, so the compareAtPriceRange object must carry both keys or the !!
      // throws.
      return ProductDetailQuery.CompareAtPriceRange(
        maxVariantPrice = maxVariantPrice!!,
        minVariantPrice = minVariantPrice!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.CompareAtPriceRange,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("maxVariantPrice")
      _obj(MaxVariantPrice1).toJson(writer, value.maxVariantPrice, customScalarAdapters)
      writer.name("minVariantPrice")
      _obj(MinVariantPrice1).toJson(writer, value.minVariantPrice, customScalarAdapters)
    }
  }

  /**
   * Decodes amount and currencyCode exactly as MaxVariantPrice does, producing MaxVariantPrice1.
   */
  public object MaxVariantPrice1 : CompositeAdapter<ProductDetailQuery.MaxVariantPrice1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.MaxVariantPrice1 {
      var amount: kotlin.Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.MaxVariantPrice1(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.MaxVariantPrice1,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Decodes amount and currencyCode exactly as MinVariantPrice does, producing MinVariantPrice1.
   */
  public object MinVariantPrice1 : CompositeAdapter<ProductDetailQuery.MinVariantPrice1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.MinVariantPrice1 {
      var amount: kotlin.Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.MinVariantPrice1(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.MinVariantPrice1,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the variants connection; like Images it holds only an edges list, but its elements go
   * through Edge1 and Node1.
   */
  public object Variants : CompositeAdapter<ProductDetailQuery.Variants> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Variants {
      var edges: List<ProductDetailQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is a variant edge; one edge lacking its node throws inside Edge1
          // and aborts the whole Product read.
          0 -> edges = _list(_obj(Edge1)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductDetailQuery.Variants(
        edges = edges!!
      )
    }

    /**
     * Writes edges through a list adapter whose elements are handed to Edge1.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Variants,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("edges")
      _list(_nullable(_obj(Edge1))).toJson(writer, value.edges, customScalarAdapters)
    }
  }

  /**
   * Holds one variant node, and that node is required.
   */
  public object Edge1 : CompositeAdapter<ProductDetailQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Edge1 {
      var node: ProductDetailQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = _obj(Node1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductDetailQuery.Edge1(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Edge1,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("node")
      _obj(Node1).toJson(writer, value.node, customScalarAdapters)
    }
  }

  /**
   * Decodes a variant's optional image; it is declared after Edge1, but only Node1 refers to it,
   * and the order of object declarations does not matter in Kotlin.
   */
  public object Image : CompositeAdapter<ProductDetailQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "width",
      "height",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Image {
      var url: kotlin.Any? = null
      var width: kotlin.Int? = null
      var height: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> width = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> height = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductDetailQuery.Image(
        url = url!!,
        width = width,
        height = height
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Image,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Decodes one variant: identifier, title, sale flag, optional image and required price.
   */
  public object Node1 : CompositeAdapter<ProductDetailQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "availableForSale",
      "image",
      "price",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Node1 {
      var id: String? = null
      var title: String? = null
      var availableForSale: Boolean? = null
      var image: ProductDetailQuery.Image? = null
      var price: ProductDetailQuery.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> title = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // BooleanAdapter reads the sale flag, and the constructor below then requires it with
          // !!.
          2 -> availableForSale = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> image = _nullable(_obj(Image)).fromJson(reader, customScalarAdapters)
          4 -> price = _obj(Price).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image is the only field passed without !!; for example a variant with "image": null still
      // builds, but one missing "price" throws.
      return ProductDetailQuery.Node1(
        id = id!!,
        title = title!!,
        availableForSale = availableForSale!!,
        image = image,
        price = price!!
      )
    }

    /**
     * Writes the five variant fields in RESPONSE_NAMES order; image goes through _nullable, so a
     * null image is still written under its name.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Node1,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)
      writer.name("image")
      _nullable(_obj(Image)).toJson(writer, value.image, customScalarAdapters)
      writer.name("price")
      _obj(Price).toJson(writer, value.price, customScalarAdapters)
    }
  }

  /**
   * Decodes a variant's price with the same amount and currencyCode rules as the range prices,
   * producing the Price type.
   */
  public object Price : CompositeAdapter<ProductDetailQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "currencyCode",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CompositeAdapterContext):
        ProductDetailQuery.Price {
      var amount: kotlin.Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both amount and currencyCode must be present and non-null, or the matching !! throws and
      // the enclosing variant is not built.
      return ProductDetailQuery.Price(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: ProductDetailQuery.Price,
      customScalarAdapters: CompositeAdapterContext
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }
}
