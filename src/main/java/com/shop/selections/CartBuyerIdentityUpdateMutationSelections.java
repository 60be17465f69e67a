/*
 * Describes, as a static tree of compiled fields, what the cartBuyerIdentityUpdate mutation
 * requests: the updated cart with its buyer identity, costs, up to 200 lines and discounts, plus
 * any user errors. Each private list holds the sub-selections of one object type at one position
 * in the tree, and a parent links to a child by passing that list to selections(...). The static
 * block builds the tree from the leaves upward. get__root returns the top-level list, whose single
 * field takes the cartId and buyerIdentity variables.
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
import com.shop.type.CartBuyerIdentityUpdatePayload;
import com.shop.type.CartCost;
import com.shop.type.CartDiscountAllocation;
import com.shop.type.CartDiscountCode;
import com.shop.type.CartLineCost;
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

public final class CartBuyerIdentityUpdateMutationSelections {
  /**
   * This is the single shared instance, and the private constructor below keeps any other from
   * being made.
   */
  public static final CartBuyerIdentityUpdateMutationSelections INSTANCE = new CartBuyerIdentityUpdateMutationSelections();

  /**
   * Both fields here are nullable types, so a cart whose buyer has no country or email still
   * matches this selection.
   */
  private static final List<CompiledSelection> __buyerIdentity;

  private static final List<CompiledSelection> __checkoutChargeAmount;

  private static final List<CompiledSelection> __subtotalAmount;

  private static final List<CompiledSelection> __totalAmount;

  private static final List<CompiledSelection> __totalDutyAmount;

  private static final List<CompiledSelection> __totalTaxAmount;

  /**
   * This is the cart-level cost. It is a separate list from __cost1, which sits under each line,
   * because the two parents select different fields.
   */
  private static final List<CompiledSelection> __cost;

  private static final List<CompiledSelection> __attributes;

  private static final List<CompiledSelection> __amountPerQuantity;

  private static final List<CompiledSelection> __compareAtAmountPerQuantity;

  /**
   * This is the line-level twin of __subtotalAmount. The field names match, but each parent owns
   * its own list in this tree.
   */
  private static final List<CompiledSelection> __subtotalAmount1;

  private static final List<CompiledSelection> __totalAmount1;

  /**
   * This is the per-line cost under each node, and it is kept apart from the cart-wide __cost.
   */
  private static final List<CompiledSelection> __cost1;

  private static final List<CompiledSelection> __image;

  private static final List<CompiledSelection> __price;

  private static final List<CompiledSelection> __product;

  /**
   * These fields are read only when a merchandise object's concrete type is ProductVariant.
   */
  private static final List<CompiledSelection> __onProductVariant;

  private static final List<CompiledSelection> __merchandise;

  private static final List<CompiledSelection> __node;

  private static final List<CompiledSelection> __edges;

  private static final List<CompiledSelection> __lines;

  private static final List<CompiledSelection> __discountedAmount;

  private static final List<CompiledSelection> __discountAllocations;

  private static final List<CompiledSelection> __discountCodes;

  private static final List<CompiledSelection> __cart;

  private static final List<CompiledSelection> __userErrors;

  private static final List<CompiledSelection> __cartBuyerIdentityUpdate;

  /**
   * This is the top of the tree and the only list exposed outside the class, through get__root.
   */
  private static final List<CompiledSelection> __root;

  static {
    // The lists are built leaf first. A parent's .selections(...) reads the child's static field
    // at that moment, so moving a parent above its child would store null, since static fields
    // start as null. For example, __cost must follow the five MoneyV2 lists it uses.
    __buyerIdentity = CollectionsKt.listOf(new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build());
    __checkoutChargeAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __subtotalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __totalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __totalDutyAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __totalTaxAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // Five MoneyV2 amounts each get their own two-field list. Only totalDutyAmount and
    // totalTaxAmount lack _notNull, so those two may come back null. The four Estimated booleans
    // are all required.
    __cost = CollectionsKt.listOf(new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__checkoutChargeAmount).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__subtotalAmount).build(), new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalAmount).build(), new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalDutyAmount", MoneyV2.Companion.getType()).selections(__totalDutyAmount).build(), new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalTaxAmount", MoneyV2.Companion.getType()).selections(__totalTaxAmount).build(), new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build());
    __attributes = CollectionsKt.listOf(new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", GraphQLString.Companion.getType()).build());
    __amountPerQuantity = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __compareAtAmountPerQuantity = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __subtotalAmount1 = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __totalAmount1 = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // compareAtAmountPerQuantity is the only nullable amount of the four, so a line without a
    // compare-at price still parses.
    __cost1 = CollectionsKt.listOf(new CompiledField.Builder("amountPerQuantity", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__amountPerQuantity).build(), new CompiledField.Builder("compareAtAmountPerQuantity", MoneyV2.Companion.getType()).selections(__compareAtAmountPerQuantity).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__subtotalAmount1).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalAmount1).build());
    // The url is required, but width and height are plain nullable ints.
    __image = CollectionsKt.listOf(new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build());
    __price = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    __product = CollectionsKt.listOf(new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // The image is nullable, while price and product are required. Product contributes only its
    // title through __product.
    __onProductVariant = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", Image.Companion.getType()).selections(__image).build(), new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__price).build(), new CompiledField.Builder("product", CompiledGraphQL._notNull(Product.Companion.getType())).selections(__product).build());
    // __typename is always requested beside the fragment so the parser can tell the concrete type.
    // The ProductVariant fragment's fields from __onProductVariant apply only when that name is
    // ProductVariant, and otherwise only __typename is filled.
    __merchandise = CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant")).selections(__onProductVariant).build());
    // attributes is a required list of required Attribute objects, and it may be empty. cost and
    // merchandise nest the per-line lists built above.
    __node = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(__attributes).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartLineCost.Companion.getType())).selections(__cost1).build(), new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType())).selections(__merchandise).build());
    __edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType())).selections(__node).build());
    // No cursor or page fields are selected, so only the edges returned for the first argument set
    // on __cart are seen.
    __lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType())))).selections(__edges).build());
    __discountedAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // Only the discounted amount of each allocation is requested, as a required MoneyV2.
    __discountAllocations = CollectionsKt.listOf(new CompiledField.Builder("discountedAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__discountedAmount).build());
    __discountCodes = CollectionsKt.listOf(new CompiledField.Builder("applicable", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("code", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // first: 200 is a literal baked into the compiled field rather than a variable, so changing
    // the page size means editing this line. buyerIdentity is selected again here so the response
    // carries the identity after the update.
    __cart = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType())).selections(__buyerIdentity).build(), new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType())).selections(__cost).build(), new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 200).build())).selections(__lines).build(), new CompiledField.Builder("discountAllocations", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountAllocation.Companion.getType())))).selections(__discountAllocations).build(), new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType())))).selections(__discountCodes).build());
    // The field path is a nullable list of required strings, so an error not tied to an input
    // field may return null, while message is always present.
    __userErrors = CollectionsKt.listOf(new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // cart is nullable, so a failed update can return userErrors with no cart. userErrors itself
    // is a required list that may be empty.
    __cartBuyerIdentityUpdate = CollectionsKt.listOf(new CompiledField.Builder("cart", Cart.Companion.getType()).selections(__cart).build(), new CompiledField.Builder("userErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartUserError.Companion.getType())))).selections(__userErrors).build());
    // buyerIdentity and cartId are CompiledVariable references by name, not fixed values, so each
    // execution supplies its own cart id and identity. The payload type here is nullable.
    __root = CollectionsKt.listOf(new CompiledField.Builder("cartBuyerIdentityUpdate", CartBuyerIdentityUpdatePayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("buyerIdentity", new CompiledVariable("buyerIdentity")).build(), new CompiledArgument.Builder("cartId", new CompiledVariable("cartId")).build())).selections(__cartBuyerIdentityUpdate).build());
  }

  private CartBuyerIdentityUpdateMutationSelections() {
  }

  /**
   * Returns the same static list on every call, and callers walk the nested selections down from
   * here.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
