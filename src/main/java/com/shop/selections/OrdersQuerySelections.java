/*
 * Builds the field-selection tree for a query that fetches a customer's orders, along with each
 * order's line items and fulfillments, as Apollo compiled selections. The static initializer
 * builds each nested list from the leaves upward and stores it in a private static field. A parent
 * field then attaches that list as its sub-selection through selections(...). Only the topmost
 * list is exposed, through get__root on the single INSTANCE, and every other list is reached from
 * it by following those child references. Each CompiledField pairs a response field name with a
 * GraphQL type wrapped by _notNull and _list to mark non-null and list positions, plus optional
 * arguments.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.Attribute;
import com.shop.type.CountryCode;
import com.shop.type.CurrencyCode;
import com.shop.type.Customer;
import com.shop.type.DateTime;
import com.shop.type.Decimal;
import com.shop.type.Fulfillment;
import com.shop.type.FulfillmentTrackingInfo;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLFloat;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLInt;
import com.shop.type.GraphQLString;
import com.shop.type.Image;
import com.shop.type.MailingAddress;
import com.shop.type.MoneyV2;
import com.shop.type.Order;
import com.shop.type.OrderCancelReason;
import com.shop.type.OrderConnection;
import com.shop.type.OrderEdge;
import com.shop.type.OrderFinancialStatus;
import com.shop.type.OrderFulfillmentStatus;
import com.shop.type.OrderLineItem;
import com.shop.type.OrderLineItemConnection;
import com.shop.type.OrderLineItemEdge;
import com.shop.type.ProductVariant;
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no per-instance state: all selection data lives in static fields filled once during class
 * initialization, so every caller shares the same lists.
 */
public final class OrdersQuerySelections {
    /**
     * Sole instance, since the constructor is private. It is created before the static block below
     * runs, because static initializers run in textual order.
     */
    public static final OrdersQuerySelections INSTANCE = new OrdersQuerySelections();
    /**
     * Each of these fields holds the sub-selection of one object-typed field. Lists with identical
     * shapes, such as the many amount/currencyCode pairs, are still separate list objects, so
     * editing one leaves the others unchanged.
     */
    private static final List<CompiledSelection> __billingAddress;
    private static final List<CompiledSelection> __currentSubtotalPrice;
    private static final List<CompiledSelection> __currentTotalDuties;
    private static final List<CompiledSelection> __currentTotalPrice;
    private static final List<CompiledSelection> __currentTotalTax;
    private static final List<CompiledSelection> __customAttributes;
    private static final List<CompiledSelection> __originalTotalDuties;
    private static final List<CompiledSelection> __originalTotalPrice;
    private static final List<CompiledSelection> __shippingAddress;
    private static final List<CompiledSelection> __subtotalPrice;
    /**
     * Sub-selection of each fulfillment's trackingInfo entries; read when the
     * successfulFulfillments list is built.
     */
    private static final List<CompiledSelection> __trackingInfo;
    private static final List<CompiledSelection> __successfulFulfillments;
    private static final List<CompiledSelection> __totalPrice;
    private static final List<CompiledSelection> __totalRefunded;
    private static final List<CompiledSelection> __totalShippingPrice;
    private static final List<CompiledSelection> __totalTax;
    private static final List<CompiledSelection> __discountedTotalPrice;
    private static final List<CompiledSelection> __image;
    private static final List<CompiledSelection> __variant;
    /**
     * __node1 and __edges1 hold the line-item level of the tree. __node and __edges hold the order
     * level, which selects a different set of fields under the same edges/node shape.
     */
    private static final List<CompiledSelection> __node1;
    private static final List<CompiledSelection> __edges1;
    private static final List<CompiledSelection> __lineItems;
    private static final List<CompiledSelection> __node;
    private static final List<CompiledSelection> __edges;
    private static final List<CompiledSelection> __orders;
    private static final List<CompiledSelection> __customer;
    /**
     * Top of the tree: a single customer field. This is the only list handed out to callers.
     */
    private static final List<CompiledSelection> __root;
    static {
        // Mailing-address fields, all nullable except id and formatted. The type
        // _notNull(_list(_notNull(String))) on formatted is [String!]! in GraphQL notation: the
        // list is never null and neither are its elements. The same eighteen fields are repeated
        // for shippingAddress, so the two shapes only stay alike if both are edited together.
        List<CompiledSelection> billingAddress = CollectionsKt.listOf(new CompiledField.Builder("address1", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("formatted", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());
        // Each list is built in a local and then assigned to its field. A blank static final can't
        // be read before it is assigned, so children must be stored before any parent reads them.
        __billingAddress = billingAddress;
        // Money shape: a non-null Decimal amount paired with a non-null currency code. An
        // identical two-field list is built again for every money field of an order and for a line
        // item's discounted total.
        List<CompiledSelection> currentSubtotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __currentSubtotalPrice = currentSubtotalPrice;
        List<CompiledSelection> currentTotalDuties = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __currentTotalDuties = currentTotalDuties;
        List<CompiledSelection> currentTotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __currentTotalPrice = currentTotalPrice;
        List<CompiledSelection> currentTotalTax = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __currentTotalTax = currentTotalTax;
        // A custom attribute always has a non-null key, but its value may come back null.
        List<CompiledSelection> customAttributes = CollectionsKt.listOf(new CompiledField.Builder("key", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", GraphQLString.Companion.getType()).build());
        __customAttributes = customAttributes;
        List<CompiledSelection> originalTotalDuties = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __originalTotalDuties = originalTotalDuties;
        List<CompiledSelection> originalTotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __originalTotalPrice = originalTotalPrice;
        // Same eighteen fields as the billing address, in the same order.
        List<CompiledSelection> shippingAddress = CollectionsKt.listOf(new CompiledField.Builder("address1", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("formatted", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());
        __shippingAddress = shippingAddress;
        List<CompiledSelection> subtotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __subtotalPrice = subtotalPrice;
        // Both tracking fields are nullable, so a tracking entry may carry neither a number nor a
        // url.
        List<CompiledSelection> trackingInfo = CollectionsKt.listOf(new CompiledField.Builder("number", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("url", URL.Companion.getType()).build());
        __trackingInfo = trackingInfo;
        // A fulfillment selects its carrier name and its trackingInfo list, sending the literal
        // argument first = 100 with that field. __trackingInfo is reused as the sub-selection,
        // which is why it has to be assigned before this statement.
        List<CompiledSelection> successfulFulfillments = CollectionsKt.listOf(new CompiledField.Builder("trackingCompany", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("trackingInfo", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(FulfillmentTrackingInfo.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 100).build())).selections(__trackingInfo).build());
        __successfulFulfillments = successfulFulfillments;
        List<CompiledSelection> totalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __totalPrice = totalPrice;
        List<CompiledSelection> totalRefunded = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __totalRefunded = totalRefunded;
        List<CompiledSelection> totalShippingPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __totalShippingPrice = totalShippingPrice;
        List<CompiledSelection> totalTax = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __totalTax = totalTax;
        List<CompiledSelection> discountedTotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
        __discountedTotalPrice = discountedTotalPrice;
        // The image selects only its url, which is non-null whenever an image object is present.
        List<CompiledSelection> image = CollectionsKt.listOf(new CompiledField.Builder("url", CompiledGraphQL._notNull(URL.Companion.getType())).build());
        __image = image;
        // A variant selects only its image. image has no _notNull wrapper, so the response may
        // hold null there instead of an object.
        List<CompiledSelection> variant = CollectionsKt.listOf(new CompiledField.Builder("image", Image.Companion.getType()).selections(__image).build());
        __variant = variant;
        // Line-item node: non-null title and quantity, a non-null discounted total that uses the
        // money shape, and a nullable variant that leads down to the image url.
        List<CompiledSelection> lineItemNode = CollectionsKt.listOf(new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("quantity", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("discountedTotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__discountedTotalPrice).build(), new CompiledField.Builder("variant", ProductVariant.Companion.getType()).selections(__variant).build());
        __node1 = lineItemNode;
        // Line items are read through edges, each wrapping one non-null node. No cursor or
        // pageInfo is selected, so the response carries no paging data beyond these edges.
        List<CompiledSelection> lineItemEdges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(OrderLineItem.Companion.getType())).selections(__node1).build());
        __edges1 = lineItemEdges;
        // edges is typed [OrderLineItemEdge!]!: a non-null list whose elements are all non-null.
        List<CompiledSelection> lineItems = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(OrderLineItemEdge.Companion.getType())))).selections(__edges1).build());
        __lineItems = lineItems;
        // Order node: scalar fields are leaves with no selections, while object-typed fields
        // (addresses, money values, attributes, fulfillments, line items) attach the child lists
        // built above. Nullability differs per field; for example, currentTotalDuties,
        // originalTotalDuties, subtotalPrice and totalTax are nullable, while currentTotalPrice
        // and totalPrice are not. successfulFulfillments is a nullable list of non-null items, and
        // both it and lineItems carry the literal first = 100.
        List<CompiledSelection> orderNode = CollectionsKt.listOf(new CompiledField.Builder("cancelReason", OrderCancelReason.Companion.getType()).build(), new CompiledField.Builder("canceledAt", DateTime.Companion.getType()).build(), new CompiledField.Builder("billingAddress", MailingAddress.Companion.getType()).selections(__billingAddress).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build(), new CompiledField.Builder("currentSubtotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__currentSubtotalPrice).build(), new CompiledField.Builder("currentTotalDuties", MoneyV2.Companion.getType()).selections(__currentTotalDuties).build(), new CompiledField.Builder("currentTotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__currentTotalPrice).build(), new CompiledField.Builder("currentTotalTax", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__currentTotalTax).build(), new CompiledField.Builder("customAttributes", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(Attribute.Companion.getType())))).selections(__customAttributes).build(), new CompiledField.Builder("customerLocale", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("customerUrl", URL.Companion.getType()).build(), new CompiledField.Builder("edited", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("financialStatus", OrderFinancialStatus.Companion.getType()).build(), new CompiledField.Builder("fulfillmentStatus", CompiledGraphQL._notNull(OrderFulfillmentStatus.Companion.getType())).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("orderNumber", CompiledGraphQL._notNull(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("originalTotalDuties", MoneyV2.Companion.getType()).selections(__originalTotalDuties).build(), new CompiledField.Builder("originalTotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__originalTotalPrice).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("processedAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("shippingAddress", MailingAddress.Companion.getType()).selections(__shippingAddress).build(), new CompiledField.Builder("statusUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build(), new CompiledField.Builder("subtotalPrice", MoneyV2.Companion.getType()).selections(__subtotalPrice).build(), new CompiledField.Builder("successfulFulfillments", CompiledGraphQL._list(CompiledGraphQL._notNull(Fulfillment.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 100).build())).selections(__successfulFulfillments).build(), new CompiledField.Builder("totalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalPrice).build(), new CompiledField.Builder("totalRefunded", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalRefunded).build(), new CompiledField.Builder("totalShippingPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(__totalShippingPrice).build(), new CompiledField.Builder("totalTax", MoneyV2.Companion.getType()).selections(__totalTax).build(), new CompiledField.Builder("lineItems", CompiledGraphQL._notNull(OrderLineItemConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 100).build())).selections(__lineItems).build());
        __node = orderNode;
        // Each order edge wraps exactly one non-null order node, built from the list stored just
        // above.
        List<CompiledSelection> orderEdges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(Order.Companion.getType())).selections(__node).build());
        __edges = orderEdges;
        // Order edges follow the same [Edge!]! pattern as the line-item edges.
        List<CompiledSelection> orders = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(OrderEdge.Companion.getType())))).selections(__edges).build());
        __orders = orders;
        // Orders are requested with the literal first = 20, so the page size is fixed in this
        // selection and is not taken from a variable.
        List<CompiledSelection> customer = CollectionsKt.listOf(new CompiledField.Builder("orders", CompiledGraphQL._notNull(OrderConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 20).build())).selections(__orders).build());
        __customer = customer;
        // The customer argument is a CompiledVariable rather than a literal: it names the
        // operation variable customerAccessToken, whose value comes from the variables supplied
        // with the request. customer has no _notNull wrapper, so code reading the result has to
        // handle a null customer.
        List<CompiledSelection> root = CollectionsKt.listOf(new CompiledField.Builder("customer", Customer.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("customerAccessToken", new CompiledVariable("customerAccessToken")).build())).selections(__customer).build());
        // Assigned last because it depends, through customer and orders, on every other list.
        __root = root;
    }

    /**
     * Does no work. It runs while INSTANCE is initialized, before the static block fills the
     * selection fields, so it must not read them.
     */
    private OrdersQuerySelections() {
    }

    /**
     * Returns the top of the tree. Class initialization finishes before any outside caller can
     * reach this method, so the list it returns is fully built.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
