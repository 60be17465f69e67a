/*
 * Builds, once at class load, a tree of Apollo compiled selections that gives the response shape
 * of the cart query. The query asks for a nullable cart looked up by the id variable, with its
 * buyer identity, cost totals, up to 200 line items with their merchandise, its discount
 * allocations and its discount codes. Each static list holds the child selections of one object
 * field and is handed to its parent field through selections(...), so the static block fills
 * leaves before parents. The single instance exposes only the root list, through get__root.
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
import com.shop.type.CartLineCost;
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

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CartQuerySelections {

  /**
   * Sole instance: the constructor is private and all state is static, so this object carries no
   * data of its own and only gives callers a way to reach get__root.
   */
  public static final CartQuerySelections INSTANCE = new CartQuerySelections();

  /**
   * Each list below holds the sub-selections of the object field with the same name. Lists ending
   * in 1 belong to the per-line cost rather than the cart-level cost, since both levels have
   * subtotalAmount and totalAmount children.
   */
  private static final List<CompiledSelection> buyerIdentity;

  private static final List<CompiledSelection> checkoutChargeAmount;

  private static final List<CompiledSelection> subtotalAmount;

  private static final List<CompiledSelection> totalAmount;

  private static final List<CompiledSelection> totalDutyAmount;

  private static final List<CompiledSelection> totalTaxAmount;

  private static final List<CompiledSelection> cost;

  private static final List<CompiledSelection> attributes;

  private static final List<CompiledSelection> amountPerQuantity;

  private static final List<CompiledSelection> compareAtAmountPerQuantity;

  private static final List<CompiledSelection> subtotalAmount1;

  private static final List<CompiledSelection> totalAmount1;

  private static final List<CompiledSelection> cost1;

  private static final List<CompiledSelection> image;

  private static final List<CompiledSelection> price;

  private static final List<CompiledSelection> product;

  private static final List<CompiledSelection> onProductVariant;

  private static final List<CompiledSelection> merchandise;

  private static final List<CompiledSelection> node;

  private static final List<CompiledSelection> edges;

  private static final List<CompiledSelection> lines;

  private static final List<CompiledSelection> discountedAmount;

  private static final List<CompiledSelection> discountAllocations;

  private static final List<CompiledSelection> discountCodes;

  private static final List<CompiledSelection> cart;

  private static final List<CompiledSelection> root;

  static {
    // Both buyer fields are nullable, so a cart with no country or email set still matches this
    // shape; leaf fields carry no selections of their own.
    buyerIdentity = CollectionsKt.listOf(new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build());
    // In this money pair, amount and currencyCode are both marked non-null; the same pair is
    // repeated for every MoneyV2 object in this query.
    checkoutChargeAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    subtotalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    totalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    totalDutyAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    totalTaxAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // checkoutChargeAmount, subtotalAmount and totalAmount are non-null, while totalDutyAmount and
    // totalTaxAmount are nullable MoneyV2 objects, yet each Estimated flag is a non-null boolean.
    // This line runs after the five money lists because selections(...) captures the list
    // reference as it is now; built earlier, it would capture null.
    cost = CollectionsKt.listOf(new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(checkoutChargeAmount).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(subtotalAmount).build(), new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(totalAmount).build(), new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalDutyAmount", MoneyV2.Companion.getType()).selections(totalDutyAmount).build(), new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalTaxAmount", MoneyV2.Companion.getType()).selections(totalTaxAmount).build(), new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build());
    // Line attributes are key/value pairs in which only the key is non-null, so a value may come
    // back null.
    attributes = CollectionsKt.listOf(new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", GraphQLString.Companion.getType()).build());
    amountPerQuantity = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    compareAtAmountPerQuantity = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    subtotalAmount1 = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    totalAmount1 = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // Per-line cost: compareAtAmountPerQuantity is its only nullable money field, so a line
    // without a compare-at price still fits this shape.
    cost1 = CollectionsKt.listOf(new CompiledField.Builder("amountPerQuantity", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(amountPerQuantity).build(), new CompiledField.Builder("compareAtAmountPerQuantity", MoneyV2.Companion.getType()).selections(compareAtAmountPerQuantity).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(subtotalAmount1).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(totalAmount1).build());
    // Image url is non-null, but width and height are nullable ints, and the image field itself is
    // nullable inside onProductVariant.
    image = CollectionsKt.listOf(new CompiledField.Builder("url", CompiledGraphQL._notNull(com.shop.type.URL.Companion.getType())).build(), new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build());
    price = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    product = CollectionsKt.listOf(new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // These fields are read only when the merchandise is a ProductVariant; product contributes
    // just its non-null title.
    onProductVariant = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", Image.Companion.getType()).selections(image).build(), new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(price).build(), new CompiledField.Builder("product", CompiledGraphQL._notNull(Product.Companion.getType())).selections(product).build());
    // __typename is selected so the response can be matched against the ProductVariant type
    // condition of the fragment; for any other concrete type, only __typename is in this
    // selection.
    merchandise = CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant")).selections(onProductVariant).build());
    // One cart line: attributes is a non-null list of non-null Attribute objects, so an empty list
    // is allowed but null entries are not; cost and merchandise are both required.
    node = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(attributes).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartLineCost.Companion.getType())).selections(cost1).build(), new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType())).selections(merchandise).build());
    // Each edge wraps exactly one required node, which must already be built above for
    // selections(node) to capture it.
    edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType())).selections(node).build());
    // Connection shape: lines holds a non-null list of edges, each edge holds one node, and the
    // node holds the line fields.
    lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType())))).selections(edges).build());
    discountedAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // A discount allocation selects only its non-null discounted amount.
    discountAllocations = CollectionsKt.listOf(new CompiledField.Builder("discountedAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(discountedAmount).build());
    // Each discount code comes with its non-null applicable flag.
    discountCodes = CollectionsKt.listOf(new CompiledField.Builder("applicable", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("code", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // The lines field carries the constant argument first = 200, so under the connection
    // convention at most 200 lines are requested and a larger cart returns only its first 200. No
    // paging fields are selected to fetch the rest.
    cart = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType())).selections(buyerIdentity).build(), new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(com.shop.type.URL.Companion.getType())).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType())).selections(cost).build(), new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 200).build())).selections(lines).build(), new CompiledField.Builder("discountAllocations", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountAllocation.Companion.getType())))).selections(discountAllocations).build(), new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType())))).selections(discountCodes).build());
    // The cart field is nullable, and its id argument is a CompiledVariable that takes the
    // operation's id variable, so an unknown id can yield a null cart rather than an error in this
    // shape.
    root = CollectionsKt.listOf(new CompiledField.Builder("cart", Cart.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(cart).build());
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private CartQuerySelections() {
  }

  /**
   * Returns the same static root list on every call without copying it; every nested list above is
   * reachable from it.
   */
  public final List<CompiledSelection> get__root() {
    return root;
  }
}
