/*
 * Exercises the generated Apollo operations without a network. variables writes an operation's
 * variables into a JSON object through okio buffers, and parse feeds a JSON string to the
 * operation's own response adapter. The tests check that absent optionals are left out of the
 * variables. They also check that a cart line's merchandise is read into the ProductVariant
 * fragment only when __typename names that type.
 */
package com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo3.api.CompositeAdapterContext;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter;
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader;
import com.shop.type.CartLineInput;
import com.shop.type.CountryCode;

import java.util.Collections;

import okio.Buffer;

import org.junit.Test;

/** The generated operations write their variables and read responses through their own adapters. */
public class ShopOperationsTest {

    private static String variables(Operation<?> operation) throws Exception {
        Buffer buffer = new Buffer();
        BufferedSinkJsonWriter writer = new BufferedSinkJsonWriter(buffer);
        // serializeVariables writes only the fields, so the enclosing braces are opened and closed
        // here.
        writer.beginObject();
        operation.serializeVariables(writer, CustomScalarAdapters.Empty, false);
        writer.endObject();
        // flush moves the writer's buffered output into buffer before it is read as UTF-8.
        writer.flush();
        return buffer.readUtf8();
    }

    private static <D extends Operation.Data> D parse(Operation<D> operation, String json) {
        // The reader reads from a fresh buffer that holds the JSON text.
        return operation.adapter().fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(json)), new CompositeAdapterContext());
    }

    @Test
    public void variablesAreWrittenAndAbsentOnesLeftOut() throws Exception {
        // The enum JP is written as its raw name string.
        assertEquals("{\"id\":\"p1\",\"countryCode\":\"JP\"}", variables(new ProductDetailQuery("p1", Optional.present(CountryCode.JP))));
        // Optional.absent leaves countryCode out entirely rather than writing null.
        assertEquals("{\"id\":\"p1\"}", variables(new ProductDetailQuery("p1", Optional.absent())));
        CartLineInput line = new CartLineInput(Optional.absent(), Optional.present(2), "v1", Optional.absent());
        // Within the line, only the present quantity and the required merchandiseId are written,
        // in that order.
        assertEquals("{\"id\":\"c1\",\"lines\":[{\"quantity\":2,\"merchandiseId\":\"v1\"}]}",
                variables(new CartLinesAddMutation("c1", Collections.singletonList(line))));
    }

    @Test
    public void cartResponseIsParsedWithItsMerchandiseFragment() {
        String money = "{\"amount\":\"9.50\",\"currencyCode\":\"USD\"}";
        // %s takes the merchandise's __typename, and money is reused for every amount.
        String response = "{\"cartLinesAdd\":{\"cart\":{\"id\":\"c1\",\"buyerIdentity\":{\"countryCode\":\"XX\"},"
                + "\"checkoutUrl\":\"u\",\"createdAt\":\"t\",\"cost\":{\"checkoutChargeAmount\":" + money + ",\"subtotalAmount\":" + money
                + ",\"subtotalAmountEstimated\":false,\"totalAmount\":" + money + ",\"totalAmountEstimated\":false,"
                + "\"totalDutyAmount\":null,\"totalDutyAmountEstimated\":false,\"totalTaxAmount\":null,\"totalTaxAmountEstimated\":false},"
                + "\"totalQuantity\":1,\"discountCodes\":[],\"lines\":{\"edges\":[{\"node\":{\"id\":\"l1\",\"quantity\":1,\"attributes\":[],"
                + "\"merchandise\":{\"id\":\"v1\",\"title\":\"Red\",\"image\":null,\"availableForSale\":true,\"price\":" + money
                + ",\"__typename\":\"%s\"}}}]}},\"userErrors\":[]}}";
        // The variables play no part in parsing, so an empty line list is enough.
        CartLinesAddMutation mutation = new CartLinesAddMutation("c1", Collections.<CartLineInput>emptyList());

        CartLinesAddMutation.Cart cart = parse(mutation, String.format(response, "ProductVariant")).getCartLinesAdd().getCart();
        // __typename comes last: the fragment is read after the reader rewinds the object.
        CartLinesAddMutation.OnProductVariant variant = cart.getLines().getEdges().get(0).getNode().getMerchandise().getOnProductVariant();
        assertEquals("Red", variant.getTitle());
        assertEquals("9.50", variant.getPrice().getAmount());
        // XX is not a known country code, so the enum's UNKNOWN__ value comes back instead of an
        // error.
        assertEquals(CountryCode.UNKNOWN__, cart.getBuyerIdentity().getCountryCode());

        // With GiftCard as __typename the ProductVariant fragment is not read, and its getter
        // returns null.
        CartLinesAddMutation.Cart other = parse(mutation, String.format(response, "GiftCard")).getCartLinesAdd().getCart();
        assertNull(other.getLines().getEdges().get(0).getNode().getMerchandise().getOnProductVariant());
    }
}
