/*
 * Part of the stand-in for the shop's Storefront GraphQL endpoint (see ShopGraphQLServer): the
 * shop's storage, kept in memory (catalogue, carts, customers and their tokens and addresses,
 * checkouts, orders, discount codes, the countries it sells to), and the query and mutation
 * fields the app's documents call, each reading or changing that storage.
 */
package com.lanrania.stub.shop;

import com.lanrania.stub.shop.GraphQL.Node;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Holds a whole shop in memory and builds its GraphQL answers from that storage. The add and seed
 * methods fill the catalogue. The mutation resolvers change carts, checkouts and customers, and
 * the view methods turn each stored object into a fresh Node tree when a root field is resolved,
 * so an answer shows the storage as it is at that moment. The mutation resolvers and the shared
 * helpers lock on the store, and the GraphQL server in this document runs each whole request under
 * that same lock. Unlike the real Storefront API, nothing outlives this object, every amount is in
 * one currency, and several order, checkout and token fields hold fixed values, as noted where
 * they are built.
 */
public class ShopStore {

    public static final String CURRENCY = "USD";

    public static class Image {
        public final String url;
        public final int width;
        public final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }
    }

    public static class Product {
        public String id;
        public String title;
        public String description = "";
        public String productType = "";
        public boolean giftCard;
        public List<String> tags = new ArrayList<>();
        public List<Image> images = new ArrayList<>();
        public final List<Variant> variants = new ArrayList<>();
        public String publishedAt;
    }

    public static class Variant {
        public String id;
        public Product product;
        public String title;
        public BigDecimal price;
        public BigDecimal compareAtPrice;
        public int inventory;
        public Image image;
    }

    public static class ShopCollection {
        public String id;
        public String title;
        public Image image;
        public final List<Product> products = new ArrayList<>();
    }

    public static class Line {
        public String id;
        public Variant variant;
        public int quantity;
        public Map<String, String> attributes = new LinkedHashMap<>();
    }

    public static class Cart {
        public String id;
        public String token;
        public String createdAt;
        public final List<Line> lines = new ArrayList<>();
        public List<String> discountCodes = new ArrayList<>();
        public String countryCode;
        public String email;
        public Customer customer;
        public String note;
    }

    public static class Address {
        public String id;
        public final Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class Customer {
        public String id;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String phone;
        public boolean acceptsMarketing;
        public final List<Address> addresses = new ArrayList<>();
        public Address defaultAddress;
        public final List<Order> orders = new ArrayList<>();
    }

    public static class Checkout {
        public String id;
        public String token;
        public String createdAt;
        public String completedAt;
        public String email;
        public String note;
        public final List<Line> lineItems = new ArrayList<>();
        public Address shippingAddress;
        public Customer customer;
    }

    public static class Order {
        public String id;
        public int number;
        public String processedAt;
        public String email;
        public String phone;
        public Address shippingAddress;
        public final List<Line> lines = new ArrayList<>();
        public BigDecimal subtotal;
        public BigDecimal discount;
    }

    public static class Country {
        public final String isoCode;
        public final String currency;
        public final String unitSystem;

        public Country(String isoCode, String currency, String unitSystem) {
            this.isoCode = isoCode;
            this.currency = currency;
            this.unitSystem = unitSystem;
        }
    }

    public final Map<String, Product> products = new LinkedHashMap<>();
    public final Map<String, Variant> variants = new LinkedHashMap<>();
    public final List<ShopCollection> collections = new ArrayList<>();
    public final Map<String, Cart> carts = new LinkedHashMap<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Customer> tokens = new LinkedHashMap<>();
    public final Map<String, Checkout> checkouts = new LinkedHashMap<>();
    /** Discount codes and the percentage each takes off a cart's subtotal. */
    public final Map<String, Integer> discountCodes = new LinkedHashMap<>();
    public final List<Country> countries = new ArrayList<>();
    /** The orders made on the checkout pages, by the checkout's token. */
    public final Map<String, Order> paid = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Prefix of the URLs the store hands out (images, checkout pages), set by the server. */
    public String baseUrl = "";

    private int nextId = 1;
    private int nextOrderNumber = 1001;

    private synchronized String newId(String type) {
        return "gid://shopify/" + type + "/" + (nextId++);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- catalogue ----

    public synchronized Product addProduct(String title, String productType, String price, int inventory, String... variantTitles) {
        Product p = new Product();
        p.id = newId("Product");
        p.title = title;
        p.description = title;
        p.productType = productType;
        p.publishedAt = now();
        p.images.add(new Image(baseUrl + "images/" + p.id.substring(p.id.lastIndexOf('/') + 1) + ".png", 800, 800));
        for (String variantTitle : variantTitles.length == 0 ? new String[]{"Default Title"} : variantTitles) {
            Variant v = new Variant();
            v.id = newId("ProductVariant");
            v.product = p;
            v.title = variantTitle;
            v.price = new BigDecimal(price);
            v.inventory = inventory;
            p.variants.add(v);
            variants.put(v.id, v);
        }
        products.put(p.id, p);
        return p;
    }

    public synchronized ShopCollection addCollection(String title, Product... members) {
        ShopCollection c = new ShopCollection();
        c.id = newId("Collection");
        c.title = title;
        c.products.addAll(Arrays.asList(members));
        collections.add(c);
        return c;
    }

    /** A small catalogue, for a shop that was given none. */
    public ShopStore seed() {
        countries.add(new Country("US", "USD", "IMPERIAL_SYSTEM"));
        countries.add(new Country("GB", "GBP", "METRIC_SYSTEM"));
        countries.add(new Country("DE", "EUR", "METRIC_SYSTEM"));
        countries.add(new Country("JP", "JPY", "METRIC_SYSTEM"));
        Product timer = addProduct("GPS Lap Timer", "Device", "199.00", 20);
        timer.variants.get(0).compareAtPrice = new BigDecimal("229.00");
        Product obd = addProduct("OBD Adapter", "Device", "59.00", 50);
        Product mount = addProduct("Suction Mount", "Accessory", "19.90", 100, "Black", "Red");
        addCollection("Devices", timer, obd);
        addCollection("Accessories", mount);
        discountCodes.put("WELCOME10", 10);
        return this;
    }

    // ---- carts ----

    public synchronized Cart cart(String id) {
        return id == null ? null : carts.get(id);
    }

    public BigDecimal subtotal(List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) {
            sum = sum.add(l.variant.price.multiply(BigDecimal.valueOf(l.quantity)));
        }
        return sum;
    }

    /** The amount each applicable code takes off, in the order the codes were given. */
    public List<BigDecimal> discounts(Cart cart) {
        List<BigDecimal> amounts = new ArrayList<>();
        BigDecimal subtotal = subtotal(cart.lines);
        for (String code : cart.discountCodes) {
            Integer percent = discountCodes.get(code.toUpperCase(Locale.ROOT));
            if (percent != null && !cart.lines.isEmpty()) {
                amounts.add(subtotal.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            }
        }
        return amounts;
    }

    /**
     * Turns the cart or checkout of a checkout page into an order of its buyer, as paying on that
     * page does; a cart is then gone, a checkout completed. Returns null for an unknown token, an
     * empty cart or a completed checkout.
     */
    public synchronized Order completeCheckout(String token) {
        Cart cart = null;
        for (Cart c : carts.values()) {
            if (c.token.equals(token)) {
                cart = c;
            }
        }
        Checkout checkout = null;
        for (Checkout c : checkouts.values()) {
            if (c.token.equals(token) && c.completedAt == null) {
                checkout = c;
            }
        }
        List<Line> lines = cart != null ? cart.lines : checkout != null ? checkout.lineItems : null;
        if (lines == null || lines.isEmpty()) {
            return null;
        }
        Customer customer = cart != null ? cart.customer : checkout.customer;
        Order order = new Order();
        order.id = newId("Order");
        order.number = nextOrderNumber++;
        order.processedAt = now();
        order.lines.addAll(lines);
        order.subtotal = subtotal(lines);
        order.discount = BigDecimal.ZERO;
        if (cart != null) {
            for (BigDecimal d : discounts(cart)) {
                order.discount = order.discount.add(d);
            }
            carts.remove(cart.id);
        } else {
            checkout.completedAt = order.processedAt;
            order.shippingAddress = checkout.shippingAddress;
        }
        for (Line l : lines) {
            l.variant.inventory = Math.max(0, l.variant.inventory - l.quantity);
        }
        order.email = cart != null ? cart.email : checkout.email;
        if (customer != null) {
            order.email = customer.email;
            order.phone = customer.phone;
            if (order.shippingAddress == null) {
                order.shippingAddress = customer.defaultAddress;
            }
            customer.orders.add(0, order);
        }
        paid.put(token, order);
        return order;
    }

    // ---- views: the objects of the schema ----

    private static String amount(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    Node money(BigDecimal value) {
        return new Node("MoneyV2").put("amount", amount(value)).put("currencyCode", CURRENCY);
    }

    static Node image(Image image) {
        return image == null ? null : new Node("Image").put("url", image.url).put("width", image.width).put("height", image.height);
    }

    /** A connection of nodes, of which the field's "first" argument keeps the first n. */
    static GraphQL.Resolver connection(String type, List<Node> nodes) {
        return args -> {
            Object first = args.get("first");
            List<Node> page = first == null ? nodes : nodes.subList(0, Math.min(nodes.size(), ((Number) first).intValue()));
            List<Node> edges = new ArrayList<>();
            for (Node n : page) {
                edges.add(new Node(type + "Edge").put("node", n));
            }
            return new Node(type + "Connection").put("edges", edges);
        };
    }

    Node product(Product p) {
        BigDecimal min = null, max = null, cmin = null, cmax = null;
        int inventory = 0;
        List<Node> variantNodes = new ArrayList<>();
        for (Variant v : p.variants) {
            min = min == null || v.price.compareTo(min) < 0 ? v.price : min;
            max = max == null || v.price.compareTo(max) > 0 ? v.price : max;
            BigDecimal compare = v.compareAtPrice != null ? v.compareAtPrice : BigDecimal.ZERO;
            cmin = cmin == null || compare.compareTo(cmin) < 0 ? compare : cmin;
            cmax = cmax == null || compare.compareTo(cmax) > 0 ? compare : cmax;
            inventory += v.inventory;
            variantNodes.add(variant(v));
        }
        List<Node> imageNodes = new ArrayList<>();
        for (Image i : p.images) {
            imageNodes.add(image(i));
        }
        return new Node("Product")
                .put("id", p.id)
                .put("title", p.title)
                .put("description", p.description)
                .put("descriptionHtml", "<p>" + p.description + "</p>")
                .put("productType", p.productType)
                .put("isGiftCard", p.giftCard)
                .put("tags", p.tags)
                .put("publishedAt", p.publishedAt)
                .put("totalInventory", inventory)
                .put("featuredImage", p.images.isEmpty() ? null : image(p.images.get(0)))
                .put("images", connection("Image", imageNodes))
                .put("priceRange", new Node("ProductPriceRange").put("minVariantPrice", money(min)).put("maxVariantPrice", money(max)))
                .put("compareAtPriceRange", new Node("ProductPriceRange").put("minVariantPrice", money(cmin)).put("maxVariantPrice", money(cmax)))
                .put("variants", connection("ProductVariant", variantNodes));
    }

    Node variant(Variant v) {
        return new Node("ProductVariant")
                .put("id", v.id)
                .put("title", v.title)
                .put("availableForSale", v.inventory > 0)
                .put("quantityAvailable", v.inventory)
                .put("image", image(v.image != null ? v.image : v.product.images.isEmpty() ? null : v.product.images.get(0)))
                .put("price", money(v.price))
                .put("compareAtPrice", v.compareAtPrice == null ? null : money(v.compareAtPrice))
                .put("product", (GraphQL.Lazy) () -> product(v.product));
    }

    private static List<Node> attributes(Map<String, String> attributes) {
        List<Node> nodes = new ArrayList<>();
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            nodes.add(new Node("Attribute").put("key", e.getKey()).put("value", e.getValue()));
        }
        return nodes;
    }

    Node cartView(Cart cart) {
        BigDecimal subtotal = subtotal(cart.lines);
        List<BigDecimal> discounts = discounts(cart);
        BigDecimal total = subtotal;
        List<Node> allocations = new ArrayList<>();
        for (BigDecimal d : discounts) {
            total = total.subtract(d);
            allocations.add(new Node("CartCodeDiscountAllocation").put("discountedAmount", money(d)));
        }
        List<Node> codes = new ArrayList<>();
        for (String code : cart.discountCodes) {
            codes.add(new Node("CartDiscountCode").put("code", code)
                    .put("applicable", discountCodes.containsKey(code.toUpperCase(Locale.ROOT)) && !cart.lines.isEmpty()));
        }
        List<Node> lines = new ArrayList<>();
        int quantity = 0;
        for (Line l : cart.lines) {
            quantity += l.quantity;
            BigDecimal lineTotal = l.variant.price.multiply(BigDecimal.valueOf(l.quantity));
            lines.add(new Node("CartLine")
                    .put("id", l.id)
                    .put("quantity", l.quantity)
                    .put("attributes", attributes(l.attributes))
                    .put("merchandise", variant(l.variant))
                    .put("cost", new Node("CartLineCost")
                            .put("amountPerQuantity", money(l.variant.price))
                            .put("compareAtAmountPerQuantity", l.variant.compareAtPrice == null ? null : money(l.variant.compareAtPrice))
                            .put("subtotalAmount", money(lineTotal))
                            .put("totalAmount", money(lineTotal))));
        }
        Customer customer = cart.customer;
        return new Node("Cart")
                .put("id", cart.id)
                .put("createdAt", cart.createdAt)
                .put("checkoutUrl", baseUrl + "checkouts/" + cart.token)
                .put("note", cart.note)
                .put("totalQuantity", quantity)
                .put("buyerIdentity", new Node("CartBuyerIdentity")
                        .put("countryCode", cart.countryCode)
                        .put("email", customer != null ? customer.email : cart.email)
                        .put("customer", customer == null ? null : customer(customer)))
                .put("cost", new Node("CartCost")
                        .put("subtotalAmount", money(subtotal))
                        .put("subtotalAmountEstimated", false)
                        .put("totalAmount", money(total))
                        .put("totalAmountEstimated", false)
                        .put("checkoutChargeAmount", money(total))
                        .put("totalDutyAmount", null)
                        .put("totalDutyAmountEstimated", false)
                        .put("totalTaxAmount", null)
                        .put("totalTaxAmountEstimated", false))
                .put("lines", connection("BaseCartLine", lines))
                .put("discountCodes", codes)
                .put("discountAllocations", allocations);
    }

    Node address(Address a) {
        if (a == null) {
            return null;
        }
        Map<String, String> f = a.fields;
        String code = countryCode(f.get("country"));
        String country = code == null ? f.get("country") : new Locale("", code).getDisplayCountry(Locale.ENGLISH);
        String first = f.get("firstName"), last = f.get("lastName");
        List<String> formatted = new ArrayList<>();
        for (String part : new String[]{f.get("company"), f.get("address1"), f.get("address2"),
                join(" ", f.get("city"), f.get("province"), f.get("zip")), country}) {
            if (part != null && !part.isEmpty()) {
                formatted.add(part);
            }
        }
        Node node = new Node("MailingAddress").put("id", a.id)
                .put("country", country)
                .put("countryCodeV2", code)
                .put("name", join(" ", first, last))
                .put("formatted", formatted)
                .put("formattedArea", join(", ", f.get("city"), f.get("province"), country))
                .put("latitude", null)
                .put("longitude", null)
                .put("provinceCode", null);
        for (String key : new String[]{"address1", "address2", "city", "company", "firstName", "lastName", "phone", "province", "zip"}) {
            node.put(key, f.get(key));
        }
        return node;
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null && !p.isEmpty()) {
                sb.append(sb.length() > 0 ? separator : "").append(p);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** The ISO code of a country given by code or by English name; null when unknown. */
    static String countryCode(String country) {
        if (country == null) {
            return null;
        }
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                return code;
            }
        }
        return null;
    }

    Node customer(Customer c) {
        List<Node> orders = new ArrayList<>();
        for (Order o : c.orders) {
            orders.add(order(o));
        }
        return new Node("Customer")
                .put("id", c.id)
                .put("email", c.email)
                .put("firstName", c.firstName)
                .put("lastName", c.lastName)
                .put("phone", c.phone)
                .put("acceptsMarketing", c.acceptsMarketing)
                .put("defaultAddress", address(c.defaultAddress))
                .put("orders", connection("Order", orders));
    }

    Node order(Order o) {
        BigDecimal total = o.subtotal.subtract(o.discount);
        List<Node> items = new ArrayList<>();
        for (Line l : o.lines) {
            items.add(new Node("OrderLineItem")
                    .put("title", l.variant.product.title)
                    .put("quantity", l.quantity)
                    .put("discountedTotalPrice", money(l.variant.price.multiply(BigDecimal.valueOf(l.quantity))))
                    .put("variant", variant(l.variant)));
        }
        String status = baseUrl + "orders/" + o.number;
        // Several fields here are fixed in this stub. financialStatus is always PAID and
        // fulfillmentStatus always UNFULFILLED. Tax, refunds and shipping are always zero, cancel
        // fields and duties are null, and successfulFulfillments is always empty. billingAddress
        // repeats the shipping address. The real API reports each order's actual payment,
        // fulfilment, tax and billing data.
        return new Node("Order")
                .put("id", o.id)
                .put("name", "#" + o.number)
                .put("orderNumber", o.number)
                .put("processedAt", o.processedAt)
                .put("cancelReason", null)
                .put("canceledAt", null)
                .put("currencyCode", CURRENCY)
                .put("customerLocale", "en")
                .put("customerUrl", status)
                .put("statusUrl", status)
                .put("edited", false)
                .put("email", o.email)
                .put("phone", o.phone)
                .put("financialStatus", "PAID")
                .put("fulfillmentStatus", "UNFULFILLED")
                .put("billingAddress", address(o.shippingAddress))
                .put("shippingAddress", address(o.shippingAddress))
                .put("customAttributes", Collections.emptyList())
                .put("subtotalPrice", money(o.subtotal))
                .put("currentSubtotalPrice", money(o.subtotal))
                .put("totalPrice", money(total))
                .put("currentTotalPrice", money(total))
                .put("originalTotalPrice", money(total))
                .put("totalTax", money(BigDecimal.ZERO))
                .put("currentTotalTax", money(BigDecimal.ZERO))
                .put("totalRefunded", money(BigDecimal.ZERO))
                .put("totalShippingPrice", money(BigDecimal.ZERO))
                .put("currentTotalDuties", null)
                .put("originalTotalDuties", null)
                .put("successfulFulfillments", (GraphQL.Resolver) args -> Collections.emptyList())
                .put("lineItems", connection("OrderLineItem", items));
    }

    /**
     * Once any shipping address is set, the stub offers two fixed rates, standard at zero and
     * express at 15.00, and nothing here ever picks one. paymentDue stays the plain line subtotal
     * with no shipping, tax or discount in it, whereas the real API takes rates from the shop's
     * shipping settings and counts shipping and tax in the amount due.
     */
    Node checkout(Checkout c) {
        BigDecimal subtotal = subtotal(c.lineItems);
        boolean ready = c.shippingAddress != null;
        List<Node> rates = new ArrayList<>();
        if (ready) {
            rates.add(new Node("ShippingRate").put("handle", "standard").put("title", "Standard").put("price", money(BigDecimal.ZERO)));
            rates.add(new Node("ShippingRate").put("handle", "express").put("title", "Express").put("price", money(new BigDecimal("15.00"))));
        }
        return new Node("Checkout")
                .put("id", c.id)
                .put("createdAt", c.createdAt)
                .put("completedAt", c.completedAt)
                .put("currencyCode", CURRENCY)
                .put("email", c.customer != null ? c.customer.email : c.email)
                .put("note", c.note)
                .put("lineItemsSubtotalPrice", money(subtotal))
                .put("paymentDue", money(subtotal))
                .put("ready", ready)
                .put("requiresShipping", !c.lineItems.isEmpty())
                .put("shippingAddress", address(c.shippingAddress))
                .put("orderStatusUrl", null)
                .put("webUrl", baseUrl + "checkouts/" + c.token)
                .put("availableShippingRates", new Node("AvailableShippingRates").put("ready", ready).put("shippingRates", ready ? rates : null));
    }

    Node countryView(Country c) {
        Currency currency = Currency.getInstance(c.currency);
        return new Node("Country")
                .put("isoCode", c.isoCode)
                .put("name", new Locale("", c.isoCode).getDisplayCountry(Locale.ENGLISH))
                .put("unitSystem", c.unitSystem)
                .put("currency", new Node("Currency")
                        .put("isoCode", c.currency)
                        .put("name", currency.getDisplayName(Locale.ENGLISH))
                        .put("symbol", currency.getSymbol(Locale.US)));
    }

    static Node userError(String type, String code, String message, Object... field) {
        return new Node(type).put("code", code).put("message", message)
                .put("field", field.length == 0 ? null : fieldPath(field));
    }

    private static List<String> fieldPath(Object... field) {
        List<String> path = new ArrayList<>();
        for (Object f : field) {
            path.add(String.valueOf(f));
        }
        return path;
    }

    // ---- the root fields ----

    /** The query root; inContext names the buyer's country (@inContext(country:)). */
    Node queryRoot(String inContextCountry) {
        return new Node("QueryRoot")
                .put("product", (GraphQL.Resolver) args -> {
                    Product p = products.get((String) args.get("id"));
                    return p == null ? null : product(p);
                })
                .put("cart", (GraphQL.Resolver) args -> {
                    Cart c = cart((String) args.get("id"));
                    return c == null ? null : cartView(c);
                })
                .put("customer", (GraphQL.Resolver) args -> {
                    Customer c = tokens.get((String) args.get("customerAccessToken"));
                    return c == null ? null : customer(c);
                })
                .put("collections", (GraphQL.Resolver) args -> {
                    List<Node> nodes = new ArrayList<>();
                    for (ShopCollection c : collections) {
                        List<Node> members = new ArrayList<>();
                        for (Product p : c.products) {
                            members.add(product(p));
                        }
                        nodes.add(new Node("Collection").put("id", c.id).put("title", c.title)
                                .put("image", image(c.image)).put("products", connection("Product", members)));
                    }
                    return connection("Collection", nodes).resolve(args);
                })
                .put("localization", (GraphQL.Lazy) () -> {
                    List<Node> available = new ArrayList<>();
                    Country current = null;
                    for (Country c : countries) {
                        available.add(countryView(c));
                        if (current == null || c.isoCode.equals(inContextCountry)) {
                            current = c;
                        }
                    }
                    return new Node("Localization").put("availableCountries", available)
                            .put("country", current == null ? null : countryView(current));
                });
    }

    Node mutationRoot() {
        return new Node("Mutation")
                .put("cartCreate", (GraphQL.Resolver) this::cartCreate)
                .put("cartLinesAdd", (GraphQL.Resolver) this::cartLinesAdd)
                .put("cartLinesRemove", (GraphQL.Resolver) this::cartLinesRemove)
                .put("cartLinesUpdate", (GraphQL.Resolver) this::cartLinesUpdate)
                .put("cartDiscountCodesUpdate", (GraphQL.Resolver) this::cartDiscountCodesUpdate)
                .put("cartBuyerIdentityUpdate", (GraphQL.Resolver) this::cartBuyerIdentityUpdate)
                .put("checkoutCreate", (GraphQL.Resolver) this::checkoutCreate)
                .put("checkoutCustomerAssociateV2", (GraphQL.Resolver) this::checkoutCustomerAssociate)
                .put("customerCreate", (GraphQL.Resolver) this::customerCreate)
                .put("customerAccessTokenCreate", (GraphQL.Resolver) this::customerAccessTokenCreate)
                .put("customerAddressCreate", (GraphQL.Resolver) this::customerAddressCreate)
                .put("customerDefaultAddressUpdate", (GraphQL.Resolver) this::customerDefaultAddressUpdate);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value == null ? Collections.emptyMap() : (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? Collections.emptyList() : (List<Object>) value;
    }

    private static Map<String, String> attributeMap(Object attributes) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Object a : list(attributes)) {
            map.put((String) map(a).get("key"), (String) map(a).get("value"));
        }
        return map;
    }

    private Node cartPayload(String type, Cart cart, List<Node> errors) {
        return new Node(type).put("cart", cart == null ? null : cartView(cart)).put("userErrors", errors);
    }

    private Node noCart(String type, String cartId) {
        List<Node> errors = new ArrayList<>();
        errors.add(userError("CartUserError", "INVALID", "The specified cart does not exist.", "cartId"));
        return cartPayload(type, null, errors);
    }

    /** Adds lines to a cart; a line of a variant already in the cart with the same attributes grows. */
    private void addLines(Cart cart, List<Object> inputs, List<Node> errors, String... path) {
        for (int i = 0; i < inputs.size(); i++) {
            Map<String, Object> in = map(inputs.get(i));
            Variant v = variants.get((String) in.get("merchandiseId"));
            if (v == null) {
                errors.add(userError("CartUserError", "INVALID", "The merchandise with id " + in.get("merchandiseId") + " does not exist.",
                        path.length == 2 ? new Object[]{path[0], path[1], i, "merchandiseId"} : new Object[]{path[0], i, "merchandiseId"}));
                continue;
            }
            int quantity = in.get("quantity") == null ? 1 : ((Number) in.get("quantity")).intValue();
            if (quantity < 1) {
                errors.add(userError("CartUserError", "LESS_THAN", "The quantity must be at least 1.", path[0], i, "quantity"));
                continue;
            }
            Map<String, String> attributes = attributeMap(in.get("attributes"));
            Line line = null;
            for (Line l : cart.lines) {
                if (l.variant == v && l.attributes.equals(attributes)) {
                    line = l;
                }
            }
            if (line == null) {
                line = new Line();
                line.id = newId("CartLine");
                line.variant = v;
                line.attributes = attributes;
                cart.lines.add(line);
            }
            line.quantity += quantity;
        }
    }

    private void buyerIdentity(Cart cart, Map<String, Object> identity) {
        if (identity.containsKey("countryCode")) {
            cart.countryCode = (String) identity.get("countryCode");
        }
        if (identity.containsKey("email")) {
            cart.email = (String) identity.get("email");
        }
        if (identity.containsKey("customerAccessToken")) {
            cart.customer = tokens.get((String) identity.get("customerAccessToken"));
        }
    }

    private synchronized Object cartCreate(Map<String, Object> args) {
        Map<String, Object> input = map(args.get("input"));
        Cart cart = new Cart();
        cart.token = UUID.randomUUID().toString().replace("-", "");
        cart.id = "gid://shopify/Cart/" + cart.token;
        cart.createdAt = now();
        cart.note = (String) input.get("note");
        List<Node> errors = new ArrayList<>();
        addLines(cart, list(input.get("lines")), errors, "input", "lines");
        for (Object code : list(input.get("discountCodes"))) {
            cart.discountCodes.add((String) code);
        }
        buyerIdentity(cart, map(input.get("buyerIdentity")));
        if (!errors.isEmpty()) {
            return cartPayload("CartCreatePayload", null, errors);
        }
        carts.put(cart.id, cart);
        return cartPayload("CartCreatePayload", cart, errors);
    }

    private synchronized Object cartLinesAdd(Map<String, Object> args) {
        Cart cart = cart((String) args.get("cartId"));
        if (cart == null) {
            return noCart("CartLinesAddPayload", (String) args.get("cartId"));
        }
        List<Node> errors = new ArrayList<>();
        addLines(cart, list(args.get("lines")), errors, "lines");
        return cartPayload("CartLinesAddPayload", cart, errors);
    }

    private synchronized Object cartLinesRemove(Map<String, Object> args) {
        Cart cart = cart((String) args.get("cartId"));
        if (cart == null) {
            return noCart("CartLinesRemovePayload", (String) args.get("cartId"));
        }
        List<Node> errors = new ArrayList<>();
        List<Object> ids = list(args.get("lineIds"));
        for (int i = 0; i < ids.size(); i++) {
            boolean removed = false;
            for (Line l : new ArrayList<>(cart.lines)) {
                if (l.id.equals(ids.get(i))) {
                    removed = cart.lines.remove(l);
                }
            }
            if (!removed) {
                errors.add(userError("CartUserError", "INVALID", "The merchandise line with id " + ids.get(i) + " does not exist.", "lineIds", i));
            }
        }
        return cartPayload("CartLinesRemovePayload", cart, errors);
    }

    private synchronized Object cartLinesUpdate(Map<String, Object> args) {
        Cart cart = cart((String) args.get("cartId"));
        if (cart == null) {
            return noCart("CartLinesUpdatePayload", (String) args.get("cartId"));
        }
        List<Node> errors = new ArrayList<>();
        List<Object> inputs = list(args.get("lines"));
        for (int i = 0; i < inputs.size(); i++) {
            Map<String, Object> in = map(inputs.get(i));
            Line line = null;
            for (Line l : cart.lines) {
                if (l.id.equals(in.get("id"))) {
                    line = l;
                }
            }
            if (line == null) {
                errors.add(userError("CartUserError", "INVALID", "The merchandise line with id " + in.get("id") + " does not exist.", "lines", i, "id"));
                continue;
            }
            if (in.get("merchandiseId") != null) {
                Variant v = variants.get((String) in.get("merchandiseId"));
                if (v == null) {
                    errors.add(userError("CartUserError", "INVALID", "The merchandise with id " + in.get("merchandiseId") + " does not exist.", "lines", i, "merchandiseId"));
                    continue;
                }
                line.variant = v;
            }
            if (in.containsKey("attributes")) {
                line.attributes = attributeMap(in.get("attributes"));
            }
            if (in.get("quantity") != null) {
                int quantity = ((Number) in.get("quantity")).intValue();
                if (quantity < 0) {
                    errors.add(userError("CartUserError", "LESS_THAN", "The quantity must not be negative.", "lines", i, "quantity"));
                } else if (quantity == 0) {
                    cart.lines.remove(line);
                } else {
                    line.quantity = quantity;
                }
            }
        }
        return cartPayload("CartLinesUpdatePayload", cart, errors);
    }

    private synchronized Object cartDiscountCodesUpdate(Map<String, Object> args) {
        Cart cart = cart((String) args.get("cartId"));
        if (cart == null) {
            return noCart("CartDiscountCodesUpdatePayload", (String) args.get("cartId"));
        }
        cart.discountCodes = new ArrayList<>();
        for (Object code : list(args.get("discountCodes"))) {
            cart.discountCodes.add((String) code);
        }
        return cartPayload("CartDiscountCodesUpdatePayload", cart, new ArrayList<>());
    }

    private synchronized Object cartBuyerIdentityUpdate(Map<String, Object> args) {
        Cart cart = cart((String) args.get("cartId"));
        if (cart == null) {
            return noCart("CartBuyerIdentityUpdatePayload", (String) args.get("cartId"));
        }
        buyerIdentity(cart, map(args.get("buyerIdentity")));
        return cartPayload("CartBuyerIdentityUpdatePayload", cart, new ArrayList<>());
    }

    private Address newAddress(Map<String, Object> input) {
        Address a = new Address();
        a.id = newId("MailingAddress") + "?model_name=CustomerAddress";
        for (Map.Entry<String, Object> e : input.entrySet()) {
            if (e.getValue() != null) {
                a.fields.put(e.getKey(), e.getValue().toString());
            }
        }
        return a;
    }

    private Node checkoutPayload(Checkout checkout, List<Node> errors) {
        return new Node("CheckoutPayload").put("checkout", checkout == null ? null : checkout(checkout))
                .put("checkoutUserErrors", errors);
    }

    private synchronized Object checkoutCreate(Map<String, Object> args) {
        Map<String, Object> input = map(args.get("input"));
        Checkout checkout = new Checkout();
        checkout.id = newId("Checkout");
        checkout.token = UUID.randomUUID().toString().replace("-", "");
        checkout.createdAt = now();
        checkout.email = (String) input.get("email");
        checkout.note = (String) input.get("note");
        if (input.get("shippingAddress") != null) {
            checkout.shippingAddress = newAddress(map(input.get("shippingAddress")));
        }
        List<Node> errors = new ArrayList<>();
        List<Object> items = list(input.get("lineItems"));
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> in = map(items.get(i));
            Variant v = variants.get((String) in.get("variantId"));
            if (v == null) {
                errors.add(userError("CheckoutUserError", "INVALID", "Variant is invalid", "input", "lineItems", i, "variantId"));
                continue;
            }
            int quantity = ((Number) in.get("quantity")).intValue();
            if (quantity > v.inventory) {
                errors.add(userError("CheckoutUserError", "NOT_ENOUGH_IN_STOCK", "Not enough items available", "input", "lineItems", i, "quantity"));
                continue;
            }
            Line line = new Line();
            line.id = newId("CheckoutLineItem");
            line.variant = v;
            line.quantity = quantity;
            checkout.lineItems.add(line);
        }
        if (!errors.isEmpty()) {
            return checkoutPayload(null, errors);
        }
        checkouts.put(checkout.id, checkout);
        return checkoutPayload(checkout, errors);
    }

    private synchronized Object checkoutCustomerAssociate(Map<String, Object> args) {
        Checkout checkout = checkouts.get((String) args.get("checkoutId"));
        List<Node> errors = new ArrayList<>();
        if (checkout == null) {
            errors.add(userError("CheckoutUserError", "INVALID", "Checkout does not exist", "checkoutId"));
            return checkoutPayload(null, errors);
        }
        Customer customer = tokens.get((String) args.get("customerAccessToken"));
        if (customer == null) {
            errors.add(userError("CheckoutUserError", "INVALID", "Customer access token is invalid", "customerAccessToken"));
            return checkoutPayload(checkout, errors);
        }
        checkout.customer = customer;
        return checkoutPayload(checkout, errors);
    }

    private Node customerPayload(String type, String field, Object value, List<Node> errors) {
        return new Node(type).put(field, value).put("customerUserErrors", errors);
    }

    private synchronized Object customerCreate(Map<String, Object> args) {
        Map<String, Object> input = map(args.get("input"));
        String email = (String) input.get("email");
        String password = (String) input.get("password");
        List<Node> errors = new ArrayList<>();
        if (email == null || email.trim().isEmpty()) {
            errors.add(userError("CustomerUserError", "BLANK", "Email can't be blank", "input", "email"));
        } else if (!email.contains("@")) {
            errors.add(userError("CustomerUserError", "INVALID", "Email is invalid", "input", "email"));
        } else if (customers.containsKey(email.toLowerCase(Locale.ROOT))) {
            errors.add(userError("CustomerUserError", "TAKEN", "Email has already been taken", "input", "email"));
        }
        if (password == null || password.length() < 5) {
            errors.add(userError("CustomerUserError", "TOO_SHORT", "Password is too short (minimum is 5 characters)", "input", "password"));
        } else if (!password.equals(password.trim())) {
            errors.add(userError("CustomerUserError", "PASSWORD_STARTS_OR_ENDS_WITH_WHITESPACE", "Password starts or ends with whitespace", "input", "password"));
        }
        if (!errors.isEmpty()) {
            return customerPayload("CustomerCreatePayload", "customer", null, errors);
        }
        Customer c = new Customer();
        c.id = newId("Customer");
        c.email = email;
        c.password = password;
        c.firstName = (String) input.get("firstName");
        c.lastName = (String) input.get("lastName");
        c.phone = (String) input.get("phone");
        c.acceptsMarketing = Boolean.TRUE.equals(input.get("acceptsMarketing"));
        customers.put(email.toLowerCase(Locale.ROOT), c);
        return customerPayload("CustomerCreatePayload", "customer", customer(c), errors);
    }

    private synchronized Object customerAccessTokenCreate(Map<String, Object> args) {
        Map<String, Object> input = map(args.get("input"));
        String email = (String) input.get("email");
        Customer c = email == null ? null : customers.get(email.toLowerCase(Locale.ROOT));
        List<Node> errors = new ArrayList<>();
        if (c == null || !c.password.equals(input.get("password"))) {
            errors.add(userError("CustomerUserError", "UNIDENTIFIED_CUSTOMER", "Unidentified customer"));
            return customerPayload("CustomerAccessTokenCreatePayload", "customerAccessToken", null, errors);
        }
        // The expiresAt sent back lies thirty days ahead, but no lookup in tokens ever compares
        // against it. A token here therefore keeps working for as long as this store lives, unlike
        // the real API, which stops accepting a customer access token once it has expired.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiresAt = format.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        return customerPayload("CustomerAccessTokenCreatePayload", "customerAccessToken",
                new Node("CustomerAccessToken").put("accessToken", token).put("expiresAt", expiresAt), errors);
    }

    private synchronized Object customerAddressCreate(Map<String, Object> args) {
        Customer c = tokens.get((String) args.get("customerAccessToken"));
        List<Node> errors = new ArrayList<>();
        if (c == null) {
            errors.add(userError("CustomerUserError", "TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken"));
            return customerPayload("CustomerAddressCreatePayload", "customerAddress", null, errors);
        }
        Address a = newAddress(map(args.get("address")));
        c.addresses.add(a);
        if (c.defaultAddress == null) {
            c.defaultAddress = a;
        }
        return customerPayload("CustomerAddressCreatePayload", "customerAddress", address(a), errors);
    }

    private synchronized Object customerDefaultAddressUpdate(Map<String, Object> args) {
        Customer c = tokens.get((String) args.get("customerAccessToken"));
        List<Node> errors = new ArrayList<>();
        if (c == null) {
            errors.add(userError("CustomerUserError", "TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken"));
            return customerPayload("CustomerDefaultAddressUpdatePayload", "customer", null, errors);
        }
        Address found = null;
        for (Address a : c.addresses) {
            if (a.id.equals(args.get("addressId"))) {
                found = a;
            }
        }
        if (found == null) {
            errors.add(userError("CustomerUserError", "NOT_FOUND", "Address does not exist", "addressId"));
            return customerPayload("CustomerDefaultAddressUpdatePayload", "customer", null, errors);
        }
        c.defaultAddress = found;
        return customerPayload("CustomerDefaultAddressUpdatePayload", "customer", customer(c), errors);
    }
}
