/*
 * Describes, as a tree of Apollo compiled selections, every field the cart-lines-remove mutation
 * asks for, with each field's GraphQL type and whether it may be null, so a response can be read
 * against it. The static initializer builds the tree from the bottom up: leaf lists such as money
 * pairs, buyer identity and attributes come first and are then nested into their parents by
 * selections(...), ending in the root field that binds its arguments to operation variables.
 * Children must be assigned before the parents that reference them. Only the root leaves the
 * class, through get__root on the single INSTANCE.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.Attribute;
import com.shop.type.BaseCartLine;
import com.shop.type.BaseCartLineConnection;
import com.shop.type.BaseCartLineEdge;
import com.shop.type.Cart;
import com.shop.type.CartBuyerIdentity;
import com.shop.type.CartCost;
import com.shop.type.CartDiscountAllocation;
import com.shop.type.CartDiscountCode;
import com.shop.type.CartErrorCode;
import com.shop.type.CartLineCost;
import com.shop.type.CartLinesRemovePayload;
import com.shop.type.CartUserError;
import com.shop.type.CountryCode;
import com.shop.type.CurrencyCode;
import com.shop.type.DateTime;
import com.shop.type.Decimal;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLInt;
import com.shop.type.GraphQLString;
import com.shop.type.Image;
import com.shop.type.Merchandise;
import com.shop.type.MoneyV2;
import com.shop.type.Product;
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no per-request state; every list is built once when the class loads and then only read.
 */
public final class CartLinesRemoveMutationSelections {
    /**
     * Created first in the static block. With the constructor private, this is the only instance.
     */
    public static final CartLinesRemoveMutationSelections INSTANCE;
    /**
     * Each private list is the child selection set of the field with the matching name. Only
     * __root is reachable from outside the class.
     */
    private static final List<CompiledSelection> __attributes;
    private static final List<CompiledSelection> __buyerIdentity;
    private static final List<CompiledSelection> __cart;
    private static final List<CompiledSelection> __cartLinesRemove;
    private static final List<CompiledSelection> __checkoutChargeAmount;
    private static final List<CompiledSelection> __compareAtAmountPerQuantity;
    /**
     * Cart-level cost of type CartCost. Do not confuse it with __cost1, which is the per-line
     * CartLineCost.
     */
    private static final List<CompiledSelection> __cost;
    /**
     * Per-line cost selections. The numbered names such as __subtotalAmount1 and __totalAmount1
     * keep the line-level money fields apart from the cart-level ones with the same GraphQL names.
     */
    private static final List<CompiledSelection> __cost1;
    private static final List<CompiledSelection> __discountAllocations;
    private static final List<CompiledSelection> __discountCodes;
    private static final List<CompiledSelection> __discountedAmount;
    private static final List<CompiledSelection> __edges;
    private static final List<CompiledSelection> __image;
    private static final List<CompiledSelection> __lines;
    private static final List<CompiledSelection> __merchandise;
    private static final List<CompiledSelection> __node;
    private static final List<CompiledSelection> __onProductVariant;
    private static final List<CompiledSelection> __price;
    private static final List<CompiledSelection> __product;
    /**
     * Top of the tree, holding a single cartLinesRemove field. get__root returns it.
     */
    private static final List<CompiledSelection> __root;
    private static final List<CompiledSelection> __subtotalAmount;
    private static final List<CompiledSelection> __subtotalAmount1;
    private static final List<CompiledSelection> __totalAmount;
    private static final List<CompiledSelection> __totalAmount1;
    private static final List<CompiledSelection> __totalDutyAmount;
    private static final List<CompiledSelection> __totalTaxAmount;
    private static final List<CompiledSelection> __userErrors;
    /**
     * Declared last but assigned in the middle of the static block, just before __cost1 uses it.
     * Declaration order has no effect here; only assignment order does.
     */
    private static final List<CompiledSelection> __amountPerQuantity;

    static {
        // A temporary array for the nine cart-cost fields. It is wrapped into __cost once they are
        // all built.
        CompiledField[] allFields;
        INSTANCE = new CartLinesRemoveMutationSelections();
        // Both fields carry no _notNull wrapper, so the parser has to accept a null country code
        // or email.
        __buyerIdentity = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build(),
            new CompiledField.Builder("email", GraphQLString.Companion.getType()).build()
        });
        // The money shape is an amount of type Decimal plus a currencyCode, both non-null. The
        // same two fields are built again as a separate list for every money field, not shared
        // between them.
        __checkoutChargeAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __subtotalAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __totalAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __totalDutyAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __totalTaxAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        // Lists the cart totals in the order they are sent. totalDutyAmount and totalTaxAmount may
        // be null, unlike the other amounts. Each "Estimated" flag is a non-null Boolean paired
        // with its amount.
        allFields = new CompiledField[]{
            new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__checkoutChargeAmount)
                    .build(),
            new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__subtotalAmount)
                    .build(),
            new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__totalAmount)
                    .build(),
            new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("totalDutyAmount", MoneyV2.Companion.getType())
                    .selections(__totalDutyAmount)
                    .build(),
            new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("totalTaxAmount", MoneyV2.Companion.getType())
                    .selections(__totalTaxAmount)
                    .build(),
            new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build()
        };
        // Must be assigned before __cart, which passes it to the cart's cost field.
        __cost = CollectionsKt.listOf(allFields);
        // An attribute key is required, but its value may be null.
        __attributes = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("value", GraphQLString.Companion.getType()).build()
        });
        __amountPerQuantity = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __compareAtAmountPerQuantity = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __subtotalAmount1 = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        __totalAmount1 = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        // Cost of a single cart line. Only compareAtAmountPerQuantity may be null; per-quantity,
        // subtotal and total amounts are required. Each one nests its own amount/currencyCode list
        // built just above.
        __cost1 = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amountPerQuantity", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__amountPerQuantity)
                    .build(),
            new CompiledField.Builder("compareAtAmountPerQuantity", MoneyV2.Companion.getType())
                    .selections(__compareAtAmountPerQuantity)
                    .build(),
            new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__subtotalAmount1)
                    .build(),
            new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__totalAmount1)
                    .build()
        });
        // The url is required, while width and height are nullable Ints. The image field that uses
        // this list is itself nullable.
        __image = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(),
            new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()
        });
        __price = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        // A single-field list, passed straight to listOf without an array. Only the product title
        // is requested.
        __product = CollectionsKt.listOf(new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
        // Fields read only when the merchandise turns out to be a ProductVariant. It covers the
        // variant id, title, optional image, availability, a required price and the parent
        // product's title.
        __onProductVariant = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("image", Image.Companion.getType())
                    .selections(__image)
                    .build(),
            new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__price)
                    .build(),
            new CompiledField.Builder("product", CompiledGraphQL._notNull(Product.Companion.getType()))
                    .selections(__product)
                    .build()
        });
        // Merchandise is an abstract type, so __typename is always requested. The inline fragment
        // applies __onProductVariant only when the possible type "ProductVariant" matches. For any
        // other runtime type, only __typename is selected.
        __merchandise = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant"))
                    .selections(__onProductVariant)
                    .build()
        });
        // One cart line: id, quantity, a required list of non-null attributes, the line cost and
        // the merchandise. Every field here is wrapped in _notNull.
        __node = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(),
            new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType()))))
                    .selections(__attributes)
                    .build(),
            new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartLineCost.Companion.getType()))
                    .selections(__cost1)
                    .build(),
            new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType()))
                    .selections(__merchandise)
                    .build()
        });
        // A connection edge that selects only its node, and that node is required.
        __edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType()))
                .selections(__node)
                .build());
        // Only edges are selected on the line connection. edges is a required list whose items
        // must also be non-null.
        __lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType()))))
                .selections(__edges)
                .build());
        // Money for a single discount allocation. It follows the same required amount/currencyCode
        // shape as the other money lists.
        __discountedAmount = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()
        });
        // Each allocation exposes only the discounted amount. Any other allocation fields are not
        // requested.
        __discountAllocations = CollectionsKt.listOf(new CompiledField.Builder("discountedAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                .selections(__discountedAmount)
                .build());
        // Each discount code comes with a required flag saying whether it applies.
        __discountCodes = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("applicable", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("code", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build()
        });
        // The selections for the cart returned after removal. Its id, checkout URL, creation time,
        // total quantity and the lists below are all required.
        __cart = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType()))
                    .selections(__buyerIdentity)
                    .build(),
            new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(),
            new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(),
            new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType()))
                    .selections(__cost)
                    .build(),
            new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(),
            new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType()))
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", (Object) 200).build()))
                    .selections(__lines)
                    .build(),
            new CompiledField.Builder("discountAllocations", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountAllocation.Companion.getType()))))
                    .selections(__discountAllocations)
                    .build(),
            new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType()))))
                    .selections(__discountCodes)
                    .build()
        });
        // Error details: code and field are nullable, and field is a list of non-null strings, for
        // example a path to an input. message is always required.
        __userErrors = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("code", CartErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build()
        });
        // cart is nullable while userErrors is a required list. Code reading the result therefore
        // has to handle a payload that carries errors and no cart.
        __cartLinesRemove = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder("cart", Cart.Companion.getType())
                    .selections(__cart)
                    .build(),
            new CompiledField.Builder("userErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartUserError.Companion.getType()))))
                    .selections(__userErrors)
                    .build()
        });
        // Built last because it wraps __cartLinesRemove. The root field itself is nullable.
        __root = CollectionsKt.listOf(new CompiledField.Builder("cartLinesRemove", CartLinesRemovePayload.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                    new CompiledArgument.Builder("cartId", new CompiledVariable("id")).build(),
                    new CompiledArgument.Builder("lineIds", new CompiledVariable("lineIds")).build()
                }))
                .selections(__cartLinesRemove)
                .build());
    }

    /**
     * Private, so INSTANCE is the only way to reach get__root.
     */
    private CartLinesRemoveMutationSelections() {
    }

    /**
     * Returns the same shared list on every call, without building anything new. It is the entry
     * point into the whole selection tree.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
