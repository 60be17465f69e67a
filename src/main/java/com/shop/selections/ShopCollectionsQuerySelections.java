/*
 * Describes, as a tree of Apollo compiled selections, which GraphQL fields a shop-collections
 * request reads: the root field collections, then each collection's image and products, and for
 * each product its images, prices and variants. The root argument is a literal (first 2) and not a
 * variable, so this selection set depends on no operation variables. The nested connections each
 * ask for the first 10, which caps one response at 2 collections, 2 × 10 = 20 product nodes and 2
 * × 10 × 10 = 200 variant nodes. The static block assigns each list before any parent that reads
 * it: the variant chain first, then the product node, then the collection node, and __root last.
 * Reading a blank final field before its assignment does not compile, so that order cannot be
 * shuffled freely. Non-null fields are wrapped in _notNull, while collection image, featuredImage,
 * variant image, width, height and totalInventory may come back null.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.shop.type.Collection;
import com.shop.type.CollectionConnection;
import com.shop.type.CollectionEdge;
import com.shop.type.CurrencyCode;
import com.shop.type.Decimal;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLInt;
import com.shop.type.GraphQLString;
import com.shop.type.Image;
import com.shop.type.MoneyV2;
import com.shop.type.Product;
import com.shop.type.ProductConnection;
import com.shop.type.ProductEdge;
import com.shop.type.ProductPriceRange;
import com.shop.type.ProductVariant;
import com.shop.type.ProductVariantConnection;
import com.shop.type.ProductVariantEdge;
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled Selections for Shop Collections Query
 */
public final class ShopCollectionsQuerySelections {
    
    /**
     * Single shared object, created during class initialization before the static block runs,
     * because static initializers run in textual order. At that moment every list field, __root
     * included, is still null, so the constructor must not touch them. The instance carries no
     * data of its own. get__root reads a static field, so every reference sees the same tree.
     */
    public static final ShopCollectionsQuerySelections INSTANCE = new ShopCollectionsQuerySelections();
    
    /**
     * Private so that INSTANCE remains the only object. The body is empty because all selection
     * data sits in static fields assigned by the static block. Code placed here would run while
     * those fields are still unassigned.
     */
    private ShopCollectionsQuerySelections() {
        // Private constructor prevents instantiation
    }
    
    /**
     * Returns the top of the selection tree, a one-element list holding the collections field.
     * Nested levels have no getters and are reached through each field's selections. For example,
     * a variant's price amount lies eleven fields down: collections, edges, node, products, edges,
     * node, variants, edges, node, price, amount. Suffixed names tell apart lists at different
     * depths that share a field name: __edges and __node belong to collections, __edges1 and
     * __node1 to products, and __edges2 and __node2 to variants. Likewise, __image selects only
     * url for a collection, while __image1 selects url, width and height for a variant.
     */
    public final List<CompiledSelection> get__root() {
        // Outside callers can reach INSTANCE only after class initialization completes, so __root
        // is assigned and non-null by then. Each call hands back the one list object that the
        // static block built.
        return __root;
    }
    
    // Root-level selections (collections query)
    private static final List<CompiledSelection> __root;
    
    // Collections connection selections
    private static final List<CompiledSelection> __collections;
    
    // Collection edge selections
    private static final List<CompiledSelection> __edges;
    
    // Collection node selections
    private static final List<CompiledSelection> __node;
    
    // Image selections
    private static final List<CompiledSelection> __image;
    
    // Products connection selections
    private static final List<CompiledSelection> __products;
    
    // Product edge selections
    private static final List<CompiledSelection> __edges1;
    
    // Product node selections
    private static final List<CompiledSelection> __node1;
    
    // Featured Image selections
    private static final List<CompiledSelection> __featuredImage;
    
    // Price range selections
    private static final List<CompiledSelection> __priceRange;
    
    // Min variant price selections
    private static final List<CompiledSelection> __minVariantPrice;
    
    // Max variant price selections
    private static final List<CompiledSelection> __maxVariantPrice;
    
    // Compare at price range selections
    private static final List<CompiledSelection> __compareAtPriceRange;
    
    // Min variant price selections for compare at price range
    private static final List<CompiledSelection> __minVariantPrice1;
    
    // Max variant price selections for compare at price range
    private static final List<CompiledSelection> __maxVariantPrice1;
    
    // Variants connection selections
    private static final List<CompiledSelection> __variants;
    
    // Variant edge selections
    private static final List<CompiledSelection> __edges2;
    
    // Variant node selections
    private static final List<CompiledSelection> __node2;
    
    // Variant price selections
    private static final List<CompiledSelection> __price;
    
    // Variant image selections
    private static final List<CompiledSelection> __image1;
    
    static {
        // Image selections
        __image = CollectionsKt.listOf(
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build()
        );
        
        // Featured Image selections (for products)
        __featuredImage = CollectionsKt.listOf(
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()
        );
        
        // Min variant price selections
        __minVariantPrice = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        );
        
        // Max variant price selections
        __maxVariantPrice = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        );
        
        // Price range selections
        __priceRange = CollectionsKt.listOf(
            new CompiledField.Builder("maxVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__maxVariantPrice)
                .build(),
            new CompiledField.Builder("minVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__minVariantPrice)
                .build()
        );
        
        // Min variant price for compare at (separate instance)
        __minVariantPrice1 = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        );
        
        // Max variant price for compare at (separate instance)
        __maxVariantPrice1 = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        );
        
        // Compare at price range selections
        __compareAtPriceRange = CollectionsKt.listOf(
            new CompiledField.Builder("maxVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__maxVariantPrice1)
                .build(),
            new CompiledField.Builder("minVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__minVariantPrice1)
                .build()
        );
        
        // Variant image selections
        __image1 = CollectionsKt.listOf(
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()
        );
        
        // Variant price selections
        __price = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        );
        
        // Variant node selections
        __node2 = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("image", Image.Companion.getType())
                .selections(__image1)
                .build(),
            new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__price)
                .build()
        );
        
        // Variant edge selections
        __edges2 = CollectionsKt.listOf(
            new CompiledField.Builder("node", CompiledGraphQL._notNull(ProductVariant.Companion.getType()))
                .selections(__node2)
                .build()
        );
        
        // Variants connection selections
        __variants = CollectionsKt.listOf(
            new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(ProductVariantEdge.Companion.getType()))))
                .selections(__edges2)
                .build()
        );
        
        // Product node selections
        __node1 = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("description", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("featuredImage", Image.Companion.getType())
                .selections(__featuredImage)
                .build(),
            new CompiledField.Builder("isGiftCard", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("productType", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("tags", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("totalInventory", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("priceRange", CompiledGraphQL._notNull(ProductPriceRange.Companion.getType()))
                .selections(__priceRange)
                .build(),
            new CompiledField.Builder("compareAtPriceRange", CompiledGraphQL._notNull(ProductPriceRange.Companion.getType()))
                .selections(__compareAtPriceRange)
                .build(),
            new CompiledField.Builder("variants", CompiledGraphQL._notNull(ProductVariantConnection.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("first", 10).build()
                ))
                .selections(__variants)
                .build()
        );
        
        // Product edge selections
        __edges1 = CollectionsKt.listOf(
            new CompiledField.Builder("node", CompiledGraphQL._notNull(Product.Companion.getType()))
                .selections(__node1)
                .build()
        );
        
        // Products connection selections
        __products = CollectionsKt.listOf(
            new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(ProductEdge.Companion.getType()))))
                .selections(__edges1)
                .build()
        );
        
        // Collection node selections
        __node = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("image", Image.Companion.getType())
                .selections(__image)
                .build(),
            new CompiledField.Builder("products", CompiledGraphQL._notNull(ProductConnection.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("first", 10).build()
                ))
                .selections(__products)
                .build()
        );
        
        // Collection edge selections
        __edges = CollectionsKt.listOf(
            new CompiledField.Builder("node", CompiledGraphQL._notNull(Collection.Companion.getType()))
                .selections(__node)
                .build()
        );
        
        // Collections connection selections
        __collections = CollectionsKt.listOf(
            new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CollectionEdge.Companion.getType()))))
                .selections(__edges)
                .build()
        );
        
        // Root-level query selections
        __root = CollectionsKt.listOf(
            new CompiledField.Builder("collections", CompiledGraphQL._notNull(CollectionConnection.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("first", 2).build()
                ))
                .selections(__collections)
                .build()
        );
    }
}
