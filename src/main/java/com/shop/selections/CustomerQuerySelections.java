/*
 * Describes, as a static tree of Apollo compiled selections, which fields a customer query
 * requests: the customer's id and email, its default mailing address, and the id and name of its
 * orders. Leaf lists are built first, and each parent field attaches its child list through
 * selections(), ending in __root, which the singleton returns from get__root. The token that picks
 * the customer is bound to an operation variable, while the order count argument is fixed inside
 * the tree.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.CountryCode;
import com.shop.type.Customer;
import com.shop.type.GraphQLFloat;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;
import com.shop.type.MailingAddress;
import com.shop.type.Order;
import com.shop.type.OrderConnection;
import com.shop.type.OrderEdge;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no instance state; the private constructor and INSTANCE make it a singleton whose only
 * work is handing out the prebuilt root list.
 */
public final class CustomerQuerySelections {
  public static final CustomerQuerySelections INSTANCE = new CustomerQuerySelections();

  /**
   * Static fields initialize in textual order, so each list sits above the lists that nest it;
   * moving it below its user would leave the parent's selections pointing at null. Every address
   * field is nullable except id and formatted, which is a non-null list of non-null strings, so a
   * response may lack any single line but never holds a null entry inside formatted.
   */
  private static final List<CompiledSelection> __defaultAddress = CollectionsKt.listOf(new CompiledField.Builder(
      "address1", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("formatted", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());

  private static final List<CompiledSelection> __node = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("name", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

  /**
   * Each edge must carry a non-null Order node, and that node contributes only its id and name
   * through __node.
   */
  private static final List<CompiledSelection> __edges = CollectionsKt.listOf(new CompiledField.Builder("node", CompiledGraphQL._notNull(Order.Companion.getType())).selections(__node).build());

  /**
   * Both the edges list and each entry in it are typed non-null, so a customer with no orders
   * arrives as an empty list rather than null.
   */
  private static final List<CompiledSelection> __orders = CollectionsKt.listOf(new CompiledField.Builder("edges", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(OrderEdge.Companion.getType())))).selections(__edges).build());

  /**
   * orders gets the literal argument first = 20, fixed when this tree is built and not taken from
   * any variable, whereas defaultAddress is nullable and may come back null.
   */
  private static final List<CompiledSelection> __customer = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("defaultAddress", MailingAddress.Companion.getType()).selections(__defaultAddress).build(), new CompiledField.Builder("orders", CompiledGraphQL._notNull(OrderConnection.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", 20
  ).build())).selections(__orders).build());

  /**
   * customerAccessToken is a CompiledVariable, so its value is read from the operation's variables
   * at execution time; customer itself is nullable here, so a null customer is a valid response
   * shape.
   */
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("customer", Customer.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("customerAccessToken", new CompiledVariable("customerAccessToken")).build())).selections(__customer).build());

  private CustomerQuerySelections() {
  }

  /**
   * Returns the one list built at class load, not a copy, so every caller shares the same
   * selection tree.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
