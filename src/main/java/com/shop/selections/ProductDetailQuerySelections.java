/*
 * Describes, as a tree of Apollo compiled selections, which GraphQL fields a product-detail
 * request reads: one root field, product, whose id argument is bound to the operation variable
 * named id, with nested lists for the featured image, an images connection, two price ranges and a
 * variants connection. The static block builds the lists bottom-up, with leaves such as amount and
 * currencyCode first, then the fields that point at them through selections, and __root last.
 * Moving a parent above a list it reads would use a blank final field before its assignment, which
 * does not compile. The connection arguments are fixed literals: images asks for the first 20 and
 * variants for the first 10, so a product with 25 images yields at most 20 image edges and a
 * product with 12 variants yields at most 10 variant edges. Fields wrapped in _notNull are
 * declared non-null, while product, featuredImage, each variant image, width, height and
 * totalInventory are left nullable, so parsed data must allow null there.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.CurrencyCode;
import com.shop.type.DateTime;
import com.shop.type.Decimal;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLInt;
import com.shop.type.GraphQLString;
import com.shop.type.HTML;
import com.shop.type.Image;
import com.shop.type.ImageConnection;
import com.shop.type.ImageEdge;
import com.shop.type.MoneyV2;
import com.shop.type.Product;
import com.shop.type.ProductPriceRange;
import com.shop.type.ProductVariant;
import com.shop.type.ProductVariantConnection;
import com.shop.type.ProductVariantEdge;
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled Selections for Product Detail Query
 */
public final class ProductDetailQuerySelections {
    
    /**
     * Single shared object, created during class initialization before the static block runs,
     * because static initializers execute in textual order. When the constructor runs, every
     * selection list, __root included, is still null, so the constructor must not read them. The
     * instance holds no state of its own. get__root reads a static field, so all callers see the
     * same tree no matter which reference they use.
     */
    public static final ProductDetailQuerySelections INSTANCE = new ProductDetailQuerySelections();
    
    /**
     * Private so that INSTANCE stays the only object. The body is empty because all data lives in
     * static fields filled by the static block. Anything added here would run before those fields
     * are assigned.
     */
    private ProductDetailQuerySelections() {
        // Private constructor prevents instantiation
    }
    
    /**
     * Returns the top of the selection tree, a one-element list holding the product field. Deeper
     * levels have no getters and are reached by following each field's selections. For example, a
     * variant's price amount sits six fields down: product, variants, edges, node, price, amount.
     * The price-range and compare-at-price-range branches have the same shape but are built from
     * separate list objects (__minVariantPrice versus __minVariantPrice1), so walking either one
     * never reaches the other's lists.
     */
    public final List<CompiledSelection> get__root() {
        // Code outside the class can reach INSTANCE only after class initialization has finished,
        // so __root is already assigned and non-null here. Every call returns the same list
        // object, because the static block assigns it exactly once.
        return __root;
    }
    
    // Root-level selections (product query)
    private static final List<CompiledSelection> __root;
    
    // Product selections
    private static final List<CompiledSelection> __product;
    
    // Featured Image selections
    private static final List<CompiledSelection> __featuredImage;
    
    // Images connection selections
    private static final List<CompiledSelection> __images;
    
    // Image edge selections
    private static final List<CompiledSelection> __edges;
    
    // Image node selections
    private static final List<CompiledSelection> __node;
    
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
    private static final List<CompiledSelection> __edges1;
    
    // Variant node selections
    private static final List<CompiledSelection> __node1;
    
    // Variant price selections
    private static final List<CompiledSelection> __price;
    
    // Variant image selections
    private static final List<CompiledSelection> __image;
    
    static {
        // Featured Image selections
        __featuredImage = CollectionsKt.listOf(
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()
        );
        
        // Image node selections
        __node = CollectionsKt.listOf(
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()
        );
        
        // Image edge selections
        __edges = CollectionsKt.listOf(
            new CompiledField.Builder("node", CompiledGraphQL._notNull(Image.Companion.getType()))
                .selections(__node)
                .build()
        );
        
        // Images connection selections
        __images = CollectionsKt.listOf(
            new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(ImageEdge.Companion.getType()))))
                .selections(__edges)
                .build()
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
        
        // Compare at price range selections (same structure as price range)
        __compareAtPriceRange = CollectionsKt.listOf(
            new CompiledField.Builder("maxVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__maxVariantPrice1)
                .build(),
            new CompiledField.Builder("minVariantPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__minVariantPrice1)
                .build()
        );
        
        // Variant image selections
        __image = CollectionsKt.listOf(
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
        __node1 = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("image", Image.Companion.getType())
                .selections(__image)
                .build(),
            new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__price)
                .build()
        );
        
        // Variant edge selections
        __edges1 = CollectionsKt.listOf(
            new CompiledField.Builder("node", CompiledGraphQL._notNull(ProductVariant.Companion.getType()))
                .selections(__node1)
                .build()
        );
        
        // Variants connection selections
        __variants = CollectionsKt.listOf(
            new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(ProductVariantEdge.Companion.getType()))))
                .selections(__edges1)
                .build()
        );
        
        // Product selections
        __product = CollectionsKt.listOf(
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("descriptionHtml", CompiledGraphQL._notNull(HTML.Companion.getType())).build(),
            new CompiledField.Builder("featuredImage", Image.Companion.getType())
                .selections(__featuredImage)
                .build(),
            new CompiledField.Builder("images", CompiledGraphQL._notNull(ImageConnection.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("first", 20).build()
                ))
                .selections(__images)
                .build(),
            new CompiledField.Builder("tags", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("priceRange", CompiledGraphQL._notNull(ProductPriceRange.Companion.getType()))
                .selections(__priceRange)
                .build(),
            new CompiledField.Builder("compareAtPriceRange", CompiledGraphQL._notNull(ProductPriceRange.Companion.getType()))
                .selections(__compareAtPriceRange)
                .build(),
            new CompiledField.Builder("publishedAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(),
            new CompiledField.Builder("totalInventory", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("variants", CompiledGraphQL._notNull(ProductVariantConnection.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("first", 10).build()
                ))
                .selections(__variants)
                .build()
        );
        
        // Root-level query selections
        __root = CollectionsKt.listOf(
            new CompiledField.Builder("product", Product.Companion.getType())
                .arguments(CollectionsKt.listOf(
                    new CompiledArgument.Builder("id", new CompiledVariable("id")).build()
                ))
                .selections(__product)
                .build()
        );
    }
}
