package com.shop

import com.apollographql.apollo3.api.Adapters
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

class CustomerQuery(
  val customerAccessToken: String,
) : Query<CustomerQuery.Data> {
  companion object {
    /**
     * Used as the operation's identifier when the server works with persisted queries, so it must
     * stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "37788e6f2865f04c1ac6033b17f8b3c49b9e7ca3025e3a7cc24e5100e9b982dd"

    /**
     * The access token is passed as the variable customerAccessToken. orders(first: 20) means
     * edges holds at most 20 orders.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Customer(${'$'}customerAccessToken: String!) { customer(customerAccessToken: ${'$'}customerAccessToken) { id email defaultAddress { address1 address2 city company country countryCodeV2 firstName formatted formattedArea id lastName latitude longitude name phone province provinceCode zip } orders(first: 20) { edges { node { id name } } } } }"

    const val OPERATION_NAME: String = "Customer"
  }

  // Two queries with the same customerAccessToken are equal.
  override fun equals(other: Any?): Boolean = other is CustomerQuery && other.customerAccessToken == customerAccessToken

  /**
   * The hash is the token's, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = customerAccessToken.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single variable customerAccessToken.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("customerAccessToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, customerAccessToken)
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
