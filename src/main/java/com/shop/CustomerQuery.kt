package com.shop

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.shop.adapter.CustomerQuery_ResponseAdapter
import com.shop.selections.CustomerQuerySelections
import com.shop.type.CountryCode
import com.shop.type.QueryRoot

class CustomerQuery() : Query<CustomerQuery.Data> {
  companion object {
    /**
     * Used as the operation's identifier when the server works with persisted queries, so it must
     * stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "161ca24dd21b9a51f00972772687f401c2ba12d0845c55cdc7a8910f43c49636"

    /**
     * The access token is written into the document text rather than passed as a variable.
     * orders(first: 20) means edges holds at most 20 orders.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Customer { customer(customerAccessToken: \"CUSTOMER_ACCESS_TOKEN\") { id email defaultAddress { address1 address2 city company country countryCodeV2 firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode zip } orders(first: 20) { edges { node { id name } } } } }"

    const val OPERATION_NAME: String = "Customer"
  }

  // The query has no fields, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Every instance gets the same hash, which keeps it consistent with equals treating all
   * instances as equal.
   */
  override fun hashCode(): Int = CustomerQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): CompositeAdapter<Data> = _obj(CustomerQuery_ResponseAdapter.Data)

  /**
   * The selections must match the fields in OPERATION_DOCUMENT, or cached reads and writes will
   * miss fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", QueryRoot.type).selections(CustomerQuerySelections.INSTANCE.__root).build()

  /**
   * customer is nullable, so a response without a customer still parses.
   */
  data class Data(
    val customer: Customer?
  ) : Query.Data

  /**
   * The customer's contact details and their order history.
   */
  data class Customer(
    /**
     * A unique identifier for the customer.
     */
    val id: String,
    /**
     * The customer's email address.
     */
    val email: String?,
    /**
     * The customer's default address.
     */
    val defaultAddress: DefaultAddress?,
    /**
     * The customer's orders.
     */
    val orders: Orders
  )

  /**
   * List of information that makes up an address.
   */
  data class DefaultAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String?,
    val country: String?,
    val countryCodeV2: CountryCode?,
    val firstName: String?,
    val formatted: List<String>,
    val formattedArea: String?,
    val id: String,
    val lastName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val phone: String?,
    val province: String?,
    val provinceCode: String?,
    val zip: String?
  )

  /**
   * The connection type for Order.
   */
  data class Orders(
    /**
     * A list of edges.
     */
    val edges: List<Edge>
  )

  /**
   * An edge in a connection.
   */
  data class Edge(
    /**
     * The item at the end of the edge.
     */
    val node: Node
  )

  /**
   * Represents an order in the shop.
   */
  data class Node(
    /**
     * A unique global identifier.
     */
    val id: String,
    /**
     * The name of the order.
     */
    val name: String
  )
}
