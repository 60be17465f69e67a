/*
 * Sends generated Apollo operations through the client from ApolloClientHolder to a local
 * ShopGraphQLServer, then checks the parsed data against that server's store. execute turns the
 * callback-style call into a blocking result with a CompletableFuture, and fails if the response
 * holds an exception or GraphQL errors. The cart test creates a cart holding two of one variant,
 * adds two more, and checks the total quantity, the cost and the server's stored line.
 */
package com.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.lanrania.stub.shop.ShopGraphQLServer;
import com.shop.type.CartInput;
import com.shop.type.CartLineInput;
import com.shop.type.CountryCode;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;

/** Shop operations sent through the app's client to the storefront stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopGraphQLClientTest {
    /**
     * A new server is started before each test, and its store holds the data the assertions
     * compare with.
     */
    private ShopGraphQLServer shop;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        shop = ShopGraphQLServer.start();
    }

    /**
     * The future holds either the callback's exception or its response, so the cast to
     * ApolloResponse is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <D extends Operation.Data> D execute(ApolloCall<D> call) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        // Whichever arrives first, exception or response, completes the future through the
        // ApolloCallbackFactory bridge.
        call.execute(ApolloCallbacks.ApolloCallbackFactory.call((response, e) -> result.complete(e != null ? e : response)));
        // Waits at most 10 seconds. get throws TimeoutException if the callback never fires.
        ApolloResponse<D> response = (ApolloResponse<D>) result.get(10, TimeUnit.SECONDS);
        assertNull(response.exception);
        assertNull(response.errors);
        return response.data;
    }

    @Test
    public void collectionsQueryComesBackParsed() throws Exception {
        // US is passed as the query's optional country variable.
        ShopCollectionsQuery.Data data = execute(new ApolloClientHolder().apolloClient(context)
                .query(new ShopCollectionsQuery(Optional.present(CountryCode.US))));
        ShopCollectionsQuery.Node first = data.getCollections().getEdges().get(0).getNode();
        assertEquals(shop.store.collections.get(0).title, first.getTitle());
        // Checks the nested product connection as well as the collection's title.
        assertEquals(shop.store.collections.get(0).products.get(0).id, first.getProducts().getEdges().get(0).getNode().getId());
    }

    @Test
    public void cartMutationsChangeTheStoredCart() throws Exception {
        String variant = shop.store.collections.get(0).products.get(1).variants.get(0).id;
        // Only the quantity, 2, is present among the optional fields.
        CartLineInput line = new CartLineInput(Optional.absent(), Optional.present(2), variant, Optional.absent());
        CartInput input = new CartInput(Optional.absent(), Optional.present(Collections.singletonList(line)),
                Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent());
        String cartId = execute(new ApolloClientHolder().apolloClient(context)
                .mutation(new CartCreateMutation(Optional.present(input)))).getCartCreate().getCart().getId();

        // The same line is added again: 2 at creation plus 2 here gives 4. For example, a price of
        // 12.50 times 4 gives the expected plain string 50.00.
        CartLinesAddMutation.Cart cart = execute(new ApolloClientHolder().apolloClient(context)
                .mutation(new CartLinesAddMutation(cartId, Collections.singletonList(line)))).getCartLinesAdd().getCart();
        assertEquals(4, cart.getTotalQuantity());
        assertEquals(shop.store.variants.get(variant).price.multiply(new BigDecimal(4)).toPlainString(), cart.getCost().getTotalAmount().getAmount());
        // The server's own cart must hold a single first line of quantity 4, so the two adds were
        // merged.
        assertEquals(4, shop.store.cart(cartId).lines.get(0).quantity);
    }

    @Test
    public void addingToAMissingCartAnswersInvalid() throws Exception {
        // No quantity is given, and the cart id names a cart the server does not have.
        CartLineInput line = new CartLineInput(Optional.absent(), Optional.absent(), "gid://shopify/ProductVariant/1", Optional.absent());
        CartLinesAddMutation.CartLinesAdd result = execute(new ApolloClientHolder().apolloClient(context)
                .mutation(new CartLinesAddMutation("gid://shopify/Cart/gone", Collections.singletonList(line)))).getCartLinesAdd();
        // The refusal comes back as a userError inside the data, not as a GraphQL error, so
        // execute's null checks pass and only the cart is null.
        assertNull(result.getCart());
        assertEquals("INVALID", result.getUserErrors().get(0).getCode().getRawValue());
    }
}
