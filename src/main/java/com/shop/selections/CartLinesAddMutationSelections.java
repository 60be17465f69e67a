/*
 * Describes, as a static tree of Apollo compiled selections, which fields the cartLinesAdd
 * mutation response must contain and with what nullability, so the runtime can read the returned
 * JSON against it. The static initializer builds the tree from the leaves upward, because each
 * parent field takes its finished child list through selections(). Money amounts feed cost, image
 * and price feed the product variant fragment, which feeds merchandise, node, edges and lines, and
 * these join with buyer identity and discount codes under cart. Cart and userErrors then sit under
 * the single root field, and get__root hands out that root.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
import com.shop.type.CartLinesAddPayload;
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

/**
 * Holds no per-instance state; every selection list is a static constant built once at class load
 * and shared by all callers.
 */
public final class CartLinesAddMutationSelections {

    /**
     * The only instance, since the constructor is private; it exposes the root through get__root.
     */
    public static final CartLinesAddMutationSelections INSTANCE = new CartLinesAddMutationSelections();
    /**
     * Initialized at its declaration, which precedes the static block in the source, so it is
     * already set when the cart selection reuses it.
     */
    private static final List<CompiledSelection> __buyerIdentity = CollectionsKt.listOf(new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build());
    /**
     * Each of the following static fields keeps one level of the tree under the name of the
     * response field it describes.
     */
    private static final List<CompiledSelection> __checkoutChargeAmount;
    private static final List<CompiledSelection> __subtotalAmount;
    private static final List<CompiledSelection> __totalAmount;
    private static final List<CompiledSelection> __totalDutyAmount;
    private static final List<CompiledSelection> __totalTaxAmount;
    private static final List<CompiledSelection> __cost;
    private static final List<CompiledSelection> __discountCodes;
    private static final List<CompiledSelection> __attributes;
    private static final List<CompiledSelection> __image;
    private static final List<CompiledSelection> __price;
    private static final List<CompiledSelection> __onProductVariant;
    private static final List<CompiledSelection> __merchandise;
    private static final List<CompiledSelection> __node;
    private static final List<CompiledSelection> __edges;
    private static final List<CompiledSelection> __lines;
    private static final List<CompiledSelection> __cart;
    private static final List<CompiledSelection> __userErrors;
    private static final List<CompiledSelection> __cartLinesAdd;
    private static final List<CompiledSelection> __root;

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private CartLinesAddMutationSelections() {
    }

    static {
        // These locals carry each finished list forward so the next, enclosing level can reference
        // it before the matching static field is read.
        List<CompiledSelection> checkoutChargeAmount;
        List<CompiledSelection> subtotalAmount;
        List<CompiledSelection> totalAmount;
        List<CompiledSelection> totalDutyAmount;
        List<CompiledSelection> totalTaxAmount;
        List<CompiledSelection> cost;
        List<CompiledSelection> discountCodes;
        List<CompiledSelection> attributes;
        List<CompiledSelection> image;
        List<CompiledSelection> price;
        List<CompiledSelection> onProductVariant;
        List<CompiledSelection> merchandise;
        List<CompiledSelection> node;
        List<CompiledSelection> edges;
        List<CompiledSelection> lines;
        List<CompiledSelection> cart;
        List<CompiledSelection> userErrors;
        List<CompiledSelection> cartLinesAdd;
        List<CompiledArgument> cartLinesAddArguments;
        List<CompiledSelection> root;
        // The Decimal and CurrencyCode companions are fetched once here and reused by each money
        // shape below.
        Decimal.Companion decimalCompanion = Decimal.Companion;
        // Built once and used only by checkoutChargeAmount; the other money shapes build equal but
        // separate amount fields.
        CompiledField amountField = new CompiledField.Builder("amount", CompiledGraphQL._notNull(decimalCompanion.getType())).build();
        CurrencyCode.Companion currencyCodeCompanion = CurrencyCode.Companion;
        // Each money shape selects a not-null decimal amount and a not-null currency code, e.g. an
        // amount of 12.50 paired with its currency.
        checkoutChargeAmount = CollectionsKt.listOf(new CompiledField[]{amountField, new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(currencyCodeCompanion.getType())).build()});
        __checkoutChargeAmount = checkoutChargeAmount;
        subtotalAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(decimalCompanion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(currencyCodeCompanion.getType())).build()});
        __subtotalAmount = subtotalAmount;
        totalAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(decimalCompanion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(currencyCodeCompanion.getType())).build()});
        __totalAmount = totalAmount;
        totalDutyAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(decimalCompanion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(currencyCodeCompanion.getType())).build()});
        __totalDutyAmount = totalDutyAmount;
        totalTaxAmount = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(decimalCompanion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(currencyCodeCompanion.getType())).build()});
        __totalTaxAmount = totalTaxAmount;
        MoneyV2.Companion moneyCompanion = MoneyV2.Companion;
        // checkoutChargeAmount, subtotalAmount and totalAmount are wrapped in _notNull, so the
        // cost object must always carry them.
        CompiledField checkoutChargeAmountField = new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(moneyCompanion.getType())).selections(checkoutChargeAmount).build();
        // This not-null money type is reused for subtotalAmount only.
        CompiledNotNullType notNullMoneyType = CompiledGraphQL._notNull(moneyCompanion.getType());
        List<CompiledSelection> subtotalAmountList = subtotalAmount;
        List<CompiledSelection> totalAmountList = totalAmount;
        CompiledField subtotalAmountField = new CompiledField.Builder("subtotalAmount", notNullMoneyType).selections(subtotalAmountList).build();
        GraphQLBoolean.Companion booleanCompanion = GraphQLBoolean.Companion;
        CompiledField subtotalAmountEstimatedField = new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(booleanCompanion.getType())).build();
        CompiledField totalAmountField = new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(moneyCompanion.getType())).selections(totalAmountList).build();
        List<CompiledSelection> totalDutyAmountList = totalDutyAmount;
        List<CompiledSelection> totalTaxAmountList = totalTaxAmount;
        // totalDutyAmount and totalTaxAmount are built with the bare MoneyV2 type, so either may
        // be null in a response. Each of the four Estimated booleans is not-null.
        cost = CollectionsKt.listOf(new CompiledField[]{checkoutChargeAmountField, subtotalAmountField, subtotalAmountEstimatedField, totalAmountField, new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(booleanCompanion.getType())).build(), new CompiledField.Builder("totalDutyAmount", moneyCompanion.getType()).selections(totalDutyAmountList).build(), new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(booleanCompanion.getType())).build(), new CompiledField.Builder("totalTaxAmount", moneyCompanion.getType()).selections(totalTaxAmountList).build(), new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(booleanCompanion.getType())).build()});
        __cost = cost;
        GraphQLString.Companion stringCompanion = GraphQLString.Companion;
        // Both fields of a discount code are required: whether it applies, and its code text.
        discountCodes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("applicable", CompiledGraphQL._notNull(booleanCompanion.getType())).build(), new CompiledField.Builder("code", CompiledGraphQL._notNull(stringCompanion.getType())).build()});
        __discountCodes = discountCodes;
        // An attribute always has a key, but its value may be null.
        attributes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", CompiledGraphQL._notNull(stringCompanion.getType())).build(), new CompiledField.Builder("value", stringCompanion.getType()).build()});
        __attributes = attributes;
        // Only url is required; width and height are nullable integers, so an image may come back
        // without dimensions.
        image = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build()});
        __image = image;
        // Uses the same amount and currency pair as the cost amounts, here for a variant's price.
        price = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build()});
        __price = price;
        // The fields read when a cart line's merchandise is a product variant. The image field is
        // nullable, while price is required and uses the price list built above.
        onProductVariant = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", Image.Companion.getType()).selections(image).build(), new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(price).build()});
        __onProductVariant = onProductVariant;
        // Selects __typename beside an inline fragment whose possible types list is just
        // ProductVariant. The fragment's fields count only when the returned type name matches it,
        // and __typename is what lets the parser decide that.
        merchandise = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant")).selections(onProductVariant).build()});
        __merchandise = merchandise;
        // A cart line carries a required id, quantity, a not-null list of not-null attributes, and
        // a required merchandise object.
        node = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(attributes).build(), new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType())).selections(merchandise).build()});
        __node = node;
        // Each edge wraps exactly one required node.
        edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType())).selections(node).build());
        __edges = edges;
        // The connection exposes only a not-null list of not-null edges; no other connection field
        // is selected.
        lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType())))).selections(edges).build());
        __lines = lines;
        // The cart is assembled from the earlier lists. The lines field passes the literal
        // argument first = 200, so at most 200 cart lines are requested in a single response.
        cart = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType())).selections(__buyerIdentity).build(), new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType())).selections(cost).build(), new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType())))).selections(discountCodes).build(), new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 200).build())).selections(lines).build()});
        __cart = cart;
        // An error's code may be null, its field path is a nullable list of not-null strings, and
        // its message is always present.
        userErrors = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("code", CartErrorCode.Companion.getType()).build(), new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build()});
        __userErrors = userErrors;
        // The cart itself is nullable here, but userErrors is a required list, so a response can
        // hold errors with no cart.
        cartLinesAdd = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cart", Cart.Companion.getType()).selections(cart).build(), new CompiledField.Builder("userErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartUserError.Companion.getType())))).selections(userErrors).build()});
        __cartLinesAdd = cartLinesAdd;
        // Binds the mutation's cartId argument to the operation variable named id, and its lines
        // argument to the variable named lines. Variables supplied under any other names would not
        // reach these arguments.
        cartLinesAddArguments = CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("cartId", new CompiledVariable("id")).build(), new CompiledArgument.Builder("lines", new CompiledVariable("lines")).build()});
        // The root holds this one field, and the mutation payload itself is nullable.
        root = CollectionsKt.listOf(new CompiledField.Builder("cartLinesAdd", CartLinesAddPayload.Companion.getType()).arguments(cartLinesAddArguments).selections(cartLinesAdd).build());
        __root = root;
    }

    /**
     * Returns the shared, prebuilt root list rather than a new copy, so repeated calls yield the
     * same object.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
