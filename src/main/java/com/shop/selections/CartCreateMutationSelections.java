/*
 * Builds, once at class load, a tree of compiled selections describing every field the cartCreate
 * mutation requests, from the root cartCreate field down through cart, buyer identity, cost, lines
 * and discount codes. Each private static list holds the child selections of one field and is
 * attached to its parent through selections(...), so child lists are declared first and the root
 * last. The only way out is get__root on the shared INSTANCE, which returns that root list.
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
import com.shop.type.CartCreatePayload;
import com.shop.type.CartDiscountCode;
import com.shop.type.CountryCode;
import com.shop.type.CurrencyCode;
import com.shop.type.Customer;
import com.shop.type.DateTime;
import com.shop.type.Decimal;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLFloat;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLInt;
import com.shop.type.GraphQLString;
import com.shop.type.Image;
import com.shop.type.MailingAddress;
import com.shop.type.Merchandise;
import com.shop.type.MoneyV2;
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A holder with a private constructor and one shared INSTANCE; all state is static, so every
 * caller reads the same lists.
 */
public final class CartCreateMutationSelections {
  /**
   * INSTANCE is created before the lists below are initialized; the empty constructor reads none
   * of them, and get__root runs only after class initialization has finished.
   */
  public static final CartCreateMutationSelections INSTANCE = new CartCreateMutationSelections();

  /**
   * Sub-selection of Customer.defaultAddress: only id and formatted are wrapped in _notNull, so
   * every other address field may be null, and formatted is a non-null list of non-null strings.
   */
  private static final List<CompiledSelection> __defaultAddress = CollectionsKt.listOf(new CompiledField.Builder("address1", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("formatted", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());

  /**
   * Embeds __defaultAddress, so that list has to stay above this one: Java rejects a static
   * initializer that reads a later static field by simple name, and the same rule fixes the order
   * of every list in this class.
   */
  private static final List<CompiledSelection> __customer = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("defaultAddress", MailingAddress.Companion.getType()).selections(__defaultAddress).build());

  /**
   * Every buyer identity field is nullable; customer nests __customer, giving the path
   * cart.buyerIdentity.customer.defaultAddress.
   */
  private static final List<CompiledSelection> __buyerIdentity = CollectionsKt.listOf(new CompiledField.Builder("countryCode", CountryCode.Companion.getType()).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("customer", Customer.Companion.getType()).selections(__customer).build());

  /**
   * This list and the next four each repeat the same amount and currencyCode pair as separate list
   * objects, so editing one changes only the field that uses it.
   */
  private static final List<CompiledSelection> __checkoutChargeAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  private static final List<CompiledSelection> __subtotalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  private static final List<CompiledSelection> __totalAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  private static final List<CompiledSelection> __totalDutyAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  private static final List<CompiledSelection> __totalTaxAmount = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  /**
   * Each money field is paired with a non-null Boolean ...Estimated flag; totalDutyAmount and
   * totalTaxAmount are the only money fields without _notNull, so they may be null while their
   * flags are still present.
   */
  private static final List<CompiledSelection> __cost = CollectionsKt.listOf(new CompiledField.Builder("checkoutChargeAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__checkoutChargeAmount).build(), new CompiledField.Builder("subtotalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__subtotalAmount).build(), new CompiledField.Builder("subtotalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalAmount", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalAmount).build(), new CompiledField.Builder("totalAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalDutyAmount", MoneyV2.Companion.getType()).selections(__totalDutyAmount).build(), new CompiledField.Builder("totalDutyAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("totalTaxAmount", MoneyV2.Companion.getType()).selections(__totalTaxAmount).build(), new CompiledField.Builder("totalTaxAmountEstimated", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build());

  /**
   * Cart line attributes: key is non-null, value may be null.
   */
  private static final List<CompiledSelection> __attributes = CollectionsKt.listOf(new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", GraphQLString.Companion.getType()).build());

  /**
   * Image url is non-null; width and height are nullable integers.
   */
  private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("width", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("height", GraphQLInt.Companion.getType()).build());

  /**
   * Same amount and currencyCode shape as the cost lists, used for the variant's non-null price.
   */
  private static final List<CompiledSelection> __price = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

  /**
   * Fields read only when the merchandise's runtime type is ProductVariant; image may be null,
   * while id, title, availableForSale and price are non-null.
   */
  private static final List<CompiledSelection> __onProductVariant = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("image", Image.Companion.getType()).selections(__image).build(), new CompiledField.Builder("availableForSale", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__price).build());

  /**
   * __typename is selected beside the inline fragment so the concrete Merchandise type is known;
   * the fragment's possible types list only ProductVariant, so for any other type only __typename
   * applies.
   */
  private static final List<CompiledSelection> __merchandise = CollectionsKt.listOf(new CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("ProductVariant", CollectionsKt.listOf("ProductVariant")).selections(__onProductVariant).build());

  /**
   * One cart line: its id, quantity, non-null attribute list and non-null merchandise, each nested
   * list supplying the deeper fields.
   */
  private static final List<CompiledSelection> __node = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("attributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(__attributes).build(), new CompiledField.Builder("merchandise", CompiledGraphQL._notNull(Merchandise.Companion.getType())).selections(__merchandise).build());

  /**
   * Edge level of the connection: node is non-null and uses __node.
   */
  private static final List<CompiledSelection> __edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(BaseCartLine.Companion.getType())).selections(__node).build());

  /**
   * lines returns a non-null list of non-null edges, giving the path cart.lines.edges[].node.
   */
  private static final List<CompiledSelection> __lines = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(BaseCartLineEdge.Companion.getType())))).selections(__edges).build());

  private static final List<CompiledSelection> __discountCodes = CollectionsKt.listOf(new CompiledField.Builder("applicable", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("code", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

  /**
   * lines carries the literal argument first: 200 instead of a variable, so at most 200 lines come
   * back in one response, and no cursor or page info is selected to fetch more; discountCodes is a
   * non-null list of codes with their applicable flag.
   */
  private static final List<CompiledSelection> __cart = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("buyerIdentity", CompiledGraphQL._notNull(CartBuyerIdentity.Companion.getType())).selections(__buyerIdentity).build(), new CompiledField.Builder("checkoutUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("cost", CompiledGraphQL._notNull(CartCost.Companion.getType())).selections(__cost).build(), new CompiledField.Builder("totalQuantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("lines", CompiledGraphQL._notNull(BaseCartLineConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 200).build())).selections(__lines).build(), new CompiledField.Builder("discountCodes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CartDiscountCode.Companion.getType())))).selections(__discountCodes).build());

  /**
   * cart is nullable, so a response may hold cartCreate with a null cart.
   */
  private static final List<CompiledSelection> __cartCreate = CollectionsKt.listOf(new CompiledField.Builder("cart", Cart.Companion.getType()).selections(__cart).build());

  /**
   * input is a CompiledVariable, so its value comes from the operation's variable named input when
   * the argument is resolved, not from a constant written here; both cartCreate and its payload
   * type are nullable.
   */
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("cartCreate", CartCreatePayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(__cartCreate).build());

  /**
   * Private so that INSTANCE stays the only object of this class.
   */
  private CartCreateMutationSelections() {
  }

  /**
   * Returns the same list object on every call; it is built once during class initialization.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
