/*
 * Converts the JSON response of ShopCollectionsQuery into its nested Kotlin model classes, and
 * writes those classes back out as JSON, with one adapter object per model type. Parsing descends
 * from Data, which reads collections, whose edges lead to Node; each Node holds products, whose
 * edges lead to Node1, and each Node1 holds two price ranges and variants, whose edges lead to
 * Node2 and its Price. Every fromJson follows the same pattern: it declares each field as a null
 * local, lets selectName pick which field the next key fills, stops when no branch matches, then
 * builds the model and forces the required fields with !!. Every toJson writes the fields in the
 * order of its RESPONSE_NAMES list. The adapters keep only read-only name lists, so nothing
 * carries over from one call to the next.
 */
package com.shop.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._list
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.ShopCollectionsQuery
import com.shop.type.CurrencyCode
import com.shop.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Holds one adapter per model class. The adapters refer to each other by name, so one adapter
 * handles the nesting in the JSON by calling the next through _obj, _list or _nullable.
 */
object ShopCollectionsQuery_ResponseAdapter {

  /**
   * Reads and writes the collections object, whose only field is the list of collection edges.
   */
  object Collections : CompositeAdapter<ShopCollectionsQuery.Collections> {
    /**
     * A name's position in this list is the number that selectName returns and that the when
     * branches test. Reordering or inserting names must therefore be matched by the branch numbers
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Collections {
      // Starts as null so that a response lacking edges can be detected, and rejected, when the
      // model is built.
      var _edges: List<ShopCollectionsQuery.Edge>? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next field of the current object,
        // and any result without a branch below ends the loop. If a key appears twice, the later
        // value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj wraps Edge so that each list element is read as a nested JSON object, and _list
          // applies that to every element in order. An empty array gives an empty list.
          0 -> _edges = _list(_obj(Edge)).fromJson(reader, context)
          else -> break
        }
      }
      // The !! throws a NullPointerException when edges was missing from the object, so a required
      // field never reaches the model as null.
      return ShopCollectionsQuery.Collections(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Collections, context: CompositeAdapterContext) {
      // Only the field name and value are written here. The surrounding object braces are left to
      // the caller, which for every nested use in this file is an _obj wrapper.
      writer.name("edges")
      _list(_obj(Edge)).toJson(writer, value.edges, context)
    }
  }

  /**
   * Reads the compare-at price range of a product node. It has the same two fields as PriceRange
   * but fills the separate MaxVariantPrice1 and MinVariantPrice1 models.
   */
  object CompareAtPriceRange : CompositeAdapter<ShopCollectionsQuery.CompareAtPriceRange> {
    val RESPONSE_NAMES: List<String> = listOf("maxVariantPrice", "minVariantPrice")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.CompareAtPriceRange {
      var _maxVariantPrice: ShopCollectionsQuery.MaxVariantPrice1? = null
      var _minVariantPrice: ShopCollectionsQuery.MinVariantPrice1? = null
      // Both fields are accepted in either order, because each branch is chosen by the name's
      // index rather than by where the key falls in the stream.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxVariantPrice = _obj(MaxVariantPrice1).fromJson(reader, context)
          1 -> _minVariantPrice = _obj(MinVariantPrice1).fromJson(reader, context)
          else -> break
        }
      }
      // Both prices are required: a missing maxVariantPrice or minVariantPrice makes the matching
      // !! throw before the model is built.
      return ShopCollectionsQuery.CompareAtPriceRange(
        maxVariantPrice = _maxVariantPrice!!,
        minVariantPrice = _minVariantPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.CompareAtPriceRange, context: CompositeAdapterContext) {
      writer.name("maxVariantPrice")
      // The same MaxVariantPrice1 adapter that reads this field also writes it, so a value that is
      // read and then written again keeps its field names and nesting.
      _obj(MaxVariantPrice1).toJson(writer, value.maxVariantPrice, context)
      writer.name("minVariantPrice")
      _obj(MinVariantPrice1).toJson(writer, value.minVariantPrice, context)
    }
  }

  /**
   * Sits at the top of the nesting in this file, since no other adapter here refers to Data. It
   * reads the collections field by handing the nested object to Collections.
   */
  object Data : CompositeAdapter<ShopCollectionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("collections")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Data {
      var _collections: ShopCollectionsQuery.Collections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example trace: for {"collections":{"edges":[]}} selectName returns 0, and Collections
          // reads the inner object and its empty edges list. The next call finds no more names, so
          // Data is built with a Collections holding an empty list.
          0 -> _collections = _obj(Collections).fromJson(reader, context)
          else -> break
        }
      }
      return ShopCollectionsQuery.Data(
        collections = _collections!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Data, context: CompositeAdapterContext) {
      writer.name("collections")
      _obj(Collections).toJson(writer, value.collections, context)
    }
  }

  /**
   * Reads one collection edge; Node parses its node.
   */
  object Edge : CompositeAdapter<ShopCollectionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Edge {
      var _node: ShopCollectionsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = _obj(Node).fromJson(reader, context)
          else -> break
        }
      }
      // node is required, so an edge without it fails here rather than producing an empty entry.
      return ShopCollectionsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Edge, context: CompositeAdapterContext) {
      writer.name("node")
      _obj(Node).toJson(writer, value.node, context)
    }
  }

  /**
   * Reads one product edge from a collection's products list; its node goes to Node1.
   */
  object Edge1 : CompositeAdapter<ShopCollectionsQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Edge1 {
      var _node: ShopCollectionsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = _obj(Node1).fromJson(reader, context)
          else -> break
        }
      }
      return ShopCollectionsQuery.Edge1(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Edge1, context: CompositeAdapterContext) {
      writer.name("node")
      _obj(Node1).toJson(writer, value.node, context)
    }
  }

  /**
   * Reads one variant edge from a product's variants list; its node goes to Node2.
   */
  object Edge2 : CompositeAdapter<ShopCollectionsQuery.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Edge2 {
      var _node: ShopCollectionsQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = _obj(Node2).fromJson(reader, context)
          else -> break
        }
      }
      return ShopCollectionsQuery.Edge2(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Edge2, context: CompositeAdapterContext) {
      writer.name("node")
      _obj(Node2).toJson(writer, value.node, context)
    }
  }

  /**
   * Reads a product's featured image. url is required, while width and height may be absent or
   * null.
   */
  object FeaturedImage : CompositeAdapter<ShopCollectionsQuery.FeaturedImage> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.FeaturedImage {
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read with AnyAdapter and CustomScalarAdapters.Empty, so it keeps whatever plain
          // JSON value arrives instead of being converted to a custom type.
          0 -> _url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter accepts a JSON null here and returns null for it.
          1 -> _width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only url is forced with !!. width and height pass through as null when missing, so an
      // image of unknown size still parses.
      return ShopCollectionsQuery.FeaturedImage(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.FeaturedImage, context: CompositeAdapterContext) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      // A null width is written as a JSON null, so the width key is still present in the output.
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Reads the image of a collection node, which carries only a required url.
   */
  object Image : CompositeAdapter<ShopCollectionsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Image {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An image object without url fails at !!. A missing image object as a whole is handled in
      // Node, which wraps this adapter in _nullable.
      return ShopCollectionsQuery.Image(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Image, context: CompositeAdapterContext) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Reads a variant image with the same three fields and rules as FeaturedImage, but for the
   * separate Image1 model that Node2 uses.
   */
  object Image1 : CompositeAdapter<ShopCollectionsQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width", "height")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Image1 {
      var _url: Any? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _width = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _height = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShopCollectionsQuery.Image1(
        url = _url!!,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Image1, context: CompositeAdapterContext) {
      writer.name("url")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
      writer.name("width")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.width)
      writer.name("height")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.height)
    }
  }

  /**
   * Reads the highest variant price inside PriceRange: a required amount and a required currency
   * code.
   */
  object MaxVariantPrice : CompositeAdapter<ShopCollectionsQuery.MaxVariantPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.MaxVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read with AnyAdapter, so its Kotlin type follows the JSON token rather than
          // being fixed here, and callers receive it as Any.
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // currencyCode goes through the shared CurrencyCode_ResponseAdapter, which turns the
          // JSON value into a CurrencyCode.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Both fields are required, so a price missing either one throws at !!.
      return ShopCollectionsQuery.MaxVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.MaxVariantPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      // The currency is written back through the same CurrencyCode adapter that parsed it.
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Has the same shape and rules as MaxVariantPrice, but fills the MaxVariantPrice1 model used by
   * CompareAtPriceRange. The two adapters are not interchangeable, because each builds its own
   * model class.
   */
  object MaxVariantPrice1 : CompositeAdapter<ShopCollectionsQuery.MaxVariantPrice1> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.MaxVariantPrice1 {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShopCollectionsQuery.MaxVariantPrice1(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.MaxVariantPrice1, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the lowest variant price inside PriceRange, with the same required amount and currency
   * code as MaxVariantPrice.
   */
  object MinVariantPrice : CompositeAdapter<ShopCollectionsQuery.MinVariantPrice> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.MinVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShopCollectionsQuery.MinVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.MinVariantPrice, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads the lowest price inside CompareAtPriceRange and builds MinVariantPrice1, the counterpart
   * of MinVariantPrice.
   */
  object MinVariantPrice1 : CompositeAdapter<ShopCollectionsQuery.MinVariantPrice1> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.MinVariantPrice1 {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShopCollectionsQuery.MinVariantPrice1(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.MinVariantPrice1, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads one collection: its id, its title, an optional image and its products connection.
   */
  object Node : CompositeAdapter<ShopCollectionsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "products")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _image: ShopCollectionsQuery.Image? = null
      var _products: ShopCollectionsQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads both id and title, so id arrives as a plain String with no
          // separate ID type.
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // _nullable lets a JSON null image yield null without calling Image. Any object that is
          // present is parsed by Image inside _obj.
          2 -> _image = _nullable(_obj(Image)).fromJson(reader, context)
          3 -> _products = _obj(Products).fromJson(reader, context)
          else -> break
        }
      }
      // image is the only field not forced with !!. A collection with no image still builds, while
      // a missing id, title or products throws.
      return ShopCollectionsQuery.Node(
        id = _id!!,
        title = _title!!,
        image = _image,
        products = _products!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Node, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("image")
      // _nullable writes a null image as a JSON null instead of passing it to Image.
      _nullable(_obj(Image)).toJson(writer, value.image, context)
      writer.name("products")
      _obj(Products).toJson(writer, value.products, context)
    }
  }

  /**
   * Reads one product, the widest object in this file, with eleven fields.
   */
  object Node1 : CompositeAdapter<ShopCollectionsQuery.Node1> {
    /**
     * Index example: in this list totalInventory is at position 7 and variants at 10, matching the
     * branch numbers in fromJson. Adding a name anywhere but at the end shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "featuredImage",
        "isGiftCard", "productType", "tags", "title", "totalInventory", "priceRange",
        "compareAtPriceRange", "variants")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Node1 {
      var _id: String? = null
      var _description: String? = null
      var _featuredImage: ShopCollectionsQuery.FeaturedImage? = null
      var _isGiftCard: Boolean? = null
      var _productType: String? = null
      var _tags: List<String>? = null
      var _title: String? = null
      var _totalInventory: Int? = null
      var _priceRange: ShopCollectionsQuery.PriceRange? = null
      var _compareAtPriceRange: ShopCollectionsQuery.CompareAtPriceRange? = null
      var _variants: ShopCollectionsQuery.Variants? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _description = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _featuredImage = _nullable(_obj(FeaturedImage)).fromJson(reader, context)
          3 -> _isGiftCard = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _productType = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // tags is a list of non-null strings read one by one with StringAdapter; an empty array
          // gives an empty list.
          5 -> _tags =
              Adapters._list(Adapters.StringAdapter).fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // totalInventory uses the nullable adapter, so a JSON null here is kept rather than
          // rejected.
          7 -> _totalInventory = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // priceRange and compareAtPriceRange use different adapters, PriceRange and
          // CompareAtPriceRange, even though both objects carry the same two price fields.
          8 -> _priceRange = _obj(PriceRange).fromJson(reader, context)
          9 -> _compareAtPriceRange = _obj(CompareAtPriceRange).fromJson(reader, context)
          10 -> _variants = _obj(Variants).fromJson(reader, context)
          else -> break
        }
      }
      // Nine of the eleven fields are forced with !!. featuredImage and totalInventory are the two
      // that may stay null.
      return ShopCollectionsQuery.Node1(
        id = _id!!,
        description = _description!!,
        featuredImage = _featuredImage,
        isGiftCard = _isGiftCard!!,
        productType = _productType!!,
        tags = _tags!!,
        title = _title!!,
        totalInventory = _totalInventory,
        priceRange = _priceRange!!,
        compareAtPriceRange = _compareAtPriceRange!!,
        variants = _variants!!
      )
    }

    /**
     * Writes all eleven fields in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson. A Node1 that is written and read back therefore fills the same properties.
     */
    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Node1, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("description")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("featuredImage")
      _nullable(_obj(FeaturedImage)).toJson(writer, value.featuredImage, context)
      writer.name("isGiftCard")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isGiftCard)
      writer.name("productType")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.productType)
      writer.name("tags")
      Adapters._list(Adapters.StringAdapter).toJson(writer, CustomScalarAdapters.Empty, value.tags)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("totalInventory")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalInventory)
      writer.name("priceRange")
      _obj(PriceRange).toJson(writer, value.priceRange, context)
      writer.name("compareAtPriceRange")
      _obj(CompareAtPriceRange).toJson(writer, value.compareAtPriceRange, context)
      writer.name("variants")
      _obj(Variants).toJson(writer, value.variants, context)
    }
  }

  /**
   * Reads one product variant: its id, its title, whether it is available for sale, an optional
   * image and a required price.
   */
  object Node2 : CompositeAdapter<ShopCollectionsQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "availableForSale", "image",
        "price")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Node2 {
      var _id: String? = null
      var _title: String? = null
      var _availableForSale: Boolean? = null
      var _image: ShopCollectionsQuery.Image1? = null
      var _price: ShopCollectionsQuery.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _title = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // BooleanAdapter reads availableForSale. Because of the !! below, a missing value throws
          // instead of defaulting to false.
          2 -> _availableForSale = Adapters.BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // image uses Image1 under _nullable, so a variant without an image yields null.
          3 -> _image = _nullable(_obj(Image1)).fromJson(reader, context)
          4 -> _price = _obj(Price).fromJson(reader, context)
          else -> break
        }
      }
      return ShopCollectionsQuery.Node2(
        id = _id!!,
        title = _title!!,
        availableForSale = _availableForSale!!,
        image = _image,
        price = _price!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Node2, context: CompositeAdapterContext) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.title)
      writer.name("availableForSale")
      Adapters.BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.availableForSale)
      writer.name("image")
      _nullable(_obj(Image1)).toJson(writer, value.image, context)
      writer.name("price")
      _obj(Price).toJson(writer, value.price, context)
    }
  }

  /**
   * Reads a variant's price with the same amount and currency rules as the range prices.
   */
  object Price : CompositeAdapter<ShopCollectionsQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.INSTANCE.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ShopCollectionsQuery.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Price, context: CompositeAdapterContext) {
      writer.name("amount")
      Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.INSTANCE.toJson(writer, CustomScalarAdapters.Empty, value.currencyCode)
    }
  }

  /**
   * Reads a product's regular price range, pairing MaxVariantPrice and MinVariantPrice.
   * CompareAtPriceRange handles the other range with the numbered models.
   */
  object PriceRange : CompositeAdapter<ShopCollectionsQuery.PriceRange> {
    val RESPONSE_NAMES: List<String> = listOf("maxVariantPrice", "minVariantPrice")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.PriceRange {
      var _maxVariantPrice: ShopCollectionsQuery.MaxVariantPrice? = null
      var _minVariantPrice: ShopCollectionsQuery.MinVariantPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxVariantPrice = _obj(MaxVariantPrice).fromJson(reader, context)
          1 -> _minVariantPrice = _obj(MinVariantPrice).fromJson(reader, context)
          else -> break
        }
      }
      // Both ends are required, so a range with only one price throws at !!.
      return ShopCollectionsQuery.PriceRange(
        maxVariantPrice = _maxVariantPrice!!,
        minVariantPrice = _minVariantPrice!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.PriceRange, context: CompositeAdapterContext) {
      writer.name("maxVariantPrice")
      _obj(MaxVariantPrice).toJson(writer, value.maxVariantPrice, context)
      writer.name("minVariantPrice")
      _obj(MinVariantPrice).toJson(writer, value.minVariantPrice, context)
    }
  }

  /**
   * Reads a collection's products connection as a list of Edge1 entries, kept in array order.
   */
  object Products : CompositeAdapter<ShopCollectionsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Products {
      var _edges: List<ShopCollectionsQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = _list(_obj(Edge1)).fromJson(reader, context)
          else -> break
        }
      }
      // edges is required, but an empty array is accepted and gives a collection with no products.
      return ShopCollectionsQuery.Products(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Products, context: CompositeAdapterContext) {
      writer.name("edges")
      _list(_obj(Edge1)).toJson(writer, value.edges, context)
    }
  }

  /**
   * Reads a product's variants connection as a list of Edge2 entries, kept in array order.
   */
  object Variants : CompositeAdapter<ShopCollectionsQuery.Variants> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, context: CompositeAdapterContext): ShopCollectionsQuery.Variants {
      var _edges: List<ShopCollectionsQuery.Edge2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = _list(_obj(Edge2)).fromJson(reader, context)
          else -> break
        }
      }
      return ShopCollectionsQuery.Variants(
        edges = _edges!!
      )
    }

    /**
     * Writes the edges array back through the same _list and _obj pair used for reading, so the
     * element order of value.edges is kept.
     */
    override fun toJson(writer: JsonWriter, value: ShopCollectionsQuery.Variants, context: CompositeAdapterContext) {
      writer.name("edges")
      _list(_obj(Edge2)).toJson(writer, value.edges, context)
    }
  }
}
