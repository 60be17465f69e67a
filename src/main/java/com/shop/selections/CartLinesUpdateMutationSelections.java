/*
 * Describes, as an Apollo compiled-selection tree, every field that a cartLinesUpdate mutation
 * requests from the server, from the root payload down to money amounts and image sizes. The
 * static initializer builds each level's list from the lists beneath it, so children must be
 * assigned before the parents that embed them. The finished tree is reachable only through
 * get__root on the single shared instance. The lists are built once at class load and never
 * reassigned afterwards.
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
import com.shop.type.CartDiscountCode;
import com.shop.type.CartErrorCode;
import com.shop.type.CartLinesUpdatePayload;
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
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CartLinesUpdateMutationSelections {
    /**
     * The single shared instance through which callers reach get__root; the selection lists
     * themselves are static and do not depend on it.
     */
    public static final CartLinesUpdateMutationSelections INSTANCE = new CartLinesUpdateMutationSelections();

    /**
     * Initialized at its declaration, which comes before the static block, so it is already set
     * when the cart selection below embeds it.
     */
    private static final List<CompiledSelection> __buyerIdentity = CollectionsKt.listOf(new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build());

    /**
     * This and the four lists after it have the same content, a non-null amount and a non-null
     * currencyCode, but each is a separate list so that each MoneyV2 field under cost gets its own
     * selection list.
     */
    private static final List<CompiledSelection> __checkoutChargeAmount;

    private static final List<CompiledSelection> __subtotalAmount;

    private static final List<CompiledSelection> __totalAmount;

    private static final List<CompiledSelection> __totalDutyAmount;

    private static final List<CompiledSelection> __totalTaxAmount;

    /**
     * Child lists are declared and assigned in leaf-to-root order. A parent assigned before its
     * child would embed null instead of the child's fields.
     */
    private static final List<CompiledSelection> __cost;

    private static final List<CompiledSelection> __discountCodes;

    private static final List<CompiledSelection> __attributes;

    private static final List<CompiledSelection> __image;

    private static final List<CompiledSelection> __price;

    /**
     * Fields requested only when the merchandise object turns out to be a ProductVariant; see the
     * inline fragment in the merchandise selection.
     */
    private static final List<CompiledSelection> __onProductVariant;

    private static final List<CompiledSelection> __merchandise;

    private static final List<CompiledSelection> __node;

    private static final List<CompiledSelection> __edges;

    private static final List<CompiledSelection> __lines;

    private static final List<CompiledSelection> __cart;

    private static final List<CompiledSelection> __userErrors;

    /**
     * Holds the two fields of the mutation payload: the updated cart and the list of user errors.
     */
    private static final List<CompiledSelection> __cartLinesUpdate;

    /**
     * The top of the tree: a single cartLinesUpdate field, which carries the mutation's arguments.
     */
    private static final List<CompiledSelection> __root;

    static {
        // Each of these money lists requests both sub-fields as non-null, so a response must
        // supply amount and currencyCode whenever the parent amount is present.
        __checkoutChargeAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        __subtotalAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        __totalAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        __totalDutyAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        __totalTaxAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        // Of the five money fields here, totalDutyAmount and totalTaxAmount are the only ones
        // without _notNull, so either may be absent while the other three and the four Estimated
        // flags are required.
        __cost = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__checkoutChargeAmount).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__subtotalAmount).build(), new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalAmount).build(), new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalDutyAmount", MoneyV2.Companion.getType()).selections(__totalDutyAmount).build(), new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalTaxAmount", MoneyV2.Companion.getType()).selections(__totalTaxAmount).build(), new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build()});
        __discountCodes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("applicable", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("code", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build()});
        __attributes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", GraphQLString.Companion.getType()).build()});
        __image = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()});
        __price = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        // The nested image object is nullable, and so are its width and height; only url is
        // required once an image is present. The price object is required.
        __onProductVariant = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", Image.Companion.getType()).selections(__image).build(), new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__price).build()});
        // Asking for __typename next to the ProductVariant fragment lets the response's concrete
        // type choose whether the fragment's fields apply. If the merchandise is some other type,
        // only __typename is read.
        __merchandise = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant")).selections(__onProductVariant).build()});
        // The attributes field is a non-null list of non-null entries, so an empty list is valid
        // but a null entry is not. Each entry's value may still be null, according to the
        // attributes selection.
        __node = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(__attributes).build(), new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType())).selections(__merchandise).build()});
        __edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType())).selections(__node).build());
        // The connection requests only edges and their nodes; no paging fields are selected.
        __lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType())))).selections(__edges).build());
        // The lines field passes the literal argument first = 200, so a single response includes
        // at most 200 line edges. Lines beyond that are not fetched by this selection.
        __cart = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType())).selections(__buyerIdentity).build(), new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType())).selections(__cost).build(), new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType())))).selections(__discountCodes).build(), new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", Integer.valueOf(200)).build())).selections(__lines).build()});
        // In each user error only message is required. Code may be null, and field is a nullable
        // list of non-null strings.
        __userErrors = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", CartErrorCode.Companion.getType()).build(), new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build()});
        // The cart is nullable while userErrors is a required list, so a response can carry errors
        // with no cart.
        __cartLinesUpdate = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cart", Cart.Companion.getType()).selections(__cart).build(), new CompiledField.Builder("userErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartUserError.Companion.getType())))).selections(__userErrors).build()});
        // Both arguments are CompiledVariable references rather than literals. The actual cartId
        // and lines values come from the operation's variables when it runs.
        __root = CollectionsKt.listOf(new CompiledField.Builder("cartLinesUpdate", CartLinesUpdatePayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cartId", new CompiledVariable("cartId")).build(), new CompiledArgument.Builder("lines", new CompiledVariable("lines")).build()})).selections(__cartLinesUpdate).build());
    }

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private CartLinesUpdateMutationSelections() {
    }

    /**
     * Returns the same list object built once in the static block; every call returns that same
     * object.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
